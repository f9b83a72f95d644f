/*
 * Holds an optional Brightcove value for an article, filled by Gson from the "brightcove" key, and
 * carries it through an Android Parcel. writeToParcel writes an int marker and then the value.
 * Creator.createFromParcel reads them back in that same order.
 */
package com.valsarix.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VideoInfo implements Parcelable {
    @SerializedName("brightcove")
    @Expose
    @Nullable
    private Brightcove brightcove;
    public static final Parcelable.Creator<com.valsarix.model.article.VideoInfo> CREATOR = new com.valsarix.model.article.VideoInfo.Creator();

    @Nullable
    public final Brightcove getBrightcove() {
        return this.brightcove;
    }

    public final void setBrightcove(@Nullable Brightcove brightcove) {
        this.brightcove = brightcove;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes a constant 1 that createFromParcel reads and discards, so both sides must keep
        // this int first or every later read shifts.
        out.writeInt(1);
        // writeValue accepts null, so a missing brightcove round-trips as null.
        out.writeValue(this.brightcove);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.valsarix.model.article.VideoInfo> {
        @NonNull
        @Override
        public final com.valsarix.model.article.VideoInfo createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            com.valsarix.model.article.VideoInfo info = new com.valsarix.model.article.VideoInfo();
            // The Brightcove class loader lets readValue rebuild that type, and the cast throws if
            // something else was written.
            info.brightcove = (Brightcove) parcel.readValue(Brightcove.class.getClassLoader());
            return info;
        }

        @NonNull
        @Override
        public final com.valsarix.model.article.VideoInfo[] newArray(int size) {
            return new com.valsarix.model.article.VideoInfo[size];
        }
    }
}
