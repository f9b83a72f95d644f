/*
 * Plain holder for one extra picture of an article: its id, url and caption, each stored and
 * returned as given.
 */
package com.valsarix.model.videos;

/**
 * One more image of an article (the pictures of a photo gallery).
 */
public final class Other
{
    public final String getId()
    {
        return this.id;
    }

    public final String getUrl()
    {
        return this.url;
    }

    public final String getCaption()
    {
        return this.caption;
    }

    public final void setId(String id)
    {
        this.id = id;
    }

    public final void setUrl(String url)
    {
        this.url = url;
    }

    public final void setCaption(String caption)
    {
        this.caption = caption;
    }

    /**
     * All three start empty, so the getters return an empty string, not null, until a setter runs.
     */
    private String id = "";
    private String url = "";
    private String caption = "";
}
