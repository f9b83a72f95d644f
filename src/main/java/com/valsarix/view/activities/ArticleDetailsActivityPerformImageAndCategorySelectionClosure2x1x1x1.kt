/*
 * Writes a shortened form of the article's mobileTitle into a shared AtomicReference when invoked,
 * so another closure holding the same reference can read it later.
 */
package com.valsarix.view.activities

import com.valsarix.model.article.ArticleResponse
import com.valsarix.utility.CommonUtils
import java.util.concurrent.atomic.AtomicReference

internal class ArticleDetailsActivityPerformImageAndCategorySelectionClosure2x1x1x1(
    private val trimmedUrl: AtomicReference<String?>,
    private val articleResponse: ArticleResponse
) : Function0<Unit> {
    override fun invoke() {
        apply100CharsTotruncations()
    }

    private fun apply100CharsTotruncations() {
        // A null mobileTitle throws here, leaving the reference unchanged.
        trimmedUrl.set(
            CommonUtils.getFirst100CharsOfString(articleResponse.mobileTitle!!)
        )
    }
}
