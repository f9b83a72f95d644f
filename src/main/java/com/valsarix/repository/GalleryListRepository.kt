/*
 * Loads the gallery list for a URL as an AlvanixResult holding a list of SearchArticle, the item
 * type the search repository also returns; call it from a coroutine.
 */
package com.valsarix.repository

import com.valsarix.model.search.SearchArticle
import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource

class GalleryListRepository constructor(private val retrofitService: RetrofitApiServiceInterface) : BaseDataSource() {
    suspend fun getGalleryListData(url: String): AlvanixResult<ArrayList<SearchArticle>> {
        return getResult { retrofitService.getGalleryListData(url) }
    }
}
