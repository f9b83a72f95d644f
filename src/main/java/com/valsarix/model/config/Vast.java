/*
 * Carries an optional "android" config object that Gson maps from JSON, and moves it between
 * Android components through a Parcel. writeToParcel writes an int marker and then the value, and
 * Creator reads them back in that same order.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Vast implements Parcelable {
    @Expose
    @SerializedName("android")
    private Android android;
    public static final Parcelable.Creator<Vast> CREATOR = new Vast.Creator();

    public final Android getAndroid() {
        return this.android;
    }

    public final void setAndroid(Android android) {
        this.android = android;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
        out.writeValue(this.android);
    }

    public static final class Creator implements Parcelable.Creator<Vast> {
        @Override
        public final Vast createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The marker written in writeToParcel is read and dropped here, so the next read lines
            // up with the value.
            parcel.readInt();
            Vast vast = new Vast();
            // readValue uses Android's class loader to rebuild that type, and a null value comes
            // back as null.
            vast.setAndroid((Android) parcel.readValue(Android.class.getClassLoader()));
            return vast;
        }

        @Override
        public final Vast[] newArray(int size) {
            return new Vast[size];
        }
    }
}
