/*
 * Carries one video article across Android components as a Parcel: its text fields, image, header
 * and playing flags, bookmark state and publish time. writeToParcel writes a marker 1 and then
 * fifteen fields in a fixed order. Creator.createFromParcel reads them back in exactly that order
 * and assigns the private fields directly. Strings go through writeString/readString, nested
 * objects and boxed values through writeValue/readValue, and the primitive bookmark flag travels
 * as an int.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Article implements Parcelable
{
    public static final Parcelable.Creator<Article> CREATOR = new Creator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final String getBylineUserName()
    {
        return this.bylineUserName;
    }

    public final String getCategoryName()
    {
        return this.categoryName;
    }

    public final String getId()
    {
        return this.id;
    }

    public final String getImageUrl()
    {
        return this.imageUrl;
    }

    public final Images getImages()
    {
        return this.images;
    }

    public final String getMainCategoryId()
    {
        return this.mainCategoryId;
    }

    public final String getMobileTitle()
    {
        return this.mobileTitle;
    }

    public final Long getPublishedDate()
    {
        return this.publishedDate;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final String getType()
    {
        return this.type;
    }

    public final String getUrlPath()
    {
        return this.urlPath;
    }

    public final List<Videos> getVideos()
    {
        return this.videos;
    }

    public final String getView()
    {
        return this.view;
    }

    /**
     * Boxed flag that starts as FALSE but can be set to null through its setter, so callers that
     * unbox it must handle null.
     */
    public final Boolean isHeader()
    {
        return this.isHeader;
    }

    public final Boolean isPlaying()
    {
        return this.isPlaying;
    }

    /**
     * Primitive flag, so it is never null and defaults to false.
     */
    public final boolean isBookMarked()
    {
        return this.isBookMarked;
    }

    public final void setBookMarked(boolean isBookMarked)
    {
        this.isBookMarked = isBookMarked;
    }

    public final void setBylineUserName(String bylineUserName)
    {
        this.bylineUserName = bylineUserName;
    }

    public final void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    public final void setHeader(Boolean isHeader)
    {
        this.isHeader = isHeader;
    }

    public final void setId(String id)
    {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public final void setImages(Images images)
    {
        this.images = images;
    }

    public final void setMainCategoryId(String mainCategoryId)
    {
        this.mainCategoryId = mainCategoryId;
    }

    public final void setMobileTitle(String mobileTitle)
    {
        this.mobileTitle = mobileTitle;
    }

    public final void setPlaying(Boolean isPlaying)
    {
        this.isPlaying = isPlaying;
    }

    public final void setPublishedDate(Long publishedDate)
    {
        this.publishedDate = publishedDate;
    }

    public final void setTitle(String title)
    {
        this.title = title;
    }

    public final void setType(String type)
    {
        this.type = type;
    }

    public final void setUrlPath(String urlPath)
    {
        this.urlPath = urlPath;
    }

    public final void setVideos(List<Videos> videos)
    {
        this.videos = videos;
    }

    public final void setView(String view)
    {
        this.view = view;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // Throws before anything is written if out is null.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.urlPath);
        out.writeString(this.mobileTitle);
        out.writeString(this.categoryName);
        out.writeString(this.type);
        out.writeString(this.mainCategoryId);
        out.writeString(this.bylineUserName);
        out.writeValue(this.images);
        out.writeString(this.imageUrl);
        out.writeValue(this.isHeader);
        // Stored as 1 or 0; the reader turns any non-zero int back into true.
        out.writeInt(this.isBookMarked ? 1 : 0);
        // writeValue keeps a null publishedDate distinct from zero, which a plain writeLong could
        // not do.
        out.writeValue(this.publishedDate);
        out.writeString(this.view);
        out.writeValue(this.isPlaying);
    }

    private String id;
    /**
     * The empty-string defaults hold only for objects built with the constructor; createFromParcel
     * overwrites them with whatever was written, including null.
     */
    private String title = "";
    private String urlPath = "";
    private String mobileTitle = "";
    private String categoryName = "";
    private String type = "";
    private String mainCategoryId = "";
    private String bylineUserName;
    private Images images;
    private List<Videos> videos;
    private String imageUrl = "";
    /**
     * Boxed flags start as FALSE rather than null on a fresh instance.
     */
    private Boolean isHeader = Boolean.FALSE;
    private boolean isBookMarked;
    /**
     * Null means no publish time was set, and it round-trips through writeValue as null.
     */
    private Long publishedDate;
    private String view = "";
    private Boolean isPlaying = Boolean.FALSE;

    public static final class Creator implements Parcelable.Creator<Article>
    {
        @Override
        public final Article createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Discards the marker that writeToParcel writes first.
            parcel.readInt();
            Article article = new Article();
            // One loader serves every readValue below, including the nested Images object.
            ClassLoader loader = Article.class.getClassLoader();
            // Reads must follow the write order exactly; swapping two readString calls would
            // silently move every later string into the wrong field.
            article.id = parcel.readString();
            article.title = parcel.readString();
            article.urlPath = parcel.readString();
            article.mobileTitle = parcel.readString();
            article.categoryName = parcel.readString();
            article.type = parcel.readString();
            article.mainCategoryId = parcel.readString();
            article.bylineUserName = parcel.readString();
            article.images = (Images) parcel.readValue(loader);
            article.imageUrl = parcel.readString();
            article.isHeader = (Boolean) parcel.readValue(loader);
            // Any non-zero int gives true, matching the 1 or 0 that was written.
            article.isBookMarked = parcel.readInt() != 0;
            article.publishedDate = (Long) parcel.readValue(loader);
            article.view = parcel.readString();
            article.isPlaying = (Boolean) parcel.readValue(loader);
            return article;
        }

        @Override
        public final Article[] newArray(int size)
        {
            // Returns an array of the requested size filled with nulls, for Parcel's typed-array
            // reads.
            return new Article[size];
        }
    }
}
