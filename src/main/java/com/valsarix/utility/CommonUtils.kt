/*
 * Collects app-wide helpers: navigation to the home screen and its tabs, launching the article
 * detail and full-screen live TV screens, analytics event logging, gathering article URLs from
 * home, search and article lists, and small string, time and unit conversions. The four tab
 * helpers each start HomeActivity with a fragment-tag extra, play the enter and exit animations,
 * and finish the caller. The analytics helpers fill a Bundle with the same keys for language,
 * screen, theme, source, follow-up interaction, destination and action type before logging. Most
 * of them run inside runCodeInTryCatch, so a failure is logged rather than thrown. For settings
 * pages, getSettingUrl picks a key based on the theme and settingUrlName turns that key into a
 * page address.
 */
package com.valsarix.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.utility.AppConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.model.FireBaseModel
import com.valsarix.model.config.Dfp
import com.valsarix.model.config.Fb
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.home.Article
import com.valsarix.model.home.HomeUIModel
import com.valsarix.model.search.SearchArticle
import com.valsarix.model.topnavigationmenu.ParentCategory
import com.valsarix.view.activities.ArticleDetailsActivity
import com.evvolin.activity.LiveTVFullScreenActivity
import com.cyleren.alvanix.R
import android.text.format.DateUtils
import android.util.TypedValue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import com.valsarix.utility.CommonUtils.getFirst100CharsOfString

/**
 * Holds no fields of its own. The ad-code getters read MainApplication.instance and the theme
 * helpers read SharedPreferenceHelper, so results reflect whatever those hold at call time.
 */
object CommonUtils {

    /* Display Article Type */
    fun displayArticleTypeImageInSearch(articleType: String?, imgvw: ImageView) {
        // Photo and video types show a badge, and the four text types hide it. Any other type,
        // including null, leaves the view's visibility and image untouched, so a reused view keeps
        // its earlier state.
        if (articleType == AppConstant.NewsType.PHOTO_NEWS) {
            imgvw.visibility = View.VISIBLE
            imgvw.setImageResource(R.drawable.photo_icon)
        } else if (articleType == AppConstant.NewsType.ARTICLE || articleType == AppConstant.NewsType.LIVE_BLOGS || articleType == AppConstant.NewsType.EDITORIAL || articleType == AppConstant.NewsType.REVIEWS) {
            imgvw.visibility = View.GONE
        } else if (articleType == AppConstant.NewsType.VIDEO) {
            imgvw.visibility = View.VISIBLE
            imgvw.setImageResource(R.drawable.video_icon)
        }
    }

    /**
     * Opens the home screen on the gallery view-more fragment. finish() removes the calling
     * activity, so pressing back does not return to it.
     */
    fun galleryButtonTapped(activity: Activity) {
        val navigationIntent = Intent(activity, HomeActivity::class.java)
        navigationIntent.putExtra(AppConstant.IntentKey.SHOW_FRAGMENT,AppConstant.FIREBASEKEYS.GALLRY_VIEW_MORE)
        activity.startActivity(navigationIntent)
        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
        activity.finish()
    }

    /**
     * Walks the configuration held by the application. A missing level at any point yields null
     * rather than throwing.
     */
    fun getAndroidDFPAdCode(): Dfp? {
        val languageConfiguraion: LangConfiguraion? =
            MainApplication.instance.languageConfiguraion
        return languageConfiguraion?.adCodes?.androidAdCodes?.dfp
    }

    /**
     * Same walk as getAndroidDFPAdCode, but returns the fb block of the Android ad codes.
     */
    fun getAndroidFacebookAdCode(): Fb? {
        val languageConfiguraion: LangConfiguraion? =
            MainApplication.instance.languageConfiguraion
        return languageConfiguraion?.adCodes?.androidAdCodes?.fb

    }

