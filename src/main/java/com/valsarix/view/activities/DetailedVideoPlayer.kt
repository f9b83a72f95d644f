/*
 * Shows one video article in a player pane at the top of the screen, with a list of related videos
 * below it and a bottom navigation bar. onCreate sets up the binding, the placeholder list and an
 * optional sticky banner, then reads the article path from the intent. It asks
 * DetailedVideoPlayerViewModel for the details and observes the result. When the result arrives,
 * subScribeOnVideoUI fills videosList with the main article first and the related articles after
 * it. loadVideoFragment then puts a YouTube, JW Player or Dailymotion player into the
 * detailed_player container. requestNextVideo moves to the next list entry and reuses the same
 * loading path, and the player callbacks log Firebase events.
 */
package com.valsarix.view.activities

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.exception.MyExceptionHandler
import com.ixraro.utility.AppConstant.FIREBASEKEYS.ACTION_TYPE
import com.ixraro.utility.AppConstant.FIREBASEKEYS.AUTO_PLAY
import com.ixraro.utility.AppConstant.FIREBASEKEYS.CURRENT_THEME
import com.ixraro.utility.AppConstant.FIREBASEKEYS.DESTINATION_URL
import com.ixraro.utility.AppConstant.FIREBASEKEYS.JWPLAYER
import com.ixraro.utility.AppConstant.FIREBASEKEYS.JW_PLAY_BACK
import com.ixraro.utility.AppConstant.FIREBASEKEYS.LANGUAGE
import com.ixraro.utility.AppConstant.FIREBASEKEYS.LIVETV
import com.ixraro.utility.AppConstant.FIREBASEKEYS.LIVE_AD_PAUSE
import com.ixraro.utility.AppConstant.FIREBASEKEYS.LIVE_AD_PLAY
import com.ixraro.utility.AppConstant.FIREBASEKEYS.LIVE_PLAY_BACK
import com.ixraro.utility.AppConstant.FIREBASEKEYS.LIVE_TV_PLAY
import com.ixraro.utility.AppConstant.FIREBASEKEYS.LiveTVFullScreenActivity
import com.ixraro.utility.AppConstant.FIREBASEKEYS.LiveTv_close
import com.ixraro.utility.AppConstant.FIREBASEKEYS.NA
import com.ixraro.utility.AppConstant.FIREBASEKEYS.PLAYER_RELATED
import com.ixraro.utility.AppConstant.FIREBASEKEYS.SCREEN
import com.ixraro.utility.AppConstant.FIREBASEKEYS.SOURCE
import com.ixraro.utility.AppConstant.FIREBASEKEYS.SUBSECTION
import com.ixraro.utility.AppConstant.FIREBASEKEYS.USER_ACTION
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEOSECTION
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEOSOURCE
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_ERROR
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_LANDSCAPE
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_PAUSE
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_PLAY_BACK
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_PORTRAIT
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_REF_ID
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_START
import com.ixraro.utility.AppConstant.IntentKey.IS_FROM
import com.ixraro.utility.AppConstant.IntentKey.NOTIFICATION
import com.ixraro.utility.AppConstant.IntentKey.NOTIFICATION_CENTER
import com.ixraro.utility.AppConstant.IntentKey.OTHER
import com.ixraro.utility.AppConstant.IntentKey.URL
import com.ixraro.utility.AppConstant.JsonKey.URLPATH
import com.alvanix.pinpoint.AwsPinpointAnalyticsEvent
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.android.exoplayer2.PlaybackException
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.longtailvideo.jwplayer.JWPlayerSupportFragment
import com.garlero.network.api.AlvanixResult
import com.valsarix.adapter.DetailedVideoPlayerAdapter
import com.valsarix.footer.BottomNavigationBar
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.videos.Article
import com.valsarix.model.videos.DailyMotionPlayer
import com.valsarix.model.videos.VideoDetails
import com.valsarix.utility.CallBackBottomNavigationBar
import com.valsarix.utility.ComScoreUtility
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.getCompleteReplacedUrlForNotification
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.fragments.DailyMotionFragment
import com.valsarix.viewmodel.DetailedVideoPlayerViewModel
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.DetailedVideoPlayerBinding
import kotlin.math.roundToInt

