/*
 * Gathers stateless helpers used across the app: analytics hits sent through the application's
 * tracker, device and activity lookups, keyboard, toast and cache handling, and date and time
 * formatters built on SimpleDateFormat, DateUtils and TimeUnit. The configuration path starts in
 * readAndDisplayFileContentFromAssetsFolder, which reads a bundled asset through StreamToString.
 * The text then passes through the decrypt extension and Gson into AppConfiguaration, and
 * getTheIndexOfTheAccoountIdInArray picks the LangConfiguraion for the stored account id.
 * getAdCodeByLanguage turns a built-in JSON template for each language into an AdCodesNew model.
 * The class holds no fields, so instances carry no state between calls, and the companion holds
 * helpers that need no instance.
 */
package com.ixraro

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.os.PowerManager
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.MainApplication
import com.google.android.gms.analytics.HitBuilders
import com.google.gson.Gson
import com.valsarix.extension.decrypt
import com.valsarix.model.AdCodesNew
import com.valsarix.model.config.AppConfiguaration
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.config.LanguageMetaInfo
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.runCodeInTryCatch
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class Utilities {
    /**
     * Reports a rating outcome as a screen view. With cancelRating false the screen name is the
     * star count followed by StarCount, so 4 gives "4 StarCount". With cancelRating true,
     * StarCount is ignored and the name is CancelRatingCount.
     */
    fun addRatingEvent(ctx: Context, StarCount: Int,cancelRating:Boolean) {
        // The cast throws ClassCastException if the application object is not a MainApplication.
        val app = ctx.applicationContext as MainApplication
        val tracker = app.getDefaultTracker()
        if (!cancelRating) {
            AppLogsUtil.INSTANCE.i("ScreenLog", "$StarCount StarCount")
            if (tracker != null) {
                // The name is set on the tracker before sending because the screen view hit takes
                // its screen name from the tracker, and the name stays set for later hits sent
                // through the same tracker.
                tracker.setScreenName("$StarCount StarCount")
            }
            // A null tracker sends nothing, but the log line above is still written.
            tracker?.send(HitBuilders.ScreenViewBuilder().build())
        } else {
            AppLogsUtil.INSTANCE.i("ScreenLog", "CancelRatingCount")
            if (tracker != null) {
                tracker.setScreenName("CancelRatingCount")
            }
            tracker?.send(HitBuilders.ScreenViewBuilder().build())
        }
    }

    /**
     * Builds a readable device label. For manufacturer "maker" and model "maker M1" the result is
     * "Maker M1". For model "M1" it is "Maker M1" made from the capitalized manufacturer, a space
     * and the model.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The prefix test ignores case, so a model that already begins with the manufacturer name
        // is not prefixed a second time.
        return if (model.lowercase().startsWith(manufacturer.lowercase())) {
            capitalize(model)
        } else {
            capitalize(manufacturer)+" "+model
        }

    }

    /**
     * Returns the short class name of the base activity of the first running task, or an empty
     * string when it cannot be found.
     */
    fun getTheBaseActivityName(ctx: Context): String {
        try {
            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Asks for at most two tasks but returns during the first iteration, so only the top
            // task is used. Since API 21 this call lists only the caller's own tasks.
            for (task in am.getRunningTasks(2)) {
                val baseActivityClassName = if (task.baseActivity != null) task.baseActivity!!.shortClassName else null
                AppLogsUtil.INSTANCE.i("ActivityList", baseActivityClassName)
                // If the task has no base activity, the !! throws NullPointerException, which the
                // catch turns into the empty result below.
                return baseActivityClassName!!
            }
        } catch (e: Exception) {

        }

        // Reached when the task list is empty or when any exception was thrown above.
        return ""
    }

    //This method is to capitalize first letter of the sentence
    fun capitalize(text: String?): String {
        // Only the first character changes: "hello world" gives "Hello world". An uppercase or
        // non-letter first character leaves the text as it was, and null or empty input gives an
        // empty string.
        if (text == null || text.length == 0) {
            return ""
        }
        val firstChar = text[0]
        return if (Character.isUpperCase(firstChar)) {
            text
        } else {
            Character.toUpperCase(firstChar) + text.substring(1)
        }
    }

    //This method is to hide the keyboard
    fun hideKeyboard(activity: Activity) {
        // Calls are made through the activity's input method service, so this must run with a live
        // activity.
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // check if no view has focus:
        val view = activity.currentFocus ?: View(activity)
        // The fallback View gives the call a view to read a window token from when nothing has
        // focus. Flag 0 passes no extra hide options.
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //This method is to provide date and time
    fun getCurrentDate(): Date {
        return Date()
    }

    //This method is to check the battery optimised setting for the app and resturn boolean result
    fun isBatteryOptimized(ctx: Context): Boolean {
        // isIgnoringBatteryOptimizations needs API 23 or later.
        val powerManager = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Inverted, so true means the app is not exempt from battery optimization and false means
        // the user has exempted it.
        return !powerManager.isIgnoringBatteryOptimizations(ctx.packageName)
    }

    /**
     * Converts dp to pixels by scaling against the 160 dpi baseline. 10 dp at 480 dpi gives 10 *
     * 480 / 160 = 30. Multiplying before dividing keeps precision, but integer division still
     * truncates: 3 dp at 240 dpi gives 720 / 160 = 4, not 4.5.
     */
    fun getDPI(dp: Int, metrics: DisplayMetrics): Int {
        return dp * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }

    /**
     * Turns a timestamp string into either relative text or a calendar date. The string is parsed
     * by convertDateInMilliSecond, and DateUtils describes it relative to now with minute
     * resolution.
     */
    fun getTimeDuration(date: String?): String {
        val epochMillis = convertDateInMilliSecond(date)
        var relativeDate = DateUtils.getRelativeTimeSpanString(epochMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            .toString()
        val dateFormat: SimpleDateFormat
        // The checks match words in the text DateUtils returns. "Yesterday" and "3 days ago" both
        // contain "day" and fall through to a formatted date such as "Mar 05, 2021".
        if (relativeDate.contains("day")) {
            dateFormat = SimpleDateFormat("MMM dd, yyyy")
        } else if (relativeDate.contains("ago")) {
            // Texts such as "5 minutes ago" or "2 hours ago" are returned as they are. Future
            // times such as "In 5 minutes" contain neither word and go to the else branch.
            return relativeDate
        } else {
            dateFormat = SimpleDateFormat("MMM dd, yyyy")
        }
        relativeDate = dateFormat.format(epochMillis)
        return relativeDate
    }

    /**
     * Uses the same rules as getTimeDuration but starts from epoch milliseconds, so there is no
     * parsing step and no parse failure.
     */
    fun getDateFromMS(epochMillis: Long): String {
        var relativeDate = DateUtils.getRelativeTimeSpanString(epochMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
            .toString()
        val dateFormat: SimpleDateFormat
        if (relativeDate.contains("day")) {
            dateFormat = SimpleDateFormat("MMM dd, yyyy")
        } else if (relativeDate.contains("ago")) {
            return relativeDate
        } else {
            dateFormat = SimpleDateFormat("MMM dd, yyyy")
        }
        relativeDate = dateFormat.format(epochMillis)
        return relativeDate
    }

    //This method is get formatted date from milliseconds
    fun getDateFromMSForNotificationScreen(epochMillis: Long): String {
        // Always formats an absolute date with the full month name in the default locale and time
        // zone, whatever the age of the timestamp.
        val dateFormat = SimpleDateFormat("dd MMMM, yyyy")
        return dateFormat.format(epochMillis)
    }

    /**
     * Null input returns null. Otherwise the text must match the pattern, with no milliseconds or
     * zone. It is read in the default time zone, and mismatched text throws ParseException to the
     * caller.
     */
    fun getDateFromMSForNotificationScreenNew(epochMillis: String?): String? {
        val epochMillisConverted: Long
        if (epochMillis != null) {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

            val date = format.parse(epochMillis)
            epochMillisConverted=date.time
            val dateFormat = SimpleDateFormat("dd MMMM, yyyy")
            return dateFormat.format(epochMillisConverted)
        }else
            return null
    }

    //This method is to get the current date formatted for notifications
    fun getCurrentDateForNotifications(): String {
        // Formats the current instant in the default time zone. The trailing Z adds a numeric
        // offset such as +0530.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sssZ")
        val date = Date()
        AppLogsUtil.INSTANCE.i("currentDate", sdf.format(date))

        return sdf.format(date)
    }

    //This method is to get the date six days before today
    fun get7DaysBeforeDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sssZ")
        val c = Calendar.getInstance()
        // Calendar.add keeps the current clock time and rolls across month and year boundaries, so
        // the result is six calendar days earlier at the same time of day.
        c.add(Calendar.DATE, -6)
        val currentDate = c.time
        AppLogsUtil.INSTANCE.i("currentDate", "-5" + sdf.format(currentDate))
        return sdf.format(currentDate)
    }

    /**
     * Requires text of the form year-month-dayThour:minute:second, read in the default time zone.
     * Null or mismatched input throws instead of returning a fallback, and the exception reaches
     * the callers in getTimeDuration.
     */
    private fun convertDateInMilliSecond(date: String?): Long {
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val actualDate = df.parse(date)
        return actualDate.time
    }

    fun daysDifference(previousDate: Date, currentDate: Date): Long {
        val difference = currentDate.time - previousDate.time
        // TimeUnit.convert truncates toward zero, so 47 hours counts as 1 day and minus 47 hours
        // as -1. The result is negative when previousDate is later than currentDate.
        return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)
    }

    //This method is to get time in HH:MM:SS format
    fun getTimeInHHMMSS(millis: Long): String {
        // Zero or negative millis leave this empty string as the result.
        var hms = ""
        if (millis > 0) {
            if (TimeUnit.MILLISECONDS.toHours(millis) > 0) {
                // Each field is the total in that unit minus what the larger unit already covers.
                // For 3725000 ms that is 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds,
                // giving "01:02:05".
                hms = String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                )
            } else {
                // Used when the duration is under an hour, so the hours term is 0 and subtracts
                // nothing. For 125000 ms, 2 minutes and 125 - 120 = 5 seconds give "02:05".
                hms = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.MINUTES.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                )
            }

        }
        return hms
    }

    //This method is to show Toast message
    fun showToastMessage(activity: Activity?) {
        // Always shows the same fixed text for the short duration, whatever the caller.
        Toast.makeText(activity, "Not implemented.", Toast.LENGTH_SHORT).show()
    }

    fun addExceptionLogInGa(e: Exception?) {
    }

    fun addGoogleAnalyticsDataLog(context: Context?, key: String?) {
        // The closure object is both built and invoked inside the block handed to
        // runCodeInTryCatch, so the constructor and the call run in the same wrapped block.
        runCodeInTryCatch { UtilitiesAddGoogleAnalyticsDataLogClosure(context, key)() }
    }

    //This method is to log Google analytics event for viewing articles in Gallery
    fun addGoogleAnalyticsDataLogForGallery(ctx: Context, key: String?) {
        // Same wrapping as addGoogleAnalyticsDataLog, but this closure's constructor takes the key
        // first and the context second.
        runCodeInTryCatch { UtilitiesAddGoogleAnalyticsDataLogForGalleryClosure(key, ctx)() }
    }

    fun addExceptionEventInFireBase(code: Int, event: String?, message: String?) {
    }

    /**
     * Replaces only the last occurrence of find. replaceLast("a", "X", "banana") finds index 5 and
     * gives "bananX". Text without find is returned unchanged. An empty find matches at the end,
     * so ("", "X", "ab") gives "abX".
     */
    fun replaceLast(find: String, replace: String, string: String): String {
        val lastIndex = string.lastIndexOf(find)

        if (lastIndex == -1) {
            return string
        }

        val beginString = string.substring(0, lastIndex)
        val endString = string.substring(lastIndex + find.length)

        return beginString + replace + endString
    }
