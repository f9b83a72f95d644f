/*
 * Hosts the app's main screen and swaps sections in a single fragment container. onCreate loads
 * the language configuration first, because the menus, ad codes and toolbar read it. It then
 * builds the bottom bar and menus, registers the MOVE_TAB receiver and shows the section named in
 * the intent. Every section change goes through showFragment, which records fragmentTag; stale
 * video responses, back navigation, search stacking and analytics all read that field. Back
 * presses close the drawer, pop the back stack, return to home, and only then offer a review or
 * exit. A language switch saves the choice and restarts the activity.
 */
package com.garlero.activities

import com.valsarix.trendingtopics.TrendingTopicFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.api.ApiInterface
import com.ixraro.api.RetrofitClient
import com.ixraro.modules.AllParentCategoryVideosFragment
import com.ixraro.modules.AllSubCategoriesVideoFragment
import com.ixraro.modules.SubCategoryAllVideosFragment
import com.ixraro.search.SearchFragement
import com.ixraro.settings.SettingsActivity
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.ixraro.videomodel.ParentCategory as VideoParentCategory
import com.ixraro.videomodel.VideosList
import com.alvanix.pinpoint.AwsPinPointInfo
import com.alvanix.pinpoint.AwsPinpointAnalyticsEvent
import com.google.android.exoplayer2.PlaybackException
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.garlero.network.api.AlvanixResult
import com.valsarix.adapter.SelectChannelAdapter
import com.valsarix.coachmarks.showcaseview.MaterialShowcaseSequence
import com.valsarix.coachmarks.showcaseview.MaterialShowcaseView
import com.valsarix.coachmarks.showcaseview.ShowcaseConfig
import com.valsarix.config.AppConfigImplementation
import com.valsarix.database.AppExecutors
import com.valsarix.database.AlvanixDatabase
import com.valsarix.database.entities.AlvanixConfig
import com.valsarix.datastore.PreferneceSettingsManager
import com.valsarix.detailgallery.dataanalysis.DataAnalysis
import com.valsarix.detailgallery.dataanalysis.model.DataModel
import com.valsarix.expandableview.ParentViewModel
import com.valsarix.extension.decrypt
import com.valsarix.footer.BottomNavigationBar
import com.valsarix.glide.AppGlideRepository
import com.valsarix.homecategorysubcategoryexpandableview.CategoryAdapter
import com.valsarix.model.AdCodeResponse
import com.valsarix.model.config.AppConfiguaration
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.config.LanguageMetaInfo
import com.valsarix.model.topnavigationmenu.ParentCategory
import com.valsarix.model.topnavigationmenu.SubCategory
import com.valsarix.notificationcenter.ui.NotificationCenterActivity
import com.valsarix.utility.CallBackBottomNavigationBar
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.getGoogleAdCodeUrl
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.BookMarkedArticlesActivity
import com.valsarix.view.fragments.GalleryViewMoreFragment
import com.valsarix.view.fragments.HomePageFragment
import com.valsarix.view.fragments.NewCategoryFragment
import com.valsarix.view.fragments.NewCategoryFragmentWebviewType
import com.valsarix.view.fragments.SubcategoryFragment
import com.valsarix.viewmodel.HomeActivityViewModelForAdCode
import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManager
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityBaseLayoutBinding
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * The app's main screen: toolbar, hamburger menu (categories and language switch), bottom bar,
 * and the section shown below (home tabs, videos, gallery, search, a category).
 */
class HomeActivity : KotlinBaseActivity(), CallBackBottomNavigationBar, View.OnClickListener {

    /**
     * requestConfigData in onCreate is its only use shown here. Reading this lateinit field before
     * injection throws.
     */
    @Inject
    lateinit var appConfigImplementation: AppConfigImplementation

    /**
     * Receives the gallery home events built in insertGalleryHomeEvent.
     */
    @Inject
    lateinit var dataAnalysis: DataAnalysis

    /**
     * Used only in requestAdCodes, to build the activity-scoped HomeActivityViewModelForAdCode.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityBaseLayoutBinding

    /**
     * Set in onCreate from the companion cache. The review and first-open coroutines read its
     * appFirstOpenedTimeFlow.
     */
    lateinit var prefSettingsManager: PreferneceSettingsManager

    @JvmField
    var languageName: String = ""

    /**
     * Null until initializeAppConfigInfo runs. requestAdCodes and liveTVButtonTapped return early
     * while it is null.
     */
    var langConfiguraion: LangConfiguraion? = null

    var appConfiguration: AppConfiguaration? = null

    var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Tag of the section last passed to showFragment, or of the top fragment after a back pop. It
     * is null before the first section is shown, and addSearchFragementFromTrendingTopic uses that
     * null to decide about stacking.
     */
    var fragmentTag: String? = null

