/*
 * Records a news article view when invoked, building a FireBaseModel from the activity's state and
 * the article, sending it through CommonUtils.insertFireBaseEvents and then logging a Google
 * Analytics entry. Unlike the live-blog closure, it shortens the title and picks the source
 * itself, not through shared references.
 */
package com.valsarix.view.activities

import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.valsarix.model.FireBaseModel
import com.valsarix.model.article.ArticleResponse
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch

internal class ArticleDetailsActivityPerformImageAndCategorySelectionClosure2x1x2(
    private val articleResponse: ArticleResponse,
    private val activity: ArticleDetailsActivity
) : Function0<Unit> {

    override fun invoke() {
        trackScreenView()
    }

    private fun trackScreenView() {
        // The full title is set first, so it stays the destination URL if the shortening below
        // does not finish; a null title throws here already.
        var trimmedUrl: String = articleResponse.mobileTitle!!
        runCodeInTryCatch {
            trimmedUrl = CommonUtils.getFirst100CharsOfString(articleResponse.mobileTitle!!)
        }
        // Only an exact match with NOTIFICATION keeps that source; any other isFrom value, null
        // included, is reported as USER_ACTION.
        val source = if (activity.isFrom == AppConstant.IntentKey.NOTIFICATION) AppConstant.IntentKey.NOTIFICATION else AppConstant.FIREBASEKEYS.USER_ACTION

        val fireBaseModel = FireBaseModel()
        fireBaseModel.current_Language = activity.languageName
        fireBaseModel.current_Screen = AppConstant.FIREBASEKEYS.NEWSARTICLE
        fireBaseModel.current_Theme = activity.currentTheme
        fireBaseModel.source_ = source
        // Concatenated, so position 2 appends "2" to the ARTICLE_CHANGE key.
        fireBaseModel.subsequent_Interactions = AppConstant.FIREBASEKEYS.ARTICLE_CHANGE + activity.position
        fireBaseModel.destination_Url = trimmedUrl
        fireBaseModel.destination_Type = AppConstant.NewsType.ARTICLE
        fireBaseModel.action_Type = AppConstant.FIREBASEKEYS.TAP
        fireBaseModel.logEventName = AppConstant.FIREBASEKEYS.NEWSARTICLE
        CommonUtils.insertFireBaseEvents(fireBaseModel, activity)
        Utilities().addGoogleAnalyticsDataLog(activity, "")
    }
}
