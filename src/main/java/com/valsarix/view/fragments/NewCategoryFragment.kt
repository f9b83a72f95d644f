/*
 * Shows one category's feed in a RecyclerView, loaded from the language endpoint plus a category
 * path, with paging, pull-to-refresh, a sticky banner ad and routing of card taps. onCreateView
 * inflates the binding, then onViewCreated builds the adapter over the shared list and calls
 * lazyLoad, which observes the view model; every result goes through subscribeHomeUi into
 * setHomeAdapter. The shared list starting empty marks the first batch, which is when the layout
 * manager is installed. getPaginationUrl and pullToRefresh rewrite fullUrl and observe again.
 * onClickHomeSectionCardItem dispatches taps by widget type, logs an analytics event, then
 * navigates through NavigationHelper.
 */
package com.valsarix.view.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.MainApplication
import com.ixraro.NavigationHelper
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.ixraro.utility.AppConstant.HomeNewsWidgetID
import com.ixraro.utility.AppDialogRepository
import com.garlero.activities.HomeActivity
import com.garlero.activities.KotlinBaseActivity
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.SINGLE_SOURCE_OF_TRUTH_STRATEGY
import com.valsarix.database.dao.ConfigDao
import com.valsarix.extension.gone
import com.valsarix.extension.visible
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.FireBaseModel
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.home.Article
import com.valsarix.model.home.HomeUIModel
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.HomeClickHandler
import com.valsarix.utility.isEmptyString
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.adapters.HomeAdapter
import com.valsarix.view.customviews.CustomGridLayoutManager
import com.valsarix.view.customviews.CustomPaginationRecyclerViewScrollListener
import com.valsarix.viewmodel.HomeViewModel
import com.cyleren.alvanix.databinding.FragmentHomeBinding
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements the card click listener and the refresh listener, so the adapter and the swipe layout
 * call back into this fragment.
 */
