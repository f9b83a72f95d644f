/*
 * Holds a channel name and a package name, both null until set; LangConfiguraion keeps one of
 * these. Parceling writes only the int 1 and Creator returns a new instance, so both strings are
 * null after a round trip.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class Live_tv_attr implements Parcelable {

    private String channelName;

    private String packageName;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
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

    public static final Parcelable.Creator<Live_tv_attr> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Live_tv_attr> {
        @Override
        public Live_tv_attr createFromParcel(Parcel in) {
            // The int is read only to move past the marker. Its value is not checked, so any int
            // there yields the same empty result.
            in.readInt();
            return new Live_tv_attr();
        }

        @Override
        public Live_tv_attr[] newArray(int size) {
            return new Live_tv_attr[size];
        }
    }
}
