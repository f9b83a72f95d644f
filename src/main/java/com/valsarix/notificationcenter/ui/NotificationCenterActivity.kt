/*
 * Shows the notification list screen and forwards bottom-bar and live-TV player callbacks.
 * onCreate sets the light or dark mode, inflates the data-binding layout and calls init, which
 * sets up the list, analytics, the bottom bar, the back button and the font size. List items come
 * from the view model's LiveData and go to the adapter through submitList. A skeleton placeholder
 * covers the RecyclerView until the first load reports success or failure. The remaining overrides
 * either forward to ComScore or log a pair of Firebase events built from one fixed Bundle layout.
 */
package com.valsarix.notificationcenter.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.exception.MyExceptionHandler
import com.ixraro.utility.AppConstant
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.android.exoplayer2.PlaybackException
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.NotificationCenterFontSizeConstant
import com.valsarix.footer.BottomNavigationBar
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.notificationcenter.NotificationCenterExecutor
import com.valsarix.notificationcenter.data.NetworkState
import com.valsarix.notificationcenter.data.Status
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.CallBackBottomNavigationBar
import com.valsarix.utility.ComScoreUtility
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.KotlinBaseNetworkConnectivityObservationActivity
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityNotificationCenterConstraintBinding
import org.json.JSONArray

/**
 * Implements CallBackBottomNavigationBar so that BottomNavigationBar, created in init with this
 * activity, can call the home, video, gallery and live-TV tap handlers. The player, orientation
 * and live-TV lifecycle overrides are callbacks declared by the base activity or the interface.
 */
