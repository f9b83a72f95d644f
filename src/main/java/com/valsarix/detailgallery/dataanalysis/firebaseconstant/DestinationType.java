/*
 * Holds one destination-type string constant; the private constructor leaves INSTANCE as its only
 * object.
 */
package com.valsarix.detailgallery.dataanalysis.firebaseconstant;

public final class DestinationType {
  public static final String GALLERY_ARTICLE_DESTINATION_TYPE = "GalleryArticle";
  public static final DestinationType INSTANCE;

  private DestinationType() {
  }

  static {
    DestinationType instance = new DestinationType();
    INSTANCE = instance;
  }
}
