/*
 * Handles a tap on one notification-centre item by logging analytics and then opening a detail
 * screen chosen by the article's type. onClick calls requestFirebaseEvent first, then passes
 * article.urlPath to one of three private openers. Each opener builds an Intent carrying the URL,
 * the notification-centre origin marker and the article's category, starts it, and applies the
 * same custom transition. The listener keeps no state of its own beyond the values given to its
 * constructor.
 */
package com.valsarix.notificationcenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.MainApplication
import com.ixraro.utility.AppConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.valsarix.notificationcenter.model.Article
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.ArticleDetailsActivity
import com.valsarix.view.activities.DetailedGalleryActivity
import com.valsarix.view.activities.DetailedVideoPlayer
import com.cyleren.alvanix.R

/**
 * activity both launches the detail screens and serves as the analytics context; position is only
 * used to build the analytics payload.
 */
class NotificationClickListener(val activity: Activity,
                                val article: Article, val position: Int) : View.OnClickListener {

    private fun openArticleDetailActivity(uRL: String) {
        // The article screen receives a one-element list and a tapped position of 0, so the tapped
        // URL is its first and only page.
        val list = ArrayList<String>()
        list.add(uRL)
        val graph = Intent(activity, ArticleDetailsActivity::class.java)
        graph.putStringArrayListExtra(
                "list",
                list
        )
        graph.putExtra(
                "tappedPosition",
                0
        )
        graph.putExtra(
                AppConstant.IntentKey.URL,
                uRL
        )
        graph.putExtra(
                AppConstant.IntentKey.IS_FROM,
                AppConstant.IntentKey.NOTIFICATION_CENTER
        )
        graph.putExtra(
                AppConstant.IntentKey.CATEGORY,
                article.categoryName
        )
        activity.startActivity(graph)
        // overridePendingTransition is called right after startActivity so that the custom
        // animations apply to the screen just launched.
        activity.overridePendingTransition(
                R.anim.temp1,
                R.anim.temp2
        )
    }

    private fun openPhotoGalleryDetailActivity(uRL: String) {

        val intent = Intent(activity, DetailedGalleryActivity::class.java)
        // The gallery screen reads the URL under the JsonKey.URLPATH key, whereas the other two
        // screens read it under IntentKey.URL.
        intent.putExtra(
                AppConstant.JsonKey.URLPATH,
                uRL
        )
        intent.putExtra(
                AppConstant.IntentKey.IS_FROM,
                AppConstant.IntentKey.NOTIFICATION_CENTER
        )
        intent.putExtra(
                AppConstant.IntentKey.CATEGORY,
                article.categoryName
        )
        activity.startActivity(intent)
        activity.overridePendingTransition(
                R.anim.temp1,
                R.anim.temp2
        )
    }

    private fun opentVideoDetailActivity(uRL: String) {

        val intent = Intent(activity, DetailedVideoPlayer::class.java)
        intent.putExtra(
                AppConstant.IntentKey.URL,
                uRL
        )
        intent.putExtra(
                AppConstant.IntentKey.IS_FROM,
                AppConstant.IntentKey.NOTIFICATION_CENTER
        )
        intent.putExtra(
                AppConstant.IntentKey.CATEGORY,
                article.categoryName
        )
        activity.startActivity(intent)
        activity.overridePendingTransition(
                R.anim.temp1,
                R.anim.temp2
        )
    }

    private fun requestFirebaseEvent() {
        runCodeInTryCatch {
                    val channelId: String? = MainApplication.instance.languageConfiguraion?.channelID
                    val params = Bundle()
                    params.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE,
                            channelId
                    )
                    if (activity != null) {
                        params.putString(
                                AppConstant.FIREBASEKEYS.CURRENT_THEME,
                                CommonUtils.isDarkTheme(activity as AppCompatActivity)
                        )
                    }
                    params.putString(
                            AppConstant.FIREBASEKEYS.CURRENT_SCREEN,
                            AppConstant.IntentKey.NOTIFICATION_CENTER
                    )
                    params.putString(
                            AppConstant.FIREBASEKEYS.SOURCE,
                            AppConstant.FIREBASEKEYS.USER_ACTION
                    )
                    // The position is appended to ArticleChange by string concatenation, so
                    // position 3 produces ArticleChange followed by "3".
                    params.putString(
                            AppConstant.FIREBASEKEYS.SUB_SEQ_INTER,
                            AppConstant.FIREBASEKEYS.ArticleChange + position
                    )
                    // The destination entry carries the article title cut by
                    // getFirst100CharsOfString, not a URL, and it is omitted when the title is
                    // null.
                    article?.title?.let {
                        params.putString(
                                AppConstant.FIREBASEKEYS.DESTINATION_URL,
                                CommonUtils.getFirst100CharsOfString(it)
                        )
                    }
                    params.putString(
                            AppConstant.FIREBASEKEYS.DESTINATION_TYPE,
                            article.type
                    )
                    params.putString(
                            AppConstant.FIREBASEKEYS.ACTION_TYPE,
                            AppConstant.FIREBASEKEYS.TAP
                    )
                    // The same Bundle is logged under two event names, so both events carry
                    // identical parameters.
                    FirebaseAnalytics.getInstance(activity)
                            .logEvent(
                                    AppConstant.FIREBASEKEYS.Notification_Centre_Tap,
                                    params
                            )
                    FirebaseAnalytics.getInstance(activity)
                            .logEvent(
                                    AppConstant.FIREBASEKEYS.NotificationBell,
                                    params
                            )
        }
    }

    override fun onClick(v: View?) {
        // Analytics is logged before the type check, so a tap is recorded even when no screen is
        // opened.
        requestFirebaseEvent()
        val uRL = article.urlPath
        val newsType = article.type
        // Editorial, live blog, article and review items all share the article screen. Video and
        // photo news each have their own screen. Any other type opens nothing.
        if (newsType == AppConstant.NewsType.EDITORIAL || newsType == AppConstant.NewsType.LIVE_BLOGS || newsType == AppConstant.NewsType.ARTICLE || newsType == AppConstant.NewsType.REVIEWS) {
            openArticleDetailActivity(uRL)
        } else if (newsType == AppConstant.NewsType.VIDEO) {
            opentVideoDetailActivity(uRL)
        } else if (newsType == AppConstant.NewsType.PHOTO_NEWS) {
            openPhotoGalleryDetailActivity(uRL)
        }
    }
}
