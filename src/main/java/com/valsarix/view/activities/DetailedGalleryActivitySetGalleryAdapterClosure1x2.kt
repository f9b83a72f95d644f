/*
 * Invoking this calls viewPagerClick on the receiver, which must be a DetailedGalleryActivity or
 * the cast fails.
 */
package com.valsarix.view.activities

// Bound reference to DetailedGalleryActivity.viewPagerClick
internal class DetailedGalleryActivitySetGalleryAdapterClosure1x2(private val receiver : Any) : () -> Unit {
    override fun invoke() {
        (receiver as DetailedGalleryActivity).viewPagerClick()
    }
}
