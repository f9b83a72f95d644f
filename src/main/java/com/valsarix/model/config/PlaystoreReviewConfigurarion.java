/*
 * Pairs two nested settings objects, one Suvarna and one Alvanix, each stored by reference and
 * returned as given. Parceling writes only the int 1, so both references are null after
 * unparceling, even though Alvanix is itself Parcelable.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaystoreReviewConfigurarion implements Parcelable {

    /**
     * Both fields stay null until their setters run. Callers should check before calling methods
     * on the result of getSuvarna or getAlvanix.
     */
    private Suvarna suvarna;
    private Alvanix alvanix;

    public void setSuvarna(Suvarna suvarna) {
        this.suvarna = suvarna;
    }

    public void setAlvanix(Alvanix alvanix) {
        this.alvanix = alvanix;
    }

    public Alvanix getAlvanix() {
        return alvanix;
    }

    public Suvarna getSuvarna() {
        return suvarna;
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

    public static final Parcelable.Creator<PlaystoreReviewConfigurarion> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PlaystoreReviewConfigurarion> {
        @Override
        public PlaystoreReviewConfigurarion createFromParcel(Parcel in) {
            in.readInt();
            return new PlaystoreReviewConfigurarion();
        }

        @Override
        public PlaystoreReviewConfigurarion[] newArray(int size) {
            return new PlaystoreReviewConfigurarion[size];
        }
    }
}
