/*
 * Holds a smaller set of player settings as plain fields, with getters and setters that only read
 * and replace them. It has no Gson annotations, so any JSON mapping would go by the Java field
 * names, not by snake_case keys. Field defaults come only from Java: null for objects and boxed
 * values, 0 for the primitive count.
 */
package com.evvolin.model;

import java.util.List;

public class ConfigModel {

    private String blankUrl;
    private String channelName;
    /**
     * Boxed Boolean, so it is null until set and must be checked before unboxing.
     */
    private Boolean disableMidrollAds;
    private String gaAnalyticsId;
    private String livetvUrl;
    /**
     * Primitive int, so it reads 0 until setMaxMidrollAds is called and can never be null.
     */
    private int maxMidrollAds;
    /**
     * Null until set; getMidrollAdTags returns this same list, not a copy.
     */
    private List<String> midrollAdTags;
    private String midrollLoadingMessage;
    private String networkErrorMessage;
    private String playerErrorMessage;
    private String pollingUrl;
    private String prerollAdTag;

    /**
     * The accessors for this field are named getVmap and setVmap, without the "is" prefix.
     */
    private Boolean isVmap;
    private String vmapAdtag;

    public String getBlankUrl() {
        return blankUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public Boolean getDisableMidrollAds() {
        return disableMidrollAds;
    }

    public String getGaAnalyticsId() {
        return gaAnalyticsId;
    }

    public String getLivetvUrl() {
        return livetvUrl;
    }

    public int getMaxMidrollAds() {
        return maxMidrollAds;
    }

    /**
     * Returns the stored list reference, so changes made through it affect this object.
     */
    public List<String> getMidrollAdTags() {
        return midrollAdTags;
    }

    public String getMidrollLoadingMessage() {
        return midrollLoadingMessage;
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

    public String getPrerollAdTag() {
        return prerollAdTag;
    }

    /**
     * Returns null when setVmap has never been called.
     */
    public Boolean getVmap() {
        return isVmap;
    }

    public String getVmapAdtag() {
        return vmapAdtag;
    }

    public void setBlankUrl(String blankUrl) {
        this.blankUrl = blankUrl;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDisableMidrollAds(Boolean disableMidrollAds) {
        this.disableMidrollAds = disableMidrollAds;
    }

    public void setGaAnalyticsId(String gaAnalyticsId) {
        this.gaAnalyticsId = gaAnalyticsId;
    }

    public void setLivetvUrl(String livetvUrl) {
        this.livetvUrl = livetvUrl;
    }

    /**
     * Takes a primitive, so callers holding an Integer must unbox it, which throws if that Integer
     * is null.
     */
    public void setMaxMidrollAds(int maxMidrollAds) {
        this.maxMidrollAds = maxMidrollAds;
    }

    public void setMidrollAdTags(List<String> midrollAdTags) {
        this.midrollAdTags = midrollAdTags;
    }

    public void setMidrollLoadingMessage(String midrollLoadingMessage) {
        this.midrollLoadingMessage = midrollLoadingMessage;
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

    public void setPrerollAdTag(String prerollAdTag) {
        this.prerollAdTag = prerollAdTag;
    }

    /**
     * Assigns isVmap; null is accepted and returned as is by getVmap.
     */
    public void setVmap(Boolean vmap) {
        isVmap = vmap;
    }

    public void setVmapAdtag(String vmapAdtag) {
        this.vmapAdtag = vmapAdtag;
    }

}
