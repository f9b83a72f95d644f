/*
 * Groups one language channel's settings: many strings, two boolean flags, references to
 * Analytics, AdCodes and Live_tv_attr objects, and a list of FooterConfiguration entries. Each
 * field has a plain getter and setter with no checks, so callers see exactly what was last set,
 * null included. Parceling keeps nothing. writeToParcel writes the single int 1, and Creator reads
 * it and returns a new instance. After a round trip the nested objects and the footer list are
 * null, and the two strings with initializers are empty.
 */
package com.valsarix.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class LangConfiguraion implements Parcelable {

    /**
     * Starts as an empty string rather than null, so getAccountId on a new or unparceled instance
     * returns a non-null value until setAccountId(null) is called. The domain field below follows
     * the same rule.
     */
    private String accountId = "";
    private String logo_Url;
    private String domain = "";
    private String name;
    private String channelID;
    private String jwplayer_licence_key;
    /**
     * The setters store the given reference and the getters return it unchanged. Changes made
     * through a returned Analytics or AdCodes object are therefore visible through this instance.
     */
    private Analytics analytics;

    private String language;
    private String notification;
    private AdCodes adCodes;
    private String facebook;

    /**
     * The two endpoint strings are kept side by side, and neither getter falls back to the other.
     * A null webApiEndpoint stays null.
     */
    private String webApiEndpoint;
    private String oldWebApiEndpoint;

    /**
     * The list reference is stored and returned as is, so callers sharing it see each other's
     * changes. It is null until set.
     */
    private List<FooterConfiguration> footerConfiguration;
    /**
     * Primitive flags default to false. The setter names drop the is prefix: setLiveTvEnabled and
     * setPinpointNotificationCenterEnabled.
     */
    private boolean isLiveTvEnabled;
    private boolean isPinpointNotificationCenterEnabled;

    /**
     * Null until setLive_tv_attr is called. Nothing ties it to isLiveTvEnabled, so a caller that
     * checks the flag still needs its own null check here.
     */
    private Live_tv_attr live_tv_attr;

    /**
     * The live blog, push site, search and user interest strings below are stored and returned
     * unchanged, with no trimming or validation.
     */
    private String liveBlogGetAllContentUrl;

    private String liveBlogGetContentByTimestamp;

    private String pushnotificationSiteIdentifier;

    private String searchUrl;


    private String userInterestUrl;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getLogo_Url() {
        return logo_Url;
    }

    public void setLogo_Url(String logo_Url) {
        this.logo_Url = logo_Url;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getJwplayer_licence_key() {
        return jwplayer_licence_key;
    }

    public void setJwplayer_licence_key(String jwplayer_licence_key) {
        this.jwplayer_licence_key = jwplayer_licence_key;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public AdCodes getAdCodes() {
        return adCodes;
    }

    public void setAdCodes(AdCodes adCodes) {
        this.adCodes = adCodes;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getWebApiEndpoint() {
        return webApiEndpoint;
    }

    public void setWebApiEndpoint(String webApiEndpoint) {
        this.webApiEndpoint = webApiEndpoint;
    }

    public String getOldWebApiEndpoint() {
        return oldWebApiEndpoint;
    }

    public void setOldWebApiEndpoint(String oldWebApiEndpoint) {
        this.oldWebApiEndpoint = oldWebApiEndpoint;
    }

    public List<FooterConfiguration> getFooterConfiguration() {
        return footerConfiguration;
    }

    public void setFooterConfiguration(List<FooterConfiguration> footerConfiguration) {
        this.footerConfiguration = footerConfiguration;
    }

    public boolean isLiveTvEnabled() {
        return isLiveTvEnabled;
    }

    public void setLiveTvEnabled(boolean liveTvEnabled) {
        isLiveTvEnabled = liveTvEnabled;
    }

    public Live_tv_attr getLive_tv_attr() {
        return live_tv_attr;
    }

    public void setLive_tv_attr(Live_tv_attr live_tv_attr) {
        this.live_tv_attr = live_tv_attr;
    }

    public boolean isPinpointNotificationCenterEnabled() {
        return isPinpointNotificationCenterEnabled;
    }

    public void setPinpointNotificationCenterEnabled(boolean pinpointNotificationCenterEnabled) {
        isPinpointNotificationCenterEnabled = pinpointNotificationCenterEnabled;
    }

    public String getLiveBlogGetAllContentUrl() {
        return this.liveBlogGetAllContentUrl;
    }

    public void setLiveBlogGetAllContentUrl(final String liveBlogGetAllContentUrl) {
        this.liveBlogGetAllContentUrl = liveBlogGetAllContentUrl;
    }

    public String getLiveBlogGetContentByTimestamp() {
        return this.liveBlogGetContentByTimestamp;
    }

    public void setLiveBlogGetContentByTimestamp(final String liveBlogGetContentByTimestamp) {
        this.liveBlogGetContentByTimestamp = liveBlogGetContentByTimestamp;
    }

    public String getPushnotificationSiteIdentifier() {
        return this.pushnotificationSiteIdentifier;
    }

    public void setPushnotificationSiteIdentifier(final String pushnotificationSiteIdentifier) {
        this.pushnotificationSiteIdentifier = pushnotificationSiteIdentifier;
    }

    public String getSearchUrl() {
        return this.searchUrl;
    }

    public void setSearchUrl(final String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public String getUserInterestUrl() {
        return userInterestUrl;
    }

    public void setUserInterestUrl(String userInterestUrl) {
        this.userInterestUrl = userInterestUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only a marker value is written; the fields are not parceled.
        dest.writeInt(1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must be a public static final field named CREATOR for Android to unparcel this type.
     */
    public static final Parcelable.Creator<LangConfiguraion> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<LangConfiguraion> {
        @Override
        public LangConfiguraion createFromParcel(Parcel in) {
            // The marker int is read and discarded, then a default instance is built. In that
            // instance accountId and domain are empty, and everything else is null or false.
            in.readInt();
            return new LangConfiguraion();
        }

        @Override
        public LangConfiguraion[] newArray(int size) {
            return new LangConfiguraion[size];
        }
    }
}
