/*
 * Defines six three-entry size tables for the video category screen and exposes each through a
 * getter on the single INSTANCE built at class load. The first table is private. The other five
 * are public statics, so they can also be read directly, and both routes yield the same array
 * object. Each table climbs by 3 per index, so valid indices are 0 to 2.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class VideoCategoryScreenFontSizeConstant {

    public static final VideoCategoryScreenFontSizeConstant INSTANCE = new VideoCategoryScreenFontSizeConstant();

    // =========================
    // PRIVATE FONT SIZE ARRAYS
    // =========================

    private static final Float[] CATEGORIES_AND_SUBCATEGORY_SCREEN_NAMES_SIZE_ARRAY = {
            10f, 13f, 16f
    };

    public static final Float[] TITLE_TEXT_APPEARING_OVER_CAROUSEL_SIZE_ARRAY = {
            13f, 16f, 19f
    };

    public static final Float[] NEWS_CATEGORY_TITLE_LEFT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_RRAY = {
            10f, 13f, 16f
    };

    /**
     * Values 8, 11, 14 sit one step below the headline table's 9, 12, 15.
     */
    public static final Float[] VIEW_MORE_CTA_RIGHT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_ARRAY = {
            8f, 11f, 14f
    };

    public static final Float[] ARTICLE_HEADLINE_APPEARING_UNDER_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY = {
            9f, 12f, 15f
    };

    /**
     * Smallest table here, giving 7, 10, 13 by index.
     */
    public static final Float[] BOTTOM_TIME_DURATION_IN_A_RED_BOX_APPEARING_UNDER_EACH_ARTICLE_SIZE_ARRAY = {
            7f, 10f, 13f
    };

    /**
     * Private and empty, so INSTANCE stays the only object of this type.
     */
    private VideoCategoryScreenFontSizeConstant() {}

    // =========================
    // PUBLIC GETTERS
    // =========================

    public final Float[] getCATEGORIES_AND_SUBCATEGORY_SCREEN_NAMES_SIZE_ARRAY() {
        return CATEGORIES_AND_SUBCATEGORY_SCREEN_NAMES_SIZE_ARRAY;
    }

    public final Float[] getTITLE_TEXT_APPEARING_OVER_CAROUSEL_SIZE_ARRAY() {
        return TITLE_TEXT_APPEARING_OVER_CAROUSEL_SIZE_ARRAY;
    }

    public final Float[] getNEWS_CATEGORY_TITLE_LEFT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_RRAY() {
        return NEWS_CATEGORY_TITLE_LEFT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_RRAY;
    }

    public final Float[] getVIEW_MORE_CTA_RIGHT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_ARRAY() {
        return VIEW_MORE_CTA_RIGHT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_ARRAY;
    }

    public final Float[] getARTICLE_HEADLINE_APPEARING_UNDER_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY() {
        return ARTICLE_HEADLINE_APPEARING_UNDER_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY;
    }

    public final Float[] getBOTTOM_TIME_DURATION_IN_A_RED_BOX_APPEARING_UNDER_EACH_ARTICLE_SIZE_ARRAY() {
        return BOTTOM_TIME_DURATION_IN_A_RED_BOX_APPEARING_UNDER_EACH_ARTICLE_SIZE_ARRAY;
    }
}
