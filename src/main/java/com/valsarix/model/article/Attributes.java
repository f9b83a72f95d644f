/*
 * Article attribute model holding a list of view strings that Gson fills from the JSON key
 * "VIEWS". It implements Parcelable, but writeToParcel writes a single int and no field data, and
 * the Creator reads that int and returns a new empty instance. After a Parcel round trip getViews
 * therefore returns null, whatever list was set before.
 */
package com.valsarix.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Attributes implements Parcelable {

    @SerializedName("VIEWS")
    @Expose
    private List<String> views;
    /**
     * Android finds this static field by the name CREATOR when it rebuilds an instance from a
     * Parcel.
     */
    public static final Parcelable.Creator<com.valsarix.model.article.Attributes> CREATOR = new com.valsarix.model.article.Attributes.Creator();

    @Nullable
    public final List<String> getViews() {
        return this.views;
    }

    public final void setViews(@Nullable List<String> views) {
        this.views = views;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the constant 1 and nothing from views; createFromParcel reads exactly one int to
        // stay in step with this.
        out.writeInt(1);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.valsarix.model.article.Attributes> {
        @NonNull
        @Override
        public final com.valsarix.model.article.Attributes createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int written by writeToParcel; the value is not used and the new
            // instance keeps views null.
            parcel.readInt();
            return new com.valsarix.model.article.Attributes();
        }

        @NonNull
        @Override
        public final com.valsarix.model.article.Attributes[] newArray(int size) {
            return new com.valsarix.model.article.Attributes[size];
        }
    }
}
