/*
 * Abstract base activity that performs Dagger injection, sets the theme and a native ads
 * controller in onCreate, and registers itself as the live TV player's listener. Most player
 * callbacks become a Firebase analytics event: a FireBaseModel is filled from the shared langName,
 * screenName and currentTheme fields plus fixed constants for that callback, then passed to
 * FireBaseUtility with the base context. Lifecycle callbacks of the full-screen live TV screen go
 * to ComScoreUtility as init, pause and resume events. showShimmer puts a CustomSkeleton
 * placeholder over a RecyclerView. onCreate must run first, because injection and listener
 * registration happen only there.
 */
package com.garlero.activities

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.MainApplication
import com.ixraro.utility.AppConstant.DARK_LIGHT_THEME
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.CANT_IDENTIFY
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.CHG_TO_LANDSCAPE
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.CHG_TO_PORTRAIT
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.CHROME_CAST_DISABLED
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.CHROME_CAST_ENABLED
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.FULL_SCREEN
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.LIVE_NONE
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.Live_Tv
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.ORIENTATION_CHANGE
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.PAUSE
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.PIP_IN
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.PIP_PLAY
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.PLAY
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.PLAYBACK_ERROR
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.PREROLL_COMPLETE
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.PREROLL_START
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.STREAM_END
import com.ixraro.utility.AppConstant.LIVETV_ATTRIBUTES.Companion.STREAM_START
import com.ixraro.utility.AppConstant.SHIMMER_CONSTANT
import com.ixraro.utility.AppConstant.WIDGET_VISIBLITY_STATE
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valsarix.ads.dfp.GoogleNativeAdsController
import com.valsarix.model.FireBaseModel
import com.valsarix.skeleton.CustomSkeleton
import com.valsarix.skeleton.show
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.ComScoreUtility
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.FireBaseUtility
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.DetailedVideoPlayer
import com.valsarix.view.adapters.HomeAdapter
import com.evvolin.livemidroll.callbacks.VidExoPlayerAccess
import javax.inject.Inject

/**
 * Subclasses inherit the player listener, refresh listener and fragment injector roles. Overridden
 * members stay open, while plain fun members here such as showShimmer and onPlayerError are final
 * and cannot be overridden.
 */
abstract class KotlinBaseActivity : AppCompatActivity(), SwipeRefreshLayout.OnRefreshListener, VidExoPlayerAccess.VidExoPlayerAccessListener, HasSupportFragmentInjector {

    /**
     * Filled by AndroidInjection.inject in onCreate; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Replaced with a new instance on every showShimmer call, so it only refers to the most recent
     * skeleton.
     */
    var  customSkeleton: CustomSkeleton? = null

    var  googleNativeAdsController: GoogleNativeAdsController? = null

    var mApp: MainApplication? = null

    /**
     * Copied into every analytics event; it stays an empty string unless a subclass sets it before
     * the player callbacks fire.
     */
    var langName: String? = ""

    /**
     * Also copied into every analytics event, so an unset value is sent as an empty string.
     */
    var screenName: String? = ""


    /**
     * Starts as LIGHT but is overwritten in onCreate with the result of CommonUtils.isDarkTheme,
     * so events sent after onCreate carry the detected theme.
     */
    var currentTheme: String? = DARK_LIGHT_THEME.LIGHT


    var isInPIPMode: Boolean? = false


    /**
     * Every parameter after context defaults to a SHIMMER_CONSTANT value. The default
     * layoutManager is a new LinearLayoutManager built on this activity at each call that leaves
     * it out.
     */
    fun showShimmer(
        recyclerView: RecyclerView?,
        homeAdapter: HomeAdapter?,
        context: Context?,
        isShimmerAnimationShown: Boolean = SHIMMER_CONSTANT.IS_SHIMMER_ANIMATION_SHOWN,
        shimmerAngel: Int = SHIMMER_CONSTANT.SHIMMER_ANGLE,
        isRecyclerViewFrozenDuringShimmerShown: Boolean = SHIMMER_CONSTANT.IS_RECYLERVIEW_FROZEN_DURING_SHIMMER_SHOWN,
        shimmerAnimationDuration: Int = SHIMMER_CONSTANT.SHIMMER_ANIMATION_DURATION,
        noOfChildrenInRecyclerView: Int = SHIMMER_CONSTANT.CHILD_COUNT_IN_RECYCLERVIEW,
        shimmerLayoutId: Int = SHIMMER_CONSTANT.SHIMMER_LAYOUT_ID,
        layoutManager: LinearLayoutManager = LinearLayoutManager(this)

    ) {
        // A fresh skeleton is created each time rather than reusing the previous one.
        customSkeleton = CustomSkeleton()
        // Named arguments pass every setting straight through to the show extension unchanged.
        customSkeleton?.show(recyclerView = recyclerView,homeAdapter = homeAdapter,
                context = context,
                isShimmerAnimationShown = isShimmerAnimationShown,
                shimmerAngel = shimmerAngel,
                isRecyclerViewFrozenDuringShimmerShown = isRecyclerViewFrozenDuringShimmerShown,
                shimmerAnimationDuration = shimmerAnimationDuration,
                noOfChildrenInRecyclerView = noOfChildrenInRecyclerView,
                shimmerLayoutId = shimmerLayoutId,
                layoutManager = layoutManager
        )
    }


