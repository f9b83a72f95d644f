/*
 * Holds one channel's settings as parsed from a JSON object by Gson: each annotated field takes
 * the value of the snake_case key named in its @SerializedName, and the getters and setters only
 * read and replace those fields with no checks or conversions. Fields with an initializer keep
 * that value when their key is absent, because the class's implicit no-argument constructor runs
 * the initializers before Gson writes any key it finds. Boxed Boolean and Integer fields without
 * an initializer stay null when their key is missing. Two token URL fields carry no annotations
 * and are filled through their setters.
 */
package com.evvolin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Because no constructor is declared, Gson builds instances through the implicit public
 * no-argument constructor, so every field initializer below runs before JSON values are applied.
 */
public class ChannelModel {

    @SerializedName("app_id")
    @Expose
    private String appId;
    /**
     * Boxed Boolean without an initializer, so a missing key leaves it null and unboxing it in an
     * if or with ! throws a NullPointerException.
     */
    @SerializedName("audio_interstitial_preroll")
    @Expose
    private Boolean audioInterstitialPreroll;
    @SerializedName("audio_on_player")
    @Expose
    private Boolean audioOnPlayer;
    @SerializedName("audio_preroll_interstitial_id_admob")
    @Expose
    private String audioPrerollInterstitialIdAdmob;
    @SerializedName("blank_url")
    @Expose
    private String blankUrl;
    @SerializedName("channel_name")
    @Expose
    private String channelName;
    @SerializedName("chromecast_title")
    @Expose
    private String chromecastTitle;
    @SerializedName("disable_midroll_adtags")
    @Expose
    private Boolean disableMidrollAdtags;
    @SerializedName("enable_cast_player")
    @Expose
    private Boolean enableCastPlayer;
    @SerializedName("enable_midroll_via")
    @Expose
    private String enableMidrollVia;
    @SerializedName("enable_pip")
    @Expose
    private Boolean enablePip;
    @SerializedName("enable_pip_audio")
    @Expose
    private Boolean enablePipAudio;
    @SerializedName("enable_settings")
    @Expose
    private Boolean enableSettings;
    @SerializedName("enable_web_view")
    @Expose
    private Boolean enableWebView;
    @SerializedName("ga_analytics_id")
    @Expose
    private String gaAnalyticsId;
    @SerializedName("is_vmap")
    @Expose
    private Boolean isVmap;
    @SerializedName("livetv_audio_url")
    @Expose
    private String livetvAudioUrl;
    @SerializedName("livetv_bottom_banner_display")
    @Expose
    private Boolean livetvBottomBannerDisplay;
    @SerializedName("livetv_bottom_banner_id_admob")
    @Expose
    private String livetvBottomBannerIdAdmob;
    @SerializedName("livetv_bottom_landscape_banner_display")
    @Expose
    private Boolean livetvBottomLandscapeBannerDisplay;
    @SerializedName("livetv_bottom_landscape_banner_id_admob")
    @Expose
    private String livetvBottomLandscapeBannerIdAdmob;
    @SerializedName("livetv_interstitial_back")
    @Expose
    private Boolean livetvInterstitialBack;
    @SerializedName("livetv_interstitial_id_admob")
    @Expose
    private String livetvInterstitialIdAdmob;
    @SerializedName("livetv_interstitial_preroll")
    @Expose
    private Boolean livetvInterstitialPreroll;
    @SerializedName("livetv_preroll_interstitial_id_admob")
    @Expose
    private String livetvPrerollInterstitialIdAdmob;
    @SerializedName("livetv_top_banner_display")
    @Expose
    private Boolean livetvTopBannerDisplay;
    @SerializedName("livetv_top_banner_id_admob")
    @Expose
    private String livetvTopBannerIdAdmob;
    @SerializedName("loader_gif_url")
    @Expose
    private String loaderGifUrl;
    /**
     * Integer rather than int, so a missing key yields null instead of 0; callers doing arithmetic
     * must handle null first.
     */
    @SerializedName("max_midroll_ads")
    @Expose
    private Integer maxMidrollAds;
    @SerializedName("midroll_loading_message")
    @Expose
    private String midrollLoadingMessage;
    @SerializedName("midroll_resuming_message")
    @Expose
    private String midrollResumingMessage;
    @SerializedName("network_error_message")
    @Expose
    private String networkErrorMessage;
    @SerializedName("player_error_message")
    @Expose
    private String playerErrorMessage;
    @SerializedName("polling_url")
    @Expose
    private String pollingUrl;
    @SerializedName("poster_image")
    @Expose
    private String posterImage;
    @SerializedName("preroll_adtag")
    @Expose
    private String prerollAdtag;
    /**
     * Primitive boolean: a missing key, or a JSON null, leaves it false, because Gson does not
     * assign null to primitive fields.
     */
    @SerializedName("token_auth_enabled")
    @Expose
    private boolean tokenAuthEnabled;
    /**
     * The key is matched character for character as written here, so it must equal the server's
     * key spelling even where it differs from usual spelling.
     */
    @SerializedName("videoplay_duration_for_interstital_in_secs")
    @Expose
    private Integer videoplayDurationForInterstitalInSecs;
    @SerializedName("vmap_adtag")
    @Expose
    private String vmapAdtag;
    @SerializedName("vod_bottom_banner_display")
    @Expose
    private Boolean vodBottomBannerDisplay;
    @SerializedName("vod_bottom_banner_id_admob")
    @Expose
    private String vodBottomBannerIdAdmob;
    @SerializedName("vod_bottom_landscape_banner_display")
    @Expose
    private Boolean vodBottomLandscapeBannerDisplay;
    /**
     * The JSON key has no "bottom" segment although the field name does, so this field does not
     * follow the key pattern of its neighbours.
     */
    @SerializedName("vod_landscape_banner_id_admob")
    @Expose
    private String vodBottomLandscapeBannerIdAdmob;
    @SerializedName("vod_interstitial_back")
    @Expose
    private Boolean vodInterstitialBack;
    @SerializedName("vod_interstitial_id_admob")
    @Expose
    private String vodInterstitialIdAdmob;
    @SerializedName("vod_interstitial_preroll")
    @Expose
    private Boolean vodInterstitialPreroll;
    @SerializedName("vod_preroll_adtag")
    @Expose
    private String vodPrerollAdtag;
    @SerializedName("vod_preroll_interstitial_id_admob")
    @Expose
    private String vodPrerollInterstitialIdAdmob;
    @SerializedName("vod_top_banner_display")
    @Expose
    private Boolean vodTopBannerDisplay;
    @SerializedName("vod_top_banner_id_admob")
    @Expose
    private String vodTopBannerIdAdmob;
    @SerializedName("web_view_url")
    @Expose
    private String webViewUrl;

