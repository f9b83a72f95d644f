/*
 * A function reference bound to a HomeFragment; invoking it with an Int passes that value to the
 * fragment's getPaginationUrl.
 */
package com.valsarix.view.fragments

internal class HomeFragmentSetHomeAdapterClosure(homeFragment: HomeFragment) :
    kotlin.jvm.internal.FunctionReference(
        1,
        homeFragment,
        HomeFragment::class.java,
        "getPaginationUrl",
        "getPaginationUrl(I)V",
        0
    ),
    Function1<Int, Any?> {

    override fun invoke(p1: Int) {
        (receiver as HomeFragment).getPaginationUrl(p1)
    }
}
