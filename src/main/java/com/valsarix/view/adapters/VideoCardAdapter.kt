/*
 * Shows a home-screen card list in which each row is either a video article or an ad slot, chosen
 * by the article's articleViewType. The two row layout ids and the list go to BaseCardAdapter,
 * which calls back into the create and bind methods here for each kind of row. Video rows show a
 * thumbnail, a title, a type icon and a time label. Tapping the thumbnail hands the whole list and
 * the tapped position to the shared card click listener. Ad rows pass their article's ad unit id,
 * or null, to loadAd.
 */
package com.valsarix.view.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixraro.utility.AppConstant
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.model.home.Article
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.HomeClickHandler
import com.valsarix.utility.NonNullable
import com.valsarix.view.adapters.baseadapters.BaseCardAdapter
import com.valsarix.view.adapters.viewholder.BaseRecyclerViewHolder
import com.cyleren.alvanix.R

/**
 * The list may be null; the view-type and bind methods below all read it through safe calls.
 */
class VideoCardAdapter(
        home: KotlinBaseActivity, homeUIModel: HomeUIModel, list: MutableList<Article>?
) :
        BaseCardAdapter<Article, VideoCardAdapter.VideoCardViewHolder, VideoCardAdapter.AdViewCardVH>(home, homeUIModel, R.layout.home_video_gallery_card_row, R.layout.home_cards_ads_view_row, list) {

    override fun onCreateViewHolder(viewDataBinding: View): VideoCardViewHolder {
        return VideoCardViewHolder(viewDataBinding)
    }

    override fun onCreateAdViewHolder(view: View): AdViewCardVH {
        return AdViewCardVH(view)
    }

    /**
     * A null list or a null article at the position falls back to EMPTY_VIEW, so a view type is
     * returned even when there is no article.
     */
    override fun getRowItemViewType(list: List<Article>?, position: Int): Int {
        return list?.get(position)?.articleViewType ?: AppConstant.ArticleViewType.EMPTY_VIEW
    }

    override fun onBindViewHolder(
        home: KotlinBaseActivity,
        homeUIModel: HomeUIModel,
        holderNews: VideoCardViewHolder,
        list: List<Article>?,
        position: Int
    ) {
        // With a null article nothing is set, so a recycled holder keeps whatever image and text
        // it showed before.
        val article = list?.get(position)
        if (null != article) {
            AppGlideRepository.displayThumbnailImage(
                holderNews.articleImageView,
                article.imageUrl,
                R.drawable.suvarna_placeholder,
                R.drawable.suvarna_placeholder,
                AppConstant.ImageResolution._200x150xt
            )
            holderNews.articleTitle.text = article.title

            NonNullable.visibleVideoImageIfNewsIsVideo(article, holderNews.articleType, holderNews.articleTime)
        }

    }


    inner class VideoCardViewHolder(val view: View) : BaseRecyclerViewHolder(view), View.OnClickListener {

        /**
         * The tap is ignored when no card listener is set. Otherwise the click packs the
         * VIDEO_CARD widget id, the full list and this row's adapterPosition into a
         * HomeClickHandler. The position is read at click time, so it follows any moves made since
         * binding. It can be RecyclerView.NO_POSITION while the row is being removed.
         */
        override fun onClick(v: View) {
            if (null != onHomeSectionCardClickListener) {
                val homeClickHandler = HomeClickHandler<List<Article>?>()
                homeClickHandler.mHomeCardNewsType = AppConstant.HomeNewsWidgetID.VIDEO_CARD
                homeClickHandler.mResponseModel = arrListModel
                homeClickHandler.mItemPosition = adapterPosition
                onHomeSectionCardClickListener!!.onClickHomeSectionCardItem(v, homeClickHandler)
            }
        }

        /**
         * Because this is declared before the init block, it is already assigned when init
         * attaches the click listener to it.
         */
        internal val articleImageView: ImageView = view.findViewById<View>(R.id.article_image) as ImageView
        internal val articleType: ImageView
        internal val articleTime: TextView
        internal val articleTitle: TextView

        /**
         * Font sizes and the listener are set once, when the holder is created, rather than on
         * each bind.
         */
        init {
            articleType = view.findViewById<View>(R.id.articleType) as ImageView
            articleTime = view.findViewById<View>(R.id.article_time) as TextView
            articleTitle = view.findViewById<View>(R.id.article_title) as TextView
            setFontSize(articleTitle, articleTime)
            articleImageView.setOnClickListener(this)
        }
    }

    /**
     * Holds only the container that loadAd fills for this row.
     */
    inner class AdViewCardVH(view: View) : RecyclerView.ViewHolder(view) {
        val cardAdViewLinearLayout: LinearLayout = view.findViewById(R.id.cardAdViewLinearLayout) as LinearLayout
    }


    /**
     * The ad unit id comes from the article at this position; if there is no article, loadAd
     * receives null.
     */
    override fun onBindAdViewHolder(home: KotlinBaseActivity, homeUIModel: HomeUIModel,
                                    adViewCardVH: AdViewCardVH,
                                    list: List<Article>?,
                                    position: Int) {
        println("")
        val article = list?.get(position)
        var adUnitId: String? = null
        if (null != article) {
            adUnitId = article.adUnitId
        }
        AppConstant.HomeFeaturedKeys.PHOTO_GALLERY_CARD
        adViewCardVH.adapterPosition
        loadAd(homeUIModel, adViewCardVH.cardAdViewLinearLayout, adUnitId)
    }

    private fun setFontSize(articleTitle: TextView, articleTime: TextView) {
        articleTitle.setFontSize(HomeScreenFontSizeConstant.VIDEOS_CATEGORY_ARTICLE_TITLE_ARTICLE_APPEARING_SIDEWAYS_SIZE_ARRAY)
        articleTime.setFontSize(HomeScreenFontSizeConstant.VIDEOS_CATEGORY_RED_COLORED_TIME_DURATION_OF_VIDEO_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY)
    }

    /**
     * This block runs after the BaseCardAdapter constructor has finished, so both native ad
     * loaders are set up before any row can be bound. A new set is created for each adapter
     * instance.
     */
    init {
        initGoogleNativeCardAdLoader()
        initFacebookNativeAdLoader()
    }
}
