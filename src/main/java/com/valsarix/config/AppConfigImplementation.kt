/*
 * Fetches the app configuration over the network, stores it, and then hands off to the app update
 * check. It also reads config assets and encrypts or decrypts them. The class is its own coroutine
 * scope: each launch combines the job, the main dispatcher and a handler that logs any uncaught
 * exception. requestConfigData fetches on a background dispatcher and saves the JSON to shared
 * preferences and the database through addJsonStringToDb, then switches to Main for
 * checkAppUpdate. Cancelling the job in onDestroy stops any coroutine still running in this scope.
 */
package com.valsarix.config

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.ixraro.SharedPreferenceHelper
import com.ixraro.utility.AppConstant
import com.google.gson.Gson
import com.valsarix.appupdate.AppUpdateDialogController
import com.valsarix.database.AlvanixDatabase
import com.valsarix.database.entities.AlvanixConfig
import com.valsarix.extension.decrypt
import com.valsarix.extension.encrypt
import com.valsarix.lifecycleobserver.ActivityDestroyHandler
import com.valsarix.lifecycleobserver.AlvanixLifeCycleObserver
import com.valsarix.model.config.AndroidAppUpdate
import com.valsarix.model.config.AppConfiguaration
import com.garlero.network.RetrofitApiServiceInterface
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.runCodeInTryCatch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AppConfigImplementation(val retrofitApiServiceInterface: RetrofitApiServiceInterface) :
    CoroutineScope,
    ActivityDestroyHandler {
    /**
     * Must be assigned before any launch or onDestroy call, because both coroutineContext and
     * onDestroy read it.
     */
    lateinit var job: Job
    val ceh = CoroutineExceptionHandler { _, throwable ->
        AppLogsUtil.INSTANCE.i("appConfigImplementation", "CoroutinExceptionHandler handle exception==" + throwable)
    }

    /**
     * The getter runs on each access, so coroutines launch with whatever job is current, and an
     * explicit dispatcher passed to launch replaces Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main + ceh

    init {
        // Hands this instance to the shared lifecycle observer as an ActivityDestroyHandler.
        AlvanixLifeCycleObserver.INSTANCE.registerActionHandler(this)
    }

    override fun onDestroy() {
        // Cancelling the parent job also cancels every child coroutine launched from this scope,
        // including an in-flight requestConfigData.
        if (job.isActive && !job.isCancelled) {
            job.cancel()
        }

    }

    private var builder: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null

    /**
     * Stores the current epoch time in milliseconds as the app update show time.
     */
    private fun saveCurrentTimeInPreference(activity: Activity) {
        val calendar = System.currentTimeMillis()
        val sharedPreferenceHelper = SharedPreferenceHelper.getInstance(activity)
        sharedPreferenceHelper.setAppUpdateShowTime(calendar)
    }

    // Returns the encrypted form of the plain asset content.
    fun readDecryptedConfigFromAssestAndEncryptThenDecryptIt(context: Context, fileName: String): String {
        // Sizes a buffer from available(), fills it from the asset stream, and reads the bytes as
        // a UTF-8 string.
        val `is` = context.assets.open(fileName)
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        val jsonString = String(buffer)
        val encrypeted = jsonString.encrypt()
        print(encrypeted)
        val decrypted = encrypeted.decrypt()
        print(decrypted)

        return encrypeted
    }

    /**
     * Treats the whole asset as ciphertext and returns its decrypted text.
     */
    fun readEncrypteConfigFileFromAssestThenDecrypt(context: Context, fileName: String): String {
        val `is` = context.assets.open(fileName)
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        val jsonString = String(buffer)
        val decrypted = jsonString.decrypt()
        print(decrypted)

        return decrypted
    }

    fun requestConfigData(
        coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
        activity: Activity,
        lifecycle: Lifecycle
    ) {
        // The network call and database writes run on coroutineDispatcher, which defaults to IO,
        // so they stay off the main thread.
        launch(coroutineDispatcher) {
            AppLogsUtil.INSTANCE.i("@@APP_CONFIG_IMPLEMANTAION", "aya")
            val flav = "release"
            if (flav.contentEquals(other = "debugStaging")) {
                val baseUrl = (AppConstant.CONFIGURATION.CONFIG_FILE_URL_STAGING +
                        AppConstant.RequestApiEndPoint.CONFIG_API_END_POINT)
                val retrievedData =
                    retrofitApiServiceInterface.getConfigData(baseUrl).body()
                val jsonString = Gson().toJson(retrievedData)
                AppLogsUtil.INSTANCE.i("@@APP_CONFIG_IMPLEMANTAION", jsonString)
                SharedPreferenceHelper.getInstance(activity).setAppConfigJson(jsonString.toString())

                addJsonStringToDb(jsonString, retrievedData, activity)
            } else {
                AppLogsUtil.INSTANCE.i("@@APP_CONFIG_IMPLEMANTAION", "else")
                val baseUrl = (AppConstant.CONFIGURATION.CONFIG_FILE_URL +
                        AppConstant.RequestApiEndPoint.CONFIG_API_END_POINT)
                val retrievedData =
                    retrofitApiServiceInterface.getConfigData(baseUrl).body()
                // When the response body is null, nothing is stored, but the update check at the
                // end of the block still runs.
                if (retrievedData != null) {
                    val jsonString = Gson().toJson(retrievedData)
                    AppLogsUtil.INSTANCE.i("appConfigImplementation", jsonString)
                    // The same JSON is kept in shared preferences and also written to the database
                    // under the APP_CONFIG key.
                    SharedPreferenceHelper.getInstance(activity).setAppConfigJson(jsonString.toString())

                    addJsonStringToDb(jsonString, retrievedData, activity)
                    Log .d("JsonSavedToSf", jsonString)
                }
            }
            // Switches back to the main thread because the update check works with the activity.
            withContext(Dispatchers.Main) { checkAppUpdate(activity) }

        }
    }

    fun addJsonStringToDb(
        jsonString: String?,
        retrievedData: AppConfiguaration?,
        context: Context
    ) {
        runCodeInTryCatch {
            val alvanixDatabase = AlvanixDatabase.getInstance(context)
            val configDao = alvanixDatabase.configDao()
            val data = AlvanixConfig()
            // Rows are keyed by their url field, so the full config and the language config occupy
            // separate entries.
            data.url = AppConstant.DB_KEYS.APP_CONFIG
            jsonString?.let { data.responseJson = it }
            configDao.insert(data)
            // The stored language position is text. For example, "2" is parsed by toInt to 2 and
            // selects the element at index 2 from both languageMetaInfo and langConfiguraion. A
            // non-numeric value makes toInt throw.
            val stringRespone = alvanixDatabase.configDao().getKeyValue(AppConstant.DB_KEYS.SELECTED_LANGUAGE_POSITION)
            if (stringRespone != null && !TextUtils.isEmpty(stringRespone.responseJson)) {
                val selectedLanguagePosition = stringRespone.responseJson!!.toInt()
                val info = retrievedData?.languageMetaInfo?.get(selectedLanguagePosition)
                // jsonString was serialized before this point, so the tapped flag set here changes
                // only the in-memory object and not the stored APP_CONFIG JSON.
                info?.tapped = true
                val langConfig = retrievedData?.langConfiguraion?.get(selectedLanguagePosition)
                // Saves only the selected language's configuration as its own JSON row under
                // LANGUAGE_CONFIG.
                langConfig?.let {
                    val data = AlvanixConfig()
                    data.url = AppConstant.DB_KEYS.LANGUAGE_CONFIG
                    data.responseJson = Gson().toJson(it)
                    configDao.insert(data)
                }
                AppLogsUtil.INSTANCE.i("@@APP_CONFIG_IMPLEMANTAION", "saved")
            }
        }
    }

    fun checkAppUpdate(activity: Activity, appConfigurationOnline: AppConfiguaration) {
        runCodeInTryCatch {
            val androidAppUpdateFromOnline: AndroidAppUpdate?
            val isAlvanix = activity?.packageName == AppConstant.APP_PACKAGE_NAMES.ALVANIX
            androidAppUpdateFromOnline = if (isAlvanix) {
                appConfigurationOnline?.appUpdate?.android?.alvanix?.androidAppUpdate
            } else {
                appConfigurationOnline?.appUpdate?.android?.suvarna?.androidAppUpdate
            }

            // When an entry is found, its version and force flag are only printed.
            androidAppUpdateFromOnline?.let {
                val appVersionFromOnline = it.androidAppVersion
                val forceUpdateFromOnline: Boolean = it.isForceUpdate
                println("@@->updateonline$appVersionFromOnline${forceUpdateFromOnline}94")
            }

        }

    }

    fun checkAppUpdate(activity: Activity) {
        runCodeInTryCatch {
            // Leaves the choice between a forced and a normal update to AppUpdateDialogController,
            // using the given activity.
            val appUpdateDialogController = AppUpdateDialogController()
            appUpdateDialogController.checkAgainstForceVsNormalUpdate(activity)
        }


    }


}
