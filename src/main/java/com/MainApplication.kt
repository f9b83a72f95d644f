/*
 * Application subclass that starts the app process: onCreate sets the singleton instance, queues
 * an asynchronous load of the app configuration, builds the Dagger graph that fills the injected
 * fields, and then starts ads, crash reporting, comScore, analytics and device metrics. The loaded
 * AppConfiguaration and the selected LangConfiguraion are kept in fields here and read later by
 * getGoogleAnalyticsId and getInterStitialCountFromConfig, so those methods depend on the disk
 * task having finished. Companion fields hold process-wide flags and the Google Analytics handles
 * that every caller shares.
 */
package com

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.alvanix.pinpoint.AwsPinPointInfo
import com.alvanix.pinpoint.clipboard.AppInfo
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.network.monitoring.ConnectivityStateHolder
import com.garlero.di.component.DaggerAppComponent
import com.valsarix.ads.AlvanixAdLoader
import com.valsarix.database.AppExecutors
import com.valsarix.database.AlvanixDatabase
import com.valsarix.extension.decrypt
import com.valsarix.fontsize.FontTypeConstant
import com.valsarix.model.AdCodeResponse
import com.valsarix.model.config.AppConfiguaration
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.prefs.PreferencesManager
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.runCodeInTryCatch
import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManager
import com.evvolin.livemidroll.evvolinPlayerManager.EvvolinStatusInit
import com.cyleren.alvanix.R
import javax.inject.Inject

