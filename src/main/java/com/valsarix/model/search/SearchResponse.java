/*
 * Holds a list of SearchArticle results and lets the object pass through an Android Parcel. The
 * parcel path carries no field data: writeToParcel only checks its argument, and CREATOR builds
 * the instance through the Parcel constructor, which reads nothing, so searchList arrives null.
 */
package com.valsarix.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchResponse implements Parcelable {

    public SearchResponse() {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final ArrayList<SearchArticle> getSearchList()
    {
        return this.searchList;
    }

    public final void setSearchList(ArrayList<SearchArticle> searchList)
    {
        this.searchList = searchList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances; the null
     * argument only selects the public constructor, which ignores it.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public static final class CREATOR implements Parcelable.Creator<SearchResponse>
    {
        private CREATOR()
        {
        }

        public CREATOR(Object marker)
        {
            this();
        }

        @Override
        public SearchResponse createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SearchResponse(parcel);
        }

        @Override
        public SearchResponse[] newArray(int size)
        {
            return new SearchResponse[size];
        }
    }



    /**
     * Starts null; the getter returns this same list reference, so callers who change it change
     * this object's list.
     */
    private ArrayList<SearchArticle> searchList;

    public SearchResponse(Parcel parcel)
    {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }
}
