package com.ixraro.prelaunch

import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.customcomponents.EqualSpacingItemDecoration
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppDialogRepository
import com.alvanix.pinpoint.AwsPinPointInfo
import com.alvanix.pinpoint.utils.removeNotification
import com.comscore.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valsarix.database.AppExecutors
import com.valsarix.database.AlvanixDatabase
import com.valsarix.database.entities.AlvanixConfig
import com.valsarix.extension.decrypt
import com.valsarix.model.config.AppConfiguaration
import com.valsarix.model.config.LanguageMetaInfo
import com.valsarix.userinterest.UserInterestActivity
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.ComScoreUtility
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.getAttributeColor
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.nio.charset.StandardCharsets

class SelectLanguageActivity : AppCompatActivity() {
    private var recyclerView: RecyclerView? = null
    private var tappedPosition = -1
    private var languageMetaInfoList: List<LanguageMetaInfo>? = null
    private var sharedPreferenceHelper: SharedPreferenceHelper? = null
    private var appConfiguration: AppConfiguaration? = null
    private var continueButton: TextView? = null
    private var selectedLanguageMetaInfo: LanguageMetaInfo? = null

    private var mainApplication: MainApplication? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    // this function is used to add firebase event for language selection
    fun addLanguageSelectionFireBaseEvent(languageName: String, continueBtnClick: String) {
        mFirebaseAnalytics?.apply {
            runCodeInTryCatch {
                val selectedLanguageNameBundle = Bundle()
                selectedLanguageNameBundle.apply {
                    putString(
                        AppConstant.LANGUAGE_SELECTION_FIREBASE.LANGUAGE_TAPPED,
                        languageName
                    )
                    putString(
                        AppConstant.LANGUAGE_SELECTION_FIREBASE.LANGUAGE_CONFIRMATION,
                        languageName
                    )
                    putString(
                        AppConstant.LANGUAGE_SELECTION_FIREBASE.CONTINUE,
                        continueBtnClick
                    )
                }
                logEvent(
                    AppConstant.LANGUAGE_SELECTION_FIREBASE.LANGUAGE_SELECTION,
                    selectedLanguageNameBundle
                )
            }
        }
    }

    private fun enableComscoreInit() {
        ComScoreUtility.comScoreInitEvent(this)
    }


    companion object {
        const val ATLEAST_ONE_LANGUAGE_SELECTION_MESSAGE = "Choose 1 language before tapping on Continue"
        fun StreamToString(`is`: InputStream?): String {
            if (`is` == null) {
                return ""
            }
            // Copy the stream into a string as UTF-8 text
            val writer: Writer = StringWriter()
            val buffer = CharArray(1024)
            val reader: Reader = BufferedReader(InputStreamReader(`is`, StandardCharsets.UTF_8))
            var read: Int
            while (reader.read(buffer).also { read = it } != -1) {
                writer.write(buffer, 0, read)
            }
            return writer.toString()
        }
    }

