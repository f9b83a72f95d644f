/*
 * Gson model of one article's detail: title variants, body, type, URL path, category, byline,
 * image, published date and three nested objects. The related articles are reached through
 * template, then its widgetConfig list, then each widget's article list of Article from this
 * package.
 */
package com.valsarix.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Article detail (webApiEndpoint/<urlPath>).
 */
public final class ArticleResponse {

    /**
     * Gson uses the implicit no-argument constructor, so a key missing from the JSON keeps the ""
     * default, while an explicit JSON null overwrites it with null.
     */
    @SerializedName("id")
    @Expose
    private String id = "";
    @SerializedName("title")
    @Expose
    private String title = "";
    /**
     * title, mobileTitle and englishTitle are separate keys. Nothing here falls back from one to
     * another, so an absent one simply reads as "".
     */
    @SerializedName("mobileTitle")
    @Expose
    private String mobileTitle = "";
    @SerializedName("englishTitle")
    @Expose
    private String englishTitle = "";
    @SerializedName("body")
    @Expose
    private String body = "";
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
    @SerializedName("bylineUserName")
    @Expose
    private String bylineUserName = "";
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl = "";
    /**
     * Null when the key is absent, since a boxed Long has no default; check it before unboxing.
     */
    @SerializedName("publishedDate")
    @Expose
    private Long publishedDate;
    /**
     * The nested objects have no default, so each is null when its key is missing or null. Check
     * each one before reading through it.
     */
    @SerializedName("images")
    @Expose
    private Images images;
    @SerializedName("seoMetaData")
    @Expose
    private SeoMetaData seoMetaData;
    /**
     * The route to the related articles is getTemplate().getWidgetConfig() and then each
     * WidgetConfig's getArticle(). Any step in that chain can be null.
     */
    @SerializedName("template")
    @Expose
    private Template template;

    public final String getId() {
        return this.id;
    }

    /**
     * Setters store the value as given, null included; nothing here validates it.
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

    public final String getEnglishTitle() {
        return this.englishTitle;
    }

    public final void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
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

    public final Images getImages() {
        return this.images;
    }

    public final void setImages(Images images) {
        this.images = images;
    }

    public final SeoMetaData getSeoMetaData() {
        return this.seoMetaData;
    }

    public final void setSeoMetaData(SeoMetaData seoMetaData) {
        this.seoMetaData = seoMetaData;
    }

    public final Template getTemplate() {
        return this.template;
    }

    public final void setTemplate(Template template) {
        this.template = template;
    }
}
