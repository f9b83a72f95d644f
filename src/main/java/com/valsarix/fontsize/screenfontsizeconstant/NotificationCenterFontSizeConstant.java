/*
 * Keeps five three-entry size tables for the notification center screen, exposed through getters
 * on a single eager INSTANCE, so valid indices are 0 to 2. Entries rise by 3 each; the article
 * title table, for example, goes 13, 16, 19. The first table is public and can also be read
 * directly, while the rest are private and reachable only through the getters. Every getter hands
 * back the stored array, not a copy.
 */
package com.valsarix.fontsize.screenfontsizeconstant;

public final class NotificationCenterFontSizeConstant {

    public static final NotificationCenterFontSizeConstant INSTANCE = new NotificationCenterFontSizeConstant();

    // ---------------- FONT SIZE CONSTANTS ----------------
    public static final Float[] NOTIFICATION_CENTER_ON_TOP_LEFT_SIDE_SIZE_ARRAY = {
            14f, 17f, 20f
    };

    private static final Float[] DATE_WITH_LINE_SEPERATOR_ON_TOP_SIZE_ARRAY = {
            12f, 15f, 18f
    };

    private static final Float[] ARTICLE_TITLE_SIZE_ARRAY = {
            13f, 16f, 19f
    };

    private static final Float[] CATEGORY_NAME_SIZE_ARRAY = {
            9f, 12f, 15f
    };

    /**
     * Holds the same values as the category table, but in a distinct array object.
     */
    private static final Float[] PUBLISHED_DATE_TIME_SIZE_ARRAY = {
            9f, 12f, 15f
    };

    private NotificationCenterFontSizeConstant() {}

    // ---------------- GETTERS ----------------
    public final Float[] getNOTIFICATION_CENTER_ON_TOP_LEFT_SIDE_SIZE_ARRAY() {
        return NOTIFICATION_CENTER_ON_TOP_LEFT_SIDE_SIZE_ARRAY;
    }

    public final Float[] getDATE_WITH_LINE_SEPERATOR_ON_TOP_SIZE_ARRAY() {
        return DATE_WITH_LINE_SEPERATOR_ON_TOP_SIZE_ARRAY;
    }

    public final Float[] getARTICLE_TITLE_SIZE_ARRAY() {
        return ARTICLE_TITLE_SIZE_ARRAY;
    }

    public final Float[] getCATEGORY_NAME_SIZE_ARRAY() {
        return CATEGORY_NAME_SIZE_ARRAY;
    }

    public final Float[] getPUBLISHED_DATE_TIME_SIZE_ARRAY() {
        return PUBLISHED_DATE_TIME_SIZE_ARRAY;
    }
}
