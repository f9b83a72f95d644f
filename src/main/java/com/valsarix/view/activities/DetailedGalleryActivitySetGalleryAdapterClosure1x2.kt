package com.valsarix.view.activities

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DetailedGalleryActivitySetGalleryAdapterClosure1x2(receiver : Any) : FunctionReferenceImpl(0, receiver ,DetailedGalleryActivity::class.java,"viewPagerClick", "viewPagerClick()V",0), () -> Unit {
    override fun invoke() {
        (receiver as DetailedGalleryActivity).viewPagerClick()
    }
}
