/*
 * String constants naming follow-up interactions: moving between images, playing or pausing a
 * slideshow, switching orientation and tapping a blank area. The class holds no state, and
 * INSTANCE is its only object.
 */
package com.valsarix.detailgallery.dataanalysis.firebaseconstant;

public final class SubSequentIntrecationType {
  public static final String GALLERY_IMAGE = "GalleryImage";
  public static final String NEXT_IMAGE = "NextImage";
  public static final String PREVIOUS_IMAGE = "PreviousImage";
  public static final String PLAY_SLIDE_SHOW = "PlaySlideshow";
  public static final String PAUSE_SLIDE_SHOW = "PauseSlideshow";
  public static final String LANDSCAPE_ORIENT = "LandscapeOrient";
  public static final String PORTRAIT_ORIENT = "PortraitOrient";
  public static final String BLANK_AREA_TAP = "BlankAreaTap";

  public static final SubSequentIntrecationType INSTANCE;

  private SubSequentIntrecationType() {
  }

  static {

    SubSequentIntrecationType instance = new SubSequentIntrecationType();
    INSTANCE = instance;
  }
}
