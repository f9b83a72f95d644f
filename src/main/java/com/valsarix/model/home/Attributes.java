package com.valsarix.model.home;

public final class Attributes {

    private String COMPONENTID;
    private String MAIN_IMAGE;
    private String IMAGE_URL;
    private String URL;
    private String URLLINK;
    private String STATIC_CUBE;
    private String TEXT;
    private String TITLE;
    private int AD_POSITION = -1;
    private String AD_VIEW;
    private Boolean ISPUBLISHED;

    public final String getCOMPONENTID() {
        return this.COMPONENTID;
    }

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