    /**
     * Collects the URL paths of article-type rows whose widget title equals the chosen one, in
     * list order. A null list throws at the !! check. Rows with a null title are skipped even when
     * the chosen title is also null.
     */
    fun getArticlesUrls(
        userSelectWidgetTitle: String?,
        result: MutableList<HomeUIModel>?,
    ): ArrayList<String> {
        val clonedList = ArrayList<String>()
        val loop: Int = result!!.size
        for (i in 0 until loop) {
            val homeUIModel = result[i]
            if (homeUIModel.widgetTitle != null) {
                if (homeUIModel.widgetTitle == userSelectWidgetTitle) {
                    try {
                        // only article-type rows are included
                        if (isArticleType(homeUIModel.sectionNewsRow?.type)) {
                            // A null urlPath throws inside the try and that row is dropped without
                            // any log, so the result can be shorter than the number of matching
                            // rows.
                            clonedList.add(homeUIModel.sectionNewsRow?.urlPath!!)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return clonedList
    }

    /**
     * Returns true when the cookie text for siteName contains CookieName as a substring, so a
     * match inside another cookie's name or value also counts. When nothing is stored, the
     * platform returns null, the assignment to a non-null String throws, and the catch yields
     * false.
     */
    fun getCookie(siteName: String, CookieName: String): Boolean {
        try {
            val cookieManager = CookieManager.getInstance()
            val cookies: String = cookieManager.getCookie(siteName)
            return cookies.contains(CookieName)
        } catch (_: Exception) {
        }
        return false
    }

    /**
     * Caps text at 100 characters. A 30-character string comes back whole; a 250-character string
     * comes back as its first 100 characters. The analytics helpers below use it to trim article
     * titles.
     */
    fun getFirst100CharsOfString(url: String): String {
        try {
            return url.substring(
                0,
                if (url.length < 100) {
                    url.length
                } else {
                    100
                }
            )
        } catch (_: Exception) {
        }
        return url
    }

    /**
     * Returns the first four characters only when the string is longer than four; a string of four
     * characters or fewer is returned as is.
     */
    fun getFirst4CharsOfString(url: String): String {
        try {
            if (url.length > 4) {
                return url.substring(0, 4)
            }
        } catch (_: Exception) {
        }
        return url
    }

    /**
     * Returns the first category whose url equals the given one, or null when the list is null or
     * nothing matches. The comparison uses equals, so a null url matches only a category whose url
     * is also null.
     */
    fun getParentCategoryObjectByUrl(
        url: String?,
        parentCategoryEntityList: ArrayList<ParentCategory>?,
    ): ParentCategory? {
        var tempParentCategoryEntityList: ArrayList<ParentCategory>? = null

        if (parentCategoryEntityList != null) {
            tempParentCategoryEntityList = ArrayList()
            for (p in parentCategoryEntityList) {
                if (url.equals(p.url)) {
                    tempParentCategoryEntityList.add(p)
                }
            }
        }
        return tempParentCategoryEntityList?.getOrNull(0)
    }

    /**
     * Keeps the URL paths of search results whose type is one of the four text types, in list
     * order, and skips null paths. A null list throws at the !! check.
     */
    fun getSearchArticleTypeArticlesList(list: List<SearchArticle>?): List<String> {
        val urlsList = ArrayList<String>()
        val arr = arrayOf(
            AppConstant.NewsType.ARTICLE,
            AppConstant.NewsType.LIVE_BLOGS,
            AppConstant.NewsType.EDITORIAL,
            AppConstant.NewsType.REVIEWS
        )
        val loop: Int = list!!.size
        for (i in 0 until loop) {
            val article = list[i]
            if (arr.contains(article.type)) {
                article.urlPath?.let { urlsList.add(it) }
            }
        }
        return urlsList
    }

    /**
     * Gives the number of chunks of up to ten bookmarks each. Counts from 1 to 10 give 1. A count
     * of 25 gives ceil(2.5) = 3. A count of 0 gives ceil(0.0) = 0, and -15 gives ceil(-1.5) = -1.
     */
    fun getTheChunkSize(bookmarkSize: Int): Int {
        return if (bookmarkSize in 1..10) {
            1
        } else {
            Math.ceil(bookmarkSize / 10.0).toInt()
        }
    }

    /**
     * Removes the https scheme and splits at most once on the portal host, so the result has one
     * or two elements: the text before the host and everything after it. If the host is absent,
     * the whole string comes back as a single element. Only null input returns null.
     */
    fun getUrlAndLanugageCodeFromIntentDataForDeepLinking(containsData: String?): Array<String>? {
        if (containsData != null) {
            val url = containsData.replace("https://", "")
            val splitArr: Array<String> = url.split("newsportal.example/".toRegex(), 2).toTypedArray()
            println(splitArr)
            return splitArr
        }
        return null
    }

    /**
     * Applies the isArticleType filter to every row regardless of widget. Rows with no section row
     * or no path are dropped, and a null list throws.
     */
    fun getUrlsListForHomeModel(data: MutableList<HomeUIModel>?): ArrayList<String> {
        val list = ArrayList<String>()

        val loop: Int = data!!.size
        for (i in 0 until loop) {
            val model: HomeUIModel = data[i]
            if (isArticleType(model.sectionNewsRow?.type)) {
                model.sectionNewsRow?.urlPath?.let { list.add(it) }
            }
        }
        return list
    }

    /**
     * Same filter and order as getSearchArticleTypeArticlesList, applied to home-feed Article
     * items. A null list throws.
     */
    fun getUrlsOfArticles(list: List<Article>?): ArrayList<String> {
        val urlsList = ArrayList<String>()
        val arr = arrayOf(
            AppConstant.NewsType.ARTICLE,
            AppConstant.NewsType.LIVE_BLOGS,
            AppConstant.NewsType.EDITORIAL,
            AppConstant.NewsType.REVIEWS
        )
        val loop: Int = list!!.size
        for (i in 0 until loop) {
            val article = list[i]
            if (arr.contains(article.type)) {
                article.urlPath?.let { urlsList.add(it) }
            }
        }
        return urlsList
    }

    /**
     * Returns the view type of the first row when the list has one. Null and empty lists both
     * return the no-paginator constant.
     */
    fun getVerticalPaginatorTypeIfAvailable(data: MutableList<HomeUIModel>?): Int {
        return if (!data.isNullOrEmpty()) {
            data[0].viewType
        } else {
            AppConstant.HomeNewsWidgetID.NO_VERTICLE_PAGINATOR
        }
    }

    /**
     * Opens the home screen on the home fragment and finishes the caller, the same pattern as the
     * other tab helpers.
     */
    fun homeButtonTapped(activity: Activity) {
        val navigationIntent = Intent(activity, HomeActivity::class.java)
        navigationIntent.putExtra(
            AppConstant.IntentKey.SHOW_FRAGMENT,
            AppConstant.FragmentTagNames.HOME
        )
        activity.startActivity(navigationIntent)
        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
        activity.finish()
    }

    /**
     * Copies each field of the model into the eight standard keys and logs the event under the
     * model's own event name. A null context or a null model or event name throws inside the
     * wrapper, so nothing is logged and only the app log records it.
     */
    fun insertFireBaseEvents(fireBaseModel: FireBaseModel?, context: Context?) {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, fireBaseModel?.current_Language)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, fireBaseModel?.current_Screen)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, fireBaseModel?.current_Theme)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, fireBaseModel?.source_)
            bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, fireBaseModel?.subsequent_Interactions)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, fireBaseModel?.destination_Url)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, fireBaseModel?.destination_Type)
            bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, fireBaseModel?.action_Type)
            FirebaseAnalytics.getInstance(context!!).logEvent(fireBaseModel?.logEventName!!, bundle)
        }
    }

    /**
     * Returns the theme label used in analytics bundles. Any failure while reading preferences
     * falls back to the light label.
     */
    fun isDarkTheme(ctx: AppCompatActivity): String {
        return try {
            val spref = SharedPreferenceHelper.getInstance(ctx)
            if (spref.isDarkModeEnabled()) {
                AppConstant.DARK_LIGHT_THEME.DARK
            } else {
                AppConstant.DARK_LIGHT_THEME.LIGHT
            }
        } catch (e: Exception) {
            AppConstant.DARK_LIGHT_THEME.LIGHT
        }
    }

    /**
     * A network that is still connecting counts as available. Any Throwable raised while querying,
     * not only an Exception, yields false.
     */
    fun isNetworkAvailables(context: Context): Boolean {
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnectedOrConnecting
        } catch (e: Throwable) {
            false
        }

    }

    fun liveTVButtonTapped(activity: Activity) {
        val navigationIntent = Intent(activity, HomeActivity::class.java)
        navigationIntent.putExtra(
            AppConstant.IntentKey.SHOW_FRAGMENT,
            AppConstant.FIREBASEKEYS.LIVETV
        )
        activity.startActivity(navigationIntent)
        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
        activity.finish()
    }

    /**
     * Uses the analytics instance tied to the application context and attaches the screen name to
     * the given activity.
     */
    fun logScreenToFragments(activity: Activity, screenName: String) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance)
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, null)
    }

    /**
     * Logs a bottom sticky bar tap and then opens full-screen live TV. Only the logging sits
     * inside the wrapper, so a logging failure does not stop navigation, but a failure while
     * launching does propagate. Nothing opens when live_tv_attr is null, and a null activity skips
     * the start call.
     */
    fun moveToEvvolinLiveTvFullScreen(
        activity: Activity?,
        langUageConfiguraion: LangConfiguraion,
        currentScreen: String?,
        analytics: FirebaseAnalytics?,
        theme: String?,
    ) {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, langUageConfiguraion.language)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, currentScreen)
            bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, theme)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
            bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.FIREBASEKEYS.LIVETV)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
            analytics?.logEvent(AppConstant.FIREBASEKEYS.BOTTOM_STICKY_BAR, bundle)
        }
        langUageConfiguraion.live_tv_attr?.let { liveTvAttribute ->
            val intent =
                Intent(activity, LiveTVFullScreenActivity::class.java)
            // The channel name and the host app's package name are the only extras this launch
            // passes to the live TV screen.
            intent.putExtra(AppConstant.IntentKey.CHANNELNAME, liveTvAttribute.channelName)
            intent.putExtra(
                AppConstant.IntentKey.APP_PACKAGE_NAME,
                activity?.applicationContext?.packageName
            )
            activity?.startActivity(intent)
            activity?.overridePendingTransition(
                R.anim.temp1, R.anim.temp2
            )
        }
    }

    /**
     * Opens the detail screen with a one-item URL list and position 0, so the pager starts and
     * stays on the bookmarked article. A null urlPath throws inside the wrapper, and no screen
     * opens.
     */
    fun openArticleDetailActivityFromBookMarks(
        activity: Activity?,
        bookmarkEntity: BookmarkEntity,
    ) {
        runCodeInTryCatch {
            val urlList = ArrayList<String>().apply { add(bookmarkEntity.urlPath!!) }
            val intent = Intent(activity, ArticleDetailsActivity::class.java)
            intent.putStringArrayListExtra("list", urlList)
            intent.putExtra("tappedPosition", 0)
            intent.run {
                putExtra(
                    AppConstant.IntentKey.URL,
                    bookmarkEntity.urlPath
                )
                putExtra(
                    AppConstant.IntentKey.IS_FROM,
                    AppConstant.IntentKey.NOTIFICATION_CENTER
                )
                putExtra(
                    AppConstant.IntentKey.CATEGORY,
                    bookmarkEntity.categoryName
                )
            }
            activity?.startActivity(intent)
            activity?.overridePendingTransition(R.anim.temp1, R.anim.temp2)
        }
    }

    /**
     * Divides by the font-scaled density. With a scaledDensity of 2.0, 30 px gives 15 sp.
     */
    fun pixelsToSp(ctx: Context, px: Float): Float {
        val scaledDensity: Float = ctx.resources?.displayMetrics?.scaledDensity!!
        return px / scaledDensity
    }


    /**
     * Replaces only the last occurrence. replaceLast("a", "b", "banana") finds index 5 and returns
     * "bananb". Without an occurrence, the input comes back unchanged. An empty find matches at
     * the very end, so replace is appended.
     */
    fun replaceLast(find: String, replace: String, string: String): String {
        val lastIndex = string.lastIndexOf(find)
        if (lastIndex == -1) {
            return string
        }
        val beginString = string.substring(0, lastIndex)
        val endString = string.substring(lastIndex + find.length)
        return "$beginString$replace$endString"
    }

    /* Returns the text between the first open and the following close, or null */
    fun substringBetween(str: String?, open: String?, close: String?): String? {
        if (str == null || open == null || close == null) {
            return null
        }
        val start: Int = str.indexOf(open)
        if (start != -1) {
            // The search for close starts after the end of open. For "[a]b]" with open "[" and
            // close "]", end is 2 and the result is "a".
            val end: Int = str.indexOf(close, start + open.length)
            if (end != -1) {
                return str.substring(start + open.length, end)
            }
        }
        return null
    }

    fun videoButtonTapped(activity: Activity) {
        val navigationIntent = Intent(activity, HomeActivity::class.java)
        navigationIntent.putExtra(
            AppConstant.IntentKey.SHOW_FRAGMENT,
            AppConstant.FragmentTagNames.VIDEOS
        )
        activity.startActivity(navigationIntent)
        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
        activity.finish()
    }

    /**
     * Call this before the activity inflates its views, because setTheme only affects views
     * created afterwards.
     */
    fun settingDarkOrLightMode(ctx: Activity) {
        val spref = SharedPreferenceHelper.getInstance(ctx)
        if (spref.isDarkModeEnabled()) {
            ctx.setTheme(R.style.AppThemeCustomDark)
        } else {
            ctx.setTheme(R.style.AppThemeCustomLight)
        }
    }
}

