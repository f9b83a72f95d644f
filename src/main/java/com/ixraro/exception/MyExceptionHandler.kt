package com.ixraro.exception

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.util.Log

/**
 * Handler for an uncaught exception on a screen: logs it, starts the app again from its launch
 * screen and ends the crashed process.
 */
class MyExceptionHandler(private val activity: Activity) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "Uncaught exception on " + thread.name, throwable)
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        // With no launch intent the process still ends, but nothing is restarted.
        if (launchIntent != null) {
            // CLEAR_TASK only takes effect together with NEW_TASK. It drops the crashed task's
            // screens, so the restart begins at the launch screen.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(launchIntent)
        }
        activity.finish()
        Process.killProcess(Process.myPid())
    }

    companion object {
        private const val TAG = "MyExceptionHandler"
    }
}
