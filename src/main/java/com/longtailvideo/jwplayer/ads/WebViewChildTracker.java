package com.longtailvideo.jwplayer.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Remembers the most recently added WebView child of the parent it listens to, so removeWebView
 * can detach it; the reference clears when that child leaves the hierarchy.
 */
public final class WebViewChildTracker implements ViewGroup.OnHierarchyChangeListener {
    private final ViewGroup parentView;
    private WebView webView;

    public WebViewChildTracker(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public void removeWebView() {
        if (webView != null) {
            // If this tracker is the parent's hierarchy listener, this removal triggers
            // onChildViewRemoved, which clears the reference.
            parentView.removeView(webView);
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof WebView) {
            webView = (WebView) child;
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (child == webView) {
            webView = null;
        }
    }
}