class NewCategoryFragment() : BaseFragment(), OnHomeSectionCardClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Lateinit and never assigned in this class, so it must be set before onViewCreated reaches
     * lazyLoad, or the property access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var homeViewModel: HomeViewModel
    lateinit var configDao: ConfigDao
    var homeAdapter: HomeAdapter? = null
    /**
     * Millisecond timestamps used by onRefresh to allow at most one refresh per two minutes, with
     * prev_loadedtime starting in onCreateView.
     */
    private var curren_loadedtime: Long = 0
    private var prev_loadedtime: Long = 0
    private var langConfiguraion: LangConfiguraion? = null
    /**
     * Set true on every tap and reset in onResume.
     */
    private var isListItemTapped = false
    /**
     * The same instance is handed to HomeAdapter, so clearing it here empties the adapter's data
     * too, and a size of 0 means the next batch is treated as the first.
     */
    private val arrListHomeUIModelInstanceVariable = mutableListOf<HomeUIModel>()
    /**
     * Becomes false once a SUCCESS result carries an empty list, which makes getPaginationUrl stop
     * requesting pages; nothing in this class sets it back to true.
     */
    private var shouldCallWS: Boolean = true
    var currentTheme = AppConstant.DARK_LIGHT_THEME.LIGHT
    var languageName: String? = null
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    var userVisibleHint1: Boolean = false
    var fullUrl: String = ""
    /**
     * Set true by onVisible and never set false here; subscribeHomeUi dismisses the dialog only
     * when this is true and the URL has no page part.
     */
    var isFragmentVisible: Boolean = false
    var categoryUrl: String = ""
    var customGridLayoutManager: CustomGridLayoutManager? = null
    var homeActivity: HomeActivity? = null
    var categoryName: String? = null
    companion object {

        /**
         * Sets only categoryName; the category URL and the header name are read from arguments,
         * which this factory does not fill.
         */
        fun newInstance(param1: String ="",) =
            NewCategoryFragment().apply {
                this.categoryName = param1
            }
    }

    override fun getInjectedActivity(): KotlinBaseActivity {
        // The cast throws if the fragment is detached or the host is another activity type.
        return activity as KotlinBaseActivity
    }

    /**
     * Creates the view model, builds the base URL and observes it with the fragment itself as
     * lifecycle owner, so results keep arriving across view recreation.
     */
    override fun lazyLoad() {
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
        // When arguments or the key are missing, toString on the null result gives the text "null"
        // rather than an empty string.
        categoryUrl = (arguments?.getString(AppConstant.BundleKey.CATEGORY_URL).toString())

        // With endpoint E and categoryUrl "sports" this gives "E/sports"; an empty categoryUrl
        // gives E alone, and a null language configuration puts the text "null" in place of E.
        fullUrl =
            if (isEmptyString(categoryUrl)) "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}" else "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}${"/${categoryUrl}"}"

        AppLogsUtil.INSTANCE.i("indexforVSCROLL", "fullurl==$fullUrl");
        homeViewModel.getHomeData(fullUrl)
            .observe(this) { result ->
                subscribeHomeUi(result)
            }

    }


    /**
     * The adapter must exist before lazyLoad, because results are pushed straight into
     * homeAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showStickyAds()
        initializeAdapterAndShowShimmer()
        lazyLoad()
        initSwipeRefreshControl()
    }

    private fun initializeAdapterAndShowShimmer() {
        // Clearing first means a recreated view starts at size 0, so setHomeAdapter takes its
        // first-batch path and installs a layout manager.
        arrListHomeUIModelInstanceVariable.clear()
        homeAdapter = HomeAdapter(getInjectedActivity(), arrListHomeUIModelInstanceVariable, this)
        showShimmer(
            binding.recyclerview, homeAdapter, activity
        )
    }

    private fun initSwipeRefreshControl() {
        binding.swipeView.setOnRefreshListener(this)
        binding.swipeView.setColorSchemeColors(
            Color.GRAY, Color.GREEN, Color.BLUE, Color.RED, Color.CYAN
        )
        // The pull distance, in pixels, needed before onRefresh fires.
        binding.swipeView.setDistanceToTriggerSync(500)
        binding.swipeView.setSize(SwipeRefreshLayout.DEFAULT)
    }

    /**
     * Assigned in onCreateView; every later method reads views through it, so none may run before
     * the view is created.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Starts the refresh throttle window, so a pull within two minutes of opening the screen
        // is ignored.
        prev_loadedtime = System.currentTimeMillis()
        homeActivity = (activity as? HomeActivity)
        if (homeActivity != null) {
            currentTheme = CommonUtils.isDarkTheme(homeActivity!!)
        }
        langConfiguraion = MainApplication.instance.languageConfiguraion
        languageName = langConfiguraion?.language
        // Only the root of this binding is returned, so the binding's views are the ones on
        // screen.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        val view = inflater.inflate(com.cyleren.alvanix.R.layout.fragment_home, container, false)
        MainApplication.instance
            .systemCurrentTimeMilliSeconds = System.currentTimeMillis()
        val name:String? = arguments?.getString("name")
        // The header text comes from the "name" argument and may be null.
        homeActivity?.setCategoryScreenToolBarHeaderWithBackButton(name)

        return binding.root
    }

    /**
     * Handles each result for fullUrl as it stands when the result arrives, so a page request and
     * the base request both land here.
     */
    fun subscribeHomeUi(result: AlvanixResult<List<HomeUIModel>>) {
        AppLogsUtil.INSTANCE.i(
            AppConstant.LOG_TAG_NAME.HOME_FRAGMENT,
            "requesteUrl==" + fullUrl + " and result.status=" + result.status
        )

        when (result.status) {
            AlvanixResult.Status.ERROR -> {

                AppLogsUtil.INSTANCE.i(
                    SINGLE_SOURCE_OF_TRUTH_STRATEGY,
                    "Error In NewCategoryFragment== ${result.message}"
                )
                // Size before this result is applied; the error text appears only if nothing has
                // been loaded, e.g. a failed page 3 after 20 items leaves it hidden.
                val size: Int = homeAdapter?.arrListHomeUIModel?.size ?: 0
                AppDialogRepository.getInstance().dismiss()
                customSkeleton?.hide()
                noMorePostAvailable(size)
            }

            AlvanixResult.Status.LOADING -> {

                // Only the first, non-paged request of a visible fragment takes this branch, and
                // it only logs.
                when (isFragmentVisible && !fullUrl.contains("page")) {
                    true -> {
                        AppLogsUtil.INSTANCE.i(
                            AppConstant.LOG_TAG_NAME.HOME_FRAGMENT,
                            "loadDing Dialog display for requestsingurl==$fullUrl"
                        )
                        activity
                    }
                    else -> {}
                }
            }

            AlvanixResult.Status.SUCCESS -> {
                // Captured before setHomeAdapter adds the new batch, so it reflects what was
                // already shown.
                val size: Int = homeAdapter?.arrListHomeUIModel?.size ?: 0
                println(fullUrl)
                AppLogsUtil.INSTANCE.i(
                    AppConstant.LOG_TAG_NAME.HOME_FRAGMENT, "requesteUrl==" + fullUrl
                )
                result.data?.let {

                    // A non-empty list is appended; an empty list means there are no more pages.
                    when (it.size > 0) {
                        true -> {
                            setHomeAdapter(it)
                            AppLogsUtil.INSTANCE.i(
                                AppConstant.LOG_TAG_NAME.HOME_FRAGMENT,
                                "data get for requestsingurl==" + fullUrl + " and size " + arrListHomeUIModelInstanceVariable.size
                            )
                            if (isFragmentVisible && !fullUrl.contains("page")) {
                                AppLogsUtil.INSTANCE.i(
                                    AppConstant.LOG_TAG_NAME.HOME_FRAGMENT,
                                    "data get for requestsingurl==" + fullUrl
                                )
                                AppDialogRepository.getInstance().dismiss()
                            }
                        }

                        else -> {
                            // Stops further page requests in getPaginationUrl and hides the paging
                            // spinner.
                            shouldCallWS = false
                            binding.progressBar.visibility = View.GONE
                            noMorePostAvailable(size)
                        }
                    }
                } ?: run {
                    // A SUCCESS with null data is treated like an empty one for the message, but
                    // does not stop paging.
                    noMorePostAvailable(size)
                }
            }

            AlvanixResult.Status.NETWORK_NOT_AVAILABLE -> {
                // Only logged; the shimmer and any loaded items stay as they are.
                Log.d("NewCategoryFragment","NETWORK_NOT_AVAILABLE")
            }

            else -> {

            }
        }
    }


   /**
    * Builds a paged URL and observes it; with categoryUrl "sports" and page 2 it becomes
    * "E/sports?page=2". Because fullUrl now contains "page", subscribeHomeUi skips its dialog
    * handling for these results.
    */
   fun getPaginationUrl(pageNumberIndex:Int){
       when(shouldCallWS){
           true ->{
               binding.progressBar.visibility = View.VISIBLE
               fullUrl = "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}/${
                   categoryUrl
               }?page=$pageNumberIndex"
               AppLogsUtil.INSTANCE.i("indexforVSCROLL", "PaginationUrl==$fullUrl");
              // Each call adds a new observer bound to the fragment lifecycle.
              homeViewModel.getHomeData(fullUrl).observe(this){
                  subscribeHomeUi(it)
              }
           }
           false ->{
               binding.progressBar.visibility = View.GONE
           }
       }

   }

    /**
     * Chooses a layout from the paginator type found in the batch; the layout manager is set only
     * when the shared list is still empty, and later batches are only appended.
     */
    private fun setHomeAdapter(galleryListProvider: List<HomeUIModel>, itemCount: Int = -1) {

        hideMorePostNotAvailableTextView()
        try {
            when {
                CommonUtils.getVerticalPaginatorTypeIfAvailable(galleryListProvider.toMutableList()) == HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR_2x2 -> {
                    if (arrListHomeUIModelInstanceVariable.size == 0) {
                        // Two columns for the 2x2 paginator; the grid manager is kept so later
                        // batches can be passed to the adapter with it.
                        customGridLayoutManager = CustomGridLayoutManager(getInjectedActivity(), 2)
                        customGridLayoutManager?.setCustomGridLayoutManagerToRecylerview(
                            binding.recyclerview,
                            NewCategoryFragmentSetHomeAdapterClosure(this@NewCategoryFragment)
                        )
                        customSkeleton?.hide()
                    }
                    homeAdapter?.addArrayListToAdapter(
                        galleryListProvider, customGridLayoutManager
                    )
                    binding.progressBar.visibility = View.GONE
                }

                //Custom layout manager needs to set explicitly
                CommonUtils.getVerticalPaginatorTypeIfAvailable(galleryListProvider.toMutableList()) == HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR -> {
                    if (arrListHomeUIModelInstanceVariable.size == 0) {
                        val LayoutManager =
                            LinearLayoutManager(getInjectedActivity().applicationContext)
                        val customPaginationRecyclerViewScrollListener =
                            CustomPaginationRecyclerViewScrollListener(
                                LayoutManager,
                                NewCategoryFragmentSetHomeAdapterCustomPaginationRecyclerViewScrollListenerClosure(this)
                            )
                        // Attached only on the first batch, so further pages do not stack extra
                        // scroll listeners.
                        binding.recyclerview.addOnScrollListener(
                            customPaginationRecyclerViewScrollListener
                        )
                        binding.recyclerview.layoutManager = LayoutManager
                        customSkeleton?.hide()
                    }
                    homeAdapter?.addArrayListToAdapterForCommonPagination(
                        galleryListProvider
                    )

                }

                else -> {
                    if (arrListHomeUIModelInstanceVariable.size == 0) {
                        binding.recyclerview.layoutManager =
                            LinearLayoutManager(getInjectedActivity())
                        customSkeleton?.hide()
                        binding.progressBar.visibility = View.GONE
                    }
                    homeAdapter?.addArrayListToAdapterForHome(
                        galleryListProvider
                    )
                    // Returns before the common progress-bar hide below; in this branch the bar is
                    // hidden only on the first batch.
                    return
                }
            }
            binding.progressBar.visibility = View.GONE

        } catch (exception: Exception) {
            AppDialogRepository.getInstance().dismiss()
            customSkeleton?.hide()
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun noMorePostAvailable(size: Int) {
        // Only ever shows the message; hideMorePostNotAvailableTextView, called at the start of
        // setHomeAdapter, hides it again.
        if (size == 0) binding.errorMessageTextview.visible()
    }

    private fun hideMorePostNotAvailableTextView() {
        if (binding.errorMessageTextview.visibility == View.VISIBLE) {
            binding.errorMessageTextview.gone()
        }
    }

    /**
     * Resets fullUrl to the base URL, dropping any page part, then fetches again with the view's
     * lifecycle as owner.
     */
    private fun pullToRefresh() {
        fullUrl =
            if (isEmptyString(categoryUrl)) "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}" else "${MainApplication.instance.languageConfiguraion?.webApiEndpoint}${"/${categoryUrl}"}"

        when(arrListHomeUIModelInstanceVariable.size > 0){
            true ->{
                // Clearing the shared list empties the adapter's data too, and makes the next
                // batch take the first-batch path in setHomeAdapter.
                arrListHomeUIModelInstanceVariable.clear()
                homeAdapter?.notifyDataSetChanged()
                binding.recyclerview.removeAllViews()
                homeViewModel.getHomeData(fullUrl)
                    .observe(viewLifecycleOwner) { result ->
                        subscribeHomeUi(result)
                    }
                // The spinner is stopped as soon as the request is made, not when its result
                // arrives.
                binding.swipeView.isRefreshing = false
                return
            }
            else -> {}
        }

        // Reached only when the list was already empty, because the branch above returns, so each
        // refresh makes exactly one request.
        when(arrListHomeUIModelInstanceVariable.size == 0){
            true ->{
                homeViewModel.getHomeData(fullUrl)
                    .observe(viewLifecycleOwner) { result ->
                        subscribeHomeUi(result)
                    }
                binding.swipeView.isRefreshing = false
            }
            else -> {}
        }

    }

    override fun onRefresh() {
        curren_loadedtime = System.currentTimeMillis()
        // Integer minutes: after 90 s, 90000 / 60000 is 1 and the refresh is refused; after 150 s
        // it is 2 and the refresh runs and restarts the window.
        val minutes_diff = (curren_loadedtime - prev_loadedtime) / (1000 * 60)
        if (minutes_diff >= 2) {
            prev_loadedtime = curren_loadedtime
            pullToRefresh()
        } else {
            binding.swipeView.isRefreshing = false
        }
    }

    override fun onStart() {
        super.onStart()
        // The visible hint defaults to true, so a fragment that is never given a hint counts as
        // visible on start.
        if (userVisibleHint && userVisibleHint) {
            onVisible()
        }
    }

    override fun onStop() {
        super.onStop()
        onInVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisibleHint1 = isVisibleToUser
        // Before the fragment is resumed the change is only recorded, and onStart applies it
        // later.
        if (isResumed) {
            if (isVisibleToUser) {
                onVisible()
            } else {
                onInVisible()
            }
        }
    }

    fun onInVisible() {}

    fun onVisible() {
        isFragmentVisible = true
    }

    private fun showStickyAds() {
        val adCodeResponse = MainApplication.instance.adCodeResponse
        if (adCodeResponse != null) {
            // Only an explicit true enables the ad; a missing section or sticky entry counts as
            // off.
            val isEnabled = adCodeResponse.section?.sticky?.status == true
            if (isEnabled) {
                showStickyAd(adCodeResponse.section?.sticky!!.adUnitIs)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isListItemTapped = false
    }

    private fun showStickyAd(unitPath: String?) {
        // Loads only when the container is empty, so a repeated call does not add a second banner;
        // a non-HomeActivity host gets no ad.
        if (binding.adManagerAdView!!.childCount == 0 && homeActivity != null) {
            binding.adManagerAdView!!.visibility = View.VISIBLE
            MainApplication.instance.alvanixAdLoader.display320x50BannerAd(
                requireContext(),
                unitPath,
                binding.adManagerAdView, "", null
            )
        }
    }

    /**
     * Dispatches on the card's widget type; types not listed, or a null handler, do nothing, and
     * any exception from the handlers, such as a bad cast or index, is caught and printed.
     */
    override fun onClickHomeSectionCardItem(view: View?, handler: HomeClickHandler<*>?) {
        try {
            isListItemTapped = true
            when (handler?.mHomeCardNewsType) {
                HomeNewsWidgetID.TOP_MOBILE_BANNER_VIEW_PAGER -> onClickHomeTopViewPagerItem(
                    view, handler, handler.mItemPosition
                )

                HomeNewsWidgetID.VIDEO_CARD -> onClickVideoPhotoGalleryHomeSectionCard(
                    view, handler, handler.mItemPosition
                )

                HomeNewsWidgetID.SECTION_NEWS -> onClickArticleRowHomeSectionCard(
                    view, handler, handler.mItemPosition
                )

                HomeNewsWidgetID.PHOTO_GALLERY_CARD -> onClickVideoPhotoGalleryHomeSectionCard(
                    view, handler, handler.mItemPosition
                )

                HomeNewsWidgetID.VIDEO_CARD_VIEW_MORE -> performVideoCardViewMore(
                    view, handler, handler.mItemPosition
                )

                HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR -> onClickArticleRowHomeSectionCard(
                    view, handler, handler.mItemPosition
                )

                HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR_2x2 -> performPaginator2x2(
                    view, handler, handler.mItemPosition
                )

                HomeNewsWidgetID.BANNER_IFRAME -> onClickOnIframeBanner(
                    view, handler, handler.mItemPosition
                )
            }
        } catch (exception: Exception) {
            printException(exception)
        }
    }

    private fun performVideoCardViewMore(view: View?, handler: HomeClickHandler<*>, position: Int) {
        // Throws if the handler's model is not a list or the position is out of range; the
        // dispatcher's catch absorbs this.
        val sectionNewsRow = (handler.mResponseModel as MutableList<*>)[position] as HomeUIModel?
        val fireBaseModel = FireBaseModel()
        fireBaseModel.current_Language = languageName
        fireBaseModel.current_Screen = FIREBASEKEYS.HOME
        homeActivity?.let { fireBaseModel.current_Theme = CommonUtils.isDarkTheme(it) }
        fireBaseModel.source_ = FIREBASEKEYS.USER_ACTION
        fireBaseModel.subsequent_Interactions = FIREBASEKEYS.VIEWMORE
        fireBaseModel.destination_Url = FIREBASEKEYS.VIEWMORESCREEN
        fireBaseModel.destination_Type = FIREBASEKEYS.NA
        fireBaseModel.action_Type = FIREBASEKEYS.TAP
        fireBaseModel.logEventName =
            sectionNewsRow?.attributes?.TITLE?.uppercase() + FIREBASEKEYS.SECTION
        CommonUtils.insertFireBaseEvents(fireBaseModel, context)

        val arrList = sectionNewsRow?.horizentalViewArrayList
        // The target screen depends on the type of the row's first horizontal item; a null or
        // empty list logs the event but navigates nowhere.
        if (arrList != null && arrList.isNotEmpty()) {
            val type = arrList[0].type
            if (type == AppConstant.NewsType.VIDEO) {
                homeActivity?.addVideosFragment()
            } else if (type == AppConstant.NewsType.PHOTO_NEWS) {
                homeActivity?.addGalleryViewMoreFragment()
            }
        }
    }

    /**
     * Opens the tapped item, passing the URLs of the whole list and handler.mItemPosition as the
     * start index for article types.
     */
    private fun performPaginator2x2(view: View?, handler: HomeClickHandler<*>, position: Int) {
        val list = handler.mResponseModel as MutableList<HomeUIModel>?
        val homeUIModel = list?.get(position)

        val listOfUrls = CommonUtils.getUrlsListForHomeModel(list)
        val sectionNewsRow = homeUIModel?.sectionNewsRow
        val itemPosition = handler.mItemPosition

        val fireBaseModel = FireBaseModel()
        fireBaseModel.current_Language = languageName
        // For categoryName "Sports" the screen is "SportsCtg" and the event name is
        // "SportsCategory_Screen".
        fireBaseModel.current_Screen = "${sectionNewsRow?.categoryName}Ctg"
        fireBaseModel.source_ = FIREBASEKEYS.USER_ACTION
        fireBaseModel.subsequent_Interactions = "${AppConstant.NewsType.ARTICLE}${itemPosition}"
        sectionNewsRow?.mobileTitle?.let {
            fireBaseModel.destination_Url = CommonUtils.getFirst100CharsOfString(it)
        }
        fireBaseModel.destination_Type = sectionNewsRow?.type
        fireBaseModel.action_Type = FIREBASEKEYS.TAP
        fireBaseModel.logEventName = "${sectionNewsRow?.categoryName}Category_Screen"
        CommonUtils.insertFireBaseEvents(fireBaseModel, context)
        // Types not listed, or a null row, log the event without navigating.
        when (sectionNewsRow?.type) {
            AppConstant.NewsType.ARTICLE, AppConstant.NewsType.LIVE_BLOGS, AppConstant.NewsType.REVIEWS, AppConstant.NewsType.EDITORIAL -> {
                NavigationHelper.redirectToArticlePageNew(
                    homeActivity, listOfUrls, itemPosition
                )
            }

            AppConstant.NewsType.VIDEO -> {
                NavigationHelper.redirectToVideoPlayerForOthers(
                    homeActivity,
                    sectionNewsRow.urlPath,
                    sectionNewsRow.mainCategoryId
                )
            }

            AppConstant.NewsType.PHOTO_NEWS -> {
                moveToPhotoGallery(sectionNewsRow.urlPath)
            }
        }
    }

    private fun peformPaginator(view: View?, handler: HomeClickHandler<*>, position: Int) {
    }

    /**
     * Runs the click closure that matches the row's view type, then navigates using the URL list
     * and index it left behind.
     */
    private fun onClickArticleRowHomeSectionCard(view: View?, handler: HomeClickHandler<*>, position: Int) {
        val list = handler.mResponseModel as MutableList<HomeUIModel>?
        val homeUIModelObj = (handler.mResponseModel as MutableList<*>)[position] as HomeUIModel?
        // Filled in by the click closures: article urls and the tapped item's index in them
        val articles = AtomicReference<ArrayList<String>?>()
        val sectionNewsRow = homeUIModelObj?.sectionNewsRow

        // Starts at 0, so if the closure leaves it untouched the article page opens at index 0; a
        // null value skips article navigation.
        val itemPosition = AtomicReference<Int?>(0)
        // SECTION_NEWS rows use the first closure; every other row, such as the vertical list
        // paginator, uses the second.
        val clickAction: () -> Unit = if (homeUIModelObj?.viewType == HomeNewsWidgetID.SECTION_NEWS) {
            NewCategoryFragmentOnClickArticleRowHomeSectionCardClosure(
                homeUIModelObj, sectionNewsRow, articles, list, itemPosition, this, position
            )
        } else {
            NewCategoryFragmentOnClickArticleRowHomeSectionCardClosure2(
                articles, list, position, itemPosition, sectionNewsRow, this
            )
        }
        runCodeInTryCatch { clickAction() }

        when (sectionNewsRow?.type) {
            AppConstant.NewsType.ARTICLE, AppConstant.NewsType.LIVE_BLOGS, AppConstant.NewsType.REVIEWS, AppConstant.NewsType.EDITORIAL -> {
                if (itemPosition.get() != null) {
                    NavigationHelper.redirectToArticlePageNew(homeActivity, articles.get(), itemPosition.get())
                }
            }

            AppConstant.NewsType.VIDEO -> {
                NavigationHelper.redirectToVideoPlayerForOthers(homeActivity, sectionNewsRow.urlPath, sectionNewsRow.mainCategoryId)
            }

            AppConstant.NewsType.PHOTO_NEWS -> {
                moveToPhotoGallery(sectionNewsRow.urlPath)
            }
        }
    }

    private fun onClickOnIframeBanner(view: View?, handler: HomeClickHandler<*>, position: Int) {
        val list = handler.mResponseModel as MutableList<*>?

    }

    private fun onClickVideoPhotoGalleryHomeSectionCard(view: View?, handler: HomeClickHandler<*>, position: Int) {
        // The item must be an Article, otherwise the cast throws and the dispatcher's catch
        // absorbs it.
        val article = (handler.mResponseModel as MutableList<*>)[position] as Article

        runCodeInTryCatch {
            val fireBaseModel = FireBaseModel()
            fireBaseModel.current_Language = languageName
            fireBaseModel.current_Screen = "${article.categoryName}Category_Screen"
            fireBaseModel.current_Theme = currentTheme
            fireBaseModel.source_ = FIREBASEKEYS.USER_ACTION
            fireBaseModel.subsequent_Interactions = FIREBASEKEYS.GALLERY + position
            article.mobileTitle?.let {
                fireBaseModel.destination_Url = CommonUtils.getFirst100CharsOfString(it)
            }
            fireBaseModel.destination_Type = FIREBASEKEYS.GALLERY
            fireBaseModel.action_Type = FIREBASEKEYS.TAP
            fireBaseModel.logEventName =
                article.title?.uppercase() + FIREBASEKEYS.GALLERY_SECTION
            CommonUtils.insertFireBaseEvents(fireBaseModel, context)
        }
        when (article.type) {
            AppConstant.NewsType.VIDEO -> {
                // Passes the host activity, not homeActivity, to the video player.
                NavigationHelper.redirectToVideoPlayerForOthers(
                    activity, article.urlPath, article.mainCategoryId
                )
            }

            AppConstant.NewsType.PHOTO_NEWS -> {
                moveToPhotoGallery(article.urlPath)
            }

            // Articles, and any other type, are logged but not opened from this card.
            AppConstant.NewsType.ARTICLE -> {}
            else -> {}
        }
    }

    private fun onClickHomeTopViewPagerItem(view: View?, handler: HomeClickHandler<*>, position: Int) {
        // The whole carousel list supplies the URLs, so the article page can page through every
        // carousel item.
        val list = handler.mResponseModel as MutableList<Article>
        val article = (handler.mResponseModel as MutableList<*>)[position] as Article?
        val listOfUrls = CommonUtils.getUrlsOfArticles(list)
        runCodeInTryCatch {
            val fireBaseModel = FireBaseModel()
            fireBaseModel.current_Language = languageName
            fireBaseModel.current_Screen = "${article?.categoryName}Category_Screen"
            fireBaseModel.current_Theme = currentTheme
            fireBaseModel.source_ = FIREBASEKEYS.USER_ACTION
            fireBaseModel.subsequent_Interactions = "${AppConstant.NewsType.ARTICLE}${position}"
            article?.mobileTitle?.let {
                fireBaseModel.destination_Url = CommonUtils.getFirst100CharsOfString(it)
            }
            fireBaseModel.destination_Type = article?.type
            fireBaseModel.action_Type = FIREBASEKEYS.TAP
            fireBaseModel.logEventName = FIREBASEKEYS.IMAGE_CAROUSEL
            CommonUtils.insertFireBaseEvents(fireBaseModel, context)
        }
        var itemPositionInArray: Int? = null
        when (article?.type) {
            AppConstant.NewsType.ARTICLE, AppConstant.NewsType.LIVE_BLOGS, AppConstant.NewsType.REVIEWS, AppConstant.NewsType.EDITORIAL -> {
                // indexOf returns -1 when the URL is not in the list, and that value is passed on
                // unchanged.
                itemPositionInArray = listOfUrls?.indexOf(article.urlPath)
                NavigationHelper.redirectToArticlePageNew(
                    homeActivity, listOfUrls, itemPositionInArray
                )
            }

            AppConstant.NewsType.VIDEO -> {
                NavigationHelper.redirectToVideoPlayerForOthers(
                    homeActivity, article.urlPath, article.mainCategoryId
                )
            }

            AppConstant.NewsType.PHOTO_NEWS -> {
                moveToPhotoGallery(article.urlPath)
            }

            else -> {}
        }
    }


    private fun onClickMoreNewsHomeSectionCard(view: View?, handler: HomeClickHandler<*>, position: Int) {

    }

    private fun onClickSectionNewsHomeSectionCard(view: View?, handler: HomeClickHandler<*>, position: Int) {
    }

    /**
     * All gallery navigation in this class goes through here, with the OTHER intent key.
     */
    private fun moveToPhotoGallery(urlPath: String?) {
       NavigationHelper.redirectToGalleryPageWithUrl(
            homeActivity, urlPath, AppConstant.IntentKey.OTHER
        )
    }

}
