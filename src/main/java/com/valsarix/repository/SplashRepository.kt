/*
 * Fetches splash data for a given name through APIClient.getDetails, running the call inside the
 * inherited getResult so the caller gets an AlvanixResult.
 */
package com.valsarix.repository

import com.ixraro.apiArticles.APIClient
import com.ixraro.apiArticles.ApiResponse
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource

class SplashRepository constructor(private val retrofitService: APIClient) : BaseDataSource() {
    suspend fun getSplashData(name: String): AlvanixResult<ApiResponse> {
        return getResult { retrofitService.getDetails(name) }
    }
}
