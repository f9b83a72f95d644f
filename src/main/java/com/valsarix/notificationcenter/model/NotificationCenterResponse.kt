/*
 * Carries one page of articles along with its paging counts.
 */
package com.valsarix.notificationcenter.model

data class NotificationCenterResponse(
    val totalPageSize: Int,
    val recordsPerPage: Int,
    val pageNumber: Int,
    val articles: MutableList<Article>
)
