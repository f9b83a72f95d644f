package com.valsarix.fontsize;

/**
 * The font types the user can choose in the settings; a screen's size array holds one size per type.
 */
public final class FontTypeConstant {

    public static final String[] FONT_TYPE_ARRAY = new String[] {"Small", "Medium", "Large"};

    public static final int DEFAULT_FONT_TYPE_POSITION = 1;

    private FontTypeConstant() {
    }
}
