/*
 * Carries an x and y integer pair read by Gson from the JSON keys x and y, and is parcelable for
 * passing between Android components. Both are boxed Integers, so either can be null when its key
 * is absent, and writeToParcel writes x before y to match the order the Parcel constructor reads
 * them.
 */
package com.ixraro.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FocalPoint implements Parcelable {
    public static final Creator<FocalPoint> CREATOR = new Creator<FocalPoint>() {
        @Override
        public FocalPoint createFromParcel(Parcel parcel) {
            return new FocalPoint(parcel);
        }

        @Override
        public FocalPoint[] newArray(int i) {
            return new FocalPoint[i];
        }
    };
    @Expose
    @SerializedName("x")
    private Integer x;
    @Expose
    @SerializedName("y")
    private Integer y;

    @Override
    public int describeContents() {
        return 0;
    }

    public FocalPoint() {
    }

    public FocalPoint(Parcel parcel) {
        // The read order must mirror writeToParcel; swapping these lines would exchange the two
        // coordinates.
        this.x = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.y = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    public Integer getX() {
        return this.x;
    }

    public void setX(Integer num) {
        this.x = num;
    }

    public Integer getY() {
        return this.y;
    }

    public void setY(Integer num) {
        this.y = num;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.x);
        parcel.writeValue(this.y);
    }
}
