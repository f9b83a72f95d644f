/*
 * Collects the URL paths of article-type entries from the list and hands them to the fragment's
 * activity through addRelatedArtilcesToMainList.
 */
package com.valsarix.view.fragments

import com.valsarix.model.article.Article
import com.valsarix.utility.isArticleType
import com.valsarix.utility.runCodeInTryCatch

internal class ArticleFragmentLoadRelatedArticlesClosure(
    private val list: List<Article>?,
    private val fragment: ArticleFragment
) : () -> Unit {
    override fun invoke() {
        // LinkedHashSet keeps first-seen order and drops repeats, so paths a, b, a become [a, b].
        val set = LinkedHashSet<String>()
        for (articleIndex in 0 until list!!.size) {
            runCodeInTryCatch {
                val article = list[articleIndex]
                if (isArticleType(article.type)) {
                    val path = article.urlPath
                    if (path != null) {
                        set.add(path)
                    }
                }
            }
        }
        // When articleDetailsActivity is null, the collected paths are dropped.
        val mainActivity = fragment.articleDetailsActivity
        mainActivity?.addRelatedArtilcesToMainList(set)
    }
}
