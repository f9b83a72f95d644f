/*
 * Holds four strings: a title, a message, btnTitleYes and btnTitleNo. Each has a plain getter and
 * setter with no checks. Parceling writes only the int 1 and Creator returns a new instance, so
 * all four strings are null after a round trip.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushNotification implements Parcelable {

    /**
     * The fields are declared in a different order from the accessors. That order matters nowhere
     * here, since no field is written to the parcel.
     */
    private String message;
    private String btnTitleYes;
    private String btnTitleNo;
    private String title;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBtnTitleNo() {
        return btnTitleNo;
    }

    public void setBtnTitleNo(String btnTitleNo) {
        this.btnTitleNo = btnTitleNo;
    }

    public String getBtnTitleYes() {
        return btnTitleYes;
    }

    public void setBtnTitleYes(String btnTitleYes) {
        this.btnTitleYes = btnTitleYes;
    }

    public static final Parcelable.Creator<PushNotification> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PushNotification> {
        @Override
        public PushNotification createFromParcel(Parcel in) {
            in.readInt();
            return new PushNotification();
        }

        @Override
        public PushNotification[] newArray(int size) {
            return new PushNotification[size];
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
