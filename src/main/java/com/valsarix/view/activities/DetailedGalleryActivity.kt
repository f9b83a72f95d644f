/*
 * Shows one article's photos as a swipeable ViewPager2 gallery, with arrow navigation, an optional
 * autoplay slideshow, bookmarking, sharing, banner and interstitial ads, orientation-specific
 * layouts and analytics events. onCreate inflates the binding, wires the click listeners,
 * optionally shows an interstitial, builds the adapter and page-change callback, and then reads
 * the URL path from the intent so the view model can fetch the article; each LiveData result goes
 * to subscribeOnGalleryUi. The page callback, the arrow taps and the orientation handlers all
 * share galleryList, lastViewPagerPosition and isPreviousNextArrowClicked to tell arrow taps from
 * swipes and to decide which arrows are visible. The bottom-bar and live TV player callbacks
 * forward to CommonUtils, ComScore or Firebase.
 */
package com.valsarix.view.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.exception.MyExceptionHandler
import com.ixraro.gallery.GalleryVo
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.ixraro.utility.AppDialogRepository
import com.alvanix.pinpoint.AwsPinpointAnalyticsEvent
import com.comscore.Analytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.android.exoplayer2.PlaybackException
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.network.api.AlvanixResult
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.detailgallery.dataanalysis.DataAnalysis
import com.valsarix.detailgallery.dataanalysis.GalleryDetailDataAnalysisManager
import com.valsarix.detailgallery.scheularhandler.SchedularLifeCycleObserver
import com.valsarix.detailgallery.timer.GalleryScheduler
import com.valsarix.detailgallery.view.DetailGalleryAdapter
import com.valsarix.extension.gone
import com.valsarix.extension.hide
import com.valsarix.extension.setFontSize
import com.valsarix.extension.visible
import com.valsarix.fontsize.screenfontsizeconstant.PhotoGalleryFontSizeConstant
import com.valsarix.footer.BottomNavigationBar
import com.valsarix.model.Interstitial
import com.valsarix.model.Photo
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.config.TbPhoto
import com.valsarix.model.videos.Article
import com.valsarix.model.videos.VideoDetails
import com.valsarix.repository.BookMarksRepository
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.CallBackBottomNavigationBar
import com.valsarix.utility.ComScoreUtility
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.bookMarkOrUnBookMarkArticle
import com.valsarix.utility.getCompleteReplacedUrlForNotification
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.viewmodel.DetailedGalleryViewModel
import com.taboola.android.TBLPublisherInfo
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityGalleryConstraintNewBinding

import java.util.ArrayList
import javax.inject.Inject

/**
 * Acts as the callback target for BottomNavigationBar, which is built in onCreate with this
 * activity for both its context and its callback arguments.
 */
