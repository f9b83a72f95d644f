/*
 * Wraps one page of video results, a list of Item entries plus a Pagination block, mapped by Gson
 * from the JSON keys items and pagination. As a Parcelable it writes the items list first and the
 * pagination second, and the Parcel constructor reads them back in that order.
 */
package com.ixraro.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideosResponse implements Parcelable {
    public static final Creator<VideosResponse> CREATOR = new Creator<VideosResponse>() {
        @Override
        public VideosResponse createFromParcel(Parcel parcel) {
            return new VideosResponse(parcel);
        }

        @Override
        public VideosResponse[] newArray(int i) {
            return new VideosResponse[i];
        }
    };
    @Expose
    @SerializedName("items")
    private List<Item> items = null;
    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    @Override
    public int describeContents() {
        return 0;
    }

    public VideosResponse() {
    }

    public VideosResponse(Parcel parcel) {
        this.items = new ArrayList<>();
        // Item's class loader lets readList recreate the list elements; the list is allocated
        // first because readList only fills an existing list.
        parcel.readList(this.items, Item.class.getClassLoader());
        this.pagination = (Pagination) parcel.readValue(Pagination.class.getClassLoader());
    }

    public List<Item> getItems() {
        return this.items;
    }

    public void setItems(List<Item> list) {
        this.items = list;
    }

    public Pagination getPagination() {
        return this.pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.items);
        // writeValue records the Pagination together with its Parcelable data, so readValue with
        // Pagination's loader can rebuild it, null included.
        parcel.writeValue(this.pagination);
    }
}
