/*
 * Shows a paged list of photo-news search results with a skeleton placeholder, scroll-triggered
 * loading of further pages, and banner and interstitial ads driven by the app-wide ad
 * configuration. onCreateView inflates the binding, reads the language configuration, and builds
 * the search URL. It then sets up the adapter, skeleton and scroll listener, and requests page 1
 * through the view model. Each response reaches subScribeOnSearchUI, which appends results to the
 * shared list behind the adapter. The shouldCallWS flag keeps page requests one at a time: it is
 * cleared while a page is in flight and set again on success, error or network failure. An empty
 * page clears it for good.
 */
package com.valsarix.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MainApplication
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppDialogRepository
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.garlero.activities.KotlinBaseActivity
import com.garlero.network.api.AlvanixResult
import com.valsarix.adapter.SearchResultsAdapter
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.search.SearchArticle
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.viewmodel.GalleryListViewModel
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.FragmentGalleryViewmoreBinding

class GalleryViewMoreFragment : BaseFragment() {
    private var binding: FragmentGalleryViewmoreBinding? = null
    val TAG = "GalleryFragmentTag"
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Must be assigned before onCreateView runs, because createTheSearchUrl calls lazyLoad, which
     * reads this factory; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var galleryListViewModel: GalleryListViewModel
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisiblesItems = 0
    private var homeActivity: HomeActivity? = null
    /**
     * Number of the last page requested; 0 before any request, and pre-incremented at each request
     * so the first URL asks for page 1.
     */
    private var currentpageIndex = 0
    private var langConfiguraion: LangConfiguraion? = null
    private var language: String? = null
    var searchUrl = ""
    /**
     * The adapter holds this same list, so results are appended in place and the adapter is told
     * to refresh rather than being rebuilt.
     */
    private val searchModelList: MutableList<SearchArticle> = ArrayList()
    var searchAdpater: SearchResultsAdapter? = null
    /**
     * Gate for page requests: the scroll listener only fires a request while this is true, so two
     * requests for successive pages never overlap.
     */
    private var shouldCallWS = true
    var userVisibleHint1 = false
    lateinit var mLinearLayoutManager : LinearLayoutManager
    private var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null
    var isFragmentVisible = false

    override fun getInjectedActivity(): KotlinBaseActivity {
        return activity as KotlinBaseActivity
    }

    override fun lazyLoad() {

    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before createTheSearchUrl, since list setup and the skeleton use
        // binding?.articlesList; with a null binding those safe calls would do nothing.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_viewmore, container, false)
        homeActivity = getInjectedActivity() as HomeActivity
        homeActivity?.setGalleryListToolBarHeaderWithBackButton("Gallery")

        // Configuration is read before the URL is built because createTheSearchUrl concatenates
        // its endpoint and search path.
        langConfiguraion = MainApplication.instance.languageConfiguraion
        language = langConfiguraion?.channelID
        createTheSearchUrl()


        val adCodeResponse = MainApplication.instance.adCodeResponse
        if (adCodeResponse != null) {
           // The interstitial is requested only when the photo interstitial status is true, which
           // also means photo and interstitial are non-null for the !! on the next line.
           if( adCodeResponse.photo?.interstitial?.status == true){
               pubMaticinitrestileAdLoaded(adCodeResponse.photo?.interstitial!!.adUnitIs)
           }
        }

        // Sticky Ads :
        if (binding?.adManagerAdView != null && binding?.adManagerAdView?.childCount == 0) {
            val adCodeResponse = MainApplication.instance.adCodeResponse
            if (adCodeResponse != null) {
                if (adCodeResponse.section?.sticky?.status == true) {
                    showStickyAd(adCodeResponse.section?.sticky!!.adUnitIs)
                }
            }
        }

        // End Ads :
        if (binding?.adManagerAdViewBottom != null && binding?.adManagerAdViewBottom?.childCount == 0) {
            val adCodeResponse = MainApplication.instance.adCodeResponse
            if (adCodeResponse != null) {
                if (adCodeResponse.section?.end?.status == true) {
                    showAd(adCodeResponse.section?.end?.adUnitIs)
                }
            }
        }

        return binding?.root
    }

    private fun createTheSearchUrl() {
        // Base URL without a page; each request appends PAGE plus the page number to it.
        searchUrl = langConfiguraion?.webApiEndpoint + langConfiguraion?.searchUrl + "?type=" + AppConstant.SEARCH_TYPES.PHOTO_NEWS_TYPE
        initializeAdapterAndShowShimmer()
        // Pre-increment: currentpageIndex goes from 0 to 1 before the URL is built, so the first
        // request is for page 1.
        lazyLoad(searchUrl + AppConstant.SEARCH_TYPES.PAGE + ++currentpageIndex)

        // One analytics event is logged for each time this view is created.
        val bundle = Bundle()
        bundle.putString(AppConstant.FIREBASEKEYS.SCREEN, "Galleryviewmore")
        bundle.putString(AppConstant.FIREBASEKEYS.SUBSECTION, AppConstant.FIREBASEKEYS.NA)
        bundle.putString(AppConstant.FIREBASEKEYS.VIDEOSECTION, AppConstant.FIREBASEKEYS.NA)
        bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.logEvent(AppConstant.FIREBASEKEYS.GALLERY, bundle)

    }

