/*
 * Groups a TbArticle and a TbPhoto configuration as nullable references with plain getters and
 * setters. Like the other config beans, its Parcelable form is one int, and createFromParcel
 * returns an empty Taboola with both references null.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Taboola implements Parcelable {

    /**
     * Null until setTbArticle runs; no constructor fills it.
     */
    private TbArticle tbArticle;
    private TbPhoto tbPhoto;
    public static final Parcelable.Creator<Taboola> CREATOR = new Taboola.Creator();

    public final TbArticle getTbArticle() {
        return this.tbArticle;
    }

    public final void setTbArticle(TbArticle tbArticle) {
        this.tbArticle = tbArticle;
    }

    public final TbPhoto getTbPhoto() {
        return this.tbPhoto;
    }

    public final void setTbPhoto(TbPhoto tbPhoto) {
        this.tbPhoto = tbPhoto;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<Taboola> {
        @Override
        public final Taboola createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single int so the parcel position matches what writeToParcel wrote.
            parcel.readInt();
            return new Taboola();
        }

        @Override
        public final Taboola[] newArray(int size) {
            return new Taboola[size];
        }
    }
}
