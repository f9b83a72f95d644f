/*
 * Two suspend reads for the home activity, each passed through getResult: trending topics go
 * through the main Retrofit service, and ad codes go through the separate static-asset service
 * interface.
 */
package com.valsarix.repository

import com.valsarix.model.AdCodeResponse
import com.garlero.network.AsainetStaticRetrofitApiServiceInterface
import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource
import com.valsarix.trendingtopics.model.TrendingTopicResponse

class HomeActivityRepository constructor(
    private val retrofitService: RetrofitApiServiceInterface,
    private val asainetStaticRetrofitApiServiceInterface: AsainetStaticRetrofitApiServiceInterface
) : BaseDataSource() {

    /**
     * getHomeData : trending topics of the home screen (webApiEndpoint/trending-now)
     */
    suspend fun getHomeData(url: String): AlvanixResult<TrendingTopicResponse> {
        // Despite its name this returns trending topics, not a HomeResponse; HomeRepository has
        // the method that loads the home page response.
        return getResult { retrofitService.getTrendingTopicListApi(url) }
    }

    /**
     * getAdCodeDetails : ad codes of the selected language (static-assets .../data/AppData/<lang>.json)
     */
    suspend fun getAdCodeDetails(url: String): AlvanixResult<AdCodeResponse> {
        return getResult { asainetStaticRetrofitApiServiceInterface.getAdCodeDetailsApi(url) }
    }
}
