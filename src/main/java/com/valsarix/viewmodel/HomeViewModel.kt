/*
 * Turns the home feed response for a URL into a flat list of HomeUIModel rows, each tagged with a
 * view type. getHomeData() wraps the repository call in resultLiveData, keeps its status and
 * message, and maps its data through getHomeUIModels(). That method walks the widgets in order and
 * adds either one row from getWidgetRow() or a run of rows from getArticleRows(). job and
 * homeRepository are lateinit and set from outside; onCleared() reads job.
 */
package com.valsarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.ixraro.utility.AppConstant
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.model.home.HomeResponse
import com.valsarix.model.home.HomeUIModel
import com.valsarix.model.home.WidgetConfig
import com.valsarix.repository.HomeRepository
import com.valsarix.utility.isArticleType

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class HomeViewModel : AndroidViewModel, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var job: Job

    lateinit var homeRepository: HomeRepository

    constructor(application: Application) : super(application)

    /**
     * getHomeData : rows of the home / section feed of [url], built from the widgets of its page
     */
    fun getHomeData(url: String): LiveData<AlvanixResult<List<HomeUIModel>>> {
        return resultLiveData {
            val result = homeRepository.getHomeData(url)
            // Null data stays null, so a failed response passes on only its status and message.
            // Data without a widgetConfig gives an empty list.
            AlvanixResult(result.status, result.data?.let { getHomeUIModels(it) }, result.message)
        }
    }

    /**
     * One row per widget (carousel, card slider, banners), a header plus one row per article for a
     * vertical list, one row per article for the paginated lists.
     */
    private fun getHomeUIModels(homeResponse: HomeResponse): List<HomeUIModel> {
        val homeUIModels = ArrayList<HomeUIModel>()
        // Rows follow widget order; a widget whose name matches no branch adds nothing.
        homeResponse.widgetConfig?.forEach { widget ->
            when (widget.name) {
                AppConstant.HomeNewsWidgetName.TOP_MOBILE_BANNER_VIEW_PAGER ->
                    homeUIModels.add(getWidgetRow(widget, AppConstant.HomeNewsWidgetID.TOP_MOBILE_BANNER_VIEW_PAGER))
                AppConstant.HomeNewsWidgetName.VIDEO_CARD ->
                    homeUIModels.add(getWidgetRow(widget, AppConstant.HomeNewsWidgetID.VIDEO_CARD))
                AppConstant.HomeNewsWidgetName.MOBILE_ELECTION_BANNER ->
                    homeUIModels.add(getWidgetRow(widget, AppConstant.HomeNewsWidgetID.MOBILE_ELECTION_BANNER))
                AppConstant.HomeNewsWidgetName.BANNER_IFRAME ->
                    homeUIModels.add(getWidgetRow(widget, AppConstant.HomeNewsWidgetID.BANNER_IFRAME))
                AppConstant.HomeNewsWidgetName.SECTION_NEWS -> {
                    // The header goes first so it sits directly above its articles. A widget with
                    // no articles still gets the header.
                    homeUIModels.add(getWidgetRow(widget, AppConstant.HomeNewsWidgetID.SECTION_HEADER))
                    homeUIModels.addAll(getArticleRows(widget, AppConstant.HomeNewsWidgetID.SECTION_NEWS))
                }
                // Paginated lists get article rows only, with no header row.
                AppConstant.HomeNewsWidgetName.VERTICLE_LIST_PAGINATOR_2x2 ->
                    homeUIModels.addAll(getArticleRows(widget, AppConstant.HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR_2x2))
                AppConstant.HomeNewsWidgetName.VERTICLE_LIST_PAGINATOR ->
                    homeUIModels.addAll(getArticleRows(widget, AppConstant.HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR))
            }
        }
        return homeUIModels
    }

    private fun getWidgetRow(widget: WidgetConfig, viewType: Int): HomeUIModel {
        val homeUIModel = HomeUIModel()
        homeUIModel.viewType = viewType
        homeUIModel.name = widget.name
        homeUIModel.status = widget.status
        homeUIModel.attributes = widget.attributes
        // Null when the widget has no attributes.
        homeUIModel.widgetTitle = widget.attributes?.TITLE
        // The full article list, for rows that show every article in one view.
        homeUIModel.horizentalViewArrayList = widget.article
        return homeUIModel
    }

    /**
     * Each article's itemPositionInList is its index among the widget's article-type urls
     * (the list the article screen pages through).
     */
    private fun getArticleRows(widget: WidgetConfig, viewType: Int): List<HomeUIModel> {
        val rows = ArrayList<HomeUIModel>()
        var articleTypePosition = 0
        // Example: take three articles where isArticleType accepts only the first and third. They
        // get itemPositionInList 0, unchanged and 1, and positionInGroup 0, 1 and 2. The index is
        // written into the response's own article objects. A null article list gives no rows.
        widget.article?.forEachIndexed { index, article ->
            if (isArticleType(article.type)) {
                article.itemPositionInList = articleTypePosition++
            }
            val homeUIModel = getWidgetRow(widget, viewType)
            // Each article row carries only its own article in sectionNewsRow, so the full list
            // that getWidgetRow copied is dropped.
            homeUIModel.horizentalViewArrayList = null
            homeUIModel.sectionNewsRow = article
            homeUIModel.positionInGroup = index
            rows.add(homeUIModel)
        }
        return rows
    }

    override fun onCleared() {
        super.onCleared()

        // Cancelling also stops every child coroutine launched in this scope.
        if (job.isActive && !job.isCancelled) {
            job.cancel()
        }
    }
}
