/*
 * Shows a swipeable pager of articles whose string keys arrive in the intent's "list" extra, with
 * the header image, category label, arrows and bottom bar kept in step with the current page.
 * onCreate must run first: it inflates the binding, captures the collapsing toolbar's layout
 * params and builds the pager from a LinkedHashSet of the keys. The set handed to
 * ArticleViewPagerAdapter is the same urlsSet that addRelatedArtilcesToMainList later grows.
 * performImageAndCategorySelection and enableOrDisableArrows refresh the shared header and arrow
 * views for whichever page is current. The player and orientation callbacks at the end only log
 * Firebase events, each with one fixed parameter bundle.
 */
package com.valsarix.view.activities

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.exception.MyExceptionHandler
import com.ixraro.utility.AppConstant
import com.alvanix.pinpoint.AwsPinpointAnalyticsEvent
import com.comscore.Analytics
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.android.exoplayer2.PlaybackException
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.valsarix.adapter.ArticleViewPagerAdapter
import com.valsarix.footer.BottomNavigationBar
import com.valsarix.glide.AppGlideRepository
import com.valsarix.model.article.ArticleResponse
import com.valsarix.utility.CallBackBottomNavigationBar
import com.valsarix.utility.ComScoreUtility
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityArticleConstraintBinding
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicReference

/**
 * Registers itself in three roles: bottom-bar callback for the tab tap methods, page-change
 * listener on the pager, and click listener for both arrow buttons.
 */
