/*
 * Shows one article, chosen by position from the host ArticleDetailsActivity's URL set.
 * onCreateView builds the request URL, asks ArticleViewModel for the article and routes each
 * result through subscribeArticleDeatailsUi, which fills the views in updateUi. Ordinary articles
 * render their HTML body in a WebView; its page-finished callback later reveals tags and related
 * articles. Live blogs fill a RecyclerView in pages of up to five from a Partition:
 * onBottomReached appends the next page and the refresh button prepends newer entries. Visibility
 * comes from setMenuVisibility and onStart, and together with isErrorHappend and articleResponse
 * it decides when the error view is toggled and the setTopListener callback fires.
 */
package com.valsarix.view.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebSettingsCompat

import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.customviews.InteractiveScrollView
import com.ixraro.mobilebanner.MobileBannerResultActivity
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppDialogRepository
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.garlero.activities.KotlinBaseActivity
import com.garlero.network.api.AlvanixResult
import com.valsarix.adapter.LiveblogListAdapter
import com.valsarix.adapter.RelatedArticlesAdapter
import com.valsarix.database.AlvanixDatabase
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.extension.setFontSize
import com.valsarix.extension.getTextSize
import com.valsarix.fontsize.screenfontsizeconstant.ArticleScreenFontSizeConstant
import com.valsarix.model.FireBaseModel
import com.valsarix.model.article.ArticleResponse
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.liveblog.LiveBlogResponse
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.getAttributeColor
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.getCompleteReplacedUrlForNotification
import com.valsarix.utility.FireBaseUtility
import com.valsarix.utility.Partition
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.userinterest.categoryview.AlvanixUserInterestTagView.TagClickListener
import com.valsarix.userinterest.categoryview.AlvanixUserInterestTagView.TagsFontSizeListener
import com.valsarix.view.activities.ArticleDetailsActivity
import com.valsarix.view.activities.DetailedGalleryActivity
import com.valsarix.view.activities.DetailedVideoPlayer
import com.valsarix.viewmodel.ArticleViewModel
import com.valsarix.viewmodel.LiveBlogAllContentViewModel
import com.taboola.android.TBLClassicPage
import com.taboola.android.TBLClassicUnit
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.listeners.TBLClassicListener
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.FragmentArticleConstraintBinding

import kotlin.properties.Delegates

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * Serves as the click listener only for the live-blog refresh button, the one view that registers
 * this fragment. It also receives onBottomReached from the InteractiveScrollView in the layout,
 * which drives live-blog paging.
 */
class ArticleFragment : BaseFragment(), View.OnClickListener, InteractiveScrollView.OnBottomReachedListener {

    /**
     * Must be assigned before onCreateView, because all three view models are obtained through it
     * there; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null until onCreateView inflates the layout; nearly every access uses ?., so calls
     * made before inflation quietly do nothing.
     */
    private var binding: FragmentArticleConstraintBinding? = null

    /**
     * Cast from the host in onCreateView. loadArticleContent and both Firebase helpers dereference
     * it with !!, so they need the fragment attached to an ArticleDetailsActivity.
     */
    internal var articleDetailsActivity: ArticleDetailsActivity? = null

    /**
     * The host's urlsSet; the position argument is resolved with elementAt, so the set's iteration
     * order decides which article this instance shows.
     */
    var articlesList: LinkedHashSet<String>? = null
    private var darkModeEnabled: Boolean = false
    /**
     * The relative article path. It is joined to langConfig.domain for the share text and the
     * widget page URL, and to webApiEndpoint for the API request.
     */
    var urlOfArticle: String? = null
    var articleResponse: ArticleResponse? = null
    var tagsArray: ArrayList<String>? = null
    private var scrollView: InteractiveScrollView? = null
    private lateinit var articleViewModel: ArticleViewModel
    private var webSetting: WebSettings? = null
    /**
     * Mirrors the last value passed to setMenuVisibility; fetchContent does nothing while it is
     * false.
     */
    var userVisibleHint1 = false
    internal var bookMark: ImageView? = null
    private var shareCircularImg: ImageView? = null
    internal var langConfig: LangConfiguraion? = null
    val TAG1 = "ArticleFragmentTag1"
    val TAG = "ArticleFragmentTag"

    private var language: String? = ""
    private var skeletonScreen: SkeletonScreen? = null

    private var classicUnit: TBLClassicUnit? = null
    /**
     * Set by fetchContent so that later visibility changes do not ask the widget for content a
     * second time.
     */
    private var isTaboolaFetched = false
    private var mTaboolaWidget: FrameLayout? = null
    private var articleDescriptionWebview: WebView? = null
    internal var bookmarkEntity: BookmarkEntity? = null
    lateinit var alvanixDatabase: AlvanixDatabase
    private var liveBlogList: RecyclerView? = null
    private var liveBlogAdapter: LiveblogListAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Live-blog entries split into pages of up to five. liveBlogListPageIndex points at the next
     * page to append.
     */
    private var partitionList: Partition<LiveBlogResponse>? = null
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    /**
     * Backing list handed to LiveblogListAdapter. Pages are appended at the end, refreshed entries
     * are inserted at the front, and the adapter is told with notifyDataSetChanged.
     */
    private var liveblogDataList: ArrayList<LiveBlogResponse?> = ArrayList()
    /**
     * Filled only when the article URL is built in the non-notification branch of onCreateView.
     */
    var articleUrl: String = ""
    private var completeArticleUrl: String = ""
    private var isLiveBlog: Boolean = false
    var isFragmentVisible: Boolean = false
    /**
     * Next page index into partitionList. After the last page it is pushed once to size + 1, so
     * the ad and related articles load on only the first bottom hit past the end.
     */
    private var liveBlogListPageIndex: Int = 0
    /**
     * Set on article errors, live-blog errors and empty live-blog results. It is only ever
     * assigned true here, so once set the error view wins on every later callback.
     */
    private var isErrorHappend: Boolean = false
    private lateinit var liveBlogAllContentViewModel: LiveBlogAllContentViewModel
    private lateinit var liveBlogAllContentOnTimeStampViewModel: LiveBlogAllContentViewModel

