/*
 * Pinpoint helpers: an exception-logging wrapper, a timestamp string, endpoint-profile logging and
 * notification clearing.
 */
package com.alvanix.pinpoint.utils

import android.app.NotificationManager
import android.content.Context
import android.util.Log
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager

private const val PINPOINT_UTILS_TAG = "PinPointUtils"

/**
 * Catches and logs any Exception rather than rethrowing it, so callers carry on; Errors still
 * propagate.
 */
fun runCodeInTryCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.e(PINPOINT_UTILS_TAG, e.message ?: "exception", e)
    }
}

/**
 * Epoch milliseconds rendered as decimal digits.
 */
fun currentTimeMilliSeconds(): String = System.currentTimeMillis().toString()

/**
 * Logs the endpoint profile the Pinpoint targeting client currently holds.
 */
fun getEndPointProfile(pinpointManager: PinpointManager?) {
    runCodeInTryCatch {
        // If the manager or targeting client is null, the log line ends in "null" rather than
        // failing.
        val endpointProfile = pinpointManager?.targetingClient?.currentEndpoint()
        AppLogs.i(PINPOINT_UTILS_TAG, "endPointProfile==" + endpointProfile?.toJSONObject())
    }
}

/**
 * Clears the notifications the app has shown.
 */
fun removeNotification(context: Context) {
    // When no notification service is returned, nothing is cancelled.
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    notificationManager?.cancelAll()
}
