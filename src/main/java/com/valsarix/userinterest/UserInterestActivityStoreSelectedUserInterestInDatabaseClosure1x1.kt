/*
 * Suspending block that maps the activity's selected interests to entities with its mapper and
 * inserts them through the user interest DAO.
 */
package com.valsarix.userinterest

import kotlinx.coroutines.CoroutineScope

internal class UserInterestActivityStoreSelectedUserInterestInDatabaseClosure1x1(
    private val activity: UserInterestActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listOfUserInterestEntity = activity.userInterestToUserInterestEntityMapper.convertListFromOneToOther(activity.selectedUserInterestList)
       // A null mapping result skips the insert entirely.
       listOfUserInterestEntity?.let {
           activity.alvanixDatabase.userInterestDao().insertAll(it)
       }

    }
}
