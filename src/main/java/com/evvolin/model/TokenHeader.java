/*
 * Gson model for one key/value pair. Both fields map to the JSON names "key" and "value" and are
 * marked @Expose, so Gson reads and writes them even when it only handles exposed fields.
 */
package com.evvolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenHeader {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
