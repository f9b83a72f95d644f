/*
 * Shows a Dailymotion video in a fragment and reports some of its playback events to Firebase
 * Analytics. newInstance stores the video id, language, screen and theme as arguments, and
 * onCreate reads them back. onViewCreated looks up the PlayerWebView, registers one event listener
 * and loads the player with a fixed parameter map. Most player events are only written to logcat,
 * while play, start, video-end and video-change events send analytics bundles, and fullscreen
 * toggle requests resize the host activity's player frame and hide or show its recyclerview.
 * onPause, onResume and the toggle all use playerWebView, so they rely on onViewCreated having
 * assigned it first.
 */
package com.valsarix.view.fragments

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.dailymotion.android.player.sdk.PlayerWebView
import com.dailymotion.android.player.sdk.events.AdBufferEndEvent
import com.dailymotion.android.player.sdk.events.AdBufferStartEvent
import com.dailymotion.android.player.sdk.events.AdClickEvent
import com.dailymotion.android.player.sdk.events.AdEndEvent
import com.dailymotion.android.player.sdk.events.AdLoadedEvent
import com.dailymotion.android.player.sdk.events.AdPauseEvent
import com.dailymotion.android.player.sdk.events.AdPlayEvent
import com.dailymotion.android.player.sdk.events.AdStartEvent
import com.dailymotion.android.player.sdk.events.AdTimeUpdateEvent
import com.dailymotion.android.player.sdk.events.AddToCollectionRequestedEvent
import com.dailymotion.android.player.sdk.events.ApiReadyEvent
import com.dailymotion.android.player.sdk.events.ChromeCastRequestedEvent
import com.dailymotion.android.player.sdk.events.ControlChangeEvent
import com.dailymotion.android.player.sdk.events.DurationChangeEvent
import com.dailymotion.android.player.sdk.events.EndEvent
import com.dailymotion.android.player.sdk.events.ErrorEvent
import com.dailymotion.android.player.sdk.events.FullScreenChangeEvent
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent
import com.dailymotion.android.player.sdk.events.GenericPlayerEvent
import com.dailymotion.android.player.sdk.events.GestureEndEvent
import com.dailymotion.android.player.sdk.events.GestureStartEvent
import com.dailymotion.android.player.sdk.events.LikeRequestedEvent
import com.dailymotion.android.player.sdk.events.LoadedMetaDataEvent
import com.dailymotion.android.player.sdk.events.MenuDidHideEvent
import com.dailymotion.android.player.sdk.events.MenuDidShowEvent
import com.dailymotion.android.player.sdk.events.PauseEvent
import com.dailymotion.android.player.sdk.events.PlayEvent
import com.dailymotion.android.player.sdk.events.PlaybackReadyEvent
import com.dailymotion.android.player.sdk.events.PlayingEvent
import com.dailymotion.android.player.sdk.events.ProgressEvent
import com.dailymotion.android.player.sdk.events.QualitiesAvailableEvent
import com.dailymotion.android.player.sdk.events.QualityChangeEvent
import com.dailymotion.android.player.sdk.events.SeekedEvent
import com.dailymotion.android.player.sdk.events.SeekingEvent
import com.dailymotion.android.player.sdk.events.ShareRequestedEvent
import com.dailymotion.android.player.sdk.events.StartEvent
import com.dailymotion.android.player.sdk.events.TimeUpdateEvent
import com.dailymotion.android.player.sdk.events.VideoChangeEvent
import com.dailymotion.android.player.sdk.events.VideoEndEvent
import com.dailymotion.android.player.sdk.events.VideoStartEvent
import com.dailymotion.android.player.sdk.events.VolumeChangeEvent
import com.dailymotion.android.player.sdk.events.WatchLaterRequestedEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R

class DailyMotionFragment : Fragment() {
    /**
     * Video id from the arguments, passed to the player as its "video" parameter; it stays null
     * when the fragment was built without arguments.
     */
    private var param1: String? = null
    private var language: String? = null
    /**
     * Screen and theme values from the arguments, copied into every analytics bundle below; they
     * may be null, and Bundle.putString accepts null.
     */
    var screen :String? =null
    var cur_theme :String? =null
    /**
     * Assigned only in onViewCreated; reading it earlier, for example in a lifecycle callback
     * before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var playerWebView : PlayerWebView

    /**
     * Starts false and changes only through setFullScreenInternal; onFullScreenToggleRequested
     * reads it to pick the next state.
     */
    private var isPlayerFullscreen = false

