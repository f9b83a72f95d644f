/*
 * Holds a main image and a focal point for a search result so Android can pass them between
 * components as a Parcel. writeToParcel writes a leading 1, then main, then focalPoint.
 * Creator.createFromParcel skips the 1 and reads the two values back in that same order through
 * the setters, so a change on one side must be mirrored on the other.
 */
package com.valsarix.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.ixraro.responsemodel.FocalPoint;
import com.valsarix.model.videos.Main;

public final class Images implements Parcelable
{
    /**
     * Android finds this static field by name when it rebuilds an instance from a Parcel.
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

    public final void setFocalPoint(FocalPoint focalPoint)
    {
        this.focalPoint = focalPoint;
    }

    public final void setMain(Main main)
    {
        this.main = main;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // Marker that createFromParcel reads and throws away; both sides must keep it or every
        // later read shifts.
        out.writeInt(1);
        // writeValue writes a type tag before each value, so a null main or focalPoint is written
        // too and reads back as null.
        out.writeValue(this.main);
        out.writeValue(this.focalPoint);
    }

    private Main main;
    private FocalPoint focalPoint;

    public static final class Creator implements Parcelable.Creator<Images>
    {
        @Override
        public final Images createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the marker so the next read starts at main.
            parcel.readInt();
            Images images = new Images();
            images.setMain((Main) parcel.readValue(Images.class.getClassLoader()));
            images.setFocalPoint((FocalPoint) parcel.readValue(Images.class.getClassLoader()));
            return images;
        }

        @Override
        public final Images[] newArray(int size)
        {
            return new Images[size];
        }
    }
}
