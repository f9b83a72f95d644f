package com.valsarix.trendingtopics.model

/**
 * fetch trending component id, name, status and attributes
 *
 * @property id
 * @property name
 * @property componentId
 * @property status
 * @property attributes
 */
data class TrendingTopicResponse(
    val id: String,
    val name: String,
    val componentId: String,
    val status: String,
    val attributes: TopTrendingAttribute
)
