/*
 * Shows paged search results for one search type in a RecyclerView. onCreateView reads the type
 * and query from the arguments and builds a base URL from the language configuration. It then
 * creates the adapter behind a skeleton placeholder and requests page 1 through SearchViewModel.
 * subScribeOnSearchUI handles each result by appending items to searchModelList, which the adapter
 * also holds. Scrolling down to the end asks for the next page, up to page 8. The shouldCallWS
 * flag allows only one page request in flight at a time, and currentpageIndex counts the pages
 * requested so far.
 */
package com.valsarix.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MainApplication
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.IntentKey
import com.ixraro.utility.AppConstant.JsonKey
import com.ixraro.utility.AppConstant.SEARCH_TYPES
import com.ixraro.utility.AppDialogRepository
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.valsarix.utility.runCodeInTryCatch
import com.garlero.activities.KotlinBaseActivity
import com.garlero.network.api.AlvanixResult
import com.valsarix.adapter.SearchResultsAdapter
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.search.SearchArticle
import com.valsarix.utility.AppLogsUtil
import com.valsarix.viewmodel.SearchViewModel
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.FragmentSearchResultNewBinding

class SearchResultFragment : BaseFragment() {
    private var searchText: String? = null
    private var pastVisiblesItems: Int = 0
    private var totalItemCount: Int = 0
    private var visibleItemCount: Int = 0
    lateinit var mLinearLayoutManager: LinearLayoutManager
    private val TAG: String = SearchResultFragment::class.java.simpleName
    private var fragmentType: String? = null
    var searchUrl: String = ""
    /**
     * The adapter is given this same list, so items added here show up after notifyDataSetChanged
     * without a new adapter.
     */
    private var searchModelList: MutableList<SearchArticle> = ArrayList()
    var userVisibleHint1 = false
    var isFragmentVisible = false

    var searchAdpater: SearchResultsAdapter? = null

    private var language: String? = null
    private var langConfiguraion: LangConfiguraion? = null

    private var binding: FragmentSearchResultNewBinding? = null
    private lateinit var searchViewModel: SearchViewModel
    /**
     * Pre-incremented just before each request, so the first request asks for page 1 and the value
     * always equals the last page requested.
     */
    private var currentpageIndex = 0
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Builds searchUrl from the configured endpoint, the search path, the key and the query, and
     * adds a type filter for every type except ALL. It then starts the first load.
     */
    private fun createTheSearchUrl() {
        if (fragmentType == SEARCH_TYPES.ALL) {
            searchUrl =
                langConfiguraion?.webApiEndpoint + langConfiguraion?.searchUrl + AppConstant.SEARCH_TYPES.SEARCH_KEY + searchText
        } else if (fragmentType == SEARCH_TYPES.NEWS) {
            searchUrl = langConfiguraion?.webApiEndpoint + langConfiguraion?.searchUrl + SEARCH_TYPES.SEARCH_KEY +
                    searchText + SEARCH_TYPES.TYPE + SEARCH_TYPES.ARTICLE_TYPE
        } else if (fragmentType == SEARCH_TYPES.VIDEO) {
            searchUrl = langConfiguraion?.webApiEndpoint + langConfiguraion?.searchUrl + SEARCH_TYPES.SEARCH_KEY +
                    searchText + SEARCH_TYPES.TYPE + SEARCH_TYPES.VIDEO_NEWS_TYPE
        } else if (fragmentType == SEARCH_TYPES.GALLERY) {
            searchUrl = langConfiguraion?.webApiEndpoint + langConfiguraion?.searchUrl + SEARCH_TYPES.SEARCH_KEY +
                    searchText + SEARCH_TYPES.TYPE + SEARCH_TYPES.PHOTO_NEWS_TYPE
        }
        initializeAdapterAndShowShimmer()
        // The adapter must exist before the request, because results are appended through
        // searchAdpater; for example the first call loads searchUrl + PAGE + 1.
        lazyLoad(searchUrl + SEARCH_TYPES.PAGE + ++currentpageIndex)
    }

    companion object {
        fun newInstance(): SearchResultFragment {
            return SearchResultFragment()
        }
    }

    /**
     * Puts searchAdpater on searchModelList, adds a vertical divider and a skeleton, and installs
     * the infinite-scroll listener that requests later pages.
     */
    private fun initializeAdapterAndShowShimmer() {
        searchAdpater =
            SearchResultsAdapter(
                getInjectedActivity(),
                searchModelList,
                fragmentType,
                searchText
            )
        mLinearLayoutManager = LinearLayoutManager(activity)
        binding?.articlesList?.layoutManager = mLinearLayoutManager
        binding?.articlesList?.setHasFixedSize(true)
        //item animator
        binding?.articlesList?.itemAnimator = DefaultItemAnimator()
        binding?.articlesList?.let {
            it.addItemDecoration(
                DividerItemDecoration(
                    it.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // Shows 10 shimmer-free placeholder rows from item_skeleton_news until hide() is called,
        // which puts searchAdpater in place on the list.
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
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reacts only to downward scrolls and only while no page request is pending.
                if (dy > 0 && shouldCallWS) {
                    visibleItemCount = mLinearLayoutManager.childCount
                    totalItemCount = mLinearLayoutManager.itemCount
                    pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition()
                    // Example: 5 visible children with the first at position 15 and 20 items in
                    // total gives 5 + 15 >= 20, so the next page loads; once currentpageIndex
                    // reaches 8 no more pages are requested.
                    if (shouldCallWS && currentpageIndex < 8 && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // Cleared before the request so that further scroll events cannot send a
                        // duplicate; a SUCCESS with items sets it back.
                        shouldCallWS = false
                        AppLogsUtil.INSTANCE.i("IsReached", "Last Item Wow !" + currentpageIndex)
                        binding?.progressWheel?.visibility = View.VISIBLE
                        var newUrl = searchUrl + SEARCH_TYPES.PAGE + ++currentpageIndex
                        AppLogsUtil.INSTANCE.i("IsReached", "Last Item Wow !" + currentpageIndex)
                        lazyLoad(newUrl)
                    }
                }
            }
        })
    }

