/*
 * Read-only holder for a url, id and caption, each set to an empty string by the constructor and
 * never changed afterwards. Parcel round trips stay in step through a single int: writeToParcel
 * writes 1 and Creator reads one int back, then returns a fresh Main, so the strings after
 * unparcelling are the constructor's empty values.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Main implements Parcelable {

    public Main()
    {
        url = "";
        id = "";
        caption = "";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final String getCaption()
    {
        return this.caption;
    }

    public final String getId()
    {
        return this.id;
    }

    public final String getUrl()
    {
        return this.url;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }

    private final String url;
    private final String id;
    private final String caption;

    public static final Parcelable.Creator<Main> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Main>
    {
        @Override
        public final Main createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the int from writeToParcel so the parcel's read position matches the write;
            // the value itself is not checked.
            parcel.readInt();
            return new Main();
        }

        @Override
        public final Main[] newArray(int size)
        {
            return new Main[size];
        }
    }
}
