/*
 * Logs one analytics event for a long press on the app icon. The bundle holds the given language
 * and screen plus the activity's current theme. The section, sub-section, URL type and destination
 * URL are all the NA constant.
 */
package com.garlero.activities

import android.os.Bundle
import com.ixraro.utility.AppConstant
import com.google.firebase.analytics.FirebaseAnalytics

internal class HomeActivityAddFireBaseEventOnShortCutsClosure(
    private val oldLanguage: String?,
    private val showFragment: String?,
    private val homeActivity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        logEvents()
    }
    private fun logEvents(){

        val bundle = Bundle()
        bundle.putString(AppConstant.FIREBASEKEYS.LANGUAGE,oldLanguage)
        bundle.putString(AppConstant.FIREBASEKEYS.SCREEN,showFragment)
        bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME,homeActivity.currentTheme)
        bundle.putString(AppConstant.FIREBASEKEYS.SOURCE,AppConstant.FIREBASEKEYS.USER_ACTION)
        bundle.putString(
            AppConstant.FIREBASEKEYS.SECTION_APP_LONG_PRESS,
            AppConstant.FIREBASEKEYS.NA
        )
        bundle.putString(AppConstant.FIREBASEKEYS.SUB_SECTION_LONG_PRESS,AppConstant.FIREBASEKEYS.NA)
        bundle.putString(
            AppConstant.FIREBASEKEYS.URL_TYPE,
            AppConstant.FIREBASEKEYS.NA
        )
        bundle.putString(
            AppConstant.FIREBASEKEYS.DESTINATION_URL,
            AppConstant.FIREBASEKEYS.NA
        )
        // Both action-type keys carry the same long-press value.
        bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE,AppConstant.FIREBASEKEYS.LONG_PRESS)
        bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE2,AppConstant.FIREBASEKEYS.LONG_PRESS)
        // The instance comes from FirebaseAnalytics.getInstance with the activity as context
        // rather than the activity's nullable field, so this event is logged even when that field
        // is null; the event name is taken from IntentKey.
        FirebaseAnalytics.getInstance(homeActivity).logEvent(AppConstant.IntentKey.APP_ICON_LONG_PRESS,bundle)

    }
}
