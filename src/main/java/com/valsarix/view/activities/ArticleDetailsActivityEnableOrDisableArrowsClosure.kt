/*
 * Shows or hides the article screen's left and right arrow buttons for the current position,
 * hiding the left one at index 0 and the right one at the last index of the activity's URL set.
 */
package com.valsarix.view.activities

import android.view.View

internal class ArticleDetailsActivityEnableOrDisableArrowsClosure(
    private val position: Int?,
    private val activity: ArticleDetailsActivity
) : Function0<Unit> {

    override fun invoke() {
        applyArrowVisibility()
    }

    private fun applyArrowVisibility() {

        // No left arrow on the first article
        if (position == 0) {
            activity.leftArrowBtn?.visibility = View.GONE
        } else {
            activity.leftArrowBtn?.visibility = View.VISIBLE
        }

        // No right arrow on the last article
        if (position == (activity.urlsSet?.size!! - 1)) {
            activity.rightArrowBtn?.visibility = View.GONE
        } else {
            activity.rightArrowBtn?.visibility = View.VISIBLE
        }
    }
}
