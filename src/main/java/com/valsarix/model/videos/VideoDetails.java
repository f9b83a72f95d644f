/*
 * Carries one video article's text, categories, authorship, publish time, bookmark flag, images,
 * tags, template and SEO data as a mutable bean that travels between Android components through a
 * Parcel. The getters and setters read and write the fields directly. writeToParcel and the nested
 * Creator must stay in lockstep, handling the same sequence of strings, string lists, tagged
 * values and one int flag. Nested objects go through writeValue/readValue, which record a type tag
 * so the reader can rebuild them with this class's loader; Template is itself Parcelable.
 */
package com.valsarix.model.videos;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.valsarix.model.article.SeoMetaData;

import java.util.List;

public final class VideoDetails implements Parcelable
{
    /**
     * Android looks this field up by name when a VideoDetails is read out of a Parcel or Bundle.
     */
    public static final Parcelable.Creator<VideoDetails> CREATOR = new Creator();

    @Override
    public int describeContents()
    {
        return 0;
    }

    public final String getAuthorName()
    {
        return this.authorName;
    }

    public final String getBody()
    {
        return this.body;
    }

    public final String getBylineUserName()
    {
        return this.bylineUserName;
    }

    public final String getCategoryName()
    {
        return this.categoryName;
    }

    public final String getEnglishTitle()
    {
        return this.englishTitle;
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

    public final List<String> getOtherCategoryIds()
    {
        return this.otherCategoryIds;
    }

    /**
     * The date is boxed so it can be null, and readValue restores a written null as null.
     */
    public final Long getPublishedDate()
    {
        return this.publishedDate;
    }

    public final SeoMetaData getSeoMetaData()
    {
        return this.seoMetaData;
    }

    public final List<String> getTags()
    {
        return this.tags;
    }

    public final Template getTemplate()
    {
        return this.template;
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

    public final boolean isBookMarked()
    {
        return this.isBookMarked;
    }

    public final void setAuthorName(String authorName)
    {
        this.authorName = authorName;
    }

    public final void setBody(String body)
    {
        this.body = body;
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

    public final void setEnglishTitle(String englishTitle)
    {
        this.englishTitle = englishTitle;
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

    public final void setOtherCategoryIds(List<String> otherCategoryIds)
    {
        this.otherCategoryIds = otherCategoryIds;
    }

    public final void setPublishedDate(Long publishedDate)
    {
        this.publishedDate = publishedDate;
    }

    public final void setSeoMetaData(SeoMetaData seoMetaData)
    {
        this.seoMetaData = seoMetaData;
    }

    public final void setTags(List<String> tags)
    {
        this.tags = tags;
    }

    public final void setTemplate(Template template)
    {
        this.template = template;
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

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        // Leading int marker that createFromParcel reads and discards first; both sides must
        // consume it or every later field is misaligned.
        out.writeInt(1);
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.mobileTitle);
        out.writeString(this.englishTitle);
        out.writeString(this.body);
        // writeStringList writes the size and then each string; a null list is stored so that
        // createStringArrayList gives back null.
        out.writeStringList(this.otherCategoryIds);
        out.writeString(this.authorName);
        out.writeString(this.type);
        out.writeString(this.urlPath);
        out.writeString(this.mainCategoryId);
        // writeValue writes a type tag before the value, so a null publishedDate survives the
        // round trip as null, which a plain writeLong could not carry.
        out.writeValue(this.publishedDate);
        out.writeString(this.categoryName);
        out.writeString(this.bylineUserName);
        out.writeString(this.imageUrl);
        // The flag travels as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        out.writeInt(this.isBookMarked ? 1 : 0);
        out.writeValue(this.images);
        out.writeStringList(this.tags);
        // Because Template is Parcelable, writeValue records its class name and then calls its
        // writeToParcel, so the reader needs a class loader that can find Template.
        out.writeValue(this.template);
        out.writeValue(this.seoMetaData);
    }

    /**
     * id has no default, so a new instance starts with a null id, while most string fields start
     * empty.
     */
    private String id;
    private String title = "";
    private String mobileTitle = "";
    private String englishTitle = "";
    private String body = "";
    private List<String> otherCategoryIds;
    private String authorName = "";
    private String type = "";
    private String urlPath = "";
    private String mainCategoryId = "";
    private Long publishedDate;
    private String categoryName = "";
    private String bylineUserName = "";
    private String imageUrl = "";
    private boolean isBookMarked;
    private Images images;
    private List<Videos> videos;
    private List<String> tags;
    private Template template;
    private SeoMetaData seoMetaData;

    public static final class Creator implements Parcelable.Creator<VideoDetails>
    {
        @Override
        public final VideoDetails createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            VideoDetails details = new VideoDetails();
            // Each readValue call gets this loader so it can resolve the classes named in the
            // parcel for Parcelable entries.
            ClassLoader loader = VideoDetails.class.getClassLoader();
            details.id = parcel.readString();
            details.title = parcel.readString();
            details.mobileTitle = parcel.readString();
            details.englishTitle = parcel.readString();
            details.body = parcel.readString();
            // createStringArrayList returns null when a null list was written, and otherwise
            // returns a new ArrayList holding the strings.
            details.otherCategoryIds = parcel.createStringArrayList();
            details.authorName = parcel.readString();
            details.type = parcel.readString();
            details.urlPath = parcel.readString();
            details.mainCategoryId = parcel.readString();
            // Each cast must match what writeValue stored at the same position; reading in a
            // different order would misread bytes or throw ClassCastException.
            details.publishedDate = (Long) parcel.readValue(loader);
            details.categoryName = parcel.readString();
            details.bylineUserName = parcel.readString();
            details.imageUrl = parcel.readString();
            details.isBookMarked = parcel.readInt() != 0;
            details.images = (Images) parcel.readValue(loader);
            details.tags = parcel.createStringArrayList();
            // readValue finds Template.CREATOR through the loader and calls its createFromParcel,
            // which consumes Template's own marker int and five strings before reading continues
            // here.
            details.template = (Template) parcel.readValue(loader);
            details.seoMetaData = (SeoMetaData) parcel.readValue(loader);
            return details;
        }

        @Override
        public final VideoDetails[] newArray(int size)
        {
            return new VideoDetails[size];
        }
    }
}