    /**
     * Returns the injector filled in onCreate, so fragments can only be injected after the
     * activity's onCreate has started.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = dispatchingAndroidInjector
    /**
     * Reports entering picture-in-picture as a PLAY control with pipMode PIP_IN and follow-up
     * PIP_PLAY; casting is recorded as disabled.
     */
    override fun inPIPModeLiveTVFullScreenActivity() {

        AppLogsUtil.INSTANCE.i("LIVETVSTATUS", "PIP")
        runCodeInTryCatch {


            // The apply block sets the fields on the new model before it is handed to
            // FireBaseUtility, so the utility receives a fully filled object.
            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = PLAY
                    pipMode = PIP_IN
                    chromeCast = WIDGET_VISIBLITY_STATE.DISABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = PIP_PLAY
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    action_Type = FIREBASEKEYS.TAP
                    logEventName = Live_Tv
                }
            // The event goes out with baseContext, the activity's wrapped context, rather than the
            // activity itself.
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)

        }
    }

    /**
     * Only delegates to the framework result.
     */
    override fun isInPictureInPictureMode(): Boolean {
        return super.isInPictureInPictureMode()
    }

    /**
     * Mirror of the picture-in-picture event, with FULL_SCREEN used both as pipMode and as the
     * follow-up interaction.
     */
    override fun notInPIPModeLiveTVFullScreenActivity() {


        AppLogsUtil.INSTANCE.i("LIVETVSTATUS", "NOTINPIP")
        runCodeInTryCatch {


            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = PLAY
                    pipMode = FULL_SCREEN
                    chromeCast = WIDGET_VISIBLITY_STATE.DISABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = FULL_SCREEN
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    action_Type = FIREBASEKEYS.TAP
                    logEventName = Live_Tv
                }
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)

        }
    }


    /**
     * Cast end is logged as STREAM_END with CHROME_CAST_DISABLED; pip mode is sent as
     * CANT_IDENTIFY.
     */
    override fun onCastingEnded() {


        runCodeInTryCatch {


            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = STREAM_END
                    pipMode = CANT_IDENTIFY
                    chromeCast = CHROME_CAST_DISABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = LIVE_NONE
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    action_Type = FIREBASEKEYS.TAP
                    logEventName = Live_Tv

                }
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)

        }

    }

    /**
     * Same shape as onCastingEnded, but with STREAM_START and CHROME_CAST_ENABLED, so the two
     * events differ only in those two fields.
     */
    override fun onCastingStarted() {


        runCodeInTryCatch {


            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = STREAM_START
                    pipMode = CANT_IDENTIFY
                    chromeCast = CHROME_CAST_ENABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = LIVE_NONE
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    action_Type = FIREBASEKEYS.TAP
                    logEventName = Live_Tv

                }
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)

        }

    }

    /**
     * The order of the steps matters: injection, then the framework's onCreate, then theme, ads
     * controller and player listener setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate so injected fields exist when fragments restored by
        // the framework ask for injection.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the theme check works on a created activity; every later
        // event reports this value.
        currentTheme = CommonUtils.isDarkTheme(this)
        // A new controller is created on each onCreate, for example after a configuration change
        // recreates the activity.
        googleNativeAdsController = GoogleNativeAdsController()
        // Registers on the shared VidExoPlayerAccess instance so the live TV player's callbacks
        // reach this activity.
        VidExoPlayerAccess.getVidExoPlayerAccess().setVidExoPlayerAccessListener(this)
    }

    /**
     * Starts the ComScore session with this activity as context when the live TV full-screen
     * screen is created.
     */
    override fun onCreateLiveTVFullScreenActivity() {


        ComScoreUtility.comScoreInitEvent(this)

    }

    /**
     * No action is taken here; subclasses may override it.
     */
    override fun onDestroyLiveTVFullScreenActivity() {


    }

    /**
     * Player errors reported through this override are ignored here; Crashlytics reporting only
     * happens in onPlayerError.
     */
    override fun onError(exception: Exception?) {


    }

    /**
     * Landscape switch is logged as PAUSE with follow-up CHG_TO_LANDSCAPE and action type TAP.
     */
    override fun onLandScape() {


        runCodeInTryCatch {


            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = PAUSE
                    pipMode = CANT_IDENTIFY
                    chromeCast = CHROME_CAST_DISABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = CHG_TO_LANDSCAPE
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    action_Type = FIREBASEKEYS.TAP
                    logEventName = Live_Tv

                }
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)

        }
    }


    /**
     * Final and empty, so subclasses cannot hook loading changes through it.
     */
    fun onLoadingChanged(isLoading: Boolean) {



    }


    /**
     * Pairs with onResumeLiveTVFullScreenActivity to bracket ComScore measurement around the
     * screen being in the background.
     */
    override fun onPauseLiveTVFullScreenActivity() {

        ComScoreUtility.comScorePauseEvent()

    }


    /**
     * Not an override, so only a direct call reaches it. It sends a PLAYBACK_ERROR analytics event
     * and then reports the exception.
     */
    fun onPlayerError(e: ExoPlaybackException?) {

        runCodeInTryCatch {


            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = PLAYBACK_ERROR
                    pipMode = CANT_IDENTIFY
                    chromeCast = CHROME_CAST_DISABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = LIVE_NONE
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    action_Type = FIREBASEKEYS.TAP
                    logEventName = Live_Tv

                }
            // The analytics event is sent even when e is null.
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)



            // The safe call skips Crashlytics for a null exception; inside apply, this is the
            // ExoPlaybackException being recorded.
            e?.apply {

                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(this)
            }


        }
    }


    /**
     * Pause sends the same fields as the landscape event except that the follow-up interaction is
     * LIVE_NONE.
     */
    override fun onPlayerPause() {


        AppLogsUtil.INSTANCE.i("LIVETVSTATUS", "PlayerPause")
        runCodeInTryCatch {


            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = PAUSE
                    pipMode = CANT_IDENTIFY
                    chromeCast = CHROME_CAST_DISABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = LIVE_NONE
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    action_Type = FIREBASEKEYS.TAP
                    logEventName = Live_Tv

                }
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)

        }
    }

    /**
     * Unlike the other player callbacks, playing sends no analytics event and only acts on the
     * detail screen.
     */
    override fun onPlayerPlay() {


        AppLogsUtil.INSTANCE.i("LIVETVSTATUS", "PlayerPlay")


        // The type check inside means activities other than DetailedVideoPlayer only log the
        // status line.
        runCodeInTryCatch {


            // Stop the detail screen's own videos while the live player plays
            if (this is DetailedVideoPlayer) {

                pausePlayingVideos()

            }


        }
    }

    /**
     * State changes are not tracked here; subclasses may override.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: String?) {


    }

    /**
     * Portrait switch reports PLAY with follow-up CHG_TO_PORTRAIT.
     */
    override fun onPortrait() {


        runCodeInTryCatch {


            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = PLAY
                    pipMode = CANT_IDENTIFY
                    chromeCast = CHROME_CAST_DISABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = CHG_TO_PORTRAIT
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    // Portrait uses ORIENTATION_CHANGE as its action type, while the landscape
                    // event and every other event here use TAP.
                    action_Type = ORIENTATION_CHANGE
                    logEventName = Live_Tv

                }
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)

        }

    }

    /**
     * Pre-roll completion is logged as PREROLL_COMPLETE. Its chromeCast field takes
     * WIDGET_VISIBLITY_STATE.DISABLED instead of the CHROME_CAST_DISABLED used by the other
     * callbacks.
     */
    override fun onPreRollAdCompleted() {

        AppLogsUtil.INSTANCE.i("LIVETVSTATUS", "PREROLL-Completed")
        runCodeInTryCatch {


            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = PREROLL_COMPLETE
                    pipMode = CANT_IDENTIFY
                    chromeCast = WIDGET_VISIBLITY_STATE.DISABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = LIVE_NONE
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    action_Type = FIREBASEKEYS.TAP
                    logEventName = Live_Tv

                }
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)


        }

    }

    /**
     * The Ad argument is not read; the event records only PREROLL_START with the shared language,
     * screen and theme.
     */
    override fun onPreRollAdStarted(ad: Ad?) {

        AppLogsUtil.INSTANCE.i("LIVETVSTATUS", "PREROLL")
        runCodeInTryCatch {


            val firebaseData =
                FireBaseModel().apply {
                    current_Language = langName
                    current_Screen = screenName
                    current_Theme = currentTheme
                    playerControl = PREROLL_START
                    pipMode = CANT_IDENTIFY
                    chromeCast = WIDGET_VISIBLITY_STATE.DISABLED
                    source_ = FIREBASEKEYS.USER_ACTION
                    subsequent_Interactions = LIVE_NONE
                    destination_Url = FIREBASEKEYS.LIVETV
                    destination_Type = FIREBASEKEYS.LIVETV
                    action_Type = FIREBASEKEYS.TAP
                    logEventName = Live_Tv

                }
            FireBaseUtility.insertFireBaseEventsForLiveTvPlayBack(firebaseData, baseContext)

        }

    }

    /**
     * The swipe-to-refresh callback is empty here, so subclasses that use SwipeRefreshLayout must
     * override it to reload data.
     */
    override fun onRefresh() {


    }

    /**
     * Resumes ComScore measurement after onPauseLiveTVFullScreenActivity paused it.
     */
    override fun onResumeLiveTVFullScreenActivity() {

        ComScoreUtility.comScoreResumeEvent()


    }

    /**
     * Final and empty, so a Throwable passed here is neither logged nor reported.
     */
    fun printException(e: Throwable) {


    }


}
