/*
 * Gson model for a description and a list of tag strings, Parcelable so it can be passed in
 * Bundles and Intents.
 */
package com.ixraro.videomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SeoMetaData implements Parcelable {

    public final static Parcelable.Creator<SeoMetaData> CREATOR = new Creator<SeoMetaData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SeoMetaData createFromParcel(Parcel in) {
            return new SeoMetaData(in);
        }

        public SeoMetaData[] newArray(int size) {
            return (new SeoMetaData[size]);
        }

    }
    ;

    public SeoMetaData(Parcel in) {
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        // A fresh list is filled because readList appends into an existing one; a null tags list
        // written by writeList reads back as empty, not null.
        this.tags = new ArrayList<>();
        in.readList(this.tags, (String.class.getClassLoader()));
    }

    public SeoMetaData() {
    }

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("tags")
    @Expose
    private List<String> tags = null;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(description);
        // Written after the description, matching the read order in the Parcel constructor.
        dest.writeList(tags);
    }

    public int describeContents() {
        return 0;
    }

}
