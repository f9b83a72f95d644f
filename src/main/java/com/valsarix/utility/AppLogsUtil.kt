/*
 * One shared logger, reached as INSTANCE from Java or through getINSTANCE(). i, d and e write a
 * null message as an empty string.
 */
package com.valsarix.utility

import android.util.Log
import com.cyleren.alvanix.BuildConfig

/**
 * The app's logger: logs only in debug builds, exceptions always.
 */
class AppLogsUtil private constructor() {

    fun i(tag: String?, message: String?) {
        if (BuildConfig.DEBUG) Log.i(tag, message ?: "")
    }

    fun d(tag: String?, message: String?) {
        if (BuildConfig.DEBUG) Log.d(tag, message ?: "")
    }

    fun e(tag: String?, message: String?) {
        if (BuildConfig.DEBUG) Log.e(tag, message ?: "")
    }

    fun infoWithThreadName(tag: String?, message: String?) {
        // The thread name and message are joined before i() sees them, so a null message prints as
        // the text null, and the line is still written only in debug builds.
        i(tag, "[" + Thread.currentThread().name + "] " + message)
    }

    fun exception(tag: String?, throwable: Throwable?) {
        // A null throwable logs the word exception with no stack trace.
        Log.e(tag, throwable?.message ?: "exception", throwable)
    }

    companion object {
        @JvmField
        val INSTANCE = AppLogsUtil()

        fun getINSTANCE(): AppLogsUtil = INSTANCE
    }
}
