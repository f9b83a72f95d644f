/*
 * RecyclerView adapter for search results. It inflates a data-bound row, sets its text sizes, and
 * binds the thumbnail, type icon, title, category and date. Every fourth row also gets a banner
 * ad. A tap opens a gallery, article or video screen depending on the article type, and logs an
 * analytics event first. The subSeqInteraction and mSearchString fields are fixed in init and
 * decide which event is logged. The host activity is cast to HomeActivity at construction and is
 * used for events, ads and starting screens.
 */
package com.valsarix.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.garlero.activities.HomeActivity
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.SearchResultScreenFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.model.search.SearchArticle
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.ArticleDetailsActivity
import com.valsarix.view.activities.DetailedGalleryActivity
import com.valsarix.view.activities.DetailedVideoPlayer
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.HomeVerticleListNewRowBinding

/**
 * The activity passed in must be a HomeActivity, because init casts it and any other Activity
 * throws ClassCastException during construction.
 */
class SearchResultsAdapter(
    private val activity: Activity, private var searchArticlesList: List<SearchArticle>?,
    subSeqInteraction: String?, mSearchString: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Rebuilt from the whole result list on every article-like tap and searched for the tapped
     * urlPath, so it always reflects the current searchArticlesList.
     */
    private var searcharticleTypeList: List<String>?=null
    /**
     * This and mSearchString are set only when both constructor arguments are non-empty; otherwise
     * both stay null and the click handlers fall back to their non-search branches.
     */
    private var subSeqInteraction: String? = null
    private var mSearchString: String? = null
    var homeActivity:HomeActivity? = null
    init {
        homeActivity = activity as HomeActivity
        if(!subSeqInteraction.isNullOrEmpty() && !mSearchString.isNullOrEmpty())
        {
            // For example, "Trending" becomes "_UnderTrending", which is later appended to a label
            // such as "Article3" to give "Article3_UnderTrending".
            this.subSeqInteraction = "_Under$subSeqInteraction"
            this.mSearchString = mSearchString
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val homeCardBinding = DataBindingUtil.inflate<HomeVerticleListNewRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.home_verticle_list_new_row, parent, false
        )
        // Font sizes are applied once per inflated row, not on each bind, because recycled rows
        // keep their TextViews and the sizes do not depend on position.
        setFontSize(homeCardBinding)
        return SearchResultsViewHolder(homeCardBinding.root)
    }


    private fun setFontSize(binding: HomeVerticleListNewRowBinding)
    {
        var textView = binding.articleTitle
        textView.setFontSize(SearchResultScreenFontSizeConstant.ARTICLE_HEADLINE_UNDER_NEWS_AND_OTHER_NEWS_CATEGORIES_SIZE_ARRAY)
        textView = binding.articleCategory
        textView.setFontSize(SearchResultScreenFontSizeConstant.NEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY)
        textView = binding.articleTime
        textView.setFontSize(SearchResultScreenFontSizeConstant.PUBLISHED_TIME_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY)

    }


    /**
     * Loads an ad only into an empty container, so a container that already holds an ad is left as
     * it is. activity!! relies on homeActivity, which init always sets.
     */
    private fun showAd(code: String?, adContainer: LinearLayout,activity: HomeActivity?) {
        if (adContainer.childCount == 0) {
            adContainer.visibility = View.VISIBLE
            MainApplication.instance.alvanixAdLoader.display300x250BannerAd(
                activity!!,
                code,
                adContainer,
                "",
                null
            )
        }
    }

    override fun getItemCount(): Int {
        return searchArticlesList!!.size
    }

    @SuppressLint("MissingPermission")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (searchArticlesList != null) {
            val article = searchArticlesList!![position]

            val searchHolder = holder as SearchResultsViewHolder

            // A recycled holder may still hold the ad from its previous position, so the container
            // is cleared first. The empty check below then passes on every bind of an ad row, and
            // the ad is requested again.
            if (searchHolder.adManagerAdView.childCount > 0) {
                searchHolder.adManagerAdView.removeAllViews()
            }
            // Every fourth row carries an ad slot
            val mod = position % 4
            // Position 0 uses the top ad unit, positions 4, 8 and so on use the medium unit, and
            // positions 1 to 3 and 5 to 7 hide the container.
            if (mod == 0) {
                if (searchHolder.adManagerAdView.childCount == 0) {
                    val adCodeResponse = MainApplication.instance.adCodeResponse

                    if(position==0)
                    {
                        if (adCodeResponse != null) {
                            val top = adCodeResponse.section?.top
                            // status is compared with true, so a null status counts as disabled.
                            if (top != null && top.status==true) {
                                showAd(top.adUnitIs,searchHolder.adManagerAdView,homeActivity)
                            }
                        }
                    }else{
                        if (adCodeResponse != null) {
                            val medium = adCodeResponse.section?.medium
                            if (medium != null && medium.status==true) {
                                showAd(medium.adUnitIs,searchHolder.adManagerAdView,homeActivity)
                            }
                        }
                    }
                }
                // The container is made visible even when no ad code applies, leaving an empty
                // slot in that row.
                searchHolder.adManagerAdView.visibility = View.VISIBLE
            } else {
                searchHolder.adManagerAdView.visibility = View.GONE
            }


            AppGlideRepository.displayThumbnailImage(
                searchHolder.articleImageView,
                article.imageUrl,
                R.drawable.suvarna_placeholder,
                R.drawable.suvarna_placeholder,
                AppConstant.ImageResolution.get_200x150xt()
            )

            CommonUtils.displayArticleTypeImageInSearch(
                article.type,
                searchHolder.articleType
            )

            searchHolder.articleTitle.text = article.title
            searchHolder.articleCategory.text = article.categoryName
            val milliSeconds = article.publishedDate
            if (milliSeconds != null) {
                val l = milliSeconds.toLong()
                // The " | " prefix separates the date from the category text when a category is
                // shown. Without a category, the bare date is used.
                if (!TextUtils.isEmpty(article.categoryName)) searchHolder.articleTime.text =
                    " | " + Utilities().getDateFromMS(l) else searchHolder.articleTime.text =
                    Utilities().getDateFromMS(l)
            }

            // position is captured when the row is bound, so event labels use the index from that
            // bind.
            holder.itemView.setOnClickListener {

                if (article.type == AppConstant.NewsType.PHOTO_NEWS) {
                    runCodeInTryCatch{
                        if(!subSeqInteraction.isNullOrEmpty() && !mSearchString.isNullOrEmpty())
                        {
                            // The search label is zero-based, for example "Article2_UnderX" at
                            // position 2. The gallery fallback below is one-based and gives
                            // "Gal_Article3" for the same row.
                            homeActivity?.insertSearchedFireBaseEvent(article.mobileTitle,mSearchString!!,"Article${position}" + subSeqInteraction,article.type)

                        }else {
                            homeActivity?.insertGalleryHomeEvent(
                                article.mobileTitle,
                                "Gal_Article${position + 1}",
                                article.type
                            )
                        }
                    }
                    // Navigation follows the logging block, so the gallery opens whichever event
                    // branch was taken.
                    val photoIntent =
                        Intent(homeActivity, DetailedGalleryActivity::class.java)
                    photoIntent.putExtra(AppConstant.JsonKey.URLPATH, article.urlPath)
                    photoIntent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER)
                    photoIntent.putExtra(AppConstant.IntentKey.CATEGORYNAME,article.mainCategoryId)
                    homeActivity?.startActivity(photoIntent)
                } else if (article.type == AppConstant.NewsType.ARTICLE || article.type == AppConstant.NewsType.LIVE_BLOGS || article.type == AppConstant.NewsType.EDITORIAL || article.type == AppConstant.NewsType.REVIEWS) {
                    runCodeInTryCatch{
                        if(!subSeqInteraction.isNullOrEmpty() && !mSearchString.isNullOrEmpty())
                        {
                            homeActivity?.insertSearchedFireBaseEvent(article.mobileTitle,mSearchString!!,"Article${position}" + subSeqInteraction,article.type)

                        }
                    }
                    // The list is recomputed on each tap from the full results. indexOf returns -1
                    // if the tapped urlPath is not in it.
                    searcharticleTypeList = CommonUtils.getSearchArticleTypeArticlesList(searchArticlesList)
                    val tappedposition = searcharticleTypeList?.indexOf(article.urlPath)
                    val detailIntent =
                        Intent(homeActivity, ArticleDetailsActivity::class.java)
                    detailIntent.putStringArrayListExtra(
                        "list",
                        searcharticleTypeList as java.util.ArrayList<String>
                    )
                    detailIntent.putExtra("tappedPosition", tappedposition)
                    homeActivity?.startActivity(detailIntent)
                } else if (article.type == AppConstant.NewsType.VIDEO) {
                    runCodeInTryCatch {
                        if(!subSeqInteraction.isNullOrEmpty() && !mSearchString.isNullOrEmpty())
                        {
                            homeActivity?.insertSearchedFireBaseEvent(article.mobileTitle,mSearchString!!,"Article${position}" + subSeqInteraction,article.type)

                        }
                    }
                    val detailedVideoIntent =
                        Intent(homeActivity, DetailedVideoPlayer::class.java)
                    // Videos pass urlPath under the URL key, while galleries use URLPATH, so each
                    // screen reads its own key.
                    detailedVideoIntent.putExtra(AppConstant.IntentKey.URL, article.urlPath)
                    detailedVideoIntent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER)
                    detailedVideoIntent.putExtra(AppConstant.IntentKey.CATEGORY,article.mainCategoryId)
                    homeActivity?.startActivity(detailedVideoIntent)
                }
            }
        }
    }

    /**
     * An inner class that looks up each child view once per holder, so onBindViewHolder can reuse
     * the references without repeated findViewById calls.
     */
    inner class SearchResultsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleImageView: ImageView = itemView.findViewById(R.id.articleImage)
        val articleType: ImageView = itemView.findViewById(R.id.videoPlayImageView)
        val articleTime: TextView = itemView.findViewById(R.id.articleTime)
        val articleTitle: TextView = itemView.findViewById(R.id.articleTitle)
        val articleCategory: TextView = itemView.findViewById(R.id.articleCategory)
        /**
         * This container holds the banner ad and is shown only on ad rows.
         */
        val adManagerAdView:LinearLayout = itemView.findViewById(R.id.adManagerAdView)
    }


}
