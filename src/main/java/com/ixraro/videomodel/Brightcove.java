/*
 * Gson model holding one videoId string. It is Parcelable so it can be passed in Bundles and
 * Intents, and the parcel carries just that one value.
 */
package com.ixraro.videomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brightcove implements Parcelable {

    public final static Parcelable.Creator<Brightcove> CREATOR = new Creator<Brightcove>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Brightcove createFromParcel(Parcel in) {
            return new Brightcove(in);
        }

        public Brightcove[] newArray(int size) {
            // Returns a new array of nulls sized for the parcel's element count.
            return (new Brightcove[size]);
        }

    }
    ;

    public Brightcove(Parcel in) {
        // Reads back the single value that writeToParcel wrote; writeValue stores a type tag, so a
        // null videoId comes back as null.
        this.videoId = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Brightcove() {
    }

    @SerializedName("videoId")
    @Expose
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(videoId);
    }

    public int describeContents() {
        return 0;
    }

}
