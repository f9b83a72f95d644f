/*
 * Handles a tap on an article card inside a titled section of the category screen. It builds the
 * URL list for that section's articles from the widget title and all home models and stores it in
 * urlsRef. It then stores the tapped article's index in that list in tappedPositionRef, so the
 * creator of this closure can read both values. Last, it logs an analytics tap event named after
 * the section.
 */
package com.valsarix.view.fragments

import com.ixraro.utility.AppConstant
import com.valsarix.model.FireBaseModel
import com.valsarix.model.home.Article
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.CommonUtils
import java.util.concurrent.atomic.AtomicReference

internal class NewCategoryFragmentOnClickArticleRowHomeSectionCardClosure(
    private val homeUiModel: HomeUIModel,
    private val sectionRow: Article?,
    private val urlsRef: AtomicReference<ArrayList<String>?>,
    private val homeModels: MutableList<HomeUIModel>?,
    private val tappedPositionRef: AtomicReference<Int?>,
    private val fragment: NewCategoryFragment,
    private val itemPosition: Int
) : () -> Unit {
    override fun invoke() {
        val categoryTitle = homeUiModel.widgetTitle
        val type = sectionRow?.type
        // Both widgetTitle and homeModels must be non-null, or !! throws NullPointerException.
        urlsRef.set(CommonUtils.getArticlesUrls(categoryTitle!!, homeModels!!))
        // indexOf gives -1 when the article's urlPath is not in the list; the stored value is null
        // only if the list is null.
        tappedPositionRef.set(urlsRef.get()?.indexOf(sectionRow?.urlPath))
        // Firebase Event
        val fireBaseModel = FireBaseModel()
        fireBaseModel.current_Language = fragment.languageName
        fireBaseModel.current_Screen =
            sectionRow?.categoryName?.replace("\\s".toRegex(), "") + "Ctg"
        fireBaseModel.current_Theme = fragment.currentTheme
        fireBaseModel.source_ = AppConstant.FIREBASEKEYS.USER_ACTION
        fireBaseModel.subsequent_Interactions = AppConstant.NewsType.ARTICLE + itemPosition
        sectionRow?.mobileTitle?.let {
            fireBaseModel.destination_Url =
                CommonUtils.getFirst100CharsOfString(it)
        }
        fireBaseModel.destination_Type = type
        fireBaseModel.action_Type = AppConstant.FIREBASEKEYS.TAP
        // A title "Top Stories" becomes "TOPSTORIES" followed by the SECTION suffix.
        fireBaseModel.logEventName =
            categoryTitle.uppercase().replace("\\s".toRegex(), "") +
                    AppConstant.FIREBASEKEYS.SECTION
        CommonUtils.insertFireBaseEvents(fireBaseModel, fragment.context)
    }
}
