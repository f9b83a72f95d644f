/*
 * Gson model for a video listing: an account id, a folder name, the parent categories and an
 * Articles object. It is Parcelable so the whole tree can be passed in Bundles, which requires the
 * nested types to be writable by Parcel. The constructor and writeToParcel handle the four fields
 * in one fixed order.
 */
package com.ixraro.videomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideosList implements Parcelable {

    public final static Parcelable.Creator<VideosList> CREATOR = new Creator<VideosList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public VideosList createFromParcel(Parcel in) {
            return new VideosList(in);
        }

        public VideosList[] newArray(int size) {
            return (new VideosList[size]);
        }

    }
    ;

    public VideosList(Parcel in) {
        this.accountId = ((String) in.readValue((String.class.getClassLoader())));
        this.s3FolderName = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends, so a new list is created first; the ParentCategory class loader lets
        // Parcel rebuild each element.
        this.parentCategories = new ArrayList<>();
        in.readList(this.parentCategories, (ParentCategory.class.getClassLoader()));
        // Read last because writeToParcel writes articles last.
        this.articles = ((Articles) in.readValue((Articles.class.getClassLoader())));
    }

    public VideosList() {
    }

    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("s3FolderName")
    @Expose
    private String s3FolderName;
    @SerializedName("parentCategories")
    @Expose
    private List<ParentCategory> parentCategories = null;
    @SerializedName("articles")
    @Expose
    private Articles articles;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getS3FolderName() {
        return s3FolderName;
    }

    public void setS3FolderName(String s3FolderName) {
        this.s3FolderName = s3FolderName;
    }

    public List<ParentCategory> getParentCategories() {
        return parentCategories;
    }

    public void setParentCategories(List<ParentCategory> parentCategories) {
        this.parentCategories = parentCategories;
    }

    public Articles getArticles() {
        return articles;
    }

    public void setArticles(Articles articles) {
        this.articles = articles;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(accountId);
        dest.writeValue(s3FolderName);
        dest.writeList(parentCategories);
        // writeValue picks an encoding from the runtime type of articles and writes null as a tag,
        // matching the readValue in the constructor.
        dest.writeValue(articles);
    }

    public int describeContents() {
        return 0;
    }

}
