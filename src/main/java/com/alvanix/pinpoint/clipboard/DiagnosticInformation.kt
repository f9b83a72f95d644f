/*
 * Builds a diagnostic JSON report and hands it to an email app. generateJson collects the user
 * state, the device model and OS level, the package, the device ANDROID_ID and install/update
 * values from the SDK prefs into one JSONObject. generateDiagnosticInformationAndCopyToClipboard
 * wraps that in a one-item Flow computed on the IO dispatcher, and getGenetatedJson collects it on
 * the main thread and passes the string to a callback. openGmailApp then sends the text through an
 * ACTION_SEND intent aimed at one specific mail package.
 */
package com.alvanix.pinpoint.clipboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.alvanix.pinpoint.prefs.getPinPointSdkPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONObject

object DiagnosticInformation {

    /**
     * These strings serve as JSON field names, while the "1"/"0" pairs are the string values used
     * for the login and notification flags.
     */
    const val APP_VERSION_NAME = "appVersion"
    const val LOGGED_IN_USER = "1"
    const val NOT_LOGGED_IN_USER = "0"
    val LOGGED_IN_JSON_KEY = "loggedIn"
    val NOTIFICATION_JSON_KEY = "notification"
    val MODEL = "model"
    val ACTIVE_LANGUAGE = "activeLanguage"
    val USER = "user"
    val VERSION = "osVersion"
    val APP = "appId"
    val CLIENT = "client"
    val CLIENT_ID = "clientId"
    val INSTALL_DATE = "installDate"
    val UPDATE_DATE = "updateDate"
    val NOTIFICATION_ENABLED = "1"
    val NOTIFICATION_DISABLED = "0"
    val FIREBASE_TOKEN = "FBT"

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class USER_LOGGED_IN_STATE
    /**
     * Generate json for diagnostic information
     */
    fun generateDiagnosticInformationAndCopyToClipboard(isPushEnabled: Boolean?, activeLanguage: String?, context: Context, userLoggedInState: String?): Flow<String> {
        // The flow emits exactly one string, and flowOn moves the JSON building and prefs reads
        // onto IO, leaving the collector's own context unchanged.
        return flow {
            emit(generateJson(isPushEnabled, activeLanguage, context, userLoggedInState))
        }.flowOn(Dispatchers.IO)
    }

    fun generateJson(isPushEnabled: Boolean?, activeLanguage: String?, context: Context, userLoggedInState: String?) : String {

        // A null push state counts as enabled, so the notification flag becomes "1".
        var isPushEnabled = isPushEnabled
        if (isPushEnabled == null) {
            isPushEnabled = true
        }
        val notification = if (isPushEnabled!!) NOTIFICATION_ENABLED else NOTIFICATION_DISABLED
        val json = JSONObject()
        val user = JSONObject()
        // org.json removes a key when put is given null, so a null login state, language or token
        // leaves that field out rather than writing null.
        user.put(LOGGED_IN_JSON_KEY, userLoggedInState)
        user.put(NOTIFICATION_JSON_KEY, notification)
        user.put(ACTIVE_LANGUAGE, activeLanguage)
        user.put(FIREBASE_TOKEN, getPinPointSdkPrefs().fireBaseToken)
        json.put(USER, user)
        val client = JSONObject()
        client.put(MODEL, android.os.Build.MODEL)
        // SDK_INT is stored as a JSON number, not a string.
        client.put(VERSION, Build.VERSION.SDK_INT)
        client.put(APP, context.packageName)
        client.put(APP_VERSION_NAME, getPinPointSdkPrefs().versionName)
        json.put(CLIENT, client)
        // The client id sits at the top level of the JSON, next to user and client rather than
        // inside client.
        val android_id = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID)
        json.put(CLIENT_ID, android_id)
        json.put(INSTALL_DATE, getPinPointSdkPrefs()?.installDate)
        json.put(UPDATE_DATE, getPinPointSdkPrefs()?.updatedDate)

        return json.toString()
    }


    fun getGenetatedJson(isPushEnabled: Boolean?, userLoggedInState: String, currentLanguage: String, activity: Activity, block: (String) -> Unit) {
        // Collecting on Main makes block run on the main thread, while generation still runs on
        // IO.
        GlobalScope.launch(Dispatchers.Main) {
            DiagnosticInformation
                    .generateDiagnosticInformationAndCopyToClipboard(isPushEnabled, currentLanguage, activity, userLoggedInState)
                    .collect { block(it) }
        }

    }

    fun openGmailApp(activity: FragmentActivity, message: String, email: String?) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/html"

        val pm = activity.packageManager
        // This lists every activity that accepts ACTION_SEND with the text/html type.
        val matches = pm.queryIntentActivities(emailIntent, 0)

        var best: ResolveInfo? = null


        // The first match from package com.google.android.gm with a non-empty activity name is
        // chosen.
        for (info in matches)
            if (info.activityInfo.packageName == "com.google.android.gm") {
                best = info

                if (best!=null && best.activityInfo.name.isNotEmpty())
                    break
            }

        val emailReceiver = "support@newsreader.example"
        // A null or blank email falls back to the fixed receiver, which is also always added as
        // CC.
        val to = if (email.isNullOrBlank()) emailReceiver else email
        val toArray = arrayOf<String>(to!!)
        // If no matching activity was found, no intent is started and the method returns silently.
        if (best != null) {
            emailIntent.setClassName("com.google.android.gm", best.activityInfo.name)
                .putExtra(Intent.EXTRA_SUBJECT, "Debug info for Newsreader App")
                .putExtra(Intent.EXTRA_TEXT, message)
                .putExtra(Intent.EXTRA_EMAIL, toArray)
                .putExtra(Intent.EXTRA_CC, emailReceiver)
            activity.startActivity(emailIntent)
        }

    }

}
