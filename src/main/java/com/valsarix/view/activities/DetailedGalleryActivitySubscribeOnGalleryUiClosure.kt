/*
 * Sends one gallery result to the activity according to its status. Success, loading and error
 * each call their own activity handler. A missing network is only logged, and any other status
 * does nothing.
 */
package com.valsarix.view.activities

import android.util.Log
import kotlin.jvm.internal.Lambda
import com.garlero.network.api.AlvanixResult
import com.valsarix.model.videos.VideoDetails

internal class DetailedGalleryActivitySubscribeOnGalleryUiClosure(val galleryResults: AlvanixResult<VideoDetails>, private val activity: DetailedGalleryActivity) :
        Lambda<Unit>(0), () -> (Unit) {
    override fun invoke() {
        when (galleryResults.status) {
            AlvanixResult.Status.SUCCESS -> {
                // Only the success branch passes the result itself on. The loading and error
                // handlers take no data.
                activity.handleGalleryResponse(galleryResults)
            }
            AlvanixResult.Status.LOADING -> {
                activity.handleLoading()
            }
            AlvanixResult.Status.ERROR -> {
                activity.handleError()
            }
            AlvanixResult.Status.NETWORK_NOT_AVAILABLE -> {
                Log.d("DetailedGalleryActivity", "NETWORK_NOT_AVAILABLE")
            }
            else -> {
                //nothing to handle
            }
        }
    }
}