//Deletes the app's cache directory
    fun deleteCache(context: Context) {
        // Any exception is printed and swallowed. The boolean from deleteDir is dropped, so
        // callers cannot tell whether the cache was fully removed.
        try {
            val dir = context.cacheDir
            // deleteDir also removes the cache directory itself once its children are gone, not
            // just its contents.
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Deletes depth first, because a directory can only be deleted once it is empty. Returns false
     * on the first child that fails and leaves the remaining entries in place. A plain file is
     * deleted directly. A null or missing path returns false.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            // Runs only after every child returned true.
            return dir.delete()
        } else return dir != null && dir.isFile && dir.delete()
    }

    ///////////////// Reads the encrypted Mobile App Config JSON from the assets folder //////////////////
    fun readAndDisplayFileContentFromAssetsFolder(ctx: Context): String {
        // Returns the asset's text exactly as stored, still encrypted;
        // getCurrenLangugeConfiguration decrypts it.
        var jsonString: String
        val assetManager = ctx.assets
        try {
            // ACCESS_BUFFER asks the asset manager to load the file so that it can be read in
            // full. The asset name is fixed, so renaming the asset means changing this string.
            val inputStream = assetManager.open("encrypted_config1.json", AssetManager.ACCESS_BUFFER)
            jsonString = StreamToString(inputStream)

            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // On IOException an empty string is returned, and that value still flows into decrypt
            // and Gson in the caller.
            jsonString = ""
        }

        return jsonString
    }

    /**
     * Reads the bundled configuration, decrypts it, parses it with Gson and returns the language
     * configuration paired with the stored account id. Returns null when parsing yields no
     * configuration or no langConfiguraion list.
     */
    fun getCurrenLangugeConfiguration(applicationContext: Context) :LangConfiguraion? {
        val readAndDisplayFileContentFromAssetsFolder = Utilities().readAndDisplayFileContentFromAssetsFolder(applicationContext)
        var readAndDisplayFileContentFromAssetsFolderConverted  = readAndDisplayFileContentFromAssetsFolder.decrypt()
        val appConfiguaration = Gson().fromJson(
            readAndDisplayFileContentFromAssetsFolderConverted,
            AppConfiguaration::class.java
        )
        val indexNumber = Utilities().getTheIndexOfTheAccoountIdInArray(
            SharedPreferenceHelper.getInstance(applicationContext).accountId,
            appConfiguaration?.languageMetaInfo
        )
        // The index is found in languageMetaInfo but used in langConfiguraion, so both lists must
        // keep matching positions. langConfiguraion also needs an entry at that index, or get
        // throws.
        return appConfiguaration?.langConfiguraion?.get(indexNumber)
    }

    // Returns the position of the account id in the list, or 0 when it is not found
    fun getTheIndexOfTheAccoountIdInArray(accountId: String, list: List<LanguageMetaInfo>?): Int {
        // A null list or an account id with no match both return 0, the same value as a match on
        // the first entry. With duplicate ids the first match wins.
        if (list != null) {
            for (i in 0 until list.size) {
                if (accountId == list[i].accountId) {
                    return i
                }
            }
        }
        return 0
    }

    // Returns the first "/"-separated part of the given path
    fun getCatageory(url: String?): String? {
        // Null input gives null. "news/123" gives "news", text without a slash comes back whole,
        // and "/news" gives an empty string because the text before the leading slash is empty.
        val parts = url?.split("/")?.toTypedArray()
        // split always returns at least one element, so index 0 cannot be out of range here.
        return parts?.get(0)
    }

    fun getAdCodeByLanguage(lang: String): AdCodesNew {
        // Matches the language name exactly, with case, against the built-in templates. Each
        // template lists ad unit paths for the home, article, section, photo, liveTv and video
        // sections.
        val json = when (lang) {
            "Telugu" -> "{\n    \"lang\":\"Telugu\",\n    \"home\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_HP_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_HP_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_HP_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_HP_Sticky\"\n    },\n    \"article\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Sticky\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_OOP\"\n    },\n    \"section\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_End\"\n    },\n    \"photo\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_PG_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_PG_ROS_Medium\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_PG_ROS_OOP\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_PG_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_PG_ROS_End\"\n    },\n    \"liveTv\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_LiveTV_ROS_Top\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_LiveTV_ROS_Sticky\"\n    },\n    \"video\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Medium\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Telugu_ROS_Sticky\"\n    }\n  }"
            "Malayalam" -> "{\n    \"lang\":\"Malayalam\",\n    \"home\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_HP_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_HP_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_HP_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_HP_Sticky\"\n    },\n    \"article\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Sticky\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_OOP\"\n    },\n    \"section\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_End\"\n    },\n    \"photo\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_PG_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_PG_ROS_Medium\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_PG_ROS_OOP\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_PG_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_PG_ROS_End\"\n    },\n    \"liveTv\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_LiveTV_ROS_Top\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_LiveTV_ROS_Sticky\"\n    },\n    \"video\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Medium\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Malayalam_ROS_Sticky\"\n    }\n  }"
            "English" -> "{\n    \"lang\":\"en\",\n    \"home\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_English_HP_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_English_HP_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_English_HP_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_English_HP_Sticky\"\n    },\n    \"article\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Sticky\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_OOP\"\n    },\n    \"section\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_End\"\n    },\n    \"photo\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_English_PG_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_English_PG_ROS_Medium\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_English_PG_ROS_OOP\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_English_PG_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_English_PG_ROS_End\"\n    },\n    \"liveTv\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_English_LiveTV_ROS_Top\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_English_LiveTV_ROS_Sticky\"\n    },\n    \"video\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Medium\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_English_ROS_Sticky\"\n    }\n  }"
            "Hindi" -> "{\n    \"lang\":\"Hindi\",\n    \"home\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_HP_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_HP_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_HP_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_HP_Sticky\"\n    },\n    \"article\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Sticky\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_OOP\"\n    },\n    \"section\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_End\"\n    },\n    \"photo\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_PG_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_PG_ROS_Medium\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_PG_ROS_OOP\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_PG_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_PG_ROS_End\"\n    },\n    \"liveTv\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_LiveTV_ROS_Top\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_LiveTV_ROS_Sticky\"\n    },\n    \"video\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Medium\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Hindi_ROS_Sticky\"\n    }\n  }"
            "Tamil" -> "{\n    \"lang\":\"Tamil\",\n    \"home\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_HP_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_HP_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_HP_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_HP_Sticky\"\n    },\n    \"article\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Sticky\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_OOP\"\n    },\n    \"section\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_End\"\n    },\n    \"photo\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_PG_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_PG_ROS_Medium\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_PG_ROS_OOP\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_PG_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_PG_ROS_End\"\n    },\n    \"liveTv\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_LiveTV_ROS_Top\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_LiveTV_ROS_Sticky\"\n    },\n    \"video\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Medium\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Tamil_ROS_Sticky\"\n    }\n  }"
            "Kannada" -> "{\n    \"lang\":\"Kannada\",\n    \"home\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_HP_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_HP_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_HP_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_HP_Sticky\"\n    },\n    \"article\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Sticky\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_OOP\"\n    },\n    \"section\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_End\"\n    },\n    \"photo\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_PG_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_PG_ROS_Medium\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_PG_ROS_OOP\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_PG_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_PG_ROS_End\"\n    },\n    \"liveTv\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_LiveTV_ROS_Top\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_LiveTV_ROS_Sticky\"\n    },\n    \"video\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Medium\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Kannada_ROS_Sticky\"\n    }\n  }"
            "Bengali" -> "{\n    \"lang\":\"Bengali\",\n    \"home\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_HP_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_HP_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_HP_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_HP_Sticky\"\n    },\n    \"article\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Sticky\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_OOP\"\n    },\n    \"section\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Medium\",\n      \"bottom\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Bottom\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_End\"\n    },\n    \"photo\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_PG_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_PG_ROS_Medium\",\n      \"oop\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_PG_ROS_OOP\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_PG_ROS_Sticky\",\n      \"end\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_PG_ROS_End\"\n    },\n    \"liveTv\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_LiveTV_ROS_Top\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_LiveTV_ROS_Sticky\"\n    },\n    \"video\":{\n      \"top\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Top\",\n      \"medium\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Medium\",\n      \"sticky\":\"/YOUR_NETWORK_CODE/AN_App_Bengali_ROS_Sticky\"\n    }\n  }"
            else -> ""
        }
        Log.e("@#@", lang)
        // Every occurrence of "English" in the chosen template is rewritten to lang before
        // parsing.
        val replaced = json.replace("English", lang)
        // Gson maps the keys of each template section onto the matching fields of AdCodesNew.
        val model = Gson().fromJson(replaced, AdCodesNew::class.java)
        return model
    }




    companion object {
        ///////////////////// Stream to String converter ////////////////////
         fun StreamToString(inputStream: InputStream?): String {
            if (inputStream == null) {
                return ""
            }
            val outputStream = StringWriter()
            // Text is copied in chunks of up to 1024 characters. A 2500-character stream is read
            // as 1024, 1024 and 452 characters, and the next read returns -1 to end the loop.
            val buffer = CharArray(1024)
            val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            while (true) {
                val n = reader.read(buffer)
                if (n == -1) {
                    break
                }
                outputStream.write(buffer, 0, n)
            }

            return outputStream.toString()
        }

         fun getCurrentTimeInMilliSecFromUTC(orgDate: String): Long {
            // The parameter is shadowed by a local var so that the fractional part can be removed
            // in place.
            var orgDate = orgDate

            if (orgDate.contains(".")) {
                // Everything from the first dot on is dropped: "1000.5" becomes "1000".
                orgDate = orgDate.split(".")[0]
            }

            // Adds 60000 to the whole-number value, so "1000.5" gives 61000. Non-numeric text
            // throws NumberFormatException.
            return orgDate.toLong() + 60000
        }

        fun getDateFromUTC(dateIn: String?): String {
            // Input must carry milliseconds and a literal Z, for example a time ending in
            // 10:00:00.000Z. It is parsed as UTC, so that example gives "03:30 PM IST". Null or
            // mismatched input throws.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(dateIn)
            val outputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            // Output is a 12-hour clock in Asia/Kolkata with English AM/PM markers, followed by
            // the IST suffix.
            outputFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            val strTime = outputFormat.format(date)
            return "$strTime IST"
        }

        fun getStandardTime(currentTime: String?): String {
            // Converts a UTC time string into the same pattern in the default time zone, using one
            // formatter. With a UTC+5:30 default zone, 1:00:00 PM comes back as 6:30:00 PM, and
            // the date changes too when the shift crosses midnight.
            val df = SimpleDateFormat("MMMM dd,yyyy h:mm:ss a")
            df.timeZone = TimeZone.getTimeZone("UTC")
            var date: Date? = null
            try {
                date = df.parse(currentTime)
            } catch (e: ParseException) {
                // A ParseException is printed and leaves date null, which produces the empty
                // result below.
                e.printStackTrace()
            }

            // The zone is switched only after parsing, because parsing must read the input as UTC
            // and formatting must write it in local time.
            df.timeZone = TimeZone.getDefault()
            return if (date == null) "" else df.format(date)
        }

        /**
         * Lets Java callers call this as a static method on Utilities rather than through
         * Companion.
         */
        @JvmStatic
        fun getUrlAndLanugageCodeFromIntentDataForDeepLinking(activity: Activity): Array<String>? {
            try {
                val intent = activity.intent
                var data = intent.dataString
                var intentData: Array<String>? = null

                if (data != null) {

                    data=data.replace("https://","")
                    println(intentData)
                }
                return intentData
            } catch (e: Exception) {
                // Any exception while reading the intent gives null, the same result as an intent
                // without data.
                return null
            }

        }

    }
}
