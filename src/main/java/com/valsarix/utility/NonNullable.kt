package com.valsarix.utility

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixraro.utility.AppConstant
import com.valsarix.model.home.Article
import com.cyleren.alvanix.R

object NonNullable {

    /**
     * Hides the news type image and shows the publish date
     *
     * @param newsArticle
     * @param videoPlayImageView
     */
    private fun hideImageView(videoPlayImageView: ImageView,
                              durationOrDateTextView: TextView,
                              newsArticle: Article, newsTypeVideoTextColor: String?) {
        videoPlayImageView.visibility = View.GONE
        // Update text view with date
        DateUtils.setDateInSpecificFormat(durationOrDateTextView, newsArticle.publishedDate,
                newsTypeVideoTextColor)
    }

    /**
     * @param newsArticle article
     * @param videoPlayImageView videoPlayImageView
     * @param resId resId
     */
    private fun showPhotoGalleryImage(videoPlayImageView: ImageView, resId: Int,
                                      durationOrDateTextView: TextView, newsArticle: Article, isLocalListing: Boolean = true) {
        videoPlayImageView.visibility = View.VISIBLE
        videoPlayImageView.setImageResource(resId)
        // Update text view with date
        DateUtils.setDateInSpecificFormat(durationOrDateTextView, newsArticle.publishedDate,
                newsArticle.categoryName, isLocalListing)
    }

    /**
     * Sets video duration, calls the method to get timestring and sets it in textview
     *
     * @param newsArticle article object
     * @param videoPlayImageView imageview instance
     * @param resId video play icon
     * @param durationOrDateTextView text view instance which displays video duration
     */
    private fun showVideoImage(videoPlayImageView: ImageView,
                               resId: Int,
                               durationOrDateTextView: TextView, newsArticle: Article, isLocalListing: Boolean = false) {
        videoPlayImageView.visibility = View.VISIBLE
        videoPlayImageView.setImageResource(resId)
        val duration = newsArticle.videos?.firstOrNull()?.duration

        if (isLocalListing) {
            // Update text view with date
            DateUtils.setDateInSpecificFormat(durationOrDateTextView, newsArticle.publishedDate,
                    newsArticle.categoryName)
        } else {
            // Convert duration in MS to time string
            val timeString = getTimeInHHMMSS(duration)
            if (!TextUtils.isEmpty(timeString) && timeString != null && !timeString.contains("00:00")) {
                durationOrDateTextView.text = timeString
                durationOrDateTextView.visibility = View.VISIBLE
            } else {
                durationOrDateTextView.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Displays image corresponding to news type (video icon in case of video, photo, featured)
     */
    fun visibleArticleTypeImageIfRequired(newsArticle: Article,
                                          videoPlayImageView: ImageView,
                                          durationOrDateTextView: TextView,
                                          newsTypeVideoTextColor: String? = null) {
        newsArticle.type?.let {

            when (it) {
                // Show video icon on image if news is of video type
                AppConstant.NewsType.VIDEO -> {
                    showVideoImage(
                            videoPlayImageView,
                            R.drawable.video_icon,
                            durationOrDateTextView, newsArticle, isLocalListing = true)
                }

                // Show photo icon on image if news is of photo_news type
                AppConstant.NewsType.PHOTO_NEWS -> {
                    showPhotoGalleryImage(
                            videoPlayImageView,
                            R.drawable.photo_icon,
                            durationOrDateTextView, newsArticle, isLocalListing = true)
                }
                else -> {
                    hideImageView(videoPlayImageView,
                            durationOrDateTextView, newsArticle, newsTypeVideoTextColor)
                }
            }
        }
    }

    /**
     * Visible video image if news is video
     *
     * @param videoPlayImageView
     * @param newsArticle
     */
    fun visibleVideoImageIfNewsIsVideo(newsArticle: Article,
                                       videoPlayImageView: ImageView,
                                       durationOrDateTextView: TextView, newsTypeVideoTextColor: String? = null) {

        newsArticle.type?.let {
            when (it) {
                // Show video icon on image if news is of video type
                AppConstant.NewsType.VIDEO -> {
                    showVideoImage(
                            videoPlayImageView,
                            R.drawable.ic_video_icon,
                            durationOrDateTextView, newsArticle, isLocalListing = false)
                }

                // Show photo icon on image if news is of photo_news type
                AppConstant.NewsType.PHOTO_NEWS -> {
                    showPhotoGalleryImage(
                            videoPlayImageView,
                            R.drawable.ic_fab_gallery,
                            durationOrDateTextView, newsArticle, isLocalListing = false)
                }
                else -> {
                    hideImageView(videoPlayImageView,
                            durationOrDateTextView, newsArticle, newsTypeVideoTextColor)
                }

            }
        }
    }

    /**
     * Visible video image if news is video
     *
     * @param videoPlayImageView
     * @param newsArticle
     */
    fun visibleVideoImageIfNewsIsVideoForRelatedArticles(
            newsArticle: com.valsarix.model.article.Article, videoPlayImageView: ImageView) {

        videoPlayImageView.visibility = if (newsArticle.type != null && "video".equals(newsArticle.type, true))
            View.VISIBLE else View.GONE
    }

}
