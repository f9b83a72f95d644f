/*
 * Supplies two size tables through getters on the single INSTANCE. They differ in length: the
 * typed keyword table has three entries, indices 0 to 2, while the suggestion table has six, 24 to
 * 39 in steps of 3. An index of 3 to 5 therefore works only on the suggestion table and throws
 * ArrayIndexOutOfBoundsException on the other.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class SearchWhileTypingFontSizeConstant {

    public static final SearchWhileTypingFontSizeConstant INSTANCE =
            new SearchWhileTypingFontSizeConstant();

    // ================= FONT SIZE ARRAYS =================

    private static final Float[] SEARCH_INPUT_KEYWORD_TYPED_SIZE_ARRAY = {
            11f, 14f, 17f
    };

    private static final Float[] SUGGESTIVE_TEXT_SEARCHING_FOR_SIZE_ARRAY = {
            24f, 27f, 30f, 33f, 36f, 39f
    };

    private SearchWhileTypingFontSizeConstant() {}

    // ================= GETTERS =================

    public final Float[] getSEARCH_INPUT_KEYWORD_TYPED_SIZE_ARRAY() {
        return SEARCH_INPUT_KEYWORD_TYPED_SIZE_ARRAY;
    }

    public final Float[] getSUGGESTIVE_TEXT_SEARCHING_FOR_SIZE_ARRAY() {
        return SUGGESTIVE_TEXT_SEARCHING_FOR_SIZE_ARRAY;
    }
}
