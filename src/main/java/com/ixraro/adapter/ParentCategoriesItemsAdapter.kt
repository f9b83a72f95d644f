/*
 * Binds a list of video items into rows that show a thumbnail, a title and an optional duration
 * badge. A tap on the thumbnail or the title logs an analytics event and then opens the detailed
 * video player. The adapter keeps the item list, the host activity and the two labels it gets at
 * construction. The section label and the row position go into every tap event, and parentOrChild
 * picks which section type is logged. Each view holder sets its text sizes once when it is
 * created, while binding sets content and listeners every time a row is reused.
 */
package com.ixraro.adapter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.ixraro.videomodel.Item
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garlero.activities.HomeActivity
import com.valsarix.extension.setFontSize as setTextFontSize
import com.valsarix.fontsize.screenfontsizeconstant.VideoCategoryScreenFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.DetailedVideoPlayer
import com.cyleren.alvanix.R

/**
 * Items are read by position, so getItemCount and onBindViewHolder must see the same list. Only
 * the exact string "parent" for parentOrChild logs taps as carousel taps; any other value logs
 * them as category taps.
 */
class ParentCategoriesItemsAdapter(
    private val mArticles: ArrayList<Item>,
    val mActivity: HomeActivity,
    category: String,
    private val parentOrChild: String
) : RecyclerView.Adapter<ParentCategoriesItemsAdapter.ParentCategoriesItemViewHolder>() {

    /**
     * Evaluated once when the adapter is built, so every tap event reports this value even if the
     * activity's language changes later.
     */
    val language = mActivity.getLanguageName()
    val parentCategory = category

    override fun getItemCount(): Int {
        return mArticles.size
    }

    override fun onBindViewHolder(holder: ParentCategoriesItemViewHolder, i: Int) {


        val item = mArticles[i]
        holder.catTitleTv.text = item.title
        AppGlideRepository.displayThumbnailImage(
            holder.catIv,
            item.images.main.url,
            R.drawable.suvarna_placeholder,
            R.drawable.suvarna_placeholder,
            AppConstant.ImageResolution.get_160x120xt()
        )

        // The badge is shown only when the first video exists, its duration is above 0 and the
        // formatted text is neither empty nor "00:00". Each other branch sets GONE, so a recycled
        // row does not keep the badge from a previous item.
        try {
            if (item.videos != null) {
                val video = item.videos?.get(0)
                if (video != null) {
                    // Starts at 0 so that a failed conversion leaves 0 and falls through to the
                    // hidden branch, just like a real zero duration.
                    var videoDuration: Long = 0
                    try {
                        videoDuration = video.duration.toLong()
                    } catch (e: Exception) {
                    }
                    if (videoDuration > 0) {
                        val timeInHHMMSS = Utilities().getTimeInHHMMSS(videoDuration)
                        // A positive duration that still formats as "00:00" is hidden as well, so
                        // no zero badge is drawn.
                        if (!TextUtils.isEmpty(timeInHHMMSS) && timeInHHMMSS != "00:00"
                        ) {
                            holder.durationTv.text =
                                Utilities().getTimeInHHMMSS(videoDuration)
                            holder.durationTv.visibility = View.VISIBLE

                        } else {
                            holder.durationTv.visibility = View.GONE
                        }
                    } else {
                        holder.durationTv.visibility = View.GONE
                    }
                } else {
                    holder.durationTv.visibility = View.GONE
                }
            } else {
                holder.durationTv.visibility = View.GONE
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // A new listener is made on each bind and captures this bind's index and item, so a tap
        // reports the values from the last bind of that row.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.catIv, R.id.catTitleTv -> {
                    val position = i
                    val type = if (parentOrChild == "parent") {
                        AppConstant.FIREBASEKEYS.UnderVideoCarousel
                    } else {
                        AppConstant.FIREBASEKEYS.UnderVideoCategory
                    }
                    val article_title = item.title
                    // Only the logging runs inside runCodeInTryCatch. The intent below is built
                    // after this block and outside it.
                    runCodeInTryCatch {
                        val currentTheme = CommonUtils.isDarkTheme(mActivity)
                        // The logged destination comes from the title through
                        // getFirst100CharsOfString, not from the item's urlPath.
                        val newsPlayUrl =
                            CommonUtils.getFirst100CharsOfString(article_title)
                        val bundle = Bundle()
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE,
                            language
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_SCREEN,
                            AppConstant.FIREBASEKEYS.VideosHome
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_THEME,
                            currentTheme
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SOURCE,
                            AppConstant.FIREBASEKEYS.USER_ACTION
                        )
                        bundle.putString(AppConstant.FIREBASEKEYS.SECTION_TYPE, type)
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SECTION_NAME,
                            parentCategory
                        )
                        // Joins the section type and the index as text. For example, the fourth
                        // row gives the type string followed by "3".
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.SUB_SEQ_INTER,
                            type + position
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.DESTINATION_URL,
                            newsPlayUrl
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.DESTINATION_TYPE,
                            AppConstant.FIREBASEKEYS.VIDEO_SCREENS
                        )
                        bundle.putString(
                            AppConstant.FIREBASEKEYS.ACTION_TYPE,
                            AppConstant.FIREBASEKEYS.TAP
                        )

                        FirebaseAnalytics.getInstance(mActivity).logEvent(
                            AppConstant.FIREBASEKEYS.VIDEO_SCREENS,
                            bundle
                        )
                    }
                    // The player receives only the item's urlPath and a fixed source marker.
                    val intent = Intent(mActivity, DetailedVideoPlayer::class.java)
                    intent.putExtra(AppConstant.JsonKey.URLPATH, item.urlPath)
                    intent.putExtra(AppConstant.IntentKey.IS_FROM, "VIDEO_SCREEN")
                    mActivity.startActivity(intent)
                    // Called right after startActivity, so the custom enter and exit animations
                    // apply to this transition.
                    mActivity.overridePendingTransition(R.anim.temp1, R.anim.temp2)
                }
            }
        }
        // Both views share one listener. Its when matches exactly these two ids, so a click from
        // any other view does nothing.
        holder.catIv.setOnClickListener(listener)
        holder.catTitleTv.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ParentCategoriesItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the layout params can be resolved.
        val inflater = LayoutInflater.from(parent.context)
        return ParentCategoriesItemViewHolder(
            inflater.inflate(
                R.layout.recycler_parent_category_item,
                parent,
                false
            )
        )
    }


    inner class ParentCategoriesItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal val catIv: ImageView = itemView.findViewById(R.id.catIv)
        internal val catTitleTv: TextView = itemView.findViewById(R.id.catTitleTv)
        internal val durationTv: TextView = itemView.findViewById(R.id.durationTV)

        /**
         * Font sizes are set once per holder, not on each bind, because a recycled holder keeps
         * the views it already styled.
         */
        init {
            setFontSize(catTitleTv, durationTv)
        }

        private fun setFontSize(catTitleTv: TextView, durationTv: TextView) {
            catTitleTv.setTextFontSize(VideoCategoryScreenFontSizeConstant.ARTICLE_HEADLINE_APPEARING_UNDER_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY)
            durationTv.setTextFontSize(VideoCategoryScreenFontSizeConstant.BOTTOM_TIME_DURATION_IN_A_RED_BOX_APPEARING_UNDER_EACH_ARTICLE_SIZE_ARRAY)
        }

    }
}
