package com.alvanix.pinpoint.utils

import android.util.Log

/**
 * Logger of the pinpoint module (the app's own logger is AppLogsUtil).
 */
object AppLogs {

    fun i(tag: String?, message: String?) {
        Log.i(tag, message ?: "")
    }

    fun infoWithThreadName(tag: String?, message: String?) {
        i(tag, "[" + Thread.currentThread().name + "] " + message)
    }
}
