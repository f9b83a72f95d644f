/*
 * Holds one event-name string constant; the private constructor leaves INSTANCE as its only
 * object.
 */
package com.valsarix.detailgallery.dataanalysis.firebaseconstant;

public final class EventName {
  public static final String GALLERY_ARTICLE_EVENT_NAME = "GalleryArticle";
  public static final EventName INSTANCE;

  private EventName() {
  }

  static {
    EventName instance = new EventName();
    INSTANCE = instance;
  }
}
