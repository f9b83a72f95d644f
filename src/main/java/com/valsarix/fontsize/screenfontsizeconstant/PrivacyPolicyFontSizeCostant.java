/*
 * Provides two three-entry size tables for the privacy policy screen. Both arrays are private, so
 * they are reached only through the getters on the single INSTANCE. Valid indices are 0 to 2, and
 * the WEBVIEW table sits one point above the heading table at each index: 15, 18, 21 against 14,
 * 17, 20.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class PrivacyPolicyFontSizeCostant {

    public static final PrivacyPolicyFontSizeCostant INSTANCE = new PrivacyPolicyFontSizeCostant();

    // -------------------------------
    // PRIVATE FONT SIZE ARRAYS
    // -------------------------------

    private static final Float[] PRIVACY_POLICY_TEXT_APPEARING_ON_TOP_LEFT_SIDE_SIZE_ARRAY = {
            14f, 17f, 20f
    };

    private static final Float[] WEBVIEW_TEXT_SIZE_ARRAY = {
            15f, 18f, 21f
    };

    private PrivacyPolicyFontSizeCostant() {}

    // -------------------------------
    // PUBLIC GETTERS
    // -------------------------------

    public final Float[] getPRIVACY_POLICY_TEXT_APPEARING_ON_TOP_LEFT_SIDE_SIZE_ARRAY() {
        return PRIVACY_POLICY_TEXT_APPEARING_ON_TOP_LEFT_SIDE_SIZE_ARRAY;
    }

    public final Float[] getWEBVIEW_TEXT_SIZE_ARRAY() {
        return WEBVIEW_TEXT_SIZE_ARRAY;
    }
}