/**
 * Logs a bookmark or unbookmark tap for one article; the destination URL key carries the title
 * trimmed to 100 characters. A null isBookMarked builds the bundle but logs nothing. A null entity
 * or title, or an activity that is not an AppCompatActivity, throws inside the wrapper and nothing
 * is logged.
 */
fun bookMarkOrUnBookMarkArticle(activity: Activity?, entity: BookmarkEntity?, langName: String?, screenName: String?, isBookMarked: Boolean?)
{
    runCodeInTryCatch {

        val firebaseAnalytic: FirebaseAnalytics
        val firebaseArticleTitle = getFirst100CharsOfString(entity?.articleTitle!!)
        val firebaseBundle = Bundle()
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, langName)

        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, screenName)
        // The cast also fails for a null activity, so every caller must pass a live
        // AppCompatActivity.
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, CommonUtils.isDarkTheme(activity as AppCompatActivity))
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.FIREBASEKEYS.NA)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, firebaseArticleTitle)

        firebaseBundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, entity.articleType)

        firebaseBundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
        // The true and false branches differ only in the event name.
        when (isBookMarked) {
            true ->
            {
                firebaseAnalytic = FirebaseAnalytics.getInstance(activity)
                if (firebaseAnalytic != null)
                {
                    firebaseAnalytic.logEvent(AppConstant.BOOK_MARKS_SCREEN_FIREBASE.BM_ARTICLE, firebaseBundle)
                }
            }
            false ->
            {
                firebaseAnalytic = FirebaseAnalytics.getInstance(activity)
                if (firebaseAnalytic != null)
                {
                    firebaseAnalytic.logEvent(AppConstant.BOOK_MARKS_SCREEN_FIREBASE.UN_BM_ARTICLE, firebaseBundle)
                }
            }
            null -> {}
        }
    }
}

