/*
 * Keeps a row's bookmark button in step with the stored bookmark state. It looks up the article's
 * bookmark through BookMarksRepository and observes the result with the video activity as
 * lifecycle owner. On each emission it sets article.isBookMarked and the button's drawable
 * together.
 */
package com.valsarix.adapter

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.model.videos.Article
import com.valsarix.repository.BookMarksRepository
import com.cyleren.alvanix.R

internal class DetailedVideoPlayerAdapterOnBindViewHolderClosure6x3(
    private val   article: Article,
    private val adapter: DetailedVideoPlayerAdapter,
    private val  holder: RecyclerView.ViewHolder
) : (() -> Unit) {
    override fun invoke() {
        val articleId: String? = article.id
        val bookMarkedArticle = BookMarksRepository.getBookMarkedArticle(
            adapter.videoActivity,
            articleId
        )
        // The !! throws if the adapter has no video activity. Every later emission runs
        // updateBookmarkButton again on this same holder and article.
        bookMarkedArticle.observe(adapter.videoActivity!!,
            Observer {
                bookmarkEntity: BookmarkEntity? -> updateBookmarkButton(
                article,
                holder,
                bookmarkEntity
            ) }
        )
    }

    companion object {
        /**
         * A null entity means no bookmark is stored, which gives false and the unselected icon.
         * Any entity gives true and the selected icon.
         */
        private fun updateBookmarkButton(
            article: Article,
            holder: RecyclerView.ViewHolder,
            it: BookmarkEntity?
        ) {
            if (it == null) {
                article.isBookMarked = false;
                (holder as DetailedVideoPlayerAdapter.ListViewHolder).bookMarkBtn?.setBackgroundResource(R.drawable.ic_bm_video_unselected)
            } else {
                article.isBookMarked = true;
                (holder as DetailedVideoPlayerAdapter.ListViewHolder).bookMarkBtn?.setBackgroundResource(R.drawable.ic_bm_video_selected)
            }
        }
    }

}
