/*
 * Gson model with id and duration read from the JSON keys of the same names; duration is a boxed
 * Long, so a missing value stays null and unboxing it throws NullPointerException.
 */
package com.ixraro.videomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A video of a video article: its duration in ms.
 */
public class Video implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("duration")
    @Expose
    private Long duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }
}