/**
 * Logs one event for deleting all bookmarks on the list screen. The same constant serves as both
 * the event name and the follow-up interaction value.
 */
fun delAllBookMaksFireBaseEvent(activity: Activity?, langName: String?)
{
    runCodeInTryCatch {

        val firebaseBundle = Bundle()
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, langName)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.BOOK_MARKS_SCREEN_FIREBASE.BM_LIST_SCREEN)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, CommonUtils.isDarkTheme(activity as AppCompatActivity))
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.BOOK_MARKS_SCREEN_FIREBASE.DEL_BM_ALL)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, AppConstant.FIREBASEKEYS.NA)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, AppConstant.FIREBASEKEYS.NA)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)

        val firebaseAnalytic = FirebaseAnalytics.getInstance(activity)
        if (firebaseAnalytic != null)
        {
            firebaseAnalytic.logEvent(AppConstant.BOOK_MARKS_SCREEN_FIREBASE.DEL_BM_ALL, firebaseBundle)
        }
    }
}

/**
 * Logs the deletion of a single bookmark with its trimmed title and type. Like
 * bookMarkOrUnBookMarkArticle, it throws inside the wrapper on a null entity or title.
 */
fun deleledBookMarksArticleInformation(activity: Activity?, entity: BookmarkEntity?, langName: String?)
{
    runCodeInTryCatch {

        val firebaseArticleTitle = getFirst100CharsOfString(entity?.articleTitle!!)
        val firebaseBundle = Bundle()
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, langName)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.BOOK_MARKS_SCREEN_FIREBASE.BM_LIST_SCREEN)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, CommonUtils.isDarkTheme(activity as AppCompatActivity))
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.BOOK_MARKS_SCREEN_FIREBASE.DEL_BM_ARTICLE)

        firebaseBundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, firebaseArticleTitle)

        firebaseBundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, entity.articleType)

        firebaseBundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)

        val firebaseAnalytic = FirebaseAnalytics.getInstance(activity)
        if (firebaseAnalytic != null)
        {
            firebaseAnalytic.logEvent(AppConstant.BOOK_MARKS_SCREEN_FIREBASE.DEL_BM_ARTICLE, firebaseBundle)
        }
    }
}

