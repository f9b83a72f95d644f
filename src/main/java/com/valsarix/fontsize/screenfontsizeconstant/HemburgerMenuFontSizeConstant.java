/*
 * Text sizes for the menu's language picker and its category and sub-category rows, three per
 * element and indexed by font-type position. They are read as static fields, since the private
 * constructor allows no instance.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class HemburgerMenuFontSizeConstant {

    public static final Float[] SELECT_LANGUAGE_SIZE_ARRAY = { 10f, 13f, 16f };
    public static final Float[] LANGUAGE_SIZE_ARRAY = { 12f, 15f, 18f };
    public static final Float[] CATEGORY_SIZE_ARRAY = { 13f, 16f, 19f };
    public static final Float[] SUB_CATEGORY_SIZE_ARRAY = { 12f, 15f, 18f };

    private HemburgerMenuFontSizeConstant() {
    }
}
