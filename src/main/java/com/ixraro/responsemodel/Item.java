/*
 * Gson fills each field from the JSON key in its @SerializedName; @Expose lets it count when Gson
 * is set to use only exposed fields. Images and videos nest the videomodel classes, so one result
 * carries its main image and its video list. Missing keys leave fields null.
 */
package com.ixraro.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixraro.videomodel.Images;
import com.ixraro.videomodel.Video;
import java.io.Serializable;
import java.util.List;

/**
 * A video article of the CMS article search (article/search).
 */
public class Item implements Serializable {

    /**
     * Fixed so instances serialized earlier still read back after compatible changes such as added
     * fields.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("urlPath")
    @Expose
    private String urlPath;
    @SerializedName("mainCategoryId")
    @Expose
    private String mainCategoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * Boxed: a missing publishedDate stays null, and callers must check before unboxing it to
     * long.
     */
    @SerializedName("publishedDate")
    @Expose
    private Long publishedDate;
    /**
     * Null when the images key is absent, so getImages().getMain() needs a check first.
     */
    @SerializedName("images")
    @Expose
    private Images images;
    /**
     * Null, not an empty list, when the JSON has no videos key.
     */
    @SerializedName("videos")
    @Expose
    private List<Video> videos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getMainCategoryId() {
        return mainCategoryId;
    }

    public void setMainCategoryId(String mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Long getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(Long publishedDate) {
        this.publishedDate = publishedDate;
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
