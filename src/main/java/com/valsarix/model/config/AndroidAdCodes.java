/*
 * Groups optional Fb, Taboola, Vast and Dfp ad settings and parcels them as a marker int followed
 * by the four objects through writeValue. Creator reads the marker, then restores the four objects
 * in the same order. Adding or reordering a field therefore means changing both methods together.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidAdCodes implements Parcelable {
    @Nullable
    private Fb fb;
    @Nullable
    private Taboola taboola;
    @Nullable
    private Vast vast;
    @Nullable
    private Dfp dfp;
    public static final Parcelable.Creator<com.valsarix.model.config.AndroidAdCodes> CREATOR = new com.valsarix.model.config.AndroidAdCodes.Creator();

    @Nullable
    public final Fb getFb() {
        return this.fb;
    }

    public final void setFb(@Nullable Fb fb) {
        this.fb = fb;
    }

    @Nullable
    public final Taboola getTaboola() {
        return this.taboola;
    }

    public final void setTaboola(@Nullable Taboola taboola) {
        this.taboola = taboola;
    }

    @Nullable
    public final Vast getVast() {
        return this.vast;
    }

    public final void setVast(@Nullable Vast vast) {
        this.vast = vast;
    }

    @Nullable
    public final Dfp getDfp() {
        return this.dfp;
    }

    public final void setDfp(@Nullable Dfp dfp) {
        this.dfp = dfp;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
        // writeValue stores a type tag ahead of each value, so any of the four may be null and
        // still come back as null.
        out.writeValue(this.fb);
        out.writeValue(this.taboola);
        out.writeValue(this.vast);
        out.writeValue(this.dfp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.valsarix.model.config.AndroidAdCodes> {
        @NonNull
        @Override
        public final com.valsarix.model.config.AndroidAdCodes createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // One loader, taken from AndroidAdCodes, is fetched once and reused for all four
            // readValue calls.
            ClassLoader loader = com.valsarix.model.config.AndroidAdCodes.class.getClassLoader();
            com.valsarix.model.config.AndroidAdCodes result = new com.valsarix.model.config.AndroidAdCodes();
            // The casts depend on the read order matching the write order: fb, taboola, vast, dfp.
            // If the orders differ, the first non-null value of the wrong type raises a
            // ClassCastException.
            result.setFb((Fb) parcel.readValue(loader));
            result.setTaboola((Taboola) parcel.readValue(loader));
            result.setVast((Vast) parcel.readValue(loader));
            result.setDfp((Dfp) parcel.readValue(loader));
            return result;
        }

        @NonNull
        @Override
        public final com.valsarix.model.config.AndroidAdCodes[] newArray(int size) {
            return new com.valsarix.model.config.AndroidAdCodes[size];
        }
    }
}
