/*
 * Supplies the paged list of notification-center articles to the Android Paging library, fetching
 * each page by number over Retrofit on an IO coroutine scope. loadInitial always fetches page 1
 * and hands page 2 as the next key, while loadAfter fetches the key it is given and derives the
 * following key from the server's totalPageSize. Every successful page passes through
 * transformInArticle, which sets date-group and type-icon fields on each Article and carries the
 * last seen publishedDate across pages in lastRecordsDate. Loading state is published through two
 * LiveData fields, and a failed load stores a closure in retry that retryAllFailed replays.
 */
package com.valsarix.notificationcenter.data

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.NewsType
import com.valsarix.model.config.LangConfiguraion
import com.garlero.network.RetrofitApiServiceInterface
import com.valsarix.notificationcenter.model.Article
import com.valsarix.notificationcenter.model.NotificationCenterResponse
import com.valsarix.utility.AppLogsUtil
import com.cyleren.alvanix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Pages are keyed by Int page number, and only forward paging is supported.
 */
class NotificationCenterDataSource(val retrofitApiServiceInterface: RetrofitApiServiceInterface) :
    PageKeyedDataSource<Int, Article>() {

    /**
     * Progress of loadAfter requests, set with postValue because it is written from IO threads.
     */
    val afterNetworkRequestState = MutableLiveData<NetworkState>()
    /**
     * Progress of the first page only, kept separate from afterNetworkRequestState.
     */
    val initialLoad = MutableLiveData<NetworkState>()
    /**
     * Holds the most recent failed load as a closure that re-calls it with the same params and
     * callback. handleAfterResponse sets it to null, and retryAllFailed consumes it.
     */
    private var retry: (() -> Unit)? = null
    /**
     * Every load runs as a child of this Job, so cancelling it in clearCoroutineJobs stops
     * requests that are still running.
     */
    private val completableJob = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + completableJob)
    /**
     * This is the publishedDate of the last article processed on any page. The first article of
     * the next page is compared against it, so an article on the same day as the previous page's
     * last one is not marked as a new group.
     */
    var lastRecordsDate: String? = null

    val PAGE_NUMBER = "page"

    var langConfiguraion: LangConfiguraion? =
        (MainApplication.instance).languageConfiguraion


    /**
     * Builds the URL from the language endpoint, the notification path and a page query parameter.
     * For example, page 3 ends in "?page=3". It then issues the request.
     */
    suspend fun callNotificationCenterListAsync(
        pageNumber: Int, loadSize: Int
    ): Response<NotificationCenterResponse> {
        val nextPostsUrl: String =
            (langConfiguraion?.webApiEndpoint + AppConstant.RequestApiEndPoint.NOTIFICATION_API_END_POINT) + "?" + PAGE_NUMBER + "=" + pageNumber


        return retrofitApiServiceInterface.getNotificationCenterResponse(nextPostsUrl)


    }

    /**
     * Picks the date that article i is compared against: lastRecordsDate for the first article,
     * and the previous article's publishedDate for the others.
     */
    private fun getPreviousDate(i: Int, articles: List<Article>?, pageKey: Int?): String? {
        return if (i == 0) {
            lastRecordsDate
        } else {
            articles?.getOrNull(i - 1)?.publishedDate
        }
    }

    /**
     * Changes the articles in place and returns the same list, or null for a null list.
     */
    private fun transformInArticle(articles: List<Article>?, pageKey: Int?): List<Article>? {
        if (articles == null) {
            return null
        }
        for (i in 0 until articles?.size!!) {
            val previousDate = getPreviousDate(i, articles, pageKey)
            val article = articles?.getOrNull(i)
            // Both dates go through the same formatter, so grouping compares its output rather
            // than raw timestamps. Two articles whose times differ but format to the same value
            // fall in one group.
            val dateForCompareSeparator =
                Utilities().getDateFromMSForNotificationScreenNew(article?.publishedDate)
            val dateForCompareSeparatorStick =
                Utilities().getDateFromMSForNotificationScreenNew(previousDate)
            // When the formatted dates differ, the article starts a new group: groupVisibility and
            // dateHeaderVisibility become VISIBLE and seperatorVisibility becomes GONE. When they
            // match, the reverse applies.
            article?.seperatorVisibility =
                if (dateForCompareSeparator != dateForCompareSeparatorStick) View.GONE //stick date header
                else View.VISIBLE
            article?.groupVisibility =
                if (dateForCompareSeparator != dateForCompareSeparatorStick) View.VISIBLE
                else View.GONE
            article?.dateHeaderVisibility =
                if (dateForCompareSeparator != dateForCompareSeparatorStick) {
                    AppLogsUtil.INSTANCE.i("NotificationCenterDataSource1", "articles.size==" + articles?.size)
                    View.VISIBLE//stick date header
                }
                else View.GONE
            article?.displayDate = dateForCompareSeparator.toString()
            // articleTime is only set when publishedDate is non-null.
            article?.publishedDate?.let {
                article?.articleTime = Utilities().getTimeDuration(it)
            }

            mapArticleTypeInfo(article)
            // Updated after each article, so when the loop ends it holds the page's last date for
            // the next page's first comparison.
            lastRecordsDate= article?.publishedDate
        }

        return articles
    }

    /**
     * Sets the type icon for VIDEO and PHOTO_NEWS and hides it for ARTICLE and EDITORIAL. Any
     * other type, or a null article, leaves both fields unchanged.
     */
    private fun mapArticleTypeInfo(article: Article?) {
        when (article?.type) {
            NewsType.VIDEO -> {
                article?.articleTypeVisibility = View.VISIBLE
                article?.articleTypeImage = R.drawable.video_icon
            }
            NewsType.PHOTO_NEWS -> {
                article?.articleTypeVisibility = View.VISIBLE
                article?.articleTypeImage = R.drawable.photo_icon
            }

            NewsType.ARTICLE -> {
                article?.articleTypeVisibility = View.GONE
            }

            NewsType.EDITORIAL -> {
                article?.articleTypeVisibility = View.GONE
            }
        }

    }

    /**
     * Once the shared Job is cancelled, coroutines launched in this scope afterwards are cancelled
     * at once.
     */
    fun clearCoroutineJobs() {
        completableJob.cancel()
    }


    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Article>
    ) {
        // Previous pages are never loaded.
    }

    /**
     * On success the load goes to handleAfterResponse, a non-2xx response goes to
     * handleAfterError, and a thrown exception goes to handleAfterExceptionHandling. Each of these
     * posts the final state.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Article>) {
        coroutineScope.launch {

            try {
                AppLogsUtil.INSTANCE.infoWithThreadName(
                    "NotificationCenterDataSource",
                    "loadAfter start pageNumber==" + params.key + " and totalSize==" + params.requestedLoadSize
                )
                afterNetworkRequestState.postValue(NetworkState.LOADING)
                val pa = callNotificationCenterListAsync(params.key, params.requestedLoadSize)

                if (pa.isSuccessful) { // successful response

                    handleAfterResponse(params, pa, callback)

                } else { // unsuccessful response
                    handleAfterError(params, callback, pa)
                }
            } catch (exp: Exception) { // network or other failure
                exp.printStackTrace()

                handleAfterExceptionHandling(params, callback, exp)

            }
        }
    }

    /**
     * Stores a retry that reruns loadAfter with the same key, posts an error state and logs the
     * response details. The callback is not called, so the page stays unloaded until it is
     * retried.
     */
    fun handleAfterError(params: LoadParams<Int>, callback: LoadCallback<Int, Article>, pa: Response<NotificationCenterResponse>) {

            retry = {
                loadAfter(params, callback)
            }
            afterNetworkRequestState.postValue(NetworkState.error("Network Error"))
            AppLogsUtil.INSTANCE.infoWithThreadName("NotificationCenterDataSource", "response.errorbody==" + pa.errorBody())
            AppLogsUtil.INSTANCE.infoWithThreadName("NotificationCenterDataSource", "response.code==" + pa.code())
            AppLogsUtil.INSTANCE.infoWithThreadName("NotificationCenterDataSource", "response.message==" + pa.message())
            AppLogsUtil.INSTANCE.infoWithThreadName("NotificationCenterDataSource", "response.body==" + pa.body())
            AppLogsUtil.INSTANCE.infoWithThreadName("NotificationCenterDataSource", "response.raw==" + pa.raw())

    }

    /**
     * Works like handleAfterError, except that the error state carries the exception's message,
     * which may be null.
     */
    fun handleAfterExceptionHandling(params: LoadParams<Int>, callback: LoadCallback<Int, Article>, exp: Exception) {

        retry = {
            loadAfter(params, callback)
        }
        afterNetworkRequestState.postValue(NetworkState.error(exp.message))

    }

    fun handleAfterResponse(params: LoadParams<Int>, pa: Response<NotificationCenterResponse>, callback: LoadCallback<Int, Article>) {

            retry = null
            // A null key tells Paging the list has ended. With totalPageSize 5, key 3 gives 4 and
            // key 5 gives null. A null body makes the comparison false, so the key still advances.
            val key = if (params.key == pa.body()?.totalPageSize) {
                null
            } else {
                params.key.plus(1)

            }
            val response = transformInArticle(pa.body()?.articles, key)
            AppLogsUtil.INSTANCE.infoWithThreadName(
                "NotificationCenterDataSource",
                "loadAfter params.key ==" + params.key
            )
            AppLogsUtil.INSTANCE.infoWithThreadName(
                "NotificationCenterDataSource",
                "loadAfter response==" + response?.size
            )
            AppLogsUtil.INSTANCE.infoWithThreadName(
                "NotificationCenterDataSource",
                "loadAfter totalPageSize==" + pa?.body()?.totalPageSize
            )
            // With a null body or a null article list the callback is never called, yet LOADED is
            // still posted.
            response?.let {

                callback.onResult(it, key)
            }
            afterNetworkRequestState.postValue(NetworkState.LOADED)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Article>
    ) {
        coroutineScope.launch {
            try {
                initialLoad.postValue(NetworkState.LOADING)
                // Always requests page 1, whatever the requested initial key.
                val pa = callNotificationCenterListAsync(1, params.requestedLoadSize)

                if (pa.isSuccessful) { // successful response
                    handleInitialResponse(pa, callback)
                } else { // unsuccessful response
                    handleInitialError(params, callback)
                }
            } catch (exp: Exception) { // network or other failure
                handleIntialExceptionHandling(params, callback, exp)
            }
        }

    }

    private fun handleIntialExceptionHandling(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Article>, exp: Exception) {

        retry = {
            loadInitial(params, callback)
        }
        initialLoad.postValue(NetworkState.error(exp.message))

    }

    private fun handleInitialResponse(pa: Response<NotificationCenterResponse>, callback: LoadInitialCallback<Int, Article>) {

        val response = transformInArticle(pa.body()?.articles, 2)
        AppLogsUtil.INSTANCE.infoWithThreadName(
            "NotificationCenterDataSource",
            "loadInitial response==" + response?.size
        )
        response?.let {
            // Gives Paging a null previous key, so loadBefore is not asked for pages. The next key
            // is 2 regardless of totalPageSize.
            callback.onResult(it, null, 2)
        }

        initialLoad.postValue(NetworkState.LOADED)

    }

    /**
     * Unlike handleAfterError, nothing about the failed response is logged here.
     */
    private fun handleInitialError(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Article>) {

            retry = {
                loadInitial(params, callback)
            }
            val error = NetworkState.error("Network error")
            initialLoad.postValue(error)

    }

    /**
     * Clears retry before invoking it, so each stored closure runs at most once and a retried load
     * that fails again can store its own. With no stored failure it does nothing.
     */
    fun retryAllFailed() {
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            it.invoke()
        }
    }

}
