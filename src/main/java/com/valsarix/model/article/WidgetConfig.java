/*
 * Gson model of one widget in an article template: id, name and status strings, an attributes
 * object and the list of related Article entries.
 */
package com.valsarix.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A widget of the article page template; its articles are the related articles.
 */
public final class WidgetConfig {

    @SerializedName("id")
    @Expose
    private String id = "";
    @SerializedName("name")
    @Expose
    private String name = "";
    /**
     * Kept as the raw string from the JSON; nothing here checks its value.
     */
    @SerializedName("status")
    @Expose
    private String status = "";
    /**
     * Null when the key is absent or null.
     */
    @SerializedName("attributes")
    @Expose
    private Attributes attributes;
    /**
     * The JSON key is the singular "article" but holds a list. It is null when absent, and empty
     * for [].
     */
    @SerializedName("article")
    @Expose
    private List<Article> article;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final Attributes getAttributes() {
        return this.attributes;
    }

    public final void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public final List<Article> getArticle() {
        return this.article;
    }

    public final void setArticle(List<Article> article) {
        this.article = article;
    }
}
