/*
 * Wraps NewCategoryFragment.getPaginationUrl as a one-argument function reference: invoking it
 * with an Int calls that method on the receiver, which must be a NewCategoryFragment.
 */
package com.valsarix.view.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NewCategoryFragmentSetHomeAdapterClosure(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, NewCategoryFragment::class.java,
        "getPaginationUrl", "getPaginationUrl(I)V", 0), (Int) -> Any? {
    override fun invoke(p0: Int) {
        (this.receiver as NewCategoryFragment).getPaginationUrl(p0)
    }
}
