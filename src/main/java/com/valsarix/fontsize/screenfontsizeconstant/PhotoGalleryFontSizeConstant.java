/*
 * Supplies three three-entry size tables for the photo gallery screen, each stepping by 3 (7, 10,
 * 13 for the image count). The tables are public statics, so code can read them directly or
 * through the getters on the single INSTANCE. Both paths return the same array object.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class PhotoGalleryFontSizeConstant {

    public static final PhotoGalleryFontSizeConstant INSTANCE = new PhotoGalleryFontSizeConstant();

    // =========================
    // PRIVATE FONT SIZE ARRAYS
    // =========================

    public static final Float[] IMAGE_COUNT_NUMBER_TEXT_SIZE_ARRAY = {
            7f, 10f, 13f
    };

    /**
     * Equal in content to the image count table, but a separate array.
     */
    public static final Float[] PLAY_PAUSE_SLIDE_SHOW_TEXT_SIZE_ARRAY = {
            7f, 10f, 13f
    };

    public static final Float[] CAPTION_APPEARING_UNDER_ACTUAL_IMAGE_SIZE_ARRAY = {
            9f, 12f, 15f
    };

    private PhotoGalleryFontSizeConstant() {}

    // =========================
    // PUBLIC GETTERS
    // =========================

    public final Float[] getIMAGE_COUNT_NUMBER_TEXT_SIZE_ARRAY() {
        return IMAGE_COUNT_NUMBER_TEXT_SIZE_ARRAY;
    }

    public final Float[] getPLAY_PAUSE_SLIDE_SHOW_TEXT_SIZE_ARRAY() {
        return PLAY_PAUSE_SLIDE_SHOW_TEXT_SIZE_ARRAY;
    }

    public final Float[] getCAPTION_APPEARING_UNDER_ACTUAL_IMAGE_SIZE_ARRAY() {
        return CAPTION_APPEARING_UNDER_ACTUAL_IMAGE_SIZE_ARRAY;
    }
}
