/*
 * Runs a screen where a new user picks interests from a server-supplied list before reaching the
 * home screen. Setup resolves the language configuration off the main thread, from the application
 * object or from an encrypted asset file, and builds the interest endpoint from it. It then
 * returns to the main thread, and the LiveData result fills the tag view. Each tag tap flips an
 * Interest's isSelected flag; a flow then rebuilds the selected list and id list and feeds the
 * continue-button handling. The continue button either skips or records the choices in analytics
 * and the database, then opens the home screen.
 */
package com.valsarix.userinterest

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppConstant.FIREBASEKEYS
import com.ixraro.utility.AppDialogRepository
import com.alvanix.pinpoint.AwsPinpointAnalyticsEvent
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.android.exoplayer2.PlaybackException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.garlero.activities.HomeActivity
import com.garlero.network.api.AlvanixResult
import com.valsarix.database.AlvanixDatabase
import com.valsarix.detailgallery.dataanalysis.DataAnalysis
import com.valsarix.detailgallery.dataanalysis.model.DataModel
import com.valsarix.exception.AlvanixException
import com.valsarix.extension.decrypt
import com.valsarix.extension.hide
import com.valsarix.extension.visible
import com.valsarix.model.config.AppConfiguaration
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.userinterest.categoryview.AlvanixUserInterestTagView
import com.valsarix.userinterest.mapper.UserIntrestUserIntrestEntityMapper
import com.valsarix.userinterest.model.Interest
import com.valsarix.userinterest.model.UserInterestResponse
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.getAttributeColor
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.KotlinBaseNetworkConnectivityObservationActivity
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityUserInterestBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.atomic.AtomicReference