    /**
     * Starts as an empty string, so a response without this key leaves "" rather than null; an
     * explicit JSON null still overwrites it with null.
     */
    @SerializedName("livetv_url")
    @Expose
    private String livetvUrl = "";
    private String livetvTokenUrl = "";
    @SerializedName("token_auth_api")
    @Expose
    private String tokenAuthApi = "";
    /**
     * Defaults to false so getTokenPost returns false rather than null when the key is absent; its
     * accessors drop the "is" prefix and are named getTokenPost and setTokenPost.
     */
    @SerializedName("is_token_post")
    @Expose
    private Boolean isTokenPost = false;
    @SerializedName("token_key")
    @Expose
    private String tokenKey = "";
    @SerializedName("token_base_api")
    @Expose
    private String tokenBaseApi = "";
    @SerializedName("token_auth")
    @Expose
    private String tokenAuth = "";
    /**
     * Stays null unless the JSON holds this key; when it does, Gson builds an ArrayList with one
     * String per array entry, so an empty JSON array gives an empty list, not null.
     */
    @SerializedName("midroll_adtag")
    @Expose
    private ArrayList<String> midrollAdtag = null;
    /**
     * Defaults to 60 seconds, used whenever the JSON omits the key; the odd underscore name is
     * used as is by its getter and setter.
     */
    @SerializedName("total_live_watch_duration_in_secs")
    @Expose
    private Integer total_live_watch_duration_in_secs = 60;
    /**
     * Like livetvTokenUrl this has no annotations, so it is normally only set through
     * setLivetvAudioTokenUrl and otherwise stays "".
     */
    private String livetvAudioTokenUrl = "";

