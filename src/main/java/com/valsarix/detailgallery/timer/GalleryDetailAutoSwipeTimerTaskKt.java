/*
 * Holds a single string constant naming the gallery auto-swipe timer task.
 */
package com.valsarix.detailgallery.timer;

public final class GalleryDetailAutoSwipeTimerTaskKt {
    public static final String GALLERY_DETAIL_AUTO_SWIPER_TIMER_TASK = "GalleryDetailAutoSwiperTimerTask";
}
