/*
 * Turns each tag item into its display text with toString.
 */
package com.valsarix.view.fragments

import com.github.tommykw.tagview.DataTransform

class ArticleFragmentSetTagsClosure : DataTransform<Any> {
    override fun transfer(item: Any): String {
        return item.toString()
    }
}
