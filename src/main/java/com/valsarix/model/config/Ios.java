/*
 * Parcelable with no instance fields. writeToParcel writes the int 1, and Creator reads that int
 * back and returns a new empty instance, so every instance is interchangeable after a round trip.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class Ios implements Parcelable {

    public static final Parcelable.Creator<Ios> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Ios> {
        @Override
        public Ios createFromParcel(Parcel in) {
            in.readInt();
            return new Ios();
        }

        @Override
        public Ios[] newArray(int size) {
            return new Ios[size];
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
