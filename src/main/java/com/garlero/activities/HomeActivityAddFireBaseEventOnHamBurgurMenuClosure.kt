/*
 * Logs a tap on the hamburger menu as two analytics events that share one parameter bundle. The
 * caller supplies the language, screen and follow-up interaction. The theme is read from the
 * activity when the closure runs, not when it is built. Destination URL and destination type are
 * always the NA constant.
 */
package com.garlero.activities

import android.os.Bundle
import com.ixraro.utility.AppConstant

internal class HomeActivityAddFireBaseEventOnHamBurgurMenuClosure(
    private val oldLanguage: String?,
    private val currentScreen: String?,
    private val homeActivity: HomeActivity,
    private val subsequentInteraction: String?
): () -> Unit {
    override fun invoke() {
        logEvents()
    }

    private fun logEvents() {
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, oldLanguage)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, currentScreen)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, homeActivity.currentTheme)
            bundle.putString(
                AppConstant.FIREBASEKEYS.SOURCE,
                AppConstant.FIREBASEKEYS.USER_ACTION
            )
            bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, subsequentInteraction)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(
                AppConstant.FIREBASEKEYS.DESTINATION_TYPE,
                AppConstant.FIREBASEKEYS.NA
            )
            bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
            // Both events get the same bundle, so their parameters are identical; if
            // mFirebaseAnalytics is null, neither event is logged and no error is raised.
            homeActivity.mFirebaseAnalytics?.logEvent(AppConstant.FIREBASEKEYS.HAMBURGER_MENU, bundle)
            homeActivity.mFirebaseAnalytics?.logEvent(
                AppConstant.FIREBASEKEYS.HAMBARGER_MENU_POST_TAP,
                bundle
            )
    }
}
