/*
 * Holds a component id and a list of view names and makes them Parcelable. writeToParcel writes a
 * marker 1, then the id string, then the string list. Creator.createFromParcel skips the marker
 * and restores both through the setters in the same order.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Attributes implements Parcelable {

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final String getCOMPONENTID()
    {
        return this.COMPONENTID;
    }

    public final List<String> getVIEWS()
    {
        return this.VIEWS;
    }

    public final void setCOMPONENTID(String componentid)
    {
        this.COMPONENTID = componentid;
    }

    public final void setVIEWS(List<String> views)
    {
        this.VIEWS = views;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
        out.writeString(this.COMPONENTID);
        // writeStringList records a null list as a negative length, which createStringArrayList
        // turns back into null; a non-null list comes back as a new ArrayList.
        out.writeStringList(this.VIEWS);
    }

    /**
     * The empty-string default applies only to new instances; a parcel read replaces it, possibly
     * with null.
     */
    private String COMPONENTID = "";
    private List<String> VIEWS;

    public static final Parcelable.Creator<Attributes> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Attributes>
    {
        @Override
        public final Attributes createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Skips the marker so the next read lands on the component id.
            parcel.readInt();
            Attributes attributes = new Attributes();
            attributes.setCOMPONENTID(parcel.readString());
            // Must come after the id read, because writeToParcel wrote the list second.
            attributes.setVIEWS(parcel.createStringArrayList());
            return attributes;
        }

        @Override
        public final Attributes[] newArray(int size)
        {
            return new Attributes[size];
        }
    }
}
