/*
 * Shows live blog entries in a RecyclerView, where each row has a title, a timestamp converted
 * from UTC, and an HTML body rendered in a WebView. The init block runs once and reads the domain,
 * language and dark-mode flag into fields that the rendering and link-handling code use later.
 * loadArticleContent wraps each body according to the embed it contains, applies the WebView
 * settings, and installs a client that takes over every link tap. Links matching the internal-news
 * constant in AppConstant go to startNotificationRedirectActivity, which chooses a gallery, video,
 * search or article screen; all other links open in MobileBannerResultActivity. The gallery,
 * article and external-link paths log an analytics event before they navigate.
 */
package com.valsarix.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebSettingsCompat

import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.mobilebanner.MobileBannerResultActivity
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.IntentKey
import com.ixraro.utility.AppDialogRepository
import com.garlero.activities.HomeActivity
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.ArticleScreenFontSizeConstant
import com.valsarix.model.FireBaseModel
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.liveblog.LiveBlogResponse
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.FireBaseUtility
import com.valsarix.utility.getAttributeColor
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.ArticleDetailsActivity
import com.valsarix.view.activities.DetailedGalleryActivity
import com.valsarix.view.activities.DetailedVideoPlayer
import com.cyleren.alvanix.R

/*
New liveblog list adapter to set the data to view
 */
