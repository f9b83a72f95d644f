package com.valsarix.trendingtopics.model

/**
 * fetch trending item name ,url and isSelected
 * to identiyfy which trending tag has been selected
 *
 * @property name
 * @property url
 * @property isSelected
 */
data class TrendingToipcsPogo(
    val name: String,
    val url: String,
    var isSelected: Boolean
)
