package com.valsarix.view.activities

import com.valsarix.model.article.ArticleResponse
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ArticleDetailsActivity.performImageAndCategorySelection
internal class ArticleDetailsActivityOnCreateClosure5x2x1x1(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, ArticleDetailsActivity::class.java,
    "performImageAndCategorySelection",
    "performImageAndCategorySelection(Lcom/valsarix/model/article/ArticleResponse;Z)V",
    0
), Function2<ArticleResponse, Boolean, Unit> {
    override fun invoke(p1: ArticleResponse, p2: Boolean) {
        (this.receiver as ArticleDetailsActivity).performImageAndCategorySelection(p1, p2)
    }
}
