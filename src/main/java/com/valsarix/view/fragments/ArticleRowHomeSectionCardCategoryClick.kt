/*
 * Logs an analytics tap event for an article card on the category screen. When invoked, it fills a
 * FireBaseModel from the nullable article (type, category name, mobile title) and from the
 * fragment's language and theme. It then passes the model to CommonUtils.insertFireBaseEvents with
 * the fragment's context.
 */
package com.valsarix.view.fragments

import com.ixraro.utility.AppConstant
import com.valsarix.model.FireBaseModel
import com.valsarix.model.home.Article
import com.valsarix.utility.CommonUtils

internal class ArticleRowHomeSectionCardCategoryClick(
    private val sectionRow: Article?,
    private val fragment: NewCategoryFragment,
    private val itemPosition: Int
) : () -> Unit {
    override fun invoke() {
        val mType: String? = sectionRow?.type
        // All whitespace is stripped, so "World News" gives the event name
        // "WorldNewsCategory_Screen"; a null article or category gives "nullCategory_Screen".
        val replace = sectionRow?.categoryName?.replace("\\s".toRegex(), "")
        val category = replace + "Category_Screen"
        val fireBaseModel = FireBaseModel()
        fireBaseModel.current_Language = fragment.languageName
        // Unlike the event name, the screen name keeps the spaces of the category name.
        fireBaseModel.current_Screen = sectionRow?.categoryName + "Ctg"
        fireBaseModel.current_Theme = fragment.currentTheme
        fireBaseModel.source_ = AppConstant.FIREBASEKEYS.USER_ACTION
        fireBaseModel.subsequent_Interactions = AppConstant.NewsType.ARTICLE + itemPosition
        sectionRow?.mobileTitle?.let {
            fireBaseModel.destination_Url =
                CommonUtils.getFirst100CharsOfString(it)
        }
        fireBaseModel.destination_Type = mType
        fireBaseModel.action_Type = AppConstant.FIREBASEKEYS.TAP
        category.let { fireBaseModel.logEventName = category }
        CommonUtils.insertFireBaseEvents(
            fireBaseModel,
            fragment.context
        )
    }
}
