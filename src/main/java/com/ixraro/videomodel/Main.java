/*
 * Gson model of one image: url and caption are read from the JSON keys of the same names and stay
 * null when a key is missing. Serializable like its parent Images, so the whole tree can be
 * serialized.
 */
package com.ixraro.videomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Main image of a video article.
 */
public class Main implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("caption")
    @Expose
    private String caption;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