/**
 * Logs the standard screen_view event through the default Firebase app. The screen class is the
 * runtime class name of the given activity.
 */
fun firebaseScreenViewToBookMarks(activity: Activity, screenName:String)
{
    runCodeInTryCatch {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, activity::class.java.simpleName)
        }
    }
}

/**
 * Converts dp to px and truncates toward zero. For example, 10 dp at a density of 2.625 gives
 * 26.25, returned as 26.
 */
fun toPixel(f: Float, mContext: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        f,
        mContext.resources.displayMetrics
    ).toInt()
}

/**
 * Records an in-app review prompt from the home screen. Unlike the bookmark events, it sets no
 * source, destination or action keys, and the duration goes under its own key.
 */
fun inAppReviewFireBaseEvent(activity: Activity?, langName: String?,duration:String?)
{
    runCodeInTryCatch {

        val firebaseBundle = Bundle()
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, langName)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.FIREBASEKEYS.HOME)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, CommonUtils.isDarkTheme(activity as AppCompatActivity))
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.IN_APP_REVIEW_FIREBASE.IN_APP_REVIEW)
        firebaseBundle.putString(AppConstant.IN_APP_REVIEW_FIREBASE.DURATION, duration)
        val firebaseAnalytic = FirebaseAnalytics.getInstance(activity)
        if (firebaseAnalytic != null)
        {
            firebaseAnalytic.logEvent(AppConstant.IN_APP_REVIEW_FIREBASE.IN_APP_REVIEW, firebaseBundle)
        }
    }
}

