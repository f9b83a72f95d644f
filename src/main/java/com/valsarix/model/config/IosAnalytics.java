/*
 * Stateless Parcelable whose parcel form is a single int. writeToParcel emits 1, and Creator reads
 * it and builds a new IosAnalytics, ignoring the value read.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class IosAnalytics implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public static final under that name.
     */
    public static final Parcelable.Creator<IosAnalytics> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<IosAnalytics> {
        @Override
        public IosAnalytics createFromParcel(Parcel in) {
            in.readInt();
            return new IosAnalytics();
        }

        @Override
        public IosAnalytics[] newArray(int size) {
            return new IosAnalytics[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a marker value is written.
        dest.writeInt(1);
    }
}
