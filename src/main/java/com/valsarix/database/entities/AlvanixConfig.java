/*
 * Room entity for the alvanixConfig table. Both fields default to empty strings and their setters
 * reject null.
 */
package com.valsarix.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes responseJson of Api and id url of api as primary key
 */
@Entity(tableName = "alvanixConfig")
public final class AlvanixConfig {
  /**
   * Key used by getKeyValue; ConfigDao_Impl's insert replaces any row that has the same url.
   */
  @PrimaryKey
  private String url = "";
  private String responseJson = "";

  public final String getUrl() {
    return this.url;
  }

  public final void setUrl(String url) {
    Intrinsics.checkNotNullParameter(url, "<set-?>");
    this.url = url;
  }

  public final String getResponseJson() {
    return this.responseJson;
  }

  public final void setResponseJson(String responseJson) {
    Intrinsics.checkNotNullParameter(responseJson, "<set-?>");
    this.responseJson = responseJson;
  }

  @Override
  public String toString() {
    return "url==" + this.url + ",  responseJson==" + this.responseJson;
  }
}
