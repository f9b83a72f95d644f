/*
 * Sets up the bookmark button for the gallery item at position. Ad items, found by a marker in
 * their image URL, hide the button. Any other item copies its share URL and main-article position
 * into the activity and resolves the article id. It then watches the bookmark repository for that
 * id and sets the button icon to match.
 */
package com.valsarix.view.activities

import android.view.View
import com.ixraro.utility.AppConstant
import kotlin.jvm.internal.Lambda
import com.valsarix.repository.BookMarksRepository
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R

internal class DetailedGalleryActivityAddPageChangeListenerOnPageScrolledClosure1x1(
        private val activity: DetailedGalleryActivity,
        private val position: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val galleryVo = activity.galleryList[position]
        galleryVo?.let { gallery ->
            //Taboola ad
            val tabolaText = AppConstant.WEBPAGE_TITLES.TABOOLA_ADS
            // Ad items only hide the button. The share URL, position and article id in the
            // activity keep their earlier values.
            if (gallery.imageUrl?.contains(tabolaText) == true) {
                activity.binding.bookmarksBtn?.visibility = View.GONE
            } else {
                activity.shareImageurl = gallery.articleUrl
                activity.binding.bookmarksBtn?.visibility = View.VISIBLE
                activity.positionInMainArticle = gallery.positionInMainArticle
                // A null galleryArticlesList leaves articleId null. An out-of-range
                // positionInMainArticle makes get throw.
                activity.articleId = activity.galleryArticlesList?.get(activity.positionInMainArticle)?.id ?: null
                BookMarksRepository.getBookMarkedArticle(activity, activity.articleId).observe(activity, { bookMarkEntityTemp ->
                    runCodeInTryCatch {
                        // A null entity means no bookmark is stored for this id. bookMarkEntity is
                        // only assigned when one is found, and is not cleared otherwise.
                        if (bookMarkEntityTemp == null) {
                            activity.binding.bookmarksBtn?.setImageResource(R.drawable.ic_bm_video_unselected)
                        } else {
                            activity.bookMarkEntity = bookMarkEntityTemp
                            activity.binding.bookmarksBtn?.setImageResource(R.drawable.ic_bm_video_selected)
                        }
                    }
                })
            }
        }
    }
}
