/*
 * Shows a horizontal row of trending topics and opens a search when one is tapped. After the view
 * is created, a coroutine on the IO dispatcher loads the language configuration, either from the
 * application object or by reading, decrypting and parsing an asset file. When it loads from the
 * asset, it caches the result back on the application. It then switches to the main thread, builds
 * the topics URL from that configuration, hands it to the view model and observes the resulting
 * LiveData. Each result goes to the custom scroll view together with a tag-click callback.
 */
package com.valsarix.trendingtopics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.google.gson.Gson
import com.garlero.activities.HomeActivity
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.extension.decrypt
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.model.config.AppConfiguaration
import com.valsarix.model.config.LangConfiguraion
import com.garlero.network.api.AlvanixResult
import com.valsarix.trendingtopics.model.TrendingTopicResponse
import com.valsarix.utility.AppLogsUtil
import com.valsarix.view.fragments.BaseFragment
import com.cyleren.alvanix.databinding.TrendingTopicFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrendingTopicFragment : BaseFragment() {


    lateinit var trendingTopicFragmentBinding: TrendingTopicFragmentBinding
    /**
     * Must be assigned before trendingTopicViewModel is first read, because the viewModels
     * delegate asks this factory when it is first accessed.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun getInjectedActivity(): KotlinBaseActivity {
        return activity as KotlinBaseActivity;
    }

    private var appConfig: AppConfiguaration? = null
    private var langConfiguraion: LangConfiguraion? = null
    private var JSON: String? = null
    private var languageName: String? = null
    /**
     * Resolved lazily; the first access is in hitTrendingTopicsApi, which runs after the IO
     * coroutine finishes.
     */
    private val trendingTopicViewModel: TrendingTopicViewModel by viewModels { viewModelFactory }
    private lateinit var mainApplication: MainApplication

    companion object {
        fun newInstance(): TrendingTopicFragment {
            return TrendingTopicFragment()
        }
    }

    /**
     * Runs on the IO dispatcher and expects mainApplication to be already set by
     * initilizeAppConfigInfo1, since it writes the parsed configuration back there.
     */
    private fun getConfigDataFromAssestsFolder() {
        AppLogsUtil.INSTANCE.i("fileEncryptionTag", "langConfiguraion==null execute in home")

        Utilities().also {
            JSON = it.readAndDisplayFileContentFromAssetsFolder(requireActivity().applicationContext)
        }
        // The asset content is decrypted before Gson parses it as AppConfiguaration.
        JSON = JSON!!.decrypt()
        appConfig = Gson().fromJson(JSON, AppConfiguaration::class.java)

        val accountId = SharedPreferenceHelper.getInstance(requireActivity().applicationContext).getAccountId()
        Utilities().also {
            // The stored account id is looked up in languageMetaInfo, and the returned index
            // selects the matching entry from the langConfiguraion list.
            val index = it.getTheIndexOfTheAccoountIdInArray(accountId, appConfig?.languageMetaInfo)
            langConfiguraion = appConfig?.langConfiguraion?.get(index)
        }
        // Caching on the application lets later fragments take the fast branch in
        // initilizeAppConfigInfo1 instead of rereading the asset.
        this.mainApplication.appConfiguration =this.appConfig;
        this.mainApplication.languageConfiguraion =this.langConfiguraion;
        languageName = langConfiguraion?.channelID
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        trendingTopicFragmentBinding = TrendingTopicFragmentBinding.inflate(inflater, container, false)

        return trendingTopicFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initilizeAppConfigInfo1()
        setFontSize()

    }

    private val LOG_TAG: String = "trendingTopicFragmentTag"

    fun resetTrendingTopicView() {
        AppLogsUtil.INSTANCE.infoWithThreadName(LOG_TAG, "resetTrendinTopicView called of TrendingTopicFrament")
        trendingTopicFragmentBinding.horizentScrollView.resetTrendingTopicView()
    }

    private fun handleResponse(result: AlvanixResult<TrendingTopicResponse>) {

        trendingTopicFragmentBinding.horizentScrollView.setTrendingTopics(result, this::addSearchFragementFromTags, trendingTopicFragmentBinding.linearLayout)

    }

    internal fun hitTrendingTopicsApi() {
        // The URL is null when either the language configuration or its endpoint is null. In that
        // case no URL is set, but the LiveData is still observed.
        val trendingTopicsUrl = langConfiguraion?.webApiEndpoint?.let { it + AppConstant.RequestApiEndPoint.TRENDING_TOPIC_LIST_ENDPOINT_URL }
        if (trendingTopicsUrl != null) {
            trendingTopicViewModel.setTrendingTopicUrl(trendingTopicsUrl)
        }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Every call
        // registers a further observer.
        trendingTopicViewModel.trendintTopicListLiveData.observe(viewLifecycleOwner, Observer { result ->
            handleResponse(result)
        })

    }

    private fun initilizeAppConfigInfo1() {

        AppLogsUtil.INSTANCE.infoWithThreadName(LOG_TAG, "called initilizeAppConfigInfo1");

        // IO dispatcher because the asset read, decryption and JSON parsing may run in this block.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            AppLogsUtil.INSTANCE.infoWithThreadName(LOG_TAG, "called          lifecycleScope.launch  ");


            // Must be set before either branch below, because both read from or write to this
            // field.
            this@TrendingTopicFragment.mainApplication= requireActivity().application as MainApplication
            this@TrendingTopicFragment.langConfiguraion = this@TrendingTopicFragment.mainApplication.languageConfiguraion

            if (this@TrendingTopicFragment.langConfiguraion != null) {
                AppLogsUtil.INSTANCE.i("fileEncryptionTag", "langConfiguraion!=null execute in home")

                languageName = langConfiguraion?.channelID

            } else {
                getConfigDataFromAssestsFolder()

            }


            // Observing LiveData and touching views require the main thread.
            withContext(Dispatchers.Main) {
                AppLogsUtil.INSTANCE.infoWithThreadName(LOG_TAG, "called  withContext ");

                hitTrendingTopicsApi()
            }

        }
        // Logged as soon as the coroutine is launched, usually before the configuration has
        // loaded.
        AppLogsUtil.INSTANCE.infoWithThreadName(LOG_TAG, "end of initilizeAppConfigInfo1");


    }

    /**
     * Casts the host to HomeActivity and passes false as the second argument when opening the
     * search.
     */
    fun addSearchFragementFromTags(searchTags: String) {
        (activity as HomeActivity).addSearchFragementFromTrendingTopic(searchTags, false)
    }
    fun setFontSize(){

        // Sizes the trending title using the home-screen trending-title size array.
        setFontSize(trendingTopicFragmentBinding.trendingTextView,HomeScreenFontSizeConstant.TRENDING_NEWS_TITLE_SIZEARRAY)

    }
}
