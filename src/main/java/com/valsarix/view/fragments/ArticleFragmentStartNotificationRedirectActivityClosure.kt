package com.valsarix.view.fragments

internal class ArticleFragmentStartNotificationRedirectActivityClosure(
    private val clickinUrl: String,
    private val fragment: ArticleFragment
) : () -> Unit {
    override fun invoke() {
        // the search topic follows the "search?topic=" marker in the url
        val splittedString = clickinUrl.split("search?topic=")
        val topic: String = splittedString[1]
        fragment.openSearchPage(topic)
    }
}
