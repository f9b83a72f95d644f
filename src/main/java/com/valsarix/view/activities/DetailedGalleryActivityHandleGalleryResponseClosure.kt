/*
 * Turns a gallery response into slide entries for the activity's pager, then refreshes the pager
 * and sets up its ads. The response's own item becomes an Article and is appended to the
 * activity's galleryArticlesList, followed by the articles of the first widget config. Every image
 * in each article's "other" list becomes a GalleryVo slide, with ad marker slides mixed in when
 * taboolaPhotoAdCodes is set. Nothing happens if the response has no data or the article list is
 * null.
 */
package com.valsarix.view.activities

import com.MainApplication
import com.ixraro.gallery.GalleryVo
import com.ixraro.utility.AppConstant
import kotlin.jvm.internal.Lambda
import com.garlero.network.api.AlvanixResult
import com.valsarix.model.videos.Article
import com.valsarix.model.videos.VideoDetails

internal class DetailedGalleryActivityHandleGalleryResponseClosure(
        val galleryResults: AlvanixResult<VideoDetails>,
        private val activity: DetailedGalleryActivity
) : Lambda<Unit>(0), () -> (Unit) {
    override fun invoke(): Unit {
        // A response without data leaves the activity's lists, pager and ads untouched.
        galleryResults.data?.let { data ->
            val article = Article()
            article.id = data.id
            article.title = data.title
            article.categoryName = data.categoryName
            article.publishedDate = data.publishedDate
            article.mainCategoryId = data.mainCategoryId
            article.mobileTitle = data.mobileTitle
            article.bylineUserName = data.bylineUserName
            article.publishedDate = data.publishedDate
            article.images = data.images
            // The URL path comes from the activity, not from the response.
            article.urlPath = activity.urlPath
            article.imageUrl = data.imageUrl

            article.type = data.type
            article.categoryName = data.categoryName
            activity.galleryArticlesList?.add(article)

            // Related articles are taken only from the first widget config and land after the main
            // article, so the main article is always at index 0.
            data.template?.widgetConfig?.firstOrNull()?.article?.let { activity.galleryArticlesList?.addAll(it) }

            // The size is read before the loop and the loop never changes this list, so the count
            // stays valid.
            val galleryCount = activity.galleryArticlesList?.size
            activity.galleryArticlesList?.let { galleryArticlesTemp ->
                if (galleryArticlesTemp.isNotEmpty()) {
                    for (i in 0 until galleryCount!!) {
                        val article = galleryArticlesTemp?.get(i)
                        val images = article?.images
                        val other = images?.other

                        if (!other.isNullOrEmpty()) {
                            for (j in other.indices) {
                                val galleryVo = GalleryVo()
                                val other_ = other?.get(j)
                                galleryVo.imageUrl = other_?.url
                                galleryVo?.setCaption(other_?.caption)
                                galleryVo.articleUrl = article?.urlPath
                                galleryVo.bylineUserName = article?.bylineUserName
                                galleryVo.publishedDate = article?.publishedDate
                                // The position is 1-based, so the fourth image gets the count text
                                // "4/N", where N is the size of this article's image list.
                                val innerImageCount = j + 1
                                val countText = "$innerImageCount/${images?.other?.size}"
                                galleryVo.id = article?.id
                                galleryVo.totalCount = countText
                                // Slides keep the index of their source article, so the pager can
                                // tell which article a slide belongs to.
                                galleryVo.positionInMainArticle = i
                                // Only the first image of each article after the main one is
                                // flagged as its lead image.
                                if (i > 0 && j == 0)
                                    galleryVo.isMainImageOfPhotoGallery = true


                                activity.galleryList.add(galleryVo)
                                // With no ad codes, only image slides are added. Otherwise, for 7
                                // images, markers follow images 3 and 6 and a different marker
                                // follows image 7.
                                if (activity.taboolaPhotoAdCodes != null)
                                    // The last image takes this branch even when its count is a
                                    // multiple of 3, so it never gets both markers.
                                    if (j == other.size - 1) {
                                        val galleryVo4 = GalleryVo()
                                        galleryVo4.imageUrl = AppConstant.WEBPAGE_TITLES.TABOOLA_ADS
                                        galleryVo4.articleUrl = article?.urlPath
                                        val countText = "$innerImageCount/${images?.other?.size}"
                                        galleryVo4.id = article?.id
                                        galleryVo4.totalCount = countText
                                        galleryVo4.positionInMainArticle = i
                                        if (i > 0 && j == 0)
                                            galleryVo4.isMainImageOfPhotoGallery = true
                                        activity.galleryList.add(galleryVo4)
                                    } else if (innerImageCount % 3 == 0) {
                                        val galleryVo3 = GalleryVo()
                                        galleryVo3.imageUrl = AppConstant.WEBPAGE_TITLES.GOOGLE_ADS
                                        galleryVo3.articleUrl = article?.urlPath
                                        val countText = "$innerImageCount/${images?.other?.size}"
                                        galleryVo3.id = article?.id
                                        galleryVo3.totalCount = countText
                                        galleryVo3.positionInMainArticle = i
                                        // This check only needs i > 0, because this branch already
                                        // requires the count to be a multiple of 3.
                                        if (i > 0 && innerImageCount % 3 == 0)
                                            galleryVo3.isMainImageOfPhotoGallery = true

                                        activity.galleryList.add(galleryVo3)
                                    }
                            }
                        }
                    }
                    // The pager is notified only after every slide is added, so it refreshes once
                    // per response.
                    activity.binding.pager?.adapter?.notifyDataSetChanged()
                    activity.setImageViewForAutoPlayEnableAndDisable()
                    activity.handleRightArrowImageViewInitially(activity.galleryList)
                    if (activity.galleryList.isNotEmpty()) {
                        // A non-empty container means an ad was already placed, so a later
                        // response does not add a second top ad.
                        if (activity.binding.publisherAdViewRoot.childCount == 0) {
                            val adResponse = MainApplication.instance.adCodeResponse
                            if (adResponse != null) {
                                if (adResponse.photo?.top?.status == true) {
                                    activity.showTopStickyAd(adResponse.photo?.top!!.adUnitIs)
                                }
                            }
                        }
                        // The footer container gets the same guard before the sticky ad is shown.
                        if (activity.binding.publisherAdViewfooter.childCount == 0) {
                            val adResponse = MainApplication.instance.adCodeResponse
                            if (adResponse != null)
                                if (adResponse.photo?.sticky?.status == true) {
                                    activity.showStickyAd(adResponse.photo?.sticky!!.adUnitIs)
                                }
                        }
                    }
                }
            }
        }
    }
}
