/*
 * Loads all live-blog entries for a URL as an AlvanixResult holding a list of LiveBlogResponse,
 * via getResult inside a coroutine.
 */
package com.valsarix.repository

import com.valsarix.model.liveblog.LiveBlogResponse
import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource

class LiveBlogAllDataRepository constructor(private val retrofitService: RetrofitApiServiceInterface) : BaseDataSource() {
    suspend fun getLiveBlogAllData(url: String): AlvanixResult<ArrayList<LiveBlogResponse>> {
        return getResult { retrofitService.getAllLiveBlogData(url) }
    }
}