class LiveblogListAdapter(private val activity: Activity?, liveBlogList: ArrayList<LiveBlogResponse?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Rows are backed by this list; getItemCount dereferences it with !!, so a null list throws as
     * soon as RecyclerView asks for the count.
     */
    private var liveBlogList: ArrayList<LiveBlogResponse?>?
    private var articleDetailsActivity: Activity? = null
    /**
     * Stays null if reading the application's language configuration fails inside init.
     */
    private var langConfig: LangConfiguraion? = null
    /**
     * Prefix that openWebViewActivity puts before relative link paths.
     */
    private var domain: String? = ""
    /**
     * Sent as the current language in both analytics events.
     */
    private var language: String? = ""
    /**
     * Read once at construction, so a later theme change only takes effect in a new adapter.
     */
    private var darkModeEnabled = false

    /**
     * Any exception while building or starting the intent is caught and ignored, so a bad link
     * simply does nothing.
     */
    private fun openWebViewActivity(url: String) {
        try {
            val title = "" //add Title if available
            val finalUrl: String = if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else domain + url
            performFirebaseEventForInAppWebviewArticle(finalUrl)
            if (!TextUtils.isEmpty(finalUrl)) {
                // Dismisses any dialog held by AppDialogRepository before the new screen opens.
                AppDialogRepository.getInstance().dismiss()
                val intent = Intent(activity, MobileBannerResultActivity::class.java)
                intent.putExtra(AppConstant.IntentKey.URL, finalUrl)
                intent.putExtra(AppConstant.IntentKey.TITLE, title)
                // articleDetailsActivity is the same object passed to the constructor, so a null
                // activity means no screen is opened.
                if (articleDetailsActivity != null) articleDetailsActivity!!.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Despite its name, the parameter carries the final URL, and it is stored as the destination
     * URL of a web-link tap event.
     */
    private fun performFirebaseEventForInAppWebviewArticle(title: String) {
        runCodeInTryCatch {
            val fireBaseModel = FireBaseModel()
            fireBaseModel.current_Language = language
            fireBaseModel.current_Screen = AppConstant.FIREBASEKEYS.LIVEBLOG_KEY
            fireBaseModel.source_ = AppConstant.FIREBASEKEYS.USER_ACTION
            fireBaseModel.subsequent_Interactions =
                AppConstant.FIREBASEKEYS.ARTICLE_WEB_LINK
            fireBaseModel.destination_Url = title
            fireBaseModel.destination_Type = AppConstant.FIREBASEKEYS.NA
            fireBaseModel.action_Type = AppConstant.FIREBASEKEYS.TAP
            fireBaseModel.logEventName = AppConstant.FIREBASEKEYS.LIVE_BLOG_ARTICLE
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(
                fireBaseModel,
                articleDetailsActivity
            )
        }
    }

    /**
     * Builds the same event shape as the web-link event, but marks it as an internal hyperlink
     * whose destination type is the caller's "gallery" or "article".
     */
    private fun performFirebaseEventForNativeArticle(title: String?, newsType: String) {
        runCodeInTryCatch {
            val fireBaseModel = FireBaseModel()
            fireBaseModel.current_Language = language
            fireBaseModel.current_Screen = AppConstant.FIREBASEKEYS.LIVEBLOG_KEY
            fireBaseModel.source_ = AppConstant.FIREBASEKEYS.USER_ACTION
            fireBaseModel.subsequent_Interactions =
                AppConstant.FIREBASE_EVENT_NAME_VALUE.INTERNAL_HYPERLINK
            fireBaseModel.destination_Url = title
            fireBaseModel.destination_Type = newsType
            fireBaseModel.action_Type = AppConstant.FIREBASEKEYS.TAP
            fireBaseModel.logEventName = AppConstant.FIREBASEKEYS.LIVE_BLOG_ARTICLE
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(
                fireBaseModel,
                articleDetailsActivity
            )
        }
    }

    /**
     * Called once per holder from its init, so sizes are fixed when the holder is created and do
     * not change on rebind.
     */
    private fun setFontSize(title: TextView, time_stamp: TextView) {
        title.setFontSize(ArticleScreenFontSizeConstant.LIVE_BLOG_TITLE_TEXT_SIZE_ARRAY)
        time_stamp.setFontSize(ArticleScreenFontSizeConstant.LIVE_BLOG_TIME_STAMP_TEXT_SIZE_ARRAY)
    }

    override fun getItemCount(): Int {
        return liveBlogList!!.size
    }

    /**
     * Branch order matters: content containing both an Instagram link and a Twitter link takes the
     * first branch and is loaded unwrapped. The Twitter and default branches put the styled shell
     * in front of the content. The jwplayer branch puts the content inside the body, with extra
     * iframe rules.
     */
    @SuppressLint("WrongConstant")
    fun loadArticleContent(articleContent: String, wvCpnt: WebView) {
        val htmlContentPart1 =
            "<html><body dir=\"ltr\"; style=\"text-align:left;\">" + "<style>img{display: inline; height:auto!important; width: 100%!important;} iframe{height:auto!important;width: 100%}</style>" + "</body></html>"
        var baseUrl = ""
        val data: String
        if (articleContent.contains("www.instagram.com/") || articleContent.contains("https://www.facebook.com/")) {
            baseUrl = "https://platform.instagram.com/en_US/embeds.js"
            val articleContentNew = articleContent
            data = articleContentNew
        } else if (articleContent.contains("https://twitter.com")) {
            baseUrl = "https://twitter.com"
            data = htmlContentPart1 + articleContent
        } else if (articleContent.contains("cdn.jwplayer")) {
            baseUrl = "https://cdn.jwplayer.com"
            val updatedArticleContent =
                "<style>img{display: inline; height:auto!important; width: 100%!important;} iframe{height:auto!important;width: 100%;frameborder:0;scrolling:auto;allowfullscreen  style=position:absolute;}</style>$articleContent"
            data = "<html><body dir=\"ltr\"; style=\"text-align:left;\">$updatedArticleContent</body></html>"
        } else {
            data = htmlContentPart1 + articleContent
        }
        // The base URL lets embed scripts and relative references resolve against the matching
        // origin; the default case uses an empty base.
        wvCpnt.loadDataWithBaseURL(
            baseUrl,
            data,
            "text/html", "utf-8", null
        )
        wvCpnt.isHorizontalScrollBarEnabled = false

        // WebSettings for webview
        val webSettings = wvCpnt.settings
        if (webSettings != null) {
            setWebViewSettings(webSettings)
        }
        // A new client is set on every bind because holders, and their WebViews, are recycled
        // across rows.
        wvCpnt.webViewClient = object : WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Force-dark is applied again after each page load, and only when the preference
                // was on at construction.
                if (darkModeEnabled && view != null) {
                    if (view.settings != null) {
                        WebSettingsCompat.setForceDark(
                            view.settings,
                            WebSettingsCompat.FORCE_DARK_ON
                        )
                    }
                }
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning true means the WebView never navigates by itself; every tapped link is
                // handed to another screen.
                val url = request.url.toString()
                // internal notification news web url
                if (url.contains(AppConstant.ASIA_NET_NEWS)) {
                    startNotificationRedirectActivity(url)
                } else {
                    openWebViewActivity(url)
                }
                return true
            }
        }
    }

    /**
     * Assumes every holder is a ListViewHolder, since onCreateViewHolder creates only that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = liveBlogList?.get(position)
        (holder as ListViewHolder).liveBlogTitle.text = model?.title
        holder.liveBlogTime.text = Utilities.getDateFromUTC(model?.eventTimeStamp)
        // A null body throws here through !!.
        loadArticleContent(model?.body!!, holder.liveBlogBody)
        // The theme attribute is resolved against articleDetailsActivity, so it must be non-null
        // for any row to bind.
        holder.liveBlogBody?.setBackgroundColor(
            articleDetailsActivity!!.getAttributeColor(
                R.attr.appBgColor
            )
        )
    }

    /**
     * Views are looked up once per holder; being an inner class lets init call the adapter's
     * setFontSize.
     */
    inner class ListViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        public val liveBlogTitle: TextView
        public val liveBlogTime: TextView
        public val liveBlogBody: WebView

        init {
            liveBlogTitle = mView.findViewById(R.id.title)
            liveBlogTime = mView.findViewById(R.id.timestamp)
            liveBlogBody = mView.findViewById(R.id.content)
            setFontSize(liveBlogTitle, liveBlogTime)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.live_blog_list_item, parent, false)
        return ListViewHolder(view)
    }

    /**
     * Finishes the current activity after launching HomeActivity, so the search results replace
     * the live blog screen.
     */
    fun openSearchPage(query: String?) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.putExtra(AppConstant.IntentKey.SHOW_FRAGMENT, AppConstant.FragmentTagNames.SEARCH)
        intent.putExtra(AppConstant.IntentKey.SEARCHTEXT, query)
        if (activity != null) activity!!.startActivity(intent)
        if (activity != null) activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        if (activity != null) activity?.finish()
    }

    /**
     * set web view settings
     *
     * @param webSettings
     */
    fun setWebViewSettings(webSettings: WebSettings) {
        // Called from loadArticleContent on every bind, after the HTML has been handed to the
        // WebView.
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptEnabled = true
        // The index comes from the user's selected font position and must be within the bounds of
        // the size array.
        webSettings.defaultFontSize =
            ArticleScreenFontSizeConstant.LIVE_BLOG_WEBVIEW_CONTENT_TEXT_SIZE_ARRAY[MainApplication.instance.selectedFontTypePosition].toInt()
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = false
        // File access is turned off while content-provider access stays on.
        webSettings.allowFileAccess = false
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.setAllowContentAccess(true)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // This second assignment replaces SINGLE_COLUMN, so TEXT_AUTOSIZING is the layout in
        // effect.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
    }

    /**
     * to start articleDetails activity for internal notification
     * @param clickinUrl clicked url
     */
    fun startNotificationRedirectActivity(clickinUrl: String) {
        // Checks run in this order: gallery, video, search topic, then article as the fallback.
        val dataList =
            CommonUtils.getUrlAndLanugageCodeFromIntentDataForDeepLinking(clickinUrl)
        // Index 1 of the deep-link result is used as the navigation path; if the helper returns
        // null, the path becomes the text "null".
        val navigationUrl = dataList?.get(1).toString()
        // check for gallery url
        val intent: Intent
        if (clickinUrl.contains(".com/gallery/")) {
            performFirebaseEventForNativeArticle(dataList?.get(1).toString(), "gallery")
            intent = Intent(articleDetailsActivity, DetailedGalleryActivity::class.java)
            intent.putExtra(AppConstant.JsonKey.URLPATH, navigationUrl)
            intent.putExtra(IntentKey.IS_FROM, IntentKey.OTHER)
            intent.putExtra(IntentKey.CATEGORYNAME, "")
        } else if (clickinUrl.contains(".com/video/")) {
            // check for video url
            intent = Intent(articleDetailsActivity, DetailedVideoPlayer::class.java)
            // The video path passes the path under the URL key and logs no analytics event.
            intent.putExtra(IntentKey.URL, navigationUrl)
            intent.putExtra(IntentKey.IS_FROM, IntentKey.OTHER)
            intent.putExtra(IntentKey.CATEGORY, "")
        } else {
            // check for search query
            if (clickinUrl.contains("search?topic=")) {
                // For "x.com/search?topic=elections" the query is "elections"; a URL ending at the
                // marker passes an empty query.
                runCodeInTryCatch {
                    val splitData =
                        clickinUrl.split("search?topic=").toTypedArray()
                    splitData[1]?.let { openSearchPage(it) }
                }
                // Returns early, so the search path never reaches the shared startActivity call
                // below.
                return
            }
            performFirebaseEventForNativeArticle(dataList?.get(1).toString(), "article")
            // ArticleDetailsActivity receives a one-item list with tapped position 0, so it opens
            // only this article.
            val linkedList = ArrayList<String?>()
            linkedList.add(navigationUrl)
            intent = Intent(activity, ArticleDetailsActivity::class.java)
            intent.putStringArrayListExtra("list", linkedList)
            intent.putExtra("tappedPosition", 0)
            intent.putExtra(IntentKey.URL, navigationUrl)
            intent.putExtra(IntentKey.IS_FROM, IntentKey.OTHER)
            intent.putExtra(IntentKey.CATEGORY, "")
        }
        // A null articleDetailsActivity means the built intent is never started.
        articleDetailsActivity?.startActivity(intent)
    }

    /*
    * Set activity, liveblost list and a boolean reference for setting the styles for live blogs
    * @param activity
    * @param liveBlogList
    */
    init {
        // If this lookup fails, domain and language keep their empty-string defaults.
        runCodeInTryCatch {
            langConfig = MainApplication.instance?.languageConfiguraion
            domain = langConfig?.domain
            language = langConfig?.language
        }
        this.liveBlogList = liveBlogList
        // Both activity references point to the same object; the two fields are used
        // interchangeably when starting screens.
        articleDetailsActivity = activity
        darkModeEnabled =
            SharedPreferenceHelper.getInstance(activity).isDarkModeEnabled
    }
}
