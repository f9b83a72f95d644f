/*
 * Shows a home screen of category tabs over a ViewPager, with a sticky banner ad below them.
 * onCreateView inflates the binding and caches the host HomeActivity. onActivityCreated then needs
 * a language configuration: it wires the tab layout and pager, requests the top-navigation menu
 * through TopNavigationViewModel, and shows the sticky ad. Each LiveData emission goes to
 * subscribeTopNavigationMenuApi, which keeps parentCategories, hands them to the activity and
 * builds one tab per category. Selecting a tab reads parentCategories by position to build a
 * screen name, which is logged to analytics and sent as a Firebase event.
 */
package com.valsarix.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppDialogRepository
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.garlero.activities.KotlinBaseActivity
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.AlvanixResult.Status
import com.valsarix.fontsize.CustomTabLayout
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.topnavigationmenu.ParentCategory
import com.valsarix.model.topnavigationmenu.TopNavigationResponse
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.getThemeFromContext
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.adapters.HomePagerAdapter
import com.valsarix.viewmodel.TopNavigationViewModel
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityHomeBinding
import javax.inject.Inject

class HomePageFragment : BaseFragment() {
    /**
     * Relative path that hitNavigationApi appends to the language configuration's webApiEndpoint
     * to form the full menu URL.
     */
    val TOP_NAVIGATION_ENDPOINT_URL = "/top-navigation-menu"
    var homePageViewPager: ViewPager? =null
    var tabLayout: CustomTabLayout? = null
    private var mainApp: MainApplication? = null
    var homeActivity: HomeActivity? = null
    private var languageName: String? = ""
    @JvmField
    var langConfig: LangConfiguraion? = null

    private lateinit var topNavigationViewModel: TopNavigationViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityHomeBinding

    /**
     * Filled only on a SUCCESS response; until then the tab listener cannot find a category for a
     * position and uses the plain "_Ctg" suffix.
     */
    var parentCategories : ArrayList<ParentCategory>?=null





    private fun hitNavigationApi() {
        // ViewModelProviders.of(this) keeps one ViewModel for this fragment's lifetime, so the
        // request lives in the ViewModel rather than the view.
        topNavigationViewModel = ViewModelProviders.of(this, viewModelFactory).get(TopNavigationViewModel::class.java)
        val fullTopMenuUrl =
                MainApplication.instance.languageConfiguraion?.webApiEndpoint + TOP_NAVIGATION_ENDPOINT_URL
        AppLogsUtil.INSTANCE.i(AppConstant.LOG_TAG_NAME.ACCOUNT_ID, fullTopMenuUrl)
        // The fragment is the lifecycle owner, so emissions arrive only while it is started;
        // loading, success and error all pass through the same handler.
        topNavigationViewModel.getTopNavigationData(fullTopMenuUrl).observe(this, Observer {
            subscribeTopNavigationMenuApi(it)
        })
    }

    override fun lazyLoad() {


    }

    private fun setTabMenuWithViewpager(navData: ArrayList<ParentCategory>) {
        // The adapter receives the same list that becomes the tabs, so page index and tab index
        // refer to the same ParentCategory.
        val pagerAdapter = HomePagerAdapter(childFragmentManager, navData)
        homePageViewPager?.adapter = pagerAdapter
        // setupWithViewPager creates the tabs from the adapter, so font sizing has to follow it or
        // it would find no tabs to style.
        tabLayout?.setupWithViewPager(homePageViewPager)
        setTextSizeforAllTabs(tabLayout, navData)
    }   private fun setTextSizeforAllTabs(tabs: CustomTabLayout?, navData: ArrayList<ParentCategory>) {
        // Passes the selected and unselected text colour attributes and the size array; the lambda
        // supplies category names in tab order for the custom tab views.
        tabs?.setCustomTabAndFontSizes(
            R.attr.sel_tab_text_color,
            R.attr.unsel_tab_tv_color,
            HomeScreenFontSizeConstant.CATEGORY_SUBCATEGORY_TAB_NAME_SIZEARRAY) { navData.map{it.name } }
    }

