/*
 * Contract for a trending topics view model: a setter that chooses the request URL, and LiveData
 * that carries the wrapped response.
 */
package com.valsarix.trendingtopics;

import androidx.lifecycle.LiveData;

import com.garlero.network.api.AlvanixResult;
import com.valsarix.trendingtopics.model.TrendingTopicResponse;

public interface TrendingTopicViewModelInterface {
    LiveData<AlvanixResult<TrendingTopicResponse>> getTrendintTopicListLiveData();

    void setTrendingTopicUrl(String trendingTopicUrl);
}
