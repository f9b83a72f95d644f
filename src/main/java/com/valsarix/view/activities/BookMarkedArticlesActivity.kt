/*
 * Shows the user's bookmarked articles as a RecyclerView list, lets them delete all bookmarks
 * after a confirmation dialog, and hosts the shared bottom navigation bar. onCreate sets up the
 * adapter and a skeleton placeholder first, then observes the repository's LiveData, so each
 * emission replaces the list and removes the placeholder. Delete-all goes from the click through
 * the dialog to positiveButtonTapped, which clears the repository on an IO thread and updates the
 * views on the main thread. The player and navigation callbacks hand navigation to CommonUtils or
 * log fixed Firebase events, and onResume records the screen view.
 */
package com.valsarix.view.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.MainApplication
import com.ixraro.customdialog.CustomDialogWithOKCancel
import com.ixraro.customdialog.OkCancelInterface
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.FIREBASEKEYS.ACTION_TYPE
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
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_PORTRAIT
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_REF_ID
import com.ixraro.utility.AppConstant.FIREBASEKEYS.VIDEO_START
import com.comscore.Analytics
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.android.exoplayer2.PlaybackException
import com.google.firebase.analytics.FirebaseAnalytics
import com.valsarix.adapter.BookMarksPageListAdapter
import com.valsarix.footer.BottomNavigationBar
import com.valsarix.repository.BookMarksRepository
import com.valsarix.utility.CallBackBottomNavigationBar
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.delAllBookMaksFireBaseEvent
import com.valsarix.utility.firebaseScreenViewToBookMarks
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.BookmarksListActivityBinding

