/*
 * Holds one screen-name string constant, equal in value to the event-name and destination-type
 * constants.
 */
package com.valsarix.detailgallery.dataanalysis.firebaseconstant;

public final class ScreenName {
  public static final String GALLERY_ARTICLE_SCREEN = "GalleryArticle";
  public static final ScreenName INSTANCE;

  private ScreenName() {
  }

  static {
    ScreenName instance = new ScreenName();
    INSTANCE = instance;
  }
}
