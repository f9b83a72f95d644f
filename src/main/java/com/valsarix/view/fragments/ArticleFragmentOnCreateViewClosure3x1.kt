package com.valsarix.view.fragments

import com.example.c3
import com.example.j1
import com.example.lg
import com.example.zb1
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.repository.BookMarksRepository
import com.cyleren.alvanix.R

internal class ArticleFragmentOnCreateViewClosure3x1(
    private val fragment: ArticleFragment
) : () -> Unit {
    override fun invoke() {
        val id = fragment.articleResponse?.id
        if (id != null) {

            if (fragment.bookmarkEntity == null) {
                fragment.bookmarkEntity = BookmarkEntity()
                fragment.bookmarkEntity?.articleId = id
                fragment.bookmarkEntity?.articleImageUrl = fragment.articleResponse?.imageUrl
                fragment.bookmarkEntity?.articleTitle = fragment.articleResponse?.mobileTitle
                fragment.bookmarkEntity?.read = false
                fragment.bookmarkEntity?.categoryName = fragment.articleResponse?.categoryName
                fragment.bookmarkEntity?.articleType = fragment.articleResponse?.type
                fragment.bookmarkEntity?.bookmarkedTime = System.currentTimeMillis()
                fragment.bookmarkEntity?.publishedDate = fragment.articleResponse?.publishedDate
                fragment.bookmarkEntity?.urlPath = fragment.articleResponse?.urlPath
                lg.b {
                    BookMarksRepository.insertBookMarksData(fragment.context, fragment.bookmarkEntity)
                    fragment.bookmarkEntity = null
                }.f(zb1.a()).c(c3.a())
                    .d(j1 {
                        fragment.bookMark?.setBackgroundResource(R.drawable.ic_article_bm_selected)
                    })
            } else {
                if (fragment.bookmarkEntity == null) {
                    return
                }
                lg.b {
                    BookMarksRepository.deleteBookMarksData(fragment.context, id)
                    fragment.bookmarkEntity = null
                }.f(zb1.a()).c(c3.a())
                    .d(j1 {
                        fragment.bookMark?.setBackgroundResource(R.drawable.ic_article_bm_unselected)
                    })
            }
        }
    }
}
