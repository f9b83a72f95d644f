/*
 * Stores the account, video and reference ids of a Brightcove video and moves them through a
 * Parcel. writeToParcel writes a marker 1 and then the three strings in the order accountId,
 * videoId, referenceId. Creator.createFromParcel reads them back in that order straight into the
 * fields. Each id defaults to an empty string on a freshly built object.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Brightcove implements Parcelable {

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final String getAccountId()
    {
        return this.accountId;
    }

    public final String getReferenceId()
    {
        return this.referenceId;
    }

    public final String getVideoId()
    {
        return this.videoId;
    }

    public final void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public final void setReferenceId(String referenceId)
    {
        // Throws on null before assigning. The check covers only this setter; createFromParcel
        // assigns the field directly and so bypasses it.
        Intrinsics.checkNotNullParameter(referenceId, "<set-?>");
        this.referenceId = referenceId;
    }

    public final void setVideoId(String videoId)
    {
        this.videoId = videoId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // Marker that createFromParcel consumes before the first id.
        out.writeInt(1);
        out.writeString(this.accountId);
        out.writeString(this.videoId);
        // The write order here is the contract with createFromParcel's three readString calls.
        out.writeString(this.referenceId);
    }

    private String accountId = "";
    private String videoId = "";
    private String referenceId = "";

    public static final Parcelable.Creator<Brightcove> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Brightcove>
    {
        @Override
        public final Brightcove createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Drops the marker so the first readString returns accountId.
            parcel.readInt();
            Brightcove brightcove = new Brightcove();
            // Fields are assigned without setters, so a null string read here is stored as it is.
            brightcove.accountId = parcel.readString();
            brightcove.videoId = parcel.readString();
            brightcove.referenceId = parcel.readString();
            return brightcove;
        }

        @Override
        public final Brightcove[] newArray(int size)
        {
            // Returns a null-filled array of the given size for Parcel's typed-array reads.
            return new Brightcove[size];
        }
    }
}
