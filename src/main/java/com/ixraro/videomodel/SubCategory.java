/*
 * Gson model: id, name and url are plain JSON strings, and articles nests an Articles object whose
 * items list holds the videos. A missing key leaves its field null, so without an articles key
 * getArticles() is null, not an empty object.
 */
package com.ixraro.videomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A video sub category of video-data.json with its latest videos.
 */
public class SubCategory implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Callers reach the videos through getArticles().getItems(), checking both for null.
     */
    @SerializedName("articles")
    @Expose
    private Articles articles;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Articles getArticles() {
        return articles;
    }

    public void setArticles(Articles articles) {
        this.articles = articles;
    }
}
