package com.valsarix.fontsize.screenfontsizeconstant;

/**
 * Every array has three entries in rising order. Keep all of them the same length so one index
 * works across them all.
 */
public final class HomeScreenFontSizeConstant {

    public static final Float[] ARTICLE_HEADLINE_APPEARING_IMAGE_IN_CROUSLE_SIZE_ARRAY = { 13f, 16f, 19f };
    public static final Float[] NEWS_CATEGORY_TITLE_LEFT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_RRAY = { 10f, 13f, 16f };
    public static final Float[] VIEW_MORE_CTA_RIGHT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_ARRAY = { 8f, 11f, 14f };
    public static final Float[] CATEGORY_SUBCATEGORY_TAB_NAME_SIZEARRAY = { 10f, 13f, 16f };
    /**
     * Unlike the others, these are ratios around 1f rather than point sizes.
     */
    public static final Float[] BOTTOM_STICKY_TEXT_LABEL_HOME_VIDEOS_LIVE_SIZE_ARRAY = { 0.85f, 1f, 1.15f };
    public static final Float[] TRENDING_NEWS_TITLE_SIZEARRAY = { 12f, 15f, 18f };
    public static final Float[] TRENDING_NEWS_KEYWORD_SIZEARRAY = { 10f, 13f, 16f };
    public static final Float[] VIDEOS_CATEGORY_ARTICLE_TITLE_ARTICLE_APPEARING_SIDEWAYS_SIZE_ARRAY = { 9f, 12f, 15f };
    public static final Float[] VIDEOS_CATEGORY_RED_COLORED_TIME_DURATION_OF_VIDEO_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY = { 7f, 10f, 13f };
    public static final Float[] ARTICLE_HEADLINE_UNDER_NEWS_AND_OTHER_NEWS_CATEGORIES_SIZE_ARRAY = { 10f, 13f, 15f };
    public static final Float[] NEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY = { 6f, 9f, 12f };
    public static final Float[] PUBLISHED_TIME_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY = { 6f, 9f, 12f };

    private HomeScreenFontSizeConstant() {
    }
}
