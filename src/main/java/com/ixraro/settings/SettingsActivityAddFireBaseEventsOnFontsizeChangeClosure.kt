/*
 * Logs a font-size change on the settings screen to Firebase Analytics. The dialog position picks
 * the sub-interaction key, and one parameter bundle is built with the language, screen, theme and
 * that key. The same bundle is then sent under two event names.
 */
package com.ixraro.settings

import android.os.Bundle
import com.ixraro.utility.AppConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.valsarix.extension.put

internal class SettingsActivityAddFireBaseEventsOnFontsizeChangeClosure(
    private val position: Int,
    private val settingsActivity: SettingsActivity,
) : () -> Unit {
    override fun invoke() {
        // Positions 0, 1 and 2 map to the small, normal and large keys. Any other position, such
        // as -1 or 5, falls back to the normal-font key.
        val subSeqInter = when (position) {
            0 -> AppConstant.FIREBASEKEYS.ChgToSmallFont
            1 -> AppConstant.FIREBASEKEYS.ChgToNormalFont
            2 -> AppConstant.FIREBASEKEYS.ChgToLargeFont
            else -> AppConstant.FIREBASEKEYS.ChgToNormalFont
        }
        val params = Bundle()
        params.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, settingsActivity.language)
        params.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.FIREBASEKEYS.SETTINGS)
        params.put(AppConstant.FIREBASEKEYS.CURRENT_THEME, settingsActivity.currentTheme)
        params.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
        params.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, subSeqInter)
        params.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, AppConstant.FIREBASEKEYS.NA)
        params.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, AppConstant.FIREBASEKEYS.NA)
        params.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
        // Both events receive the same Bundle instance with identical parameters, and the settings
        // event is logged before the hamburger-menu event.
        FirebaseAnalytics.getInstance(settingsActivity)
            .logEvent(AppConstant.FIREBASEKEYS.SETTINGS_FROM_HAMBURGER_POST_TAP, params)
        FirebaseAnalytics.getInstance(settingsActivity)
            .logEvent(AppConstant.FIREBASEKEYS.HAMBURGER_MENU, params)
    }
}
