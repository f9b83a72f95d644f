/*
 * A callable that, when given a non-null item count, scrolls the fragment's linear layout manager
 * to four positions before that count and logs the counts before and after.
 */
package com.valsarix.view.fragments

import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.runCodeInTryCatch

internal class GalleryViewMoreFragmentSubScribeOnSearchUIClosure1x1(
    private val itemsCount: Int?,
    private val fragment: GalleryViewMoreFragment
) : () -> Unit {

    override fun invoke() {
        itemsCount?.let { count ->
            runCodeInTryCatch {
                AppLogsUtil.INSTANCE.i("Movingposition", "Before"+itemsCount)
                // With a count of 20, the list scrolls to position 16.
                fragment.mLinearLayoutManager.scrollToPosition(count -4)
                AppLogsUtil.INSTANCE.i("Movingposition", "After"+fragment.searchAdpater?.itemCount)
            }
        }
    }
}
