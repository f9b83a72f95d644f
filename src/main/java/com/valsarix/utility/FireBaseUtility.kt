/*
 * Turns a FireBaseModel into a Bundle of string parameters and logs it as a Firebase Analytics
 * event named by the model's logEventName. The two methods share no state and differ only in which
 * keys they put.
 */
package com.valsarix.utility

import android.content.Context
import android.os.Bundle
import com.ixraro.utility.AppConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.valsarix.model.FireBaseModel

object FireBaseUtility {

    /**
     * This Method will insert event on FireBase
     */
    fun insertFireBaseEventOnHamBurgerMenu(model: FireBaseModel?, context: Context?) {
        runCodeInTryCatch {
            //Bundle for Firebase
            val bundle = Bundle()
            // When model is null, every key is still put with a null value, because the safe calls
            // yield null rather than skipping the put.
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, model?.current_Language)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, model?.current_Screen)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, model?.current_Theme)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, model?.source_)
            bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, model?.subsequent_Interactions)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, model?.destination_Url)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, model?.destination_Type)
            bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, model?.action_Type)
            // The bundle is built before this check, so a null context or a null logEventName
            // leaves it unused and no event is sent.
            if (context != null) {
                model?.logEventName?.let { FirebaseAnalytics.getInstance(context).logEvent(it, bundle) }
            }
        }
    }

    /**
     * Follows the same flow as the hamburger-menu method, but omits the current theme and adds the
     * picture-in-picture, Chromecast and player-control values.
     */
    fun insertFireBaseEventsForLiveTvPlayBack(model: FireBaseModel?, context : Context?) {
        runCodeInTryCatch {
            //Bundle for Firebase
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, model?.current_Language)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, model?.current_Screen)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, model?.source_)
            bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, model?.subsequent_Interactions)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, model?.destination_Url)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, model?.destination_Type)
            bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, model?.action_Type)
            // These three keys come from LIVETV_ATTRIBUTES rather than FIREBASEKEYS.
            bundle.putString(AppConstant.LIVETV_ATTRIBUTES.PIP_MODE, model?.pipMode)
            bundle.putString(AppConstant.LIVETV_ATTRIBUTES.CHROME_CAST, model?.chromeCast)
            bundle.putString(AppConstant.LIVETV_ATTRIBUTES.PLAYER_CONTROL, model?.playerControl)

            if (context != null) {
                model?.logEventName?.let {
                    FirebaseAnalytics.getInstance(context).logEvent(it, bundle)
                }
            }
        }
    }
}