    private fun showStickyAd(adUnit:String?){
        // A non-empty container already holds a banner, so this check keeps repeated calls from
        // stacking a second ad.
        if(binding.adManagerAdView.childCount==0) {
            // homeActivity is null when the cast in onCreateView failed, and then no ad is
            // requested.
            if (homeActivity!= null) {
                binding.adManagerAdView.visibility = View.VISIBLE
                MainApplication.instance.alvanixAdLoader.display320x50BannerAd(requireContext(),
                    adUnit,
                    binding.adManagerAdView,"",null)
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        langConfig=  MainApplication.instance.languageConfiguraion

        // Without a language configuration, neither this block nor the one below runs, so no tabs,
        // menu request or ad appear.
        if (langConfig != null) {
            languageName = langConfig?.language
            homeActivity?.setHomeScreenToolBarHeader()
            tabLayout = binding.tabLayout
            tabLayout?.addOnTabSelectedListener(tabSelectedListener)
            homePageViewPager = binding.viewPager
        }

        if (langConfig != null) {
            hitNavigationApi()

            // Cached ad codes win: the banner shows only when home.sticky.status is true.
            // Otherwise the ad unit comes from the site config for the current language, turned
            // into text by the string template.
            if (MainApplication.instance.adCodeResponse!=null){
                if(MainApplication.instance.adCodeResponse?.home?.sticky?.status == true)
                    showStickyAd(MainApplication.instance.adCodeResponse?.home?.sticky!!.adUnitIs)
            } else{
                val siteConfig = Utilities().getAdCodeByLanguage(Utilities().getCurrenLangugeConfiguration(requireContext())!!.language!!)
                showStickyAd("${siteConfig.home!!.sticky}")
            }
        }
    }

    companion object {
        fun newInstance(): HomePageFragment {
            return HomePageFragment()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = ActivityHomeBinding.inflate(inflater, container, false)
        // A failed cast is swallowed and leaves homeActivity null, which later disables the
        // toolbar header call and the sticky ad.
        try {
            homeActivity =  (activity as HomeActivity)


            mainApp = MainApplication.instance
        } catch (e: Exception) {
        }

        return binding.root
    }


    /**
     * Attached in onActivityCreated before the tabs exist, so it also fires for the selection that
     * setupWithViewPager makes.
     */
    private val tabSelectedListener : TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            AppLogsUtil.INSTANCE.i("HomePageFragmentTAG", "onTabSelected of HomePageFragment")
            Utilities().addGoogleAnalyticsDataLog(homeActivity, "")
            // For example, position 0 gives "Home_Ctg". A tab "Sports" at position 2 gives
            // "Sports_Ctg_Webview" when that category's tabView is WEBVIEW, and "Sports_Ctg"
            // otherwise.
            val screenName = if(tab.position==0) "Home_Ctg"
            else {
                val isWebView = (parentCategories?.get(tab.position)?.tabView == AppConstant.CATEGORY_TAB_TYPE.WEBVIEW)
                tab.text.toString() + if(isWebView) "_Ctg_Webview" else "_Ctg"
            }
            activity?.let{
                AppLogsUtil.INSTANCE.i("FRAGMENTNAME",screenName)
                CommonUtils.logScreenToFragments(it,screenName)
            }

           // The same screenName fills both the screen and section fields. Language and theme are
           // read at tap time, and the remaining fields are fixed constants.
           runCodeInTryCatch { // Firebase event for the selected tab
                val bundle = Bundle()
                val languageValue = langConfig?.language
                bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE,languageValue)
                bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN,screenName)
                bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME,getThemeFromContext())
                bundle.putString(AppConstant.FIREBASEKEYS.SOURCE,AppConstant.FIREBASEKEYS.USER_ACTION)
                bundle.putString(AppConstant.FIREBASEKEYS.SECTION_TYPE,AppConstant.FIREBASEKEYS.HOME_CATEGORY)
                bundle.putString(AppConstant.FIREBASEKEYS.SECTION_NAME,screenName)
                bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER,AppConstant.FIREBASEKEYS.NA)
                bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL,AppConstant.FIREBASEKEYS.NA)
                bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE,AppConstant.FIREBASEKEYS.HOME_CATEGORY)
                bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE,AppConstant.FIREBASEKEYS.TAP)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance)
                firebaseAnalytics.logEvent(AppConstant.FIREBASEKEYS.HOME_CTG_SCREEN,bundle)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /**
     * Subscribe top navigation menu api from repo class
     */
    fun subscribeTopNavigationMenuApi(response: AlvanixResult<TopNavigationResponse?>) {
        when (response.status) {
            Status.SUCCESS -> {

                // Stored before the activity call so the tab listener and the activity see the
                // same list.
                parentCategories = response.data?.attributes?.parentCategories
                // Runs only when the host is a HomeActivity, and any exception from the activity
                // call is contained so tab setup below still runs.
                if(activity is HomeActivity)
                    runCodeInTryCatch {
                        parentCategories?.let {
                            (activity as HomeActivity).sendCategoryDataToActivity(
                                it
                            )
                        }
                    }

                // Tabs are built only when the response carries categories, but the progress
                // dialog is dismissed either way.
                response.data?.attributes?.parentCategories?.let { setTabMenuWithViewpager(it) }
                AppDialogRepository.getInstance().dismiss()
            }
            Status.ERROR -> {
                // The dialog is dismissed before the toast, and a toast appears only when there is
                // both a message and an attached activity.
                AppDialogRepository.getInstance().dismiss()
                response.message?.let { errorMsg -> activity?.let { outLet ->
                    Toast.makeText(outLet, errorMsg, Toast.LENGTH_LONG).show() } }
            }
            // Shows the shared progress dialog that the SUCCESS and ERROR branches dismiss; it is
            // skipped when the fragment is detached.
            Status.LOADING -> activity?.let { outLet -> AppDialogRepository.getInstance().show(outLet) }
            Status.NETWORK_NOT_AVAILABLE -> Log.d("test", "test")
        }
    }

    override fun getInjectedActivity(): KotlinBaseActivity {
        return activity as KotlinBaseActivity
    }
}
