/*
 * Gson model of one related article. Each field is read from the JSON key named in its
 * @SerializedName, and the accessors only read and write those fields.
 */
package com.valsarix.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A related article shown under an article (Template widget of ArticleResponse).
 */
public final class Article {

    @SerializedName("id")
    @Expose
    private String id = "";
    @SerializedName("title")
    @Expose
    private String title = "";
    @SerializedName("mobileTitle")
    @Expose
    private String mobileTitle = "";
    @SerializedName("type")
    @Expose
    private String type = "";
    @SerializedName("urlPath")
    @Expose
    private String urlPath = "";
    @SerializedName("categoryName")
    @Expose
    private String categoryName = "";
    @SerializedName("mainCategoryId")
    @Expose
    private String mainCategoryId = "";
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl = "";
    /**
     * A boxed Long with no default, so it is null when the key is absent; check it before
     * unboxing.
     */
    @SerializedName("publishedDate")
    @Expose
    private Long publishedDate;

    public final String getId() {
        return this.id;
    }

    /**
     * Setters store whatever they get, null included, so the "" defaults hold only until something
     * else is set.
     */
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
}
