package com.alvanix.pinpoint.clipboard

import android.content.Context
import android.content.pm.PackageManager
import com.alvanix.pinpoint.prefs.getPinPointSdkPrefs
import com.alvanix.pinpoint.utils.AppLogs
import com.alvanix.pinpoint.utils.runCodeInTryCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * App facts for the diagnostic information: version name, install and update dates.
 */
object AppInfo {

    private const val DATE_FORMAT = "dd-MM-yyyy HH:mm:ss"

    /**
     * Stores the app's version name, install date and last update date in the SDK prefs.
     */
    fun setAppInformation(context: Context) {
        runCodeInTryCatch {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val prefs = getPinPointSdkPrefs()
            prefs.versionName = packageInfo.versionName ?: ""
            prefs.installDate = formatDate(packageInfo.firstInstallTime)
            prefs.updatedDate = formatDate(packageInfo.lastUpdateTime)
            AppLogs.i(AppInfoKt.SETTING_ACTIVITY_TAG, "installDate==" + prefs.installDate + " updatedDate==" + prefs.updatedDate)
        }
    }

    /**
     * The app's version name, read from the package manager off the main thread.
     */
    fun getAlvanixAppVersionNameByFlow(context: Context): Flow<String> {
        return flow {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            emit(packageInfo.versionName ?: "")
        }.flowOn(Dispatchers.IO)
    }

    fun isPackageExisted(packageName: String, context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun formatDate(timeInMillis: Long): String =
        SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(Date(timeInMillis))
}
