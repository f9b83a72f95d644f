/*
 * Builds analytics screen-log text for news items and opens the article, gallery and video detail
 * screens with the extras each one reads. Every method is a static entry point that holds no
 * state. Each launcher builds an explicit Intent, starts it from the given Activity and then
 * applies the same pair of transition animations.
 */
package com.ixraro

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.MainApplication
import com.ixraro.utility.AppConstant
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.ArticleDetailsActivity
import com.valsarix.view.activities.DetailedGalleryActivity
import com.valsarix.view.activities.DetailedVideoPlayer
import com.cyleren.alvanix.R
import org.json.JSONObject

object NavigationHelper {

    /**
     * Builds "gaLog:category:type Screen:url" and hands it to Utilities for logging. Any exception
     * is caught and ignored, so the caller gets no sign of failure.
     */
    @JvmStatic
    fun addGaToAllWidgets(context: Context?, news: JSONObject?, gaLog: String) {
        try {
            // Kotlin's nullable String plus writes a missing domain, or a missing news object, as
            // the literal text "null" instead of failing.
            val completeURlPath =
                MainApplication.instance?.languageConfiguraion?.domain + news?.optString(
                    AppConstant.JsonKey.URLPATH
                )
            val type = news?.optString(AppConstant.JsonKey.TYPE)
            // Any type other than article or video, including a missing one, is labelled as a
            // gallery. For example, gaLog "Home", category "Sports" and type video give
            // "Home:Sports:Video Article Screen:" followed by the domain and URL path.
            val typename = if (type == AppConstant.NewsType.ARTICLE) {
                "News Article"
            } else if (type == AppConstant.NewsType.VIDEO) {
                "Video Article"
            } else {
                "Gallery Article"
            }
            val log = gaLog + ":" + news?.optString(AppConstant.JsonKey.CATEGORY_NAME) + ":" +
                    typename + " Screen:$completeURlPath"
            Utilities().addGoogleAnalyticsDataLog(context, log)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun redirectToArticlePageNew(mContext: Activity?, strlist: ArrayList<String>?, tappedPosition: Int?) {
        runCodeInTryCatch {
            val intent = Intent(mContext, ArticleDetailsActivity::class.java)
            intent.putStringArrayListExtra("list", strlist)
            intent.putExtra("tappedPosition", tappedPosition)
            mContext?.startActivity(intent)
            mContext?.overridePendingTransition(R.anim.temp1, R.anim.temp2)
        }

    }

    @JvmStatic
    fun redirectToGalleryPageWithUrl(mContext: Activity?, url: String?, isFrom: String?) {
        runCodeInTryCatch {
            val newsDetailIntent = Intent(mContext, DetailedGalleryActivity::class.java)
            newsDetailIntent.putExtra(AppConstant.JsonKey.URLPATH, url)
            newsDetailIntent.putExtra(AppConstant.IntentKey.IS_FROM, isFrom)
            mContext?.startActivity(newsDetailIntent)
            mContext?.overridePendingTransition(R.anim.temp1, R.anim.temp2)
        }

    }

    @JvmStatic
    fun redirectToVideoPlayerForOthers(mContext: Activity?, url: String?, category: String?) {
        runCodeInTryCatch {
            val newsDetailIntent = Intent(mContext, DetailedVideoPlayer::class.java)
            newsDetailIntent.putExtra(AppConstant.IntentKey.URL, url)
            newsDetailIntent.putExtra(AppConstant.IntentKey.CATEGORY, category)
            newsDetailIntent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER)
            // When the call comes from inside the player, that player is finished first, so the
            // new video replaces it instead of stacking on the back stack.
            if (mContext is DetailedVideoPlayer) {
                mContext.finish()
            }
            mContext?.startActivity(newsDetailIntent)
            mContext?.overridePendingTransition(R.anim.temp1, R.anim.temp2)
        }

    }
}