class UserInterestActivity : KotlinBaseNetworkConnectivityObservationActivity(),
    AlvanixUserInterestTagView.TagClickListener<Interest> {
    val SUVARNA_APPLICATION_ID: String = "com.anopl.suvarnanews"


    lateinit var dataAnalysis: DataAnalysis


    lateinit var binding: ActivityUserInterestBinding
    /**
     * Must be set before onCreate runs, because initialize reads it to build the view model; a
     * lateinit read before assignment throws.
     */
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    private var appConfig: AppConfiguaration? = null
    lateinit var userInterestViewModel: UserInterestViewModel

    var tagView: AlvanixUserInterestTagView<Interest>? = null

    private var langConfiguraion: LangConfiguraion? = null
    /**
     * Assigned inside the IO coroutine in initilizeAppConfigInfo1, before
     * getConfigDataFromAssestsFolder can use it.
     */
    private lateinit var mainApplication: MainApplication


    private lateinit var JSON: String

    lateinit var userInterestToUserInterestEntityMapper: UserIntrestUserIntrestEntityMapper

    /**
     * Built by concatenating the web API endpoint and the user-interest path; subscribeObserver
     * requests nothing while it is null.
     */
    private var userInterestApiEndPoint: String? = null

    private var pushnotificationSiteIdentifier: String? = null

    private var languageName: String? = null


    lateinit var alvanixDatabase: AlvanixDatabase

    /**
     * Holds the last list from a successful response; each count pass reads its isSelected flags.
     */
    private var userInterestArrayList: List<Interest>? = null

    internal val USER_INTEREST_TAG = "userInterestTag"

    private fun backButtonHandling() {
        if (SUVARNA_APPLICATION_ID == "com.anopl.suvarnanews") {
            binding.userInterestId.backbtn.hide()
        } else {
            binding.userInterestId.backbtn.visible()
        }
    }

    /**
     * Fallback when the application holds no language configuration; it runs on the IO dispatcher
     * because it reads and decrypts an asset file. It parses the JSON into AppConfiguaration and
     * picks the language entry at the index returned for the stored account id. Both objects are
     * saved on mainApplication so later reads find them there and skip this path. It then sets the
     * same three fields that the non-null branch of initilizeAppConfigInfo1 sets.
     */
    private fun getConfigDataFromAssestsFolder() {
        AppLogsUtil.INSTANCE.i("fileEncryptionTag", "langConfiguraion==null execute in home")
        var utilities = Utilities()
        JSON = utilities.readAndDisplayFileContentFromAssetsFolder(applicationContext)
        JSON = JSON.decrypt()

        appConfig = Gson().fromJson(JSON, AppConfiguaration::class.java)
        val accountId = SharedPreferenceHelper.getInstance(this).getAccountId()
        var utilities1 = Utilities()
        var theIndexOfTheAccoountIdInArray =
            utilities1.getTheIndexOfTheAccoountIdInArray(accountId, appConfig?.getLanguageMetaInfo())

        langConfiguraion = appConfig?.getLangConfiguraion()?.get(theIndexOfTheAccoountIdInArray)
        // mainApplication must already be assigned here; initilizeAppConfigInfo1 sets it before
        // calling this method.
        mainApplication.appConfiguration = appConfig
        mainApplication.languageConfiguraion = langConfiguraion

        languageName = langConfiguraion?.getChannelID()

        userInterestApiEndPoint = langConfiguraion?.getWebApiEndpoint() + langConfiguraion?.getUserInterestUrl()

        pushnotificationSiteIdentifier = langConfiguraion?.getPushnotificationSiteIdentifier()
    }

    /**
     * These two lists are cleared and refilled on every run of the count flow, so they only mirror
     * the selection as of the last run.
     */
    internal val selectedUserInterestList: MutableList<Interest> by lazy(UserInterestActivitySelectedUserInterestListClosure2)
    private val userIds: ArrayList<String> by lazy(UserInterestActivityUserIdsClosure2)


    /**
     * Maps each request state to the loading dialog. LOADING shows it, SUCCESS hands the data on
     * (showUserInterstList dismisses it), and ERROR and NETWORK_NOT_AVAILABLE dismiss it and log.
     * Any other status changes nothing, so a visible dialog stays up.
     */
    private fun handleUerInterest(result: AlvanixResult<UserInterestResponse>) {
        when (result.status) {
            AlvanixResult.Status.LOADING -> {
                AppDialogRepository.getInstance().show(this)
            }

            AlvanixResult.Status.SUCCESS -> {
                showUserInterstList(result.data)
            }

            AlvanixResult.Status.ERROR,
            AlvanixResult.Status.NETWORK_NOT_AVAILABLE,
            -> {
                AppDialogRepository.getInstance().dismiss()
                Log.d("UserIntrestActivity", "Error")
            }

            else -> {
            }
        }
    }

    /**
     * The flow is cold, so building it here starts no work; it runs only when the closure launched
     * below collects it. Launching in lifecycleScope cancels that work when the activity is
     * destroyed.
     */
    private fun handlingForShowingSkipOrNextTextInButton() {
        // updates the continue button text from the number of selected interests
        val countHowManyUserInterestSelected = getCountHowManyUserInterestSelected()
        lifecycleScope.launch(
            block = UserInterestActivityHandlingForShowingSkipOrNextTextInButtonClosure(
                countHowManyUserInterestSelected,
                this
            )
        )
    }

    /**
     * binding must be assigned before this runs, because the click listeners are attached through
     * it.
     */
    private fun initialize() {
        AppLogsUtil.INSTANCE.infoWithThreadName(USER_INTEREST_TAG, "called initialize")

        userInterestViewModel = ViewModelProviders.of(this, viewModelProviderFactory).get(UserInterestViewModel::class.java)
        tagView = findViewById(R.id.userInterestTagView)
        tagView?.setClickListener(this)
        binding.userInterestId.continueButton.setOnClickListener { performNext() }
        binding.userInterestId.backbtn.setOnClickListener { performBack() }

        initilizeAppConfigInfo1()
    }

    /**
     * launch returns at once, so the end log below usually prints before the coroutine body
     * finishes. The body reads the language configuration on the IO dispatcher. If it is present
     * it derives channel id, endpoint and push site identifier from it; otherwise it loads
     * everything from the asset file. Only after these fields are set does it switch to the main
     * dispatcher and run the closure with this activity.
     */
    private fun initilizeAppConfigInfo1() {
        AppLogsUtil.INSTANCE.infoWithThreadName(USER_INTEREST_TAG, "called initilizeAppConfigInfo1")
        lifecycleScope.launch(Dispatchers.IO) {

            AppLogsUtil.INSTANCE.infoWithThreadName(USER_INTEREST_TAG, "called          lifecycleScope.launch  ")

            mainApplication = this@UserInterestActivity.application as MainApplication
            langConfiguraion = mainApplication.languageConfiguraion

            if (langConfiguraion != null) {
                AppLogsUtil.INSTANCE.i("fileEncryptionTag", "langConfiguraion!=null execute in home")
                languageName = langConfiguraion?.getChannelID()
                userInterestApiEndPoint = langConfiguraion?.getWebApiEndpoint() + langConfiguraion?.getUserInterestUrl()

                pushnotificationSiteIdentifier = langConfiguraion?.getPushnotificationSiteIdentifier()

            } else {
                getConfigDataFromAssestsFolder()
            }

            withContext(Dispatchers.Main, UserInterestActivityInitilizeAppConfigInfo1Closure1x1(this@UserInterestActivity))
        }
        AppLogsUtil.INSTANCE.infoWithThreadName(USER_INTEREST_TAG, "end of initilizeAppConfigInfo1")
    }


    /**
     * The preference flag is written before the home screen starts. finishAffinity then closes
     * this activity and those below it in the same task, so back from home does not return here.
     */
    private fun openHomeActivity() {
        storeUserIntestredInPreference()
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }


    private fun performBack() {

        finish()
    }



    /**
     * The branch is chosen by comparing the button's current text with the skip string. With
     * nothing selected, a skip sends the analytics event without an interest list and goes
     * straight home. Otherwise languageName must be known, or an AlvanixException is thrown.
     * userIds is passed as the count flow last left it.
     */
    private fun performNext() {

        if (binding.userInterestId.continueButton.text == resources.getString(R.string.skip_text)) {

            addUserInterestFirebaseEvents()
            openHomeActivity()
        } else {
            val languageName: String = languageName ?: throw AlvanixException(
                AppConstant.AppMessage.LANGUAGE_NAME_REQUIRED
            )

            performUserInterestAnalyticsEvent(
                languageName,
                userIds
            )
        }

    }

    /**
     * Order: Firebase event, Pinpoint event, database write, toast, then navigation. The database
     * write only launches a coroutine, so openHomeActivity can run before it completes.
     */
    private fun performUserInterestAnalyticsEvent(languageName: String, interestListName: ArrayList<String>) {

        addUserInterestFirebaseEvents(interestListName)
        AwsPinpointAnalyticsEvent.setUserInterestEvent(
            languageName,
            interestListName,
            pushnotificationSiteIdentifier
        )

        storeSelectedUserInterestInDatabase()

        Toast.makeText(this, AppConstant.AppMessage.USER_INTEREST_SUBMITED, Toast.LENGTH_LONG).show()

        openHomeActivity()
    }


    /**
     * The flag has already been toggled by onTagClick, so this only repaints the view to match it,
     * then recounts to refresh the button.
     */
    private fun performViewInversion(interest: Interest, view: TextView) {

        if (interest.isSelected) {

            view.setTextColor(
                getAttributeColor(
                    this,
                    R.attr.user_interest_screen_selected_tv_color
                )
            )
            view.setBackgroundResource(R.drawable.user_interest_category_selected_background)

        } else {

            view.setBackgroundResource(R.drawable.user_interest_category_non_selected_background)
            view.setTextColor(
                getAttributeColor(
                    this,
                    R.attr.user_interest_screen_non_selected_tv_color
                )
            )

        }

        handlingForShowingSkipOrNextTextInButton()

    }


    /**
     * The dialog is dismissed first, even when the response, its attributes or its list is null.
     * In those cases no tags are set and the stored list keeps its earlier value.
     */
    private fun showUserInterstList(response: UserInterestResponse?) {

        AppDialogRepository.getInstance().dismiss()
        response?.let {
            userInterestArrayList = it.attributes?.interestList
            userInterestArrayList?.let { userInterstList ->
                visibleViews(userInterstList)
                tagView?.setTags(userInterstList, UserInterestActivityShowUserInterstListClosure1x1x1())
            }

        }


    }

    /**
     * The coroutine runs in a standalone IO scope rather than lifecycleScope, so it is not
     * cancelled when the activity finishes right after. runCodeInTryCatch wraps only the launch
     * call, not the work inside the coroutine.
     */
    private fun storeSelectedUserInterestInDatabase() {
        runCodeInTryCatch {
            CoroutineScope(Dispatchers.IO).launch(
                block = UserInterestActivityStoreSelectedUserInterestInDatabaseClosure1x1(this@UserInterestActivity)
            )
        }


    }

    private fun storeUserIntestredInPreference() {
        SharedPreferenceHelper.getInstance(this).setUserInterestSelected(true)
    }


    /**
     * Nothing is requested when the endpoint is null. The observer is bound to this activity's
     * lifecycle, so LiveData delivers results only while the activity is at least started and
     * removes the observer on destroy.
     */
    internal fun subscribeObserver() {
        AppLogsUtil.INSTANCE.infoWithThreadName(USER_INTEREST_TAG, "called  subscribeObserver ")
        AppLogsUtil.INSTANCE.infoWithThreadName(USER_INTEREST_TAG, "userInterestApiEndPoint==$userInterestApiEndPoint ")
        userInterestApiEndPoint?.let { url ->

            val userInterest: LiveData<AlvanixResult<UserInterestResponse>>? =
                userInterestViewModel.getUserInterest(url)

            userInterest?.observe(this, Observer
            { userInterestResponse -> handleUerInterest(userInterestResponse) })

        }
    }


    /**
     * For an empty list the prompt, back button and continue button keep whatever visibility the
     * layout gives them.
     */
    private fun visibleViews(userInterstrestList: List<Interest>) {
        if (userInterstrestList.isNotEmpty()) {

            binding.userInterestId.selectYourInterestTextView.visible()
            backButtonHandling()
            binding.userInterestId.continueButton.visible()
        }
    }


    /**
     * The AtomicReferences act as mutable holders that the closure can overwrite. They start as an
     * empty string and NEXT, so if the closure fails inside runCodeInTryCatch those defaults are
     * what gets sent. A null argument, as on the skip path, is passed to the closure unchanged.
     */
    fun addUserInterestFirebaseEvents(interestSelectedArray: ArrayList<String>? = null) {
        val interestListString = AtomicReference<String?>("")
        val subSeqInter = AtomicReference<String?>(FIREBASEKEYS.NEXT)
        runCodeInTryCatch(
            block = UserInterestActivityAddUserInterestFirebaseEventsClosure(
                interestSelectedArray,
                subSeqInter,
                interestListString
            )
        )


        val dataMap = HashMap<String, Any?>()
        dataMap[FIREBASEKEYS.CURRENT_LANGUAGE] = languageName
        // screenName is set in onCreate before any tap can reach this method.
        dataMap[FIREBASEKEYS.CURRENT_SCREEN] = screenName
        dataMap[FIREBASEKEYS.CURRENT_THEME] = CommonUtils.isDarkTheme(this)
        dataMap[FIREBASEKEYS.SOURCE] = FIREBASEKEYS.NEW_INSTALL
        dataMap[FIREBASEKEYS.SUB_SEQ_INTER] = subSeqInter.get()
        // The interactions key is added only when the holder is non-null, and the value is passed
        // through getFirst100CharsOfString first.
        interestListString.get()?.let { interactions ->
            dataMap[FIREBASEKEYS.INTERACTIONS] = CommonUtils.getFirst100CharsOfString(interactions)
        }
        dataMap[FIREBASEKEYS.DESTINATION_URL] = FIREBASEKEYS.NA
        dataMap[FIREBASEKEYS.DESTINATION_TYPE] = FIREBASEKEYS.NA

          dataMap[FIREBASEKEYS.ACTION_TYPE] = FIREBASEKEYS.TAP

        val firebaseModel = DataModel(
            FIREBASEKEYS.INTEREST_SCREEN,
            dataMap
        )
        // dataAnalysis is lateinit and must be injected before the first button press, or this
        // line throws.
        dataAnalysis.provideData(firebaseModel)

    }


    /**
     * Each collection rebuilds both selection lists from the isSelected flags and emits how many
     * are selected. Example: interests a, b, c, d with b and d selected gives userIds [b, d] and
     * emits 2. A null or empty interest list emits 0. The work runs on the IO dispatcher because
     * of flowOn, and upstream exceptions go to the catch closure.
     */
    fun getCountHowManyUserInterestSelected() =
        flow {
            AppLogsUtil.INSTANCE.infoWithThreadName(USER_INTEREST_TAG, "called  flow ")

            // Clearing first keeps deselected items from lingering between runs; without it an
            // interest tapped twice would still be counted.
            selectedUserInterestList.clear()
            userIds.clear()

            userInterestArrayList?.forEach { interestData ->

                if (interestData.isSelected) {

                    userIds.add(interestData.id)
                    selectedUserInterestList.add(interestData)

                }
            }


            emit(selectedUserInterestList.size)


        }.catch(UserInterestActivityGetCountHowManyUserInterestSelectedFlowClosure2())
            .flowOn(Dispatchers.IO)


    /**
     * Player callbacks that this screen does not use are left empty.
     */
    override fun getPlayerPlayedDuration(playerDurationMillis: Long) {

    }

    /**
     * The dark or light mode call runs before super.onCreate and before the layout is inflated.
     * screenName is set before initialize so analytics events carry it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.settingDarkOrLightMode(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_interest)
        screenName = FIREBASEKEYS.INTEREST
        initialize()

        // Called again after initialize; visibleViews repeats this once the list arrives.
        backButtonHandling()

    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogsUtil.INSTANCE.infoWithThreadName(USER_INTEREST_TAG, "called onDestroy")
    }


    /**
     * Each player callback below builds the same eight-key bundle with SCREEN fixed to
     * "HomeActivity", then logs two Firebase events that differ only in name. runCodeInTryCatch
     * wraps each so a failure in logging does not escape the callback.
     */
    override fun onDestroyLiveTVFullScreenActivity() {

        runCodeInTryCatch {

            var bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)

            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)

            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LiveTv_close, bundle)
        }


    }

    override fun onLandScape() {

        runCodeInTryCatch {

            var bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LiveTVFullScreenActivity, bundle)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.VIDEO_LANDSCAPE, bundle)
        }


    }

    override fun onPlayerAdPause() {

        runCodeInTryCatch {

            var bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LIVE_AD_PAUSE, bundle)
        }


    }

    override fun onPlayerAdPlay() {
        runCodeInTryCatch {

            var bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LIVE_AD_PLAY, bundle)
        }


    }

    override fun onPlayerError(error: PlaybackException?) {

    }

    override fun onPlayerPause() {
        runCodeInTryCatch {

            var bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.VIDEO_PAUSE, bundle)
        }

    }

    override fun onPlayerPlay() {
        runCodeInTryCatch {

            var bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LIVE_PLAY_BACK, bundle)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.VIDEO_START, bundle)
        }


    }

    override fun onPortrait() {

        runCodeInTryCatch {

            var bundle = Bundle()
            bundle.putString(FIREBASEKEYS.SCREEN, "HomeActivity")
            bundle.putString(FIREBASEKEYS.VIDEOSOURCE, FIREBASEKEYS.LIVETV)
            bundle.putString(FIREBASEKEYS.SUBSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.VIDEOSECTION, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.SOURCE, FIREBASEKEYS.USER_ACTION)
            bundle.putString(FIREBASEKEYS.PLAYER_RELATED, FIREBASEKEYS.VIDEO_ERROR)
            bundle.putString(FIREBASEKEYS.VIDEO_REF_ID, FIREBASEKEYS.NA)
            bundle.putString(FIREBASEKEYS.ACTION_TYPE, FIREBASEKEYS.LIVE_TV_PLAY)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.LiveTVFullScreenActivity, bundle)
            FirebaseAnalytics.getInstance(this).logEvent(FIREBASEKEYS.VIDEO_PORTRAIT, bundle)
        }


    }

    override fun onPreRollAdStarted(state: Ad?) {
    }

    /**
     * The tap toggles the model flag before repainting, so performViewInversion and the following
     * count pass both see the new state.
     */
    override fun onTagClick(userInterest: Interest, view: TextView) {
        userInterest.isSelected = !userInterest.isSelected
        performViewInversion(userInterest, view)
    }


}