class BookMarkedArticlesActivity : KotlinBaseNetworkConnectivityObservationActivity(),
    CallBackBottomNavigationBar, View.OnClickListener, OkCancelInterface {
    /**
     * Null until onCreate inflates the layout; every view access goes through ?. on this binding.
     */
    private var binding: BookmarksListActivityBinding? = null
    private var bottomNavigationBar: BottomNavigationBar? = null
    var bookMarksAdapter: BookMarksPageListAdapter? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initializeAdapterAndShowShimmer; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLinearLayoutManager: LinearLayoutManager
    private var skeletonScreen: SkeletonScreen? = null
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisiblesItems = 0
    private var currentpageIndex: Int = 0
    private var shouldCallWS = true
    /**
     * Built once in onCreate with this activity as its OkCancelInterface, so its buttons call
     * positiveButtonTapped or negativeButtonTapped below.
     */
    private var delAllItemDialog: CustomDialogWithOKCancel? = null
    /**
     * Set in onResume and left null if that block throws; liveTVButtonTapped passes it on as it
     * is.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null


    /**
     * Finishes with the app's enter/exit animation pair rather than calling super, so the back
     * button behaves the same as the backbtn view.
     */
    override fun onBackPressed() {

        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish()
    }

    /**
     * A null view gives a null id, which matches no branch, so the click is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backbtn -> onBackPressed()
            R.id.deleteAll -> deleteAllBookMarks()
        }
    }

    /**
     * Reached only from the confirmation dialog. The analytics event and the repository delete
     * both run inside fromAction on Schedulers.io(), keeping database work off the main thread.
     */
    override fun positiveButtonTapped() {
        // Delete in the background, then update the list on the main thread
        Completable.fromAction {
            delAllBookMaksFireBaseEvent(this, langName)
            BookMarksRepository.deleteAllBookMarkedData(this)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                bookMarksAdapter?.notifyDataSetChanged()
                binding?.errorMessageTextview?.visibility = View.VISIBLE
                binding?.deleteAll?.visibility = View.GONE

            }
    }

    /**
     * The isShowing check keeps a second tap from stacking another dialog on top of one already
     * open.
     */
    private fun deleteAllBookMarks() {
        if (!delAllItemDialog?.isShowing!!) {
            delAllItemDialog?.show()
        }
    }

    /**
     * Cancel leaves the bookmarks untouched and runs no code of its own.
     */
    override fun negativeButtonTapped() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is inflated, so whatever mode it
        // applies is in place when the views are created.
        CommonUtils.settingDarkOrLightMode(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.bookmarks_list_activity)
        // The activity is passed both as context and as the navigation callback; the *ButtonTapped
        // methods below answer its taps.
        bottomNavigationBar = BottomNavigationBar(binding, this, this)
        // langName is inherited from the base activity; the delete-all analytics event reads it
        // later.
        langName = MainApplication.instance?.languageConfiguraion?.language
        // Must run before getDataFromDb so the adapter and skeleton exist when the first LiveData
        // value arrives.
        initializeAdapterAndShowShimmer()
        binding?.backbtn?.setOnClickListener(this)
        binding?.deleteAll?.setOnClickListener(this)
        bottomNavigationBar?.updateMenuItems("Home");
        bottomNavigationBar?.updateMenuWhilePressingBack()
        getDataFromDb()
        delAllItemDialog =
            CustomDialogWithOKCancel(this, getString(R.string.deleteallmsg), this)
        // Replaces the process-wide handler for uncaught exceptions on every thread, each time
        // this activity is created.
        Thread.setDefaultUncaughtExceptionHandler(com.ixraro.exception.MyExceptionHandler(this))

    }

    /**
     * The exception wrapper guards only the setup of the observer, not the later emissions.
     */
    private fun getDataFromDb() {
        runCodeInTryCatch {
            // observe(this) ties the subscription to this activity's lifecycle, so updates stop
            // when it is destroyed. Each emission is submitted to the adapter and hides the
            // skeleton.
            BookMarksRepository.getAllBookMarksDataByPage(this).observe(this) { allBookMarkedItem ->
                bookMarksAdapter?.submitList(allBookMarkedItem)
                skeletonScreen?.hide()
                // This branch only switches the screen to its empty state; a later non-empty
                // emission does not hide the message or show deleteAll again here.
                if (bookMarksAdapter?.currentList.isNullOrEmpty()) {
                    binding?.errorMessageTextview?.visibility = View.VISIBLE
                    binding?.deleteAll?.visibility = View.GONE
                }
            }
        }


    }

    private fun initializeAdapterAndShowShimmer() {
        bookMarksAdapter = BookMarksPageListAdapter(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        binding?.articlesList?.layoutManager = mLinearLayoutManager
        binding?.articlesList?.setHasFixedSize(true)
        binding?.articlesList?.itemAnimator = DefaultItemAnimator()
        binding?.articlesList?.addItemDecoration(
            DividerItemDecoration(
                binding?.articlesList?.context,
                LinearLayoutManager.VERTICAL
            )
        )
        // Shows 10 placeholder rows built from item_skeleton_news, with shimmer off, in place of
        // the real adapter. The hide() call in the getDataFromDb observer restores
        // bookMarksAdapter on the list.
        skeletonScreen = Skeleton.bind(binding?.articlesList)
            .adapter(bookMarksAdapter)
            .shimmer(false)
            .angle(20)
            .frozen(false)
            .duration(600)
            .count(10)
            .load(R.layout.item_skeleton_news)
            .show()
    }

    override fun galleryButtonTapped() {
        CommonUtils.galleryButtonTapped(this)
    }

    override fun getPlayerPlayedDuration(totalDurationPlayed: Long) {
    }

    override fun homeButtonTapped() {
        CommonUtils.homeButtonTapped(this)
    }

    override fun liveTVButtonTapped() {
        // Nothing happens if the application or its language configuration is null; otherwise the
        // live TV screen opens with this screen's name as the source.
        MainApplication.instance?.languageConfiguraion?.let {
            CommonUtils.moveToEvvolinLiveTvFullScreen(
                this,
                it,
                "BookMarksArticleScreen",
                firebaseAnalytics,
                currentTheme
            )
        }
    }

    override fun videoButtonTapped() {
        CommonUtils.videoButtonTapped(this)
    }

    /**
     * Like the other player callbacks below, this builds the same eight fixed parameters and logs
     * two events; only the event names differ. The wrapper keeps an analytics failure from
     * escaping the callback.
     */
    override fun onDestroyLiveTVFullScreenActivity() {
        runCodeInTryCatch {
            val params = Bundle()
            params.putString(SCREEN, "HomeActivity")
            params.putString(VIDEOSOURCE, LIVETV)
            params.putString(SUBSECTION, NA)
            params.putString(VIDEOSECTION, NA)
            params.putString(SOURCE, USER_ACTION)
            params.putString(PLAYER_RELATED, VIDEO_ERROR)
            params.putString(VIDEO_REF_ID, NA)
            params.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LIVE_PLAY_BACK, params)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LiveTv_close, params)

        }

    }

    /**
     * Logs the live TV full-screen event followed by the landscape event.
     */
    override fun onLandScape() {
        runCodeInTryCatch {
            val params = Bundle()
            params.putString(SCREEN, "HomeActivity")
            params.putString(VIDEOSOURCE, LIVETV)
            params.putString(SUBSECTION, NA)
            params.putString(VIDEOSECTION, NA)
            params.putString(SOURCE, USER_ACTION)
            params.putString(PLAYER_RELATED, VIDEO_ERROR)
            params.putString(VIDEO_REF_ID, NA)
            params.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LiveTVFullScreenActivity, params)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(VIDEO_LANDSCAPE, params)

        }
    }

    /**
     * Same parameters as onLandScape, but the second event records a switch to portrait.
     */
    override fun onPortrait() {
        runCodeInTryCatch {
            val params = Bundle()
            params.putString(SCREEN, "HomeActivity")
            params.putString(VIDEOSOURCE, LIVETV)
            params.putString(SUBSECTION, NA)
            params.putString(VIDEOSECTION, NA)
            params.putString(SOURCE, USER_ACTION)
            params.putString(PLAYER_RELATED, VIDEO_ERROR)
            params.putString(VIDEO_REF_ID, NA)
            params.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LiveTVFullScreenActivity, params)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(VIDEO_PORTRAIT, params)
        }

    }

    /**
     * Player errors are only written to the debug log; no analytics event is sent.
     */
    override fun onPlayerError(error: PlaybackException) {
        Log.d("test","test")
    }

    /**
     * Playback start logs the live playback event followed by the video start event.
     */
    override fun onPlayerPlay() {
        runCodeInTryCatch {
            val params = Bundle()
            params.putString(SCREEN, "HomeActivity")
            params.putString(VIDEOSOURCE, LIVETV)
            params.putString(SUBSECTION, NA)
            params.putString(VIDEOSECTION, NA)
            params.putString(SOURCE, USER_ACTION)
            params.putString(PLAYER_RELATED, VIDEO_ERROR)
            params.putString(VIDEO_REF_ID, NA)
            params.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LIVE_PLAY_BACK, params)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(VIDEO_START, params)

        }
    }

    /**
     * Pause logs the live playback event followed by the video pause event.
     */
    override fun onPlayerPause() {
        runCodeInTryCatch {
            val params = Bundle()
            params.putString(SCREEN, "HomeActivity")
            params.putString(VIDEOSOURCE, LIVETV)
            params.putString(SUBSECTION, NA)
            params.putString(VIDEOSECTION, NA)
            params.putString(SOURCE, USER_ACTION)
            params.putString(PLAYER_RELATED, VIDEO_ERROR)
            params.putString(VIDEO_REF_ID, NA)
            params.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LIVE_PLAY_BACK, params)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(VIDEO_PAUSE, params)

        }
    }

    /**
     * A live ad starting logs the ad-play event after the live playback event.
     */
    override fun onPlayerAdPlay() {
        runCodeInTryCatch {
            val params = Bundle()
            params.putString(SCREEN, "HomeActivity")
            params.putString(VIDEOSOURCE, LIVETV)
            params.putString(SUBSECTION, NA)
            params.putString(VIDEOSECTION, NA)
            params.putString(SOURCE, USER_ACTION)
            params.putString(PLAYER_RELATED, VIDEO_ERROR)
            params.putString(VIDEO_REF_ID, NA)
            params.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LIVE_PLAY_BACK, params)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LIVE_AD_PLAY, params)

        }
    }

    /**
     * A live ad pausing logs the ad-pause event after the live playback event.
     */
    override fun onPlayerAdPause() {
        runCodeInTryCatch {
            val params = Bundle()
            params.putString(SCREEN, "HomeActivity")
            params.putString(VIDEOSOURCE, LIVETV)
            params.putString(SUBSECTION, NA)
            params.putString(VIDEOSECTION, NA)
            params.putString(SOURCE, USER_ACTION)
            params.putString(PLAYER_RELATED, VIDEO_ERROR)
            params.putString(VIDEO_REF_ID, NA)
            params.putString(ACTION_TYPE, LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LIVE_PLAY_BACK, params)
            FirebaseAnalytics.getInstance(
                this@BookMarkedArticlesActivity
            ).logEvent(LIVE_AD_PAUSE, params)

        }
    }

    /**
     * A pre-roll ad start is only written to the debug log and the Ad argument is not read.
     */
    override fun onPreRollAdStarted(ad: Ad?) {
        Log.d("test","test")
    }

    /**
     * Runs on every return to the foreground, so the screen-view event and the comScore foreground
     * notice are sent once per resume.
     */
    override fun onResume() {
        super.onResume()

        // Any exception here is swallowed. If it is thrown before the last step, firebaseAnalytics
        // keeps its previous value, which is null on the first resume.
        try {
            firebaseScreenViewToBookMarks(
                this, AppConstant.BOOK_MARKS_SCREEN_FIREBASE.BOOKMARKS_SCREEN
            )
            Analytics.notifyEnterForeground()

            firebaseAnalytics =
                FirebaseAnalytics.getInstance(this)
        } catch (e: Exception) {
        }
    }
}
