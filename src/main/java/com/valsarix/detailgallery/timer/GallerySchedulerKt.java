/*
 * Holds the log tag string shared by the gallery scheduler classes.
 */
package com.valsarix.detailgallery.timer;

public final class GallerySchedulerKt {
    public static final String GALLERY_SCHEDULAR = "GalleryScheduler";
}
