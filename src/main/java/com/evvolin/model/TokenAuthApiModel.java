/*
 * Holds the two strings of a token response, which Gson fills from the hls and video_token keys.
 */
package com.evvolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenAuthApiModel {

    @SerializedName("hls")
    @Expose
    private String hls;
    /**
     * The JSON key video_token maps to this camel-case field.
     */
    @SerializedName("video_token")
    @Expose
    private String videoToken;

    public String getHls() {
        return hls;
    }

    public String getVideoToken() {
        return videoToken;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }
}
