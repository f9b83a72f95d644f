/*
 * Handles a tap on an article card by rebuilding the URL list from all home models and storing it
 * in urlsRef. It stores the tapped card's index in that list in tappedPositionRef, then logs the
 * tap through ArticleRowHomeSectionCardCategoryClick.
 */
package com.valsarix.view.fragments

import com.valsarix.model.home.Article
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import java.util.concurrent.atomic.AtomicReference

internal class NewCategoryFragmentOnClickArticleRowHomeSectionCardClosure2(
    private val urlsRef: AtomicReference<ArrayList<String>?>,
    private val homeModels: MutableList<HomeUIModel>?,
    private val itemPosition: Int,
    private val tappedPositionRef: AtomicReference<Int?>,
    private val sectionRow: Article?,
    private val fragment: NewCategoryFragment,
) : () -> Unit {
    override fun invoke() { //Urls List
        urlsRef.set(CommonUtils.getUrlsListForHomeModel(homeModels))
        // get throws IndexOutOfBoundsException when itemPosition is outside homeModels; a null
        // homeModels makes homeUiModel null, so indexOf searches for null.
        val homeUiModel = homeModels?.get(itemPosition)
        tappedPositionRef.set(
            urlsRef.get()?.let {
                it.indexOf(
                    homeUiModel?.sectionNewsRow?.urlPath
                )
            }
        )
        // Logging runs last, after both references have been updated.
        runCodeInTryCatch {
            ArticleRowHomeSectionCardCategoryClick(sectionRow, fragment, itemPosition)()
        }
    }
}
