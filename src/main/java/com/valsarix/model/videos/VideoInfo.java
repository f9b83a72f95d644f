/*
 * Holds a video's player data, with one slot each for Brightcove, JW Player and Dailymotion; each
 * slot starts null and may stay null. writeToParcel writes a marker 1 and then the three objects
 * with writeValue, in the order brightcove, jwPlayer, dailymotion. Creator.createFromParcel
 * discards the marker and reads them back in that order. Each nested type writes its own marker
 * and fields inside its slot.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfo implements Parcelable
{
    public static final Parcelable.Creator<VideoInfo> CREATOR = new Creator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final Brightcove getBrightcove()
    {
        return this.brightcove;
    }

    public final DailyMotionPlayer getDailymotion()
    {
        return this.dailymotion;
    }

    public final JwPlayer getJwPlayer()
    {
        return this.jwPlayer;
    }

    public final void setBrightcove(Brightcove brightcove)
    {
        this.brightcove = brightcove;
    }

    public final void setDailymotion(DailyMotionPlayer dailymotion)
    {
        this.dailymotion = dailymotion;
    }

    public final void setJwPlayer(JwPlayer jwPlayer)
    {
        this.jwPlayer = jwPlayer;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // Marker that the reader drops before the first slot.
        out.writeInt(1);
        // writeValue writes a type tag and then the nested object's own writeToParcel output, or
        // only a null tag when the slot is empty.
        out.writeValue(this.brightcove);
        out.writeValue(this.jwPlayer);
        out.writeValue(this.dailymotion);
    }

    private Brightcove brightcove;
    private JwPlayer jwPlayer;
    private DailyMotionPlayer dailymotion;

    public static final class Creator implements Parcelable.Creator<VideoInfo>
    {
        @Override
        public final VideoInfo createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            VideoInfo info = new VideoInfo();
            // One loader serves all three reads, since each read has to find a nested class and
            // its CREATOR.
            ClassLoader loader = VideoInfo.class.getClassLoader();
            // Read order must match writeToParcel; a mismatch would cast one player type to
            // another and fail with a ClassCastException.
            info.brightcove = (Brightcove) parcel.readValue(loader);
            info.jwPlayer = (JwPlayer) parcel.readValue(loader);
            info.dailymotion = (DailyMotionPlayer) parcel.readValue(loader);
            return info;
        }

        @Override
        public final VideoInfo[] newArray(int size)
        {
            // Returns a null-filled array of the given size.
            return new VideoInfo[size];
        }
    }
}
