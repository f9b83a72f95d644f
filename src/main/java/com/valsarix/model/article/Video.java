/*
 * Holds one optional video id string. Parcelling writes only the int 1, and unparcelling reads it
 * and returns a new Video, so the id does not survive the round trip.
 */
package com.valsarix.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class Video implements Parcelable {
    @Nullable
    private String id;
    public static final Parcelable.Creator<Video> CREATOR = new Video.Creator();

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The id is not written, only this marker int.
        out.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<Video> {
        @NonNull
        @Override
        public final Video createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // The returned instance has a null id, whatever id the parcelled object held.
            return new Video();
        }

        @NonNull
        @Override
        public final Video[] newArray(int size) {
            return new Video[size];
        }
    }
}
