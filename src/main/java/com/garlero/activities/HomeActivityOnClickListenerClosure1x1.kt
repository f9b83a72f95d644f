/*
 * Logs a hamburger-menu click through the activity, passing its current channel ID, the NA
 * constant and the fragment tag.
 */
package com.garlero.activities

import com.ixraro.utility.AppConstant

internal class HomeActivityOnClickListenerClosure1x1(
    private val homeActivity: HomeActivity,
): () -> Unit {
    override fun invoke() {
        logEvents()
    }

    private fun logEvents() {
            val showFragment = homeActivity.fragmentTag
            // Skipped entirely when no fragment tag is set.
            if (showFragment != null) homeActivity.addFireBaseEventOnHamBurgurMenu(
                homeActivity.langConfiguraion?.channelID,
                AppConstant.FIREBASEKEYS.NA, showFragment
            )
    }
}
