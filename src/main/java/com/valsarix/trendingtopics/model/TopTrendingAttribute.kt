package com.valsarix.trendingtopics.model

import java.util.ArrayList

/**
 * fetch trending item list
 *
 * @property trendingTopics list of trending item data
 */
data class TopTrendingAttribute(
    val trendingTopics: ArrayList<TrendingToipcsPogo>
)
