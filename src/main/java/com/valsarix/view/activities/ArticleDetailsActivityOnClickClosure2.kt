/*
 * Moves the activity's pager forward one page when invoked, taking the current index from a shared
 * AtomicReference.
 */
package com.valsarix.view.activities

import java.util.concurrent.atomic.AtomicReference

internal class ArticleDetailsActivityOnClickClosure2(
    private val currentPosition: AtomicReference<Int?>,
    private val activity: ArticleDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        moveToNextArticle()
    }

    private fun moveToNextArticle() {
        val nextPosition = currentPosition.get()!! + 1
        // The last valid index is the URL count minus one: with 5 URLs and current 4, next is 5,
        // so the pager stays.
        if (nextPosition <= (activity.urlsSet?.size!! - 1)) {
            activity.viewPager?.currentItem = nextPosition
        }
    }
}
