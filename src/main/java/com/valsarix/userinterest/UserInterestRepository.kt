/*
 * Repository that fetches user interests from a URL given by the caller through the Retrofit
 * service, wrapping the call in the inherited getResult to produce an AlvanixResult.
 */
package com.valsarix.userinterest

import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource
import com.valsarix.userinterest.model.UserInterestResponse

class UserInterestRepository(
    val retrofitApiServiceInterface: RetrofitApiServiceInterface
) : BaseDataSource() {

    suspend fun getUserInterestEvent(url:String): AlvanixResult<UserInterestResponse> {
        return getResult {
            retrofitApiServiceInterface.getUserInterest(url )
        }
    }
}
