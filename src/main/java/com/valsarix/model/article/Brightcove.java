/*
 * Holds the account and reference identifiers that Gson reads from JSON, and carries them between
 * Android components as a Parcelable. writeToParcel writes a leading 1 and then the two strings.
 * Creator.createFromParcel reads them back in the same order into a new instance, so the two
 * methods must change together.
 */
package com.valsarix.model.article;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Brightcove implements Parcelable {
    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    public static final Parcelable.Creator<Brightcove> CREATOR = new Brightcove.Creator();

    @Nullable
    public final String getAccountId() {
        return this.accountId;
    }

    public final void setAccountId(@Nullable String accountId) {
        this.accountId = accountId;
    }

    @Nullable
    public final String getReferenceId() {
        return this.referenceId;
    }

    public final void setReferenceId(@Nullable String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This is a marker that createFromParcel reads and discards. Removing it here without also
        // removing that read would shift both strings by one position.
        out.writeInt(1);
        out.writeString(this.accountId);
        out.writeString(this.referenceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.valsarix.model.article.Brightcove> {
        @NonNull
        @Override
        public final com.valsarix.model.article.Brightcove createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Skips the marker int that writeToParcel writes first.
            parcel.readInt();
            com.valsarix.model.article.Brightcove brightcove = new com.valsarix.model.article.Brightcove();
            brightcove.setAccountId(parcel.readString());
            brightcove.setReferenceId(parcel.readString());
            return brightcove;
        }

        @NonNull
        @Override
        public final com.valsarix.model.article.Brightcove[] newArray(int size) {
            return new com.valsarix.model.article.Brightcove[size];
        }
    }
}
