/*
 * Mutable holder for one listed article, filled field by field through its setters and read back
 * through its getters; no method does more than store or return its field. The text fields start
 * as empty strings, while the id, the publish time, the images and the video info start as null,
 * so code reading those four must allow for null.
 */
package com.valsarix.model.search;

/**
 * An article of a search result or of the gallery list.
 */
public final class SearchArticle {

    /**
     * Unlike the text fields below, the id has no default and stays null until setId is called.
     */
    private String id;
    private String title = "";
    private String mobileTitle = "";
    private String type = "";
    private String urlPath = "";
    private String categoryName = "";
    private String mainCategoryId = "";
    private String imageUrl = "";
    /**
     * Boxed Long, so an article without a publish time holds null rather than zero; unboxing it
     * unchecked throws NullPointerException.
     */
    private Long publishedDate;
    private Images images;
    private VideoInfo videoInfo;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getMobileTitle() {
        return this.mobileTitle;
    }

    public final void setMobileTitle(String mobileTitle) {
        this.mobileTitle = mobileTitle;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getUrlPath() {
        return this.urlPath;
    }

    public final void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final String getMainCategoryId() {
        return this.mainCategoryId;
    }

    public final void setMainCategoryId(String mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final Long getPublishedDate() {
        return this.publishedDate;
    }

    public final void setPublishedDate(Long publishedDate) {
        this.publishedDate = publishedDate;
    }

    public final Images getImages() {
        return this.images;
    }

    public final void setImages(Images images) {
        this.images = images;
    }

    public final VideoInfo getVideoInfo() {
        return this.videoInfo;
    }

    public final void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
