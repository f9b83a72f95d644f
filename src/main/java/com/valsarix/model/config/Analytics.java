/*
 * Config wrapper around an optional AndroidAnalytics object, with a getter and setter and a
 * Parcelable implementation. The Parcel carries a single int and no field values, so a copy made
 * from a Parcel has null androidAnalytics.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics implements Parcelable {
    @Nullable
    private AndroidAnalytics androidAnalytics;
    /**
     * Creator instance Android looks up by the field name CREATOR when it reads this type from a
     * Parcel.
     */
    public static final Parcelable.Creator<com.valsarix.model.config.Analytics> CREATOR = new com.valsarix.model.config.Analytics.Creator();

    @Nullable
    public final AndroidAnalytics getAndroidAnalytics() {
        return this.androidAnalytics;
    }

    public final void setAndroidAnalytics(@Nullable AndroidAnalytics androidAnalytics) {
        this.androidAnalytics = androidAnalytics;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the marker int is stored; androidAnalytics is left out of the Parcel.
        out.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.valsarix.model.config.Analytics> {
        @NonNull
        @Override
        public final com.valsarix.model.config.Analytics createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the marker int written above and ignores its value before returning an empty
            // instance.
            parcel.readInt();
            return new com.valsarix.model.config.Analytics();
        }

        @NonNull
        @Override
        public final com.valsarix.model.config.Analytics[] newArray(int size) {
            return new com.valsarix.model.config.Analytics[size];
        }
    }
}
