/*
 * Runs a JavaScript string in a WebView, discarding its result.
 */
package com.longtailvideo.jwplayer.util;

import android.webkit.WebView;

final public class JavascriptRunner {

    public static void evaluate(WebView webView, String js) {
        webView.evaluateJavascript(js, null);
    }

}
