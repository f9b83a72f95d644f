package com.valsarix.userinterest

import com.valsarix.userinterest.model.Interest

internal object UserInterestActivitySelectedUserInterestListClosure2 : () -> List<Interest> {
    override fun invoke(): List<Interest> {
        return ArrayList()
    }
}
