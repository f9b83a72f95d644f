/*
 * Holds rating-prompt settings as a mutable bean: an optional enable flag, three long counters and
 * two message strings, each reached through plain accessors. It implements Parcelable, but
 * writeToParcel emits only a single int. The Creator reads that int back and returns a freshly
 * constructed instance, so an unparceled copy carries the constructor defaults rather than the
 * sender's values.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RateUsConfig implements Parcelable {

    /**
     * Boxed so it can be null; it has no initializer, so a new instance reports null until
     * setEnable is called.
     */
    private Boolean isEnable;
    private long ifCanceled;
    private long interval;
    private String msg1;
    private String msg2;
    private long ifLowerRatingDaysCount;

    public static final Parcelable.Creator<RateUsConfig> CREATOR = new RateUsConfig.Creator();

    public final Boolean isEnable() {
        return this.isEnable;
    }

    public final void setEnable(Boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final long getIfCanceled() {
        return this.ifCanceled;
    }

    public final void setIfCanceled(long ifCanceled) {
        this.ifCanceled = ifCanceled;
    }

    public final long getInterval() {
        return this.interval;
    }

    public final void setInterval(long interval) {
        this.interval = interval;
    }

    public final String getMsg1() {
        return this.msg1;
    }

    public final void setMsg1(String msg1) {
        // Kotlin's check throws a NullPointerException on null, which keeps msg1 non-null from
        // construction onward.
        Intrinsics.checkNotNullParameter(msg1, "<set-?>");
        this.msg1 = msg1;
    }

    public final String getMsg2() {
        return this.msg2;
    }

    public final void setMsg2(String msg2) {
        Intrinsics.checkNotNullParameter(msg2, "<set-?>");
        this.msg2 = msg2;
    }

    public final long getIfLowerRatingDaysCount() {
        return this.ifLowerRatingDaysCount;
    }

    public final void setIfLowerRatingDaysCount(long ifLowerRatingDaysCount) {
        this.ifLowerRatingDaysCount = ifLowerRatingDaysCount;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one marker int, so createFromParcel must read exactly one int to stay in step
        // with it.
        out.writeInt(1);
    }

    /**
     * Starts both messages as empty strings so they are never null; the three long fields start at
     * 0.
     */
    public RateUsConfig() {
        this.msg1 = "";
        this.msg2 = "";
    }

    public static final class Creator implements Parcelable.Creator<RateUsConfig> {
        @Override
        public final RateUsConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return new RateUsConfig();
        }

        @Override
        public final RateUsConfig[] newArray(int size) {
            return new RateUsConfig[size];
        }
    }
}
