/*
 * For each Boolean collected, picks a day count from the config and shows the rate prompt if that
 * many days have passed since lastShownTime; otherwise it closes the activity's task.
 */
package com.garlero.activities

import com.valsarix.model.config.Alvanix
import com.valsarix.utility.inAppReviewFireBaseEvent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal class AlvanixReviewCollector(
    private val appObject: Alvanix? ,
    private val lastShownTime: AtomicReference<Long?>,
    private val homeActivity: HomeActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val days = if (value) appObject?.interval
        else appObject?.firstShown
        // A null day count closes the task. A null lastShownTime counts from 0, so any day count
        // passes.
        if (days != null && System.currentTimeMillis() - (lastShownTime.get() ?: 0L) >= days * 24L * 60 * 60 * 1000)
        {
            inAppReviewFireBaseEvent(homeActivity,homeActivity.langName,days.toString())
            homeActivity.showRateApp()
        }
        else {
            homeActivity.finishAffinity()
        }
    }
}
