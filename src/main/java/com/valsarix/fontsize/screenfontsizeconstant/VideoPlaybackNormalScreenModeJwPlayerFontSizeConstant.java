/*
 * Holds seven three-entry Float size tables for the normal-screen layout. Each table is public and
 * static, so callers can read it directly as a field or through the getters on INSTANCE, and both
 * paths give the same array object. With only three entries the valid indexes are 0 to 2. An index
 * of 3 to 5, which fits the six-entry tables elsewhere, throws ArrayIndexOutOfBoundsException
 * here.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant {

    /**
     * This is the only instance, built when the class is initialised. The getters read no instance
     * state.
     */
    public final static VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant INSTANCE = new VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant();

    private VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant() {
    }

    /**
     * Index 0 gives 10 and index 2 gives 16, in steps of 3.
     */
    public final static Float[] ARTICLE_TITLE_APPEARING_JUST_BELOW_THE_VIDEO_PLAYBACK_AREA_SIZE_ARRAY = new Float[] { 10f,13f,16f };
    public final static Float[] NEWS_CATEGORY_NAME_APPEARING_JUST_BELOW_THE_ARTICLE_TITLE_SIZE_ARRAY = new Float[] { 7f,10f,13f };
    public final static Float[] PUBLISH_DATE_TIME_NEXT_TO_CATEGORY_NAME_SIZE_ARRAY = new Float[] { 7f,10f,13f };
    public final static Float[] PUBLISH_DATE_TIME_NEXT_TO_CATEGORY_NAME_AGAINST_EACH_VIDEO_ARTICLE_SIZE_ARRAY = new Float[] { 6f,9f,12f };
    public final static Float[] NEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY = new Float[] { 6f,9f,12f };
    /**
     * Unlike the other tables, this one does not step evenly: 10, 13, then 15, with a gap of 2 at
     * the end.
     */
    public final static Float[] ARTICLE_TITLE_APPEARING_NEXT_TO_EACH_ARTICLE_THUMBNAIL_SIZE_ARRAY = new Float[] { 10f,13f,15f };
    public final static Float[] TIME_DURATION_APPEARING_AT_THE_BOTTOM_LEFT_OF_EVERY_ARTICLE_THUMBNAIL_SIZE_ARRAY = new Float[] { 7f,10f,13f };

    /**
     * Returns the same public array object, so element changes made through the field or the
     * getter are shared.
     */
    public final Float[] getARTICLE_TITLE_APPEARING_JUST_BELOW_THE_VIDEO_PLAYBACK_AREA_SIZE_ARRAY() {
        return ARTICLE_TITLE_APPEARING_JUST_BELOW_THE_VIDEO_PLAYBACK_AREA_SIZE_ARRAY;
    }

    public final Float[] getNEWS_CATEGORY_NAME_APPEARING_JUST_BELOW_THE_ARTICLE_TITLE_SIZE_ARRAY() {
        return NEWS_CATEGORY_NAME_APPEARING_JUST_BELOW_THE_ARTICLE_TITLE_SIZE_ARRAY;
    }

    public final Float[] getPUBLISH_DATE_TIME_NEXT_TO_CATEGORY_NAME_SIZE_ARRAY() {
        return PUBLISH_DATE_TIME_NEXT_TO_CATEGORY_NAME_SIZE_ARRAY;
    }

    public final Float[] getPUBLISH_DATE_TIME_NEXT_TO_CATEGORY_NAME_AGAINST_EACH_VIDEO_ARTICLE_SIZE_ARRAY() {
        return PUBLISH_DATE_TIME_NEXT_TO_CATEGORY_NAME_AGAINST_EACH_VIDEO_ARTICLE_SIZE_ARRAY;
    }

    public final Float[] getNEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY() {
        return NEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY;
    }

    public final Float[] getARTICLE_TITLE_APPEARING_NEXT_TO_EACH_ARTICLE_THUMBNAIL_SIZE_ARRAY() {
        return ARTICLE_TITLE_APPEARING_NEXT_TO_EACH_ARTICLE_THUMBNAIL_SIZE_ARRAY;
    }

    public final Float[] getTIME_DURATION_APPEARING_AT_THE_BOTTOM_LEFT_OF_EVERY_ARTICLE_THUMBNAIL_SIZE_ARRAY() {
        return TIME_DURATION_APPEARING_AT_THE_BOTTOM_LEFT_OF_EVERY_ARTICLE_THUMBNAIL_SIZE_ARRAY;
    }
}