class ArticleDetailsActivity : KotlinBaseNetworkConnectivityObservationActivity(),
    CallBackBottomNavigationBar, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Assigned in onResume and passed on by liveTVButtonTapped. It is still null before the first
     * onResume, and it also stays null if getInstance throws there.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Read from the IS_FROM extra through toString(), so a missing extra yields the four-letter
     * text "null" rather than null. That value is passed to the adapter and compared with
     * NOTIFICATION in the live-blog branch.
     */
    var isFrom = ""
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
    var dataBinding: ActivityArticleConstraintBinding? = null
    /**
     * Index of the tapped article taken from the "tappedPosition" extra, defaulting to 0, and used
     * as the pager's first page.
     */
    var position: Int? = null
    /**
     * When this equals SPLASH_SCREEN, ignoring case, onBackPressed opens HomeActivity instead of
     * just closing.
     */
    private var comeFrom: String? = null

    /**
     * Deduplicated keys in first-seen order; ["a","b","a"] becomes {"a","b"}, two pages. Pager
     * indices count entries of this set, not of list.
     */
    var urlsSet: LinkedHashSet<String>? = null
    /**
     * Raw extra before deduplication; isFromNotifications counts this list, not the set.
     */
    var list: ArrayList<String>? = null
    var viewPager: ViewPager? = null
    var leftArrowBtn: ImageView? = null
    var rightArrowBtn: ImageView? = null
    /**
     * Compared in onBackPressed with this class's canonical name to decide whether going back
     * should open HomeActivity.
     */
    private var homeActivityName: String? = null
    internal var languageName: String? = ""
    private var bottomNavigationBar: BottomNavigationBar? = null
    /**
     * Captured once in onCreate so enableCollapingToolbar can change scroll flags on the same
     * params object and reassign it.
     */
    var arrBarLayoutParam: AppBarLayout.LayoutParams? = null
    var viewPagerAdapter: ArticleViewPagerAdapter? = null
    val TAG = "ArticleActivityTag"
    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.settingDarkOrLightMode(this)
        super.onCreate(savedInstanceState)

        runCodeInTryCatch {
            window.setFormat(PixelFormat.TRANSLUCENT)
        }

        // Every later view access goes through this binding, so it must be set before the toolbar,
        // arrows and layout params are read below.
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_article_constraint)

        setSupportActionBar(dataBinding?.toolBar)
        enableComscoreInit()
        setBrandLogo()
        dataBinding!!.ivBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        // langName and screenName are not declared here, so they belong to the base activity; they
        // are set from the current language configuration and a fixed screen name.
        languageName = MainApplication.instance.languageConfiguraion?.channelID
        langName = languageName
        screenName = "ArticleScreen"

        homeActivityName = Utilities().getTheBaseActivityName(applicationContext)
        val extras = intent.extras
        // For example, with no extras at all, isFrom becomes "null", and a live blog then counts
        // as USER_ACTION.
        isFrom = extras?.getString(AppConstant.IntentKey.IS_FROM).toString()
        comeFrom = AppConstant.COME_FROM_SCREEN.let { intent.getStringExtra(it) }

        dataBinding?.toolBar?.setNavigationOnClickListener {
            onBackPressed()
        }
        leftArrowBtn = dataBinding?.leftArrow
        rightArrowBtn = dataBinding?.rightArrow
        leftArrowBtn?.setOnClickListener(this)
        rightArrowBtn?.setOnClickListener(this)
        arrBarLayoutParam =
            dataBinding?.collpsingToolbar?.layoutParams as AppBarLayout.LayoutParams

        // The interstitial is requested only when the article section's interstitial status is
        // true; a null ad-code response or status skips it.
        MainApplication.instance.adCodeResponse?.let { adCodeResponse ->
            if (adCodeResponse.article?.interstitial?.status == true) {
                pubMaticinitrestileAdLoaded(adCodeResponse.article?.interstitial!!.adUnitIs)
            }
        }

        if (intent != null) {
            // If reading the extra throws, the header falls back to the placeholder image with no
            // category. list stays null, so the else branch below also shows the error image.
            try {
                list = intent.getStringArrayListExtra("list")
            } catch (e: Exception) {
                dataBinding?.let {
                    it.articleImage.setImageResource(R.drawable.suvarna_placeholder)
                    it.articleCategory.visibility = View.GONE
                    disableCollapingToolbar()
                }
            }
            // A non-empty list builds the pager; a null or empty one shows the error state
            // instead.
            if (list.isNullOrEmpty().not()) {
                runCodeInTryCatch {
                    // Duplicates are dropped here, so a tapped index from the raw list can point
                    // at a different entry once earlier duplicates are removed.
                    urlsSet = LinkedHashSet(list)
                    position = intent.getIntExtra("tappedPosition", 0)
                    viewPager = dataBinding?.articleViewPager
                    viewPager?.addOnPageChangeListener(this)
                    urlsSet?.let {
                        if (it.size != 0) {
                            // The adapter receives the origin flag, the fragment manager, the
                            // deduplicated set and a closure object bound to this activity.
                            viewPagerAdapter = ArticleViewPagerAdapter(
                                isFrom, supportFragmentManager, urlsSet!!,
                                ArticleDetailsActivityOnCreateClosure5x2x1x1(this@ArticleDetailsActivity)
                            )
                            viewPager?.adapter = viewPagerAdapter
                            // Keeps one page on each side of the current one alive, so
                            // neighbouring articles stay loaded.
                            viewPager?.offscreenPageLimit = 1
                            // Arrow state is set directly after the jump rather than relying only
                            // on onPageSelected to report the first page.
                            position?.let { selectedPosition ->
                                viewPager?.currentItem = selectedPosition
                                enableOrDisableArrows(position)
                            }
                        }
                    }

                    viewPager?.addOnPageChangeListener(this)
                }
            } else {
                // Error state: the category and both arrows are hidden, the error image is shown
                // and the toolbar is kept from collapsing.
                dataBinding?.let {
                    it.articleCategory.visibility = View.GONE
                    it.errorMessageImageView.visibility = View.VISIBLE
                    disableCollapingToolbar()
                    leftArrowBtn?.visibility = View.GONE
                    rightArrowBtn?.visibility = View.GONE
                }
            }
        }
        // This activity is passed twice; it also implements CallBackBottomNavigationBar, whose tap
        // methods below forward to CommonUtils.
        bottomNavigationBar = BottomNavigationBar(dataBinding, this, this)
        AwsPinpointAnalyticsEvent.sendOpenNotificationEventOnPinPointIfAppOpenedByPinPointNotification(
            intent
        )
        bottomNavigationBar?.updateMenuItems("Home")
        bottomNavigationBar?.updateMenuWhilePressingBack()
        // Replaces the process-wide default uncaught-exception handler with one holding this
        // activity, affecting every thread without its own handler.
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler(this))
    }

    /**
     * Loads the language configuration's logo URL into the toolbar logo, passing the same
     * placeholder drawable for both image arguments.
     */
    fun setBrandLogo() {
        AppGlideRepository.displayThumbnailImageForBanner(
            dataBinding?.ivBrandLogo,
            MainApplication.instance.languageConfiguraion?.logo_Url,
            R.drawable.suvarna_placeholder,
            R.drawable.suvarna_placeholder
        )
    }

    /**
     * Counterpart of enableCollapingToolbar; the work is done by a closure object given the
     * binding and this activity, and nothing runs when the binding is null.
     */
    private fun disableCollapingToolbar() {
        dataBinding?.let {
            runCodeInTryCatch {
                ArticleDetailsActivityDisableCollapingToolbarClosure1x1(it, this@ArticleDetailsActivity).invoke()
            }
        }
    }

    private fun enableComscoreInit() {
        ComScoreUtility.comScoreInitEvent(this)
    }

    private fun enableCollapingToolbar() {
        dataBinding?.let {

            // SCROLL lets the app bar scroll away with the content, and EXIT_UNTIL_COLLAPSED stops
            // it at its collapsed height rather than hiding it fully.
            arrBarLayoutParam?.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            // Reassigning the params makes the view lay itself out again, which applies the
            // changed flags.
            it.collpsingToolbar.layoutParams = arrBarLayoutParam
        }
    }

    /**
     * super.onBackPressed runs first; after that the code either opens HomeActivity or finishes
     * with the custom exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // HomeActivity is opened when the reported activity name is this class or the screen was
        // opened from the splash screen.
        if (this.homeActivityName == ArticleDetailsActivity::class.java.canonicalName ||
            AppConstant.ScreenName.SPLASH_SCREEN.equals(comeFrom, true)
        ) {
            launchHomeScreen()
        } else {
            finish()
            this.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    private fun launchHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP drops activities stacked above an existing HomeActivity; NEW_TASK lets the
        // launch start or join a task for it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        this.overridePendingTransition(R.anim.enter, R.anim.exit)
        startActivity(intent)
        finish()
    }

    /**
     * Inflates the article toolbar menu; returning true makes the menu display.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.article_page_toolbar_menu, menu)
        return true
    }

    /**
     * These bottom-bar callbacks pass this activity to the matching CommonUtils helper and keep no
     * state of their own.
     */
    override fun homeButtonTapped() {
        CommonUtils.homeButtonTapped(this)
    }

    override fun videoButtonTapped() {
        CommonUtils.videoButtonTapped(this)
    }

    override fun galleryButtonTapped() {
        CommonUtils.galleryButtonTapped(this)
    }

    /**
     * live tvButton is tapped
     */
    override fun liveTVButtonTapped() {
        // Runs only with a language configuration; firebaseAnalytics may still be null if onResume
        // has not set it.
        MainApplication.instance.languageConfiguraion?.let {
            CommonUtils.moveToEvvolinLiveTvFullScreen(
                this, it, "ArticleScreen", firebaseAnalytics,
                currentTheme
            )
        }

    }

    /**
     * Shows the article's image and category, or resets them to the placeholder when [isReset] is true.
     */
    fun performImageAndCategorySelection(response: ArticleResponse?, isReset: Boolean) {
        // With isReset false and a null response, nothing changes. Otherwise the toolbar may
        // collapse again and the banner image is loaded before the label is chosen.
        if (isReset) {
            dataBinding?.let {
                it.articleImage.setImageResource(R.drawable.suvarna_placeholder)
                it.articleCategory.visibility = View.GONE
                disableCollapingToolbar()
            }
        } else {
            dataBinding?.let { binding ->
                response?.let {
                    enableCollapingToolbar()
                    AppGlideRepository.displayThumbnailImageForBanner(
                        binding.articleImage,
                        it.images?.main?.url,
                        R.drawable.suvarna_placeholder,
                        R.drawable.suvarna_placeholder
                    )
                    binding.articleCategory.visibility = View.VISIBLE
                    // Live blogs get a fixed "LIVE" label with a start icon instead of the
                    // category name.
                    if (it.type.equals(AppConstant.NewsType.LIVE_BLOGS)) {
                        binding.articleCategory.visibility = View.VISIBLE
                        binding.articleCategory.text = "LIVE"
                        binding.articleCategory.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_live_icon,
                            0,
                            0,
                            0
                        )
                        // source starts as NOTIFICATION and switches to USER_ACTION unless isFrom
                        // equals NOTIFICATION exactly.
                        runCodeInTryCatch {
                            // Event source: notification or user action
                            val source = AtomicReference<String?>(AppConstant.IntentKey.NOTIFICATION)
                            if (isFrom != source.get()) {
                                source.set(AppConstant.FIREBASEKEYS.USER_ACTION)
                            }
                            // Both closures below receive this same AtomicReference, so anything
                            // the first stores in mobileTitle is what the second reads; their
                            // order matters.
                            val mobileTitle = AtomicReference<String?>(it.mobileTitle!!)
                            runCodeInTryCatch {
                                ArticleDetailsActivityPerformImageAndCategorySelectionClosure2x1x1x1(
                                    mobileTitle,
                                    it
                                ).invoke()
                            }
                            runCodeInTryCatch {
                                ArticleDetailsActivityPerformImageAndCategorySelectionClosure2x1x1x2(
                                    this@ArticleDetailsActivity,
                                    source,
                                    mobileTitle
                                ).invoke()
                            }
                        }
                    } else {
                        // The label view is shared by every page, so the live icon is cleared
                        // here. A null or empty category name hides the label.
                        if (TextUtils.isEmpty(it.categoryName).not()) {
                            binding.articleCategory.visibility = View.VISIBLE
                            binding.articleCategory.text = it.categoryName
                            binding.articleCategory.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                        } else {
                            binding.articleCategory.visibility = View.GONE
                        }
                        // Runs for non-live articles only, with the response and this activity.
                        runCodeInTryCatch {
                            ArticleDetailsActivityPerformImageAndCategorySelectionClosure2x1x2(
                                it,
                                this@ArticleDetailsActivity
                            ).invoke()
                        }
                    }
                }
            }

        }
    }

    /**
     * Required by OnPageChangeListener; scroll progress and state changes are not used.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Keeps the arrows in step with the page reached by a swipe or an arrow tap.
     */
    override fun onPageSelected(position: Int) {
        enableOrDisableArrows(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Enable or disable arrows
     */
    fun enableOrDisableArrows(integer: Int?) {
        // The index may be null; how arrows are shown or hidden for it is decided by the closure
        // object given the index and this activity.
        runCodeInTryCatch {
            ArticleDetailsActivityEnableOrDisableArrowsClosure(integer, this@ArticleDetailsActivity).invoke()
        }
    }

    /**
     * The current page is read into an AtomicReference, defaulting to 0 without a pager, so the
     * right-arrow closure can read it.
     */
    override fun onClick(v: View?) {
        val currentItem = AtomicReference<Int?>(0)
        viewPager?.let {
            currentItem.set(it.currentItem)
        }
        when (v?.id) {
            leftArrowBtn?.id -> {
                (currentItem.get()!! - 1).let {
                    // The left arrow steps back one page; on page 0 the target is -1 and nothing
                    // moves.
                    if (it >= 0) {
                        viewPager?.currentItem = it
                    }
                }
            }
            rightArrowBtn?.id -> {
                // The right-arrow step is left to a closure holding the current index and this
                // activity.
                runCodeInTryCatch {
                    ArticleDetailsActivityOnClickClosure2(currentItem, this@ArticleDetailsActivity).invoke()
                }
            }
        }
    }

    /**
     * Is from notifications: only a single article was passed in.
     */
    fun isFromNotifications(): Boolean {

        // True only for exactly one raw entry; ["a","a"] gives false even though the pager shows
        // one page.
        return list.isNullOrEmpty().not() && list?.size == 1
    }

    /**
     * New keys are appended after existing ones, and keys already present are ignored. For
     * example, {a,b} plus {b,c} gives {a,b,c}, so current page indices stay valid.
     */
    fun addRelatedArtilcesToMainList(relatedArticlesList: LinkedHashSet<String>) {
        runCodeInTryCatch {
            urlsSet?.addAll(relatedArticlesList)
            // The set is grown in place, so the pager is told to refresh its page count. With a
            // null urlsSet, from the error path, the add does nothing.
            viewPager?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Forwards the possibly null ad unit ID to the application-wide ad loader, with this activity
     * as host.
     */
    private fun pubMaticinitrestileAdLoaded(adUnitId: String?) {
        MainApplication.instance.alvanixAdLoader
            .displayInterstialAd(this, adUnitId)
    }

    /**
     * The foreground notice pairs with the exit notice in onPause; failures in either are
     * swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            Analytics.notifyEnterForeground()
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        } catch (ex: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            Analytics.notifyExitForeground()
        } catch (ex: Exception) {
        }
    }

    /**
     * Every player callback below builds the same fixed bundle and logs two events; only the
     * second event name differs, here VIDEO_PAUSE after LIVE_PLAY_BACK.
     */
    override fun onPlayerPause() {
        // Player is paused or ended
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
     * Logs LIVE_PLAY_BACK and VIDEO_START with the shared bundle.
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

    override fun onPlayerError(error: PlaybackException?) {
        // Errors are only written to the debug log; no analytics event is sent.
        Log.d("ArticleDetail", "$error")
    }

    /**
     * Logs LIVE_PLAY_BACK and LIVE_AD_PAUSE with the shared bundle.
     */
    override fun onPlayerAdPause() {
        // ad is paused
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

    /**
     * Logs LIVE_PLAY_BACK and LIVE_AD_PLAY with the shared bundle.
     */
    override fun onPlayerAdPlay() {
        // ad is started to play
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
     * Played duration is ignored.
     */
    override fun getPlayerPlayedDuration(duration: Long) {

    }

    // Screen turned to landscape
    override fun onLandScape() {
        // Unlike the play and pause callbacks, the first event here is LiveTVFullScreenActivity;
        // it is followed by VIDEO_LANDSCAPE.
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

    override fun onPreRollAdStarted(ad: Ad?) {
        // The pre-roll ad is only written to the debug log.
        Log.d("ArticleDetail", "$ad")
    }

    /**
     * Logs LiveTVFullScreenActivity and then VIDEO_PORTRAIT, mirroring onLandScape.
     */
    override fun onPortrait() {
        // Portrait on the screen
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
     * Logs LIVE_PLAY_BACK and LiveTv_close with the shared bundle.
     */
    override fun onDestroyLiveTVFullScreenActivity() {
        // live TV full screen is closed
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
                .logEvent(AppConstant.FIREBASEKEYS.LiveTv_close, bundle)
        }
    }

}
