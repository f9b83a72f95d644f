/*
 * Holds settings reached through PlaystoreReviewConfigurarion's alvanix field: an AndroidAppUpdate
 * reference, an enable flag, two int counters and a googleAnalytics string, each set and read
 * through plain accessors. Parceling keeps none of them. writeToParcel writes the single int 1,
 * and Creator reads that int back and returns a fresh instance. An unparceled copy therefore has a
 * null update reference, flag and string, and zero for both ints.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class Alvanix implements Parcelable {

    private AndroidAppUpdate androidAppUpdate;
    /**
     * Boxed, so it stays null until setEnable is called. Until then isEnable() returns null, and
     * unboxing that result in a condition throws NullPointerException.
     */
    private Boolean isEnable;
    private int interval;
    private int firstShown;
    private String googleAnalytics;

    public void setAndroidAppUpdate(AndroidAppUpdate androidAppUpdate) {
        this.androidAppUpdate = androidAppUpdate;
    }

    public AndroidAppUpdate getAndroidAppUpdate() {
        return androidAppUpdate;
    }

    public void setEnable(Boolean enable) {
        isEnable = enable;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setFirstShown(int firstShown) {
        this.firstShown = firstShown;
    }

    public Boolean isEnable() {
        return isEnable;
    }

    public int getInterval() {
        return interval;
    }

    public int getFirstShown() {
        return firstShown;
    }

    public final String getGoogleAnalytics() {
        return googleAnalytics;
    }

    public final void setGoogleAnalytics(String googleAnalytics) {
        this.googleAnalytics = googleAnalytics;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a marker value is written; the fields are not parceled.
        dest.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Alvanix> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Alvanix> {
        @Override
        public Alvanix createFromParcel(Parcel in) {
            in.readInt();
            return new Alvanix();
        }

        @Override
        public Alvanix[] newArray(int size) {
            return new Alvanix[size];
        }
    }
}
