/*
 * Suspending block that collects the Int flow with a collector bound to the activity, so each
 * emitted index updates the continue button text.
 */
package com.valsarix.userinterest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class UserInterestActivityHandlingForShowingSkipOrNextTextInButtonClosure(
    private val flow: Flow<Int>,
    private val activity: UserInterestActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //initialize collector for getting updates of index
        val indexCollector = UserInterestSkipOrNextTextCollector(activity)
        // This suspends until the flow completes or the coroutine is cancelled.
        flow.collect(indexCollector);
    }
}