/**
 * True for an empty string or the literal text null, the form a null value takes when converted to
 * a string. Whitespace-only text counts as non-empty.
 */
fun isEmptyString(value: String):Boolean
{
    return (value=="" || value =="null")
}

/**
 * These are the four text types that the URL collectors above keep. Any type outside them gives
 * false.
 */
fun isArticleType(newsType: String?): Boolean
{
    return newsType in arrayOf(AppConstant.NewsType.ARTICLE, AppConstant.NewsType.LIVE_BLOGS, AppConstant.NewsType.EDITORIAL, AppConstant.NewsType.REVIEWS)
}

/**
 * Maps a settings page name to a key chosen by theme and resolves that key through settingUrlName.
 * Both branches accept the same six names, and an unknown name falls through to the else branch.
 */
fun getSettingUrl(urlName: String, context: Context):String{
    return when{
        SharedPreferenceHelper.getInstance(context).isDarkModeEnabled ->{
            settingUrlName(
                when(urlName){
                    "termsAndCondition" -> "suvarnaDarkModeTerms"
                    "privacyPolicy" -> "suvarnaDarkModePrivacyPolicy"
                    "aboutUs" -> "suvarnaDarkModeAboutUs"
                    "aboutUskannadaMalayalam" -> "alvanixKanddaMalayalamDarkModeAboutUs"
                    "contactUs" -> "suvarnaDarkModeContactUs"
                    "disclaimer" -> "suvarnaDarkModeDisclaimer"
                    else -> ""
                }
            )
        }
        else -> {
            settingUrlName(
                when(urlName){
                    "termsAndCondition" -> "suvarnaTerms"
                    "privacyPolicy" -> "suvarnaPrivecyPolicy"
                    "aboutUs" -> "suvarnaAboutUs"
                    "aboutUskannadaMalayalam" -> "alvanixKanddaMalayalamAboutUs"
                    "contactUs" -> "suvarnaContactUs"
                    "disclaimer" -> "suvarnaDisclaimer"
                    else -> ""
                }
            )
        }
    }
}

/**
 * Looks up a page address by key; each dark-mode key points at the same page as its light
 * counterpart with a mode query parameter. Unmatched keys give an empty string, so callers must
 * handle that case before loading a page.
 */
