/*
 * Adapts the activity's performImageAndCategorySelection to a two-argument function; each call
 * casts the untyped receiver to ArticleDetailsActivity and passes both arguments through.
 */
package com.valsarix.view.activities

import com.valsarix.model.article.ArticleResponse

// Bound reference to ArticleDetailsActivity.performImageAndCategorySelection
internal class ArticleDetailsActivityOnCreateClosure5x2x1x1(private val receiver: Any?) :
    Function2<ArticleResponse?, Boolean, Unit> {
    override fun invoke(p1: ArticleResponse?, p2: Boolean) {
        (this.receiver as ArticleDetailsActivity).performImageAndCategorySelection(p1, p2)
    }
}
