/*
 * Text sizes for the copied-to-clipboard dialog, three per element and indexed by font-type
 * position. The arrays are private, so callers read them only through the getters on INSTANCE.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class CopiedToClipBoardDialogFontSizeConstant {

    public static final CopiedToClipBoardDialogFontSizeConstant INSTANCE = new CopiedToClipBoardDialogFontSizeConstant();

    /**
     * At the default position 1 the title is 17f, which is 2 above the 15f of the other three
     * texts at that position.
     */
    private static final Float[] COPIED_TO_CLIPBOARD_TITLE_SIZE_ARRAY = { 14f, 17f, 20f };
    private static final Float[] TEXT_APPEARING_JUST_BELOW_COPIED_TO_CLIPBOARD_TITLE_SIZE_ARRAY = { 12f, 15f, 18f };
    private static final Float[] COMPOSE_EMAIL_TEXT_SIZE_ARRAY = { 12f, 15f, 18f };
    private static final Float[] OK_TEXT_SIZE_ARRAY = { 12f, 15f, 18f };

    private CopiedToClipBoardDialogFontSizeConstant() {
    }

    /**
     * Each getter hands out the shared array itself, so writing into it affects every later
     * reader.
     */
    public final Float[] getCOPIED_TO_CLIPBOARD_TITLE_SIZE_ARRAY() {
        return COPIED_TO_CLIPBOARD_TITLE_SIZE_ARRAY;
    }

    public final Float[] getTEXT_APPEARING_JUST_BELOW_COPIED_TO_CLIPBOARD_TITLE_SIZE_ARRAY() {
        return TEXT_APPEARING_JUST_BELOW_COPIED_TO_CLIPBOARD_TITLE_SIZE_ARRAY;
    }

    public final Float[] getCOMPOSE_EMAIL_TEXT_SIZE_ARRAY() {
        return COMPOSE_EMAIL_TEXT_SIZE_ARRAY;
    }

    public final Float[] getOK_TEXT_SIZE_ARRAY() {
        return OK_TEXT_SIZE_ARRAY;
    }
}
