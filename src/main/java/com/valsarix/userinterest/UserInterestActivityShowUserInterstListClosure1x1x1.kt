/*
 * Tag-view data transform that shows each Interest as the string form of its name.
 */
package com.valsarix.userinterest

import com.github.tommykw.tagview.DataTransform
import com.valsarix.userinterest.model.Interest

class UserInterestActivityShowUserInterstListClosure1x1x1 : DataTransform<Interest> {
    override fun transfer(item: Interest): String {
        return item.name.toString();
    }
}
