/*
 * Runs a search request for a URL and returns its SearchArticle list as an AlvanixResult from
 * getResult; call it from a coroutine.
 */
package com.valsarix.repository

import com.valsarix.model.search.SearchArticle
import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource

class SearchRepository constructor(private val retrofitService: RetrofitApiServiceInterface) : BaseDataSource() {
    suspend fun getSearchData(url: String): AlvanixResult<ArrayList<SearchArticle>> {
        return getResult { retrofitService.getSearchData(url) }
    }
}
