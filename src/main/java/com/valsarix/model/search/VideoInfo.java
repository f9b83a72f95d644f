/*
 * Wraps one Brightcove record from the article model so a search video entry can travel in a
 * Parcel. writeToParcel writes a marker 1 and then the Brightcove value. Creator.createFromParcel
 * discards the marker and reads that value back into a new instance.
 */
package com.valsarix.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.valsarix.model.article.Brightcove;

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

    public final void setBrightcove(Brightcove brightcove)
    {
        this.brightcove = brightcove;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // Marker only; the reader consumes it with a bare readInt before reading the payload.
        out.writeInt(1);
        out.writeValue(this.brightcove);
    }

    private Brightcove brightcove;

    public static final class Creator implements Parcelable.Creator<VideoInfo>
    {
        @Override
        public final VideoInfo createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            VideoInfo videoInfo = new VideoInfo();
            // The Brightcove class's own loader resolves the tagged value, and a null that was
            // written reads back as null.
            videoInfo.setBrightcove((Brightcove) parcel.readValue(Brightcove.class.getClassLoader()));
            return videoInfo;
        }

        @Override
        public final VideoInfo[] newArray(int size)
        {
            return new VideoInfo[size];
        }
    }
}
