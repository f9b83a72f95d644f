/*
 * Runs the settings screen, which keeps push-notification and dark-mode preferences, opens the
 * information web pages, shows the font-size and diagnostic dialogs, and logs user taps to
 * analytics. In onCreate the theme is applied before the views are built, preferences are read
 * into fields, and then listeners, text sizes and the optional coach-mark tour are set up, in that
 * order. The language and currentTheme fields feed every analytics event. A settings-changed flag
 * in SharedPreferenceHelper, set when dark mode is toggled, makes leaving the screen restart
 * HomeActivity on a fresh task. Toggling dark mode recreates the activity, so onCreate runs again
 * with the new mode.
 */
package com.ixraro.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.exception.MyExceptionHandler
import com.ixraro.privacypolicy.PrivacyPolicyActivity
import com.ixraro.utility.AppConstant
import com.alvanix.pinpoint.AwsPinPointInfo
import com.alvanix.pinpoint.clipboard.AppClipboardManagerUtils
import com.alvanix.pinpoint.clipboard.AppInfo
import com.alvanix.pinpoint.clipboard.DiagnosticInformation
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.valsarix.coachmarks.showcaseview.MaterialShowcaseSequence
import com.valsarix.coachmarks.showcaseview.MaterialShowcaseView
import com.valsarix.coachmarks.showcaseview.ShowcaseConfig
import com.valsarix.extension.put
import com.valsarix.extension.setFontSize
import com.valsarix.extension.showDialogFragment
import com.valsarix.fontsize.FontTypeConstant
import com.valsarix.fontsize.screenfontsizeconstant.SetttingUnderHamburgerMenuFontSizeConstant.APP_VERSION_NUMBER_RIGHT_MOST_APPEARING_TEXT_SIZE_ARRAY
import com.valsarix.fontsize.screenfontsizeconstant.SetttingUnderHamburgerMenuFontSizeConstant.LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY
import com.valsarix.fontsize.screenfontsizeconstant.SetttingUnderHamburgerMenuFontSizeConstant.LIST_ITEMS__APPEARING_UNDER_SETTINGS_THE_WORD_NEXT_TO_THE_LEFT_MOST_WORD_SIZE_ARRAY
import com.valsarix.fontsize.screenfontsizeconstant.SetttingUnderHamburgerMenuFontSizeConstant.SETTINGS_APPEARING_ON_TOP_LEFT_SIDE_SIZE_ARRAY
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.ComScoreUtility
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.getAttributeColor
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.fragments.ClipBoardDialogFragment
import com.suke.widget.SwitchButton
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivitySettingsBinding
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity() {
    private var root: ScrollView? = null
    /**
     * Looked up by id in onCreate and null if the layout lacks it, which the later null checks
     * allow for; it is also the target of the second coach mark.
     */
    var nightModeSwitch: SwitchButton? = null
    private var toolBar: Toolbar? = null
    private var sharedPreferenceHelper: SharedPreferenceHelper? = null
    /**
     * App code from preferences, null until onCreate; it is sent with analytics and push opt-in
     * calls, and both clipboard paths do nothing while it is null.
     */
    var language: String? = null
    /**
     * Starts as the ON constant and is overwritten by the push toggle listener, which then passes
     * it as the analytics event name.
     */
    private var isPushNotificationOn = AppConstant.FIREBASEKEYS.PUSHNOTIFICATION_TOGGLE_On
    /**
     * Replaced in onCreate by CommonUtils.isDarkTheme and sent with every analytics event, so it
     * records the theme the screen was created with.
     */
    var currentTheme = AppConstant.DARK_LIGHT_THEME.LIGHT



    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySettingsBinding


    /**
     * Also reached through the toolbar back button. When a setting changed, HomeActivity is
     * started with NEW_TASK and CLEAR_TASK so the whole stack is rebuilt under the new preferences
     * instead of returning to the old home instance.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (SharedPreferenceHelper.getInstance(this).isTheSettingsChanged) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        finish()
    }

    /**
     * Public entry point; it hands the chosen progress value and this activity to the closure
     * object and runs it inside runCodeInTryCatch.
     */
    fun addFireBaseEventsOnFontsizeChange(currentFontSizeProgress: Int) = runCodeInTryCatch {
       SettingsActivityAddFireBaseEventsOnFontsizeChangeClosure(currentFontSizeProgress, this).invoke()
    }

    /**
     * The listener is bound to this activity and passed into the dialog builder, which is shown
     * under the fixed tag "FontSizeDialogFragmentTag".
     */
    private fun showChangeFontSizeDialog() {
        val fontChangeListener = SettingsActivityShowChangeFontSizeDialogFontChangeListenerClosure(this)
        showDialogFragment("FontSizeDialogFragmentTag",
            SettingsActivityShowChangeFontSizeDialogClosure(fontChangeListener))
    }

    val FRAGMENT_TAG = "dialog"
    /**
     * Any fragment already holding the tag is removed in the same transaction that shows the new
     * one, so at most one dialog carries this tag. addToBackStack lets Back undo the transaction.
     * When language is null no fragment is built and the transaction is never committed.
     */
    private fun showClipBoardDialog() {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag(FRAGMENT_TAG)
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment = language?.let { ClipBoardDialogFragment.newInstance(it, "0", sharedPreferenceHelper?.isPushEnabled, MainApplication.instance.appConfiguration?.feedbackEmail) }
        newFragment?.show(ft, FRAGMENT_TAG)
    }


    /**
     * Collects the version-name flow in lifecycleScope, so each emitted value overwrites the label
     * and collection stops when the activity is destroyed.
     */
    private fun setAppVersionName() {
        val alvanixVersionName = AppInfo.getAlvanixAppVersionNameByFlow(this)
        lifecycleScope.launch {
            alvanixVersionName.collect { versionName ->
                binding.appVersionNameTextView.text = versionName
            }
        }

    }

    private fun setFontTypeValue() {
        // The stored font type position indexes FONT_TYPE_ARRAY directly, so a position outside
        // the array throws.
        binding.changeDisplaySizeValueTextview.text =
            MainApplication.instance.selectedFontTypePosition.let { FontTypeConstant.FONT_TYPE_ARRAY[it] }
    }

    /**
     * Public so the size can be reapplied after a change. The title, the row labels, the value
     * label and the version label each take their own size array, and the font type label text is
     * refreshed last.
     */
    fun setSelectedFontSizeForAllTextView() {
        binding.settingTextView.setFontSize(SETTINGS_APPEARING_ON_TOP_LEFT_SIDE_SIZE_ARRAY)
        binding.changeDisplaySizeTextView.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.pushNotificationTextView.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.aboutusTextView.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.contactUsTextView.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.disclaimerTextView.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.termsOfUseTextView.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.privacyPolicyTextView.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.versionTextView.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.copyDiagnosticTextView.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.darkThemeTextview.setFontSize(LIST_ITEMS__APPEARING_UNDER_ON_TOP_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.changeDisplaySizeValueTextview.setFontSize(LIST_ITEMS__APPEARING_UNDER_SETTINGS_THE_WORD_NEXT_TO_THE_LEFT_MOST_WORD_SIZE_ARRAY)
        binding.appVersionNameTextView.setFontSize(APP_VERSION_NUMBER_RIGHT_MOST_APPEARING_TEXT_SIZE_ARRAY)
        setFontTypeValue()
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before inflation, so the stored light or dark mode
        // applies to the views created below.
        CommonUtils.settingDarkOrLightMode(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        currentTheme= CommonUtils.isDarkTheme(this)


        // The layout supplies its own toolbar and back button, so the default action bar is
        // hidden.
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        enableComscoreInit()
        Utilities().addGoogleAnalyticsDataLog(this, "SettingsActivity")
        // The later non-null assertions in onCreate rely on getInstance returning a helper.
        sharedPreferenceHelper = SharedPreferenceHelper.getInstance(applicationContext)
        language = sharedPreferenceHelper!!.appCode
        toolBar  = findViewById(R.id.toolbar)
        root = findViewById(R.id.root_setting)

        binding.backbtn.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        nightModeSwitch =findViewById(R.id.nightMode)

        val pushToggle = findViewById<SwitchButton>(R.id.pushswitch)!!
        // The saved state is set before the listener is attached, so restoring it fires no opt-in
        // call or analytics event.
        pushToggle.isChecked = sharedPreferenceHelper!!.isPushEnabled


        // On each change it saves the new state, reports the opt-in or opt-out with the language,
        // and logs an event named by the ON or OFF constant.
        pushToggle.setOnCheckedChangeListener { _, isChecked ->
                sharedPreferenceHelper!!.setPushStatus(isChecked)
                sendOptInAndOutEvent(isChecked)
                isPushNotificationOn = if (isChecked) AppConstant.FIREBASEKEYS.PUSHNOTIFICATION_TOGGLE_On else AppConstant.FIREBASEKEYS.PUSHNOTIFICATION_TOGGLE_Off

                addFireBaseEvent(isPushNotificationOn)
            }

        // Five rows and the display-size row share onClickListener1, which dispatches on the view
        // id.
        findViewById<View>(R.id.privacy)!!.setOnClickListener(onClickListener1)
        findViewById<View>(R.id.aboutus)!!.setOnClickListener(onClickListener1)
        findViewById<View>(R.id.disclaimer)!!.setOnClickListener(onClickListener1)
        findViewById<View>(R.id.contactus)!!.setOnClickListener(onClickListener1)
        findViewById<View>(R.id.termsofuse)!!.setOnClickListener(onClickListener1)
        binding.changeDisplaySizeRelativeLayout.setOnClickListener(onClickListener1)


        binding.clipBoardLayout.setOnClickListener(View.OnClickListener {
            performCopyDiagnosticInformationInClipBoard()
        })

        setAppVersionName()
        if (nightModeSwitch != null) {
            // The switch is checked before its listener exists, for the same reason as the push
            // toggle.
            nightModeSwitch!!.isChecked = sharedPreferenceHelper!!.isDarkModeEnabled
        }
        // The event is logged with the theme from before the switch, because currentTheme changes
        // only when recreate reruns onCreate. The flag makes onBackPressed restart HomeActivity,
        // and the preference must be saved before recreate so that settingDarkOrLightMode reads
        // the new value.
        nightModeSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                addFireBaseEvent("ChgToDarkTheme")
            } else {
                addFireBaseEvent("ChgToLightTheme")
            }
            SharedPreferenceHelper.getInstance(this).setIsTheSettingsChanged(true)
            sharedPreferenceHelper?.setDarkMode(isChecked)
            recreate()
        }

        setSelectedFontSizeForAllTextView()

        presentShowcaseSequence()
        // Replaces the process-wide default uncaught-exception handler with one built around this
        // activity, each time onCreate runs.
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler(this))

    }


    /**
     * The tour runs only when coach marks were not skipped globally and dark mode is off; a null
     * helper makes both comparisons false, so nothing is shown.
     */
    private fun presentShowcaseSequence() {
        runCodeInTryCatch {
            if ((sharedPreferenceHelper?.isSkippedCoachMarksGlobally == false) && (sharedPreferenceHelper?.isDarkModeEnabled == false))
                {
                val config = ShowcaseConfig()
                config.setDelay(500)

                val sequence = MaterialShowcaseSequence(this, "settingscsreen")
                // Dismissing the second coach mark sends the user back to the home screen
                sequence.setOnItemDismissedListener { _, position ->
                    if (position == 1) {
                        val intent = Intent(this@SettingsActivity, HomeActivity::class.java)
                        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        setResult(2, intent)
                        finish()
                    }
                }

                sequence.setConfig(config)
                // First item: highlights the change-display-size row with a rectangle and waits
                // 1000 ms.
                sequence.addSequenceItem(
                    MaterialShowcaseView.Builder(this)
                        .setTarget(binding.changeDisplaySizeRelativeLayout)
                        .setDismissText(getString(R.string.got_it))
                        .setTitleText(getString(R.string.howtochangefontsize))
                        .setContentText(getString(R.string.tap_on_change_display_area))
                        .setDismissText(getString(R.string.got_it))
                        .setTopRightArrow()
                        .setSkipText(getString(R.string.skip_text))
                        .setDismissTextColor(this.getAttributeColor(R.attr.red_text_color))
                        .setDelay(1000)
                        .renderOverNavigationBar()
                        .withRectangleShape(true)
                        .build()
                )

                // Second item: highlights the dark-mode switch with a circle.
                sequence.addSequenceItem(
                    MaterialShowcaseView.Builder(this)
                        .setTarget(nightModeSwitch)
                        .setTitleText(getString(R.string.enable_dark_theme))
                        .setContentText(getString(R.string.move_slider_to_right))
                        .setTopRightArrow()
                        .setDismissText(getString(R.string.got_it))
                        .setSkipText(getString(R.string.skip_text))
                        .setDismissTextColor(this.getAttributeColor(R.attr.red_text_color))
                        .setDelay(1000)
                        .withCircleShape()
                        .build()
                )
                sequence.start()
            }
        }
    }

    private fun sendOptInAndOutEvent(turnOnNotificationToggle: Boolean) {
        // The language goes with the opt-in state so the push service records both.
        AwsPinPointInfo.setPushNotificationEnabled(turnOnNotificationToggle, language)
    }

    public override fun onResume() {
        super.onResume()
        // Paired with the pause event in onPause, and both follow the init call made in onCreate.
        ComScoreUtility.comScoreResumeEvent()
    }

    public override fun onPause() {
        super.onPause()
        ComScoreUtility.comScorePauseEvent()
    }

    private fun enableComscoreInit() {
        ComScoreUtility.comScoreInitEvent(this)
    }

    /**
     * The intent is built before the branch. Each web-page row logs its event and adds a "tag"
     * extra naming the page. The display-size row only opens the dialog. Unknown ids return before
     * anything starts.
     */
    private val onClickListener1 = View.OnClickListener { view ->
        val intent = Intent(this@SettingsActivity, PrivacyPolicyActivity::class.java)
        when (view.id) {
            R.id.privacy -> {
                addFireBaseEvent("Privacy_Policy")
                intent.putExtra("tag", AppConstant.WEBPAGE_TITLES.PRIVACY_POLICY)
            }
            R.id.changeDisplaySizeRelativeLayout -> {
                showChangeFontSizeDialog()
            }
            R.id.aboutus -> {
                addFireBaseEvent("AboutUs")
                intent.putExtra("tag", AppConstant.WEBPAGE_TITLES.ABOUTUS)
            }
            R.id.contactus -> {
                addFireBaseEvent("ContactUs")
                intent.putExtra("tag", AppConstant.WEBPAGE_TITLES.CONTACTUS)
            }
            R.id.termsofuse -> {
                addFireBaseEvent("Terms_Of_Use")
                intent.putExtra("tag", AppConstant.WEBPAGE_TITLES.TERMSOFUSE)
            }
            R.id.disclaimer -> {
                addFireBaseEvent("Disclaimer")
                intent.putExtra("tag", AppConstant.WEBPAGE_TITLES.DISCLAIMER)
            }
            else -> {
                return@OnClickListener
            }
        }

        // The display-size branch falls through to here, so it must be excluded or the page
        // activity would open with no tag.
        if (view.id != R.id.changeDisplaySizeRelativeLayout) {
            startActivity(intent)
        }
    }

    /**
     * One bundle carries the language, the screen, the theme, the source, the event name under
     * SUB_SEQ_INTER, NA destinations and a tap action. The same bundle is logged under two event
     * names.
     */
    private fun addFireBaseEvent(eventName: String) = runCodeInTryCatch {
        val bundle = Bundle()
        bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, language)
        bundle.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.FIREBASEKEYS.SETTINGS)
        bundle.put(AppConstant.FIREBASEKEYS.CURRENT_THEME, currentTheme)
        bundle.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
        bundle.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, eventName)
        bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, AppConstant.FIREBASEKEYS.NA)
        bundle.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, AppConstant.FIREBASEKEYS.NA)
        bundle.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
        FirebaseAnalytics.getInstance(this).logEvent(AppConstant.FIREBASEKEYS.SETTINGS_FROM_HAMBURGER_POST_TAP, bundle)
        FirebaseAnalytics.getInstance(this).logEvent(AppConstant.FIREBASEKEYS.HAMBURGER_MENU, bundle)
    }

    private fun performCopyDiagnosticInformationInClipBoard() {

        // When the Gmail package is installed, the dialog that receives the feedback email is
        // shown; otherwise the diagnostic text goes straight to the clipboard.
        if (AppInfo.isPackageExisted("com.google.android.gm", this)) {
            showClipBoardDialog()
        } else copiedExtractInfoInClipBoard()

    }

    private fun copiedExtractInfoInClipBoard() {
        language?.let {
            val information = DiagnosticInformation
            // Passes the push state, the literal "0", the language and this activity; the callback
            // receives the generated diagnostic text.
            information.getGenetatedJson(sharedPreferenceHelper?.isPushEnabled, "0",
                it, this) { appDiagnosisInformation ->
                AppLogsUtil.INSTANCE.infoWithThreadName("ClipBoardDialogFragment", "flow.collect ")
                // The clipboard helper is initialised with this activity before it is cleared and
                // written, and the old clip is cleared before the new text is copied.
                AppClipboardManagerUtils.initializeClipboard(this)
                AppClipboardManagerUtils.clearClipBoardData()
                AppClipboardManagerUtils.copyClipData(appDiagnosisInformation)
                Toast.makeText(this@SettingsActivity, "Copied to clipboard", Toast.LENGTH_LONG).show()
            }
        }
    }
}
