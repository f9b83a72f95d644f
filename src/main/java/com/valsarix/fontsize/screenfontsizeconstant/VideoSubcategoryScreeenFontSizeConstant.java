/*
 * Holds five fixed tables of font sizes as Float arrays, each with six ascending entries, and
 * hands them out through one shared instance. Four tables step by 3.0 from their first value, for
 * example 14, 17, 20, 23, 26, 29. Callers pick a size by indexing 0 to 5 into the array a getter
 * returns; any other index throws ArrayIndexOutOfBoundsException.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class VideoSubcategoryScreeenFontSizeConstant {
    public static final VideoSubcategoryScreeenFontSizeConstant INSTANCE = new VideoSubcategoryScreeenFontSizeConstant();
    private static final Float[] ALVANIX_NEWS_APPEARING_ON_TOP_CAROUSEL_SIZE_ARRAY = new Float[]{14.0F, 17.0F, 20.0F, 23.0F, 26.0F, 29.0F};
    private static final Float[] CATEGORIES_AND_SUBCATEGORY_SCREEN_NAMES_SIZE_ARRAY = new Float[]{12.0F, 15.0F, 18.0F, 21.0F, 24.0F, 27.0F};
    /**
     * Unlike the other tables, this one rises by 1.0 for its first three entries and by 3.0 after
     * that, so index 2 gives 3.0 but index 3 gives 6.0.
     */
    private static final Float[] LIVE_TV_TOP_CTA_SIZE_ARRAY = new Float[]{1.0F, 2.0F, 3.0F, 6.0F, 9.0F, 12.0F};
    private static final Float[] ARTICLE_HEADLINE_APPEARING_UNDER_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY = new Float[]{17.0F, 20.0F, 23.0F, 26.0F, 29.0F, 32.0F};
    private static final Float[] BOTTOM_TIME_DURATION_IN_A_RED_BOX_APPEARING_UNDER_EACH_ARTICLE_SIZE_ARRAY = new Float[]{20.0F, 23.0F, 26.0F, 29.0F, 32.0F, 35.0F};

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private VideoSubcategoryScreeenFontSizeConstant() {
    }

    /**
     * Each getter returns the stored array itself rather than a copy, so a value written into it
     * changes what every later caller reads.
     */
    public final Float[] getALVANIX_NEWS_APPEARING_ON_TOP_CAROUSEL_SIZE_ARRAY() {
        return ALVANIX_NEWS_APPEARING_ON_TOP_CAROUSEL_SIZE_ARRAY;
    }

    public final Float[] getCATEGORIES_AND_SUBCATEGORY_SCREEN_NAMES_SIZE_ARRAY() {
        return CATEGORIES_AND_SUBCATEGORY_SCREEN_NAMES_SIZE_ARRAY;
    }

    public final Float[] getLIVE_TV_TOP_CTA_SIZE_ARRAY() {
        return LIVE_TV_TOP_CTA_SIZE_ARRAY;
    }

    public final Float[] getARTICLE_HEADLINE_APPEARING_UNDER_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY() {
        return ARTICLE_HEADLINE_APPEARING_UNDER_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY;
    }

    public final Float[] getBOTTOM_TIME_DURATION_IN_A_RED_BOX_APPEARING_UNDER_EACH_ARTICLE_SIZE_ARRAY() {
        return BOTTOM_TIME_DURATION_IN_A_RED_BOX_APPEARING_UNDER_EACH_ARTICLE_SIZE_ARRAY;
    }
}