    /**
     * Handles the player's fullscreen toggle request by flipping the state and then laying out the
     * screen for it. It expects the host activity's layout to contain a FrameLayout with id
     * detailed_player and a RecyclerView with id recyclerview, because it looks both up through
     * requireActivity rather than through this fragment's own view.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun onFullScreenToggleRequested() {
        // The flip has to happen before the check below, so the branch reads the new state: a
        // false flag becomes true and the landscape branch runs.
        setFullScreenInternal(!isPlayerFullscreen)
        if (isPlayerFullscreen) {
            // SENSOR_LANDSCAPE allows either landscape direction, as the device sensor reports it,
            // while fullscreen is active.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            // Both the host frame and the player are set to match their parent so the video fills
            // the screen.
            requireActivity().findViewById<FrameLayout>(R.id.detailed_player).layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            playerWebView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            requireActivity().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        } else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            // Leaving fullscreen restores a fixed height of 250dp converted to pixels. For
            // example, density 2.0 gives 500 px, and density 2.75 gives 687.5, which toInt
            // truncates to 687.
            requireActivity().findViewById<FrameLayout>(R.id.detailed_player).layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(250 * (resources.displayMetrics.density)).toInt())
            playerWebView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(250 * (resources.displayMetrics.density)).toInt())
            requireActivity().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
        }
    }

    /**
     * Keeps three things in step: the flag, the recyclerview's visibility (GONE in fullscreen,
     * VISIBLE otherwise) and the fullscreen button state passed to the player.
     */
    private fun setFullScreenInternal(isFullScreen: Boolean) {
        isPlayerFullscreen = isFullScreen
        requireActivity().findViewById<RecyclerView>(R.id.recyclerview).visibility = if(isPlayerFullscreen) View.GONE else View.VISIBLE
        playerWebView.setFullscreenButton(isPlayerFullscreen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, all four fields keep their null defaults.
        arguments?.let {
            param1 = it.getString(ARG_PARAM_1)
            language = it.getString(ARG_PARAM_2)
            screen = it.getString(ARG_PARAM_3)
            cur_theme = it.getString(ARG_PARAM_4)
        }
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_daily_motion, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Forwards the fragment's pause to the player view so the web player pauses along with the
     * fragment.
     */
    override fun onPause() {
        super.onPause()
        playerWebView.onPause()
    }

    /**
     * Forwards resume to the player view so it picks up again when the fragment returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        playerWebView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This has to run before the listener and the load call below, and before any lifecycle
        // callback touches playerWebView.
        playerWebView = view.findViewById(R.id.dm_player_web_view)

        // Player parameters are given as string values; the video id may be null when no argument
        // was supplied, and the other entries are fixed.
        val playerParameters = mapOf(
                // The unique identifier of the DailyMotion video you want to play
                "video" to param1,

                // Automatically launch video at startup
                "autoplay" to "false",

                "ui-highlight" to "fff",

                // Toggle display of DailyMotion logo
                "logo" to "false",

                "playlist" to "x9b7p",

                "enable_info" to "false",
                "enable_video_title_link" to "false"

        )

        // The listener is registered before the load call at the end of this method, so events the
        // player emits while loading are already handled.
        playerWebView.setEventListener { event ->
            event.name
            // Types are checked top to bottom and only the first matching branch runs; event types
            // not listed fall through to the empty else branch and are ignored.
            when(event){
                // Player state
                is PlaybackReadyEvent -> {
                    Log.d("DailyMotionActivity", "PlaybackReadyEvent")
                }
                is PlayingEvent -> {
                    Log.d("DailyMotionActivity", "PlayingEvent")
                }
                is PauseEvent -> {
                    Log.d("DailyMotionActivity", "PauseEvent")
                }
                is PlayEvent -> {
                    // The nine-key bundle here is built the same way in the start, video-end and
                    // video-change branches. Each of those branches logs DM_PLAY_BACK plus one
                    // branch-specific event, and only that second event name differs:
                    // VIDEO_PLAY_BACK here.
                    runCodeInTryCatch {
                        val params = Bundle();
                        params.putString(FIREBASEKEYS.SCREEN, screen);
                        params.putString(FIREBASEKEYS.CURRENT_THEME, cur_theme);
                        params.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.DailyMotionPlayer)
                        params.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION);
                        params.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR);
                        params.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.DM_PLAY)
                        // The same bundle is sent with both events; requireContext throws if the
                        // fragment is no longer attached, and that throw happens inside the
                        // runCodeInTryCatch block.
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(FIREBASEKEYS.DM_PLAY_BACK, params)
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(FIREBASEKEYS.VIDEO_PLAY_BACK, params)
                    }
                    // This logcat line sits outside the runCodeInTryCatch block, so it runs
                    // whatever the analytics block did.
                    Log.d("dailymotionfeafmenr","onViewCreated: videostarted")
                }
                is StartEvent -> {
                    // Uses the same bundle as the play branch, logged as DM_PLAY_BACK followed by
                    // VIDEO_START.
                    runCodeInTryCatch {
                        val params = Bundle();
                        params.putString(FIREBASEKEYS.SCREEN, screen);
                        params.putString(FIREBASEKEYS.CURRENT_THEME, cur_theme);
                        params.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.DailyMotionPlayer)
                        params.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION);
                        params.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR);
                        params.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.DM_PLAY)
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(FIREBASEKEYS.DM_PLAY_BACK, params)
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(FIREBASEKEYS.VIDEO_START, params)
                    }
                }
                is VideoStartEvent -> {
                    Log.d("DailyMotionActivity", "VideoStartEvent")
                }
                is VideoEndEvent -> {
                    // Uses the same bundle, logged as DM_PLAY_BACK followed by VIDEO_END.
                    runCodeInTryCatch {
                        val params = Bundle();
                        params.putString(FIREBASEKEYS.SCREEN, screen);
                        params.putString(FIREBASEKEYS.CURRENT_THEME, cur_theme);
                        params.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.DailyMotionPlayer)
                        params.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION);
                        params.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR);
                        params.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.DM_PLAY)
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(FIREBASEKEYS.DM_PLAY_BACK, params)
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(FIREBASEKEYS.VIDEO_END, params)
                    }
                }
                is ProgressEvent -> {
                    Log.d("DailyMotionActivity", "ProgressEvent")
                }
                is TimeUpdateEvent -> {
                    Log.d("DailyMotionActivity", "TimeUpdateEvent")
                }
                is DurationChangeEvent -> {
                    Log.d("DailyMotionActivity", "DurationChangeEvent")
                }
                is SeekedEvent -> {
                    Log.d("DailyMotionActivity", "SeekedEvent")
                }
                is VolumeChangeEvent -> {
                    Log.d("DailyMotionActivity", "VolumeChangeEvent")
                }

                // Player control
                is ControlChangeEvent -> {
                    Log.d("DailyMotionActivity", "ControlChangeEvent")
                }
                is FullScreenToggleRequestedEvent -> {
                    // This is the only event that changes the layout; FullScreenChangeEvent below
                    // only logs, so isPlayerFullscreen follows toggle requests, not the player's
                    // own fullscreen changes.
                    onFullScreenToggleRequested()
                }
                is FullScreenChangeEvent -> {
                    Log.d("DailyMotionActivity", "FullScreenChangeEvent")
                }
                // Player video
                is VideoChangeEvent -> {
                    // Uses the same bundle, logged as DM_PLAY_BACK followed by NEXT, whenever the
                    // player switches videos.
                    runCodeInTryCatch {
                        val params = Bundle();
                        params.putString(FIREBASEKEYS.SCREEN, screen);
                        params.putString(FIREBASEKEYS.CURRENT_THEME, cur_theme);
                        params.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.DailyMotionPlayer)
                        params.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION);
                        params.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR);
                        params.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA);
                        params.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.DM_PLAY)
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(FIREBASEKEYS.DM_PLAY_BACK, params)
                        FirebaseAnalytics.getInstance(requireContext()).logEvent(FIREBASEKEYS.NEXT, params)
                    }

                }
                is QualitiesAvailableEvent -> {
                    Log.d("DailyMotionActivity", "QualitiesAvailableEvent")
                }
                is QualityChangeEvent -> {
                    Log.d("DailyMotionActivity", "QualityChangeEvent")
                }

                // Player ad
                is AdStartEvent -> {
                    Log.d("DailyMotionActivity", "AdStartEvent")
                }
                is AdEndEvent -> {
                    Log.d("DailyMotionActivity", "AdEndEvent")
                }
                is AdPauseEvent -> {
                    Log.d("DailyMotionActivity", "AdPauseEvent")
                }
                is AdPlayEvent -> {
                    Log.d("DailyMotionActivity", "AdPlayEvent")
                }
                is AdLoadedEvent -> {
                    Log.d("DailyMotionActivity", "AdLoadedEvent")
                }
                is AdTimeUpdateEvent -> {
                    Log.d("DailyMotionActivity", "AdTimeUpdateEvent")
                }
                is AdBufferStartEvent -> {
                    Log.d("DailyMotionActivity", "AdBufferStartEvent")
                }
                is AdBufferEndEvent -> {
                    Log.d("DailyMotionActivity", "AdBufferEndEvent")
                }
                is AdClickEvent -> {
                    Log.d("DailyMotionActivity", "AdClickEvent")
                }

                // Player info panel
                is MenuDidShowEvent -> {
                    Log.d("DailyMotionActivity", "MenuDidShowEvent")
                }
                is MenuDidHideEvent -> {
                    Log.d("DailyMotionActivity", "MenuDidHideEvent")
                }
                is AddToCollectionRequestedEvent -> {
                    Log.d("DailyMotionActivity", "AddToCollectionRequestedEvent")
                }
                is LikeRequestedEvent -> {
                    Log.d("DailyMotionActivity", "LikeRequestedEvent")
                }
                is WatchLaterRequestedEvent -> {
                    Log.d("DailyMotionActivity", "WatchLaterRequestedEvent")
                }
                is ShareRequestedEvent -> {
                    Log.d("DailyMotionActivity", "ShareRequestedEvent")
                }

                // Chrome Cast
                is ChromeCastRequestedEvent -> {
                    Log.d("DailyMotionActivity", "ChromeCastRequestedEvent")
                }

                // UI
                is GestureStartEvent -> {
                    Log.d("DailyMotionActivity", "GestureStartEvent")
                }
                is GestureEndEvent -> {
                    Log.d("DailyMotionActivity", "GestureEndEvent")
                }

                // Player info
                is LoadedMetaDataEvent -> {
                    Log.d("DailyMotionActivity", "LoadedMetaDataEvent")
                }

                is SeekingEvent -> {
                    Log.d("DailyMotionActivity", "SeekingEvent")
                }

                // Player Public API
                is ApiReadyEvent -> {
                    Log.d("DailyMotionActivity", "ApiReadyEvent")
                }
                is EndEvent -> {
                    Log.d("DailyMotionActivity", "EndEvent")
                }
                is GenericPlayerEvent -> {
                    Log.d("DailyMotionActivity", "GenericPlayerEvent")
                }
                is ErrorEvent -> {
                    // Player errors are only written to logcat; no analytics event or UI change
                    // follows.
                    Log.d("DailyMotionActivity", "ErrorEvent")
                }
                else -> {
                }
            }

        }
        // Starts loading the player with the map built above; with autoplay set to "false",
        // playback waits for the user.
        playerWebView.load(playerParameters)
    }

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them; the
     * two must use the same keys, or the fields stay null.
     */
    companion object {
        private const val ARG_PARAM_1 = "param1"
        private const val ARG_PARAM_2 = "LANGUAGE"
        private const val ARG_PARAM_3 = "SCREEN"
        private const val ARG_PARAM_4 = "CURRENT_THEME"

        /**
         * Builds the fragment with its four values in the arguments Bundle, which the fragment
         * keeps when it is recreated, so onCreate can read them again. param1 is the video id,
         * param2 goes under LANGUAGE, param3 under SCREEN and param4 under CURRENT_THEME; a null
         * value is stored as null and reads back as null.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?,param3: String?,param4: String?) =
                DailyMotionFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM_1, param1)
                        putString(ARG_PARAM_2, param2)
                        putString(ARG_PARAM_3, param3)
                        putString(ARG_PARAM_4, param4)
                    }
                }
    }
}
