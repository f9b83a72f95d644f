/*
 * Wraps an optional Android configuration and parcels it with a presence flag: 0 when android is
 * null, or 1 followed by Android's own parcel output. Creator reads the flag and delegates to
 * Android.CREATOR only when the flag is non-zero. When the flag is 0, android stays null.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdate implements Parcelable {
    @Nullable
    private Android android;
    public static final Parcelable.Creator<com.valsarix.model.config.AppUpdate> CREATOR = new com.valsarix.model.config.AppUpdate.Creator();

    @Nullable
    public final Android getAndroid() {
        return this.android;
    }

    public final void setAndroid(@Nullable Android android) {
        this.android = android;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (this.android == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The nested object is written inline rather than through writeValue, so Android's own
            // leading marker comes directly after this flag.
            this.android.writeToParcel(out, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.valsarix.model.config.AppUpdate> {
        @NonNull
        @Override
        public final com.valsarix.model.config.AppUpdate createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            com.valsarix.model.config.AppUpdate result = new com.valsarix.model.config.AppUpdate();
            // No marker int comes before this flag, so the first int read is the presence flag
            // itself. For example, a 0 produces an AppUpdate with android left null.
            if (parcel.readInt() != 0) {
                result.setAndroid(Android.CREATOR.createFromParcel(parcel));
            }
            return result;
        }

        @NonNull
        @Override
        public final com.valsarix.model.config.AppUpdate[] newArray(int size) {
            return new com.valsarix.model.config.AppUpdate[size];
        }
    }
}
