/*
 * Builds the share URL by joining the language config's domain with the article URL, storing it in
 * the shared reference.
 */
package com.valsarix.view.fragments

import java.util.concurrent.atomic.AtomicReference

internal class ArticleFragmentLoadAdClosure1x1(
    private val sharingUrl: AtomicReference<String?>,
        private val fragment: ArticleFragment
) : () -> Unit {
    override fun invoke() {
        val configuraion = fragment.langConfig
        sharingUrl.set(configuraion?.domain + fragment.urlOfArticle)
    }
}
