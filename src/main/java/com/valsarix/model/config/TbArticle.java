/*
 * Carries four string settings (placement name, mode name, page type and pubId), each nullable and
 * stored as given by its setter. Parcelable support writes a single int, and createFromParcel
 * reads it and returns a new instance whose strings are all null, so values must be set again
 * after unparceling.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TbArticle implements Parcelable {

    private String placementName;
    private String modeName;
    private String pageType;
    private String pubId;

    public static final Parcelable.Creator<TbArticle> CREATOR = new TbArticle.Creator();

    public final String getPlacementName() {
        return this.placementName;
    }

    /**
     * Unlike the message setters in RateUsConfig, this does not reject null.
     */
    public final void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public final String getModeName() {
        return this.modeName;
    }

    public final void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public final String getPageType() {
        return this.pageType;
    }

    public final void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public final String getPubId() {
        return this.pubId;
    }

    public final void setPubId(String pubId) {
        this.pubId = pubId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // One marker int is the whole payload; the four strings are not written.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<TbArticle> {
        @Override
        public final TbArticle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new TbArticle();
        }

        @Override
        public final TbArticle[] newArray(int size) {
            return new TbArticle[size];
        }
    }
}