fun settingUrlName(urlName: String): String {
    return when(urlName){
        "suvarnaTerms" -> "https://static.newsportal.example/app/regional/terms_of_use.html"
        "suvarnaPrivecyPolicy" -> "https://static.newsportal.example/app/regional/privacy_policy.html"
        "suvarnaAboutUs" -> "https://static.newsportal.example/app/regional/aboutus.html"
        "suvarnaContactUs" -> "https://static.newsportal.example/app/regional/contactus.html"
        "suvarnaDisclaimer" -> "https://static.newsportal.example/app/regional/disclaimer.html"
        "alvanixTerms" -> "https://static.newsportal.example/app/terms_of_use.html"
        "alvanixPrivecyPolicy" -> "https://static.newsportal.example/app/privacy_policy.html"
        "alvanixAboutUs" -> "https://static.newsportal.example/app/aboutus.html"
        "alvanixContactUs" -> "https://static.newsportal.example/app/contactus.html"
        "alvanix_DISCLAIMER" -> "https://static.newsportal.example/app/disclaimer.html"
        "alvanixKanddaMalayalamAboutUs" -> "https://static.newsportal.example/app/aboutus-common.html"
        "suvarnaDarkModeTerms" -> "https://static.newsportal.example/app/regional/terms_of_use.html?mode=dark"
        "suvarnaDarkModePrivacyPolicy" -> "https://static.newsportal.example/app/regional/privacy_policy.html?mode=dark"
        "suvarnaDarkModeAboutUs" -> "https://static.newsportal.example/app/regional/aboutus.html?mode=dark"
        "suvarnaDarkModeContactUs" -> "https://static.newsportal.example/app/regional/contactus.html?mode=dark"
        "suvarnaDarkModeDisclaimer" -> "https://static.newsportal.example/app/regional/disclaimer.html?mode=dark"
        "alvanixDarkModeTerms" -> "https://static.newsportal.example/app/terms_of_use.html?mode=dark"
        "alvanixDarkModePrivacyPolicy" -> "https://static.newsportal.example/app/privacy_policy.html?mode=dark"
        "alvanixDarkModeAboutUs" -> "https://static.newsportal.example/app/aboutus.html?mode=dark"
        "alvanixDarkModeContactUs" -> "https://static.newsportal.example/app/contactus.html?mode=dark"
        "alvanixDarkModeDisclaimer" -> "https://static.newsportal.example/app/disclaimer.html?mode=dark"
        "alvanixKanddaMalayalamDarkModeAboutUs" -> "https://static.newsportal.example/app/aboutus-common.html?mode=dark"
        else -> ""
    }
}

/**
 * Maps a language display name to a push topic name. Matching is exact and case-sensitive; any
 * other value gives an empty string.
 */
fun getPushNotificationTopics(language: String): String {
    return when (language) {
        "English" -> "englishAppUser"
        "Tamil" -> "tamilAppUser"
        "Bengali" -> "bengaliAppUser"
        "Malayalam" -> "malayalamAppUser"
        "Hindi" -> "hindiAppUser"
        "Telugu" -> "teluguAppUser"
        "Kannada" -> "kannadaAppUser"
        else -> ""
    }
}

/**
 * Returns the per-language app data file address; Bengali maps to the file named bangla. Matching
 * is exact, and unknown languages give an empty string.
 */
fun getGoogleAdCodeUrl(language: String): String {
    return when (language) {
        "English" -> "https://static-assets.newsportal.example/data/AppData/english.json"
        "Hindi" -> "https://static-assets.newsportal.example/data/AppData/hindi.json"
        "Telugu" -> "https://static-assets.newsportal.example/data/AppData/telugu.json"
        "Bengali" -> "https://static-assets.newsportal.example/data/AppData/bangla.json"
        "Malayalam" -> "https://static-assets.newsportal.example/data/AppData/malayalam.json"
        "Tamil" -> "https://static-assets.newsportal.example/data/AppData/tamil.json"
        "Kannada" -> "https://static-assets.newsportal.example/data/AppData/kannada.json"

        else -> ""
    }
}

// Drops the query part of tracking links and swaps the web host for the matching app host
fun getCompleteReplacedUrlForNotification(notificationUrl: String): String {
    // The text utm anywhere in the link, including the path, triggers a cut at the first question
    // mark. Without it, the query string is kept.
    val url = if(notificationUrl.contains("utm")){
        val utmString = notificationUrl.split("?")
        val utmArray = utmString.toTypedArray()
        utmArray[0]

    }else{
        notificationUrl
    }
    // The first when picks the web prefix to find and the second the app prefix to insert. Both
    // test hosts in the same order, ignoring case, so each web prefix pairs with the app prefix on
    // the same row, and links matching none use the default pair.
    return url.replace(when{
        url.contains("://hindi.newsportal.example",true) -> "https://hindi.newsportal.example/"
        url.contains("://newsable.newsportal.example",true) -> "https://newsable.newsportal.example/"
        url.contains("://kannada.newsportal.example",true) -> "https://kannada.newsportal.example/"
        url.contains("://telugu.newsportal.example",true) -> "https://telugu.newsportal.example/"
        url.contains("://tamil.newsportal.example",true) -> "https://tamil.newsportal.example/"
        url.contains("://bangla.newsportal.example",true) -> "https://bangla.newsportal.example/"
        else -> "https://www.newsportal.example/"
    }, when{
        url.contains("://hindi.newsportal.example",true) ->  "https://app-hindi.newsportal.example/"
        url.contains("://newsable.newsportal.example",true) -> "https://app-newsable.newsportal.example/"
        url.contains("://kannada.newsportal.example",true) -> "https://app-kannada.newsportal.example/"
        url.contains("://telugu.newsportal.example",true) -> "https://app-telugu.newsportal.example/"
        url.contains("://tamil.newsportal.example",true) -> "https://app-tamil.newsportal.example/"
        url.contains("://bangla.newsportal.example",true) -> "https://app-bangla.newsportal.example/"
        else -> "https://app.newsportal.example/"
    })
}

