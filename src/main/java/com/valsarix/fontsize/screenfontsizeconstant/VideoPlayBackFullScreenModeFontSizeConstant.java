/*
 * Holds four fixed tables of six Float sizes, each rising by 3 from its first entry, reached
 * through the single shared INSTANCE, so valid indexes run 0 to 5.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class VideoPlayBackFullScreenModeFontSizeConstant {

    public final static VideoPlayBackFullScreenModeFontSizeConstant INSTANCE = new VideoPlayBackFullScreenModeFontSizeConstant();

    private VideoPlayBackFullScreenModeFontSizeConstant() {
    }

    /**
     * Index 0 gives 40 and index 5 gives 55; the gear table below holds the same values.
     */
    private static final Float[] PLAY_PAUSE_CONTROLS_APPEARING_JSUT_BELOW_THE_SEEK_BAR_SIZE_ARRAY = new Float[] { 40f,43f,46f,49f,52f,55f };
    private static final Float[] FAST_REWIND_SIZE_ARRAY = new Float[] { 41f,44f,47f,50f,53f,56f };
    private static final Float[] VIDEO_PLAYBACK_TIME_SIZE_ARRAY = new Float[] { 33f,36f,39f,42f,45f,48f };
    private static final Float[] GEAR_AND_FULL_NORMAL_SCREEN_CTA_SIZE_ARRAY = new Float[] { 40f,43f,46f,49f,52f,55f };

    /**
     * Returns the stored array itself, not a copy, so an element changed through it is seen by
     * every caller.
     */
    public final Float[] getPLAY_PAUSE_CONTROLS_APPEARING_JSUT_BELOW_THE_SEEK_BAR_SIZE_ARRAY() {
        return PLAY_PAUSE_CONTROLS_APPEARING_JSUT_BELOW_THE_SEEK_BAR_SIZE_ARRAY;
    }

    public final Float[] getFAST_REWIND_SIZE_ARRAY() {
        return FAST_REWIND_SIZE_ARRAY;
    }

    public final Float[] getVIDEO_PLAYBACK_TIME_SIZE_ARRAY() {
        return VIDEO_PLAYBACK_TIME_SIZE_ARRAY;
    }

    public final Float[] getGEAR_AND_FULL_NORMAL_SCREEN_CTA_SIZE_ARRAY() {
        return GEAR_AND_FULL_NORMAL_SCREEN_CTA_SIZE_ARRAY;
    }
}
