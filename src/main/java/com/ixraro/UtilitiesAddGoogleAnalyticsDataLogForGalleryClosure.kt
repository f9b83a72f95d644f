/*
 * A function object that writes the given text to the local log and then reports it as a Google
 * Analytics screen view through the application's tracker. A null log, or a missing tracker, skips
 * the analytics hit without failing.
 */
package com.ixraro

import android.content.Context
import com.MainApplication
import com.google.android.gms.analytics.HitBuilders
import com.valsarix.utility.AppLogsUtil

internal class UtilitiesAddGoogleAnalyticsDataLogForGalleryClosure(
    private val log: String?, private val ctx: Context
) :
    () -> Unit {
    override fun invoke() {
        performLog()
    }

    private fun performLog() {
        AppLogsUtil.INSTANCE.i("ScreenLog", log)
        //ga action
        val mTracker = (ctx.applicationContext as MainApplication).getDefaultTracker()
        if (log != null) {
            mTracker?.setScreenName(log)
            mTracker?.send(HitBuilders.ScreenViewBuilder().build())
        }
    }
}
