/*
 * Loads the home page response for a given URL through getResult as an AlvanixResult; a suspend
 * call, so it must run in a coroutine.
 */
package com.valsarix.repository

import com.valsarix.model.home.HomeResponse
import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource

class HomeRepository constructor(private val retrofitService: RetrofitApiServiceInterface) : BaseDataSource() {
    suspend fun getHomeData(url: String): AlvanixResult<HomeResponse> {
        return getResult { retrofitService.getHomeApi(url) }
    }
}
