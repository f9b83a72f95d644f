/*
 * Shows a parent category's subcategories as tabs over a swipeable pager and logs an analytics
 * event each time a tab is selected. onCreateView inflates the layout, stores the tab layout,
 * pager, host activity and language name, and attaches the tab listener. onActivityCreated runs
 * later, reads the parent category and source from the arguments, and builds the pager adapter
 * into the views stored earlier. The tab listener reads the language and host activity saved in
 * onCreateView. A banner helper loads a 320x50 ad into its container only while that container is
 * empty.
 */
package com.valsarix.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.fontsize.CustomTabLayout
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.model.topnavigationmenu.ParentCategory
import com.valsarix.model.topnavigationmenu.SubCategory
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.adapters.SubcategoryPagerAdapter
import com.valsarix.viewmodel.TopNavigationViewModel
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityHomeSubcategoryBinding

class SubcategoryFragment : BaseFragment() {

    companion object {
        /**
         * Only the categoryName field is set here. The category, source and toolbar title are all
         * read from the fragment's arguments, so they come from whatever Bundle is attached to the
         * returned fragment.
         */
        fun newInstance(categoryName: String = ""): SubcategoryFragment {
            val fragment = SubcategoryFragment()
            fragment.categoryName = categoryName
            return fragment
        }
    }

    private lateinit var binding: ActivityHomeSubcategoryBinding
    var categoryName: String? = null
    var homeActivity: HomeActivity? = null
    lateinit var homePageViewPager: ViewPager
    lateinit var tabLayout: CustomTabLayout
    private var topNavigationViewModel: TopNavigationViewModel? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var languageName: String? = ""


    /**
     * When subCategories is null, the adapter is null, so the pager gets no pages and tab text
     * sizes are not applied. Sizes are set after setupWithViewPager because that call creates the
     * tabs from the adapter.
     */
    private fun setTabMenuWithViewpager(category: ParentCategory?, comeFrom: String?) {
        if (category != null) {
            val adapter = category.subCategories?.let {
                SubcategoryPagerAdapter(
                    childFragmentManager,
                    it,
                    comeFrom
                )
            }

            homePageViewPager.adapter = adapter
            tabLayout.setupWithViewPager(this.homePageViewPager)
            category.subCategories?.let { setTextSizeforAllTabs(tabLayout, it) }
        }
    }

    /**
     * The lambda lists the names in subcategory order, so each name lines up with the tab at the
     * same position.
     */
    private fun setTextSizeforAllTabs(
        layout: CustomTabLayout?,
        list: List<SubCategory>
    ) {
        layout?.setCustomTabAndFontSizes(
            R.attr.red_text_color,
            R.attr.unsel_subcat_tab_tv_color,
            HomeScreenFontSizeConstant.CATEGORY_SUBCATEGORY_TAB_NAME_SIZEARRAY,
            { list.map { it.name } }
        )
    }

    override fun getInjectedActivity(): KotlinBaseActivity {
        return activity as KotlinBaseActivity
    }

    /**
     * Runs after onCreateView, so homePageViewPager and tabLayout are already assigned when
     * setTabMenuWithViewpager uses them. If the arguments hold no ParentCategory, no adapter is
     * built and the pager stays empty.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val category = arguments?.getParcelable<ParentCategory>(AppConstant.BundleKey.PARENT_CATEGORY)
        val comeFrom = arguments?.getString(AppConstant.BundleKey.COME_FROM)
        category?.let { setTabMenuWithViewpager(it, comeFrom) }
    }

    /**
     * Only onTabSelected does any work. Tapping a tab that is already selected goes to
     * onTabReselected, which logs nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            Utilities().addGoogleAnalyticsDataLog(activity, "")
            // For example, a tab titled "Sports" gives the section name "Sports_Sub_Ctg". That
            // name is used both for the screen log and for the event's screen and section fields.
            val sectionName = "${tab.text}_Sub_Ctg"
            activity?.let {
                AppLogsUtil.INSTANCE.i("FRAGMENTNAME", sectionName)
                CommonUtils.logScreenToFragments(it, sectionName)
            }

            runCodeInTryCatch {
                // This may be null if the language configuration was missing in onCreateView. In
                // that case a null value is put under the language key.
                val currentLanguage: String? = languageName
                val screenEventParam = Bundle()
                screenEventParam.putString(
                    AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE,
                    currentLanguage
                )
                screenEventParam.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, sectionName)
                // The theme entry is added only when homeActivity was set, so it is left out of
                // the event otherwise.
                homeActivity?.let {
                    screenEventParam.putString(
                        AppConstant.FIREBASEKEYS.CURRENT_THEME,
                        CommonUtils.isDarkTheme(it)
                    )
                }
                screenEventParam.putString(
                    AppConstant.FIREBASEKEYS.SOURCE,
                    AppConstant.FIREBASEKEYS.USER_ACTION
                )
                screenEventParam.putString(
                    AppConstant.FIREBASEKEYS.SECTION_TYPE,
                    AppConstant.FIREBASEKEYS.HOME_SUB_CATEGORY
                )
                screenEventParam.putString(
                    AppConstant.FIREBASEKEYS.SECTION_NAME,
                    sectionName
                )
                screenEventParam.putString(
                    AppConstant.FIREBASEKEYS.SUB_SEQ_INTER,
                    AppConstant.FIREBASEKEYS.NA
                )
                screenEventParam.putString(
                    AppConstant.FIREBASEKEYS.DESTINATION_URL,
                    AppConstant.FIREBASEKEYS.NA
                )
                screenEventParam.putString(
                    AppConstant.FIREBASEKEYS.DESTINATION_TYPE,
                    AppConstant.FIREBASEKEYS.HOME_SUB_CAT_TAB
                )
                screenEventParam.putString(
                    AppConstant.FIREBASEKEYS.ACTION_TYPE,
                    AppConstant.FIREBASEKEYS.TAP
                )

                FirebaseAnalytics.getInstance(MainApplication.instance)
                    .logEvent(AppConstant.FIREBASEKEYS.HOME_SUB_CTG_SCREEN, screenEventParam)
            }
        }

    }

    private fun showStickyAd(cityName: String?) {
        // The childCount check keeps a second banner from loading into a container that already
        // holds one. A null homeActivity skips loading and leaves the container's visibility
        // unchanged.
        if (binding.adManagerAdView.childCount == 0 && homeActivity != null) {
            binding.adManagerAdView.visibility = View.VISIBLE
            MainApplication.instance.alvanixAdLoader
                .display320x50BannerAd(
                    requireContext(),
                    cityName,
                    binding.adManagerAdView,
                    "", null
                )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.activity_home_subcategory, container, false)
        // The steps run in order, so an exception stops everything after it. For example, if the
        // host is not a HomeActivity, the cast fails after tabLayout is set, and the listener,
        // pager and language are never assigned.
        try {
            tabLayout = binding.tabLayout
            homeActivity = activity as HomeActivity
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            this.homePageViewPager = binding.viewPager
            languageName = MainApplication.instance.languageConfiguraion?.language
            // The toolbar header comes from the "name" argument, not from the categoryName field
            // set by newInstance. If that key is absent, null is passed to
            // setCategoryScreenToolBarHeader.
            val categoryName = arguments?.getString("name")
            categoryName.let {
                homeActivity?.setCategoryScreenToolBarHeader(it)
            }
        } catch (e: Exception) {
        }


        return binding.root
    }


}
