/*
 * Plain model of one widget on a home or section page. Its strings start as "", while attributes
 * and the article list start as null.
 */
package com.valsarix.model.home;

import java.util.List;

/**
 * A widget of a home / section page: its kind (name), state, attributes and articles.
 */
public final class WidgetConfig {

    private String id = "";
    private String name = "";
    private String componentId = "";
    private String status = "";
    /**
     * Null until set, like the article list below; callers must check both before reading through
     * them.
     */
    private Attributes attributes;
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