    private var mShouldFetch = false

    /**
     * Reading this before setTopListener throws IllegalStateException.
     * setImageAndCategoryForCurrentNews1 invokes it, so the host must register it before a result
     * or error can meet a visible fragment.
     */
    var block: ((ArticleResponse?, Boolean) -> Unit) by Delegates.notNull()

    companion object {
        // Lives in the companion object, so every instance shares it and each newInstance call
        // overwrites it. Each fragment itself reads its position from its own arguments.
        var position = -1
        // Packs the position and source into the arguments read by onCreateView. For example,
        // newInstance(3, NOTIFICATION) shows the fourth URL in urlsSet and builds its request
        // through getCompleteReplacedUrlForNotification.
        fun newInstance(value: Int, isFrom: String): ArticleFragment {
            position = value
            val articleFragment = ArticleFragment()
            val bundle = Bundle()
            bundle.putInt(AppConstant.IntentKey.ARTICLE_POSITION, value)
            bundle.putString(AppConstant.IntentKey.IS_FROM, isFrom)
            articleFragment.arguments = bundle
            return articleFragment
        }
    }

    /**
     * Initialises the recommendation library with the publisher id from the language config,
     * builds one classic unit for domain + urlOfArticle and adds it to the frame below the
     * article. The closing fetchContent call loads it at once only if the fragment is already
     * visible; otherwise setMenuVisibility triggers the fetch later.
     */
    private fun buildBelowArticleWidget(context: Context) {
        val taboola = langConfig?.adCodes?.androidAdCodes?.taboola
        val pubId = taboola?.tbArticle?.pubId
        com.taboola.android.Taboola.init(TBLPublisherInfo(pubId))
        mTaboolaWidget = binding?.taboolaWidgetBelowArticle
        @Suppress("UNUSED_VARIABLE") val timeStampOfPageCall =
            System.currentTimeMillis().toString()
        // If langConfig or its domain is null, Kotlin's String?.plus writes the text "null", so
        // domain null with path "a/b" gives "nulla/b".
        val pageUrl =
            langConfig?.domain + urlOfArticle
        val tbArticle = taboola?.tbArticle
        AppLogsUtil.INSTANCE.i(TAG, "Page Url=$pageUrl on ${hashCode()}")
        val classicPage: TBLClassicPage = com.taboola.android.Taboola.getClassicPage(pageUrl, tbArticle?.pageType)
        // The listener is an empty subclass, so no unit callbacks are handled here.
        classicUnit = classicPage.build(requireContext(),
            tbArticle?.placementName,
            tbArticle?.modeName, 1, object : TBLClassicListener() {})
        val extraProperties = HashMap<String, String>()
        // The darkMode extra is added only when dark mode is on; otherwise an empty map is set.
        if (SharedPreferenceHelper.getInstance(this.requireContext()).isDarkModeEnabled) extraProperties["darkMode"] =
            "true"
        classicUnit?.setUnitExtraProperties(extraProperties)
        mTaboolaWidget?.addView(classicUnit)
        fetchContent()
    }

    /**
     * Hands the bookmark lookup for this response to
     * ArticleFragmentCheckArtcleBookmarkedOrNotClosure through runCodeInTryCatch.
     */
    private fun checkArtcleBookmarkedOrNot(articleResponse: ArticleResponse?) {
        runCodeInTryCatch(block = ArticleFragmentCheckArtcleBookmarkedOrNotClosure(articleResponse, this))
    }


    /**
     * Called from buildBelowArticleWidget and from setMenuVisibility. Whichever runs while the
     * fragment is visible fetches the unit and marks it fetched.
     */
    private fun fetchContent() {
        if (userVisibleHint1) {
            AppLogsUtil.INSTANCE.i(TAG, "execute fetchContent with Url=$urlOfArticle on ${hashCode()}")
            classicUnit?.fetchContent()
            isTaboolaFetched = true
        }
    }

    /**
     * Unchecked cast of the host; the result feeds LiveblogListAdapter, and a host of another type
     * throws ClassCastException.
     */
    override fun getInjectedActivity(): KotlinBaseActivity {
        return activity as KotlinBaseActivity
    }

    /**
     * Reads the 300x250 banner code from langConfig, falling back to an empty string, and logs the
     * application-wide config's banner code. Each step is wrapped in runCodeInTryCatch.
     */
    private fun loadAd() {
        runCodeInTryCatch {
            var adCode = ""
            runCodeInTryCatch {
                adCode = langConfig?.adCodes?.androidAdCodes?.dfp?.bannerCode300x250BannerCode ?: ""
            }
            Log.d("@@#","aya" + MainApplication.instance.languageConfiguraion?.adCodes?.androidAdCodes?.dfp?.bannerCode300x250BannerCode)
        }
    }

