/*
 * Runs the activity's setSelectedFontSizeForAllTextView whenever it is invoked, through
 * delegation.
 */
package com.ixraro.settings

internal class SettingsActivityShowChangeFontSizeDialogFontChangeListenerClosure(settingsActivity: SettingsActivity) :
    () -> Unit by settingsActivity::setSelectedFontSizeForAllTextView {
}
