/*
 * Shares an article link as plain text through an ACTION_SEND intent, which is started from the
 * adapter's video activity.
 */
package com.valsarix.adapter

import android.content.Intent
import com.valsarix.model.videos.Article

internal class DetailedVideoPlayerAdapterOnBindViewHolderClosure5x1(
    private val  adapter: DetailedVideoPlayerAdapter,
    private val  article: Article?
) : (() -> Unit) {
    override fun invoke() {
        val domain: String? = adapter.domain
        // The shared text is the domain followed directly by the article's urlPath, with no
        // separator between them.
        val urlTitle = domain + article?.urlPath
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, urlTitle)
        intent.type = "text/plain"
        // The safe call means nothing is started when the adapter has no video activity.
        adapter.videoActivity?.startActivity(intent)
    }
}
