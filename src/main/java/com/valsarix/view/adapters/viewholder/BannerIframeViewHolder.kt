/*
 * Shows a home-screen banner as a WebView row and turns taps inside it into in-app navigation plus
 * an analytics event. When the bound model is enabled, onBindViewHolder picks the page to load
 * (STATIC_CUBE first, else MAIN_IMAGE). It installs a WebViewClient that resizes or hides the view
 * once the page reports its scroll height, and routes link clicks either to
 * MobileBannerResultActivity or to an external viewer. For STATIC_CUBE banners a touch listener
 * also opens URLLINK on short presses. The fields attributes, widgetName, URL_LINK and
 * destinationUrl are shared by binding, the touch listener, the client callbacks and
 * addFireBaseEvent, so they hold whatever the latest bind or tap wrote.
 */
package com.valsarix.view.adapters.viewholder

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.mobilebanner.MobileBannerResultActivity
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.Attributes
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.databinding.HomeIframeBannerRowBinding

class BannerIframeViewHolder(
    home: KotlinBaseActivity,
    val homeIframeBannerRowBinding: HomeIframeBannerRowBinding,
    list: List<HomeUIModel>?,
    mOnItemClickListener: OnHomeSectionCardClickListener
) : BaseHomeViewHolder(
    home,
    homeIframeBannerRowBinding,
    list
), View.OnClickListener {

    /**
     * Assigned only on the STATIC_CUBE branch of onBindViewHolder and never cleared, so a later
     * bind without STATIC_CUBE keeps the previous value.
     */
    private var URL_LINK: String? = null
    private var attributes: Attributes? = null
    /**
     * Event time of the last ACTION_DOWN in milliseconds; ACTION_UP subtracts it to measure the
     * press.
     */
    private var m_DownTime: Long = 0
    /**
     * A down at 5000 and an up at 5080 give 80, which is at most 100 and counts as a tap; an up at
     * 5150 gives 150 and opens nothing, so long presses and drags are ignored.
     */
    private val MAX_TOUCH_DURATION = 100L
    private var widgetName: String? = ""
    private var langName: String? = ""
    /**
     * Written just before each addFireBaseEvent call so the logged DESTINATION_URL is the link
     * being opened.
     */
    private var destinationUrl: String? = ""
    private var currentTheme: String? = ""
    private lateinit var metrics: DisplayMetrics

    /**
     * Reads the display metrics once for later height conversion, stores the listener in the
     * base-class field used by onClick, and captures the language and theme values sent with every
     * analytics event; later binds don't refresh them.
     */
    init {
        val display = home.windowManager.defaultDisplay
        metrics = DisplayMetrics()
        display.getMetrics(metrics)
        onHomeSectionCardClickListener = mOnItemClickListener
        langName = MainApplication.instance.languageConfiguraion?.language
        currentTheme = CommonUtils.isDarkTheme(home)
    }

    /**
     * Builds the bundle from the current field values; runCodeInTryCatch absorbs any failure, so
     * the navigation that callers start afterwards still happens.
     */
    private fun addFireBaseEvent() {
        runCodeInTryCatch {
            val firebaseAnalytics: FirebaseAnalytics
            var firebaseEventKeys = FIREBASEKEYS.WIDGET_UNDER_IMAGE_CAROUSEL
            val analyticsBundle = Bundle()
            analyticsBundle.putString(FIREBASEKEYS.CURRENT_LANGUAGE, langName)
            analyticsBundle.putString(FIREBASEKEYS.CURRENT_SCREEN, FIREBASEKEYS.HOME)
            analyticsBundle.putString(FIREBASEKEYS.CURRENT_THEME, currentTheme)
            analyticsBundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            analyticsBundle.putString(FIREBASEKEYS.SUB_SEQ_INTER, FIREBASEKEYS.NA)
            analyticsBundle.putString(FIREBASEKEYS.DESTINATION_URL, destinationUrl)
            analyticsBundle.putString(FIREBASEKEYS.DESTINATION_TYPE, FIREBASEKEYS.MICRO_SITE)
            analyticsBundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.TAP)
            // Only the event name changes: an APP_HOME_UAE_EXCHANGE widget logs under the
            // news-section key, every other widget under the image-carousel default, with the same
            // bundle.
            if (widgetName.equals(AppConstant.WidgetName.APP_HOME_UAE_EXCHANGE)) {
                firebaseEventKeys = FIREBASEKEYS.WIDGET_UNDER_NEWS_SECTION_CAROUSEL
                firebaseAnalytics = FirebaseAnalytics.getInstance(home)
                firebaseAnalytics.logEvent(firebaseEventKeys, analyticsBundle)
            } else {
                firebaseAnalytics = FirebaseAnalytics.getInstance(home)
                firebaseAnalytics.logEvent(firebaseEventKeys, analyticsBundle)
            }
        }
    }

    // a short press (down/up within MAX_TOUCH_DURATION) opens the banner link
    internal var onTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> m_DownTime = event.eventTime
            MotionEvent.ACTION_UP -> {
                if (event.eventTime - m_DownTime <= MAX_TOUCH_DURATION) {
                    destinationUrl = URL_LINK
                    addFireBaseEvent()
                    val intent = Intent(home, MobileBannerResultActivity::class.java)
                    intent.putExtra(AppConstant.IntentKey.URL, URL_LINK)
                    intent.putExtra(AppConstant.JsonKey.ARTICLE_TITLE, attributes?.TITLE)
                    home.startActivity(intent)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the WebView still scrolls and handles
        // its own link clicks.
        false
    }

    /**
     * Returns true when the cookie string for siteName contains CookieName as a substring; if
     * CookieManager has no cookies for the URL it returns null, contains throws, and the catch
     * reports false.
     */
    fun getCookie(siteName: String, CookieName: String): Boolean {
        try {
            val cookieManager: CookieManager = CookieManager.getInstance()
            val cookies = cookieManager.getCookie(siteName)
            return cookies.contains(CookieName)
        } catch (e: Exception) {
            return false
        }
    }


    /**
     * A new WebViewClient is created on each bind and captures this bind's webView.
     */
    override fun onBindViewHolder(model: HomeUIModel?, position: Int) {

        val webView = homeIframeBannerRowBinding.webview

        // A null or non-enabled model hides the row without loading anything.
        if (model?.status.equals(AppConstant.WIDGET_VISIBLITY_STATE.ENABLED)) {
            attributes = model?.attributes
            widgetName = model?.name

            val staticCube: String?
            if (attributes?.STATIC_CUBE != null) {
                staticCube = attributes?.STATIC_CUBE
                URL_LINK = attributes?.URLLINK
                homeIframeBannerRowBinding.webview.setOnTouchListener(onTouchListener)
            } else {
                staticCube = attributes?.MAIN_IMAGE
            }


            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false


            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // The script result arrives as a string: "0" hides the row, and a non-numeric
                    // result such as "null" makes parseInt throw, which the catch also turns into
                    // GONE.
                    view.evaluateJavascript(AppConstant.HtmlTags.SCROLL_HEIGHT) { result ->
                        if (home != null) {
                            try {
                                if (result != "0") {
                                    webView.visibility = View.VISIBLE
                                    val dpi =
                                        Utilities().getDPI(
                                            Integer.parseInt(result),
                                            metrics
                                        )
                                    val webviewParam =
                                        homeIframeBannerRowBinding.webview.layoutParams
                                    webviewParam.width = webviewParam.width
                                    // Height is the getDPI result plus 120 pixels; if getDPI
                                    // returned 600 the row would become 720 px tall.
                                    webviewParam.height = dpi + 120
                                    homeIframeBannerRowBinding.webview.layoutParams = webviewParam
                                } else {
                                    webView.visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                webView.visibility = View.GONE
                            }
                        }
                        // Runs after the height logic, so for MAIN_IMAGE banners a row just made
                        // visible is hidden again unless the loaded page URL has a cookie string
                        // containing "uaeexchange".
                        if (attributes?.MAIN_IMAGE != null) {
                            CookieManager.getInstance().setAcceptCookie(true)
                            if (!getCookie(url, "uaeexchange")) {
                                webView.visibility = View.GONE
                            }
                        }
                    }
                }

                // Always returns true, so the WebView never navigates itself: MAIN_IMAGE banners
                // open URLLINK in MobileBannerResultActivity, others hand the clicked URL to any
                // app that can view it.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    if (attributes?.MAIN_IMAGE != null) {
                        destinationUrl = attributes?.URLLINK
                        addFireBaseEvent()
                        val intent1 =
                            Intent(home, MobileBannerResultActivity::class.java)
                        intent1.putExtra(AppConstant.IntentKey.URL, destinationUrl)
                        intent1.putExtra(
                            AppConstant.JsonKey.ARTICLE_TITLE,
                            attributes?.TITLE
                        )
                        view.context.startActivity(intent1)
                    } else {
                        val intentt = Intent(
                            Intent.ACTION_VIEW,
                            request.url
                        )
                        view.context.startActivity(intentt)
                    }
                    return true
                }
            }
            // Settings are applied before loadUrl so that JavaScript is on for the scroll-height
            // script and each bind fetches the page without cache.
            webView.settings.javaScriptEnabled = true
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.settings.useWideViewPort = false
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // With neither STATIC_CUBE nor MAIN_IMAGE nothing is loaded and the row's visibility
            // is left as it was.
            staticCube?.let {
                webView.loadUrl(it)
            }

        } else {
            webView.visibility = View.GONE
        }

    }

    /**
     * Forwards the click to the listener with the handler built for the BANNER_IFRAME widget id;
     * if no listener is set the safe call does nothing.
     */
    override fun onClick(view: View?) {
        onHomeSectionCardClickListener?.onClickHomeSectionCardItem(
            view,
            getHomeClickHandler(AppConstant.HomeNewsWidgetID.BANNER_IFRAME)
        )
    }


}
