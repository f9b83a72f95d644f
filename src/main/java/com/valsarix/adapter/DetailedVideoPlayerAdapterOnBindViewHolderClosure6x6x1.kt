/*
 * Opens the video player for another article through NavigationHelper, passing the article's
 * urlPath and mainCategoryId.
 */
package com.valsarix.adapter

import com.ixraro.NavigationHelper
import com.valsarix.model.videos.Article

internal class DetailedVideoPlayerAdapterOnBindViewHolderClosure6x6x1(
    private val article: Article?,
    private val adapter: DetailedVideoPlayerAdapter
) : (() -> Unit) {
    override fun invoke() {
        // Skipped for a null article and for one whose isPlaying is true or null, because only
        // false passes this check.
        if(article != null && article.isPlaying == false) {
            NavigationHelper.redirectToVideoPlayerForOthers(
                adapter.videoActivity,
                article.urlPath,
                article.mainCategoryId
            )
        }
    }
}
