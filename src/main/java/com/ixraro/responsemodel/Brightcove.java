/*
 * Holds three string identifiers for a video, filled by Gson from the JSON keys accountId, videoId
 * and referenceId and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order (accountId, videoId, referenceId),
 * since the parcel holds values by position, not by name.
 */
package com.ixraro.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brightcove implements Parcelable {
    /**
     * Used by Android to rebuild instances from a parcel; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<Brightcove> CREATOR = new Creator<Brightcove>() {
        @Override
        public Brightcove createFromParcel(Parcel parcel) {
            return new Brightcove(parcel);
        }

        @Override
        public Brightcove[] newArray(int i) {
            return new Brightcove[i];
        }
    };
    @Expose
    @SerializedName("accountId")
    private String accountId;
    @Expose
    @SerializedName("videoId")
    private String videoId;
    @Expose
    @SerializedName("referenceId")
    private String referenceId;

    @Override
    public int describeContents() {
        return 0;
    }

    public Brightcove() {
    }

    public Brightcove(Parcel parcel) {
        // readValue accepts a value written as null, so a field that was null when written comes
        // back null.
        this.accountId = (String) parcel.readValue(String.class.getClassLoader());
        this.videoId = (String) parcel.readValue(String.class.getClassLoader());
        this.referenceId = (String) parcel.readValue(String.class.getClassLoader());
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String str) {
        this.accountId = str;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(String str) {
        this.referenceId = str;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String str) {
        this.videoId = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.accountId);
        parcel.writeValue(this.videoId);
        parcel.writeValue(this.referenceId);
    }
}
