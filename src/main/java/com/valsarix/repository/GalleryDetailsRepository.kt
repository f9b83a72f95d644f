/*
 * Loads the details of one gallery article for a given URL as an AlvanixResult of VideoDetails
 * from getResult; callers must be in a coroutine.
 */
package com.valsarix.repository

import com.valsarix.model.videos.VideoDetails
import com.garlero.network.RetrofitApiServiceInterface
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.BaseDataSource

class GalleryDetailsRepository constructor(private val retrofitService: RetrofitApiServiceInterface) : BaseDataSource() {
    suspend fun getGalleryArticleDetails(url: String): AlvanixResult<VideoDetails> {
        return getResult { retrofitService.getGalleryArticleDetailsData(url) }
    }
}