class MainApplication : Application(),
    HasActivityInjector {

    @Inject
    @JvmField
    var preferencesManager: PreferencesManager? = null
    @Inject
    @JvmField
    var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>? = null
    /**
     * Starts at the default position and is replaced in onCreate by the value stored through
     * SharedPreferenceHelper.
     */
    var selectedFontTypePosition = FontTypeConstant.DEFAULT_FONT_TYPE_POSITION
    var systemCurrentTimeMilliSeconds: Long = 0
    /**
     * Holds the package versionName, not a numeric code, and stays "0" when the lookup fails or
     * the name is null.
     */
    var appVersionCode = "0"

    companion object {
        var mInterstialCount = 0
        var subscribelanguage = ""
        var subscribeForPushNotification = false
        var isComscoreInitialized: Boolean = false
        var isGMAInitialized: Boolean = false
        private var sAnalytics: GoogleAnalytics? = null
        private var sTracker: Tracker? = null
        /**
         * Reading this before onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: MainApplication

        /**
         * The companion is initialized with the class itself, so vector resource support is
         * enabled before onCreate runs.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * lateinit until initializeDaggerComponent injects it, so initializePubMatic must not run
     * earlier.
     */
    @Inject
    lateinit var alvanixAdLoader: AlvanixAdLoader

    var deviceWidth: Int = 0
    var deviceHeight: Int = 0
    var languageConfiguraion: LangConfiguraion? = null
    var appConfiguration: AppConfiguaration? = null
    var adCodeResponse: AdCodeResponse? = null

    override fun onCreate() {
        super.onCreate()
        AppLogsUtil.INSTANCE.i("MainApplication", "On Create of MainApplication call")
        // Must be set before configDataFromDb, because the background task opens the database
        // through instance.
        instance = this
        // Reading this property only queues work on the disk executor, so languageConfiguraion may
        // still be null while the rest of onCreate runs.
        configDataFromDb
        getAppVersionName()
        initializeDaggerComponent()
        EvvolinStatusInit.init(this)
        MobileAds.initialize(this)
        initializeFirebaseCrashlytics()
        initializeComScore()
        // Because sAnalytics is set here, later getDefaultTracker calls take the else branch.
        sAnalytics = GoogleAnalytics.getInstance(this);
        initializePubMatic()
        initializePinPoint()
        AppInfo.setAppInformation(this)
        selectedFontTypePosition =
            SharedPreferenceHelper.getInstance(this).selectedFontTypePosition
        // Reading this property refreshes deviceWidth and deviceHeight as a side effect.
        displayMetrics
        ConnectivityStateHolder.registerConnectivityBroadcaster(this)
    }

    private fun getAppVersionName() {
        val pInfo: PackageInfo?
        try {
            pInfo = packageManager.getPackageInfo(this.packageName, 0)
            appVersionCode = pInfo.versionName ?: appVersionCode

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronized on the instance so concurrent callers do not build trackers at the same time;
     * each call still creates a new Tracker and replaces sTracker.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker? {
        if (sAnalytics == null) {
            sAnalytics = GoogleAnalytics.getInstance(this)
            // No tracker is created when getGoogleAnalyticsId returns null, and sTracker becomes
            // null.
            sTracker = getGoogleAnalyticsId()?.let { sAnalytics?.newTracker(it) }
            sTracker?.enableAdvertisingIdCollection(true)
            sTracker?.enableAutoActivityTracking(false)
            sTracker?.enableExceptionReporting(true)
        } else {
            sTracker = getGoogleAnalyticsId()?.let { sAnalytics?.newTracker(it) }
            sTracker?.enableAdvertisingIdCollection(true)
            sTracker?.enableAutoActivityTracking(false)
            sTracker?.enableExceptionReporting(true)
        }
        Log.e("sddsaasdasdsada", sTracker.toString())

        return sTracker
    }

    /**
     * @return google analytics id
     */
    fun getGoogleAnalyticsId(): String? {
        var googleAnalyticsID: String?

        AppLogsUtil.INSTANCE.i("PACKNAME+++", packageName)
        // Requires languageConfiguraion and every nested analytics field down to the chosen branch
        // to be non-null; any null there throws NullPointerException.
        googleAnalyticsID = if (packageName == AppConstant.APP_PACKAGE_NAMES.SUVARNA) {
            AppLogsUtil.INSTANCE.i(
                "PACKNAME+++",
                "GAID" + languageConfiguraion!!.analytics!!.androidAnalytics!!.suvarna!!.googleAnalytics
            )
            languageConfiguraion!!.analytics!!.androidAnalytics!!.suvarna!!.googleAnalytics
        } else {
            AppLogsUtil.INSTANCE.i(
                "PACKNAME+++",
                "GAID" + languageConfiguraion!!.analytics!!.androidAnalytics!!.alvanix!!.googleAnalytics
            )
            languageConfiguraion!!.analytics!!.androidAnalytics!!.alvanix!!.googleAnalytics
        }

        return googleAnalyticsID

    }

    /**
     * @return interstial ad count from config
     */
    fun getInterStitialCountFromConfig(): Int? {
        // Returns null when any link from languageConfiguraion down to interstitialTapCount is
        // missing.
        languageConfiguraion?.adCodes?.androidAdCodes?.dfp?.interstitialTapCount?.let { interstitialTapCount ->
            return interstitialTapCount
        }
        return null
    }


    private fun initializeFirebaseCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    /**
     * Returns null until initializeDaggerComponent has injected the dispatcher.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity>? {
        return dispatchingAndroidInjector
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, makes classes in secondary dex files loadable during
        // startup on platforms that need MultiDex.
        MultiDex.install(this)
    }

    /**
     * Injects preferencesManager, dispatchingAndroidInjector and alvanixAdLoader into this
     * instance.
     */
    fun initializeDaggerComponent() {
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)
    }


    override fun onTerminate() {
        super.onTerminate()
        runCodeInTryCatch {
            // The cast player is released only when PlayerManager holds one, inside
            // runCodeInTryCatch.
            PlayerManager.castPlayer?.release()
        }
    }

    val displayMetrics: Unit
        get() {
            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val outMetrics = DisplayMetrics()
            // Fills outMetrics from the default display; widthPixels and heightPixels are copied
            // into the device size fields.
            display.getMetrics(outMetrics)
            deviceWidth = outMetrics.widthPixels
            deviceHeight = outMetrics.heightPixels
        }


    private fun initializeComScore() {
        // Skipped when the flag is already true; the configuration calls must come before
        // Analytics.start.
        if (!isComscoreInitialized) {
            AppLogsUtil.INSTANCE.i("COMSCORE_INIT", "VALUE-In App class" + isComscoreInitialized)
            val publisherConfiguration =
                PublisherConfiguration.Builder().publisherId("24936138").build()
            Analytics.getConfiguration().setApplicationName(getString(R.string.app_new_name))
            Analytics.getConfiguration().addClient(publisherConfiguration)
            Analytics.getConfiguration().enableImplementationValidationMode()
            Analytics.start(this.applicationContext)
        }
    }

    fun initializePubMatic() {
        alvanixAdLoader.initiliazeAdConfiguration()
    }

    fun initializePinPoint() {
        // The stored app code is passed unchanged to the Pinpoint setup.
        val appCode = SharedPreferenceHelper.getInstance(this).appCode
        AwsPinPointInfo.initializeAwsPinPoint(this,appCode)
    }

    /**
     * Loads the app configuration on the disk thread: from the database when a language
     * position is stored, otherwise (or on failure) from the encrypted assets file.
     */
    val configDataFromDb: Unit
        get() = AppExecutors.getInstance().diskIO().execute {
            // Any exception in the database path, including a failed parse or an out-of-range
            // position, falls back to the encrypted assets file.
            try {
                val db = AlvanixDatabase.getInstance(instance)
                val configDao = db.configDao()
                val selectedPosition =
                    configDao.getKeyValue(AppConstant.DB_KEYS.SELECTED_LANGUAGE_POSITION)
                if (selectedPosition != null && !TextUtils.isEmpty(selectedPosition.responseJson)) {
                    // For a stored value of "2", positionInt is 2, languageMetaInfo[2] is marked
                    // tapped and langConfiguraion[2] becomes the selected language; a non-numeric
                    // value throws NumberFormatException.
                    val positionInt = Integer.parseInt(selectedPosition.responseJson)
                    val configObject = db.configDao().getKeyValue(AppConstant.DB_KEYS.APP_CONFIG)
                    configObject.responseJson = configObject.responseJson
                    this.appConfiguration =
                        Gson().fromJson(configObject.responseJson, AppConfiguaration::class.java)
                    this.appConfiguration?.languageMetaInfo?.get(positionInt)?.tapped = true
                    this.languageConfiguraion =
                        this.appConfiguration?.langConfiguraion?.let { it[positionInt] }
                }else{
                    // This branch sets only appConfiguration, so languageConfiguraion keeps its
                    // previous value until setLanguageConfiguartion is called.
                    val content =
                        Utilities().readAndDisplayFileContentFromAssetsFolder(applicationContext).decrypt()
                    this.appConfiguration =
                        Gson().fromJson(content, AppConfiguaration::class.java)
                }
            } catch (e: Exception) {
                // If reading or parsing the asset file also fails, the inner exception is
                // swallowed and both configuration fields keep whatever they held.
                try {
                    val content =
                        Utilities().readAndDisplayFileContentFromAssetsFolder(applicationContext).decrypt()
                    this.appConfiguration =
                        Gson().fromJson(content, AppConfiguaration::class.java)
                } catch (e1: Exception) {
                }
            }
        }

    /**
     * Replaces the language configuration that the analytics ID and interstitial count lookups
     * read.
     */
    fun setLanguageConfiguartion(languageConfiguraion: LangConfiguraion?) {
        this.languageConfiguraion = languageConfiguraion
    }

}
