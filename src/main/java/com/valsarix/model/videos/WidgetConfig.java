/*
 * Holder for one widget of a page template: its id, name, status, attributes and list of articles,
 * each set and read back as is.
 */
package com.valsarix.model.videos;

import java.util.List;

/**
 * A widget of a page template; for detail pages, its articles are the related ones.
 */
public final class WidgetConfig
{
    public final String getId()
    {
        return this.id;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getStatus()
    {
        return this.status;
    }

    public final Attributes getAttributes()
    {
        return this.attributes;
    }

    public final List<Article> getArticle()
    {
        return this.article;
    }

    public final void setId(String id)
    {
        this.id = id;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final void setStatus(String status)
    {
        this.status = status;
    }

    public final void setAttributes(Attributes attributes)
    {
        this.attributes = attributes;
    }

    public final void setArticle(List<Article> article)
    {
        this.article = article;
    }

    /**
     * The text fields start empty, while the attributes and the article list start null, so code
     * reading them before the setters run must check for null.
     */
    private String id = "";
    private String name = "";
    private String status = "";
    private Attributes attributes;
    /**
     * Holds the very list passed to setArticle, so later changes the caller makes to that list
     * show through getArticle.
     */
    private List<Article> article;
}
