/*
 * Wraps an optional Main image and parcels it as a marker int followed by the Main value. Creator
 * reads the marker, discards it, and restores Main using Main's class loader.
 */
package com.valsarix.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.valsarix.model.videos.Main;

public final class Images implements Parcelable {
    @Nullable
    private Main main;
    public static final Parcelable.Creator<Images> CREATOR = new Images.Creator();

    @Nullable
    public final Main getMain() {
        return this.main;
    }

    public final void setMain(@Nullable Main main) {
        this.main = main;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
        // writeValue records a type tag with the value, so a null main is written as such and read
        // back as null.
        out.writeValue(this.main);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<Images> {
        @NonNull
        @Override
        public final Images createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            Images images = new Images();
            // Main's class loader lets readValue resolve the class of the stored value, and the
            // cast expects that value to be a Main or null.
            images.setMain((Main) parcel.readValue(Main.class.getClassLoader()));
            return images;
        }

        @NonNull
        @Override
        public final Images[] newArray(int size) {
            return new Images[size];
        }
    }
}
