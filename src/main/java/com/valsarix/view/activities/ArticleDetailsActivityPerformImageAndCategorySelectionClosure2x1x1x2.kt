/*
 * Records a live-blog tap when invoked: fills a FireBaseModel from the activity's language, theme
 * and position, plus source and destination URL read from two shared AtomicReferences. The model
 * goes to CommonUtils.insertFireBaseEvents, then a Google Analytics entry is logged. The
 * references are read only at call time, so they must be set before invoke, and a reference still
 * holding null leaves its field null.
 */
package com.valsarix.view.activities

import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.valsarix.model.FireBaseModel
import com.valsarix.utility.CommonUtils
import java.util.concurrent.atomic.AtomicReference

internal class ArticleDetailsActivityPerformImageAndCategorySelectionClosure2x1x1x2(
    private val activity: ArticleDetailsActivity,
    private val source: AtomicReference<String?>,
    private val trimmedUrl: AtomicReference<String?>
) : Function0<Unit> {
    override fun invoke() {
        sendLiveBlogClickEvent()
    }

    private fun sendLiveBlogClickEvent() {

        val fireBaseModel = FireBaseModel()
        fireBaseModel.current_Language = activity.languageName
        fireBaseModel.current_Screen = AppConstant.FIREBASEKEYS.LIVEBLOG_KEY
        fireBaseModel.current_Theme = activity.currentTheme
        fireBaseModel.source_ = source.get()
        fireBaseModel.subsequent_Interactions =
            "LiveBlog" + activity.position
        fireBaseModel.destination_Url = trimmedUrl.get()
        fireBaseModel.destination_Type = AppConstant.NewsType.LIVE_BLOGS
        fireBaseModel.action_Type = AppConstant.FIREBASEKEYS.TAP
        fireBaseModel.logEventName = AppConstant.FIREBASEKEYS.LIVE_BLOG_ARTICLE
        CommonUtils.insertFireBaseEvents(fireBaseModel, activity)
        Utilities().addGoogleAnalyticsDataLog(activity, "")
    }
}
