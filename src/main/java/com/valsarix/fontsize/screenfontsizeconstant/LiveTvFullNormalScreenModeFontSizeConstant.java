/*
 * Holds five fixed size tables of six entries each, one per control named by its fields, and hands
 * them out through instance getters on one eagerly built object. Every table runs 50, 53, 56, 59,
 * 62, 65, so valid indices are 0 to 5, and index 6 would throw ArrayIndexOutOfBoundsException.
 * Each getter returns the stored array itself rather than a copy, so a write to an element is seen
 * by every later caller.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class LiveTvFullNormalScreenModeFontSizeConstant {

    /**
     * Built during class initialization. Because the getters are instance methods, callers reach
     * the tables through this object.
     */
    public static final LiveTvFullNormalScreenModeFontSizeConstant INSTANCE = new LiveTvFullNormalScreenModeFontSizeConstant();

    // ================= FONT SIZE ARRAYS =================

    private static final Float[] BOTTOM_LEFT_PLAY_PAUSE_CTA_SIZE_ARRAY = {
            50.0f, 53.0f, 56.0f, 59.0f, 62.0f, 65.0f
    };

    /**
     * Same six values as the play/pause table but its own array literal, so changing an element in
     * one leaves the other intact.
     */
    private static final Float[] BOTTOM_RIGHT_CAST_CTA_SIZE_ARRAY = {
            50.0f, 53.0f, 56.0f, 59.0f, 62.0f, 65.0f
    };

    private static final Float[] BOTTOM_RIGHT_AUDIO_ONLY_CTA_SIZE_ARRAY = {
            50.0f, 53.0f, 56.0f, 59.0f, 62.0f, 65.0f
    };

    private static final Float[] BOTTOM_RIGHT_SETTINGS_CHANGE_VIDEO_QUALITY_CTA_SIZE_ARRAY = {
            50.0f, 53.0f, 56.0f, 59.0f, 62.0f, 65.0f
    };

    private static final Float[] SWITCH_TO_LANDSCAPE_PORTRAI_FULL_NORMAL_SCREEN_SIZE_ARRAY = {
            50.0f, 53.0f, 56.0f, 59.0f, 62.0f, 65.0f
    };

    /**
     * Private and empty, so no code outside the class can make a second instance.
     */
    private LiveTvFullNormalScreenModeFontSizeConstant() {}

    // ================= GETTERS =================

    public final Float[] getBOTTOM_LEFT_PLAY_PAUSE_CTA_SIZE_ARRAY() {
        return BOTTOM_LEFT_PLAY_PAUSE_CTA_SIZE_ARRAY;
    }

    public final Float[] getBOTTOM_RIGHT_CAST_CTA_SIZE_ARRAY() {
        return BOTTOM_RIGHT_CAST_CTA_SIZE_ARRAY;
    }

    public final Float[] getBOTTOM_RIGHT_AUDIO_ONLY_CTA_SIZE_ARRAY() {
        return BOTTOM_RIGHT_AUDIO_ONLY_CTA_SIZE_ARRAY;
    }

    public final Float[] getBOTTOM_RIGHT_SETTINGS_CHANGE_VIDEO_QUALITY_CTA_SIZE_ARRAY() {
        return BOTTOM_RIGHT_SETTINGS_CHANGE_VIDEO_QUALITY_CTA_SIZE_ARRAY;
    }

    public final Float[] getSWITCH_TO_LANDSCAPE_PORTRAI_FULL_NORMAL_SCREEN_SIZE_ARRAY() {
        return SWITCH_TO_LANDSCAPE_PORTRAI_FULL_NORMAL_SCREEN_SIZE_ARRAY;
    }
}
