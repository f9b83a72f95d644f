/*
 * Holds a description and a list of tag strings mapped by Gson from the JSON keys description and
 * tags, and is parcelable for passing between Android components. The parcel stores description
 * before tags, which is not the field declaration order, and both sides must keep that sequence.
 */
package com.ixraro.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SeoMetaData implements Parcelable {
    public static final Creator<SeoMetaData> CREATOR = new Creator<SeoMetaData>() {
        @Override
        public SeoMetaData createFromParcel(Parcel parcel) {
            return new SeoMetaData(parcel);
        }

        @Override
        public SeoMetaData[] newArray(int i) {
            return new SeoMetaData[i];
        }
    };
    @Expose
    @SerializedName("tags")
    private List<String> tags = null;
    @Expose
    @SerializedName("description")
    private String description;

    @Override
    public int describeContents() {
        return 0;
    }

    public SeoMetaData() {
    }

    public SeoMetaData(Parcel parcel) {
        this.description = (String) parcel.readValue(String.class.getClassLoader());
        // Parcel.readList appends into an existing list, so a fresh ArrayList is created first; it
        // replaces the null initial value.
        this.tags = new ArrayList<>();
        parcel.readList(this.tags, String.class.getClassLoader());
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public void setTags(List<String> list) {
        this.tags = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.description);
        // writeList writes the list size and then each value, which the constructor's readList
        // consumes after the description.
        parcel.writeList(this.tags);
    }
}