class DetailedVideoPlayer : KotlinBaseNetworkConnectivityObservationActivity(),
    CallBackBottomNavigationBar {
    /**
     * Taken from the language configuration in onCreate; nothing else in this class reads it.
     */
    private var accountId: String? = ""
    /**
     * Position 0 holds mainArticle once data has loaded, and the related articles follow it. The
     * list is passed to the adapter when the adapter is built, and notifyDataSetChanged is called
     * after each change to it.
     */
    private val videosList = ArrayList<Article>()
    private var recylvw: RecyclerView? = null
    lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * lateinit with no assignment in this class, so it must be set before getVideoInformation
     * runs. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var detailedVideoPlayerViewModel: DetailedVideoPlayerViewModel? = null
    var binding: DetailedVideoPlayerBinding? = null
    /**
     * Index into videosList of the entry marked as playing. It starts at 0, the header entry, and
     * only requestNextVideo advances it.
     */
    private var currentPlayingIndex = 0
    /**
     * Read from the "ydkey" application meta-data in onCreate and passed to the YouTube fragment's
     * initialize.
     */
    private var mYoutubeDevKey: String? = null
    private var skeletonScreen: SkeletonScreen? = null
    private var videosAdapter: DetailedVideoPlayerAdapter? = null
    private var isFrom = ""
    var languageName: String? = null
    var langConfiguaration: LangConfiguraion? = null
    var mPlayerFragment: JWPlayerSupportFragment? = null
    /**
     * One instance kept for the whole activity. It is added to videosList as its first entry, and
     * later videos are copied into its fields instead of replacing it, so the header row always
     * refers to this object.
     */
    private var mainArticle: Article = Article()
    var mDailyPlayerFragment: DailyMotionFragment? = null
    var youTubePlayerFragment: YouTubePlayerSupportFragment? = null
    private var bottomNavigationBar: BottomNavigationBar? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Compared with this class's canonical name in onBackPressed to choose between two ways of
     * leaving the screen.
     */
    private var homeActivityName: String? = null

    /**
     * Uses the horizontal physical dpi over the 160 dpi baseline rather than the logical density.
     * For example, an xdpi of 320 gives a factor of 2.0, so 250 dp becomes 500 px after rounding.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
        return (dp * density).roundToInt()
    }

    private fun enableComscoreInit() {
        ComScoreUtility.comScoreInitEvent(this)
    }

    /**
     * A missing IS_FROM extra becomes the text "null" through toString, so it matches no branch
     * and no request is made. The notification sources read the URL extra, and "VIDEO_SCREEN"
     * reads the URLPATH extra. An empty or null path also skips the request.
     */
    private fun getArticleUrlFromPreviousScreen() {
        isFrom = intent?.getStringExtra(IS_FROM).toString()
        if (isFrom == NOTIFICATION || isFrom == NOTIFICATION_CENTER || isFrom == OTHER) {
            val articleUrl = intent.getStringExtra(URL)
            if (!articleUrl.isNullOrEmpty()) {
                getVideoInformation(articleUrl)
            }
        } else if (isFrom == "VIDEO_SCREEN") {
            val articleUrl = intent?.getStringExtra(URLPATH)
            if (!articleUrl.isNullOrEmpty()) {
                getVideoInformation(articleUrl)
            }
        }
    }

    /**
     * A notification-center path is rewritten as a whole by getCompleteReplacedUrlForNotification.
     * Any other path gets the language configuration's webApiEndpoint and a slash in front of it,
     * so "videos/x" becomes "<endpoint>/videos/x".
     */
    private fun getVideoInformation(url: String) {
        val finalUrl =
            if (isFrom == NOTIFICATION_CENTER) {
                getCompleteReplacedUrlForNotification(url)
            } else {
                "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}/$url"
            }
        detailedVideoPlayerViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            DetailedVideoPlayerViewModel::class.java
        )
        // The observer is tied to this activity's lifecycle. Each emitted result goes to
        // subScribeOnVideoUI, and that is the only route by which data reaches the list.
        detailedVideoPlayerViewModel?.getVideoDeatailsData(finalUrl)
            ?.observe(this) { result: AlvanixResult<VideoDetails>? ->
                subScribeOnVideoUI(
                    result
                )
            }
    }

    /**
     * Must run before getArticleUrlFromPreviousScreen, so that videosAdapter and skeletonScreen
     * exist when subScribeOnVideoUI uses them.
     */
    private fun initializeAdapterAndShowShimmer() {
        videosAdapter = DetailedVideoPlayerAdapter(this, videosList)
        mLinearLayoutManager = LinearLayoutManager(this)
        binding?.recyclerview?.layoutManager = mLinearLayoutManager
        binding?.recyclerview?.apply {
            this.setHasFixedSize(true)
        }
        // Shows ten non-shimmering item_skeleton_news placeholder rows in the recycler view in
        // place of videosAdapter. skeletonScreen.hide() in subScribeOnVideoUI ends this once the
        // data has arrived.
        skeletonScreen = Skeleton.bind(binding?.recyclerview)
            .adapter(videosAdapter)
            .shimmer(false)
            .angle(20)
            .frozen(false)
            .duration(600)
            .count(10)
            .load(R.layout.item_skeleton_news)
            .show()
    }

    /**
     * Picks the player in a fixed order of precedence. A non-empty embedded code on the first
     * video wins and is loaded as YouTube. Otherwise a JW Player entry is used, then a Dailymotion
     * entry. If none of these apply, the player container is left as it was.
     */
    private fun loadVideoFragment(article: Article?) {
        var url: String? = null
        // An article with null or empty videos throws here, and the exception is swallowed. url
        // stays null, so control falls through to the JW Player and Dailymotion checks.
        try {
            url = article?.videos!![0].embeddedCode
        } catch (e: Exception) {
        }
        if (!TextUtils.isEmpty(url)) {
            val fId = CommonUtils.substringBetween(
                url,
                "https://www.youtube.com/embed/",
                "\" frameborder"
            )
            youTubePlayerFragment = YouTubePlayerSupportFragment()
            youTubePlayerFragment?.initialize(
                mYoutubeDevKey,
                DetailedVideoPlayerLoadVideoFragmentClosure(fId, this, article)
            )
            youTubePlayerFragment?.let {
                val transaction = supportFragmentManager.beginTransaction()
                // Replacing the fragment in detailed_player under the tag "videoplayer" means a
                // later call swaps out the previous player instead of stacking a new one on top.
                transaction.replace(R.id.detailed_player, it, "videoplayer")
                transaction.commit()
            }
        } else {
            if (article?.videos?.getOrNull(0)?.videoInfo?.jwPlayer != null) {
                runCodeInTryCatch {
                    // Stops and pauses any JW Player held in mPlayerFragment before a JW Player
                    // article is loaded.
                    pausePlayingVideos()
                    val jw =
                        article?.videos!![0]?.videoInfo?.jwPlayer
                    if (!TextUtils.isEmpty(jw?.mediaId)) {
                        runCodeInTryCatch {
                            // Builds the closure object with the media data and invokes it right
                            // away through the trailing (). This happens only when mediaId is
                            // non-empty.
                            DetailedVideoPlayerLoadVideoFragmentClosure3x1(
                                this@DetailedVideoPlayer,
                                jw,
                                article
                            )()
                        }
                    } else {
                        val toas =
                            Toast.makeText(
                                this@DetailedVideoPlayer,
                                " MediaId  is empty string or null",
                                Toast.LENGTH_LONG
                            )
                        toas.show()
                    }
                }
            } else if (article?.videos?.getOrNull(0)?.videoInfo?.dailymotion != null) {
                val dlt: DailyMotionPlayer? = article?.videos!![0]?.videoInfo?.dailymotion
                if (!TextUtils.isEmpty(dlt?.mediaId)) {
                    // The current language, screen name and theme are passed so that the fragment
                    // has the same context this activity uses in its analytics.
                    val fragment = DailyMotionFragment.newInstance(
                        dlt?.mediaId.toString(),
                        languageName,
                        screenName,
                        currentTheme
                    )
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.detailed_player, fragment).commit()
                } else {
                    val toas =
                        Toast.makeText(
                            this,
                            " MediaId  is empty string or null",
                            Toast.LENGTH_LONG
                        )
                    toas.show()
                }
            }
        }
    }

    /**
     * The empty-container check means repeated calls add at most one 320x50 banner. binding must
     * already be set, because the !! would throw otherwise; onCreate assigns it before calling
     * this.
     */
    private fun showStickyAd(adUnitCheck: String?) {
        if (binding?.llAdViewManager!!.childCount == 0) {
            binding?.llAdViewManager!!.visibility = View.VISIBLE
            MainApplication.instance
                .alvanixAdLoader.display320x50BannerAd(
                    this, adUnitCheck, binding?.llAdViewManager!!, "", null
                )
        }
    }

    /**
     * A null result or null data does nothing, so the skeleton stays on screen. Otherwise the
     * fields are copied into mainArticle, which is marked as playing and as the header. It is
     * inserted first, followed by the first widget config's articles. The order hide, then
     * loadVideoFragment, shows the real list before the player starts.
     */
    private fun subScribeOnVideoUI(result: AlvanixResult<VideoDetails>?) {
        result?.let {
            result.data?.let {
                mainArticle.title = it.title
                mainArticle.categoryName = it.categoryName
                mainArticle.publishedDate = it.publishedDate
                mainArticle.mainCategoryId = it.mainCategoryId
                mainArticle.videos = it.videos
                mainArticle.isPlaying = true
                mainArticle.isHeader = true
                mainArticle.urlPath = it.urlPath
                mainArticle.imageUrl = it.imageUrl
                mainArticle.id = it.id
                mainArticle.type = it.type
                mainArticle.mobileTitle = it.mobileTitle
                videosList.add(mainArticle)
                // Assumes template and at least one widgetConfig entry are present. The !! and [0]
                // throw if either is missing.
                videosList.addAll(it.template?.widgetConfig!![0].article as Collection<Article>)
                videosAdapter?.notifyDataSetChanged()
                skeletonScreen?.hide()
                loadVideoFragment(mainArticle)
            }
        }
    }

    override fun galleryButtonTapped() {
        CommonUtils.galleryButtonTapped(this)
    }

    /**
     * Left empty, so played durations reported by the player are ignored here.
     */
    override fun getPlayerPlayedDuration(videoDuration: Long) {

    }

    override fun homeButtonTapped() {
        CommonUtils.homeButtonTapped(this)
    }

    override fun liveTVButtonTapped() {
        MainApplication.instance?.languageConfiguraion?.let {
            CommonUtils.moveToEvvolinLiveTvFullScreen(
                this,
                it,
                "VideoArticleScreen",
                firebaseAnalytics,
                currentTheme
            )
        }
    }

    /**
     * super.onBackPressed() runs first in both branches. When this class is the recorded base
     * activity, CommonUtils.videoButtonTapped takes over. Otherwise the activity finishes with the
     * enter and exit animations.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (homeActivityName == DetailedVideoPlayer::class.java.canonicalName) {
            CommonUtils.videoButtonTapped(this)
        } else {
            overridePendingTransition(R.anim.enter, R.anim.exit)
            finish()
        }
    }

    /**
     * Reads the orientation from resources.configuration rather than newConfig. Landscape hides
     * the footer and list and stretches the player to fill both directions. Portrait restores them
     * and sets the player to 250 dp high at full width, then hides the action bar again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.let {
                it.footer?.root?.visibility = View.GONE
                it.recyclerview.visibility = View.GONE
                val params = it.detailedPlayer?.layoutParams
                params?.height = ViewGroup.LayoutParams.MATCH_PARENT
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.detailedPlayer?.layoutParams = params
            }
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.let {
                it.footer?.root?.visibility = View.VISIBLE
                it.recyclerview.visibility = View.VISIBLE
                val params = it.detailedPlayer?.layoutParams
                params?.height = dpToPx(250)
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.detailedPlayer?.layoutParams = params
                supportActionBar?.hide()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that the dark or light mode is in place before any view
        // is inflated.
        CommonUtils.settingDarkOrLightMode(this)
        super.onCreate(savedInstanceState)
        // Keeps the screen from dimming or sleeping while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val videoPlayerBinding: DetailedVideoPlayerBinding =
            DataBindingUtil.setContentView(this, R.layout.detailed_video_player)
        // Assigned before the navigation bar, sticky ad and adapter setup, because all of them
        // read binding.
        binding = videoPlayerBinding

        bottomNavigationBar = BottomNavigationBar(videoPlayerBinding, this, this)
        homeActivityName =
            Utilities().getTheBaseActivityName(applicationContext)
        enableComscoreInit()
        supportActionBar?.hide()
        recylvw = binding?.recyclerview
        langConfiguaration = MainApplication.instance.languageConfiguraion
        languageName = langConfiguaration?.channelID
        // Copies the channel id into the inherited langName field, so that shared code in the base
        // class sees the same value.
        langName = languageName
        accountId = langConfiguaration?.accountId
        val ai = applicationContext.packageManager.getApplicationInfo(
            applicationContext.packageName,
            PackageManager.GET_META_DATA
        )
        mYoutubeDevKey = ai.metaData["ydkey"].toString()
        // The sticky banner is shown only when the video sticky ad config exists and its status is
        // exactly true. A null status counts as off.
        MainApplication.instance.adCodeResponse?.video?.sticky?.let {
            if (it.status == true) {
                showStickyAd(it.adUnitIs)
            }
        }
        // Set before initializeAdapterAndShowShimmer and before any player loads. Both the
        // Dailymotion fragment and the requestNextVideo analytics read screenName.
        screenName = "VideoArticle"
        initializeAdapterAndShowShimmer()
        getArticleUrlFromPreviousScreen()
        AwsPinpointAnalyticsEvent.sendOpenNotificationEventOnPinPointIfAppOpenedByPinPointNotification(
            intent
        )
        bottomNavigationBar?.updateMenuItems("Videos")
        bottomNavigationBar?.updateMenuWhilePressingBack()
        // Replaces the default uncaught-exception handler for every thread in the process, not
        // only for this screen.
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler(this))

    }

    /**
     * This and the other player callbacks below each build the same eight-key bundle. Each one
     * logs it under two event names, and only the second name differs from one callback to the
     * next.
     */
    override fun onDestroyLiveTVFullScreenActivity() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(SCREEN, "HomeActivity")
            bundle.putString(VIDEOSOURCE, LIVETV)
            bundle.putString(SUBSECTION, NA)
            bundle.putString(VIDEOSECTION, NA)
            bundle.putString(SOURCE, USER_ACTION)
            bundle.putString(PLAYER_RELATED, VIDEO_ERROR)
            bundle.putString(VIDEO_REF_ID, NA)
            bundle.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(
                LIVE_PLAY_BACK,
                bundle
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(LiveTv_close, bundle)
        }

    }

    /**
     * Logs the bundle under LiveTVFullScreenActivity first, then under VIDEO_LANDSCAPE.
     */
    override fun onLandScape() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(SCREEN, "HomeActivity")
            bundle.putString(VIDEOSOURCE, LIVETV)
            bundle.putString(SUBSECTION, NA)
            bundle.putString(VIDEOSECTION, NA)
            bundle.putString(SOURCE, USER_ACTION)
            bundle.putString(PLAYER_RELATED, VIDEO_ERROR)
            bundle.putString(VIDEO_REF_ID, NA)
            bundle.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(
                LiveTVFullScreenActivity,
                bundle
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(VIDEO_LANDSCAPE, bundle)
        }
    }

    override fun onPause() {
        super.onPause()
        ComScoreUtility.comScorePauseEvent()
    }

    override fun onPlayerAdPause() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(SCREEN, "HomeActivity")
            bundle.putString(VIDEOSOURCE, LIVETV)
            bundle.putString(SUBSECTION, NA)
            bundle.putString(VIDEOSECTION, NA)
            bundle.putString(SOURCE, USER_ACTION)
            bundle.putString(PLAYER_RELATED, VIDEO_ERROR)
            bundle.putString(VIDEO_REF_ID, NA)
            bundle.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(
                LIVE_PLAY_BACK,
                bundle
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(LIVE_AD_PAUSE, bundle)
        }
    }

    override fun onPlayerAdPlay() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(SCREEN, "HomeActivity")
            bundle.putString(VIDEOSOURCE, LIVETV)
            bundle.putString(SUBSECTION, NA)
            bundle.putString(VIDEOSECTION, NA)
            bundle.putString(SOURCE, USER_ACTION)
            bundle.putString(PLAYER_RELATED, VIDEO_ERROR)
            bundle.putString(VIDEO_REF_ID, NA)
            bundle.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(
                LIVE_PLAY_BACK,
                bundle
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(LIVE_AD_PLAY, bundle)
        }
    }

    /**
     * Playback errors are only written to the debug log; nothing is shown to the user.
     */
    override fun onPlayerError(e: PlaybackException?) {
        Log.d("DetailedVideoPlayer", e.toString())
    }

    override fun onPlayerPause() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(SCREEN, "HomeActivity")
            bundle.putString(VIDEOSOURCE, LIVETV)
            bundle.putString(SUBSECTION, NA)
            bundle.putString(VIDEOSECTION, NA)
            bundle.putString(SOURCE, USER_ACTION)
            bundle.putString(PLAYER_RELATED, VIDEO_ERROR)
            bundle.putString(VIDEO_REF_ID, NA)
            bundle.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(
                LIVE_PLAY_BACK,
                bundle
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(VIDEO_PAUSE, bundle)
        }
    }

    override fun onPlayerPlay() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(SCREEN, "HomeActivity")
            bundle.putString(VIDEOSOURCE, LIVETV)
            bundle.putString(SUBSECTION, NA)
            bundle.putString(VIDEOSECTION, NA)
            bundle.putString(SOURCE, USER_ACTION)
            bundle.putString(PLAYER_RELATED, VIDEO_ERROR)
            bundle.putString(VIDEO_REF_ID, NA)
            bundle.putString(ACTION_TYPE, LIVE_TV_PLAY)

            FirebaseAnalytics.getInstance(this).logEvent(
                LIVE_PLAY_BACK,
                bundle
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(VIDEO_START, bundle)
        }
    }

    /**
     * Logs the bundle under LiveTVFullScreenActivity first, then under VIDEO_PORTRAIT, mirroring
     * onLandScape.
     */
    override fun onPortrait() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(SCREEN, "HomeActivity")
            bundle.putString(VIDEOSOURCE, LIVETV)
            bundle.putString(SUBSECTION, NA)
            bundle.putString(VIDEOSECTION, NA)
            bundle.putString(SOURCE, USER_ACTION)
            bundle.putString(PLAYER_RELATED, VIDEO_ERROR)
            bundle.putString(VIDEO_REF_ID, NA)
            bundle.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(
                LiveTVFullScreenActivity,
                bundle
            )
            FirebaseAnalytics.getInstance(this)
                .logEvent(VIDEO_PORTRAIT, bundle)
        }
    }

    override fun onPreRollAdStarted(ad: Ad?) {
        Log.d("DetailedVideoPlayer", ad?.title.toString())
    }

    /**
     * Resumes JW Player playback if mPlayerFragment and its player are set. Otherwise the
     * safe-call chain does nothing.
     */
    override fun onResume() {
        super.onResume()
        ComScoreUtility.comScoreResumeEvent()
        runCodeInTryCatch { mPlayerFragment?.player?.play() }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Calls stop before pause. Both calls are inside runCodeInTryCatch, so a player in an
     * unexpected state does not end the caller's flow.
     */
    fun pausePlayingVideos() {
        runCodeInTryCatch {
            mPlayerFragment?.player?.stop()
            mPlayerFragment?.player?.pause()

        }
    }

    /**
     * Moves playback to the next list entry. The post-increment clears isPlaying on the old index,
     * then sets it on the new one; from index 0, entry 0 is cleared and entry 1 is set. The new
     * article's fields are copied into mainArticle, which is entry 0, so the header row shows it
     * again as playing. Any exception, including an index past the end of the list, is caught, and
     * the rest of the call is skipped.
     */
    fun requestNextVideo() {
        try {
            if (currentPlayingIndex <= videosList.size) {
                videosList.get(currentPlayingIndex++).isPlaying = false
                videosList[currentPlayingIndex].isPlaying = true
                val article: Article? = videosList[currentPlayingIndex]
                if (article != null) {
                    mainArticle.title = article.title
                    mainArticle.categoryName = article.categoryName
                    mainArticle.publishedDate = article.publishedDate
                    mainArticle.mainCategoryId = article.mainCategoryId
                    mainArticle.videos = article.videos
                    mainArticle.isPlaying = true
                    mainArticle.isHeader = true
                    mainArticle.urlPath = article.urlPath
                    mainArticle.imageUrl = article.imageUrl
                    mainArticle.id = article.id
                    mainArticle.type = article.type
                    mainArticle.mobileTitle = article.mobileTitle
                }
                val bundle =
                    Bundle()
                bundle.putString(LANGUAGE, languageName)
                bundle.putString(SCREEN, screenName)
                bundle.putString(CURRENT_THEME, currentTheme)
                bundle.putString(VIDEOSOURCE, JWPLAYER)
                bundle.putString(SUBSECTION, NA)
                bundle.putString(VIDEOSECTION, NA)
                bundle.putString(SOURCE, USER_ACTION)
                bundle.putString(PLAYER_RELATED, VIDEO_ERROR)
                bundle.putString(VIDEO_REF_ID, NA)
                // DESTINATION_URL is added only when a mobile title exists, and it holds at most
                // its first 100 characters.
                if (article != null) {
                    if (article.mobileTitle != null)
                        bundle.putString(DESTINATION_URL, CommonUtils.getFirst100CharsOfString(article.mobileTitle!!))
                }
                // Marks the playback as automatic. The same bundle is then logged under
                // JW_PLAY_BACK and under VIDEO_PLAY_BACK.
                bundle.putString(ACTION_TYPE, AUTO_PLAY)
                FirebaseAnalytics.getInstance(this)
                    .logEvent(
                        JW_PLAY_BACK,
                        bundle
                    )
                FirebaseAnalytics.getInstance(this)
                    .logEvent(
                        VIDEO_PLAY_BACK,
                        bundle
                    )
                // Refreshes the list so that the changed isPlaying flags and the rewritten header
                // are drawn before the new player is loaded.
                videosAdapter?.notifyDataSetChanged()
                if (article != null) {
                    // Passes the list entry itself rather than mainArticle. Both hold the same
                    // videos reference after the copy above.
                    loadVideoFragment(article)
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun videoButtonTapped() {
        CommonUtils.videoButtonTapped(this)
    }
}
