/*
 * Holds an optional list of SEO tag strings. Its Parcelable code writes and reads back one int and
 * no fields, so an instance rebuilt from a Parcel has null tags.
 */
package com.valsarix.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SeoMetaData implements Parcelable {
    @Nullable
    private List<String> tags;
    /**
     * Found by name when Android unparcels this type.
     */
    public static final Parcelable.Creator<SeoMetaData> CREATOR = new SeoMetaData.Creator();

    @Nullable
    public final List<String> getTags() {
        return this.tags;
    }

    public final void setTags(@Nullable List<String> tags) {
        this.tags = tags;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the constant 1 goes into the Parcel; tags is not written.
        out.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<SeoMetaData> {
        @NonNull
        @Override
        public final SeoMetaData createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single int to keep the Parcel position aligned, then returns an object
            // with null tags.
            parcel.readInt();
            return new SeoMetaData();
        }

        @NonNull
        @Override
        public final SeoMetaData[] newArray(int size) {
            return new SeoMetaData[size];
        }
    }
}
