/*
 * Holds three day counts, a status string and two message strings, each with a plain getter and
 * setter and no validation. Parceling writes only the int 1 and Creator returns a new instance, so
 * every field is null after a round trip.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class RateApp implements Parcelable {

    /**
     * The three counts are boxed Integers, null until set. Unboxing one into an int before it is
     * set throws NullPointerException, so check for null or supply a default.
     */
    private Integer if_canceled_days_count;
    private Integer normal_days_count;
    private Integer if_lower_rating_days_count;

    /**
     * The status field is a free-form string; nothing in this class restricts it to particular
     * values or compares it.
     */
    private String status;
    /**
     * The getter and setter keep the spelling first_popoup_msg, so a rename must change the field
     * and both accessors together.
     */
    private String first_popoup_msg;
    private String second_popup_msg;

    public Integer getIf_canceled_days_count() {
        return if_canceled_days_count;
    }

    public Integer getIf_lower_rating_days_count() {
        return if_lower_rating_days_count;
    }

    public Integer getNormal_days_count() {
        return normal_days_count;
    }

    public void setIf_canceled_days_count(Integer if_canceled_days_count) {
        this.if_canceled_days_count = if_canceled_days_count;
    }

    public void setIf_lower_rating_days_count(Integer if_lower_rating_days_count) {
        this.if_lower_rating_days_count = if_lower_rating_days_count;
    }

    public void setNormal_days_count(Integer normal_days_count) {
        this.normal_days_count = normal_days_count;
    }

    public String getFirst_popoup_msg() {
        return first_popoup_msg;
    }

    public String getSecond_popup_msg() {
        return second_popup_msg;
    }

    public void setFirst_popoup_msg(String first_popoup_msg) {
        this.first_popoup_msg = first_popoup_msg;
    }

    public void setSecond_popup_msg(String second_popup_msg) {
        this.second_popup_msg = second_popup_msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public static final Parcelable.Creator<RateApp> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<RateApp> {
        @Override
        public RateApp createFromParcel(Parcel in) {
            in.readInt();
            return new RateApp();
        }

        @Override
        public RateApp[] newArray(int size) {
            return new RateApp[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a marker value is written; the fields are not parceled.
        dest.writeInt(1);
    }
}
