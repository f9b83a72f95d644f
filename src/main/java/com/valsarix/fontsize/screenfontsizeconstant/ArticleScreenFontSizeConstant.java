/*
 * Text sizes for the article and live blog screens. Each array holds three sizes, one per
 * FontTypeConstant.FONT_TYPE_ARRAY entry, so index 0 is Small, 1 is the default Medium and 2 is
 * Large. Each array grows by 3 from one index to the next.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class ArticleScreenFontSizeConstant {

    /**
     * Lets callers reach the getters below through an object; the arrays are also public static
     * fields and can be read directly.
     */
    public static final ArticleScreenFontSizeConstant INSTANCE = new ArticleScreenFontSizeConstant();

    public static final Float[] ARTICLE_HEADLINE_APPEARING_JUST_BELOW_ARTICLE_THUMBNAIL_SIZE_ARRAY = { 16f, 19f, 22f };
    public static final Float[] PUBLISHED_BY_EDITORIAL_TEAM_NAME_SIZE_ARRAY = { 9f, 12f, 15f };
    public static final Float[] PUBLISHED_DATE_TIME_SIZE_ARRAY = { 9f, 12f, 15f };
    /**
     * At the default position 1 the article body uses 18f; Small gives 15f and Large gives 21f.
     */
    public static final Float[] ARTICLE_CONTENT_SIZE_ARRAY = { 15f, 18f, 21f };
    public static final Float[] TRENDING_TOPICS_APPEARING_AT_THE_BOTTOM_OF_THE_ARTICLE_SIZE_ARRAY = { 10f, 13f, 16f };
    public static final Float[] RELATED_ARTICLES_TEXT_LABEL_SIZE_ARRAY = { 13f, 16f, 19f };
    public static final Float[] ARTICLE_HEADLINE_APPEARING_IN_THE_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY = { 10f, 13f, 16f };
    public static final Float[] LIVE_BLOG_TITLE_TEXT_SIZE_ARRAY = { 13f, 16f, 19f };
    public static final Float[] LIVE_BLOG_TIME_STAMP_TEXT_SIZE_ARRAY = { 9f, 12f, 15f };
    public static final Float[] LIVE_BLOG_WEBVIEW_CONTENT_TEXT_SIZE_ARRAY = { 15f, 18f, 21f };
    public static final Float[] LIVE_BLOG_REFRESH_CONTENT_TEXT_SIZE_ARRAY = { 10f, 13f, 16f };

    private ArticleScreenFontSizeConstant() {
    }

    /**
     * Returns the shared array itself, not a copy, so a write into it changes the size for every
     * screen that reads this field.
     */
    public final Float[] getRELATED_ARTICLES_TEXT_LABEL_SIZE_ARRAY() {
        return RELATED_ARTICLES_TEXT_LABEL_SIZE_ARRAY;
    }

    public final Float[] getARTICLE_HEADLINE_APPEARING_IN_THE_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY() {
        return ARTICLE_HEADLINE_APPEARING_IN_THE_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY;
    }
}
