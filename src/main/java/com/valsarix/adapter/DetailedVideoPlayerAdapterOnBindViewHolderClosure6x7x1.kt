/*
 * Toggles an article's bookmark from a row's button. It copies the article's fields into a new
 * BookmarkEntity. If the article is not bookmarked, it marks the article bookmarked at once, then
 * stores and reports the entity on an IO thread and switches the button to the selected icon on
 * the main thread. An article that is already bookmarked is handed, with the same entity, to
 * DetailedVideoPlayerAdapterOnBindViewHolder6_7_1_3, which runs through runCodeInTryCatch.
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
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R

internal class DetailedVideoPlayerAdapterOnBindViewHolderClosure6x7x1(
    private val  article: Article,
    private val adapter: DetailedVideoPlayerAdapter,
    private val   holder: RecyclerView.ViewHolder
) : (() -> Unit) {
    override fun invoke() {
        val articleId: String? = article.id
        val bookmarkEntity =
            BookmarkEntity()
        // A null id leaves the entity's default articleId in place.
        if (articleId != null) {
            bookmarkEntity.articleId = articleId
        }
        bookmarkEntity.articleImageUrl =
            article.imageUrl
        bookmarkEntity.articleTitle =
            article.mobileTitle
        bookmarkEntity.isRead = false
        bookmarkEntity.categoryName =
            article.categoryName
        bookmarkEntity.articleType =
            article.type
        bookmarkEntity
            .bookmarkedTime = System.currentTimeMillis()
        bookmarkEntity.publishedDate =
            article.publishedDate
        bookmarkEntity.urlPath = article.urlPath
        // The !! throws when isBookMarked is null.
        if (!article.isBookMarked!!) {
            // The flag is set before the background insert starts, so a second tap during the
            // insert takes the else branch.
            article.isBookMarked = true
            val task = Completable.fromAction {
                addBookmark(adapter,bookmarkEntity)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // Only a completion callback is given, so the icon changes only after the insert and
            // the report both finish.
            task.subscribe { showSelectedBookmark(holder) }
        } else {
            runCodeInTryCatch(block = DetailedVideoPlayerAdapterOnBindViewHolder6_7_1_3(adapter,bookmarkEntity,articleId,article,holder))

        }
    }

    companion object {
        private fun addBookmark(
            adapter: DetailedVideoPlayerAdapter,
            bookmarkEntity: BookmarkEntity
        ) {
            BookMarksRepository.insertBookMarksData(
                adapter.videoActivity!!,
                bookmarkEntity
            )
            bookMarkOrUnBookMarkArticle(
                adapter.activity,
                bookmarkEntity,
                adapter.langName,
                "VideoArticle",
                true
            )
        }

        private fun showSelectedBookmark(
            holder: RecyclerView.ViewHolder
        ) {
            (holder as DetailedVideoPlayerAdapter.ListViewHolder).bookMarkBtn?.setBackgroundResource(R.drawable.ic_bm_video_selected)
        }
    }
}