class DetailedGalleryActivity : KotlinBaseNetworkConnectivityObservationActivity(),
    CallBackBottomNavigationBar {

    /**
     * Declared val and passed by reference to DetailGalleryAdapter, so the adapter and this
     * activity always read the same list. Arrow visibility and the index lookup in
     * handleLeftRightArrowOperation depend on its current size.
     */
    internal val galleryList = arrayListOf<GalleryVo>()
    /**
     * Holds an interstitial from its load until it is dismissed or fails. Every failure or
     * dismissal path sets it back to null so that ad is not shown twice.
     */
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
    /**
     * Relative path read from the intent extras. It is appended to the API endpoint to fetch the
     * article.
     */
    internal var urlPath: String? = ""
    /**
     * Indexed by positionInMainArticle when a bookmark is toggled, so that index must stay within
     * this list.
     */
    internal var galleryArticlesList = arrayListOf<Article>()

    /**
     * Assigned first in onCreate, right after super.onCreate. Every listener, adapter and view
     * handler dereferences it, so none of them may run earlier.
     */
    internal lateinit var binding: ActivityGalleryConstraintNewBinding
    /**
     * Assigned in setGalleryAdapter. Autoplay, the arrow handlers, the orientation handlers and
     * scroll-state forwarding all read it, so they depend on that call having completed.
     */
    lateinit var detailGalleryAdapter: DetailGalleryAdapter
    private var bottomNavigationBar: BottomNavigationBar? = null

    /**
     * Non-null only while autoplay is on. handleAutoPlayEnable creates it, and
     * handleAutoPlayDisable shuts it down and clears it; while it is null, the scroll-state
     * forwarding calls do nothing.
     */
    var galleryScheduler: GalleryScheduler? = null
    /**
     * Intent extra that decides whether a notification analytics label is logged and how the fetch
     * URL is built.
     */
    private var isFrom: String? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var categoryName: String? = ""
    private var homeActivityName: String? = null
    private var appCode: String? = null
    /**
     * Sent as the source value in every gallery analytics event raised here.
     */
    private var source: String = AppConstant.FIREBASEKEYS.USER_ACTION
    /**
     * Language domain. It is used as the prefix of the shared text.
     */
    private var sharing_Uri: String? = ""
    private var languageConfig: LangConfiguraion? = null
    /**
     * Passed to every GalleryDetailDataAnalysisManager call, so it must be initialised before the
     * first orientation change, arrow tap, swipe, tap or autoplay toggle. Reading it earlier
     * throws.
     */
    lateinit var dataAnalysis: DataAnalysis
    var langConfiguraion: LangConfiguraion? = null
    /**
     * Decides which way a bookmark tap goes: null creates and inserts a new entity, non-null
     * deletes the current article's bookmark.
     */
    internal var bookMarkEntity: BookmarkEntity? = null
    /**
     * Index into galleryArticlesList that selects the article a bookmark tap acts on.
     */
    internal var positionInMainArticle: Int = 0
    private var accountId: String? = ""

    /**
     * Appended to sharing_Uri when sharing. The value "Advertisement" suppresses the share
     * entirely.
     */
    internal var shareImageurl: String? = null

    /**
     * Recomputed on each swipe selection away from page 0. It is true when no dragging state was
     * seen since the previous selection, which is how scheduler-driven page turns are told apart
     * from user swipes.
     */
    var autoPlayEnable = false;
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var detailedGalleryViewModel: DetailedGalleryViewModel
    var taboolaPhotoAdCodes: TbPhoto? = null
    /**
     * Set just before the pager is moved by an arrow tap, so the next onPageSelected takes the
     * arrow branch instead of the swipe branch; that branch clears it again.
     */
    var isPreviousNextArrowClicked: Boolean = false
    /**
     * Starts at -1, so the first onPageSelected(0) is never ignored as a duplicate. Arrow targets
     * are computed as this value plus or minus one.
     */
    private var lastViewPagerPosition: Int = -1
    val TAG = "DetailedGalleryActivity"
     /**
      * Registers a single callback object, so its viewPagerStates list is shared across all three
      * overrides for the life of the pager.
      */
     private fun addPageChangeListener() {
          binding.pager?.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
            // Collects scroll states between selections. The swipe branch of handleViewPagerSwip
            // reads it and then clears it.
            val viewPagerStates = ArrayList<Int>()
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                runCodeInTryCatch {
                    // Builds a closure object from this activity and the position and invokes it
                    // at once, inside runCodeInTryCatch.
                    DetailedGalleryActivityAddPageChangeListenerOnPageScrolledClosure1x1(this@DetailedGalleryActivity,
                        position)()
                }
            }

            override fun onPageSelected(position: Int) {
                // A repeated selection of the page already recorded is ignored, so analytics and
                // arrow updates run once per real page change.
                if (lastViewPagerPosition == position) {
                    return
                } else {
                    handleViewPagerSwip(position, viewPagerStates)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Each state, for example 1 for dragging, 2 for settling and 0 for idle, is
                // recorded and also forwarded to the scheduler.
                handleOnPagescrooStateChanged(state, viewPagerStates)
            }
        })
    }


    var articleId: String? = ""
    /**
     * The order matters: the binding must exist before the listeners are attached, the adapter
     * must exist before the page callback and autoplay toggle use it, and urlPath must be read
     * before getGalleryArticleInfoFrcomPrevScreen passes it on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.settingDarkOrLightMode(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_constraint_new);
        langConfiguraion = MainApplication.instance.languageConfiguraion
        // onClickListener is a property initialiser, so it is already built during construction,
        // before onCreate registers it here.
        binding.backbtn.setOnClickListener(onClickListener)
        binding.shareButton.setOnClickListener(onClickListener)
        binding.leftArrowImageView.setOnClickListener(onClickListener)
        binding.rightArrowImageView.setOnClickListener(onClickListener)
        binding.bookmarksBtn.setOnClickListener(onClickListener)
        enableComscoreInit()
        languageConfig = MainApplication.instance.languageConfiguraion
        appCode = languageConfig?.channelID
        langName = appCode
        // langName and screenName are inherited properties. The bookmark calls pass them along.
        screenName = "GalleryScreen"
        accountId = languageConfig?.accountId
        sharing_Uri = languageConfig?.domain
        val adCodeResponse = MainApplication.instance.adCodeResponse


        // The interstitial is requested only when the ad-code response exists, has a photo
        // section, and that section's interstitial reports status true.
        if (adCodeResponse != null) {
            val photo: Photo? = adCodeResponse.photo
            var photoInterstitial: Interstitial? = null
            if (photo != null) {
                photoInterstitial = photo.interstitial
            }
            // A null photo or a null interstitial makes the comparison false, so this branch runs
            // only when both exist.
            if (photoInterstitial?.status == true) {
                val interstitial = adCodeResponse.photo?.interstitial
                pubMaticinitrestileAdLoaded(interstitial!!.adUnitIs)

            }
        }
        // Must precede addPageChangeListener and performAutoPlay, because both lead to code that
        // reads detailGalleryAdapter.
        setGalleryAdapter()
        addPageChangeListener()
        performAutoPlay()
        val extras = intent.extras
        // When the extra is missing, urlPath is null and getGalleryArticles does nothing.
        urlPath = extras?.getString(AppConstant.JsonKey.URLPATH)
        getGalleryArticleInfoFrcomPrevScreen()
        bottomNavigationBar = BottomNavigationBar(binding, this, this)
        homeActivityName = Utilities().getTheBaseActivityName(applicationContext)
        AwsPinpointAnalyticsEvent.sendOpenNotificationEventOnPinPointIfAppOpenedByPinPointNotification(
            intent)
        bottomNavigationBar?.updateMenuItems("Gallery")
        bottomNavigationBar?.updateMenuWhilePressingBack()
        setFontSizeForAllTextView()
        // Replaces the process-wide default handler for uncaught exceptions with one built from
        // this activity.
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler(this))
    }

    private fun enableComscoreInit() {
        ComScoreUtility.comScoreInitEvent(this)
    }


    /**
     * Logs a notification analytics label when the screen was opened from a notification or the
     * notification center, and then always requests the gallery. With isFrom "N", appCode "A",
     * category "C" and sharingUri "D/p", the label is "N:A:Home:C:Gallery Screen:D/p".
     */
    private fun getGalleryArticleInfoFrcomPrevScreen() {
        isFrom = intent.extras?.getString(AppConstant.IntentKey.IS_FROM)
        if ((isFrom == null || isFrom != "Gallery") &&
            (isFrom == AppConstant.IntentKey.NOTIFICATION || isFrom == AppConstant.IntentKey.NOTIFICATION_CENTER)) {
            val domain = MainApplication.instance.languageConfiguraion?.domain
            categoryName = intent.getStringExtra("CategoryName")
            // A null domain is concatenated as the text "null", giving for example "null/p".
            val sharingUri = domain + urlPath
            val analyticsLabel =
                "$isFrom:$appCode:Home:$categoryName:Gallery Screen:$sharingUri"

            val utilities = Utilities()
            utilities.addGoogleAnalyticsDataLogForGallery(this, analyticsLabel)
        }
        getGalleryArticles(urlPath)
    }

    /**
     * Does nothing for a null path. Otherwise it obtains the view model, builds the URL and
     * observes the result with this activity as the lifecycle owner, so results stop arriving once
     * the activity is destroyed.
     */
    private fun getGalleryArticles(urlPath: String?) {
        urlPath?.let {
            var url = ""
            detailedGalleryViewModel = ViewModelProviders.of(this, viewModelFactory).get(
                DetailedGalleryViewModel::class.java)
            // equals on a nullable String returns false when isFrom is null, so a null source
            // falls through to the endpoint URL.
            if (isFrom.equals(AppConstant.IntentKey.NOTIFICATION_CENTER)) {
                url = getCompleteReplacedUrlForNotification(urlPath)
            } else {
                // With endpoint "E" and path "g/1" the URL is "E/g/1". A null endpoint yields
                // "null/g/1".
                url = MainApplication.instance.languageConfiguraion?.webApiEndpoint + "/" + urlPath
            }
            detailedGalleryViewModel.getGalleryArticleDetails(url)
                .observe(this, Observer { galleryResults ->
                    subscribeOnGalleryUi(galleryResults)
                })

        }

    }

    /**
     * Passes every emitted result, whether loading, success or error, to a closure object invoked
     * inside runCodeInTryCatch.
     */
    private fun subscribeOnGalleryUi(result: AlvanixResult<VideoDetails>) {
        runCodeInTryCatch {
            DetailedGalleryActivitySubscribeOnGalleryUiClosure(result, this)()
        }
    }

    /**
     * Initialises Taboola only when a photo Taboola config exists; otherwise taboolaPhotoAdCodes
     * stays null and the adapter receives null. The adapter is given the top ad container, the
     * shared galleryList and the binding.
     */
    private fun setGalleryAdapter() {
        runCodeInTryCatch {
            if (languageConfig?.adCodes?.androidAdCodes?.taboola?.tbPhoto != null) {
                taboolaPhotoAdCodes =
                    languageConfig?.adCodes?.androidAdCodes?.taboola?.tbPhoto!!
                com.taboola.android.Taboola.init(TBLPublisherInfo(taboolaPhotoAdCodes?.pubId))
            }
            detailGalleryAdapter = DetailGalleryAdapter(this, binding.publisherAdViewRoot,
                galleryList, binding, taboolaPhotoAdCodes,
                DetailedGalleryActivitySetGalleryAdapterClosure1x2(this)
            )
            binding.pager?.adapter = detailGalleryAdapter
            // View.offsetLeftAndRight moves the pager's left and right edges by 2 pixels.
            binding.pager?.offsetLeftAndRight(2)
            // The zoom hint toast is shown on every creation of the adapter.
            baseContext?.let {
                Toast.makeText(it,
                    getString(R.string.zoom_in_msg),
                    Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Dismisses the loading dialog before the result is processed, so the dialog closes even if
     * the closure fails. The closure runs under the tag "GalleryScheduler".
     */
    internal fun handleGalleryResponse(result: AlvanixResult<VideoDetails>) {
        AppDialogRepository.getInstance().dismiss()
        runCodeInTryCatch("GalleryScheduler", DetailedGalleryActivityHandleGalleryResponseClosure(result, this))


    }
    /**
     * Initialises Mobile Ads and loads an Ad Manager interstitial, showing it as soon as it loads.
     * toString turns a null key into the text "null". The full-screen callback block is attached
     * only when an ad is already held from an earlier load.
     */
    private fun  initrestileAdLoaded( resttileAdKey: String?){
        MobileAds.initialize(this) {}
        val adRequest = AdManagerAdRequest.Builder().build()

        if (mAdManagerInterstitialAd != null) {
            mAdManagerInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d(TAG, "Ad was clicked.")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        Log.d(TAG, "Ad dismissed fullscreen content.")
                        // Clearing the reference means a dismissed ad cannot be shown a second
                        // time.
                        mAdManagerInterstitialAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        mAdManagerInterstitialAd = null
                        super.onAdFailedToShowFullScreenContent(p0)
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d(TAG, "Ad recorded an impression.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(TAG, "Ad showed fullscreen content.")
                    }
                }
        }

        AdManagerInterstitialAd.load(this,
            resttileAdKey.toString(),
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(TAG, "@@##$adError")
                    // A failed load leaves no ad held.
                    mAdManagerInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    Log.d(TAG, "loaded")
                    mAdManagerInterstitialAd = interstitialAd


                    if (mAdManagerInterstitialAd != null) {

                            mAdManagerInterstitialAd?.show(this@DetailedGalleryActivity)


                    } else {
                        Log.d(TAG, "The interstitial ad wasn't ready yet.")
                    }
                }
            })
    }
    /**
     * Hands the ad unit to the application's ad loader, which is the interstitial path onCreate
     * takes.
     */
    private fun pubMaticinitrestileAdLoaded( resttileAdKey: String?){

        MainApplication.instance.alvanixAdLoader.displayInterstialAd(this, resttileAdKey);
    }

    /**
     * Creates a fresh scheduler on every call, bound to the current adapter and pager, and starts
     * it. The control switches to the pause icon and label.
     */
    private fun handleAutoPlayEnable() {
        binding.playPauseImageView.visible()
        binding.playPauseTextView.visible()
        binding.playPauseImageView?.setImageResource(R.drawable.gallery_auto_pause)
        binding.playPauseTextView?.text =
            resources.getString(R.string.pause_slide_show)
        galleryScheduler = GalleryScheduler(detailGalleryAdapter, binding.pager)
        galleryScheduler?.autoStartPager()
    }

    /**
     * Shows the play icon and label, stops the scheduler and drops it, so later scroll-state
     * forwarding does nothing.
     */
    private fun handleAutoPlayDisable() {
        binding.playPauseImageView.visible()
        binding.playPauseTextView.visible()
        binding.playPauseImageView?.setImageResource(R.drawable.gallery_auto_play)
        binding.playPauseTextView?.text =
            resources.getString(R.string.play_slide_show)
        galleryScheduler?.shutDownSchedular()
        galleryScheduler = null
    }

    /**
     * Arrows change only while the adapter reports its widget as visible. The parameters shadow
     * the fields of the same names.
     */
    private fun handleLeftAndRighArrowImageViewByPageSwapingOrClick(
        galleryList: ArrayList<GalleryVo>,
        lastViewPagerPosition: Int,
    ) {
        if (!detailGalleryAdapter.isWidgetVisible) {
            return
        }
        handleLeftArrow(lastViewPagerPosition)
        handleRightArrow(lastViewPagerPosition, galleryList)


    }

    /**
     * In landscape the arrows stay as handleLandscape left them, hidden. Otherwise the left arrow
     * is hidden only on page 0.
     */
    private fun handleLeftArrow(lastViewPagerPosition: Int) {
        if (detailGalleryAdapter.isLandScapeVisible) {
            return
        }
        if (lastViewPagerPosition == 0) {
            binding.leftArrowImageView.hide()
        } else {
            binding.leftArrowImageView.visible()
        }
    }

    /**
     * With 5 images the right arrow is hidden at position 4. With an empty list, size - 1 is -1,
     * so it is hidden only while the position is still the initial -1.
     */
    private fun handleRightArrow(lastViewPagerPosition: Int, galleryList: ArrayList<GalleryVo>) {
        if (detailGalleryAdapter.isLandScapeVisible) {
            return
        }
        if (lastViewPagerPosition == galleryList.size - 1) {
            binding.rightArrowImageView.hide()
        } else {
            binding.rightArrowImageView.visible()
        }
    }

    /**
     * Closes the shared loading dialog that handleLoading opened.
     */
    internal fun handleError() {
        AppDialogRepository.getInstance().dismiss()
    }

    internal fun handleLoading() {
        AppDialogRepository.getInstance().show(this)
    }


    /**
     * Posts to a Handler on the calling thread's looper, so the adapter hides its views after 3000
     * ms.
     */
    private fun hideSpecificViewsAfterDelays() {
        Handler().postDelayed({ detailGalleryAdapter.hideSpecifcViewsBySchedulingOrLandscapeMode(binding) },
            3000)
    }

    /**
     * Collapses the play/pause controls, the footer and the social bar, hides both arrows,
     * switches the window to fullscreen, puts the adapter into landscape mode and logs the change.
     */
    private fun handleLandscape() {
        binding.playPauseTextView.gone()
        binding.playPauseImageView.gone()
        binding.footer?.bottomNaviagtionView?.gone()
        binding.footer?.sepearator?.gone()
        binding.leftArrowImageView.hide()
        binding.rightArrowImageView.hide()
        binding.socialmedia.gone()
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        detailGalleryAdapter.handleLandscapeMode()
        GalleryDetailDataAnalysisManager.performPortraitLandscapeOrientationEvent(appCode,
            source,
            dataAnalysis,
            this,
            "OrientationChange",
            "LandscapeOrient",
            "null")
    }

    /**
     * Restores the controls only if the adapter widget is visible, leaves fullscreen, returns the
     * adapter to portrait mode and recomputes the arrows from the last selected page before
     * logging.
     */
    private fun handlePortrait() {
        if (detailGalleryAdapter.isWidgetVisible) {
            binding.playPauseTextView.visible()
            binding.playPauseImageView.visible()
            binding.footer?.bottomNaviagtionView?.visible()
            binding.footer?.sepearator?.visible()
        } else {
            binding.playPauseTextView.hide()
            binding.playPauseImageView.hide()
            binding.footer?.bottomNaviagtionView?.hide()
            binding.footer?.sepearator?.hide()
        }
        binding.socialmedia.visible()
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        detailGalleryAdapter.handlePortraitMode()
        handleLeftAndRighArrowImageViewByPageSwapingOrClick(galleryList, lastViewPagerPosition)
        GalleryDetailDataAnalysisManager.performPortraitLandscapeOrientationEvent(appCode,
            source,
            dataAnalysis,
            this,
            "OrientationChange",
            "PortraitOrient",
            "null")
    }

    /**
     * A single listener for the back, share, arrow and bookmark buttons, dispatched by view id.
     * Any other id is ignored.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.backbtn -> onBackPressed()
            R.id.share_button -> {
                performShare()
            }
            R.id.leftArrowImageView -> {
                performLeftArrowOperation()
            }
            R.id.rightArrowImageView -> {
                performRightArrowOperation()
            }
            R.id.bookmarksBtn -> {
                performBookMarksTapOperation()
            }
            else -> {
            }
        }
    }

    private fun performViewPagerClick() {

    }

    /**
     * Toggles the bookmark of the article at positionInMainArticle; a null article id does
     * nothing. The database and bookmark work run on the io scheduler, and the icon change and
     * page refresh run on the main thread once that work completes.
     */
    private fun performBookMarksTapOperation() {
        runCodeInTryCatch {
            val article = galleryArticlesList[positionInMainArticle]
            val articleId = article.id
            if (articleId != null) {
                if (bookMarkEntity == null) {
                    bookMarkEntity = BookmarkEntity();
                    bookMarkEntity?.articleId = articleId;
                    bookMarkEntity?.articleImageUrl = article.imageUrl;
                    bookMarkEntity?.articleTitle = article.mobileTitle;
                    bookMarkEntity?.isRead = false;
                    bookMarkEntity?.categoryName = article.categoryName;
                    bookMarkEntity?.articleType = article.type;
                    bookMarkEntity?.bookmarkedTime = System.currentTimeMillis();
                    bookMarkEntity?.publishedDate = article.publishedDate;
                    bookMarkEntity?.urlPath = article.urlPath;
                    // bookMarkEntity is read inside this action on the io thread, so it must not
                    // be reassigned elsewhere while the action is pending.
                    Completable.fromAction {
                        bookMarkOrUnBookMarkArticle(this,
                            bookMarkEntity,
                            langName,
                            screenName,
                            true)
                        BookMarksRepository.insertBookMarksData(this,
                            bookMarkEntity)
                        // After either path, the field is null again, so the next tap takes the
                        // insert path unless something else sets the field.
                        bookMarkEntity = null;
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        binding.bookmarksBtn?.setImageResource(R.drawable.ic_bm_video_selected)
                        // Redraws the pages so their bookmark state reflects the change.
                        binding.pager?.adapter?.notifyDataSetChanged()
                    }
                } else {
                    Completable.fromAction {
                        bookMarkOrUnBookMarkArticle(this,
                            bookMarkEntity,
                            langName,
                            screenName,
                            false);
                        BookMarksRepository.deleteBookMarksData(this, articleId);
                        bookMarkEntity = null;
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        binding.bookmarksBtn?.setImageResource(R.drawable.ic_bm_video_unselected)
                        binding.pager?.adapter?.notifyDataSetChanged()
                    }

                }
            }
        }

    }

    /**
     * From page 2 the target is 3, and the left arrow would target 1. There is no bounds check
     * here, because the arrows are hidden at the list ends.
     */
    private fun performRightArrowOperation() {
        handleLeftRightArrowOperation(lastViewPagerPosition + 1, "NextImage")
    }

    private fun performLeftArrowOperation() {
        handleLeftRightArrowOperation(lastViewPagerPosition - 1, "PreviousImage")
    }

    /**
     * With domain "D" and shareImageurl "/g/1", the shared text is "D/g/1". A null part is
     * concatenated as "null".
     */
    private fun performShare() {
        if (shareImageurl != "Advertisement") {
            var intent: Intent? = null
            intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, sharing_Uri + shareImageurl)
            intent.type = "text/plain"
            startActivity(intent)
        }
    }

    /**
     * The flag must be set before currentItem changes, because ViewPager2 calls onPageSelected
     * during that assignment. If the target is already the current item, no selection fires and
     * the flag stays set until the next one. A target outside galleryList makes the lookup throw.
     */
    private fun handleLeftRightArrowOperation(toBePosition: Int, eventName: String) {
        isPreviousNextArrowClicked = true
        binding.pager?.currentItem = toBePosition
        val imageUrlText: String? = galleryList[toBePosition].articleUrl
        GalleryDetailDataAnalysisManager.performPreviousNextArrowOperation(appCode,
            source,
            dataAnalysis,
            this,
            "Tap",
            eventName,
            imageUrlText)
    }

    /**
     * States are recorded and forwarded only while the pager exists. The scheduler also receives
     * the adapter.
     */
    private fun handleOnPagescrooStateChanged(state: Int, viewPagerStates: ArrayList<Int>) {
        binding.pager?.let {
            viewPagerStates.add(state)
            galleryScheduler?.onPageScrollStateChanged(state, detailGalleryAdapter)
        }

    }


    /**
     * Logs a tap on an empty area of the pager.
     */
    internal fun viewPagerClick() {
        GalleryDetailDataAnalysisManager.performBlankAreaTapEvent(appCode,
            source,
            dataAnalysis,
            this,
            "Tap",
            "BlankAreaTap",
            "null")
    }

    /**
     * Separates arrow-driven selections from swipes. Both branches record the new position and
     * refresh the arrows. The arrow branch does not clear viewPagerStates, so its states carry
     * into the next swipe's check.
     */
    private fun handleViewPagerSwip(
        currentSelectedPosition: Int,
        viewPagerStates: ArrayList<Int>,
    ) {

        AppLogsUtil.INSTANCE.i("GallereDetailManager", "isPreviousNextArrowClicked==" + isPreviousNextArrowClicked)
        if (isPreviousNextArrowClicked) {
            lastViewPagerPosition = currentSelectedPosition
            handleLeftAndRighArrowImageViewByPageSwapingOrClick(galleryList, currentSelectedPosition)
            isPreviousNextArrowClicked = false;


            var bundle = Bundle()
            bundle.putString(FIREBASEKEYS.CURRENT_SCREEN, "GalleryArticle")
            bundle.putString(FIREBASEKEYS.SOURCE, source)
            // On page 3 this records "GalleryImage3".
            bundle.putString(FIREBASEKEYS.SUB_SEQ_INTER, "GalleryImage" + currentSelectedPosition)
            bundle.putString(FIREBASEKEYS.DESTINATION_TYPE, "GalleryArticle")
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, "SWIPE")
            FirebaseAnalytics.getInstance(this)
                .logEvent("GalleryArticle", bundle)


        } else {
            if (currentSelectedPosition != 0) {
                // State 1 is ViewPager2's dragging state. States [1, 2] therefore give false, a
                // user swipe, and [2] gives true, a scheduler-driven turn. Page 0 keeps the
                // previous value.
                autoPlayEnable = !viewPagerStates.contains(1)
            }
            AppLogsUtil.INSTANCE.i("GallereDetailManager", "autoPlayEnable==" + autoPlayEnable)
            // Receives the old and new positions, so it must run before lastViewPagerPosition is
            // overwritten below.
            GalleryDetailDataAnalysisManager.performGallerySwipEvent(lastViewPagerPosition,
                currentSelectedPosition,
                galleryList,
                appCode,
                source,
                dataAnalysis,
                this,
                "SWIPE",
                autoPlayEnable)
            viewPagerStates.clear()
            lastViewPagerPosition = currentSelectedPosition
            handleLeftAndRighArrowImageViewByPageSwapingOrClick(galleryList, currentSelectedPosition)
        }


    }

    /**
     * Logs the play/pause tap with the new autoplay state.
     */
    private fun setFireBaseEvent(autoPlayIsEnabled: Boolean) {
        GalleryDetailDataAnalysisManager.performAutoPlayPauseEvent(appCode,
            source,
            dataAnalysis,
            this,
            "Tap",
            autoPlayIsEnabled)
    }

    /**
     * Registers the lifecycle with the scheduler observer on every call, then applies the
     * persisted autoplay preference.
     */
    internal fun setImageViewForAutoPlayEnableAndDisable() {
        val lifeCyc = lifecycle
        SchedularLifeCycleObserver.registerLifecycle(lifeCyc)
        if (SharedPreferenceHelper.getInstance(this).getAutoPlayIsEnabled()) {
            handleAutoPlayEnable()
        } else {
            handleAutoPlayDisable()
        }
    }

    /**
     * Loads a banner only into an empty footer container, so repeated calls do not stack banners.
     */
    internal fun showStickyAd(adUnitId: String?) {
        if (binding.publisherAdViewfooter.childCount == 0) {
            binding.publisherAdViewfooter.visibility = View.VISIBLE
            MainApplication.instance.alvanixAdLoader.display320x50BannerAd(this,
                adUnitId,
                binding.publisherAdViewfooter,
                "",
                null)
        }
    }

    internal fun showTopStickyAd(adUnitId: String?) {
        // For a null container the comparison is false, so nothing is shown.
        if (binding.publisherAdViewRoot?.childCount == 0) {
            binding.publisherAdViewRoot?.visibility = View.VISIBLE
            MainApplication.instance.alvanixAdLoader.display320x50BannerAd(this,
                adUnitId,
                binding.publisherAdViewRoot,
                "",
                null)
        }
    }

    /**
     * In landscape, back only rotates the screen and the activity stays open. In portrait, the
     * default back handling runs first, followed by the home-or-finish step.
     */
    override fun onBackPressed() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onBackPressLandscapeHandle()
        } else {
            super.onBackPressed()
            onBackPressPortraitHandle()
        }

    }

    /**
     * Forces portrait, then after 3000 ms returns the choice of orientation to the system so the
     * user can rotate again.
     */
    private fun onBackPressLandscapeHandle() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Handler().postDelayed({
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }, 3000)

    }

    /**
     * If the base activity recorded at creation is this class, back goes home through CommonUtils.
     * Otherwise the activity finishes with the enter/exit animation.
     */
    private fun onBackPressPortraitHandle() {
        if (homeActivityName == DetailedGalleryActivity::class.java.canonicalName) {
            CommonUtils.homeButtonTapped(this)
        } else {
            overridePendingTransition(R.anim.enter, R.anim.exit)
            finish()
        }
    }


    override fun homeButtonTapped() {
        CommonUtils.homeButtonTapped(this)
    }


    override fun videoButtonTapped() {
        CommonUtils.videoButtonTapped(this)
    }


    override fun galleryButtonTapped() {
        CommonUtils.galleryButtonTapped(this)
    }


    override fun liveTVButtonTapped() {
        // Nothing happens without a language config. firebaseAnalytics is null until onResume has
        // set it.
        val languageConfiguraion = MainApplication.instance.languageConfiguraion
        languageConfiguraion?.let {
            CommonUtils.moveToEvvolinLiveTvFullScreen(this,
                it,
                "GalleryArticleScreen",
                firebaseAnalytics,
                currentTheme)
        }
    }

    override fun getPlayerPlayedDuration(duration: Long) {

    }

    /**
     * Restarts ComScore tracking and, on every resume, fetches FirebaseAnalytics. An exception
     * from either of the last two calls is ignored.
     */
    override fun onResume() {
        super.onResume()
        ComScoreUtility.comScoreResumeEvent()
        try {
            Analytics.notifyEnterForeground()
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        } catch (e: Exception) {
        }
    }

    /**
     * The live TV full-screen lifecycle callbacks map onto ComScore init, resume and pause.
     */
    override fun onCreateLiveTVFullScreenActivity() {
        ComScoreUtility.comScoreInitEvent(this)
    }

    override fun onResumeLiveTVFullScreenActivity() {
        ComScoreUtility.comScoreResumeEvent()
    }

    override fun onPauseLiveTVFullScreenActivity() {
        ComScoreUtility.comScorePauseEvent()
    }

    /**
     * The live TV player callbacks below build the same bundle and log two events each; only the
     * event names differ.
     */
    override fun onDestroyLiveTVFullScreenActivity() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LiveTv_close, bundle)
        }

    }

    override fun onPause() {
        super.onPause()
        ComScoreUtility.comScorePauseEvent()
    }

    /**
     * Logs the live playback event and then the video start event.
     */
    override fun onPlayerPlay() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.VIDEO_START, bundle)
        }
    }

    /**
     * Logs the live playback event and then the video pause event.
     */
    override fun onPlayerPause() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.VIDEO_PAUSE, bundle)
        }
    }

    override fun onPlayerError(error: PlaybackException?) {

    }

    /**
     * Logs the live playback event and then the live ad play event.
     */
    override fun onPlayerAdPlay() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LIVE_AD_PLAY, bundle)
        }
    }

    /**
     * Logs the live playback event and then the live ad pause event.
     */
    override fun onPlayerAdPause() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LIVE_AD_PAUSE, bundle)
        }
    }

    /**
     * Logs the full-screen activity event and then the landscape event.
     */
    override fun onLandScape() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LiveTVFullScreenActivity, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.VIDEO_LANDSCAPE, bundle)
        }

    }

    /**
     * Logs the full-screen activity event and then the portrait event.
     */
    override fun onPortrait() {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.LiveTVFullScreenActivity, bundle)
            FirebaseAnalytics.getInstance(this)
                .logEvent(FIREBASEKEYS.VIDEO_PORTRAIT, bundle)
        }


    }

    /**
     * Logs the call and clears the scheduler field.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLogsUtil.INSTANCE.i("GalleryScheduler", "onDestroy called in DetailGalleryActivity")
        galleryScheduler = null
    }

    /**
     * Logs the pre-roll ad title, or "null" when no ad is passed.
     */
    override fun onPreRollAdStarted(ad: Ad?) {
        Log.d("DetailedGalleryActivity", "${ad?.title}")
    }

    private fun setFontSizeForAllTextView() {
        // Sizes the slideshow label from the photo gallery font-size constant array.
        binding.playPauseTextView.setFontSize(PhotoGalleryFontSizeConstant.PLAY_PAUSE_SLIDE_SHOW_TEXT_SIZE_ARRAY)
    }

    /**
     * The tap flips the stored preference and then reads it back, so the event and the UI both use
     * the new value.
     */
    private fun performAutoPlay() {
        binding.playPauseImageView?.setOnClickListener(View.OnClickListener {
            SharedPreferenceHelper.getInstance(this).setAutoPlayIsEnabled(!SharedPreferenceHelper.getInstance(
                this).getAutoPlayIsEnabled())
            val autoPlayIsEnabled =
                SharedPreferenceHelper.getInstance(this).getAutoPlayIsEnabled()
            setFireBaseEvent(autoPlayIsEnabled)
            setImageViewForAutoPlayEnableAndDisable()
        })
    }

    /**
     * Only the landscape and portrait values are handled; any other orientation value changes
     * nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            handleLandscape()
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            handlePortrait()
        }
    }

    /**
     * Shows the right arrow only when there is more than one image. With zero or one image it
     * leaves the arrow as it is.
     */
    internal fun handleRightArrowImageViewInitially(galleryList: ArrayList<GalleryVo>) {
        if (galleryList.size > 1) {
            binding.rightArrowImageView.visible()
        }
    }

}
