/*
 * Describes one video by id, embedded code and duration, and carries it in a Parcel. writeToParcel
 * writes a marker 1, then id, embeddedCode and duration. Creator.createFromParcel skips the marker
 * and assigns the three fields in the same order.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Video implements Parcelable
{
    public static final Parcelable.Creator<Video> CREATOR = new Creator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final Long getDuration()
    {
        return this.duration;
    }

    public final String getEmbeddedCode()
    {
        return this.embeddedCode;
    }

    public final String getId()
    {
        return this.id;
    }

    public final void setEmbeddedCode(String embeddedCode)
    {
        this.embeddedCode = embeddedCode;
    }

    public final void setId(String id)
    {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // Marker that createFromParcel discards.
        out.writeInt(1);
        out.writeString(this.id);
        out.writeString(this.embeddedCode);
        // writeValue keeps a null duration distinct from a zero duration.
        out.writeValue(this.duration);
    }

    /**
     * Null until a parcel read supplies a value.
     */
    private Long duration;
    private String id;
    private String embeddedCode;

    public static final class Creator implements Parcelable.Creator<Video>
    {
        @Override
        public final Video createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Drops the marker so the first readString returns id.
            parcel.readInt();
            Video video = new Video();
            video.id = parcel.readString();
            video.embeddedCode = parcel.readString();
            // readValue returns the boxed Long that was written, or null. Long is a built-in value
            // type for readValue, so no app class has to be loaded.
            video.duration = (Long) parcel.readValue(Long.class.getClassLoader());
            return video;
        }

        @Override
        public final Video[] newArray(int size)
        {
            // Returns a null-filled array of the requested size.
            return new Video[size];
        }
    }
}