    /**
     * Wraps the article HTML according to the first embed host found in the body and loads it with
     * a matching base URL. It then installs the client that styles text and triggers the
     * below-article content, and applies the WebView settings.
     */
    private fun loadArticleContent(bodyText: String) {
        articleDescriptionWebview?.setBackgroundColor(getAttributeColor(articleDetailsActivity!!,
            R.attr.appBgColor))
        // Left-aligned LTR page prefix with width rules for images and iframes. The last two
        // branches prepend it to the body.
        val bodyTextAligningLeft =
            StringBuilder().append("<html><body dir=\"ltr\"; style=\"text-align:left;\">").append("<style>img{display: inline; height:auto!important; width: 100%!important;} iframe{height:auto!important;width: 100%}</style>")
                .append("</body></html>").toString()
        // Branches are tested in this order and only the first match applies; for example, a body
        // holding both an Instagram link and a Twitter link takes this branch.
        if (bodyText.contains("www.instagram.com/")) {
            val instaStyle = "<style>img{display: inline;height:auto!important; width: 100%!important;} iframe{width: 100%}</style>"
            val instaData = "$instaStyle$bodyText"
            val webData = "<html><body dir=\"ltr\"; style=\"text-align:left;\">$instaData</body></html>"
            articleDescriptionWebview?.loadDataWithBaseURL("https://platform.instagram.com/en_US/embeds.js", webData, "text/html", "utf-8", null)
        } else if (bodyText.contains("www.facebook.com/")) {
            val instaStyle = "<style>img{display: inline; width: 100%!important;} iframe{width: 100%}</style>"
            val instaData = "$instaStyle$bodyText"
            val webData = "<html><body dir=\"ltr\"; style=\"text-align:left;\">$instaData</body></html>"
            articleDescriptionWebview?.loadDataWithBaseURL("https://platform.instagram.com/en_US/embeds.js", webData, "text/html", "utf-8", null)
        } else if (bodyText.contains("https://twitter.com/")) {
            articleDescriptionWebview?.loadDataWithBaseURL("https://twitter.com", bodyText, "text/html", "utf-8", null)
        } else if (bodyText.contains("cdn.jwplayer")) {
            val instaStyle = "<style>img{display: inline; height:auto!important; width: 100%!important;}" +
                " iframe{height:auto!important;width: 100%;frameborder:0;scrolling:auto;allowfullscreen  style=position:absolute;}</style>"
            val instaData = "$instaStyle$bodyText"
            val webData = "<html><body dir=\"ltr\"; style=\"text-align:left;\">$instaData</body></html>"
            articleDescriptionWebview?.loadDataWithBaseURL("https://cdn.jwplayer.com", webData, "text/html", "utf-8", null)
        } else if (bodyText.contains("https://geo.dailymotion.com")) {
            articleDescriptionWebview?.loadDataWithBaseURL("", bodyTextAligningLeft + bodyText, "text/html", "utf-8", null)
        } else {
            articleDescriptionWebview?.loadDataWithBaseURL("", bodyTextAligningLeft + bodyText, "text/html", "utf-8", null)
        }
        articleDescriptionWebview?.isHorizontalScrollBarEnabled = false
        // Replaced on every call, so only the latest body's client is active.
        articleDescriptionWebview?.webViewClient = object : WebViewClient() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (darkModeEnabled) {
                    // Force dark is applied only once webSetting has been captured from the
                    // WebView.
                    webSetting?.let {
                        articleDescriptionWebview?.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");")
                        WebSettingsCompat.setForceDark(it, WebSettingsCompat.FORCE_DARK_ON)
                    }
                } else {
                    articleDescriptionWebview?.loadUrl("javascript:document.body.style.setProperty(\"color\", \"black\");")
                }
                loadWebviewbelowData()
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val webPageUrl = request.url.toString()
                if (webPageUrl.contains(AppConstant.ASIA_NET_NEWS)) {
                    startNotificationRedirectActivity(webPageUrl)
                } else openWebViewActivity(webPageUrl)

