/*
 * Collects six three-entry size tables for the settings screen. All are public statics, so they
 * can be read directly or through the getters on the single eagerly made INSTANCE. Each table
 * rises by 3 per index; indices 0 to 2 of the radio button table, for example, give 10, 13, 16.
 * The getters return the stored arrays themselves, so an element changed through either path is
 * seen everywhere.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class SetttingUnderHamburgerMenuFontSizeConstant {

    public static final SetttingUnderHamburgerMenuFontSizeConstant INSTANCE = new SetttingUnderHamburgerMenuFontSizeConstant();

    public static final Float[] SETTINGS_APPEARING_ON_TOP_LEFT_SIDE_SIZE_ARRAY = {
            14f, 17f, 20f
    };

    /**
     * Shares its values with the settings heading table but is a separate array, so the two can be
     * changed independently.
     */
    public static final Float[] LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY = {
            14f, 17f, 20f
    };

    public static final Float[] LIST_ITEMS__APPEARING_UNDER_SETTINGS_THE_WORD_NEXT_TO_THE_LEFT_MOST_WORD_SIZE_ARRAY = {
            12f, 15f, 18f
    };

    /**
     * Same 12, 15, 18 as the table above, in its own array.
     */
    public static final Float[] APP_VERSION_NUMBER_RIGHT_MOST_APPEARING_TEXT_SIZE_ARRAY = {
            12f, 15f, 18f
    };

    public static final Float[] CHANGE_DISPLAY_SIZE_TEXT_SIZE_ARRAY = {
            13f, 16f, 19f
    };

    public static final Float[] FONT_TYPE_RADIO_BUTTON_TEXT_SIZE_ARRAY = {
            10f, 13f, 16f
    };

    private SetttingUnderHamburgerMenuFontSizeConstant() {}

    // -----------------------
    // Getters
    // -----------------------

    public final Float[] getSETTINGS_APPEARING_ON_TOP_LEFT_SIDE_SIZE_ARRAY() {
        return SETTINGS_APPEARING_ON_TOP_LEFT_SIDE_SIZE_ARRAY;
    }

    public final Float[] getLIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY() {
        return LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY;
    }

    public final Float[] getLIST_ITEMS__APPEARING_UNDER_SETTINGS_THE_WORD_NEXT_TO_THE_LEFT_MOST_WORD_SIZE_ARRAY() {
        return LIST_ITEMS__APPEARING_UNDER_SETTINGS_THE_WORD_NEXT_TO_THE_LEFT_MOST_WORD_SIZE_ARRAY;
    }

    public final Float[] getAPP_VERSION_NUMBER_RIGHT_MOST_APPEARING_TEXT_SIZE_ARRAY() {
        return APP_VERSION_NUMBER_RIGHT_MOST_APPEARING_TEXT_SIZE_ARRAY;
    }

    public final Float[] getCHANGE_DISPLAY_SIZE_TEXT_SIZE_ARRAY() {
        return CHANGE_DISPLAY_SIZE_TEXT_SIZE_ARRAY;
    }

    public final Float[] getFONT_TYPE_RADIO_BUTTON_TEXT_SIZE_ARRAY() {
        return FONT_TYPE_RADIO_BUTTON_TEXT_SIZE_ARRAY;
    }
}
