/*
 * Binds a home-screen banner row that shows web content in a WebView and turns taps on it into new
 * screens. onBindViewHolder either hides the row or picks a URL from the model's attributes,
 * installs a WebViewClient and loads the page. When the page finishes, the client sets the
 * WebView's height from a script result and hides the row if an expected cookie is missing. Link
 * clicks inside the page and short taps on a static-cube banner start another activity instead of
 * navigating in place, using the attributes and URL_LINK stored by the latest bind.
 */
package com.valsarix.view.adapters.viewholder

import android.annotation.SuppressLint
import android.content.Intent
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixraro.Utilities
import com.ixraro.mobilebanner.MobileBannerResultActivity
import com.ixraro.utility.AppConstant
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.Attributes
import com.valsarix.model.home.HomeUIModel
import com.cyleren.alvanix.databinding.HomeIframeBannerRowBinding

class BannerIframeViewHolderNew(
    home: KotlinBaseActivity, val homeIframeBannerRowBinding: HomeIframeBannerRowBinding,
    list: List<HomeUIModel>?, mOnItemClickListener: OnHomeSectionCardClickListener
) : BaseHomeViewHolder(home, homeIframeBannerRowBinding, list), View.OnClickListener {

    /**
     * Set only when the bound attributes have STATIC_CUBE; the touch listener reads it later, so
     * it keeps the value from the last such bind.
     */
    private var URL_LINK: String? = null
    private var attributes: Attributes? = null
    /**
     * Event time of the last ACTION_DOWN, compared against the ACTION_UP time to tell a tap from a
     * scroll or long press.
     */
    private var m_DownTime: Long = 0
    private val MAX_TOUCH_DURATION: Long = 100
    /**
     * One instance is reused and refilled from the default display on each bind, and the
     * page-finished callback reads it.
     */
    private var metrics: DisplayMetrics = DisplayMetrics()

    init {
        super.onHomeSectionCardClickListener = mOnItemClickListener
    }


    /**
     * Returns true only if the cookie string for siteName contains CookieName as a substring. If
     * there are no cookies for the site, the call to contains fails and the catch returns false.
     */
    fun getCookie(siteName: String, CookieName: String): Boolean {
        try {
            val cookieManager = CookieManager.getInstance()
            val cookies = cookieManager.getCookie(siteName)
            val flag = cookies.contains(CookieName)
            return flag
        } catch (ex: Exception) {
            return false
        }
    }

    override fun onBindViewHolder(model: HomeUIModel?, position: Int) {
        // The match is case-sensitive, and a null model never equals the constant, so the row is
        // hidden.
        if (model?.status.equals(AppConstant.WIDGET_VISIBLITY_STATE.ENABLED, false)) {

            homeIframeBannerRowBinding.root.visibility = View.VISIBLE
            homeIframeBannerRowBinding.webview.visibility = View.VISIBLE
            attributes = model?.attributes
            val url: String?
            if (attributes?.STATIC_CUBE != null) {
                url = attributes?.STATIC_CUBE
                URL_LINK = attributes?.URLLINK
                homeIframeBannerRowBinding.webview.setOnTouchListener(onTouchListener)
            } else {
                url = attributes?.MAIN_IMAGE
            }


            val display = home.windowManager.defaultDisplay
            display.getMetrics(metrics)
            homeIframeBannerRowBinding.webview.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The script result arrives as a string, and 30 is added to it before
                    // conversion. For example, "200" becomes 230, which getDPI converts with the
                    // display metrics. A non-numeric result makes toInt throw, and the row is
                    // hidden.
                    view.evaluateJavascript(AppConstant.HtmlTags.SCROLL_HEIGHT) { s ->
                        if (home != null) {
                            try {
                                val utilities = Utilities()
                                val pixel: Int = utilities.getDPI(s.toInt() + 30, metrics)
                                val params = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    pixel
                                )
                                homeIframeBannerRowBinding.webview.layoutParams = params
                            } catch (e: Exception) {
                                homeIframeBannerRowBinding.root.visibility = View.GONE
                            }
                        }
                    }

                    // This check runs as soon as the page finishes, separately from the
                    // asynchronous height callback above, so it can hide the row before or after
                    // the resize.
                    CookieManager.getInstance().setAcceptCookie(true)
                    if (!getCookie(url, "uaeexchange")) {
                        homeIframeBannerRowBinding.root.visibility = View.GONE
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // A MAIN_IMAGE banner opens its configured URLLINK in-app and ignores the
                    // clicked URL. Otherwise, the clicked URL goes to any app that handles
                    // ACTION_VIEW.
                    if (attributes?.MAIN_IMAGE != null) {
                        val browseIntentUrl = Intent(home, MobileBannerResultActivity::class.java)
                        browseIntentUrl.putExtra(
                            AppConstant.IntentKey.URL,
                            attributes?.URLLINK
                        )
                        browseIntentUrl.putExtra(
                            AppConstant.JsonKey.ARTICLE_TITLE,
                            attributes?.TITLE
                                ?: null
                        )
                        view.context.startActivity(browseIntentUrl)
                    } else {
                        val browseIntent = Intent(
                            Intent.ACTION_VIEW,
                            request.url
                        )
                        view.context.startActivity(browseIntent)

                    }

                    // Returning true keeps the WebView itself from ever loading the clicked link.
                    return true
                }
            }
            homeIframeBannerRowBinding.webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // Without a cache, each bind loads the page fresh from the network.
            homeIframeBannerRowBinding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            homeIframeBannerRowBinding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            homeIframeBannerRowBinding.webview.settings.javaScriptEnabled = true
            homeIframeBannerRowBinding.webview.settings.useWideViewPort = true
            url?.let {
                homeIframeBannerRowBinding.webview.loadUrl(it)
            }

        } else {
            homeIframeBannerRowBinding.root.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        onHomeSectionCardClickListener?.onClickHomeSectionCardItem(
            v,
            getHomeClickHandler(
                AppConstant.HomeNewsWidgetID.BANNER_IFRAME
            )
        )
    }

    // A short tap (down and up within MAX_TOUCH_DURATION) opens the banner link
    @SuppressLint("ClickableViewAccessibility")
    internal var onTouchListener: View.OnTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            // eventTime is in milliseconds. For example, a down at 1000 and an up at 1080 gives
            // 80, which is 100 or less, so the link opens. An up at 1150 does nothing.
            MotionEvent.ACTION_DOWN -> m_DownTime = event.eventTime

            MotionEvent.ACTION_UP -> if (event.eventTime - m_DownTime <= MAX_TOUCH_DURATION) {
                val browseIntentUrl = Intent(home, MobileBannerResultActivity::class.java)
                browseIntentUrl.putExtra(
                    AppConstant.IntentKey.URL,
                    URL_LINK
                )
                browseIntentUrl.putExtra(
                    AppConstant.JsonKey.ARTICLE_TITLE,
                    attributes?.TITLE
                )
                home.startActivity(browseIntentUrl)
            }
        }
        // Returning false lets the WebView still receive the touch, so scrolling and in-page
        // handling keep working.
        false
    }
}
