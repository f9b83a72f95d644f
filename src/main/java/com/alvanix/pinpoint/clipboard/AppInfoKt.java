/*
 * Holds one public string constant, SETTING_ACTIVITY_TAG, for other code to share.
 */
package com.alvanix.pinpoint.clipboard;

public final class AppInfoKt {

    public static final String SETTING_ACTIVITY_TAG = "SettingActivityTag";
}
