package com.valsarix.view.activities

import com.example.FunctionReferenceBase

internal class DetailedGalleryActivitySetGalleryAdapterClosure1x2(receiver : Any) : FunctionReferenceBase(0, receiver ,DetailedGalleryActivity::class.java,"viewPagerClick", "viewPagerClick()V",0), () -> Unit {
    override fun invoke() {
        (receiver as DetailedGalleryActivity).viewPagerClick()
    }
}
