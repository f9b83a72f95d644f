/*
 * Loads the top navigation menu from a URL the caller supplies, via RetrofitApiServiceInterface,
 * handing the suspend call to the inherited getResult, which returns an AlvanixResult of
 * TopNavigationResponse.
 */
package com.valsarix.repository

import com.valsarix.model.topnavigationmenu.TopNavigationResponse
import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource

class TopNavigationMenuRepository constructor(private val retrofitService: RetrofitApiServiceInterface) : BaseDataSource() {
    suspend fun getTopNavigationData(url: String): AlvanixResult<TopNavigationResponse> {
        return getResult { retrofitService.getTopNaviationMenuApi(url) }
    }
}
