/*
 * A function object that reports the given text as a Google Analytics screen view through the
 * application's default tracker, then writes a "resume" status log line.
 */
package com.ixraro

import android.content.Context
import com.MainApplication
import com.ixraro.utility.AppConstant
import com.google.android.gms.analytics.HitBuilders
import com.valsarix.utility.AppLogsUtil

internal class UtilitiesAddGoogleAnalyticsDataLogClosure(private val ctx: Context?, private val log: String?) :
    () -> Unit {
    override fun invoke() {
        performLog()
    }

    private fun performLog() {
        // ctx must be non-null and its application must be MainApplication, or this cast throws.
        // The tracker must also be non-null whenever log is non-null.
        val mTracker = (ctx?.applicationContext as MainApplication).getDefaultTracker()
        if (log != null) {
            mTracker!!.setScreenName(log)
            mTracker.send(HitBuilders.ScreenViewBuilder().build())
        }
        AppLogsUtil.INSTANCE.i(AppConstant.JsonKey.STATUS, "resume")
    }
}
