/*
 * Holds one article's fixed content plus mutable display fields that can be reassigned after
 * construction.
 */
package com.valsarix.notificationcenter.model

/**
 * As a data class, equals and hashCode include the var fields, so changing them alters equality.
 */
data class Article(
    val id: String,
    val mobileTitle: String,
    val title: String,
    val type: String,
    val categoryName: String,
    val mainCategoryId: String,
    val englishTitle: String,
    val urlPath: String,
    val publishedDate: String,
    val imageUrl: String,
    var isCurrentPreviousDateSame: Boolean,
    var seperatorVisibility: Int,
    var groupVisibility: Int,
    var dateHeaderVisibility: Int,
    var displayDate: String,
    var articleTypeVisibility: Int,
    var articleTypeImage: Int,
    var articleTime: String
)
