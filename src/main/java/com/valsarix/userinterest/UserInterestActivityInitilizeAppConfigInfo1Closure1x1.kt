/*
 * Suspending block that logs under the activity's tag with the thread name, then calls the
 * activity's subscribeObserver; the scope argument is unused.
 */
package com.valsarix.userinterest

import com.valsarix.utility.AppLogsUtil
import kotlinx.coroutines.CoroutineScope

internal class UserInterestActivityInitilizeAppConfigInfo1Closure1x1(
    private val activity: UserInterestActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogsUtil.INSTANCE.infoWithThreadName(activity.USER_INTEREST_TAG, "called  withContext ")
        activity.subscribeObserver()
    }
}