    /**
     * For reading the assests Json
     */
    private fun readAndDisplayFileContentFromAssetsFolder(): String {
        var jsonData = ""

        try {


            val fileName = "filename : encrypted_config1.json"

            println(fileName)

            var inputString: String

            //read from assets
            val inputStream = assets.open("encrypted_config1.json", AssetManager.ACCESS_BUFFER)
            inputString = StreamToString(inputStream)
            jsonData = inputString

            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return jsonData
    }

    private var JSON: String? = null
    private fun getConfigDataFromAssestsFolder(): String? {
        // encrypted json  of config data
        AppLogsUtil.INSTANCE.i(
            "fileEncryptionTag",
            "langConfiguraion==null execute in home"
        )
        val utilities = Utilities()

        JSON = utilities.readAndDisplayFileContentFromAssetsFolder(applicationContext)
        JSON = JSON?.decrypt()

        return JSON
    }

    private fun showToast(toastMessage: String?) {
        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(
                this, toastMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun getSharedPreferenceHelper(): SharedPreferenceHelper? {
        return sharedPreferenceHelper
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.settingDarkOrLightMode(this)
        setContentView(R.layout.activity_select_language)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        enableComscoreInit()
        mainApplication = MainApplication.instance

        appConfiguration = mainApplication!!.appConfiguration
        /**
         * If the app configuration is not available yet, read it from the assets.
         */
        if (appConfiguration == null) {


            JSON = getConfigDataFromAssestsFolder()

            val gson = Gson()
            appConfiguration = gson.fromJson(JSON, AppConfiguaration::class.java)
        }

        languageMetaInfoList = appConfiguration!!.languageMetaInfo

        recyclerView = findViewById(R.id.list_view)

        val mLayoutManager = GridLayoutManager(applicationContext, 2)
        recyclerView?.layoutManager = mLayoutManager

        recyclerView?.addItemDecoration(EqualSpacingItemDecoration(6, 1))
        setRecyclerViewData()

        //set selected language data and redirect to next page
        continueButton = findViewById<TextView>(R.id.continue_button)
        if (continueButton != null) {
            continueButton!!.setOnClickListener(View.OnClickListener {
                if (selectedLanguageMetaInfo == null || !selectedLanguageMetaInfo!!.tapped) {
                    showToast(ATLEAST_ONE_LANGUAGE_SELECTION_MESSAGE)
                } else {
                    AppDialogRepository.getInstance().show(this@SelectLanguageActivity)
                    if (tappedPosition != -1) {
                        AppDialogRepository.getInstance().show(this@SelectLanguageActivity)
                        AppExecutors.getInstance().diskIO().execute(Runnable {
                            val appConfigDao = AlvanixDatabase.getInstance(this@SelectLanguageActivity).configDao()
                            val alvanixConfig = AlvanixConfig()

                            if (JSON != null) {
                                alvanixConfig.url = AppConstant.DB_KEYS.APP_CONFIG
                                alvanixConfig.responseJson = JSON.toString()
                                appConfigDao.insert(alvanixConfig)
                            }

                            alvanixConfig.url = AppConstant.DB_KEYS.SELECTED_LANGUAGE_POSITION
                            alvanixConfig.responseJson = "" + tappedPosition
                            appConfigDao.insert(alvanixConfig)

                            val langConfiguraion = appConfiguration!!.langConfiguraion!![tappedPosition]!!
                            mainApplication!!.setLanguageConfiguartion(langConfiguraion)

                            sharedPreferenceHelper = SharedPreferenceHelper.getInstance(applicationContext)
                            sharedPreferenceHelper?.setFirstTimeLaunchTag(false)

                            val pinPointSiteId = langConfiguraion.channelID
                            AwsPinPointInfo.setNewSiteIdInEndPointProfile(pinPointSiteId)

                            removeNotification(applicationContext)
                            sharedPreferenceHelper?.setAccountId(langConfiguraion.accountId)
                            sharedPreferenceHelper?.setAppcode(langConfiguraion.channelID)

                            runCodeInTryCatch {
                                langConfiguraion.language?.let { languageName ->
                                    addLanguageSelectionFireBaseEvent(
                                        languageName,
                                        AppConstant.LANGUAGE_SELECTION_FIREBASE.YES
                                    )
                                }
                            }

                            AppDialogRepository.getInstance().dismiss()
                            startActivity(
                                Intent(
                                    this@SelectLanguageActivity,
                                    UserInterestActivity::class.java
                                )
                            )
                            overridePendingTransition(0, 0)
                        })

                    } else {
                        Toast.makeText(
                            this@SelectLanguageActivity,
                            "Select language and proceed.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        ComScoreUtility.comScorePauseEvent()
    }

    override fun onResume() {
        super.onResume()
        ComScoreUtility.comScoreResumeEvent()
        try {

            Analytics.notifyEnterForeground()
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SelectLanguageActivity)
        } catch (e: Exception) {
        }

    }

    fun setRecyclerViewData() {
        recyclerView!!.itemAnimator = DefaultItemAnimator()
        recyclerView!!.adapter = ListAdapter()
    }


    fun setSharedPreferenceHelper(sharedPreferenceHelper: SharedPreferenceHelper?) {
        this.sharedPreferenceHelper = sharedPreferenceHelper
    }

    inner class ListAdapter : RecyclerView.Adapter<ListAdapter.MyViewHolder>() {

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val languageMetaInfo = languageMetaInfoList!![position]
            if (languageMetaInfo.tapped) {
                holder.selectionIcon.visibility = View.VISIBLE
                holder.languageName.setBackgroundResource(R.drawable.language_select)
                holder.languageName.setTextColor(Color.parseColor("#ffffff"))
                holder.selectionIcon.setImageResource(R.drawable.button_selected_icon)


            } else {
                holder.languageName.setBackgroundResource(R.drawable.button_unselected_bg)
                holder.languageName.setTextColor(
                    getAttributeColor(
                        this@SelectLanguageActivity,
                        R.attr.bodyTextColor
                    )
                )
                holder.selectionIcon.visibility = View.GONE
            }

            holder.languageName.text = languageMetaInfo.regLangTitle
            holder.languageButton.setOnClickListener {
                val tap = languageMetaInfo.tapped
                tappedPosition = if (tap) {
                    -1
                } else {
                    position
                }
                languageMetaInfo.tapped = !tap
                if (continueButton != null) {
                    continueButton!!.setBackgroundColor(
                        getAttributeColor(
                            this@SelectLanguageActivity,
                            R.attr.continue_btn_col
                        )
                    )
                }
                selectedLanguageMetaInfo = languageMetaInfo

                for (i in languageMetaInfoList!!.indices) {
                    if (position != i) {
                        languageMetaInfoList!![i].tapped = false
                    }
                }
                recyclerView!!.adapter!!.notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            // Create a new view.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.button_selection_item, parent, false)
            return MyViewHolder(v)
        }

        inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var languageName: TextView
            var selectionIcon: ImageView
            var languageButton: RelativeLayout

            init {
                languageName = v.findViewById(R.id.language_name)
                selectionIcon = v.findViewById(R.id.selection_icon)
                languageButton = v.findViewById(R.id.language_button)
            }
        }

        override fun getItemCount(): Int {
            return languageMetaInfoList!!.size
        }
    }

}
