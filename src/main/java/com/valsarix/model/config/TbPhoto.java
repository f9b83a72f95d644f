/*
 * Same shape as TbArticle: four nullable strings for placement name, mode name, page type and
 * pubId, held as a separate type that Taboola references through its tbPhoto field. Parceling
 * writes one int, and reading it back yields a fresh TbPhoto with all four strings null.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TbPhoto implements Parcelable {

    private String placementName;
    private String modeName;
    private String pageType;
    /**
     * No default value, so getPubId returns null until setPubId is called.
     */
    private String pubId;

    public static final Parcelable.Creator<TbPhoto> CREATOR = new TbPhoto.Creator();

    public final String getPlacementName() {
        return this.placementName;
    }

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
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<TbPhoto> {
        @Override
        public final TbPhoto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int read here is discarded; createFromParcel never restores any field.
            parcel.readInt();
            return new TbPhoto();
        }

        @Override
        public final TbPhoto[] newArray(int size) {
            return new TbPhoto[size];
        }
    }
}