                return true
            }
        }
        webSetting = articleDescriptionWebview?.settings
        webSetting?.let {
            setWebViewSettings(it)
        }

    }

    /**
     * Waits 1500 ms on the calling thread's looper, then shows the tags only if updateUi set
     * tagsArray. The tag click listener is installed and related articles load whether or not tags
     * exist.
     */
    fun loadWebviewbelowData() {
        loadAd()
        Handler().postDelayed({
            if (tagsArray != null) {
                binding?.apply {
                    tagsBlock?.visibility = VISIBLE
                    tagsView?.visibility = VISIBLE
                    tagsArray?.let {
                        setTags(it)
                    }
                }
            }
            binding?.tagsView?.setClickListener(tagClickListener())
            loadRelatedArticles()
        }, 1500)
    }

    /**
     * Uses the article list of the first widgetConfig entry. A non-empty list fills a horizontal
     * RecyclerView; otherwise the block is hidden.
     */
    private fun loadRelatedArticles() {
        val template = articleResponse?.template?.widgetConfig?.getOrNull(0)?.article
        if (template != null && template.isNotEmpty()) {

            binding?.relatedArticlesBlock?.visibility = VISIBLE
            val linearLayoutManager = LinearLayoutManager(articleDetailsActivity, RecyclerView.HORIZONTAL, false)
            binding?.relatedArticlesRecylw?.layoutManager = linearLayoutManager
            binding?.relatedArticlesRecylw?.adapter =
                RelatedArticlesAdapter(articleDetailsActivity, template)
            binding?.relatedArticlesTextView?.visibility = VISIBLE
            // Further handling of the template list is passed to
            // ArticleFragmentLoadRelatedArticlesClosure.
            runCodeInTryCatch(block = ArticleFragmentLoadRelatedArticlesClosure(template, this))

        } else {
            binding?.relatedArticlesBlock?.visibility = GONE
        }

        // Covers a null or empty template, hiding the label that the first branch would have
        // shown.
        runCodeInTryCatch {
            if (template.isNullOrEmpty()) {
                binding?.relatedArticlesTextView?.visibility = GONE
            }
        }
    }

    /**
     * Called from onViewCreated, once the bound views exist; each view gets its size array through
     * the setFontSize extension.
     */
    private fun setFontSize() {
        binding?.articleTitle.setFontSize(ArticleScreenFontSizeConstant.ARTICLE_HEADLINE_APPEARING_JUST_BELOW_ARTICLE_THUMBNAIL_SIZE_ARRAY)
        binding?.articleAuthor.setFontSize(ArticleScreenFontSizeConstant.PUBLISHED_BY_EDITORIAL_TEAM_NAME_SIZE_ARRAY)
        binding?.articleTime.setFontSize(ArticleScreenFontSizeConstant.PUBLISHED_DATE_TIME_SIZE_ARRAY)
        binding?.relatedArticlesTextView.setFontSize(ArticleScreenFontSizeConstant.RELATED_ARTICLES_TEXT_LABEL_SIZE_ARRAY)
    }

    private fun setLiveBlogFontSize() {
        binding?.getLiveUpdtesBtn.setFontSize(ArticleScreenFontSizeConstant.LIVE_BLOG_REFRESH_CONTENT_TEXT_SIZE_ARRAY)
    }

    /**
     * Acts only when the fragment is visible and there is either an error or a loaded article. It
     * is called from every result handler and from onVisible, so whichever comes last fires the
     * callback. For example, if a result arrives while hidden nothing happens, and the next
     * onVisible then toggles the error view and invokes block.
     */
    private fun setImageAndCategoryForCurrentNews1(alvanixResults: AlvanixResult<ArticleResponse>? = null) {
        if (isFragmentVisible && isErrorHappend.or(articleResponse!=null)) {
            performErrorAction(isErrorHappend)
            block.invoke(articleResponse, isErrorHappend)
        }
    }

    /**
     * Logs the unhandled-article event even for an empty URL, then opens
     * MobileBannerResultActivity with an empty title. Any exception is swallowed.
     */
    private fun openWebViewActivity(webPageUrl: String) {
        try {
            performFirebaseEventForInAppWebviewArticle()
            if (!TextUtils.isEmpty(webPageUrl)) {
                AppDialogRepository.getInstance().dismiss()
                val intent = Intent(activity, MobileBannerResultActivity::class.java)
                intent.putExtra(AppConstant.IntentKey.URL, webPageUrl)
                intent.putExtra(AppConstant.IntentKey.TITLE, "")
                startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Records an internal-hyperlink tap. The caller's path goes in as the destination URL and
     * "gallery" or "article" as the destination type; the language comes from the application-wide
     * config.
     */
    private fun performFirebaseEventForNativeArticle(title: String, newsType: String) {
        runCodeInTryCatch {
            val themeType = CommonUtils.isDarkTheme(articleDetailsActivity!!)
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, MainApplication.instance.languageConfiguraion?.language)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.FIREBASEKEYS.NEWSARTICLE)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, themeType)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.DEEP_LINK)
            bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, title)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, newsType)
            bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
            activity?.let {
                FirebaseAnalytics.getInstance(it).logEvent(
                    AppConstant.FIREBASE_EVENT_NAME_VALUE.INTERNAL_HYPERLINK, bundle
                )
            }
        }
    }

    /**
     * Logged before a link opens in the in-app browser. Destination fields are set to NA, and the
     * language comes from langConfig.
     */
    private fun performFirebaseEventForInAppWebviewArticle() {
        runCodeInTryCatch {
            val currentLanguage = langConfig?.language
            val themeType = CommonUtils.isDarkTheme(articleDetailsActivity!!)
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, currentLanguage)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.FIREBASEKEYS.NEWSARTICLE)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, themeType)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASE_EVENT_NAME_VALUE.INTERNAL_HYPERLINK)
            bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
            activity?.let {
                FirebaseAnalytics.getInstance(it).logEvent(
                    AppConstant.FIREBASE_EVENT_NAME_VALUE.UNHANDELED_ARTICLE_TYPE, bundle
                )
            }
        }
    }

    /**
     * Shows either the error image or the main content, and locks scrolling while the error is
     * shown.
     */
    private fun performErrorAction(showError: Boolean) {
        binding?.let {
            if (showError) {
                it.errorMessageImageView.visibility = VISIBLE
                it.mainContent.visibility = GONE
                it.scrollView.enableScrolling = false
            } else {
                it.errorMessageImageView.visibility = GONE
                it.mainContent.visibility = VISIBLE
                it.scrollView.enableScrolling = true
            }
        }
    }

    /**
     * Enables images, JavaScript and DOM storage for embedded scripts, and blocks file access from
     * and to file URLs.
     */
    private fun setWebViewSettings(webSettings: WebSettings) {
            webSettings.loadsImagesAutomatically = true
            webSettings.javaScriptEnabled = true
            // The default font size is taken from ARTICLE_CONTENT_SIZE_ARRAY at the user's
            // selected font position and truncated with toInt. For example, position 1 reads the
            // second entry; a position outside the array throws.
            webSettings.defaultFontSize = ArticleScreenFontSizeConstant.ARTICLE_CONTENT_SIZE_ARRAY[MainApplication.instance.selectedFontTypePosition].toInt()
            webSettings.domStorageEnabled = true
            webSettings.useWideViewPort = false
            webSettings.loadWithOverviewMode = false
            webSettings.allowFileAccess = false
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.allowContentAccess = true
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
    }

    /**
     * SUCCESS keeps the response, starts the bookmark check, schedules the UI fill, dismisses the
     * dialog and tries the callback. ERROR sets the flag and tries the callback.
     * NETWORK_NOT_AVAILABLE is only logged, and any other status is ignored.
     */
    private fun subscribeArticleDeatailsUi(alvanixArticleResults: AlvanixResult<ArticleResponse>) {
        when (alvanixArticleResults.status) {
            AlvanixResult.Status.SUCCESS -> {
                articleResponse = alvanixArticleResults.data
                checkArtcleBookmarkedOrNot(articleResponse)
                updateUi(articleResponse)
                AppDialogRepository.getInstance().dismiss()
                setImageAndCategoryForCurrentNews1()
            }
            AlvanixResult.Status.ERROR -> {
                AppDialogRepository.getInstance().dismiss()
                isErrorHappend = true
                setImageAndCategoryForCurrentNews1()
            }

            AlvanixResult.Status.NETWORK_NOT_AVAILABLE -> {
                Log.d("ArticleFragment", "NETWORK_NOT_AVAILABLE")
            }
            else -> {
            }
        }
    }

    /**
     * Posted to the handler so the views are filled after the current message. A null response
     * leaves them untouched.
     */
    private fun updateUi(response: ArticleResponse?) {
        Handler().post {
            response?.apply {
                binding?.articleTitle?.text = this.title
                publishedDate?.let {
                    binding?.articleTime?.text = Utilities().getDateFromMS(it.toLong())
                }

                // String?.equals is null-safe, so a null type takes the article branch.
                if (this.type.equals(AppConstant.NewsType.LIVE_BLOGS)) {
                    isLiveBlog = true
                    liveBlogList = binding?.livebloglist
                    liveBlogList?.visibility = VISIBLE
                    // Hiding the WebView means no body is loaded for live blogs, so onPageFinished
                    // never reveals tags; related articles then come from onBottomReached.
                    articleDescriptionWebview?.visibility = GONE
                    binding?.tagsBlock?.visibility = GONE
                    liveBlogAdapter = LiveblogListAdapter(getInjectedActivity(), liveblogDataList)
                    mLinearLayoutManager = LinearLayoutManager(activity)
                    liveBlogList?.layoutManager = mLinearLayoutManager
                    liveBlogList?.setHasFixedSize(true)
                    liveBlogList?.itemAnimator = DefaultItemAnimator()

                    liveBlogList?.addItemDecoration(
                        DividerItemDecoration(
                            liveBlogList?.context, DividerItemDecoration.VERTICAL
                        )
                    )

                    // Placeholder rows from item_skeleton_news stay over the list until
                    // subscribeAllLiveBlogDetails hides them.
                    skeletonScreen = Skeleton.bind(liveBlogList)
                        .adapter(liveBlogAdapter)
                        .shimmer(false)
                        .angle(20)
                        .frozen(false)
                        .duration(600)
                        .count(10)
                        .load(R.layout.item_skeleton_news)
                        .show()

                    val liveBlogId = this.id

                    // Endpoint E, path P and id 42 give "EP?articleId=42".
                    val liveBlogAvailableContentUrl =
                        "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}" +
                            "${MainApplication.instance.languageConfiguraion?.liveBlogGetAllContentUrl}?" +
                            "articleId=$liveBlogId"

                    liveBlogAllContentViewModel.getLiveBlogAllData(liveBlogAvailableContentUrl)
                        .observe(viewLifecycleOwner) { alvanixLiveBlogContentResults ->
                            subscribeAllLiveBlogDetails(alvanixLiveBlogContentResults)
                        }; binding?.getLiveUpdtesBtn?.visibility = VISIBLE
                    binding?.getLiveUpdtesBtn?.setOnClickListener(this@ArticleFragment)
                } else {
                    isLiveBlog = false
                    binding?.getLiveUpdtesBtn?.visibility = GONE
                    val bodyText = this.body
                    bodyText?.let { loadArticleContent(it) }
                    binding?.articleAuthor?.text = bylineUserName + " | "
                    // The tags kept here are what loadWebviewbelowData shows after the page
                    // finishes.
                    tagsArray = seoMetaData?.tags as ArrayList<String>?
                    binding?.tagsBlock?.visibility = VISIBLE
                }
            }
        }
    }



    /**
     * On a non-empty result, splits the entries into pages of up to five and appends the first
     * page. For example, 12 entries give pages of 5, 5 and 2: the first 5 show and the index
     * becomes 1. An empty list or ERROR hides the skeleton and goes down the error path.
     */
    fun subscribeAllLiveBlogDetails(response: AlvanixResult<ArrayList<LiveBlogResponse>>) {
        when (response.status) {
            AlvanixResult.Status.SUCCESS -> {
                response.data?.let { liveBlogResponse: ArrayList<LiveBlogResponse> ->
                    if (liveBlogResponse.size > 0) {
                        partitionList = Partition.ofSize(liveBlogResponse, 5)
                        val list = partitionList?.get(liveBlogListPageIndex++)
                        liveblogDataList.addAll(list!!)
                        liveBlogAdapter?.notifyDataSetChanged()
                        skeletonScreen?.hide()
                    } else {
                        skeletonScreen?.hide()
                        isErrorHappend = true
                        setImageAndCategoryForCurrentNews1()
                    }
                }
            }
            AlvanixResult.Status.ERROR -> {
                skeletonScreen?.hide()
                isErrorHappend = true
                setImageAndCategoryForCurrentNews1()
            }
            AlvanixResult.Status.NETWORK_NOT_AVAILABLE -> {
                Log.d("ArticleFragment", "NETWORK_NOT_AVAILABLE")
            }
            else -> {
            }
        }
    }

    /**
     * Sizes the tags from the trending-topics array; the result is null when the binding or tag
     * view is missing.
     */
    private fun setTags(tagsArray: ArrayList<String>): Unit? {
        val fontSize =
            ArticleScreenFontSizeConstant.TRENDING_TOPICS_APPEARING_AT_THE_BOTTOM_OF_THE_ARTICLE_SIZE_ARRAY.getTextSize()
        return binding?.tagsView?.setTagsWithFontSize(fontSize.toInt(), tagsArray, tagsFontSizeListener())
    }

    /**
     * Live blogs only. Each bottom hit appends the next page while pages remain. With 3 pages and
     * the index at 1, hits append page 1 and then page 2; the next hit finds index 3 == size,
     * bumps it to 4 and loads the ad and related articles. Later hits only log.
     */
    override fun onBottomReached() {
        if (isLiveBlog) {
            if (partitionList == null || partitionList!!.isEmpty() || liveBlogListPageIndex >= partitionList!!.size) {
                AppLogsUtil.INSTANCE.i("ReachedBottom", "false case")

                if (partitionList != null && liveBlogListPageIndex == partitionList?.size) {
                    ++liveBlogListPageIndex
                    loadAd()
                    loadRelatedArticles()
                }
            } else {
                if (partitionList != null) {
                    AppLogsUtil.INSTANCE.i("ReachedBottom", "TRUE==size$liveBlogListPageIndex")
                    val list = partitionList?.get(liveBlogListPageIndex++)
                    liveblogDataList.addAll(list!!)
                    liveBlogAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Opens the search fragment in HomeActivity with the given text and finishes the current
     * activity.
     */
    fun openSearchPage(text: String) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.putExtra(AppConstant.IntentKey.SHOW_FRAGMENT, AppConstant.FragmentTagNames.SEARCH)
        intent.putExtra(AppConstant.IntentKey.SEARCHTEXT, text)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
        activity?.finish()
    }

    /**
     * Routes an in-article link by URL pattern, testing gallery, then video, then search topic,
     * and otherwise opening the article. Element 1 of the parsed result is the path handed on. If
     * parsing yields null, the path becomes the text "null".
     */
    private fun startNotificationRedirectActivity(url: String) {
        val notificationUrl = CommonUtils.getUrlAndLanugageCodeFromIntentDataForDeepLinking(url)
        val listItem = notificationUrl?.get(1).toString()
        if (url.contains(".com/gallery/")) {
            performFirebaseEventForNativeArticle(notificationUrl?.get(1).toString(), "gallery")
            val intent = Intent(articleDetailsActivity, DetailedGalleryActivity::class.java)
            intent.putExtra(AppConstant.JsonKey.URLPATH, listItem)
            intent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER)
            intent.putExtra(AppConstant.IntentKey.CATEGORYNAME, "")
            articleDetailsActivity?.startActivity(intent)
        } else if (url.contains(".com/video/")) {
            val intent = Intent(articleDetailsActivity, DetailedVideoPlayer::class.java)
            intent.putExtra(AppConstant.IntentKey.URL, listItem)
            intent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER)
            intent.putExtra(AppConstant.IntentKey.CATEGORY, "")
            articleDetailsActivity?.startActivity(intent)
        } else if (url.contains("search?topic=")) {
            runCodeInTryCatch {
                // For example, ".../search?topic=abc" opens the search page with "abc".
                openSearchPage(url.substringAfter("search?topic="))
            }
        } else {
            // The article screen is opened with a one-item list and tapped position 0, so it shows
            // just this path.
            performFirebaseEventForNativeArticle(notificationUrl?.get(1).toString(), "article")
            val articlesList = ArrayList<String>()
            articlesList.add(listItem)
            val intent = Intent(activity, ArticleDetailsActivity::class.java)
            intent.putStringArrayListExtra("list", articlesList)
            intent.putExtra("tappedPosition", 0)
            intent.putExtra(AppConstant.IntentKey.URL, listItem)
            intent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER)
            intent.putExtra(AppConstant.IntentKey.CATEGORY, "")
            startActivity(intent)
        }
    }

    override fun lazyLoad() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the share action.
        setHasOptionsMenu(true)
    }

    /**
     * Inflates the layout and obtains the view models, then selects and requests the article. It
     * wires scrolling, the recommendation widget, bookmark and share, and finally fills the ad
     * slots.
     */
    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_constraint, container, false)

        articleViewModel = ViewModelProviders.of(this, viewModelFactory).get(ArticleViewModel::class.java)
        liveBlogAllContentViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveBlogAllContentViewModel::class.java)
        liveBlogAllContentOnTimeStampViewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveBlogAllContentViewModel::class.java)
        articleDetailsActivity = activity as ArticleDetailsActivity?
        articlesList = articleDetailsActivity?.urlsSet
        langConfig = MainApplication.instance.languageConfiguraion
        darkModeEnabled = SharedPreferenceHelper.getInstance(articleDetailsActivity).isDarkModeEnabled
        language = langConfig?.language
        articleDescriptionWebview = binding?.articleDescription
        // Without arguments positionInfo is null and no article is requested.
        val positionInfo = arguments?.getInt(AppConstant.IntentKey.ARTICLE_POSITION)
        val isFrom = arguments?.getString(AppConstant.IntentKey.IS_FROM)
        positionInfo?.let {
            // elementAt throws when the position is past the set's end.
            urlOfArticle = articlesList?.elementAt(positionInfo)
            // For other sources the URL is endpoint + "/" + path; for example, endpoint E and path
            // p give "E/p".
            completeArticleUrl = if (isFrom.equals(AppConstant.IntentKey.NOTIFICATION)) {
                getCompleteReplacedUrlForNotification(urlOfArticle!!)
            } else {
                val url = "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}" + "/" + urlOfArticle
                articleUrl = url
                url
            }
            articleViewModel.getArtcleData(completeArticleUrl).observe(viewLifecycleOwner) { articleResults ->
                subscribeArticleDeatailsUi(articleResults)
            }
        }
        scrollView = binding?.scrollView
        scrollView?.setOnBottomReachedListener(this)
        bookMark = binding?.boommark
        shareCircularImg = binding?.shareCircle
        // Built before visibility is known; fetchContent inside it decides whether content is
        // fetched now.
        activity?.let { buildBelowArticleWidget(it) }
        bookMark?.setOnClickListener {
            runCodeInTryCatch(block = ArticleFragmentOnCreateViewClosure3x1(this))
        }
        shareCircularImg?.setOnClickListener {
            val pageUrl =
                langConfig?.domain + urlOfArticle
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, pageUrl)
            shareIntent.type = "text/plain"
            startActivity(shareIntent)
        }

        // Throws if the binding or slot is null. Otherwise it clears the slot so the checks below
        // see an empty container.
        if (binding?.adManagerAdView?.childCount!! > 0) {
            binding?.adManagerAdView?.let { it.removeAllViews() }
        }

        // Each slot loads only when its container is empty and its config status is true. The top
        // and bottom slots use the 300x250 loader, and the sticky slot uses 320x50.
        if (binding?.adManagerAdView != null && binding?.adManagerAdView?.childCount == 0) {
            if (MainApplication.instance.adCodeResponse != null && MainApplication.instance.adCodeResponse?.article?.top?.status == true) {
                val adCode =
                    MainApplication.instance.adCodeResponse?.article?.top!!.adUnitIs
                showAd(adCode, binding?.adManagerAdView!!)
            }
        }
        if (binding?.adManagerAdView2 != null && binding?.adManagerAdView2?.childCount == 0) {
            if (MainApplication.instance.adCodeResponse != null && MainApplication.instance.adCodeResponse?.article?.bottom?.status == true) {
                val adCode =
                    MainApplication.instance.adCodeResponse?.article?.bottom!!.adUnitIs
                showAd(adCode, binding?.adManagerAdView2!!)
            }
        }
        if (binding?.adManagerAdView3 != null && binding?.adManagerAdView3?.childCount == 0) {
            if (MainApplication.instance.adCodeResponse != null && MainApplication.instance.adCodeResponse?.article?.sticky?.status == true) {
                val adCode =
                    MainApplication.instance.adCodeResponse?.article?.sticky!!.adUnitIs
                showStickyAd(adCode, binding?.adManagerAdView3!!)
            }
        }
        return binding?.root
    }

    /**
     * The repeated empty check keeps an already filled container from loading a second ad.
     */
    private fun showAd(adCode: String?, adManagerBannerAdView: LinearLayout) {
        if (adManagerBannerAdView.childCount == 0) {
            adManagerBannerAdView.visibility = VISIBLE
            MainApplication.instance.alvanixAdLoader.display300x250BannerAd(
                requireContext(), adCode, adManagerBannerAdView, "", null)
        }
    }

    private fun showStickyAd(adCode: String?, adManagerBannerAdView: LinearLayout) {
        if (adManagerBannerAdView.childCount == 0) {
            adManagerBannerAdView.visibility = VISIBLE
            MainApplication.instance.alvanixAdLoader.display320x50BannerAd(
                requireContext(), adCode, adManagerBannerAdView, "", null)
        }
    }

    /**
     * Called from onStop and setMenuVisibility; it has no body.
     */
    fun onInVisible() {
    }

    /**
     * Shares the same domain + path text as the share button; super is still returned after
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            val pageUrl =
                langConfig?.domain + urlOfArticle
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, pageUrl)
            shareIntent.type = "text/plain"
            startActivity(shareIntent)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Treats a visible fragment on start as newly shown, which can fire the pending callback.
     */
    override fun onStart() {
        super.onStart()
        if (this.userVisibleHint && this.userVisibleHint) {
            onVisible()
        }
    }

    override fun onStop() {
        super.onStop()
        onInVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFontSize()
    }

    /**
     * Marks the fragment visible and retries the callback, which fires if a result or error is
     * already known.
     */
    fun onVisible() {
        isFragmentVisible = true
        setImageAndCategoryForCurrentNews1()
    }

    /**
     * The reported tag font size is ignored.
     */
    private fun tagsFontSizeListener(): TagsFontSizeListener {
        val tagsFontSizeListener =
            object : TagsFontSizeListener {
                override fun getFontSize(fontSize: Int) {
                }
            }
        return tagsFontSizeListener
    }

    private fun tagClickListener(): TagClickListener<Any> {
        return ArticleFragmentLoadWebviewbelowDataClosure1x2(this)
    }

    /**
     * Logs the refresh tap, then requests entries newer than the first item in the list. With an
     * empty list, getOrElse's non-local return leaves onClick before any request. A null first
     * entry or null contentId throws.
     */
    override fun onClick(v: View?) {

        articleDetailsActivity?.let {
            Toast.makeText(articleDetailsActivity,
                getString(R.string.updating_live_blog), Toast.LENGTH_SHORT).show()
        }
        //perform firebase event for new liveblog refresh call
        val fireBaseModel = FireBaseModel()
        fireBaseModel.current_Language = language
        fireBaseModel.current_Screen = AppConstant.FIREBASEKEYS.LIVEBLOG_KEY
        fireBaseModel.source_ = AppConstant.FIREBASEKEYS.USER_ACTION
        fireBaseModel.subsequent_Interactions = AppConstant.FIREBASEKEYS.REFRESH_CONTENT_CTA
        fireBaseModel.destination_Url = articleResponse?.title
        fireBaseModel.destination_Type = AppConstant.NewsType.LIVE_BLOGS
        fireBaseModel.action_Type = AppConstant.FIREBASEKEYS.TAP
        fireBaseModel.setLogEventName(AppConstant.FIREBASEKEYS.LIVE_BLOG_ARTICLE)
        FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(fireBaseModel, this.context)

        val getLiveBlogItemFirstContentId = Utilities.getCurrentTimeInMilliSecFromUTC(liveblogDataList.getOrElse(0) { return }?.contentId!!)

        val liveBlogId = articleResponse?.id
        val liveBlogAvailableContentUrl =
            "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}" +
                "${MainApplication.instance.languageConfiguraion?.liveBlogGetContentByTimestamp}?" +
                "articleId=$liveBlogId" +
                "&startTime=$getLiveBlogItemFirstContentId"



        // Observed with the fragment itself as lifecycle owner, not the view lifecycle.
        liveBlogAllContentOnTimeStampViewModel.getLiveBlogAllData(liveBlogAvailableContentUrl)
            .observe(this) { alvanixLiveBlogContentResults ->
                subscribeAllLiveBlogDetailsBasedOnTimeStamp(
                    alvanixLiveBlogContentResults)
            }

    }

    /**
     * Inserts new entries at the front in their received order; for example, [a, b] into [x, y]
     * gives [a, b, x, y]. partitionList and the page index are untouched, so paging continues from
     * where it was. ERROR falls through silently.
     */
    fun subscribeAllLiveBlogDetailsBasedOnTimeStamp(response: AlvanixResult<ArrayList<LiveBlogResponse>>) {
        when (response.status) {
            AlvanixResult.Status.SUCCESS -> {
                response.data?.let { liveBlogResponse: ArrayList<LiveBlogResponse> ->
                    if (liveBlogResponse.size > 0) {
                        liveBlogResponse.forEachIndexed { index, liveBlogResponse ->
                            liveblogDataList.add(index, liveBlogResponse)
                        }
                        liveBlogAdapter?.notifyDataSetChanged()
                        articleDetailsActivity?.let {
                            Toast.makeText(articleDetailsActivity,
                                getString(R.string.live_blog_updated), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        articleDetailsActivity?.let {
                            Toast.makeText(articleDetailsActivity,
                                getString(R.string.no_updates_found_liveblog), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            AlvanixResult.Status.NETWORK_NOT_AVAILABLE -> {
                Log.d("ArticleFragment", "NETWORK_NOT_AVAILABLE")
            }
            else -> {
            }
        }
    }

    /**
     * Used as the visibility signal. It fetches widget content the first time the fragment becomes
     * visible, and calls onVisible or onInVisible only once the fragment is resumed.
     */
    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        userVisibleHint1 = isVisibleToUser
        AppLogsUtil.INSTANCE.i(TAG, "setUserVisibleHint ==$userVisibleHint1 and ${hashCode()}")
        if (isVisibleToUser && mTaboolaWidget != null && !isTaboolaFetched) {
            fetchContent()
        }
        if (isResumed) {
            if (isVisibleToUser) onVisible()
            else onInVisible()
        }
    }

    /**
     * Registers the callback that setImageAndCategoryForCurrentNews1 invokes with the article and
     * the error flag.
     */
    fun setTopListener(block: ((ArticleResponse?, Boolean) -> Unit)) {
        this.block = block
    }
}
