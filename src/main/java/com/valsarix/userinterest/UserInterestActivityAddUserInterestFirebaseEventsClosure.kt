/*
 * Builds the values sent with Firebase events for the interest screen. With a non-empty selection
 * it sets the sequence holder to NEXT and appends the comma-joined shortened category names.
 * Otherwise it stores the no-interest key and SKIP.
 */
package com.valsarix.userinterest

import com.ixraro.utility.AppConstant
import com.valsarix.utility.CommonUtils
import java.util.concurrent.atomic.AtomicReference

//update only user interest selection or user interest not selected string to be used in firebase events
internal class UserInterestActivityAddUserInterestFirebaseEventsClosure(
    private val selectedCategoryList: ArrayList<String>?,
    private val sub_seq: AtomicReference<String?>,
    private val userInterestsInString: AtomicReference<String?>
) : () -> Unit {
    override fun invoke() {
        if (!selectedCategoryList.isNullOrEmpty()) {
            sub_seq.set(AppConstant.FIREBASEKEYS.NEXT)

            val arrSized: Int = selectedCategoryList.size
            // The loop appends to whatever the holder already contains and does not reset it
            // first, so invoking the block twice doubles the list.
            for (i in 0 until arrSized) {
                // Only the last entry gets no trailing comma, so three categories add three pieces
                // separated by two commas.
                if (i == arrSized - 1) {
                    userInterestsInString.set(
                        userInterestsInString.get() + CommonUtils.getFirst4CharsOfString(selectedCategoryList[i])
                    )
                } else {
                    userInterestsInString.set(
                        userInterestsInString.get() + CommonUtils.getFirst4CharsOfString(selectedCategoryList[i]) + ","
                    )
                }
            }
        } else {
            userInterestsInString.set(AppConstant.FIREBASEKEYS.NoInterestSelected)
            sub_seq.set(AppConstant.FIREBASEKEYS.SKIP)

        }

    }

}
