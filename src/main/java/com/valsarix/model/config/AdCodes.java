/*
 * Config wrapper around an optional AndroidAdCodes object. Writing to a Parcel stores one int and
 * reading consumes it and returns a new AdCodes, so androidAdCodes is null after unparcelling.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AdCodes implements Parcelable {

    @Nullable
    private AndroidAdCodes androidAdCodes;
    public static final Parcelable.Creator<AdCodes> CREATOR = new AdCodes.Creator();

    @Nullable
    public final AndroidAdCodes getAndroidAdCodes() {
        return this.androidAdCodes;
    }

    public final void setAndroidAdCodes(@Nullable AndroidAdCodes androidAdCodes) {
        this.androidAdCodes = androidAdCodes;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // androidAdCodes itself is not written; only this int is.
        out.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<AdCodes> {
        @NonNull
        @Override
        public final AdCodes createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // The new object's androidAdCodes is null.
            return new AdCodes();
        }

        @NonNull
        @Override
        public final AdCodes[] newArray(int size) {
            return new AdCodes[size];
        }
    }

}
