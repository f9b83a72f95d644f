/*
 * Gson model for the paging details of a result list, Parcelable so it can travel in Bundles. Its
 * four boxed fields stay null when the JSON omits them, and parceling writes and reads them in one
 * fixed order.
 */
package com.ixraro.videomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination implements Parcelable {

    public final static Parcelable.Creator<Pagination> CREATOR = new Creator<Pagination>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Pagination createFromParcel(Parcel in) {
            return new Pagination(in);
        }

        public Pagination[] newArray(int size) {
            return (new Pagination[size]);
        }

    }
    ;

    public Pagination(Parcel in) {
        // The reads must follow the write order in writeToParcel: hasMorePages, totalPages,
        // totalResults, nextPageNumber. Swapping two lines puts a value in the wrong field or
        // fails the cast.
        this.hasMorePages = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.totalPages = ((Double) in .readValue((Double.class.getClassLoader())));
        this.totalResults = ((Double) in.readValue((Double.class.getClassLoader())));
        this.nextPageNumber = ((Double) in.readValue((Double.class.getClassLoader())));
    }

    public Pagination() {
    }

    @SerializedName("hasMorePages")
    @Expose
    private Boolean hasMorePages;
    @SerializedName("totalPages")
    @Expose
    private Double totalPages;
    @SerializedName("totalResults")
    @Expose
    private Double totalResults;
    @SerializedName("nextPageNumber")
    @Expose
    private Double nextPageNumber;

    public Boolean getHasMorePages() {
        return hasMorePages;
    }

    public void setHasMorePages(Boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
    }

    public Double getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Double totalPages) {
        this.totalPages = totalPages;
    }

    public Double getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(Double totalResults) {
        this.totalResults = totalResults;
    }

    public Double getNextPageNumber() {
        return nextPageNumber;
    }

    public void setNextPageNumber(Double nextPageNumber) {
        this.nextPageNumber = nextPageNumber;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(hasMorePages);
        dest.writeValue(totalPages);
        dest.writeValue(totalResults);
        dest.writeValue(nextPageNumber);
    }

    public int describeContents() {
        // Returns 0 because nothing here holds a file descriptor.
        return 0;
    }

}
