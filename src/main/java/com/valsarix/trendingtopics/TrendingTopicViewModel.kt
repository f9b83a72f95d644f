/*
 * Turns a URL set through setTrendingTopicUrl into a LiveData of trending-topic results. Each new
 * non-blank URL starts a repository fetch wrapped by resultLiveData, and switchMap keeps observers
 * on the newest fetch's stream only.
 */
package com.valsarix.trendingtopics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.repository.HomeActivityRepository
import com.valsarix.trendingtopics.model.TrendingTopicResponse
import com.valsarix.utility.AbsentLiveData
import com.valsarix.utility.AppLogsUtil

class TrendingTopicViewModel(val homeActivityRepository: HomeActivityRepository) : ViewModel(), TrendingTopicViewModelInterface {
    val _trendingTopicUrl = MutableLiveData<String>()



    private val trendintTopicListLiveData: LiveData<AlvanixResult<TrendingTopicResponse>> = _trendingTopicUrl.switchMap { trintTopicUrl ->
        if (trintTopicUrl == null || trintTopicUrl.isBlank()) {
            // A null or blank URL maps to AbsentLiveData, so no repository request is made.
            AbsentLiveData.create()
        } else {
            AppLogsUtil.INSTANCE.infoWithThreadName("trendingTopicFragmentTag",trintTopicUrl);

            resultLiveData { homeActivityRepository.getHomeData(trintTopicUrl) }
        }

    }

    override fun getTrendintTopicListLiveData() = trendintTopicListLiveData

    override fun setTrendingTopicUrl(trendintTopicUrl: String) {
        // Ignoring an equal value stops switchMap from running again and refetching the same URL.
        if (_trendingTopicUrl.value != trendintTopicUrl) {
            _trendingTopicUrl.value = trendintTopicUrl
        }
    }

}
