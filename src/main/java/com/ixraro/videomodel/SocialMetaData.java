/*
 * Gson model for one shareNow flag, Parcelable so it fits in a Bundle; the parcel holds only that
 * value.
 */
package com.ixraro.videomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialMetaData implements Parcelable {

    public final static Parcelable.Creator<SocialMetaData> CREATOR = new Creator<SocialMetaData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SocialMetaData createFromParcel(Parcel in) {
            return new SocialMetaData(in);
        }

        public SocialMetaData[] newArray(int size) {
            return (new SocialMetaData[size]);
        }

    }
    ;

    public SocialMetaData(Parcel in) {
        // The cast is to a boxed type, so a null written by writeValue comes back as null instead
        // of failing.
        this.shareNow = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public SocialMetaData() {
    }

    @SerializedName("shareNow")
    @Expose
    private Boolean shareNow;

    public Boolean getShareNow() {
        return shareNow;
    }

    public void setShareNow(Boolean shareNow) {
        this.shareNow = shareNow;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shareNow);
    }

    public int describeContents() {
        return 0;
    }

}
