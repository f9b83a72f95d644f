/*
 * Binds a list of video items into RecyclerView rows, each with a title, a thumbnail and a
 * duration label. onCreateViewHolder inflates the row and the holder sizes its text once.
 * onBindViewHolder fills the row from mArticles by position and attaches one click listener to the
 * image and the title. A tap logs an analytics event built from the language and subcategory names
 * given to the constructor, then opens DetailedVideoPlayer for the item's urlPath. The adapter
 * only reads mArticles, so any change to that list must be followed by the matching RecyclerView
 * notify call.
 */
package com.ixraro.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.ixraro.Utilities
import com.ixraro.responsemodel.Item
import com.ixraro.utility.AppConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.VideoCategoryScreenFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.DetailedVideoPlayer
import com.cyleren.alvanix.R

import java.util.ArrayList

/**
 * mActivity serves two roles: it starts the player, and the click handler casts it to
 * AppCompatActivity to look up the theme.
 */
class SubCategoryAllVideosAdapter(
    private val mArticles: ArrayList<Item>,
    private val mActivity: Activity,
    private val subcategoryName: String?,
    private val languageName: String?
) :
    RecyclerView.Adapter<SubCategoryAllVideosAdapter.SubCategoriesAllVideosViewHolder>() {


    override fun getItemCount(): Int {
        return mArticles.size

    }


    override fun onBindViewHolder(holder: SubCategoriesAllVideosViewHolder, position: Int) {
        val videoArticle = mArticles[position]


        holder.catTitleTv.text = videoArticle.title
        AppGlideRepository.displayThumbnailImage(holder.catIv,
            videoArticle.images.main.url,
            R.drawable.suvarna_placeholder,
            R.drawable.suvarna_placeholder,
            AppConstant.ImageResolution._400x300xt)

        // If videos is an empty list, videoList[0] throws, and this outer catch hides the label
        // and records the exception.
        try {
            val videoList = videoArticle.videos

            // Every branch below sets the label's visibility explicitly, because a recycled holder
            // would otherwise keep the visibility from the row it showed before.
            var durationMilli = 0L
            if (videoList != null && videoList[0] != null) {
                // If the conversion throws, the duration falls back to 0, and the check below then
                // hides the label.
                try {
                    durationMilli = videoList[0].duration.toLong()

                } catch (e: Exception) {
                    durationMilli = 0L
                }

                // A duration of zero or less hides the label. So does a formatted result that is
                // empty or equals "00:00".
                if (durationMilli > 0) {
                    val videoTime = Utilities().getTimeInHHMMSS(durationMilli)
                    if (!TextUtils.isEmpty(videoTime) && videoTime != "00:00") {
                        holder.durationTv.text = Utilities().getTimeInHHMMSS(durationMilli)
                        holder.durationTv.visibility = View.VISIBLE
                    } else {
                        holder.durationTv.visibility = View.GONE
                    }
                } else
                    holder.durationTv.visibility = View.GONE

            } else
                holder.durationTv.visibility = View.GONE

        } catch (e: Exception) {
            holder.durationTv.visibility = View.GONE
            FirebaseCrashlytics.getInstance().recordException(e)

        }

        // The listener captures videoArticle and position as they were at this bind. A rebind
        // replaces it with a fresh listener.
        val clickListener = View.OnClickListener {
            // Analytics logging must not block opening the player
            runCodeInTryCatch {
                val articleHeadline =
                    CommonUtils.getFirst100CharsOfString(videoArticle.title)
                val theme = CommonUtils.isDarkTheme(mActivity as AppCompatActivity)

                val bundle = Bundle()
                bundle.putString(
                    AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE,
                    languageName
                )
                // Kotlin string concatenation turns a null subcategoryName into the text "null".
                // For example, a null name here gives the VideosSubCat prefix followed by "null".
                bundle.putString(
                    AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.FIREBASEKEYS.VideosSubCat + subcategoryName
                )
                bundle.putString(
                    AppConstant.FIREBASEKEYS.CURRENT_THEME,
                    theme
                )
                bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
                bundle.putString(
                    AppConstant.FIREBASEKEYS.SECTION_TYPE, AppConstant.FIREBASEKEYS.UnderVideoSubCategory

                )
                bundle.putString(
                    AppConstant.FIREBASEKEYS.SECTION_NAME,
                    subcategoryName
                )
                // The name is joined with the bound position. For example, "Sports" at position 3
                // gives "Sports3", and a null name at position 3 gives "null3".
                bundle.putString(
                    AppConstant.FIREBASEKEYS.SUB_SEQ_INTER,
                    subcategoryName + position
                )

                // This key holds the shortened title computed above, not the item's urlPath.
                bundle.putString(
                    AppConstant.FIREBASEKEYS.DESTINATION_URL,
                    articleHeadline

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

            // Navigation comes after the logging block, so a failure inside that block does not
            // stop the player from opening.
            val intent = Intent(mActivity, DetailedVideoPlayer::class.java)
            intent.putExtra(AppConstant.JsonKey.URLPATH, videoArticle.urlPath)
            intent.putExtra(AppConstant.IntentKey.IS_FROM, "VIDEO_SCREEN")
            mActivity.startActivity(intent)
            // overridePendingTransition applies to the transition just started, so it must come
            // after startActivity.
            mActivity.overridePendingTransition(R.anim.temp1, R.anim.temp2)
        }

        // Only the thumbnail and the title react to taps. The duration label and the rest of the
        // row do not.
        holder.catIv.setOnClickListener(clickListener)
        holder.catTitleTv.setOnClickListener(clickListener)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoriesAllVideosViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.subcategory_allvideos_item, parent, false)
        return SubCategoriesAllVideosViewHolder(view)
    }


    inner class SubCategoriesAllVideosViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal val catTitleTv: TextView = itemView.findViewById(R.id.catTitleTv)
        internal val catIv: ImageView = itemView.findViewById(R.id.catIv)
        internal val durationTv: TextView = itemView.findViewById(R.id.durationTV)

        /**
         * Font sizes are set once per holder rather than on every bind, since holders are reused
         * across positions.
         */
        init {
            setFontSize(catTitleTv,durationTv)
        }

        private fun setFontSize(catTitleTv: TextView, durationTv: TextView) {
            catTitleTv.setFontSize(VideoCategoryScreenFontSizeConstant.ARTICLE_HEADLINE_APPEARING_UNDER_THUMBNAIL_OF_EACH_ARTICLE_SIZE_ARRAY)
            durationTv.setFontSize(VideoCategoryScreenFontSizeConstant.BOTTOM_TIME_DURATION_IN_A_RED_BOX_APPEARING_UNDER_EACH_ARTICLE_SIZE_ARRAY)
        }
    }


}
