/*
 * Gson model of the JSON main object; main stays null when that key is absent, so callers check it
 * before reading the url.
 */
package com.ixraro.videomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Images of a video article.
 */
public class Images implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("main")
    @Expose
    private Main main;

    public Main getMain() {
        return main;
    }

    public void setMain(Main main) {
        this.main = main;
    }
}