class NotificationCenterActivity :
    KotlinBaseNetworkConnectivityObservationActivity(),
    CallBackBottomNavigationBar {
    /**
     * Assigned only in onCreate. Every use goes through safe calls, so a use before the layout is
     * inflated does nothing instead of throwing.
     */
    private var binding: ActivityNotificationCenterConstraintBinding? = null
    private var langConfiguraion: LangConfiguraion? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var languageName: String? = null
    /**
     * Holds the name returned by getTheBaseActivityName during init. onBackPressed compares it
     * with this class's canonical name to pick where back leads.
     */
    private var NOTIFICATION_CENTERActivityName: String? = null
    var articles = JSONArray()

    lateinit var notificationCenterExecutor: NotificationCenterExecutor

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate creates the view model on first access, using viewModelFactory. That
     * lateinit must therefore be assigned before hitNotificationCenterApi first reads this
     * property; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private val notificationCenterViewModel: NotificationCenterViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in setUpRecylerviewSetting. The list observer in hitNotificationCenterApi submits
     * into it, so setup has to run before any observer can fire.
     */
    lateinit var notificationCenterListAdapter: NotificationCenterListAdapterNew

    /**
     * Assigned in setUpShimmner. handleIntialLoadState calls hide on it when the first load ends.
     */
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Only the back button id is handled; a click from any other view that shares this listener is
     * ignored.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.backbtn -> {
                onBackPressed()
            }
        }
    }

    private fun enableComscoreInit() {
        ComScoreUtility.comScoreInitEvent(this)
    }

    /**
     * The order matters. hitNotificationCenterApi needs binding to be set, so init must run after
     * setContentView in onCreate. The base activity name is read after the analytics calls and
     * before any back press can occur.
     */
    fun init() {
        screenName = AppConstant.FragmentTagNames.NOTIFICATION_CENTER
        langConfiguraion = MainApplication.instance.languageConfiguraion
        languageName = langConfiguraion?.channelID
        // languageName is nullable and goes through String concatenation. If the language
        // configuration or its channelID is null, the logged label starts with "null:".
        Utilities().addGoogleAnalyticsDataLog(
            this,
            languageName + ":" + AppConstant.IntentKey.NOTIFICATION_CENTER
        )
        hitNotificationCenterApi()
        enableComscoreInit()
        NOTIFICATION_CENTERActivityName = Utilities().getTheBaseActivityName(applicationContext)
        BottomNavigationBar(this.binding, this, this)
        binding?.backbtn?.setOnClickListener(onClickListener)
        // Replaces the process-wide default handler. It applies to every thread without its own
        // handler, not just this screen, and it overwrites any default set earlier.
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler(this))
        setFontSize()
    }

    /**
     * Both SUCCESS and FAILED remove the placeholder, so the list shows whatever the adapter holds
     * after a failed first load. While RUNNING, the skeleton stays visible.
     */
    private fun handleIntialLoadState(state: NetworkState) {
        when (state.status) {
            Status.FAILED -> {
                skeletonScreen.hide()
            }
            Status.RUNNING -> {
                Log.d("test", "test")
            }
            Status.SUCCESS -> {
                skeletonScreen.hide()
            }
        }
    }

    /**
     * Loads after the first one only log; they do not change the UI.
     */
    private fun handleSecondAndLaterLoadState(state: NetworkState) {
        when (state.status) {
            Status.FAILED -> {
                Log.d("test", "test")
            }
            Status.RUNNING -> {
                Log.d("test", "test")
            }
            Status.SUCCESS -> {
                Log.d("test", "test")
            }
        }
    }

    /**
     * Calls setUpRecylerviewSetting first, so the adapter and the skeleton exist before any
     * observer fires. Observing with this activity as owner delivers values only while the
     * activity is at least started, and the observers are removed when it is destroyed.
     */
    private fun hitNotificationCenterApi() {
        setUpRecylerviewSetting()
        // Each emission is the full current list. Its size is logged before it is handed to the
        // adapter.
        notificationCenterViewModel.notificationCenterResponseLiveData().observe(this, {
            AppLogsUtil.INSTANCE.infoWithThreadName(
                "NotificationCenterDataSource",
                "notificationCenterResponseLiveData observer==" + it.size
            )
            notificationCenterListAdapter.submitList(it)
        })

        notificationCenterViewModel.initialNetworkState().observe(this, {
            AppLogsUtil.INSTANCE.infoWithThreadName(
                "NotificationCenterDataSource",
                "initialNetworkState observe " + it.status
            )
            handleIntialLoadState(it)
        })

        notificationCenterViewModel.secondOrLaterNetworkState().observe(this, {
            AppLogsUtil.INSTANCE.infoWithThreadName(
                "NotificationCenterDataSource",
                "secondOrLaterNetworkState observe " + it.status
            )
            handleSecondAndLaterLoadState(it)
        })
    }

    override fun homeButtonTapped() {
        CommonUtils.homeButtonTapped(this)
    }

    /**
     * With NEW_TASK and CLEAR_TOP, an existing HomeActivity in the task has the activities above
     * it cleared instead of getting a second copy. This screen then finishes with the enter and
     * exit animations.
     */
    private fun launchHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        finish()
    }

    override fun onBackPressed() {
        // The superclass handles the back press before the branch runs, so the branch only adds
        // navigation and transition behaviour on top of it.
        super.onBackPressed()
        // When this screen is the base of the task, go back to the home screen
        if (NOTIFICATION_CENTERActivityName == NotificationCenterActivity::class.java.canonicalName) {
            launchHomeScreen()
        } else {
            overridePendingTransition(R.anim.enter, R.anim.exit)
            finish()
        }
    }

    override fun videoButtonTapped() {
        CommonUtils.videoButtonTapped(this)
    }

    override fun galleryButtonTapped() {
        CommonUtils.galleryButtonTapped(this)
    }

    /**
     * Reads the language configuration fresh from MainApplication rather than using the field
     * cached in init. When it is null, the tap does nothing.
     */
    override fun liveTVButtonTapped() {
        val languageConfiguraion = MainApplication.instance.languageConfiguraion
        if (languageConfiguraion != null) {
            // Passes the literal "Notification" as the source label, along with the
            // firebaseAnalytics field and the base activity's currentTheme.
            CommonUtils.moveToEvvolinLiveTvFullScreen(
                this,
                languageConfiguraion,
                "Notification",
                firebaseAnalytics,
                currentTheme
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is inflated, so any mode change it
        // makes is already in place when views are created.
        CommonUtils.settingDarkOrLightMode(this)
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView sets the content view and returns the generated binding
        // in one step.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_notification_center_constraint)
        init()
    }

    /**
     * This member takes no arguments, so the two-argument call inside resolves to the imported
     * setFontSize extension, not to itself. The size is chosen from
     * NOTIFICATION_CENTER_ON_TOP_LEFT_SIDE_SIZE_ARRAY.
     */
    private fun setFontSize() {
        setFontSize(
            binding?.notificationCenterTextView,
            NotificationCenterFontSizeConstant.NOTIFICATION_CENTER_ON_TOP_LEFT_SIDE_SIZE_ARRAY
        )
    }

    private fun setUpRecylerviewSetting() {
        // Giving the binding a lifecycle owner lets LiveData expressions in the layout update with
        // this activity's lifecycle.
        binding?.setLifecycleOwner(this)
        binding?.notificationsRecylrvw?.layoutManager = LinearLayoutManager(this)
        // A new adapter is created on every call. Calling this twice would leave the skeleton and
        // the observers holding different adapter instances.
        notificationCenterListAdapter = NotificationCenterListAdapterNew(this)
        setUpShimmner(notificationCenterListAdapter)
    }

    private fun setUpShimmner(
        notificationCenterListAdapterNew: NotificationCenterListAdapterNew?
    ) {
        // Skeleton.bind takes the real adapter and shows ten rows of item_card_skeleton in its
        // place. hide puts the real adapter back. Shimmer is off, so the placeholder rows are
        // static.
        skeletonScreen = Skeleton.bind(binding?.notificationsRecylrvw)
            .adapter(notificationCenterListAdapterNew)
            .shimmer(false)
            .angle(30)
            .frozen(true)
            .duration(600)
            .count(10)
            .load(R.layout.item_card_skeleton)
            .show()
    }

    /**
     * Playback errors are only logged; no UI change or analytics event follows.
     */
    override fun onPlayerError(error: PlaybackException?) {
        Log.d("NotificationCenterActivity", error.toString())
    }

    /**
     * The played duration is ignored.
     */
    override fun getPlayerPlayedDuration(duration: Long) {
    }

    override fun onPreRollAdStarted(ad: Ad?) {
        Log.d("test", "test")
    }

    /**
     * Starts a ComScore session when the full-screen live-TV activity is created, matching the
     * call made in init.
     */
    override fun onCreateLiveTVFullScreenActivity() {
        ComScoreUtility.comScoreInitEvent(this)
    }

    /**
     * Paired with the pause and resume calls in onPause and onResume, so ComScore sees the same
     * resume whether it comes from this screen or the live-TV screen.
     */
    override fun onResumeLiveTVFullScreenActivity() {
        ComScoreUtility.comScoreResumeEvent()
    }

    override fun onDestroyLiveTVFullScreenActivity() {
        // Every analytics callback below builds the same Bundle, with screen "HomeActivity",
        // source LIVETV, action LIVE_TV_PLAY and NA placeholders. They differ only in the two
        // event names, and the body runs inside runCodeInTryCatch.
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSOURCE, AppConstant.FIREBASEKEYS.LIVETV)
            bundle.putString(AppConstant.FIREBASEKEYS.SUBSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
            bundle.putString(
                AppConstant.FIREBASEKEYS.PLAYER_RELATED,
                AppConstant.FIREBASEKEYS.VIDEO_ERROR
            )
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEO_REF_ID, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(
                AppConstant.FIREBASEKEYS.ACTION_TYPE,
                AppConstant.FIREBASEKEYS.LIVE_TV_PLAY
            )
            // Two events are logged from one Bundle: LIVE_PLAY_BACK first and then the close
            // event. Both carry identical parameters.
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LiveTv_close, bundle)

        }
    }

    /**
     * ComScore pause follows the superclass pause, mirroring onResume, which calls the superclass
     * first and then resumes.
     */
    override fun onPause() {
        super.onPause()
        ComScoreUtility.comScorePauseEvent()
    }

    override fun onResume() {
        super.onResume()
        ComScoreUtility.comScoreResumeEvent()
    }

    /**
     * Logs the LiveTVFullScreenActivity event, then VIDEO_PORTRAIT, when the player reports
     * portrait orientation.
     */
    override fun onPortrait() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSOURCE, AppConstant.FIREBASEKEYS.LIVETV)
            bundle.putString(AppConstant.FIREBASEKEYS.SUBSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
            bundle.putString(
                AppConstant.FIREBASEKEYS.PLAYER_RELATED,
                AppConstant.FIREBASEKEYS.VIDEO_ERROR
            )
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEO_REF_ID, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(
                AppConstant.FIREBASEKEYS.ACTION_TYPE,
                AppConstant.FIREBASEKEYS.LIVE_TV_PLAY
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LiveTVFullScreenActivity, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.VIDEO_PORTRAIT, bundle)
        }
    }

    /**
     * Mirror of onPortrait. Only the second event name changes, to VIDEO_LANDSCAPE.
     */
    override fun onLandScape() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSOURCE, AppConstant.FIREBASEKEYS.LIVETV)
            bundle.putString(AppConstant.FIREBASEKEYS.SUBSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
            bundle.putString(
                AppConstant.FIREBASEKEYS.PLAYER_RELATED,
                AppConstant.FIREBASEKEYS.VIDEO_ERROR
            )
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEO_REF_ID, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(
                AppConstant.FIREBASEKEYS.ACTION_TYPE,
                AppConstant.FIREBASEKEYS.LIVE_TV_PLAY
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LiveTVFullScreenActivity, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.VIDEO_LANDSCAPE, bundle)
        }
    }

    /**
     * Logs LIVE_PLAY_BACK, then VIDEO_PAUSE, when the player pauses content.
     */
    override fun onPlayerPause() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSOURCE, AppConstant.FIREBASEKEYS.LIVETV)
            bundle.putString(AppConstant.FIREBASEKEYS.SUBSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
            bundle.putString(
                AppConstant.FIREBASEKEYS.PLAYER_RELATED,
                AppConstant.FIREBASEKEYS.VIDEO_ERROR
            )
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEO_REF_ID, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(
                AppConstant.FIREBASEKEYS.ACTION_TYPE,
                AppConstant.FIREBASEKEYS.LIVE_TV_PLAY
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.VIDEO_PAUSE, bundle)
        }
    }

    /**
     * Logs LIVE_PLAY_BACK, then VIDEO_START, when content playback begins.
     */
    override fun onPlayerPlay() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSOURCE, AppConstant.FIREBASEKEYS.LIVETV)
            bundle.putString(AppConstant.FIREBASEKEYS.SUBSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
            bundle.putString(
                AppConstant.FIREBASEKEYS.PLAYER_RELATED,
                AppConstant.FIREBASEKEYS.VIDEO_ERROR
            )
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEO_REF_ID, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(
                AppConstant.FIREBASEKEYS.ACTION_TYPE,
                AppConstant.FIREBASEKEYS.LIVE_TV_PLAY
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.VIDEO_START, bundle)
        }
    }

    /**
     * Logs LIVE_PLAY_BACK, then LIVE_AD_PLAY, when an ad starts playing. This is separate from
     * onPreRollAdStarted, which only logs to Logcat.
     */
    override fun onPlayerAdPlay() {
        runCodeInTryCatch {

            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSOURCE, AppConstant.FIREBASEKEYS.LIVETV)
            bundle.putString(AppConstant.FIREBASEKEYS.SUBSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
            bundle.putString(
                AppConstant.FIREBASEKEYS.PLAYER_RELATED,
                AppConstant.FIREBASEKEYS.VIDEO_ERROR
            )
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEO_REF_ID, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(
                AppConstant.FIREBASEKEYS.ACTION_TYPE,
                AppConstant.FIREBASEKEYS.LIVE_TV_PLAY
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LIVE_AD_PLAY, bundle)
        }
    }

    /**
     * Logs LIVE_PLAY_BACK, then LIVE_AD_PAUSE, when an ad pauses. The Bundle fields are the same
     * as in the content callbacks.
     */
    override fun onPlayerAdPause() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(AppConstant.FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSOURCE, AppConstant.FIREBASEKEYS.LIVETV)
            bundle.putString(AppConstant.FIREBASEKEYS.SUBSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSECTION, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
            bundle.putString(
                AppConstant.FIREBASEKEYS.PLAYER_RELATED,
                AppConstant.FIREBASEKEYS.VIDEO_ERROR
            )
            bundle.putString(AppConstant.FIREBASEKEYS.VIDEO_REF_ID, AppConstant.FIREBASEKEYS.NA)
            bundle.putString(
                AppConstant.FIREBASEKEYS.ACTION_TYPE,
                AppConstant.FIREBASEKEYS.LIVE_TV_PLAY
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(AppConstant.FIREBASEKEYS.LIVE_AD_PAUSE, bundle)
        }
    }
}
