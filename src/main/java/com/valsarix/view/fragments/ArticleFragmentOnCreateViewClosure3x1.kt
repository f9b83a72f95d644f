/*
 * Toggles the current article's bookmark in the local database, doing nothing when the article has
 * no id. With no bookmarkEntity on the fragment, it builds one from the article response and
 * inserts it. Otherwise it deletes the bookmark by article id. Both database calls run on the IO
 * scheduler, and the icon background is updated afterwards on the main thread.
 */
package com.valsarix.view.fragments

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.repository.BookMarksRepository
import com.cyleren.alvanix.R

internal class ArticleFragmentOnCreateViewClosure3x1(
    private val fragment: ArticleFragment
) : () -> Unit {
    override fun invoke() {
        val id = fragment.articleResponse?.id
        if (id != null) {

            // bookmarkEntity stands for the bookmarked state; the bookmark observer sets it when a
            // stored record exists for this article.
            if (fragment.bookmarkEntity == null) {
                fragment.bookmarkEntity = BookmarkEntity()
                fragment.bookmarkEntity?.articleId = id
                fragment.bookmarkEntity?.articleImageUrl = fragment.articleResponse?.imageUrl
                fragment.bookmarkEntity?.articleTitle = fragment.articleResponse?.mobileTitle
                fragment.bookmarkEntity?.isRead = false
                fragment.bookmarkEntity?.categoryName = fragment.articleResponse?.categoryName
                fragment.bookmarkEntity?.articleType = fragment.articleResponse?.type
                // Epoch milliseconds at the moment of the tap.
                fragment.bookmarkEntity?.bookmarkedTime = System.currentTimeMillis()
                fragment.bookmarkEntity?.publishedDate = fragment.articleResponse?.publishedDate
                fragment.bookmarkEntity?.urlPath = fragment.articleResponse?.urlPath
                Completable.fromAction {
                    BookMarksRepository.insertBookMarksData(fragment.context, fragment.bookmarkEntity)
                    // Cleared on the IO thread after insertion; a later emission from the bookmark
                    // observer sets it again if the record is found.
                    fragment.bookmarkEntity = null
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action {
                        fragment.bookMark?.setBackgroundResource(R.drawable.ic_article_bm_selected)
                    })
            } else {
                if (fragment.bookmarkEntity == null) {
                    return
                }
                Completable.fromAction {
                    BookMarksRepository.deleteBookMarksData(fragment.context, id)
                    // Cleared after deletion, so the next tap takes the insert branch.
                    fragment.bookmarkEntity = null
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action {
                        fragment.bookMark?.setBackgroundResource(R.drawable.ic_article_bm_unselected)
                    })
            }
        }
    }
}