    /**
     * Null unless the key is present; each JSON array entry becomes one TokenHeader built by Gson.
     */
    @SerializedName("token_headers")
    @Expose
    private List<TokenHeader> tokenHeaders = null;

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the boxed value as stored, which is null when the key was absent; the other Boolean
     * getters below behave the same way.
     */
    public Boolean getAudioInterstitialPreroll() {
        return audioInterstitialPreroll;
    }

    public Boolean getAudioOnPlayer() {
        return audioOnPlayer;
    }

    public String getAudioPrerollInterstitialIdAdmob() {
        return audioPrerollInterstitialIdAdmob;
    }

    public String getBlankUrl() {
        return blankUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChromecastTitle() {
        return chromecastTitle;
    }

    public Boolean getDisableMidrollAdtags() {
        return disableMidrollAdtags;
    }

    public Boolean getEnableCastPlayer() {
        return enableCastPlayer;
    }

    /**
     * Holds a string rather than a Boolean, so whatever text the JSON carries is returned
     * unchanged for callers to compare.
     */
    public String getEnableMidrollVia() {
        return enableMidrollVia;
    }

    public Boolean getEnablePip() {
        return enablePip;
    }

    public Boolean getEnablePipAudio() { return enablePipAudio; }

    public Boolean getEnableSettings() {
        return enableSettings;
    }

    public Boolean getEnableWebView() {
        return enableWebView;
    }

    public String getGaAnalyticsId() {
        return gaAnalyticsId;
    }

    /**
     * Returns null, not false, when "is_vmap" was missing from the JSON.
     */
    public Boolean getIsVmap() {
        return isVmap;
    }

    /**
     * Returns "" unless setLivetvAudioTokenUrl has been called, since this field has no JSON key
     * annotation.
     */
    public String getLivetvAudioTokenUrl() {
        return livetvAudioTokenUrl;
    }

    public String getLivetvAudioUrl() {
        return livetvAudioUrl;
    }

    public Boolean getLivetvBottomBannerDisplay() {
        return livetvBottomBannerDisplay;
    }

    public String getLivetvBottomBannerIdAdmob() {
        return livetvBottomBannerIdAdmob;
    }

    public Boolean getLivetvBottomLandscapeBannerDisplay() {
        return livetvBottomLandscapeBannerDisplay;
    }

    public String getLivetvBottomLandscapeBannerIdAdmob() {
        return livetvBottomLandscapeBannerIdAdmob;
    }

    public Boolean getLivetvInterstitialBack() {
        return livetvInterstitialBack;
    }

    public String getLivetvInterstitialIdAdmob() {
        return livetvInterstitialIdAdmob;
    }

    public Boolean getLivetvInterstitialPreroll() {
        return livetvInterstitialPreroll;
    }

    public String getLivetvPrerollInterstitialIdAdmob() {
        return livetvPrerollInterstitialIdAdmob;
    }

    /**
     * Returns "" until setLivetvTokenUrl stores a value; parsing the JSON does not fill it through
     * an annotated key.
     */
    public String getLivetvTokenUrl() {
        return livetvTokenUrl;
    }

    public Boolean getLivetvTopBannerDisplay() {
        return livetvTopBannerDisplay;
    }

    public String getLivetvTopBannerIdAdmob() {
        return livetvTopBannerIdAdmob;
    }

    /**
     * Returns "" when "livetv_url" was absent and null only when the JSON set it to null
     * explicitly.
     */
    public String getLivetvUrl() {
        return livetvUrl;
    }

    public String getLoaderGifUrl() {
        return loaderGifUrl;
    }

    /**
     * May return null; for example a response without "max_midroll_ads" gives null here, not zero.
     */
    public Integer getMaxMidrollAds() {
        return maxMidrollAds;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this model; null when the key was absent.
     */
    public ArrayList<String> getMidrollAdtag() {
        return midrollAdtag;
    }

    public String getMidrollLoadingMessage() {
        return midrollLoadingMessage;
    }

    public String getMidrollResumingMessage() {
        return midrollResumingMessage;
    }

    public String getNetworkErrorMessage() {
        return networkErrorMessage;
    }

    public String getPlayerErrorMessage() {
        return playerErrorMessage;
    }

    public String getPollingUrl() {
        return pollingUrl;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public String getPrerollAdtag() {
        return prerollAdtag;
    }

    public String getTokenAuth() {
        return tokenAuth;
    }

    public String getTokenAuthApi() {
        return tokenAuthApi;
    }

    /**
     * Never null: a missing key gives false through the primitive field.
     */
    public boolean getTokenAuthEnabled() {
        return tokenAuthEnabled;
    }

    public String getTokenBaseApi() {
        return tokenBaseApi;
    }

    /**
     * Returns the stored list directly, null when "token_headers" was absent.
     */
    public List<TokenHeader> getTokenHeaders() {
        return tokenHeaders;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    /**
     * Reads isTokenPost; returns false when the key was absent because of the field's initializer.
     */
    public Boolean getTokenPost() {
        return isTokenPost;
    }

    /**
     * Returns 60 when the JSON left the key out, otherwise the parsed value, which may be null if
     * the JSON set it to null.
     */
    public Integer getTotal_live_watch_duration_in_secs() {
        return total_live_watch_duration_in_secs;
    }

    /**
     * Null when the key is absent; no default applies to this duration.
     */
    public Integer getVideoplayDurationForInterstitalInSecs() {
        return videoplayDurationForInterstitalInSecs;
    }

    public String getVmapAdtag() {
        return vmapAdtag;
    }

    public Boolean getVodBottomBannerDisplay() {
        return vodBottomBannerDisplay;
    }

    public String getVodBottomBannerIdAdmob() {
        return vodBottomBannerIdAdmob;
    }

    public Boolean getVodBottomLandscapeBannerDisplay() {
        return vodBottomLandscapeBannerDisplay;
    }

    /**
     * Backed by the "vod_landscape_banner_id_admob" key, not a key containing "bottom".
     */
    public String getVodBottomLandscapeBannerIdAdmob() {
        return vodBottomLandscapeBannerIdAdmob;
    }

    public Boolean getVodInterstitialBack() {
        return vodInterstitialBack;
    }

    public String getVodInterstitialIdAdmob() {
        return vodInterstitialIdAdmob;
    }

    public Boolean getVodInterstitialPreroll() {
        return vodInterstitialPreroll;
    }

    public String getVodPrerollAdtag() {
        return vodPrerollAdtag;
    }

    public String getVodPrerollInterstitialIdAdmob() {
        return vodPrerollInterstitialIdAdmob;
    }

    public Boolean getVodTopBannerDisplay() {
        return vodTopBannerDisplay;
    }

    public String getVodTopBannerIdAdmob() {
        return vodTopBannerIdAdmob;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    /**
     * Setters store the argument as given, with no null or format checks; a later Gson parse into
     * the same object would overwrite these values.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAudioInterstitialPreroll(Boolean audioInterstitialPreroll) {
        this.audioInterstitialPreroll = audioInterstitialPreroll;
    }

    public void setAudioOnPlayer(Boolean audioOnPlayer) {
        this.audioOnPlayer = audioOnPlayer;
    }

    public void setAudioPrerollInterstitialIdAdmob(String audioPrerollInterstitialIdAdmob) {
        this.audioPrerollInterstitialIdAdmob = audioPrerollInterstitialIdAdmob;
    }

    public void setBlankUrl(String blankUrl) {
        this.blankUrl = blankUrl;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChromecastTitle(String chromecastTitle) {
        this.chromecastTitle = chromecastTitle;
    }

    public void setDisableMidrollAdtags(Boolean disableMidrollAdtags) {
        this.disableMidrollAdtags = disableMidrollAdtags;
    }

    public void setEnableCastPlayer(Boolean enableCastPlayer) {
        this.enableCastPlayer = enableCastPlayer;
    }

    public void setEnableMidrollVia(String enableMidrollVia) {
        this.enableMidrollVia = enableMidrollVia;
    }

    public void setEnablePip(Boolean enablePip) {
        this.enablePip = enablePip;
    }

    public void setEnablePipAudio(Boolean enablePipAudio) {
        this.enablePipAudio = enablePipAudio;
    }

    public void setEnableSettings(Boolean enableSettings) {
        this.enableSettings = enableSettings;
    }

    public void setEnableWebView(Boolean enableWebView) {
        this.enableWebView = enableWebView;
    }

    public void setGaAnalyticsId(String gaAnalyticsId) {
        this.gaAnalyticsId = gaAnalyticsId;
    }

    public void setIsVmap(Boolean isVmap) {
        this.isVmap = isVmap;
    }

    /**
     * The way this value gets into the model, since the field has no annotated JSON key.
     */
    public void setLivetvAudioTokenUrl(String livetvAudioTokenUrl) {
        this.livetvAudioTokenUrl = livetvAudioTokenUrl;
    }

    public void setLivetvAudioUrl(String livetvAudioUrl) {
        this.livetvAudioUrl = livetvAudioUrl;
    }

    public void setLivetvBottomBannerDisplay(Boolean livetvBottomBannerDisplay) {
        this.livetvBottomBannerDisplay = livetvBottomBannerDisplay;
    }

    public void setLivetvBottomBannerIdAdmob(String livetvBottomBannerIdAdmob) {
        this.livetvBottomBannerIdAdmob = livetvBottomBannerIdAdmob;
    }

    public void setLivetvBottomLandscapeBannerDisplay(Boolean livetvBottomLandscapeBannerDisplay) {
        this.livetvBottomLandscapeBannerDisplay = livetvBottomLandscapeBannerDisplay;
    }

    public void setLivetvBottomLandscapeBannerIdAdmob(String livetvBottomLandscapeBannerIdAdmob) {
        this.livetvBottomLandscapeBannerIdAdmob = livetvBottomLandscapeBannerIdAdmob;
    }

    public void setLivetvInterstitialBack(Boolean livetvInterstitialBack) {
        this.livetvInterstitialBack = livetvInterstitialBack;
    }

    public void setLivetvInterstitialIdAdmob(String livetvInterstitialIdAdmob) {
        this.livetvInterstitialIdAdmob = livetvInterstitialIdAdmob;
    }

    public void setLivetvInterstitialPreroll(Boolean livetvInterstitialPreroll) {
        this.livetvInterstitialPreroll = livetvInterstitialPreroll;
    }

    public void setLivetvPrerollInterstitialIdAdmob(String livetvPrerollInterstitialIdAdmob) {
        this.livetvPrerollInterstitialIdAdmob = livetvPrerollInterstitialIdAdmob;
    }

    /**
     * Sets the value that getLivetvTokenUrl returns; passing null replaces the "" default with
     * null.
     */
    public void setLivetvTokenUrl(String livetvTokenUrl) {
        this.livetvTokenUrl = livetvTokenUrl;
    }

    public void setLivetvTopBannerDisplay(Boolean livetvTopBannerDisplay) {
        this.livetvTopBannerDisplay = livetvTopBannerDisplay;
    }

    public void setLivetvTopBannerIdAdmob(String livetvTopBannerIdAdmob) {
        this.livetvTopBannerIdAdmob = livetvTopBannerIdAdmob;
    }

    /**
     * Accepts null, which replaces the "" default and makes getLivetvUrl return null.
     */
    public void setLivetvUrl(String livetvUrl) {
        this.livetvUrl = livetvUrl;
    }

    public void setLoaderGifUrl(String loaderGifUrl) {
        this.loaderGifUrl = loaderGifUrl;
    }

    /**
     * Accepts null, which getMaxMidrollAds then returns as is.
     */
    public void setMaxMidrollAds(Integer maxMidrollAds) {
        this.maxMidrollAds = maxMidrollAds;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so later changes to that list
     * show through getMidrollAdtag.
     */
    public void setMidrollAdtag(ArrayList<String> midrollAdtag) {
        this.midrollAdtag = midrollAdtag;
    }

    public void setMidrollLoadingMessage(String midrollLoadingMessage) {
        this.midrollLoadingMessage = midrollLoadingMessage;
    }

    public void setMidrollResumingMessage(String midrollResumingMessage) {
        this.midrollResumingMessage = midrollResumingMessage;
    }

    public void setNetworkErrorMessage(String networkErrorMessage) {
        this.networkErrorMessage = networkErrorMessage;
    }

    public void setPlayerErrorMessage(String playerErrorMessage) {
        this.playerErrorMessage = playerErrorMessage;
    }

    public void setPollingUrl(String pollingUrl) {
        this.pollingUrl = pollingUrl;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public void setPrerollAdtag(String prerollAdtag) {
        this.prerollAdtag = prerollAdtag;
    }

    public void setTokenAuth(String tokenAuth) {
        this.tokenAuth = tokenAuth;
    }

    public void setTokenAuthApi(String tokenAuthApi) {
        this.tokenAuthApi = tokenAuthApi;
    }

    /**
     * Takes a primitive, so this flag can never be set to null.
     */
    public void setTokenAuthEnabled(boolean tokenAuthEnabled) {
        this.tokenAuthEnabled = tokenAuthEnabled;
    }

    public void setTokenBaseApi(String tokenBaseApi) {
        this.tokenBaseApi = tokenBaseApi;
    }

    /**
     * Stores the caller's list reference; null is accepted and returned as is by getTokenHeaders.
     */
    public void setTokenHeaders(List<TokenHeader> tokenHeaders) {
        this.tokenHeaders = tokenHeaders;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    /**
     * Writes the isTokenPost field; passing null makes getTokenPost return null despite the false
     * default.
     */
    public void setTokenPost(Boolean tokenPost) {
        isTokenPost = tokenPost;
    }

    /**
     * Replaces the 60-second default; null is accepted and returned as is by the getter.
     */
    public void setTotal_live_watch_duration_in_secs(Integer total_live_watch_duration_in_secs) {
        this.total_live_watch_duration_in_secs = total_live_watch_duration_in_secs;
    }

    public void setVideoplayDurationForInterstitalInSecs(Integer videoplayDurationForInterstitalInSecs) {
        this.videoplayDurationForInterstitalInSecs = videoplayDurationForInterstitalInSecs;
    }

    public void setVmapAdtag(String vmapAdtag) {
        this.vmapAdtag = vmapAdtag;
    }

    public void setVodBottomBannerDisplay(Boolean vodBottomBannerDisplay) {
        this.vodBottomBannerDisplay = vodBottomBannerDisplay;
    }

    public void setVodBottomBannerIdAdmob(String vodBottomBannerIdAdmob) {
        this.vodBottomBannerIdAdmob = vodBottomBannerIdAdmob;
    }

    public void setVodBottomLandscapeBannerDisplay(Boolean vodBottomLandscapeBannerDisplay) {
        this.vodBottomLandscapeBannerDisplay = vodBottomLandscapeBannerDisplay;
    }

    /**
     * Sets the field read by getVodBottomLandscapeBannerIdAdmob; it has no effect on the JSON key
     * the field is bound to.
     */
    public void setVodBottomLandscapeBannerIdAdmob(String vodBottomLandscapeBannerIdAdmob) {
        this.vodBottomLandscapeBannerIdAdmob = vodBottomLandscapeBannerIdAdmob;
    }

    public void setVodInterstitialBack(Boolean vodInterstitialBack) {
        this.vodInterstitialBack = vodInterstitialBack;
    }

    public void setVodInterstitialIdAdmob(String vodInterstitialIdAdmob) {
        this.vodInterstitialIdAdmob = vodInterstitialIdAdmob;
    }

    public void setVodInterstitialPreroll(Boolean vodInterstitialPreroll) {
        this.vodInterstitialPreroll = vodInterstitialPreroll;
    }

    public void setVodPrerollAdtag(String vodPrerollAdtag) {
        this.vodPrerollAdtag = vodPrerollAdtag;
    }

    public void setVodPrerollInterstitialIdAdmob(String vodPrerollInterstitialIdAdmob) {
        this.vodPrerollInterstitialIdAdmob = vodPrerollInterstitialIdAdmob;
    }

    public void setVodTopBannerDisplay(Boolean vodTopBannerDisplay) {
        this.vodTopBannerDisplay = vodTopBannerDisplay;
    }

    public void setVodTopBannerIdAdmob(String vodTopBannerIdAdmob) {
        this.vodTopBannerIdAdmob = vodTopBannerIdAdmob;
    }

    /**
     * Stores the URL string unchanged; no validation of its form is done here.
     */
    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }
}
