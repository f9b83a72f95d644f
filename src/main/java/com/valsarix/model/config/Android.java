/*
 * Holds preroll and midroll ad strings plus optional Alvanix and Suvarna objects, and parcels them
 * in a fixed order: a marker int, the two strings, then the two objects through writeValue.
 * Creator reads the same sequence back. AppUpdate nests an instance by calling writeToParcel and
 * Android.CREATOR directly.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Android implements Parcelable {
    @Nullable
    private String jw_player_preroll ="";
    @Nullable
    private String jw_player_midroll ="";
    @Nullable
    private Alvanix alvanix;
    @Nullable
    private Suvarna suvarna;
    public static final Parcelable.Creator<com.valsarix.model.config.Android> CREATOR = new com.valsarix.model.config.Android.Creator();

    @Nullable
    public final String getJw_player_preroll() {
        return this.jw_player_preroll;
    }

    public final void setJw_player_preroll(@Nullable String jw_player_preroll) {
        this.jw_player_preroll = jw_player_preroll;
    }

    @Nullable
    public final String getJw_player_midroll() {
        return this.jw_player_midroll;
    }

    public final void setJw_player_midroll(@Nullable String jw_player_midroll) {
        this.jw_player_midroll = jw_player_midroll;
    }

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
        // createFromParcel reads and discards this marker. AppUpdate's nested read also depends on
        // it, because AppUpdate calls CREATOR right after its own presence flag.
        out.writeInt(1);
        out.writeString(this.jw_player_preroll);
        out.writeString(this.jw_player_midroll);
        out.writeValue(this.alvanix);
        out.writeValue(this.suvarna);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.valsarix.model.config.Android> {
        @NonNull
        @Override
        public final com.valsarix.model.config.Android createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            com.valsarix.model.config.Android android = new com.valsarix.model.config.Android();
            // readString gives back whatever was parceled, including null, so it replaces the
            // empty-string default from the field initializer.
            android.setJw_player_preroll(parcel.readString());
            android.setJw_player_midroll(parcel.readString());
            // Each nested object is read with its own class's loader, and these reads must follow
            // the order of the writeValue calls in writeToParcel.
            android.setAlvanix((Alvanix) parcel.readValue(Alvanix.class.getClassLoader()));
            android.setSuvarna((Suvarna) parcel.readValue(Suvarna.class.getClassLoader()));
            return android;
        }

        @NonNull
        @Override
        public final com.valsarix.model.config.Android[] newArray(int size) {
            return new com.valsarix.model.config.Android[size];
        }
    }
 
}
