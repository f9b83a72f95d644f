/*
 * Holds two string constants: a clipboard dialog fragment name and a copied-to-clipboard message.
 */
package com.valsarix.view.fragments;

public final class ClipBoardDialogFragmentKt {
    public static final String CLIP_BOARD_DIALOG_FRAGMENT = "ClipBoardDialogFragment";

    public static final String COPIED_TO_CLIPBOARD_MESSAGE = "Copied to clipboard";
}
