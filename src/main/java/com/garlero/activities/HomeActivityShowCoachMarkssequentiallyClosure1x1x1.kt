/*
 * Suspending block that ignores its coroutine scope and only asks the activity to show the
 * settings coach marks in sequence.
 */
package com.garlero.activities

import kotlinx.coroutines.CoroutineScope

internal class HomeActivityShowCoachMarkssequentiallyClosure1x1x1(
    private val homeActivity: HomeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        homeActivity.showSettingsCoachMarkssequentially()
    }
}
