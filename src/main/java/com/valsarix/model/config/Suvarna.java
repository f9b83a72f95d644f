/*
 * Mutable settings bean bundling an optional enable flag, a nested AndroidAppUpdate object, an
 * analytics string and two int counters, all exposed through plain getters and setters. Parceling
 * writes only a single int, and the Creator reads it and builds a new instance, so none of these
 * fields survive a trip through a Parcel.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Suvarna implements Parcelable {

    /**
     * No constructor or initializer sets this, so isEnable() returns null on a fresh or unparceled
     * instance.
     */
    private Boolean isEnable;
    /**
     * Held by reference; the setter stores whatever is passed, including null.
     */
    private AndroidAppUpdate androidAppUpdate;
    private String googleAnalytics;
    private int firstShown;
    private int interval;
    public static final android.os.Parcelable.Creator<Suvarna> CREATOR = new Suvarna.Creator();

    public final Boolean isEnable() {
        return this.isEnable;
    }

    public final void setEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final AndroidAppUpdate getAndroidAppUpdate() {
        return this.androidAppUpdate;
    }

    public final void setAndroidAppUpdate(AndroidAppUpdate androidAppUpdate) {
        this.androidAppUpdate = androidAppUpdate;
    }

    public final String getGoogleAnalytics() {
        return this.googleAnalytics;
    }

    public final void setGoogleAnalytics(String googleAnalytics) {
        this.googleAnalytics = googleAnalytics;
    }

    public final int getFirstShown() {
        return this.firstShown;
    }

    public final void setFirstShown(int firstShown) {
        this.firstShown = firstShown;
    }

    public final int getInterval() {
        return this.interval;
    }

    public final void setInterval(int interval) {
        this.interval = interval;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class Creator implements android.os.Parcelable.Creator<Suvarna> {
        @Override
        public final Suvarna createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the one int written by writeToParcel; the value is discarded and the result
            // has default fields.
            parcel.readInt();
            return new Suvarna();
        }

        @Override
        public final Suvarna[] newArray(int size) {
            return new Suvarna[size];
        }
    }
}
