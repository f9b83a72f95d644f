/*
 * Collects the stored review-dialog last-opened time; when it is 0, writes the current wall-clock
 * milliseconds, and leaves any other value untouched.
 */
package com.garlero.activities

import kotlinx.coroutines.flow.FlowCollector

internal class HomeActivityReadPreferenceSettngsManagerClosure1x1(
    private val homeActivity: HomeActivity
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {

        if (value == 0L) {
            homeActivity.prefSettingsManager.updateReviewDialogLastOpenedTime(System.currentTimeMillis())
        }
    }
}
