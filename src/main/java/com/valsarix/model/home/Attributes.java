/*
 * Mutable bag of string properties, an int ad position and a nullable published flag. The fields
 * are public as well as wrapped by getters and setters, so code can bypass the accessors; both
 * routes read and write the same storage.
 */
package com.valsarix.model.home;

public final class Attributes {

    public String COMPONENTID;
    public String MAIN_IMAGE;
    public String IMAGE_URL;
    public String URL;
    public String URLLINK;
    public String STATIC_CUBE;
    public String TEXT;
    public String TITLE;
    /**
     * Starts at -1 rather than 0, so a fresh instance can be told apart from one whose position
     * was explicitly set to 0 or higher.
     */
    public int AD_POSITION = -1;
    public String AD_VIEW;
    /**
     * Boxed Boolean, so getISPUBLISHED can return null, and callers that unbox it must handle that
     * case.
     */
    public Boolean ISPUBLISHED;

    public final String getCOMPONENTID() {
        return this.COMPONENTID;
    }

    /**
     * Stores the value as given, with no null check; the same holds for every setter in this
     * class.
     */
    public final void setCOMPONENTID(String componentId) {
        this.COMPONENTID = componentId;
    }

    public final String getMAIN_IMAGE() {
        return this.MAIN_IMAGE;
    }

    public final void setMAIN_IMAGE(String mainImage) {
        this.MAIN_IMAGE = mainImage;
    }

    public final String getIMAGE_URL() {
        return this.IMAGE_URL;
    }

    public final void setIMAGE_URL(String imageUrl) {
        this.IMAGE_URL = imageUrl;
    }

    public final String getURL() {
        return this.URL;
    }

    public final void setURL(String url) {
        this.URL = url;
    }

    public final String getURLLINK() {
        return this.URLLINK;
    }

    public final void setURLLINK(String urlLink) {
        this.URLLINK = urlLink;
    }

    public final String getSTATIC_CUBE() {
        return this.STATIC_CUBE;
    }

    public final void setSTATIC_CUBE(String staticCube) {
        this.STATIC_CUBE = staticCube;
    }

    public final String getTEXT() {
        return this.TEXT;
    }

    public final void setTEXT(String text) {
        this.TEXT = text;
    }

    public final String getTITLE() {
        return this.TITLE;
    }

    public final void setTITLE(String title) {
        this.TITLE = title;
    }

    public final int getAD_POSITION() {
        return this.AD_POSITION;
    }

    public final void setAD_POSITION(int adPosition) {
        this.AD_POSITION = adPosition;
    }

    public final String getAD_VIEW() {
        return this.AD_VIEW;
    }

    public final void setAD_VIEW(String adView) {
        this.AD_VIEW = adView;
    }

    public final Boolean getISPUBLISHED() {
        return this.ISPUBLISHED;
    }

    public final void setISPUBLISHED(Boolean isPublished) {
        this.ISPUBLISHED = isPublished;
    }
}
