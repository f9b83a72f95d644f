/*
 * A Parcelable holder for a video's title, video url and thumbnail url. The values can only be
 * read through getters after construction.
 */
package com.evvolin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VODModel implements Parcelable {

    private String title;
    private String videoUrl;
    private String thumnailUrl;

    public VODModel(String title, String videoUrl, String thumnailUrl) {
        this.title = title;
        this.videoUrl = videoUrl;
        this.thumnailUrl = thumnailUrl;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. Changing one order
     * without the other would swap the fields.
     */
    protected VODModel(Parcel in) {
        title = in.readString();
        videoUrl = in.readString();
        thumnailUrl = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel, for example when it is read back
     * from Intent extras.
     */
    public static final Creator<VODModel> CREATOR = new Creator<VODModel>() {
        @Override
        public VODModel createFromParcel(Parcel in) {
            return new VODModel(in);
        }

        @Override
        public VODModel[] newArray(int size) {
            return new VODModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumnailUrl() {
        return thumnailUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a null field comes back as null after a round trip.
        dest.writeString(title);
        dest.writeString(videoUrl);
        dest.writeString(thumnailUrl);
    }

    @Override
    public String toString() {
        return "VODModel{" +
                "title='" + title + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", thumnailUrl='" + thumnailUrl + '\'' +
                '}';
    }
}
