/*
 * Fetches article data for a given URL through the Retrofit service and returns it as an
 * AlvanixResult from getResult; a suspend call, so it must run in a coroutine.
 */
package com.valsarix.repository

import com.valsarix.model.article.ArticleResponse
import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource

class ArticleRepository constructor(private val retrofitService: RetrofitApiServiceInterface) : BaseDataSource() {
    suspend fun getArticleData(url: String): AlvanixResult<ArticleResponse> {
        return getResult { retrofitService.getArticlesData(url) }
    }
}
