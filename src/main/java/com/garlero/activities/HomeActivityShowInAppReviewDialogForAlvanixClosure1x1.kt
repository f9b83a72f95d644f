/*
 * Stores each emitted last-shown time in the shared AtomicReference, then collects the shown-once
 * flow with an AlvanixReviewCollector that reads the same reference; emit suspends while that
 * inner collection runs.
 */
package com.garlero.activities

import com.valsarix.model.config.Alvanix
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal class HomeActivityShowInAppReviewDialogForAlvanixClosure1x1(
    private val lastShownTime: AtomicReference<Long?>,
    private val homeActivity: HomeActivity,
    private val appObject: Alvanix?,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        lastShownTime.set(value)
        homeActivity.prefSettingsManager.isTheReviewDialogShownOnceFlow
            .collect(AlvanixReviewCollector(appObject,lastShownTime,homeActivity))
    }
}