/**
 * Formats a positive duration. 3,725,000 ms is 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s, giving
 * 01:02:05. 65,000 ms gives 01:05. Null, zero and negative input all give null.
 */
fun getTimeInHHMMSS(timeInMS: Long?): String? {

    var timeStr: String? = null
    if (timeInMS != null && timeInMS > 0) {
        timeStr = if (TimeUnit.MILLISECONDS.toHours(timeInMS) > 0) {

            String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(timeInMS),
                TimeUnit.MILLISECONDS.toMinutes(timeInMS) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMS)),
                TimeUnit.MILLISECONDS.toSeconds(timeInMS) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMS))
            )

        } else {
            // Under one hour the hours term is 0, so the minutes are the full minute count.
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeInMS) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMS)),
                TimeUnit.MILLISECONDS.toSeconds(timeInMS) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMS))
            )
        }
    }
    return timeStr
}
/**
 * Builds a relative span at minute resolution and keeps it only when it contains ago and not day;
 * otherwise it formats the absolute date as a short month, day and year. Five minutes in the past
 * stays as a relative phrase; two days in the past, or any future time, turns into a date.
 */
fun getDateFromMS(milliseconds: Long):String{

    var  result = DateUtils.getRelativeTimeSpanString(milliseconds,System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS).toString()

    result = if(result.contains("day")){
        SimpleDateFormat("MMM dd, yyyy").format(milliseconds)
    }else if(result.contains("ago")){
        result
    }else{
        SimpleDateFormat("MMM dd, yyyy").format(milliseconds)
    }

    return  result
}

/**
 * Applies the same rule as getDateFromMS and returns identical output for the same input.
 */
fun hideVideoDuration(milliseconds: Long):String{

    var  result = DateUtils.getRelativeTimeSpanString(milliseconds,System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS).toString()

    result = if(result.contains("day")){
        SimpleDateFormat("MMM dd, yyyy").format(milliseconds)
    }else if(result.contains("ago")){
        result
    }else{
        SimpleDateFormat("MMM dd, yyyy").format(milliseconds)
    }

    return  result
}

/**
 * JvmOverloads lets Java callers omit TAG. Only Exception is caught, so Errors still propagate. A
 * caught exception is printed and passed to the app log under TAG.
 */
@JvmOverloads
fun runCodeInTryCatch(TAG: String = "fileEncryptionTag", block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        print(e)
        AppLogsUtil.INSTANCE.exception(TAG, e)
    }
}

/**
 * Returns the block's value, or null on any Exception. A block that itself returns null is
 * indistinguishable from a failure, and nothing is logged.
 */
fun <T> runCodeInTryCatchWithReturn(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        null
    }

/**
 * Starts a new thread at once and returns without waiting or giving a result. An exception inside
 * the block is caught on that thread and sent to Crashlytics and the app log. The outer catch
 * covers a failure to create or start the thread.
 */
fun runCodeInTryCatchWithThread(TAG: String = "fileEncryptionTag", block: () -> Unit) {
    try {
        thread {
            try {
                block()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                print(e)
                AppLogsUtil.INSTANCE.exception(TAG, e)
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        print(e)
        AppLogsUtil.INSTANCE.exception(TAG, e)
    }
}

/**
 * Extension form so callers can write text.getFirst100CharsOfString(). The top-level helpers in
 * this file call the object's version, which the import at the top brings into scope.
 */
fun String.getFirst100CharsOfString(): String = CommonUtils.getFirst100CharsOfString(this)
