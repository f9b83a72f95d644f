/*
 * Pairs optional Alvanix and Suvarna objects for analytics and parcels them as a marker int
 * followed by both values through writeValue. Creator discards the marker and reads the two values
 * back in write order, using AndroidAnalytics' class loader for both.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidAnalytics implements Parcelable {
    @Nullable
    private Alvanix alvanix;
    @Nullable
    private Suvarna suvarna;
    public static final Parcelable.Creator<com.valsarix.model.config.AndroidAnalytics> CREATOR = new com.valsarix.model.config.AndroidAnalytics.Creator();

    @Nullable
    public final Alvanix getAlvanix() {
        return this.alvanix;
    }

    public final void setAlvanix(@Nullable Alvanix alvanix) {
        this.alvanix = alvanix;
    }

    @Nullable
    public final Suvarna getSuvarna() {
        return this.suvarna;
    }

    public final void setSuvarna(@Nullable Suvarna suvarna) {
        this.suvarna = suvarna;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // createFromParcel reads one int before the values, so both sides must agree on this
        // marker. Otherwise alvanix would be read from the wrong position.
        out.writeInt(1);
        out.writeValue(this.alvanix);
        out.writeValue(this.suvarna);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.valsarix.model.config.AndroidAnalytics> {
        @NonNull
        @Override
        public final com.valsarix.model.config.AndroidAnalytics createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            com.valsarix.model.config.AndroidAnalytics analytics = new com.valsarix.model.config.AndroidAnalytics();
            // The loader is fetched once and shared by both readValue calls. Either value may come
            // back null, because writeValue encodes null.
            ClassLoader loader = com.valsarix.model.config.AndroidAnalytics.class.getClassLoader();
            analytics.setAlvanix((Alvanix) parcel.readValue(loader));
            analytics.setSuvarna((Suvarna) parcel.readValue(loader));
            return analytics;
        }

        @NonNull
        @Override
        public final com.valsarix.model.config.AndroidAnalytics[] newArray(int size) {
            return new com.valsarix.model.config.AndroidAnalytics[size];
        }
    }
}
