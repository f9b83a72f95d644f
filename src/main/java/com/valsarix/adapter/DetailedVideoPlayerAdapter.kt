/*
 * Binds a list of Article items into a RecyclerView that has two row kinds: header rows, where
 * isHeader is true, and plain list rows. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching layout, and each holder's init looks up its views and applies font sizes
 * once. onBindViewHolder fills in the text, dates, thumbnail and playing state, and hands click
 * work to separate invokable objects that receive the article, this adapter and the holder. A
 * 300x250 banner is placed in a row's ad container at position 0 for headers, and at every nonzero
 * multiple of 5 for list rows.
 */
package com.valsarix.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.cyleren.alvanix.R
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.model.videos.Article
import com.valsarix.utility.getAttributeColor
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.DetailedVideoPlayer

/**
 * The activity must be a DetailedVideoPlayer, because init casts it with a plain "as"; a null or
 * different activity throws during construction. videosList must be non-null by the time
 * RecyclerView asks for the item count.
 */
class DetailedVideoPlayerAdapter(internal val activity: Activity?,
                                 private var videosList: List<Article>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder;
     * HEADER is also the layout used for unknown codes.
     */
    private val LIST_ITEM = 1
    private var HEADER = 0
    internal var videoActivity: DetailedVideoPlayer? = null
    /**
     * domain and langName keep their empty defaults when no language configuration is available at
     * construction.
     */
    internal var domain: String? = ""
    internal var langName: String? = ""

    init {
        runCodeInTryCatch {
            MainApplication.instance?.languageConfiguraion?.let { adAppConfig ->
                domain = adAppConfig.domain
                langName = adAppConfig.language
            }
        }
        this.videosList = videosList
        // This cast throws for a null activity or any other Activity type, so the adapter can only
        // be built from that screen.
        this.videoActivity = activity as DetailedVideoPlayer
    }

    /**
     * Font sizes are applied once, when the holder is created, so reused holders keep that sizing
     * without redoing it on each bind.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val articleShareBtn: ImageView
        val articleTime: TextView
        val articleTitle: TextView
        val articleCategory: TextView
        val bookmarkheaderBtn: ImageView
        val adManagerAdView: LinearLayout

        init {
            articleShareBtn = view.findViewById(R.id.share_button)
            articleTime = view.findViewById(R.id.video_date)
            articleTitle = view.findViewById(R.id.video_title)
            articleCategory = view.findViewById(R.id.video_category)
            bookmarkheaderBtn = view.findViewById(R.id.bookmarksBtn)
            adManagerAdView = view.findViewById(R.id.adManagerAdView)
            // Because this is an inner class, its init can call the adapter's private sizing
            // method.
            setHeaderFontSize(this)
        }
    }

    inner class ListViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val videoThumbnail: ImageView
        val videoTitle: TextView
        val articleTypeRoot: RelativeLayout
        val videoCategory: TextView
        val videoDuration: TextView
        val articleTime: TextView
        val isPlayingRL: RelativeLayout
        val playIcon: ImageView
        val bookMarkBtn: ImageView
        val adManagerAdView: LinearLayout

        init {
            videoThumbnail = mView.findViewById(R.id.video_thumbnail)
            videoTitle = mView.findViewById(R.id.video_title)
            articleTypeRoot = mView.findViewById(R.id.articleTypeRoot)
            videoCategory = mView.findViewById(R.id.video_category)
            videoDuration = mView.findViewById(R.id.video_duration)
            articleTime = mView.findViewById(R.id.article_time)
            isPlayingRL = mView.findViewById(R.id.isPlayingRel)
            playIcon = mView.findViewById(R.id.playbtn)
            bookMarkBtn = mView.findViewById(R.id.bookmarklistBtn)
            adManagerAdView = mView.findViewById(R.id.adManagerAdView)
            // This list row's text views are sized from their own constants, separate from the
            // header's.
            setVideoListFontSize(this)
        }
    }

    private fun setHeaderFontSize(holder: HeaderViewHolder) {
        setFontSize(holder.articleTitle,
                VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant.ARTICLE_TITLE_APPEARING_JUST_BELOW_THE_VIDEO_PLAYBACK_AREA_SIZE_ARRAY)
        setFontSize(holder.articleTime,
                VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant.PUBLISH_DATE_TIME_NEXT_TO_CATEGORY_NAME_SIZE_ARRAY)
        setFontSize(holder.articleCategory,
                VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant.NEWS_CATEGORY_NAME_APPEARING_JUST_BELOW_THE_ARTICLE_TITLE_SIZE_ARRAY)
    }

    private fun setVideoListFontSize(holder: ListViewHolder) {
        setFontSize(holder.videoTitle,
                VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant.ARTICLE_TITLE_APPEARING_NEXT_TO_EACH_ARTICLE_THUMBNAIL_SIZE_ARRAY)
        setFontSize(holder.articleTime,
                VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant.PUBLISH_DATE_TIME_NEXT_TO_CATEGORY_NAME_AGAINST_EACH_VIDEO_ARTICLE_SIZE_ARRAY)
        setFontSize(holder.videoCategory,
                VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant.NEWS_CATEGORY_RED_TEXT_AT_BOTTOM_OF_ARTICLE_SIZE_ARRAY)
        setFontSize(holder.videoDuration,
                VideoPlaybackNormalScreenModeJwPlayerFontSizeConstant.TIME_DURATION_APPEARING_AT_THE_BOTTOM_LEFT_OF_EVERY_ARTICLE_THUMBNAIL_SIZE_ARRAY)
    }

    /**
     * The load is skipped when the container already has children, so rebinding a recycled row
     * does not stack a second banner. The container is made visible before the load, and with a
     * null activity it stays visible but empty.
     */
    private fun showAd(adCode: String?, layAdView: LinearLayout, activity: Activity?) {
        if (layAdView.childCount == 0) {
            layAdView.visibility = View.VISIBLE
            activity?.let {
                MainApplication.instance.alvanixAdLoader.display300x250BannerAd(it, adCode, layAdView, "", null)
            }
        }
    }

    override fun getItemCount(): Int {
        // The non-null assertion throws if the list is null.
        return videosList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // This throws if the list, the item or its isHeader flag is null; only an explicit true
        // gives a header row.
        return if (videosList?.get(position)?.isHeader!!) HEADER else LIST_ITEM
    }

    @SuppressLint("MissingPermission")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // Only the header at position 0 gets the top ad; a header bound at any other position
            // hides its container.
            if (position == 0) {
                if (holder.adManagerAdView.childCount == 0) {
                    val adCodeResponse = MainApplication.instance.adCodeResponse
                    adCodeResponse?.let {
                        // The ad loads only when the top slot's status is exactly true; a null
                        // response or null slot loads nothing.
                        if (it.video?.top?.status == true) {
                            showAd(it.video?.top!!.adUnitIs, holder.adManagerAdView, activity)
                        }
                    }
                }
                // The container is shown even if no ad was loaded, for example when the status is
                // false.
                holder.adManagerAdView.visibility = View.VISIBLE
            } else {
                holder.adManagerAdView.visibility = View.GONE
            }
            val article = videosList?.get(position)
            holder.articleTitle.text = article?.title
            holder.articleCategory.text = article?.categoryName
            // When publishedDate is null, articleTime is not touched in this bind. The " | "
            // separator is added only when a category name exists, because the time follows the
            // category. For example, category "Sports" gives " | " plus the date, and an empty
            // category gives the bare date.
            article?.publishedDate?.toLong()?.let { publishedDateLong ->
                if (article != null && !TextUtils.isEmpty(article.categoryName)) {
                    holder.articleTime?.text = " | " + Utilities().getDateFromMS(publishedDateLong.toLong())
                } else {
                    holder.articleTime?.text = Utilities().getDateFromMS(publishedDateLong.toLong())

                }
            }

            runCodeInTryCatch {
                // This receives the article, the adapter and the header holder to finish binding
                // the header, outside the listener setup below.
                DetailedVideoPlayerAdapterOnBindViewHolderClosure3(article, this, holder).invoke()
            }
            // The listener is replaced on every bind, so it always captures the article for the
            // current position.
            holder.bookmarkheaderBtn.setOnClickListener {
                runCodeInTryCatch {
                    DetailedVideoPlayerAdapterOnBindViewHolderClosure4x1(article, this, holder).invoke()
                }
            }
            holder.articleShareBtn.setOnClickListener {
                runCodeInTryCatch { DetailedVideoPlayerAdapterOnBindViewHolderClosure5x1(this, article).invoke() }
            }
        } else {
            // A null article leaves the recycled list holder exactly as it was last bound.
            val article = videosList?.get(position)
            if (article != null) {
                val listHolder = holder as ListViewHolder
                // A medium ad is shown on every fifth list item
                if (position != 0 && position % 5 == 0) {
                    // Positions count every adapter row, headers included. With one header at 0,
                    // the ads fall on positions 5, 10 and 15, which are the fifth, tenth and
                    // fifteenth list rows.
                    if (holder.adManagerAdView.childCount == 0) {
                        val adCodeResponse = MainApplication.instance.adCodeResponse
                        adCodeResponse?.let {
                            // As with the header, the medium slot needs a status of exactly true
                            // before a banner is requested.
                            if (it.video?.medium?.status == true) {
                                showAd(it.video?.medium!!.adUnitIs, holder.adManagerAdView, activity)
                            }
                        }
                    }
                    holder.adManagerAdView.visibility = View.VISIBLE
                } else {
                    holder.adManagerAdView.visibility = View.GONE
                }
                listHolder.videoTitle.text = article.title
                listHolder.videoCategory.text = article.categoryName
                // The duration comes only from the first entry in videos; with no videos,
                // videoDuration is not updated in this bind.
                article.videos?.firstOrNull()?.duration?.toLong()?.let { duration ->
                    runCodeInTryCatch {
                        DetailedVideoPlayerAdapterOnBindViewHolderClosure6x2x1(duration.toLong(), holder).invoke()
                    }
                }

                runCodeInTryCatch {
                    // This receives the article, the adapter and the holder for the rest of the
                    // list-row binding.
                    DetailedVideoPlayerAdapterOnBindViewHolderClosure6x3(article, this, holder).invoke()
                }
                article.publishedDate?.toLong()?.let { publishedDateLong ->
                    if (article != null && !TextUtils.isEmpty(article.categoryName)) {
                        listHolder.articleTime.text = " | " + Utilities().getDateFromMS(publishedDateLong.toLong())
                    } else {
                        listHolder.articleTime.text = Utilities().getDateFromMS(publishedDateLong.toLong())
                    }
                }
                // The same placeholder drawable is passed in both image slots, and the image
                // resolution comes from AppConstant.
                AppGlideRepository.displayThumbnailImage(listHolder.videoThumbnail, article.imageUrl, R.drawable.suvarna_placeholder, R.drawable.suvarna_placeholder, AppConstant.ImageResolution.get_120x90xt())
                // Both branches set the background, the play icon and the bookmark button, so a
                // recycled row never keeps the previous item's playing look. A null isPlaying is
                // treated as not playing.
                if (article.isPlaying == true) {
                    // This throws if activity is null; the color is the fixed play highlight.
                    listHolder.isPlayingRL.setBackgroundColor(activity?.resources!!.getColor(R.color.play_bg_color))
                    listHolder.playIcon.visibility = View.VISIBLE
                    listHolder.bookMarkBtn.visibility = View.GONE
                } else {
                    // The idle background comes from the theme attribute appBgColor, so it follows
                    // the current theme.
                    listHolder.isPlayingRL?.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBgColor))
                    listHolder.playIcon?.visibility = View.GONE
                    listHolder.bookMarkBtn.visibility = View.VISIBLE
                }
                // Tapping the row root and tapping the title each call their own handler object
                // with the article and this adapter.
                listHolder.articleTypeRoot.setOnClickListener {
                    runCodeInTryCatch {
                        DetailedVideoPlayerAdapterOnBindViewHolderClosure6x5x1(article, this).invoke()
                    }
                }

                listHolder.videoTitle.setOnClickListener {
                    runCodeInTryCatch {
                        DetailedVideoPlayerAdapterOnBindViewHolderClosure6x6x1(article, this).invoke()
                    }
                }
                listHolder.bookMarkBtn.setOnClickListener {
                    runCodeInTryCatch {
                        // The bookmark handler also receives the holder, unlike the two tap
                        // handlers above.
                        DetailedVideoPlayerAdapterOnBindViewHolderClosure6x7x1(article, this, holder).invoke()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two codes falls back to the header layout, so an unknown
        // code still yields a HeaderViewHolder.
        return when (viewType) {
            HEADER -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.detailed_video_player_header, parent, false)
                HeaderViewHolder(view)
            }
            LIST_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.detailed_video_player_list_item, parent, false)
                ListViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.detailed_video_player_header, parent, false)
                HeaderViewHolder(view)
            }
        }
    }

}
