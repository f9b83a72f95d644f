/*
 * Room entity for the bookmarkEntity table, with one row per article keyed by articleId. It holds
 * plain getters and setters over nine columns, each column name set explicitly to match its field.
 * Only setArticleId rejects null; the other string setters accept null despite their empty-string
 * defaults.
 */
package com.valsarix.database.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "bookmarkEntity")
public final class BookmarkEntity {
  /**
   * Primary key: each articleId identifies exactly one bookmark row, so it must be non-null, which
   * setArticleId enforces.
   */
  @PrimaryKey
  @ColumnInfo(name = "articleId")
  private String articleId = "";
  @ColumnInfo(name = "articleTitle")
  private String articleTitle = "";
  @ColumnInfo(name = "publishedDate")
  private Long publishedDate;
  /**
   * A primitive, so a new instance starts as false and the column can never hold NULL from this
   * field.
   */
  @ColumnInfo(name = "isRead")
  private boolean isRead;
  @ColumnInfo(name = "categoryName")
  private String categoryName = "";
  @ColumnInfo(name = "articleType")
  private String articleType = "";
  @ColumnInfo(name = "articleImageUrl")
  private String articleImageUrl = "";
  /**
   * Also a boxed Long, null until setBookmarkedTime is called.
   */
  @ColumnInfo(name = "bookmarkedTime")
  private Long bookmarkedTime;
  @ColumnInfo(name = "urlPath")
  private String urlPath = "";

  public final String getArticleId() {
    return this.articleId;
  }

  public final void setArticleId(String articleId) {
    Intrinsics.checkNotNullParameter(articleId, "<set-?>");
    this.articleId = articleId;
  }

  public final String getArticleTitle() {
    return this.articleTitle;
  }

  public final void setArticleTitle(String articleTitle) {
    this.articleTitle = articleTitle;
  }

  public final Long getPublishedDate() {
    return this.publishedDate;
  }

  public final void setPublishedDate(Long publishedDate) {
    this.publishedDate = publishedDate;
  }

  public final boolean isRead() {
    return this.isRead;
  }

  public final void setRead(boolean isRead) {
    this.isRead = isRead;
  }

  public final String getCategoryName() {
    return this.categoryName;
  }

  public final void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public final String getArticleType() {
    return this.articleType;
  }

  public final void setArticleType(String articleType) {
    this.articleType = articleType;
  }

  public final String getArticleImageUrl() {
    return this.articleImageUrl;
  }

  public final void setArticleImageUrl(String articleImageUrl) {
    this.articleImageUrl = articleImageUrl;
  }

  public final Long getBookmarkedTime() {
    return this.bookmarkedTime;
  }

  public final void setBookmarkedTime(Long bookmarkedTime) {
    this.bookmarkedTime = bookmarkedTime;
  }

  public final String getUrlPath() {
    return this.urlPath;
  }

  public final void setUrlPath(String urlPath) {
    this.urlPath = urlPath;
  }
}
