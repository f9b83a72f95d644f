/*
 * Top-level app configuration bundle: a feedback email, two lists of language settings, a video
 * fetch URL, and review, update and push notification settings. Each field starts null and is set
 * and read through plain accessors, with no checks. The Parcelable methods write and read one int
 * and none of the seven fields, so an instance rebuilt from a Parcel has every field null. Code
 * that needs the values after passing this object through a Parcel has to get them another way.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppConfiguaration implements Parcelable {
    /**
     * Each of the seven fields below is nullable and has no default value, so a getter returns
     * null until its setter runs.
     */
    @Nullable
    private String feedbackEmail;
    @Nullable
    private List<LangConfiguraion> langConfiguraion;
    @Nullable
    private List<LanguageMetaInfo> languageMetaInfo;
    @Nullable
    private String video_fetch_url;
    @Nullable
    private PlaystoreReviewConfigurarion playstoreReviewConfigurarion;
    @Nullable
    private AppUpdate appUpdate;
    @Nullable
    private PushNotification pushNotification;
    public static final Parcelable.Creator<com.valsarix.model.config.AppConfiguaration> CREATOR = new com.valsarix.model.config.AppConfiguaration.Creator();

    @Nullable
    public final String getFeedbackEmail() {
        return this.feedbackEmail;
    }

    public final void setFeedbackEmail(@Nullable String feedbackEmail) {
        this.feedbackEmail = feedbackEmail;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object.
     */
    @Nullable
    public final List<LangConfiguraion> getLangConfiguraion() {
        return this.langConfiguraion;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list are seen
     * here.
     */
    public final void setLangConfiguraion(@Nullable List<LangConfiguraion> langConfiguraion) {
        this.langConfiguraion = langConfiguraion;
    }

    /**
     * Like getLangConfiguraion, hands out the stored list reference directly.
     */
    @Nullable
    public final List<LanguageMetaInfo> getLanguageMetaInfo() {
        return this.languageMetaInfo;
    }

    public final void setLanguageMetaInfo(@Nullable List<LanguageMetaInfo> languageMetaInfo) {
        this.languageMetaInfo = languageMetaInfo;
    }

    @Nullable
    public final String getVideo_fetch_url() {
        return this.video_fetch_url;
    }

    public final void setVideo_fetch_url(@Nullable String video_fetch_url) {
        this.video_fetch_url = video_fetch_url;
    }

    @Nullable
    public final PlaystoreReviewConfigurarion getPlaystoreReviewConfigurarion() {
        return this.playstoreReviewConfigurarion;
    }

    public final void setPlaystoreReviewConfigurarion(@Nullable PlaystoreReviewConfigurarion playstoreReviewConfigurarion) {
        this.playstoreReviewConfigurarion = playstoreReviewConfigurarion;
    }

    @Nullable
    public final AppUpdate getAppUpdate() {
        return this.appUpdate;
    }

    public final void setAppUpdate(@Nullable AppUpdate appUpdate) {
        this.appUpdate = appUpdate;
    }

    @Nullable
    public final PushNotification getPushNotification() {
        return this.pushNotification;
    }

    public final void setPushNotification(@Nullable PushNotification pushNotification) {
        this.pushNotification = pushNotification;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes only the constant 1; feedbackEmail, the lists, the URL and the nested config
        // objects are all left out.
        out.writeInt(1);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<com.valsarix.model.config.AppConfiguaration> {
        @NonNull
        @Override
        public final com.valsarix.model.config.AppConfiguaration createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one int that writeToParcel stored so the Parcel position matches, then
            // returns an instance whose seven fields are all null.
            parcel.readInt();
            return new com.valsarix.model.config.AppConfiguaration();
        }

        @NonNull
        @Override
        public final com.valsarix.model.config.AppConfiguaration[] newArray(int size) {
            // Array factory Android uses when unparcelling arrays of this type; its slots start
            // null.
            return new com.valsarix.model.config.AppConfiguaration[size];
        }
    }
}
