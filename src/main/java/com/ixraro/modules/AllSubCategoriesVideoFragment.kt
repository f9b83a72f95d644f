/*
 * Shows a category's videos in one RecyclerView, with the mode chosen from the fragment arguments.
 * If the "childcatdata" list has entries, it lists those subcategories vertically through
 * ChildVideosScreenAdapter. If the list is empty, it shows a two-column grid of video items,
 * fetched page by page from the old web API. The scroll listener and getCategoryAllVideos share
 * pageIndex and the loading flag, which together control when the next page is requested.
 * onCreateView must run before onViewCreated, because it sets mActivity, language and
 * langConfiguraion.
 */
package com.ixraro.modules

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.MainApplication
import com.ixraro.Utilities
import com.ixraro.adapter.ChildVideosScreenAdapter
import com.ixraro.adapter.SubCategoryAllVideosAdapter
import com.ixraro.api.RequestJsonMaker
import com.ixraro.apiArticles.ApiInterface
import com.ixraro.apiArticles.CmsApiclinet
import com.ixraro.responsemodel.Item
import com.ixraro.responsemodel.VideosResponse
import com.ixraro.videomodel.SubCategory
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import com.garlero.activities.HomeActivity
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.utility.AppLogsUtil
import com.cyleren.alvanix.R

import java.net.URLEncoder

class AllSubCategoriesVideoFragment : Fragment() {
    private lateinit var mActivity: HomeActivity
    private var mVideosRecylvw: RecyclerView? = null
    private var subCategoryArrayList: ArrayList<SubCategory>? = ArrayList()
    private var parentCategoryName: String? = null
    private val videoItems: ArrayList<Item> = ArrayList()
    /**
     * Next page number to request, starting at 1; each request uses the current value and then
     * increments it.
     */
    private var pageIndex = 1
    /**
     * True when the scroll listener may request another page; the listener clears it before a
     * request and a successful response sets it back.
     */
    private var loading = true
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var pastVisiblesItems: Int = 0
    private var subCategoryAllVideosAdapter: SubCategoryAllVideosAdapter? = null
    private var url: String? = null
    private var langConfiguraion: LangConfiguraion? = null
    private var language: String? = null
    private var gridLayoutManager: GridLayoutManager? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.videos_main_vp_item, container, false)
        mVideosRecylvw = view.findViewById(R.id.videos_screen_reclvw)
        // The hosting activity must be a HomeActivity, or this cast throws.
        mActivity = activity as HomeActivity
        language = mActivity.languageName
        langConfiguraion = MainApplication.instance.languageConfiguraion
        return view

    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are required, and the "childcatdata" entry must be present; an empty list
        // selects the paged grid mode.
        val bundle: Bundle = arguments!!
        parentCategoryName = bundle.getString("parentcategoryname")

        subCategoryArrayList =
                (bundle.getSerializable("childcatdata") as ArrayList<SubCategory>?)!!
        if (subCategoryArrayList != null && subCategoryArrayList!!.size != 0) {
            val linearLayoutManager = LinearLayoutManager(mActivity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mVideosRecylvw?.layoutManager = linearLayoutManager
            mVideosRecylvw?.adapter = ChildVideosScreenAdapter(subCategoryArrayList!!, mActivity, parentCategoryName)
            Utilities().addGoogleAnalyticsDataLog(
                    mActivity,
                    "$language:VideoCategory:$parentCategoryName"
            )
        } else {
            subCategoryAllVideosAdapter = SubCategoryAllVideosAdapter(
                    videoItems, mActivity, parentCategoryName,
                    mActivity.languageName
            )
            Utilities().addGoogleAnalyticsDataLog(mActivity, "$language:VideoSubCategory:$parentCategoryName")
            // The trailing slash makes the endpoint usable as a Retrofit base URL.
            url = langConfiguraion!!.oldWebApiEndpoint + "/"
            gridLayoutManager = GridLayoutManager(mActivity, 2)
            gridLayoutManager!!.orientation = GridLayoutManager.VERTICAL
            mVideosRecylvw!!.layoutManager = gridLayoutManager
            mVideosRecylvw!!.adapter = subCategoryAllVideosAdapter
            mVideosRecylvw!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        visibleItemCount = gridLayoutManager!!.childCount
                        totalItemCount = gridLayoutManager!!.itemCount
                        pastVisiblesItems = gridLayoutManager!!.findFirstVisibleItemPosition()
                        // Caps paging at page 4: page 1 loads at start, and scrolling requests
                        // pages 2, 3 and 4 until pageIndex reaches 5.
                        if (loading && pageIndex < 5) {
                            // Fires when the last item is visible; for example, 6 visible children
                            // starting at position 14 of 20 items gives 6 + 14 >= 20.
                            if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                                loading = false
                                AppLogsUtil.INSTANCE.i("IsReached", "Last Item Wow !")
                                getCategoryAllVideos(pageIndex++)
                            }
                        }
                    }
                }
            })
            // Loads page 1 at once without clearing loading, leaving pageIndex at 2.
            getCategoryAllVideos(pageIndex++)
        }
    }

    /**
     * Builds the request JSON from page, category name and account id, URL-encodes it and sends it
     * as the only argument. If building or encoding throws, the empty string is sent instead.
     */
    private fun getCategoryAllVideos(page: Int) {
        var encodedJSON = ""
        try {
            encodedJSON = RequestJsonMaker.getVideoArticleModuleBasedOnCatageory(
                    page,
                    parentCategoryName,
                    langConfiguraion!!.accountId
            ).toString()
            encodedJSON = URLEncoder.encode(encodedJSON, "UTF-8")
        } catch (ignored: Exception) {
        }
        val apiInterface =
                CmsApiclinet(url).retrofit
                        .create(ApiInterface::class.java)
        apiInterface.getAllSubCategoryVideos(encodedJSON)
                .enqueue(object : Callback<VideosResponse?> {
                    override fun onResponse(
                            call: Call<VideosResponse?>,
                            response: Response<VideosResponse?>
                    ) {
                        // With no body, such as on an error status, it returns with loading still
                        // false, so scrolling requests no further pages.
                        val articleList = response.body() ?: return
                        // Appends rather than replaces, so each page adds to the grid below the
                        // earlier ones.
                        videoItems.addAll(articleList.items)
                        subCategoryAllVideosAdapter!!.notifyDataSetChanged()
                        loading = true
                    }

                    override fun onFailure(
                            call: Call<VideosResponse?>,
                            t: Throwable
                    ) {
                        // loading is left unchanged here, so after a failed scroll-triggered
                        // request no more pages are fetched.
                        call.cancel()
                    }
                })
    }
}
