/*
 * Shows the footer coach marks only when the activity result code is 2; every other code is
 * ignored.
 */
package com.garlero.activities

internal class HomeActivityOnActivityResultClosure(
    private val resultCode: Int,
    private val homeActivity: HomeActivity,
): () -> Unit {
    override fun invoke() {
        logEvents()
    }

    private fun logEvents() {
            if (resultCode == 2) {
                homeActivity.showFooterCoachMarks()
            }
    }
}
