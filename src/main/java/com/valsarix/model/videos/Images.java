/*
 * Groups a main image, a list of other images and a focal point for a video article. writeToParcel
 * writes a marker 1, then main, then focalPoint, each with writeValue. Creator.createFromParcel
 * skips the marker and reads those two back in the same order through the setters. Keep the writes
 * and reads in step whenever a field is added to the parcel.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.ixraro.responsemodel.FocalPoint;

import java.util.List;

public final class Images implements Parcelable
{
    /**
     * Static creator that Android looks up by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Images> CREATOR = new Creator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final FocalPoint getFocalPoint()
    {
        return this.focalPoint;
    }

    public final Main getMain()
    {
        return this.main;
    }

    public final List<Other> getOther()
    {
        return this.other;
    }

    public final void setFocalPoint(FocalPoint focalPoint)
    {
        this.focalPoint = focalPoint;
    }

    public final void setMain(Main main)
    {
        this.main = main;
    }

    public final void setOther(List<Other> other)
    {
        this.other = other;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // Marker read and discarded by createFromParcel.
        out.writeInt(1);
        // writeValue writes a type tag before the nested object, so null values are written too
        // and read back as null.
        out.writeValue(this.main);
        out.writeValue(this.focalPoint);
    }

    private Main main;
    private List<Other> other;
    private FocalPoint focalPoint;

    public static final class Creator implements Parcelable.Creator<Images>
    {
        @Override
        public final Images createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Drops the marker so the first readValue sees main.
            parcel.readInt();
            Images images = new Images();
            // Loader that readValue uses to locate each value's class and its CREATOR; it is
            // shared by both reads.
            ClassLoader loader = Images.class.getClassLoader();
            images.setMain((Main) parcel.readValue(loader));
            // Must follow the main read, matching the write order.
            images.setFocalPoint((FocalPoint) parcel.readValue(loader));
            return images;
        }

        @Override
        public final Images[] newArray(int size)
        {
            return new Images[size];
        }
    }
}
