/*
 * Base for home-screen list rows that holds the hosting activity and the shared list of home
 * models, leaving each subclass to implement onBindViewHolder for one model and position.
 * Subclasses call its helpers while binding: getHomeClickHandler packs the list, a card type and a
 * position into a click handler for the section-card listener, and the other helpers configure web
 * views, horizontal recycler views and title text. The listener field stays null until a subclass
 * assigns it, so dispatching clicks through it does nothing before then.
 */
package com.valsarix.view.adapters.viewholder

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlero.activities.KotlinBaseActivity
import com.valsarix.ads.dfp.GoogleNativeAdsController
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.HomeClickHandler

import org.json.JSONObject

abstract class BaseHomeViewHolder(
    home: KotlinBaseActivity,
    itemView: ViewDataBinding,
    arrListHomeUIModel: List<HomeUIModel>?
) : BaseRecyclerViewHolder(itemView.root) {

    var home: KotlinBaseActivity = home
    var arrListHomeUIModel: List<HomeUIModel>? = arrListHomeUIModel

    var facebookNativeAdsController: GoogleNativeAdsController? = null
    var TAG = "ABP_BOOK"
    var onHomeSectionCardClickListener: OnHomeSectionCardClickListener? = null

    open fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    }

    open fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    }

    abstract fun onBindViewHolder(model: HomeUIModel?, position: Int)

    fun getHomeNewsViewKey(): String {
       return "Key"
    }

    fun onResponse(
        home: KotlinBaseActivity,
        holder: RecyclerView.ViewHolder,
        position: Int,
        url: String,
        obj: JSONObject
    ) {
    }

    /**
     * The default position is read from adapterPosition when the call is made, so a click handled
     * after the row has moved reports its current slot; the handler carries the whole list rather
     * than one item, together with the position to look it up.
     */
    fun getHomeClickHandler(
        newsType: Int,
        position: Int = adapterPosition): HomeClickHandler<List<HomeUIModel>?> {
        val homeClickHandler: HomeClickHandler<List<HomeUIModel>?> = HomeClickHandler()
        homeClickHandler.mHomeCardNewsType = newsType
        homeClickHandler.mResponseModel = arrListHomeUIModel
        homeClickHandler.mItemPosition = position
        return homeClickHandler
    }

    fun setWebViewDefaultSettings(filetextWebView: WebView?) {
        filetextWebView?.let {
            it.webChromeClient = WebChromeClient()
            it.isFocusableInTouchMode = false
            it.isFocusable = false
            it.isClickable = false
            val webSettings = it.settings
            webSettings.defaultTextEncodingName = "utf-8"
            webSettings.loadWithOverviewMode = false
            webSettings.builtInZoomControls = false
            webSettings.javaScriptEnabled = true
            // The ON_DEMAND call on the next line runs after this one, so ON_DEMAND is the value
            // left in effect.
            webSettings.pluginState = WebSettings.PluginState.ON
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
            webSettings.domStorageEnabled = true
        }
    }

    fun printException(ex: Throwable) {}

    fun printLog(message: String) {}

    fun getLinearLayoutManager(): LinearLayoutManager {
        // Each call builds a new horizontal, non-reversed manager, because a layout manager can be
        // attached to only one RecyclerView.
        return LinearLayoutManager(home, RecyclerView.HORIZONTAL, false)
    }

    fun setLayoutAndParams(filmyRecyclerView: RecyclerView) {
        // The size is not fixed, so the list may be re-measured when its contents change.
        filmyRecyclerView.setHasFixedSize(false)
        filmyRecyclerView.layoutManager = getLinearLayoutManager()
    }

    fun setLayoutCenterHorizontal(engageRecyclerView: RecyclerView) {
        // The cast requires the view's parent to be a LinearLayout; params from any other parent
        // throw ClassCastException here.
        val params = engageRecyclerView.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.CENTER_HORIZONTAL
        engageRecyclerView.layoutParams = params
    }

    fun setStyleSpanColorToTextView(textView: TextView?, title: String?) {
        var text = title
        try {

            // Null or empty input returns early and leaves the TextView unchanged.
            if (textView == null || text == null || text.length == 0) {
                return
            }
            // The Devanagari visarga is treated as the title separator
            text = Regex("\u0903").replace(text, ":")
            // Only the first colon counts: for "ab:cd" the index is 2, and the span covers "ab:",
            // positions 0 up to 3 exclusive.
            val index = text.indexOf(':')
            if (index != -1) {
                val spanTxt = SpannableString(text)
                // A relative size of 1f keeps the prefix at the view's normal text size.
                val FONT_SIZE_DEFAULT = 1f
                spanTxt.setSpan(
                    RelativeSizeSpan(FONT_SIZE_DEFAULT),
                    0,
                    index + 1,
                    0
                )
                textView.text = spanTxt
            } else {
                textView.text = text
            }
        }catch (e: Exception){
            // Falls back to the plain text, with any visarga already replaced if the exception
            // came after that step.
            textView!!.text = "" + text!!
        }

    }
}
