/*
 * Holds paging details for a list response: whether more pages exist, the page and result totals,
 * and the next page number, mapped by Gson from same-named JSON keys. Every field is boxed, so any
 * of them is null when the JSON omits it, and callers unboxing them must allow for that. The
 * Parcelable code writes and reads the four fields in one fixed order.
 */
package com.ixraro.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination implements Parcelable {
    public static final Creator<Pagination> CREATOR = new Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel parcel) {
            return new Pagination(parcel);
        }

        @Override
        public Pagination[] newArray(int i) {
            return new Pagination[i];
        }
    };
    /**
     * A Boolean rather than a boolean, so a missing hasMorePages stays null instead of defaulting
     * to false.
     */
    @Expose
    @SerializedName("hasMorePages")
    private Boolean hasMorePages;
    @Expose
    @SerializedName("totalPages")
    private Integer totalPages;
    @Expose
    @SerializedName("totalResults")
    private Integer totalResults;
    @Expose
    @SerializedName("nextPageNumber")
    private Integer nextPageNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    public Pagination() {
    }

    public Pagination(Parcel parcel) {
        // Reads in the same order writeToParcel writes: hasMorePages, totalPages, totalResults,
        // nextPageNumber. readValue yields null for fields that were written as null.
        this.hasMorePages = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.totalPages = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.totalResults = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.nextPageNumber = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public Boolean getHasMorePages() {
        return this.hasMorePages;
    }

    public void setHasMorePages(Boolean bool) {
        this.hasMorePages = bool;
    }

    public Integer getNextPageNumber() {
        return this.nextPageNumber;
    }

    public void setNextPageNumber(Integer num) {
        this.nextPageNumber = num;
    }

    public Integer getTotalPages() {
        return this.totalPages;
    }

    public void setTotalPages(Integer num) {
        this.totalPages = num;
    }

    public Integer getTotalResults() {
        return this.totalResults;
    }

    public void setTotalResults(Integer num) {
        this.totalResults = num;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order differs from the getter order but must stay as is to match the Parcel
        // constructor.
        parcel.writeValue(this.hasMorePages);
        parcel.writeValue(this.totalPages);
        parcel.writeValue(this.totalResults);
        parcel.writeValue(this.nextPageNumber);
    }
}
