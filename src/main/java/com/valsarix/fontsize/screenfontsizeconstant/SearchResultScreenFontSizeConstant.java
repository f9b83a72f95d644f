/*
 * Holds four three-entry size tables for the search result screen, handed out by getters on the
 * single eagerly created INSTANCE. Only the first table is private. The other three are public
 * statics, so they can also be read directly. Either way the caller gets the stored array rather
 * than a copy, so a changed element affects every reader. Valid indices run 0 to 2.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class SearchResultScreenFontSizeConstant {

    public static final SearchResultScreenFontSizeConstant INSTANCE = new SearchResultScreenFontSizeConstant();

    // =========================
    // PRIVATE FONT SIZE ARRAYS
    // =========================

    private static final Float[] ALL_NEWS_VIDEO_GALLERY_CATEGORIES_SIZE_ARRAY = {
            10f, 13f, 16f
    };

    public static final Float[] ARTICLE_HEADLINE_UNDER_NEWS_AND_OTHER_NEWS_CATEGORIES_SIZE_ARRAY = {
            10f, 13f, 15f
    };

    public static final Float[] NEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY = {
            6f, 9f, 12f
    };

    /**
     * Same values as the category table above, 6, 9, 12, but in its own array.
     */
    public static final Float[] PUBLISHED_TIME_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY = {
            6f, 9f, 12f
    };

    private SearchResultScreenFontSizeConstant() {}

    // =========================
    // PUBLIC GETTERS
    // =========================

    public final Float[] getALL_NEWS_VIDEO_GALLERY_CATEGORIES_SIZE_ARRAY() {
        return ALL_NEWS_VIDEO_GALLERY_CATEGORIES_SIZE_ARRAY;
    }

    public final Float[] getARTICLE_HEADLINE_UNDER_NEWS_AND_OTHER_NEWS_CATEGORIES_SIZE_ARRAY() {
        return ARTICLE_HEADLINE_UNDER_NEWS_AND_OTHER_NEWS_CATEGORIES_SIZE_ARRAY;
    }

    public final Float[] getNEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY() {
        return NEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY;
    }

    public final Float[] getPUBLISHED_TIME_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY() {
        return PUBLISHED_TIME_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY;
    }
}
