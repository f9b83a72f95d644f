/*
 * Singleton factory that returns a new, empty Interest list on every call.
 */
package com.valsarix.userinterest

import com.valsarix.userinterest.model.Interest

internal object UserInterestActivitySelectedUserInterestListClosure2 : () -> MutableList<Interest> {
    override fun invoke(): MutableList<Interest> {
        return ArrayList()
    }
}
