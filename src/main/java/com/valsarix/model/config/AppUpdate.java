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
        out.writeInt(1);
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
            parcel.readInt();
            return new com.valsarix.model.config.AppUpdate();
        }

        @NonNull
        @Override
        public final com.valsarix.model.config.AppUpdate[] newArray(int size) {
            return new com.valsarix.model.config.AppUpdate[size];
        }
    }
}
