/*
 * Removes the bookmark of a video article shown in the header row and then updates that row's
 * button. invoke wraps removeBookmark in a Completable that runs on the io scheduler and delivers
 * completion on the Android main thread. On completion, resetBookmarkButton clears the article's
 * flag and shows the unselected drawable. The holder must be a HeaderViewHolder, or the cast
 * throws.
 */
package com.valsarix.adapter

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.model.videos.Article
import com.valsarix.repository.BookMarksRepository
import com.valsarix.utility.bookMarkOrUnBookMarkArticle
import com.cyleren.alvanix.R

internal class DetailedVideoPlayerAdapterOnBindViewHolder4_1_3(
    private val  adapter: DetailedVideoPlayerAdapter,
    private val bookmarkEntity: BookmarkEntity,
    private val articleId: String?,
    private val article: Article?,
    private val holder: RecyclerView.ViewHolder
) : (() -> Unit) {
    override fun invoke() {
        val task = Completable.fromAction {
           // subscribeOn keeps the repository work off the UI thread, and observeOn brings
           // completion back to the main thread so the view can be changed.
           removeBookmark(adapter,bookmarkEntity,articleId)}.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The error handler is empty, so if removeBookmark throws (for example, when articleId is
        // null), the failure is dropped and the button keeps its current drawable.
        task.subscribe({
            resetBookmarkButton(
                article,
                holder
            )
        }, {})
    }

    companion object {
        private fun removeBookmark(
            adapter: DetailedVideoPlayerAdapter,
            bookmarkEntity: BookmarkEntity,
            articleId: String?
        ) {
            bookMarkOrUnBookMarkArticle(
                adapter.activity,
                bookmarkEntity,
                adapter.langName,
                "VideoArticle",
                false
            )
            // This runs after the bookmark utility call, so a null articleId throws only after
            // that call has already happened.
            BookMarksRepository.deleteBookMarksData(
                adapter.videoActivity,
                articleId!!
            )
        }

        private fun resetBookmarkButton(
            article: Article?,
            holder: RecyclerView.ViewHolder
        ) {
            article?.isBookMarked = false
            (holder as DetailedVideoPlayerAdapter.HeaderViewHolder).bookmarkheaderBtn?.setBackgroundResource(R.drawable.ic_bm_video_unselected)
        }
    }

}
