/*
 * Describes one language entry in a list: a channel name, a tapped flag, a list position, an
 * account id, and englishTitle and regLangTitle, each behind plain accessors. Parceling writes
 * only the int 1. An unparceled copy therefore has an empty channel name, tapped false and every
 * other field null.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class LanguageMetaInfo implements Parcelable {
    /**
     * Initialized to an empty string, so getChannelName is non-null on a new instance, unlike
     * accountId and the two titles.
     */
    private String channelName = "";
    private boolean tapped;
    /**
     * Boxed Long, null until set. Unboxing it on a fresh instance, for example in a numeric
     * comparison, throws NullPointerException.
     */
    private Long positionInList;
    private String accountId;
    private String englishTitle;
    private String regLangTitle;

    /**
     * Explicit no-argument constructor that Creator uses to build the instance it returns.
     */
    public LanguageMetaInfo() {
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public boolean getTapped() {
        return tapped;
    }

    public void setTapped(boolean tapped) {
        this.tapped = tapped;
    }

    public Long getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(Long position) {
        this.positionInList = position;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public String getRegLangTitle() {
        return regLangTitle;
    }

    public void setRegLangTitle(String regLangTitle) {
        this.regLangTitle = regLangTitle;
    }

    public static final Parcelable.Creator<LanguageMetaInfo> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<LanguageMetaInfo> {
        @Override
        public LanguageMetaInfo createFromParcel(Parcel in) {
            in.readInt();
            return new LanguageMetaInfo();
        }

        @Override
        public LanguageMetaInfo[] newArray(int size) {
            return new LanguageMetaInfo[size];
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
