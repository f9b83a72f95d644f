// Stand-in for the Dailymotion player SDK's PlayerWebView (com.dailymotion.android.player.sdk; not
// served). A renderer: a plain WebView that keeps the parameters and the event listener
// it is given; it loads no remote player, so it sends no PlayerEvent.
package com.dailymotion.android.player.sdk

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.dailymotion.android.player.sdk.events.PlayerEvent

class PlayerWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    private var eventListener: ((PlayerEvent) -> Unit)? = null
    private var parameters: Map<String, Any?> = emptyMap()
    private var fullscreenButton = false

    fun setEventListener(listener: (PlayerEvent) -> Unit) {
        eventListener = listener
    }

    fun load(params: Map<String, Any?>) {
        parameters = params
    }

    fun setFullscreenButton(fullscreen: Boolean) {
        fullscreenButton = fullscreen
    }
}
