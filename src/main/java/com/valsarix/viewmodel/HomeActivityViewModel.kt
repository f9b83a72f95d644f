/*
 * Loads trending topics by feeding a url through a MutableLiveData into switchMap. Each new url
 * replaces the observed source, so only the latest url's result reaches observers. The exposed
 * LiveData emits nothing until a url has been set.
 */
package com.valsarix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.resultLiveData
import com.valsarix.repository.HomeActivityRepository
import com.valsarix.trendingtopics.TrendingTopicViewModelInterface
import com.valsarix.trendingtopics.model.TrendingTopicResponse
import com.valsarix.utility.AbsentLiveData

class HomeActivityViewModel(val homeActivityRepository: HomeActivityRepository) : ViewModel(),
    TrendingTopicViewModelInterface {

    val _trendingTopicUrl = MutableLiveData<String>()

    private val trendintTopicListLiveData: LiveData<AlvanixResult<TrendingTopicResponse>> = Transformations.switchMap(_trendingTopicUrl) { trendingTopicUrl ->
        when {
            // Null or blank urls map to AbsentLiveData instead of a request, so the repository is
            // not called for them.
            trendingTopicUrl.isNullOrBlank() -> {
                AbsentLiveData.create()
            }

            else -> {
                resultLiveData {
                    homeActivityRepository.getHomeData(
                        trendingTopicUrl
                    )
                }
            }
        }

    }

    override fun getTrendintTopicListLiveData() = trendintTopicListLiveData

    override fun setTrendingTopicUrl(trendintTopicUrl: String) {
        // Setting an equal url again would make switchMap start a fresh request, and this check
        // prevents that.
        if (_trendingTopicUrl.value != trendintTopicUrl) {
            _trendingTopicUrl.value = trendintTopicUrl
        }
    }


}
