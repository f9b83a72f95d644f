/*
 * Holds the media id, player id and preview image URL of a JW Player video so they can be carried
 * in a Parcel. writeToParcel writes a marker 1 and then mediaId, playerId and imageUrl as strings.
 * Creator.createFromParcel discards the marker and passes the three strings to the setters in the
 * same order. Each string defaults to empty on a new instance.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class JwPlayer implements Parcelable {

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final String getImageUrl()
    {
        return this.imageUrl;
    }

    public final String getMediaId()
    {
        return this.mediaId;
    }

    public final String getPlayerId()
    {
        return this.playerId;
    }

    public final void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public final void setMediaId(String mediaId)
    {
        this.mediaId = mediaId;
    }

    public final void setPlayerId(String playerId)
    {
        this.playerId = playerId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // Marker that createFromParcel reads and ignores.
        out.writeInt(1);
        // The write order is the contract with createFromParcel; swapping two lines would swap the
        // fields after a round trip.
        out.writeString(this.mediaId);
        out.writeString(this.playerId);
        out.writeString(this.imageUrl);
    }

    /**
     * Defaults hold only until replaced by a setter or a parcel read, which may store null.
     */
    private String mediaId = "";
    private String playerId = "";
    private String imageUrl = "";

    public static final Parcelable.Creator<JwPlayer> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<JwPlayer>
    {
        @Override
        public final JwPlayer createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the marker so the next read is mediaId.
            parcel.readInt();
            JwPlayer player = new JwPlayer();
            // readString can return null here, and the setter stores it unchanged.
            player.setMediaId(parcel.readString());
            player.setPlayerId(parcel.readString());
            player.setImageUrl(parcel.readString());
            return player;
        }

        @Override
        public final JwPlayer[] newArray(int size)
        {
            // Returns a null-filled array of the given size.
            return new JwPlayer[size];
        }
    }
}
