/*
 * Binds one home-feed news row and keeps its bookmark icon in step with the stored bookmark for
 * that article. Tapping the icon toggles the bookmark: the storage write runs on the io scheduler,
 * then the icon is updated and bookMarkOrUnBookMarkArticle is notified on the main thread. Each
 * bind also empties the banner ad slot and refills it on rows whose position is a multiple of four
 * (unless widgetId is 2), taking the ad unit id from the app's ad code response by position. Taps
 * on the title, image, category and time all reach onClick, which forwards them to the section
 * card listener with a handler chosen by widgetId. Across binds the holder keeps only a callback
 * that detaches the previous bind's bookmark observer, so a recycled row stops reacting to the
 * earlier article.
 */
package com.valsarix.view.adapters.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.MainApplication
import com.ixraro.utility.AppConstant
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.extension.setFontSize as setViewFontSize
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.Article
import com.valsarix.model.home.HomeUIModel
import com.valsarix.repository.BookMarksRepository
import com.valsarix.utility.NonNullable
import com.valsarix.utility.bookMarkOrUnBookMarkArticle
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.HomeVerticleListNewRowBinding

class SectionNewsHomeViewHolder(
    home: KotlinBaseActivity,
    val homeVerticleListNewRowBinding: HomeVerticleListNewRowBinding,
    homeViewModel: List<HomeUIModel>?,
    mOnItemClickListener: OnHomeSectionCardClickListener,
    val widgetId: Int
) : BaseHomeViewHolder(
    home, homeVerticleListNewRowBinding, homeViewModel
), View.OnClickListener {
    /**
     * Set at the end of each bookmark-observer registration, then invoked and cleared at the start
     * of the next one; it is null before the first bind or when registration threw inside
     * runCodeInTryCatch.
     */
    private var removeBookmarkObserver: (() -> Unit)? = null

    /**
     * Applies the home-screen font size arrays to the category, time and title views; it runs on
     * every bind that has an article.
     */
    private fun setFontSize(
        categoryTextView: TextView,
        publishedTimeTxt: TextView,
        titleTextView: TextView
    ) {

        categoryTextView.setViewFontSize(HomeScreenFontSizeConstant.NEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY)
        publishedTimeTxt
            .setViewFontSize(HomeScreenFontSizeConstant.PUBLISHED_TIME_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY)
        titleTextView
            .setViewFontSize(HomeScreenFontSizeConstant.ARTICLE_HEADLINE_UNDER_NEWS_AND_OTHER_NEWS_CATEGORIES_SIZE_ARRAY)

    }

    init {
        // Stored in the base-class field that onClick reads, so it is in place before any tap can
        // arrive.
        onHomeSectionCardClickListener = mOnItemClickListener
        // All four views share this holder as their click listener, so onClick passes on the
        // tapped view but treats them alike otherwise.
        homeVerticleListNewRowBinding.articleTitle.setOnClickListener(this)
        homeVerticleListNewRowBinding.articleImage.setOnClickListener(this)
        homeVerticleListNewRowBinding.articleCategory.setOnClickListener(this)
        homeVerticleListNewRowBinding.articleTime.setOnClickListener(this)
    }

    /**
     * Shows the ad container and asks the application's ad loader to render a 300x250 banner into
     * it for the given unit id; onBindViewHolder calls it only after emptying the container.
     */
    private fun showAd(adUnitId: String) {
        homeVerticleListNewRowBinding.adManagerAdView.visibility = View.VISIBLE
        val alvanixAdLoader = MainApplication.instance.alvanixAdLoader
        alvanixAdLoader.display300x250BannerAd(
            home,
            adUnitId,
            homeVerticleListNewRowBinding.adManagerAdView,
            "",
            null
        )

    }

    @SuppressLint("MissingPermission")
    override fun onBindViewHolder(model: HomeUIModel?, position: Int) {
        // A null model, or one without a sectionNewsRow, skips all article binding but still runs
        // the ad logic below.
        var articleModel: Article? = null
        val homeUIModel = model
        if (homeUIModel != null) {
            articleModel = homeUIModel.sectionNewsRow
        }
        articleModel?.let { articleModel ->
            NonNullable.visibleArticleTypeImageIfRequired(
                articleModel,
                homeVerticleListNewRowBinding.videoPlayImageView,
                homeVerticleListNewRowBinding.articleTime,
                articleModel.categoryName
            )
            homeVerticleListNewRowBinding.articleCategory.text = articleModel.categoryName
            homeVerticleListNewRowBinding.articleTitle.text = articleModel.title
            AppGlideRepository.displayThumbnailImage(
                homeVerticleListNewRowBinding.articleImage,
                articleModel.imageUrl, R.drawable.suvarna_placeholder,
                R.drawable.suvarna_placeholder,
                AppConstant.ImageResolution._100x75xt
            )

            setFontSize(
                homeVerticleListNewRowBinding.articleCategory,
                homeVerticleListNewRowBinding.articleTime,
                homeVerticleListNewRowBinding.articleTitle
            )
            // If reading the id or the bookmark LiveData fails, the row stays displayed without
            // bookmark tracking instead of the bind crashing.
            runCodeInTryCatch {
                val articleId = articleModel.id
                homeVerticleListNewRowBinding.bookmarklistBtn?.visibility = View.VISIBLE
                // Without this, a recycled holder would keep observing the previous article and
                // could flip this row's icon to that article's bookmark state.
                removeBookmarkObserver?.invoke()
                removeBookmarkObserver = null
                val bookmarkLiveData = BookMarksRepository.getBookMarkedArticle(home, articleId)
                // The stored row drives both the icon and articleModel.isBookMarked, which the tap
                // handler below reads to choose between insert and delete.
                val bookmarkObserver = Observer { bookMarkEntity: BookmarkEntity? ->
                        if (bookMarkEntity == null) {
                            articleModel.isBookMarked = false
                            homeVerticleListNewRowBinding.bookmarklistBtn?.setBackgroundResource(R.drawable.ic_bm_video_unselected)
                        } else {
                            articleModel.isBookMarked = true
                            homeVerticleListNewRowBinding.bookmarklistBtn?.setBackgroundResource(R.drawable.ic_bm_video_selected)
                        }
                    }
                // With the activity as lifecycle owner, the observer outlives row recycling, so
                // removal on the next bind is what retires it while the list scrolls.
                bookmarkLiveData.observe(home!!, bookmarkObserver)
                removeBookmarkObserver = { bookmarkLiveData.removeObserver(bookmarkObserver) }
            }
            // The listener is replaced on every bind and captures this bind's articleModel, so a
            // tap acts on the article currently shown.
            homeVerticleListNewRowBinding.bookmarklistBtn?.setOnClickListener {
                runCodeInTryCatch {
                    val articleId = articleModel.id
                    // The entity is built on every tap, for removal too, because
                    // bookMarkOrUnBookMarkArticle receives it in both directions; bookmarkedTime
                    // records the moment of the tap.
                    val bookMarkEntity = BookmarkEntity()
                    if (articleId != null) {
                        bookMarkEntity.articleId = articleId
                    }
                    bookMarkEntity.articleImageUrl = articleModel.imageUrl
                    bookMarkEntity.articleTitle = articleModel.mobileTitle
                    bookMarkEntity.isRead = false
                    bookMarkEntity.categoryName = articleModel.categoryName
                    bookMarkEntity.articleType = articleModel.type
                    bookMarkEntity.bookmarkedTime = System.currentTimeMillis()
                    bookMarkEntity.publishedDate = articleModel.publishedDate
                    bookMarkEntity.urlPath = articleModel.urlPath

                    // isBookMarked is set true before the insert starts, so a second quick tap
                    // takes the delete branch.
                    if (!articleModel.isBookMarked) {
                        articleModel.isBookMarked = true
                        // After the insert completes, the main-thread callback sets the selected
                        // icon again and reports the bookmark with true.
                        Completable.fromAction {
                            BookMarksRepository.insertBookMarksData(
                                home!!,
                                bookMarkEntity
                            )
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                homeVerticleListNewRowBinding.bookmarklistBtn?.setBackgroundResource(R.drawable.ic_bm_video_selected)
                                bookMarkOrUnBookMarkArticle(
                                    home,
                                    bookMarkEntity,
                                    home.langName,
                                    home?.screenName!!,
                                    true,
                                )


                            }

                        // The icon switches at once, before the insert finishes, so the tap gets
                        // immediate feedback.
                        homeVerticleListNewRowBinding.bookmarklistBtn?.setBackgroundResource(R.drawable.ic_bm_video_selected)
                    } else {


                        runCodeInTryCatch {
                            Completable.fromAction {
                                // Here the flag and the icon change only after the delete
                                // completes, so until then the row still shows as bookmarked.
                                BookMarksRepository.deleteBookMarksData(home, articleId!!)
                            }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {

                                    articleModel.isBookMarked = false


                                    bookMarkOrUnBookMarkArticle(
                                        home,
                                        bookMarkEntity,
                                        home.langName,
                                        home?.screenName!!,
                                        false,
                                    )

                                    homeVerticleListNewRowBinding.bookmarklistBtn?.setBackgroundResource(R.drawable.ic_bm_video_unselected)
                                }


                        }


                    }
                }
            }

        }

        // Removing duplicate Ads view from Current View Tree
        if(homeVerticleListNewRowBinding.adManagerAdView.childCount > 0) {
            // Clears whatever ad the previous bind left, so a recycled row never stacks a second
            // banner or keeps one meant for another position.
            homeVerticleListNewRowBinding.adManagerAdView.removeAllViews()
        }
        // Example: with widgetId 1, positions 0, 4, 8 and 12 get the slot while position 5 hides
        // it; with widgetId 2 no row gets it.
        if (widgetId != 2 && position % 4 == 0) {
            // Every fourth row shows an ad slot; the ad unit depends on the row position
            if (homeVerticleListNewRowBinding.adManagerAdView.childCount == 0) {
                var adUnitId: String = "" // Default value is EMPTY
                // Position 0 takes the top unit, position 4 the medium unit and every later
                // multiple of four the bottom unit, each only when adCodeResponse exists and that
                // entry's status is true.
                when (position) {
                    0 -> {
                        MainApplication.instance.adCodeResponse?.let {
                            if (it.section?.top?.status == true) {
                                adUnitId = it.section?.top!!.adUnitIs.toString()
                            }
                        }
                    }
                    4 -> {
                        MainApplication.instance.adCodeResponse?.let {
                            if (it.section?.medium?.status == true) {
                                adUnitId = it.section?.medium!!.adUnitIs.toString()
                            }
                        }
                    }
                    else -> {
                        MainApplication.instance.adCodeResponse?.let {
                            if (it.section?.bottom?.status == true) {
                                adUnitId = it.section?.bottom!!.adUnitIs.toString()
                            }
                        }
                    }
                }
                // When the response is null or the matching status is not true, adUnitId keeps its
                // initial value and showAd is still called with it.
                showAd(adUnitId)
            }
            // adView visibility follows only the widgetId and position test, not whether an ad
            // unit id was found.
            homeVerticleListNewRowBinding.adView.visibility = View.VISIBLE
        } else {
            homeVerticleListNewRowBinding.adView.visibility = View.GONE
        }
    }

    /**
     * Sends the tapped view and the handler from getHomeClickHandler(widgetId) to the listener set
     * in init; the safe call does nothing while that field is null.
     */
    override fun onClick(v: View) {
        onHomeSectionCardClickListener?.onClickHomeSectionCardItem(
            v,
            getHomeClickHandler(widgetId)
        )

    }
}
