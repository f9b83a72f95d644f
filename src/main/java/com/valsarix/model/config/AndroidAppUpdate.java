/*
 * Describes an app update prompt: whether the update is forced, the target version name and
 * number, the messages for normal and forced updates, and the dialog title and button labels.
 * writeToParcel writes a marker int, the flag as an int, the version name, the version as a long,
 * and then five strings. Creator.createFromParcel reads the same sequence into a new instance. The
 * order in both methods must match exactly, because these values are stored by position with no
 * field names.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidAppUpdate implements Parcelable {
    /**
     * Defaults to false, so an instance that was never set reads as a non-forced update.
     */
    private boolean isForceUpdate;
    @Nullable
    private String androidAppVersionName;
    /**
     * Stored as a long, and defaults to 0 when unset.
     */
    private long androidAppVersion;
    @Nullable
    private String normalUpdateMessage;
    @Nullable
    private String forceUpdateMessage;
    @Nullable
    private String title;
    @Nullable
    private String positiveBtnText;
    @Nullable
    private String negativeBtnText;
    public static final Parcelable.Creator<AndroidAppUpdate> CREATOR = new AndroidAppUpdate.Creator();

    public final boolean isForceUpdate() {
        return this.isForceUpdate;
    }

    public final void setForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    @Nullable
    public final String getAndroidAppVersionName() {
        return this.androidAppVersionName;
    }

    public final void setAndroidAppVersionName(@Nullable String androidAppVersionName) {
        this.androidAppVersionName = androidAppVersionName;
    }

    public final long getAndroidAppVersion() {
        return this.androidAppVersion;
    }

    public final void setAndroidAppVersion(long androidAppVersion) {
        this.androidAppVersion = androidAppVersion;
    }

    @Nullable
    public final String getNormalUpdateMessage() {
        return this.normalUpdateMessage;
    }

    public final void setNormalUpdateMessage(@Nullable String normalUpdateMessage) {
        this.normalUpdateMessage = normalUpdateMessage;
    }

    @Nullable
    public final String getForceUpdateMessage() {
        return this.forceUpdateMessage;
    }

    public final void setForceUpdateMessage(@Nullable String forceUpdateMessage) {
        this.forceUpdateMessage = forceUpdateMessage;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getPositiveBtnText() {
        return this.positiveBtnText;
    }

    public final void setPositiveBtnText(@Nullable String positiveBtnText) {
        this.positiveBtnText = positiveBtnText;
    }

    @Nullable
    public final String getNegativeBtnText() {
        return this.negativeBtnText;
    }

    public final void setNegativeBtnText(@Nullable String negativeBtnText) {
        this.negativeBtnText = negativeBtnText;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
        // The flag is encoded as 1 for true and 0 for false.
        out.writeInt(this.isForceUpdate ? 1 : 0);
        out.writeString(this.androidAppVersionName);
        // This is written with writeLong, so the reader must call readLong at the same position.
        // Reading it as an int would misalign every string that follows.
        out.writeLong(this.androidAppVersion);
        out.writeString(this.normalUpdateMessage);
        out.writeString(this.forceUpdateMessage);
        out.writeString(this.title);
        out.writeString(this.positiveBtnText);
        // This is the last value written. Any new field appended after it must also be read after
        // setNegativeBtnText in createFromParcel.
        out.writeString(this.negativeBtnText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<AndroidAppUpdate> {
        @NonNull
        @Override
        public final AndroidAppUpdate createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Discards the leading marker that writeToParcel writes first.
            parcel.readInt();
            AndroidAppUpdate update = new AndroidAppUpdate();
            // Any non-zero int decodes as true. For example, a written 1 gives true and a written
            // 0 gives false.
            update.setForceUpdate(parcel.readInt() != 0);
            update.setAndroidAppVersionName(parcel.readString());
            update.setAndroidAppVersion(parcel.readLong());
            update.setNormalUpdateMessage(parcel.readString());
            update.setForceUpdateMessage(parcel.readString());
            update.setTitle(parcel.readString());
            update.setPositiveBtnText(parcel.readString());
            update.setNegativeBtnText(parcel.readString());
            return update;
        }

        @NonNull
        @Override
        public final AndroidAppUpdate[] newArray(int size) {
            return new AndroidAppUpdate[size];
        }
    }

}
