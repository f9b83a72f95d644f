/*
 * Declares ArticleDetailsActivity as a contribution through one abstract method that takes no
 * arguments.
 */
package com.garlero.di.module;

import com.valsarix.view.activities.ArticleDetailsActivity;

public abstract class ArticleActivityModule {
    public abstract ArticleDetailsActivity contributeArticleActivity();
}
