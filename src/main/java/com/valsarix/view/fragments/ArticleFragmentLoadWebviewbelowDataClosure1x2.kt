/*
 * Handles taps on interest tags by opening the fragment's search page with the tag's string form.
 */
package com.valsarix.view.fragments

import android.widget.TextView
import com.valsarix.userinterest.categoryview.AlvanixUserInterestTagView

class ArticleFragmentLoadWebviewbelowDataClosure1x2(
    private val fragment: ArticleFragment
) : AlvanixUserInterestTagView.TagClickListener<Any> {
    override fun onTagClick(tag: Any, textView: TextView) {
        fragment.openSearchPage(tag.toString())
    }
}
