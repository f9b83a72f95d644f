package com.valsarix.utility

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import com.ixraro.SharedPreferenceHelper
import com.ixraro.utility.AppConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.valsarix.database.entities.BookmarkEntity
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

fun bookMarkOrUnBookMarkArticle(activity: Activity?, entity: BookmarkEntity?, langName: String?, screenName: String?, isBookMarked: Boolean?)
{
    runCodeInTryCatch {

        val firebaseAnalytic: FirebaseAnalytics
        val firebaseArticleTitle = getFirst100CharsOfString(entity?.articleTitle!!)
        val firebaseBundle = Bundle()
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, langName)

        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, screenName)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, CommonUtils.isDarkTheme(activity as AppCompatActivity))
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.FIREBASEKEYS.NA)
        firebaseBundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, firebaseArticleTitle)

        firebaseBundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, entity.articleType)

        firebaseBundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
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
        }
    }
}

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

fun firebaseScreenViewToBookMarks(activity: Activity, screenName:String)
{
    runCodeInTryCatch {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, activity::class.java.simpleName)
        }
    }
}

fun toPixel(f: Float, mContext: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        f,
        mContext.resources.displayMetrics
    ).toInt()
}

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

fun isEmptyString(value: String):Boolean
{
    return (value=="" || value =="null")
}

fun isArticleType(newsType: String?): Boolean
{
    return newsType in arrayOf(AppConstant.NewsType.ARTICLE, AppConstant.NewsType.LIVE_BLOGS, AppConstant.NewsType.EDITORIAL, AppConstant.NewsType.REVIEWS)
}

fun getSettingUrl(urlName: String, context: Context):String{
    return when{
        SharedPreferenceHelper.getInstance(context).isDarkModeEnabled ->{
            settingUrlName(
                when(urlName){
                    "termsAndCondition" -> "suvarnaDarkModeTerms"
                    "privacyPolicy" -> "suvarnaDarkModePrivacyPolicy"
                    "aboutUs" -> "suvarnaDarkModeAboutUs"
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
                    "contactUs" -> "suvarnaContactUs"
                    "disclaimer" -> "suvarnaDisclaimer"
                    else -> ""
                }
            )
        }
    }
}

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
    val url = if(notificationUrl.contains("utm")){
        val utmString = notificationUrl.split("?")
        val utmArray = utmString.toTypedArray()
        utmArray[0]

    }else{
        notificationUrl
    }
    return url.replace(when{
        url.contains("hindi",true) -> "https://hindi.newsportal.example/"
        url.contains("newsable",true) -> "https://newsable.newsportal.example/"
        url.contains("kannada",true) -> "https://kannada.newsportal.example/"
        url.contains("telugu",true) -> "https://telugu.newsportal.example/"
        url.contains("tamil",true) -> "https://tamil.newsportal.example/"
        url.contains("bangla",true) -> "https://bangla.newsportal.example/"
        else -> "https://www.newsportal.example/"
    }, when{
        url.contains("hindi",true) ->  "https://app-hindi.newsportal.example/"
        url.contains("newsable",true) -> "https://app-newsable.newsportal.example/"
        url.contains("kannada",true) -> "https://app-kannada.newsportal.example/"
        url.contains("telugu",true) -> "https://app-telugu.newsportal.example/"
        url.contains("tamil",true) -> "https://app-tamil.newsportal.example/"
        url.contains("bangla",true) -> "https://app-bangla.newsportal.example/"
        else -> "https://app.newsportal.example/"
    })
}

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
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeInMS) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMS)),
                TimeUnit.MILLISECONDS.toSeconds(timeInMS) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMS))
            )
        }
    }
    return timeStr
}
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

fun runCodeInTryCatch(TAG: String = "fileEncryptionTag", block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        print(e)
        AppLogsUtil.INSTANCE.exception(TAG, e)
    }
}

fun <T> runCodeInTryCatchWithReturn(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        null
    }

fun runCodeInTryCatchWithThread(TAG: String = "fileEncryptionTag", block: () -> Unit) {
    try {
        thread {
            block()
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        print(e)
        AppLogsUtil.INSTANCE.exception(TAG, e)
    }
}
