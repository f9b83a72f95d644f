/*
 * Gson model for seven boolean status flags of an item, Parcelable so it can be passed in Bundles.
 * Each flag is a boxed Boolean and so has three states: true, false, or null when the JSON omits
 * it. Parceling writes and reads the flags in the same fixed order.
 */
package com.ixraro.videomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusFields implements Parcelable {

    public final static Parcelable.Creator<StatusFields> CREATOR = new Creator<StatusFields>() {


        @SuppressWarnings({
                "unchecked"
        })
        public StatusFields createFromParcel(Parcel in) {
            return new StatusFields(in);
        }

        public StatusFields[] newArray(int size) {
            return (new StatusFields[size]);
        }

    }
    ;

    public StatusFields(Parcel in) {
        // The seven reads mirror writeToParcel line by line. A new flag must go in the same place
        // in both methods, or the later values shift into the wrong fields.
        this.trending = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.ampEnable = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.latest = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.editorsPick = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.recent = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.showOnHomepage = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.telegram = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public StatusFields() {
    }

    @SerializedName("trending")
    @Expose
    private Boolean trending;
    /**
     * SerializedName maps the hyphenated JSON key to the camelCase field; for example,
     * "amp-enable": true sets ampEnable.
     */
    @SerializedName("amp-enable")
    @Expose
    private Boolean ampEnable;
    @SerializedName("latest")
    @Expose
    private Boolean latest;
    /**
     * The same mapping applies here: "editors-pick" fills editorsPick, and "show-on-homepage"
     * below fills showOnHomepage.
     */
    @SerializedName("editors-pick")
    @Expose
    private Boolean editorsPick;
    @SerializedName("recent")
    @Expose
    private Boolean recent;
    @SerializedName("show-on-homepage")
    @Expose
    private Boolean showOnHomepage;
    @SerializedName("telegram")
    @Expose
    private Boolean telegram;

    public Boolean getTrending() {
        // Returns null when the flag is unset; unboxing that to boolean throws
        // NullPointerException.
        return trending;
    }

    public void setTrending(Boolean trending) {
        this.trending = trending;
    }

    public Boolean getAmpEnable() {
        return ampEnable;
    }

    public void setAmpEnable(Boolean ampEnable) {
        this.ampEnable = ampEnable;
    }

    public Boolean getLatest() {
        return latest;
    }

    public void setLatest(Boolean latest) {
        this.latest = latest;
    }

    public Boolean getEditorsPick() {
        return editorsPick;
    }

    public void setEditorsPick(Boolean editorsPick) {
        this.editorsPick = editorsPick;
    }

    public Boolean getRecent() {
        return recent;
    }

    public void setRecent(Boolean recent) {
        this.recent = recent;
    }

    public Boolean getShowOnHomepage() {
        return showOnHomepage;
    }

    public void setShowOnHomepage(Boolean showOnHomepage) {
        this.showOnHomepage = showOnHomepage;
    }

    public Boolean getTelegram() {
        return telegram;
    }

    public void setTelegram(Boolean telegram) {
        this.telegram = telegram;
    }

    /**
     * This order is the contract with the Parcel constructor: trending is written first and
     * telegram last.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(trending);
        dest.writeValue(ampEnable);
        dest.writeValue(latest);
        dest.writeValue(editorsPick);
        dest.writeValue(recent);
        dest.writeValue(showOnHomepage);
        dest.writeValue(telegram);
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

}