    private var mainApplication: MainApplication? = null
    private var bottomNavigationBar: BottomNavigationBar? = null
    private var categoryAdapter: CategoryAdapter? = null
    private var selectChannelAdapter: SelectChannelAdapter? = null
    /**
     * Mixed list: the articles object first when present, then the parent categories. MOVE_TAB
     * positions index into it, so with articles plus three parents, position 2 is the second
     * parent.
     */
    private var videoCategoryList: ArrayList<Any> = ArrayList()

    private val moveTabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra or a null intent gives -1. getOrNull(-1) then yields null, and the
            // broadcast is ignored.
            val position = intent?.getIntExtra("position", -1) ?: -1
            addSubCategoriesVideoFragment(position)
        }
    }

    companion object {
        /**
         * Broadcast action of moveTabReceiver. It is registered not exported from Android 13 on.
         */
        const val MOVE_TAB = "com.action.moveTab"
        /**
         * Matched in onActivityResult to route the settings screen's result.
         */
        const val SETTINGS_REQUEST_CODE = 101
        const val HOME_COACH_MARKS_SEQUENCE_ID = "homescreen"
        const val FOOTER_COACH_MARKS_SEQUENCE_ID = "homescreenfooter"
        /**
         * Passed to ShowcaseConfig.setDelay for both coach-mark sequences.
         */
        const val COACH_MARKS_DELAY = 500L

        // one DataStore per file and process: the settings manager lives as long as the application
        private var preferenceSettingsManager: PreferneceSettingsManager? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is inflated.
        CommonUtils.settingDarkOrLightMode(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_layout)
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        mainApplication = application as MainApplication
        mApp = mainApplication
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Reuses the cached manager only when it was built on this same application context.
        // Otherwise it creates one and caches it. A recreated activity in the same process
        // therefore shares the first manager.
        prefSettingsManager = preferenceSettingsManager?.takeIf { it.context === applicationContext }
            ?: PreferneceSettingsManager(applicationContext).also { preferenceSettingsManager = it }

        // Must come before setLanguageAdapter, requestAdCodes and showFragmentFromIntent, which
        // all read appConfiguration or langConfiguraion.
        initializeAppConfigInfo()
        // Needs binding, so it runs after setContentView.
        bottomNavigationBar = BottomNavigationBar(binding, this, this)
        setClickListeners()
        setLanguageAdapter()

        appConfigImplementation.requestConfigData(activity = this, lifecycle = lifecycle)
        requestAdCodes()
        readPreferenceSettngsManager()
        AwsPinpointAnalyticsEvent.sendOpenNotificationEventOnPinPointIfAppOpenedByPinPointNotification(intent)
        // RECEIVER_NOT_EXPORTED, available from Android 13, limits MOVE_TAB delivery to this app.
        // Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(moveTabReceiver, IntentFilter(MOVE_TAB), Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(moveTabReceiver, IntentFilter(MOVE_TAB))

        showFragmentFromIntent(intent)
        // Coach marks start only on a fresh launch, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            showCoachMarkssequentially()
        }
    }

    override fun onDestroy() {
        // Wrapped in runCodeInTryCatch because unregisterReceiver throws when the receiver is not
        // registered.
        runCodeInTryCatch { unregisterReceiver(moveTabReceiver) }
        super.onDestroy()
    }

    /**
     * The language configuration comes from the application (database); when it is not there
     * yet, it is read from the bundled config for the stored account id.
     */
    private fun initializeAppConfigInfo() {
        appConfiguration = mainApplication?.appConfiguration
        langConfiguraion = mainApplication?.languageConfiguraion
        if (appConfiguration == null) {
            // Fallback when the application holds no configuration: the bundled asset is decrypted
            // and parsed as AppConfiguaration.
            val json = Utilities().readAndDisplayFileContentFromAssetsFolder(applicationContext).decrypt()
            appConfiguration = Gson().fromJson(json, AppConfiguaration::class.java)
            // Cached on the application, so later creations skip the asset read.
            mainApplication?.appConfiguration = appConfiguration
        }
        if (langConfiguraion == null) {
            val accountId = SharedPreferenceHelper.getInstance(this).accountId
            // The account id's position in languageMetaInfo is used as the index into
            // langConfiguraion. This relies on both lists sharing one order.
            val index = Utilities().getTheIndexOfTheAccoountIdInArray(accountId, appConfiguration?.languageMetaInfo)
            langConfiguraion = appConfiguration?.langConfiguraion?.get(index)
            mainApplication?.setLanguageConfiguartion(langConfiguraion)
        }
        // Stores the channel id, not a language label, in languageName.
        languageName = langConfiguraion?.channelID ?: ""
        langName = langConfiguraion?.language
        screenName = AppConstant.FragmentTagNames.HOME
    }

    private fun setClickListeners() {
        binding.menuBtn.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.searchBtn.setOnClickListener(this)
        binding.notificationCounterButton.setOnClickListener(this)
        binding.bookmarksBtn.setOnClickListener(this)
        binding.liveTvTopButton.setOnClickListener(this)
        binding.settings.setOnClickListener(this)
        // A search is the IME search action or a hardware Enter key-down. The listener returns
        // isSearch, so a search key press with blank text is consumed and otherwise ignored.
        binding.searchEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
            val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN)
            val searchText = textView.text.toString().trim()
            if (isSearch && searchText.isNotEmpty()) {
                addSearchFragementFromTrendingTopic(searchText, true)
            }
            isSearch
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.menuBtn -> {
                binding.drawerlayout.openDrawer(GravityCompat.START)
                runCodeInTryCatch(block = HomeActivityOnClickListenerClosure1x1(this))
            }
            R.id.backBtn -> onBackPressed()
            R.id.searchBtn -> {
                // Two-step button: the first tap reveals the box and trending topics, and a tap
                // with text in the visible box runs the search.
                val searchText = binding.searchEditText.text.toString().trim()
                if (binding.searchEditText.visibility == View.VISIBLE && searchText.isNotEmpty()) {
                    addSearchFragementFromTrendingTopic(searchText, true)
                } else {
                    binding.searchEditText.visibility = View.VISIBLE
                    binding.searchEditText.requestFocus()
                    // Trending topics go on the back stack, so back returns to the previous
                    // section.
                    showFragment(TrendingTopicFragment.newInstance(), AppConstant.FragmentTagNames.TRENDING_TOPIC, true)
                }
            }
            R.id.notificationCounterButton -> {
                startActivity(Intent(this, NotificationCenterActivity::class.java))
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            R.id.bookmarksBtn -> {
                startActivity(Intent(this, BookMarkedArticlesActivity::class.java))
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
            R.id.liveTvTopButton -> liveTVButtonTapped()
            R.id.settings -> {
                binding.drawerlayout.closeDrawer(GravityCompat.START)
                addFireBaseEventOnHamBurgurMenu(languageName, FIREBASEKEYS.SETTINGS, fragmentTag)
                // The result comes back through onActivityResult under SETTINGS_REQUEST_CODE.
                startActivityForResult(Intent(this, SettingsActivity::class.java), SETTINGS_REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SETTINGS_REQUEST_CODE) {
            runCodeInTryCatch(block = HomeActivityOnActivityResultClosure(resultCode, this))
        }
    }

    /** SHOW_FRAGMENT picks the section shown first (home tabs when absent). */
    private fun showFragmentFromIntent(intent: Intent?) {
        // No extra, or a null intent, falls back to the home section.
        val showFragment = intent?.getStringExtra(AppConstant.IntentKey.SHOW_FRAGMENT)
            ?: AppConstant.FragmentTagNames.HOME
        // Only launches flagged as long-tap, such as shortcuts, log the extra analytics event.
        if (intent?.getBooleanExtra(AppConstant.IntentKey.LONG_TAP_EVENT, false) == true) {
            runCodeInTryCatch(block = HomeActivityAddFireBaseEventOnShortCutsClosure(languageName, showFragment, this))
        }
        when (showFragment) {
            AppConstant.FragmentTagNames.VIDEOS -> addVideosFragment()
            FIREBASEKEYS.GALLRY_VIEW_MORE -> addGalleryViewMoreFragment()
            AppConstant.FragmentTagNames.SEARCH -> addSearchFragementFromTrendingTopic(
                intent?.getStringExtra(AppConstant.IntentKey.SEARCHTEXT) ?: "", true
            )
            FIREBASEKEYS.LIVETV -> {
                // Home is shown first, so leaving live TV lands on home instead of an empty
                // container.
                addHomeFragment()
                liveTVButtonTapped()
            }
            else -> addHomeFragment()
        }
    }

    /**
     * Every section change funnels through here. It replaces the single container and records the
     * tag as fragmentTag and screenName.
     */
    private fun showFragment(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        fragmentTag = tag
        screenName = tag
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.home_fragment_container, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // Allowing state loss lets async callbacks such as showAllVideos commit after the state is
        // saved. Such a transaction is not restored.
        transaction.commitAllowingStateLoss()
    }

    private fun clearBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry synchronously. The next
            // replace then becomes the new root.
            supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun addHomeFragment() {
        clearBackStack()
        bottomNavigationBar?.updateMenuItems("Home")
        bottomNavigationBar?.updateMenu()
        // Home is never put on the back stack; it is the root that onBackPressed falls back to.
        showFragment(HomePageFragment.newInstance(), AppConstant.FragmentTagNames.HOME, false)
    }

    fun addVideosFragment() {
        clearBackStack()
        bottomNavigationBar?.updateMenuItems("Videos")
        bottomNavigationBar?.updateMenu()
        // Set before the request, so showAllVideos can tell whether Videos is still the selected
        // section. The container keeps its current fragment until the response arrives.
        fragmentTag = AppConstant.FragmentTagNames.VIDEOS
        setHomeScreenToolBarHeader()
        requestVideosData()
    }

    /** Fetches {language}/video-data.json and shows its carousel and categories. */
    private fun requestVideosData() {
        // Without a fetch URL in the configuration the tab shows nothing new.
        val videoFetchUrl = appConfiguration?.video_fetch_url ?: return
        val apiInterface = RetrofitClient(videoFetchUrl).retrofit.create(ApiInterface::class.java)
        apiInterface.getAllVideosFromConfig(langConfiguraion?.language)
            .enqueue(object : Callback<VideosList> {
                override fun onResponse(call: Call<VideosList>, response: Response<VideosList>) {
                    // A response without a body, such as an error status, is dropped silently.
                    val videosList = response.body() ?: return
                    // runOnUiThread runs the block immediately when already on the main thread.
                    runOnUiThread { showAllVideos(videosList) }
                }

                override fun onFailure(call: Call<VideosList>, t: Throwable) {
                    // Failures are only logged; the container keeps whatever it showed.
                    Log.d("HomeActivity", "video data: $t")
                }
            })
    }

    private fun showAllVideos(videosList: VideosList) {
        // Drops late responses. If the user taps Videos and then Home before the data arrives,
        // fragmentTag is HOME and nothing is replaced.
        if (isFinishing || fragmentTag != AppConstant.FragmentTagNames.VIDEOS) return
        // A fresh list, so MOVE_TAB positions never refer to an earlier response.
        videoCategoryList = ArrayList()
        videosList.articles?.let { videoCategoryList.add(it) }
        videosList.parentCategories?.let { videoCategoryList.addAll(it) }
        val fragment = AllParentCategoryVideosFragment()
        val bundle = Bundle()
        // Passed as Serializable, so the list's elements must be Serializable too.
        bundle.putSerializable("parentcatdata", videoCategoryList)
        fragment.arguments = bundle
        showFragment(fragment, AppConstant.FragmentTagNames.VIDEOS, false)
    }

    private fun addSubCategoriesVideoFragment(position: Int) {
        // Wrong or out-of-range positions, including the articles slot at 0, fail the cast or
        // lookup and do nothing.
        val parentCategory = videoCategoryList.getOrNull(position) as? VideoParentCategory ?: return
        val fragment = AllSubCategoriesVideoFragment()
        val bundle = Bundle()
        bundle.putString("parentcategoryname", parentCategory.name)
        // Copied into an ArrayList so it can go into the bundle as Serializable. A null list stays
        // null.
        bundle.putSerializable("childcatdata", parentCategory.subCategories?.let { ArrayList(it) })
        fragment.arguments = bundle
        showFragment(fragment, AppConstant.FragmentTagNames.CHILD_CAT_VIDEOS, true)
    }

    fun addChildSubCategoryVideosFragment(id: String?) {
        val fragment = SubCategoryAllVideosFragment()
        val bundle = Bundle()
        bundle.putString("catId", id)
        fragment.arguments = bundle
        showFragment(fragment, AppConstant.FragmentTagNames.CHILD_CAT_VIDEOS, true)
    }

    fun addGalleryViewMoreFragment() {
        clearBackStack()
        bottomNavigationBar?.updateMenuItems("Gallery")
        bottomNavigationBar?.updateMenu()
        // Tagged FIREBASEKEYS.GALLERY, the value fragmentTag takes for this section.
        showFragment(GalleryViewMoreFragment.newInstance(), FIREBASEKEYS.GALLERY, false)
    }

    /** Opens a category (from the menu or a "view more"): sub-category tabs, a web page or its feed. */
    fun addNewCategoryFragment(parentCategory: ParentCategory, clickType: String?) {
        binding.drawerlayout.closeDrawer(GravityCompat.START)
        val arguments = Bundle()
        val fragment: Fragment
        // The web-view type wins even when sub-categories exist. Only the SubcategoryFragment
        // branch receives the whole parent category.
        if (parentCategory.tabView == AppConstant.CATEGORY_TAB_TYPE.WEBVIEW) {
            fragment = NewCategoryFragmentWebviewType.newInstance()
        } else if (!parentCategory.subCategories.isNullOrEmpty()) {
            fragment = SubcategoryFragment.newInstance(parentCategory.name)
            arguments.putParcelable(AppConstant.BundleKey.PARENT_CATEGORY, parentCategory)
        } else {
            fragment = NewCategoryFragment.newInstance(parentCategory.name)
        }
        // Name, URL and click source go to every branch and are added after the branch-specific
        // argument.
        arguments.putString("name", parentCategory.name)
        arguments.putString(AppConstant.BundleKey.CATEGORY_URL, parentCategory.url)
        arguments.putString(AppConstant.BundleKey.COME_FROM, clickType)
        fragment.arguments = arguments
        // Category screens stack on the current section, so back returns to it.
        showFragment(fragment, AppConstant.FragmentTagNames.CATEGORIES, true)
    }

    fun handleCategoryClick(parentCategory: ParentCategory) {
        addFireBaseEventOnHamBurgurMenu(languageName, parentCategory.name, fragmentTag)
        addNewCategoryFragment(parentCategory, AppConstant.NAVIGIATION_CATEGORY_CLICK)
    }

    fun handleSubcategoryClick(subCategory: SubCategory) {
        addFireBaseEventOnHamBurgurMenu(languageName, subCategory.name, fragmentTag)
        // The sub-category is wrapped in a ParentCategory so it takes the same path as a menu
        // category.
        addNewCategoryFragment(
            ParentCategory(subCategory.id, subCategory.name, null, subCategory.url),
            AppConstant.NAVIGIATION_CATEGORY_CLICK
        )
    }

    /** Opens the search results for a text (search box, trending topic, tag, deep link). */
    fun addSearchFragementFromTrendingTopic(searchString: String, isFromSearchBox: Boolean) {
        if (isFromSearchBox) {
            // Only searches typed in the box are logged here; other sources log their own events.
            insertSearchedFireBaseEvent(FIREBASEKEYS.NA, searchString, FIREBASEKEYS.SEARCH_BAR_INPUTBOX, FIREBASEKEYS.NA)
        }
        val fragment = SearchFragement()
        val bundle = Bundle()
        bundle.putString(AppConstant.IntentKey.SEARCHTEXT, searchString)
        fragment.arguments = bundle
        setSearchToolBarHeader(searchString)
        // Stacked only when a section was already shown. On a launch straight into search,
        // fragmentTag is null, the search becomes the root, and back then goes to home.
        showFragment(fragment, AppConstant.FragmentTagNames.SEARCH, fragmentTag != null)
    }

    /** Top categories from the home tabs fill the hamburger menu. */
    fun sendCategoryDataToActivity(parentCategories: ArrayList<ParentCategory>) {
        setCategoryAdapter(parentCategories)
    }

    private fun setCategoryAdapter(parentCategories: ArrayList<ParentCategory>) {
        // A new adapter is built on each call, replacing the previous menu contents.
        categoryAdapter = CategoryAdapter(
            this, parentCategories,
            HomeActivitySetCategoryAdapterCategoryAdapterClosure(this),
            HomeActivitySetCategoryAdapterCategoryAdapterClosure2(this)
        )
        categoryAdapter?.setExpandCollapseListener(HomeActivitySetCategoryAdapterClosure())
        binding.expandableRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.expandableRecyclerView.adapter = categoryAdapter
    }

    /** The language list of the hamburger menu, the current language marked. */
    private fun setLanguageAdapter() {
        val languageMetaInfoList = appConfiguration?.languageMetaInfo ?: return
        val selectedIndex = Utilities().getTheIndexOfTheAccoountIdInArray(
            SharedPreferenceHelper.getInstance(this).accountId, languageMetaInfoList
        )
        // Marks only the entry at selectedIndex as tapped and clears every other one.
        languageMetaInfoList.forEachIndexed { index, languageMetaInfo -> languageMetaInfo.tapped = index == selectedIndex }
        // The whole language list sits under a single SELECT_CHANNEL group.
        selectChannelAdapter = SelectChannelAdapter(
            this, listOf(ParentViewModel(AppConstant.CHANNEL.SELECT_CHANNEL, languageMetaInfoList))
        )
        binding.navigationRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.navigationRecyclerView.adapter = selectChannelAdapter
    }

    fun updateSelectedChannels(languageMetaInfoList: List<LanguageMetaInfo>) {
        // Replaces the configuration's list, then redraws the menu adapter.
        appConfiguration?.languageMetaInfo = languageMetaInfoList
        selectChannelAdapter?.notifyDataSetChanged()
    }

    /** Switches the app to the language at [position] of the config and restarts the home screen. */
    fun changeTheLanguageFromSettings(position: Int) {
        // A position outside the configuration list returns before the drawer closes.
        val config = appConfiguration?.langConfiguraion?.getOrNull(position) ?: return
        binding.drawerlayout.closeDrawer(GravityCompat.START)
        // Choosing the current channel only closes the drawer.
        if (config.channelID == langConfiguraion?.channelID) return
        val oldLanguage = langConfiguraion?.channelID
        // The database write and preference updates run on the disk executor. Only the restart
        // returns to the UI thread.
        AppExecutors.getInstance().diskIO().execute {
            val configDao = AlvanixDatabase.getInstance(this).configDao()
            val alvanixConfig = AlvanixConfig()
            alvanixConfig.url = AppConstant.DB_KEYS.SELECTED_LANGUAGE_POSITION
            // The position is stored as text under SELECTED_LANGUAGE_POSITION. For example,
            // position 2 is saved as "2".
            alvanixConfig.responseJson = "$position"
            configDao.insert(alvanixConfig)
            // The application's language configuration and the stored account id, the two sources
            // initializeAppConfigInfo reads, are both updated before the restart.
            mainApplication?.setLanguageConfiguartion(config)
            val sharedPreferenceHelper = SharedPreferenceHelper.getInstance(applicationContext)
            sharedPreferenceHelper.setAccountId(config.accountId)
            sharedPreferenceHelper.setAppcode(config.channelID)
            AwsPinPointInfo.setNewSiteIdInEndPointProfile(config.channelID)
            runCodeInTryCatch(block = HomeActivityChangeTheLanguageFromSettingsClosure1x1(this, oldLanguage, config))
            runOnUiThread {
                // Starts a new HomeActivity with no animation and finishes this one, so onCreate
                // rebuilds everything for the new language.
                startActivity(Intent(this, HomeActivity::class.java))
                overridePendingTransition(0, 0)
                finish()
            }
        }
    }

    fun addFireBaseEventOnHamBurgurMenu(oldLanguage: String?, subsequentInteraction: String?, currentScreen: String?) {
        // runCodeInTryCatch wraps the analytics call so a logging failure doesn't abort the menu
        // action that follows.
        runCodeInTryCatch(
            block = HomeActivityAddFireBaseEventOnHamBurgurMenuClosure(oldLanguage, currentScreen, this, subsequentInteraction)
        )
    }

    fun insertSearchedFireBaseEvent(title: String?, searchString: String, subsequentInteraction: String, type: String?) {
        runCodeInTryCatch {
            val bundle = Bundle()
            bundle.putString(FIREBASEKEYS.CURRENT_LANGUAGE, languageName)
            bundle.putString(FIREBASEKEYS.CURRENT_SCREEN, fragmentTag)
            bundle.putString(FIREBASEKEYS.CURRENT_THEME, currentTheme)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            // The keyword is trimmed to its first 100 characters. A null title or type is sent as
            // NA.
            bundle.putString(FIREBASEKEYS.SEARCHED_KEYWORD_VALUE, CommonUtils.getFirst100CharsOfString(searchString))
            bundle.putString(FIREBASEKEYS.SUB_SEQ_INTER, subsequentInteraction)
            bundle.putString(FIREBASEKEYS.DESTINATION_URL, title ?: FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.DESTINATION_TYPE, type ?: FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.TAP)
            // The event is logged only when mFirebaseAnalytics was set in onCreate.
            mFirebaseAnalytics?.logEvent(FIREBASEKEYS.SEARCH, bundle)
        }
    }

    /**
     * Unlike the search event, this goes through dataAnalysis, and its screen is always
     * GALLERY_HOME_SCREEN.
     */
    fun insertGalleryHomeEvent(title: String?, subsequentInteraction: String, type: String?) {
        val dataMap = HashMap<String, Any?>()
        dataMap[FIREBASEKEYS.CURRENT_LANGUAGE] = languageName
        dataMap[FIREBASEKEYS.CURRENT_SCREEN] = FIREBASEKEYS.GALLERY_HOME_SCREEN
        dataMap[FIREBASEKEYS.CURRENT_THEME] = currentTheme
        dataMap[FIREBASEKEYS.SOURCE] = FIREBASEKEYS.USER_ACTION
        dataMap[FIREBASEKEYS.SUB_SEQ_INTER] = subsequentInteraction
        dataMap[FIREBASEKEYS.DESTINATION_URL] = title ?: FIREBASEKEYS.NA
        dataMap[FIREBASEKEYS.DESTINATION_TYPE] = type ?: FIREBASEKEYS.NA
        dataMap[FIREBASEKEYS.ACTION_TYPE] = FIREBASEKEYS.TAP
        dataAnalysis.provideData(DataModel(FIREBASEKEYS.GALLERY_HOME, dataMap))
    }

    fun getLanguageName(): String = languageName

    // ---- toolbar headers set by the sections ----

    fun setHomeScreenToolBarHeader() {
        binding.menuBtn.visibility = View.VISIBLE
        binding.backBtn.visibility = View.GONE
        binding.logoChannel.visibility = View.VISIBLE
        binding.channelTitle.visibility = View.GONE
        binding.searchEditText.visibility = View.GONE
        binding.searchBtn.visibility = View.VISIBLE
        binding.bookmarksBtn.visibility = View.VISIBLE
        binding.notificationCounterButton.visibility = View.VISIBLE
        // The live TV button is shown only when the configuration enables it. A missing
        // configuration hides it.
        binding.liveTvTopButton.visibility =
            if (langConfiguraion?.isLiveTvEnabled == true) View.VISIBLE else View.GONE
        AppGlideRepository.displayThumbnailImageForBanner(
            binding.logoChannel, langConfiguraion?.logo_Url,
            R.drawable.suvarna_placeholder, R.drawable.suvarna_placeholder
        )
        // Unlocks the drawer that back-button headers lock.
        binding.drawerlayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun setCategoryScreenToolBarHeader(title: String?) {
        // A null title leaves the toolbar as it was.
        title ?: return
        // Builds on the home header, then swaps the logo for the title text.
        setHomeScreenToolBarHeader()
        binding.logoChannel.visibility = View.GONE
        binding.channelTitle.visibility = View.VISIBLE
        binding.channelTitle.text = title
    }

    fun setCategoryScreenToolBarHeaderWithBackButton(title: String?) {
        title ?: return
        setScreenToolBarHeaderWithBackButton(title)
    }

    fun setGalleryListToolBarHeaderWithBackButton(title: String?) {
        // Unlike the category variant, a null title is passed on and hides the title view.
        setScreenToolBarHeaderWithBackButton(title)
    }

    private fun setSearchToolBarHeader(searchString: String) {
        setScreenToolBarHeaderWithBackButton(null)
        // Must come after the call above, which hides the search box.
        binding.searchEditText.visibility = View.VISIBLE
        binding.searchEditText.setText(searchString)
    }

    private fun setScreenToolBarHeaderWithBackButton(title: String?) {
        binding.menuBtn.visibility = View.GONE
        binding.backBtn.visibility = View.VISIBLE
        binding.logoChannel.visibility = View.GONE
        binding.searchEditText.visibility = View.GONE
        // A null title hides the title view, as on the search screen.
        binding.channelTitle.visibility = if (title == null) View.GONE else View.VISIBLE
        binding.channelTitle.text = title
        // Locked closed, so swiping cannot open the menu on screens with a back button.
        binding.drawerlayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    // ---- bottom bar ----

    override fun homeButtonTapped() {
        addHomeFragment()
    }

    override fun videoButtonTapped() {
        addVideosFragment()
    }

    override fun galleryButtonTapped() {
        addGalleryViewMoreFragment()
    }

    override fun liveTVButtonTapped() {
        // Without a language configuration the tap does nothing.
        langConfiguraion?.let {
            CommonUtils.moveToEvvolinLiveTvFullScreen(this, it, fragmentTag, mFirebaseAnalytics, currentTheme)
        }
    }

    // ---- ad codes ----

    private fun requestAdCodes() {
        val language = langConfiguraion?.language ?: return
        val adCodeUrl = getGoogleAdCodeUrl(language)
        // An empty URL for the language skips the request.
        if (adCodeUrl.isEmpty()) return
        val adCodeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeActivityViewModelForAdCode::class.java)
        // The observer is tied to this activity's lifecycle. Only a SUCCESS result is kept on the
        // application; other statuses leave the previous value.
        adCodeViewModel.getAdCodeDetails(adCodeUrl).observe(this) { result: AlvanixResult<AdCodeResponse> ->
            if (result.status == AlvanixResult.Status.SUCCESS) {
                mainApplication?.adCodeResponse = result.data
            }
        }
    }

    // ---- coach marks: home menu, then (from the settings screen) the footer ----

    private fun showCoachMarkssequentially() {
        val sharedPreferenceHelper = SharedPreferenceHelper.getInstance(this)
        // Skipped when the user has opted out of coach marks or dark mode is on.
        if (sharedPreferenceHelper.isSkippedCoachMarksGlobally || sharedPreferenceHelper.isDarkModeEnabled) return
        // Posted so the menu button is laid out before the showcase targets it.
        binding.menuBtn.post {
            lifecycleScope.launch(block = HomeActivityShowCoachMarkssequentiallyClosure1x1x1(this))
        }
    }

    fun showSettingsCoachMarkssequentially() {
        val config = ShowcaseConfig()
        config.setDelay(COACH_MARKS_DELAY)
        val sequence = MaterialShowcaseSequence(this, HOME_COACH_MARKS_SEQUENCE_ID)
        sequence.setConfig(config)
        // Dismissing the menu mark opens the drawer it describes.
        sequence.setOnItemDismissedListener { _, _ ->
            binding.drawerlayout.openDrawer(GravityCompat.START)
        }
        sequence.addSequenceItem(
            MaterialShowcaseView.Builder(this)
                .setTarget(binding.menuBtn)
                .setTitleText(getString(R.string.coach_mark_menu_title))
                .setContentText(getString(R.string.coach_mark_menu_content))
                .setDismissText(getString(R.string.got_it))
                .setSkipText(getString(R.string.skip_text))
                .setTopLeftArrow()
                .withCircleShape()
                .build()
        )
        sequence.start()
    }

    fun showFooterCoachMarks() {
        // Checks only the global opt-out. Unlike the home sequence, dark mode does not stop it.
        if (SharedPreferenceHelper.getInstance(this).isSkippedCoachMarksGlobally) return
        // Posted so the footer has its final bounds when the highlight is drawn.
        binding.footer.root.post {
            val config = ShowcaseConfig()
            config.setDelay(COACH_MARKS_DELAY)
            val sequence = MaterialShowcaseSequence(this, FOOTER_COACH_MARKS_SEQUENCE_ID)
            sequence.setConfig(config)
            sequence.setOnItemDismissedListener { _, _ ->
                HomeActivityShowFooterCoachMarksClosure1x1x1x1(this).invoke()
            }
            sequence.addSequenceItem(
                MaterialShowcaseView.Builder(this)
                    .setTarget(binding.footer.root)
                    .setTitleText(getString(R.string.coach_mark_footer_title))
                    .setContentText(getString(R.string.coach_mark_footer_content))
                    .setDismissText(getString(R.string.got_it))
                    .setSkipText(getString(R.string.skip_text))
                    .setBottomLeftArrow()
                    .renderOverNavigationBar()
                    .withRectangleShape(true)
                    .build()
            )
            sequence.start()
        }
    }

    // ---- exit: in-app review ----

    override fun onBackPressed() {
        // Back order: close the drawer, pop a stacked screen, return to home, then offer a review
        // or exit.
        if (binding.drawerlayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerlayout.closeDrawer(GravityCompat.START)
            return
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
            // After the synchronous pop, the last fragment in the list is taken as the visible
            // one, and fragmentTag follows it.
            val top = supportFragmentManager.fragments.lastOrNull()
            fragmentTag = top?.tag
            // Only home restores its header here.
            if (top is HomePageFragment) setHomeScreenToolBarHeader()
            bottomNavigationBar?.updateMenuWhilePressingBack()
            return
        }
        // With an empty back stack on any root section other than home, such as Videos, back goes
        // to home rather than leaving.
        if (fragmentTag != AppConstant.FragmentTagNames.HOME) {
            addHomeFragment()
            return
        }
        showInAppReviewDialog()
    }

    private fun readPreferenceSettngsManager() {
        lifecycleScope.launch {
            // take(1) reads the stored first-open time once and then completes the flow.
            prefSettingsManager.appFirstOpenedTimeFlow.take(1)
                .collect(HomeActivityReadPreferenceSettngsManagerClosure1x1(this@HomeActivity))
        }
    }

    private fun showInAppReviewDialog() {
        val reviewConfig = appConfiguration?.playstoreReviewConfigurarion
        // The package name chooses which review settings apply. A disabled or missing entry calls
        // finishAffinity, which closes this task's activities.
        if (packageName == AppConstant.APP_PACKAGE_NAMES.SUVARNA) {
            val appObject = reviewConfig?.suvarna
            if (appObject?.isEnable == true) showInAppReviewDialogForSuvarna(appObject) else finishAffinity()
        } else {
            val appObject = reviewConfig?.alvanix
            if (appObject?.isEnable == true) showInAppReviewDialogForAlvanix(appObject) else finishAffinity()
        }
    }

    private fun showInAppReviewDialogForAlvanix(appObject: com.valsarix.model.config.Alvanix?) {
        // Starts at 0 and is handed to the collector closure along with the review settings.
        val lastShownTime = AtomicReference<Long?>(0L)
        lifecycleScope.launch {
            prefSettingsManager.appFirstOpenedTimeFlow.take(1)
                .collect(HomeActivityShowInAppReviewDialogForAlvanixClosure1x1(lastShownTime, this@HomeActivity, appObject))
        }
    }

    private fun showInAppReviewDialogForSuvarna(appObject: com.valsarix.model.config.Suvarna?) {
        val lastShownTime = AtomicReference<Long?>(0L)
        lifecycleScope.launch {
            prefSettingsManager.appFirstOpenedTimeFlow.take(1)
                .collect(HomeActivityShowInAppReviewDialogForSuvarnaClosure1x1(lastShownTime, this@HomeActivity, appObject))
        }
    }

    fun showRateApp() {
        val reviewManager = ReviewManagerFactory.create(this)
        // The review request is asynchronous. Whether it fails or the launched flow completes, the
        // same closure is launched afterwards.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val flow = reviewManager.launchReviewFlow(this, request.result)
                flow.addOnSuccessListener(HomeActivityShowRateAppClosure1x1)
                flow.addOnFailureListener { Log.d("HomeActivity", "review flow: $it") }
                flow.addOnCompleteListener {
                    lifecycleScope.launch(block = HomeActivityShowRateAppClosure1x3x1(this))
                }
            } else {
                lifecycleScope.launch(block = HomeActivityShowRateAppClosure1x3x1(this))
            }
        }
    }

    fun releasePlayer() {
        // Releases the shared cast player only when one exists.
        runCodeInTryCatch { PlayerManager.castPlayer?.release() }
    }

    // ---- live TV player callbacks ----

    private fun logLiveTvEvent(eventName: String) {
        // Sends the same bundle twice: once as LIVE_PLAY_BACK and once under the given event name.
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
            // Fetches the FirebaseAnalytics instance here, so logging does not depend on
            // mFirebaseAnalytics being set.
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this).logEvent(eventName, bundle)
        }
    }

    override fun onPlayerAdPlay() {
        logLiveTvEvent(FIREBASEKEYS.LIVE_AD_PLAY)
    }

    override fun onPlayerAdPause() {
        logLiveTvEvent(FIREBASEKEYS.LIVE_AD_PAUSE)
    }

    override fun onPlayerError(error: PlaybackException?) {
        // A null error is logged as "null". Nothing else happens on a player error.
        Log.d("HomeActivity", error.toString())
    }
}
