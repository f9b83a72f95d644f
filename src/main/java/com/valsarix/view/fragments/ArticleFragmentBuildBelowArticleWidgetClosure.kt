package com.valsarix.view.fragments

import com.cyratra.android.listeners.TBLClassicListener

class ArticleFragmentBuildBelowArticleWidgetClosure : TBLClassicListener()
