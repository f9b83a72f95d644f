/*
 * Observes the stored bookmark for an article and mirrors it on the fragment's bookmark icon. Each
 * emission during the view lifecycle either shows the unselected icon or keeps the entity on the
 * fragment and shows the selected icon.
 */
package com.valsarix.view.fragments

import androidx.lifecycle.Observer
import com.valsarix.model.article.ArticleResponse
import com.valsarix.repository.BookMarksRepository
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R

internal class ArticleFragmentCheckArtcleBookmarkedOrNotClosure(
    private val response: ArticleResponse?,
    private val fragment: ArticleFragment
) : () -> Unit {
    override fun invoke() {
        val value = response?.id
        val liveData = BookMarksRepository.getBookMarkedArticle(fragment.context, value)
        liveData.observe(fragment.viewLifecycleOwner, Observer { bookmarksData ->
            runCodeInTryCatch {
                if (bookmarksData == null) {
                    fragment.bookMark?.setImageResource(R.drawable.ic_article_bm_unselected)
                } else {
                    // A non-null bookmarkEntity makes ArticleFragmentOnCreateViewClosure3x1 delete
                    // rather than insert on the next tap.
                    fragment.bookmarkEntity = bookmarksData
                    fragment.bookMark?.setImageResource(R.drawable.ic_article_bm_selected)
                }
            }
        })
    }
}
