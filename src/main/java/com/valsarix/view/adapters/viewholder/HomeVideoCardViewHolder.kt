/*
 * Renders a home-screen row that shows video cards in a horizontal list, optionally with one ad
 * card inserted at a configured index and, for the "videos" section, a 300x250 banner beneath it.
 * The constructor wires the "view more" controls and fonts once, and onBindViewHolder rebuilds the
 * adapter and ad state each time a model is bound. Because holders are recycled, each bind clears
 * any previously attached banner before it decides whether to load a new one. Every "view more"
 * tap goes to the shared section-card listener with one widget ID.
 */
package com.valsarix.view.adapters.viewholder

import android.annotation.SuppressLint
import android.view.View

import com.MainApplication
import com.ixraro.utility.AppConstant
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.Article
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.AppUtils
import com.valsarix.utility.CommonUtils
import com.valsarix.view.adapters.VideoCardAdapter
import com.cyleren.alvanix.databinding.HomeVideoGalleryCardRecyclerviewBinding

import java.util.Locale

class HomeVideoCardViewHolder(
    home: KotlinBaseActivity,
    homeVideoGalleryCardRecyclerviewBinding: HomeVideoGalleryCardRecyclerviewBinding,
    list: MutableList<HomeUIModel>?,
    mOnItemClickListener: OnHomeSectionCardClickListener
) : BaseHomeViewHolder(home, homeVideoGalleryCardRecyclerviewBinding, list),
    View.OnClickListener {

    /**
     * Replaced by a new instance on every bind, so it always reflects the most recently bound
     * model.
     */
    private var videoCardAdapter: VideoCardAdapter? = null
   var homeVideoGalleryCardRecyclerviewBinding: HomeVideoGalleryCardRecyclerviewBinding = homeVideoGalleryCardRecyclerviewBinding
   var  mOnItemClickListener: OnHomeSectionCardClickListener = mOnItemClickListener

    init {
        // Stored in the base class so that onClick and getHomeClickHandler can reach the listener.
        onHomeSectionCardClickListener = mOnItemClickListener
        setLayoutAndParams(homeVideoGalleryCardRecyclerviewBinding.recyclerview)
        // All four "view more" views share this holder's onClick, so they report the same click no
        // matter which one is tapped.
        homeVideoGalleryCardRecyclerviewBinding.viewMoreText.setOnClickListener(this)
        homeVideoGalleryCardRecyclerviewBinding.viewMoreArrowImageView.setOnClickListener(this)
        homeVideoGalleryCardRecyclerviewBinding.viewMoreTextAfWidget.setOnClickListener(this)
        homeVideoGalleryCardRecyclerviewBinding.viewMoreArrowImageViewEnd.setOnClickListener(this)
        setFontSize(homeVideoGalleryCardRecyclerviewBinding)
    }

    private fun setFontSize(homeVideoGalleryCardRecyclerviewBinding: HomeVideoGalleryCardRecyclerviewBinding) {
        homeVideoGalleryCardRecyclerviewBinding.apply {
            // Inside apply, this two-argument call resolves to the imported extension setFontSize,
            // not to this class's one-argument private overload.
            setFontSize(viewMoreText,HomeScreenFontSizeConstant.VIEW_MORE_CTA_RIGHT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_ARRAY)
            setFontSize(this.viewMoreTextAfWidget,
                HomeScreenFontSizeConstant.VIEW_MORE_CTA_RIGHT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_ARRAY)
            setFontSize(this.title,
                HomeScreenFontSizeConstant.NEWS_CATEGORY_TITLE_LEFT_MOST_ELEMENT_UNDER_IMAGE_CAROUSEL_SIZE_RRAY)
        }
    }

    private fun showAd(adUnitId: String?) {
        // Loads the banner only into an empty container, so one ad is not stacked on another that
        // is already attached.
        if (homeVideoGalleryCardRecyclerviewBinding.adManagerAdView.childCount == 0){
            if (home !=  null){
                homeVideoGalleryCardRecyclerviewBinding.adManagerAdView.visibility = View.VISIBLE
                MainApplication.instance.alvanixAdLoader.display300x250BannerAd(home, adUnitId,homeVideoGalleryCardRecyclerviewBinding.adManagerAdView,"",null)

            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onBindViewHolder(mArticle: HomeUIModel?, position: Int) {
        var mHomeUIModelList = mArticle?.horizentalViewArrayList
        var size = mHomeUIModelList?.size?:0
        homeVideoGalleryCardRecyclerviewBinding.title.text = mArticle?.attributes?.TITLE
        if (AppUtils.isAdViewEnabled(mArticle?.attributes?.AD_VIEW)) {
            mArticle?.attributes?.AD_VIEW
            val adUnitModel = Article()
            val ad_position = mArticle?.attributes?.AD_POSITION?:-1
            // Insert the ad card at the configured position when it fits the list
            if (ad_position <= size && ad_position >= 0) {
                adUnitModel.setArticleViewType(AppConstant.ArticleViewType.CARD_AD_VIEW)
                var androidFacebookAdCode = CommonUtils.getAndroidFacebookAdCode()
                adUnitModel.setAdUnitId(androidFacebookAdCode?.getHome_fb_card_code())
                // Inserting into a fresh copy keeps the model's own list free of the ad card, so
                // rebinding the same model does not add a second ad.
                mHomeUIModelList = mHomeUIModelList?.toMutableList()
                mHomeUIModelList?.add(ad_position, adUnitModel)
                println(mHomeUIModelList)
            }

        }
        // With a null model no adapter is created, and the RecyclerView is then given a null
        // adapter.
        videoCardAdapter = mArticle?.let { VideoCardAdapter(home, it, mHomeUIModelList) }

        videoCardAdapter?.onHomeSectionCardClickListener = mOnItemClickListener
        homeVideoGalleryCardRecyclerviewBinding.recyclerview.adapter = videoCardAdapter
        // Only a list of exactly one item, counting an inserted ad card, is centred.
        if (mHomeUIModelList?.size == 1) {
            setLayoutCenterHorizontal(homeVideoGalleryCardRecyclerviewBinding.recyclerview);
        }

        // A recycled holder may still hold the banner from an earlier row, so it is removed before
        // the title check.
        if (homeVideoGalleryCardRecyclerviewBinding.adManagerAdView.childCount > 0) {
            homeVideoGalleryCardRecyclerviewBinding.adManagerAdView.removeAllViews()
        }
        // The comparison ignores case, so "Videos" matches too, and a null title never matches.
        if (mArticle?.attributes?.TITLE?.lowercase(Locale.getDefault()).equals("videos")) {
            if (homeVideoGalleryCardRecyclerviewBinding.adManagerAdView.childCount == 0) {


                val adCodeResponse = MainApplication.instance.adCodeResponse
                // The banner loads only when the remote ad config marks the home medium slot as
                // enabled, and that slot's ad unit id is passed to showAd.
                if (adCodeResponse?.home?.medium?.status == true) {
                    showAd(
                        adCodeResponse?.home?.medium?.adUnitIs
                    )
                }
            }
        }

    }

    override fun onClick(v: View) {
        if (onHomeSectionCardClickListener != null) {
            onHomeSectionCardClickListener?.onClickHomeSectionCardItem(
                v,
                getHomeClickHandler(
                    AppConstant.HomeNewsWidgetID.VIDEO_CARD_VIEW_MORE
                )
            )
        }
    }
}
