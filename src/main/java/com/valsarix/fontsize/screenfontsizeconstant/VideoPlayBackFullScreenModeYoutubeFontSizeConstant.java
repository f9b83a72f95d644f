/*
 * Holds two fixed six-entry Float size tables, each rising by 3, exposed through the shared
 * INSTANCE.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class VideoPlayBackFullScreenModeYoutubeFontSizeConstant {

    public final static VideoPlayBackFullScreenModeYoutubeFontSizeConstant INSTANCE = new VideoPlayBackFullScreenModeYoutubeFontSizeConstant();

    private VideoPlayBackFullScreenModeYoutubeFontSizeConstant() {
    }

    private final static Float[] ARTICLE_TITLE_ON_THE_TOP_SIZE_ARRAY = new Float[] { 28f,31f,34f,37f,40f,43f };
    /**
     * Holds the same values as the playback time table of the full-screen class, 33 at index 0 and
     * 48 at index 5.
     */
    private final static Float[] VIDEO_PLAYBACK_BACK_SO_FAR_BOTTOM_LEFT_SIDE_SIZE_ARRAY = new Float[] { 33f,36f,39f,42f,45f,48f };

    /**
     * Returns the shared array, so writes to it reach all callers.
     */
    public final Float[] getARTICLE_TITLE_ON_THE_TOP_SIZE_ARRAY() {
        return ARTICLE_TITLE_ON_THE_TOP_SIZE_ARRAY;
    }

    public final Float[] getVIDEO_PLAYBACK_BACK_SO_FAR_BOTTOM_LEFT_SIDE_SIZE_ARRAY() {
        return VIDEO_PLAYBACK_BACK_SO_FAR_BOTTOM_LEFT_SIDE_SIZE_ARRAY;
    }
}
