/*
 * Describes one footer entry with a name, an int position and a tapped flag; LangConfiguraion
 * holds a list of these. Parceling writes only the int 1, so an unparceled entry has a null name,
 * position 0 and tapped false.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class FooterConfiguration implements Parcelable {

    private String name;
    /**
     * Plain int with no range check. Any value, negative included, is stored as given, and a new
     * instance starts at 0.
     */
    private int position;
    private boolean isTapped;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isTapped() {
        return isTapped;
    }

    public void setTapped(boolean tapped) {
        isTapped = tapped;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a marker value is written; the fields are not parceled.
        dest.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FooterConfiguration> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<FooterConfiguration> {
        @Override
        public FooterConfiguration createFromParcel(Parcel in) {
            in.readInt();
            return new FooterConfiguration();
        }

        @Override
        public FooterConfiguration[] newArray(int size) {
            return new FooterConfiguration[size];
        }
    }
}
