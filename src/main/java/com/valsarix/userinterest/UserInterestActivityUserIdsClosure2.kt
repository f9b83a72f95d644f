/*
 * Singleton factory that returns a new, empty String ArrayList on every call.
 */
package com.valsarix.userinterest

internal object UserInterestActivityUserIdsClosure2 : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return ArrayList()
    }
}
