/*
 * String constants naming user actions such as swipes, taps and orientation changes. The class
 * holds no state, and INSTANCE is its only object.
 */
package com.valsarix.detailgallery.dataanalysis.firebaseconstant;

public final class EventActionype {
  public static final String SWIP_ACTION_TYPE = "SWIPE";
  public static final String SWIP_LEFT_ACTION_TYPE = "SwipeLeft";
  public static final String SWIP_RIGHT_ACTION_TYPE = "SwipeRight";
  public static final String TAP = "Tap";
  public static final String OREINTATION_CHANGE = "OrientationChange";
  public static final EventActionype INSTANCE;

  private EventActionype() {
  }

  static {
    EventActionype instance = new EventActionype();
    INSTANCE = instance;
  }
}
