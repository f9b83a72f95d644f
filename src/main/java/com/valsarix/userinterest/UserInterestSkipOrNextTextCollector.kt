/*
 * Flow collector that sets the activity's continue button to the skip text when the emitted index
 * is zero, and to the next text for every other value, negatives included.
 */
package com.valsarix.userinterest

import com.cyleren.alvanix.R
import kotlinx.coroutines.flow.FlowCollector

 internal class UserInterestSkipOrNextTextCollector(
    private val activity : UserInterestActivity
 ) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 0) {

            activity.binding.userInterestId.continueButton.text=
                activity.resources.getString(R.string.skip_text);
        }
        else {
            activity.binding.userInterestId.continueButton.text=
                activity.resources.getString(R.string.next_text);
        }
    }

  }
