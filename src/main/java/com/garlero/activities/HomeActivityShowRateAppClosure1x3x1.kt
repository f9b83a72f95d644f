/*
 * Marks the review dialog as shown and stamps its last-opened time, then calls finishAffinity;
 * both preference writes are issued before the activity closes.
 */
package com.garlero.activities

import kotlinx.coroutines.CoroutineScope

internal class HomeActivityShowRateAppClosure1x3x1(
    private val homeActivity: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        homeActivity.prefSettingsManager.reviewDialogShownStatus(true)
        homeActivity.prefSettingsManager.updateReviewDialogLastOpenedTime(System.currentTimeMillis())
        homeActivity.finishAffinity()
    }
}