    private fun showStickyAd(galeryStiakAdID: String?) {
        val llAdView = binding?.adManagerAdView
        if (llAdView != null && llAdView.childCount == 0) {
            llAdView.visibility = View.VISIBLE
            // Loads a 320x50 banner into the top container through the app-wide ad loader.
            MainApplication.instance.alvanixAdLoader.display320x50BannerAd(requireActivity(), galeryStiakAdID, llAdView, "", null)
        }
    } // Sticky Ads

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initializeAdapterAndShowShimmer() {
        // The adapter is built over searchModelList itself, so later addAll calls show up after a
        // notify.
        searchAdpater = SearchResultsAdapter(getInjectedActivity(), searchModelList, "", "")
        mLinearLayoutManager = LinearLayoutManager(activity)
        binding?.articlesList?.layoutManager = mLinearLayoutManager
        binding?.articlesList?.setHasFixedSize(true)
        binding?.articlesList?.itemAnimator = DefaultItemAnimator()
        binding?.articlesList?.addItemDecoration(DividerItemDecoration(binding?.articlesList?.context, DividerItemDecoration.VERTICAL))

        // Shows 10 placeholder rows in the list until hide() is called. That happens on the first
        // non-empty, empty or null-data result, or on an error; searchAdpater is the adapter shown
        // afterwards.
        skeletonScreen = Skeleton.bind(binding?.articlesList)
            .adapter(searchAdpater)
            .shimmer(false)
            .angle(20)
            .frozen(false)
            .duration(600)
            .count(10)
            .load(R.layout.item_skeleton_news)
            .show()


        binding?.articlesList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a load; upward or horizontal movement is
                // ignored.
                if (dy > 0) { //check for scroll down
                    if (shouldCallWS) {
                        visibleItemCount = mLinearLayoutManager.childCount
                        totalItemCount = mLinearLayoutManager.itemCount
                        pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition()
                        if (shouldCallWS) {
                            // Caps paging at page 8: with index 7 the check passes and the request
                            // is for page 8; at 8 no further request is made.
                            if (currentpageIndex < 8) {
                                // End-of-list test. With 5 visible rows, first visible position 15
                                // and 20 items in total, 5 + 15 >= 20 triggers the next page.
                                if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                                    // Closed before the request so the burst of scroll events that
                                    // follows does not queue duplicate pages.
                                    shouldCallWS = false
                                    AppLogsUtil.getINSTANCE().i("IsReached", "Last Item Wow !$currentpageIndex")
                                    binding?.progressWheel?.visibility = View.VISIBLE
                                    val nextPageUrl = searchUrl + AppConstant.SEARCH_TYPES.PAGE + ++currentpageIndex
                                    AppLogsUtil.getINSTANCE().i("IsReached", "Last Item Wow !$currentpageIndex")

                                    lazyLoad(nextPageUrl)
                                }
                            }
                        }
                    }
                }
            }
        }
        )
    }

    fun lazyLoad(searchStringWithUrl: String) {
        AppLogsUtil.getINSTANCE().i("IsReached", searchStringWithUrl)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so repeated calls
        // return the same instance.
        galleryListViewModel = ViewModelProviders.of(this, viewModelFactory).get(
            GalleryListViewModel::class.java
        )
        // Each page call registers another observer, with this fragment as lifecycle owner, on the
        // LiveData that getGalleryListData returns.
        galleryListViewModel.getGalleryListData(searchStringWithUrl).observe(
            this, { searchModelAlvanixResource: AlvanixResult<ArrayList<SearchArticle>?> ->
                subScribeOnSearchUI(
                    searchModelAlvanixResource
                )
            })
    }

    fun subScribeOnSearchUI(modelAlvanixResource: AlvanixResult<ArrayList<SearchArticle>?>) {
        when (modelAlvanixResource.status) {
            AlvanixResult.Status.SUCCESS -> {
                val data = modelAlvanixResource.data
                if (data != null) {
                    // Captured before addAll, so the closure below gets the pre-append count; for
                    // example, 10 rows before a 10-item page that brings the list to 20.
                    val itemCount = searchAdpater?.itemCount
                    if (data.isNotEmpty()) {
                        skeletonScreen?.hide()
                        searchModelList.addAll(data)
                        // Redraws the whole list rather than only the appended range.
                        searchAdpater?.notifyDataSetChanged()
                        binding?.progressWheel?.visibility = View.GONE

                        // Reopens the gate so the next scroll to the end can fetch the following
                        // page.
                        shouldCallWS = true
                        runCodeInTryCatch { GalleryViewMoreFragmentSubScribeOnSearchUIClosure1x1(itemCount, this).invoke() }
                    } else {
                        // An empty page leaves the gate closed, so scrolling makes no further
                        // requests.
                        shouldCallWS = false
                        binding?.progressWheel?.visibility = View.GONE
                        skeletonScreen?.hide()
                        // The empty-result message is shown only when the very first page is
                        // empty; data.size is 0 here, so noMorePostAvailable shows it.
                        if (currentpageIndex == 1) {
                            noMorePostAvailable(data.size)
                        }
                    }
                } else {
                    // With null data, the message appears only if nothing has been loaded so far.
                    noMorePostAvailable(searchModelList.size)
                }
            }
            AlvanixResult.Status.LOADING -> {
                if (isFragmentVisible && !searchUrl.contains("page")) {
                    activity
                }
            }
            // The gate is reopened but currentpageIndex keeps its increment. For example, if page
            // 3 fails, the next scroll to the end requests page 4.
            AlvanixResult.Status.ERROR -> runCodeInTryCatch { AppDialogRepository.getInstance().dismiss()
                binding?.progressWheel?.visibility = View.GONE
                shouldCallWS = true
                skeletonScreen?.hide()
                modelAlvanixResource.message
            }
            // Same gate and page-number behaviour as the error branch; the progress wheel is
            // hidden.
            AlvanixResult.Status.NETWORK_NOT_AVAILABLE -> {
                Log.d("GalleryViewMoreFragment", "NETWORK_NOT_AVAILABLE")
                binding?.progressWheel?.visibility = View.GONE
                shouldCallWS = true
            }
        }
    }

    /**
     * Shows the error text only when the size is 0; any other size leaves the screen unchanged.
     */
    private fun noMorePostAvailable(size: Int) {
        if (size == 0) {
            binding?.let {
                skeletonScreen?.hide()
                it.errorMessageTextview.visibility = View.VISIBLE
            }
        }
    }

    fun onInVisible() {

    }

    /**
     * Only ever set to true here; the LOADING branch reads it.
     */
    fun onVisible() {
        isFragmentVisible = true
    }

    override fun onStart() {
        super.onStart()
        if (userVisibleHint && userVisibleHint) {
            onVisible()
        }
    }

    /**
     * Before the fragment is resumed, visibility is not forwarded here; onStart then calls
     * onVisible when the hint is set.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        userVisibleHint1 = isVisibleToUser
        if (isResumed) {
            // fragment is resumed
            if (isVisibleToUser) {
                onVisible()
            } else {
                onInVisible()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; all setup happens in onCreateView.
         */
        fun newInstance(): GalleryViewMoreFragment {
            return GalleryViewMoreFragment()
        }
    }

    /**
     * Hands the interstitial to the app-wide ad loader with the configured unit ID.
     */
    private fun pubMaticinitrestileAdLoaded(adUnitID: String?) {
        MainApplication.instance.alvanixAdLoader.displayInterstialAd(requireActivity(), adUnitID)

    }

    /**
     * Initialises Mobile Ads, then loads an Ad Manager interstitial and shows it as soon as it
     * loads.
     */
    private fun initrestileAdLoaded(adUnitID: String?) {
        MobileAds.initialize(requireActivity()) { }
        val adRequest = AdManagerAdRequest.Builder().build()
        mAdManagerInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.")
                // Clearing the reference after dismissal means a later show needs a fresh load.
                mAdManagerInterstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mAdManagerInterstitialAd = null
                super.onAdFailedToShowFullScreenContent(adError)
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
            }

            override fun onAdImpression() {
                Log.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdClicked() {
                Log.d(TAG, "Ad was clicked.")
            }
        }
        AdManagerInterstitialAd.load(requireActivity(), adUnitID.toString(), adRequest, object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "@@##$adError")
                mAdManagerInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                Log.d(TAG, "loaded")
                // Stored and shown right away in the load callback; the else branch only logs.
                mAdManagerInterstitialAd = interstitialAd
                if (mAdManagerInterstitialAd != null) {
                    mAdManagerInterstitialAd?.show(requireActivity())
                } else {
                    Log.d(TAG, "The interstitial ad wasn't ready yet.")
                }
            }
        })
    }

    /**
     * Loads a 300x250 banner into the bottom container, guarded like the sticky ad so each
     * container gets at most one.
     */
    private fun showAd(galeryStiakAdID: String?) {
        val llAdView1 = binding?.adManagerAdViewBottom
        if (llAdView1 != null && llAdView1.childCount == 0) {
            llAdView1.visibility = View.VISIBLE
            MainApplication.instance.alvanixAdLoader.display300x250BannerAd(requireActivity(), galeryStiakAdID, llAdView1, "", null)
        }
    }
}