    /**
     * Shows the error text only when size is 0 and hides the skeleton first; any other size leaves
     * the view unchanged.
     */
    private fun noMorePostAvailable(size: Int) {
        if (size == 0) {
            binding?.let {
                skeletonScreen?.hide()
                it.errorMessageTextview.visibility = View.VISIBLE
            }
        }
    }

    override fun getInjectedActivity(): KotlinBaseActivity {
        // Throws if the fragment is detached (the `!!`) or if the host is not a KotlinBaseActivity
        // (the cast).
        return (activity as KotlinBaseActivity?)!!
    }


    override fun lazyLoad() {

    }

    /**
     * The provider returns the same fragment-scoped SearchViewModel on each call, and the LiveData
     * returned for this URL is observed with the fragment as its lifecycle owner; viewModelFactory
     * must be set before this runs, or the lateinit access throws.
     */
    fun lazyLoad(searchStringWithUrl: String) {
        AppLogsUtil.INSTANCE.i("IsReached", searchStringWithUrl)
        searchViewModel = ViewModelProviders.of(this, viewModelFactory)[SearchViewModel::class.java]
        searchViewModel.getSearchData(searchStringWithUrl).observe(this, Observer { event ->
            subScribeOnSearchUI(event)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_search_result_new, container, false
            )
        // Arguments are read here, so they must be set before the view is created.
        this.fragmentType = (arguments?.getString(JsonKey.TYPE))
        this.searchText = (arguments?.getString(IntentKey.SEARCHTEXT))
        langConfiguraion = MainApplication.instance.languageConfiguraion
        language = langConfiguraion?.channelID
        // The first search starts when the view is created, whether or not the page is visible
        // yet.
        createTheSearchUrl()
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    fun onInVisible() {
    }

    override fun onStart() {
        super.onStart()
        // Marks the fragment visible on start if it was already flagged visible to the user.
        if (userVisibleHint && userVisibleHint) {
            onVisible()
        }
    }

    fun onVisible() {
        isFragmentVisible = true
    }

    /**
     * Visibility changes are passed on only while resumed; before that, onStart handles them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisibleHint1 = isVisibleToUser
        if (isResumed) {
            if (isVisibleToUser) {
                onVisible()
            } else {
                onInVisible()
            }
        }
    }

    /**
     * Gate shared by the scroll listener and the result handler: false while a page is loading and
     * after an empty or failed page.
     */
    private var shouldCallWS = true
    fun subScribeOnSearchUI(result: AlvanixResult<ArrayList<SearchArticle>>) {
        when (result.status) {
            AlvanixResult.Status.SUCCESS -> {
                result.data?.let { result ->
                    val originalSize = searchAdpater?.itemCount
                    if (!result.isNullOrEmpty()) {
                        skeletonScreen?.hide()
                        searchModelList.addAll(result)
                        searchAdpater?.notifyDataSetChanged()
                        binding?.progressWheel?.visibility = View.GONE
                        shouldCallWS = true
                        // Example: with 10 items before and 10 added, the list scrolls to position
                        // 6; failures from the scroll are caught and swallowed.
                        runCodeInTryCatch(block = {
                            originalSize?.let { num ->
                                runCodeInTryCatch(block = {
                                    AppLogsUtil.INSTANCE.i("Movingposition", "Before" + originalSize)
                                    mLinearLayoutManager.scrollToPosition(num - 4)
                                    AppLogsUtil.INSTANCE.i("Movingposition", "After" + searchAdpater?.itemCount)
                                })
                            }
                        })
                    } else {
                        // An empty page ends paging, and the no-results message appears only if
                        // that empty page was page 1.
                        shouldCallWS = false
                        binding?.progressWheel?.visibility = View.GONE
                        skeletonScreen?.hide()
                        if (currentpageIndex == 1) {
                            noMorePostAvailable(result.size)
                        }
                    }
                } ?: run {
                    // A null payload shows the message only if nothing has been loaded yet.
                    noMorePostAvailable(searchModelList.size)
                }
            }
            AlvanixResult.Status.LOADING -> {
                if (isFragmentVisible && !searchUrl.contains("page")) {
                    activity
                }
            }
            // Hides the progress and skeleton and dismisses the shared dialog; shouldCallWS stays
            // false, so a failed page stops further paging.
            AlvanixResult.Status.ERROR -> {
                runCodeInTryCatch(block = {
                    AppDialogRepository.getInstance().dismiss()
                    binding?.progressWheel?.visibility = View.GONE
                    skeletonScreen?.hide()
                    result.message
                })
            }
            AlvanixResult.Status.NETWORK_NOT_AVAILABLE -> {
                // Only logs, leaving the skeleton, the progress wheel and shouldCallWS as they
                // were.
                Log.d("DetailedVideoPlayer", "NETWORK_NOT_AVAILABLE")
            }
            else -> {
            }
        }
    }

}
