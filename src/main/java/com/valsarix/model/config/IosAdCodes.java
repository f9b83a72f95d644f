/*
 * Carries no instance state. The only data crossing a parcel is the int 1 that writeToParcel
 * writes and createFromParcel consumes before returning a fresh IosAdCodes.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class IosAdCodes implements Parcelable {

    public static final Parcelable.Creator<IosAdCodes> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<IosAdCodes> {
        @Override
        public IosAdCodes createFromParcel(Parcel in) {
            // Skipping this read would leave the marker in the parcel for whatever is read next
            // from it.
            in.readInt();
            return new IosAdCodes();
        }

        @Override
        public IosAdCodes[] newArray(int size) {
            return new IosAdCodes[size];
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
