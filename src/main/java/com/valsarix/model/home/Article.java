/*
 * Plain model of an article in a home or section feed. Unlike the Article in model.article it
 * carries no Gson annotations, and it adds videos, a bookmark flag, a view type, an ad unit id and
 * a list position, which the shown code only stores and returns.
 */
package com.valsarix.model.home;

import com.valsarix.model.videos.Videos;
import java.util.List;

/**
 * An article of a home / section feed widget.
 */
public final class Article {

    /**
     * id and bylineUserName have no initializer, so they start as null, while the other strings
     * start as "".
     */
    private String id;
    private String title = "";
    private String mobileTitle = "";
    private String type = "";
    private String urlPath = "";
    private String categoryName = "";
    private String mainCategoryId = "";
    private String bylineUserName;
    private String imageUrl = "";
    /**
     * A boxed Long, null until set; check it before unboxing.
     */
    private Long publishedDate;
    /**
     * Null until set.
     */
    private List<Videos> videos;
    /**
     * Starts false. Its accessors are isBookMarked() and setBookMarked(), which Kotlin sees as one
     * property named isBookMarked.
     */
    private boolean isBookMarked;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int articleViewType;
    private String adUnitId;
    /**
     * A boxed Integer, so null means no position has been set, unlike a real position of 0.
     */
    private Integer itemPositionInList;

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

    public final String getBylineUserName() {
        return this.bylineUserName;
    }

    public final void setBylineUserName(String bylineUserName) {
        this.bylineUserName = bylineUserName;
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

    public final List<Videos> getVideos() {
        return this.videos;
    }

    public final void setVideos(List<Videos> videos) {
        this.videos = videos;
    }

    public final boolean isBookMarked() {
        return this.isBookMarked;
    }

    public final void setBookMarked(boolean isBookMarked) {
        this.isBookMarked = isBookMarked;
    }

    public final int getArticleViewType() {
        return this.articleViewType;
    }

    public final void setArticleViewType(int articleViewType) {
        this.articleViewType = articleViewType;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final Integer getItemPositionInList() {
        return this.itemPositionInList;
    }

    public final void setItemPositionInList(Integer itemPositionInList) {
        this.itemPositionInList = itemPositionInList;
    }
}
