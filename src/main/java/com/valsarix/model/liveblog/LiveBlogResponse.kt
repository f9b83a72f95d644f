package com.valsarix.model.liveblog

/**
 * One entry of a live blog (liveBlogGetAllContentUrl / liveBlogGetContentByTimestamp).
 *
 * @property contentId entry id: its creation time in ms (the timestamp query of newer entries starts from it)
 * @property title entry headline
 * @property body entry HTML
 * @property eventTimeStamp entry time, UTC "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
 */
data class LiveBlogResponse(
    val contentId: String?,
    val title: String?,
    val body: String?,
    val eventTimeStamp: String?
)
