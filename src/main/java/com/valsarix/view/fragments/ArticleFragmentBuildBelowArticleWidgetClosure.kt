/*
 * Subclasses TBLClassicListener with an empty body, keeping inherited callback behavior.
 */
package com.valsarix.view.fragments

import com.taboola.android.listeners.TBLClassicListener

class ArticleFragmentBuildBelowArticleWidgetClosure : TBLClassicListener()
