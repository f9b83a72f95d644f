/*
 * Shows a themed screen with a toolbar and a WebView, and reports it to ComScore and Firebase
 * Analytics. onCreate applies the theme, reads the language and theme label, wires the back button
 * and configures the WebView. It then passes the intent's "tag" extra to setToolbarTitle. The four
 * currentScreen fields are shared state: the closures in this package fill them and log events,
 * and onBackPressed reads them again to log matching back events through
 * addFireBaseEventForSubSequesntWebPages. What onBackPressed reports therefore depends on whether
 * such a closure ran first.
 */
package com.ixraro.privacypolicy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixraro.SharedPreferenceHelper;
import com.ixraro.exception.MyExceptionHandler;
import com.ixraro.utility.AppConstant;
import com.alvanix.pinpoint.utils.CommonUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valsarix.extension.BundelExtensionKt;
import com.valsarix.extension.FontResizeExtenstionKt;
import com.valsarix.fontsize.screenfontsizeconstant.PrivacyPolicyFontSizeCostant;
import com.valsarix.utility.AppUtilsKt;
import com.valsarix.utility.ComScoreUtility;
import com.valsarix.utility.CommonUtils;
import com.cyleren.alvanix.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivacyPolicyActivity extends AppCompatActivity {


    @Nullable
    private WebView htmlWebView;


    @Nullable
    private WebSettings webSetting;


    @Nullable
    private ImageView backBtn;


    @Nullable
    private Toolbar toolBar;

    @Nullable
    private  TextView toolBarTitle;

    private boolean darkModeEnabled;
    
    /**
     * Theme label added to every analytics event; starts as the light value from the constructor
     * and is replaced in onCreate by whatever isDarkTheme returns.
     */
    @NotNull
    private String currentTheme;
    
    @NotNull
    public final String getCurrentTheme() {
        return this.currentTheme;
    }
    
    public final void setCurrentTheme(@NotNull String currentTheme) {
        this.currentTheme = currentTheme;
    }

    /**
     * App language code attached to each event; stays null when no preference helper is returned,
     * and is then logged as null.
     */
    String language;

    /**
     * Screen names for analytics, package-private so the closures in this package can set them;
     * each starts empty, so without a closure run the back events carry just the suffixes appended
     * to "".
     */
    String currentScreenSettingsHamburgerPostTapEventName;
    String currentScreenWebPage_SettingsHamburgerPostTap;
    String currentScreenHamburgerPostTap;
    String currentScreenHamburger;

    /**
     * Holds the raw "tag" intent extra once onCreate has read it.
     */
    @NotNull
    private String tag = "";

    /**
     * Non-null defaults matter because onBackPressed concatenates these fields even if no closure
     * has set them.
     */
    public PrivacyPolicyActivity() {
        this.currentTheme = AppConstant.DARK_LIGHT_THEME.Companion.getLIGHT();
        this.currentScreenSettingsHamburgerPostTapEventName = "";
        this.currentScreenWebPage_SettingsHamburgerPostTap = "";
        this.currentScreenHamburgerPostTap = "";
        this.currentScreenHamburger = "";
    }


    @Nullable
    public final WebView getHtmlWebView() {
        return this.htmlWebView;
    }


    public final void setHtmlWebView(@Nullable WebView htmlWebView) {
        this.htmlWebView = htmlWebView;
    }


    @Nullable
    public final WebSettings getWebSetting() {
        return this.webSetting;
    }


    public final void setWebSetting(@Nullable WebSettings webSetting) {
        this.webSetting = webSetting;
    }


    @Nullable
    public final ImageView getBackBtn() {
        return this.backBtn;
    }


    public final void setBackBtn(@Nullable ImageView backBtn) {
        this.backBtn = backBtn;
    }


    @Nullable
    public final Toolbar getToolBar() {
        return this.toolBar;
    }


    public final void setToolBar(@Nullable Toolbar toolBar) {
        this.toolBar = toolBar;
    }


    @Nullable
    public final TextView getToolBarTitle() {
        return this.toolBarTitle;
    }

    public final void setToolBarTitle(@Nullable TextView toolBarTitle) {
        this.toolBarTitle = toolBarTitle;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so whatever it applies to the activity is
        // in effect before the layout is inflated.
        CommonUtils.INSTANCE.settingDarkOrLightMode(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.privacypolicy_activity);
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        this.currentTheme = commonUtils.isDarkTheme(this);

        // Language comes from the application-context helper, the dark-mode flag from the
        // activity-context one.
        SharedPreferenceHelper prefs = SharedPreferenceHelper.getInstance(this.getApplicationContext());
        SharedPreferenceHelper activityPrefs = SharedPreferenceHelper.getInstance(this);
        darkModeEnabled = activityPrefs.isDarkModeEnabled();
        this.language = prefs != null ? prefs.getAppCode() : null;
        // ComScore is initialised here so the resume event in onResume follows it.
        enableComscoreInit();
        // The default action bar is hidden; the layout's own Toolbar supplies the back button and
        // title.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }

        this.toolBar = (Toolbar) findViewById(R.id.tool_bar);

        // Both children are looked up inside the toolbar and stay null when it is absent; every
        // later use checks for null.
        backBtn = (this.toolBar != null) ? this.toolBar.findViewById(R.id.backbtn) : null;
        toolBarTitle = (this.toolBar != null) ? this.toolBar.findViewById(R.id.toolbarTitle) : null;

        if (backBtn != null) {
            backBtn.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View view) {
                    // Routes through onBackPressed so a tap on this button logs the same back
                    // events as the system back key.
                    PrivacyPolicyActivity.this.onBackPressed();
                }
            }));
        }

        htmlWebView = (WebView) findViewById(R.id.privacy);
        if (htmlWebView != null) {
            // Paints the WebView with the theme's appBgColor attribute so it matches the chosen
            // light or dark background.
            htmlWebView.setBackgroundColor(AppUtilsKt.getAttributeColor(this, R.attr.appBgColor));
        }

        webSetting = (htmlWebView != null) ? htmlWebView.getSettings() : null;
        if (webSetting != null) {
            webSetting.setJavaScriptEnabled(true);
        }

        if (webSetting != null) {
            webSetting.setDisplayZoomControls(true);
        }
        if (htmlWebView != null) {
            // Setting any WebViewClient keeps link navigation inside this WebView; the override
            // itself only calls super.
            htmlWebView.setWebViewClient((WebViewClient) (new WebViewClient() {
                @SuppressLint({"RequiresFeature"})
                public void onPageFinished(@Nullable WebView view, @Nullable String url) {
                    super.onPageFinished(view, url);
                }
            }));
        }
        // The intent's "tag" extra selects which page title and analytics screen apply
        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                String tagValue;
                // String.valueOf turns a missing extra into the text "null", so tag is never null;
                // the check below skips the title only for an extra that is present but empty.
                // Example: no extra gives tag "null" and setToolbarTitle("null").
                PrivacyPolicyActivity.this.tag = String.valueOf(PrivacyPolicyActivity.this.getIntent().getStringExtra("tag"));
                tagValue = PrivacyPolicyActivity.this.tag;
                boolean isEmpty;
                if (tagValue != null && tagValue.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    setToolbarTitle(PrivacyPolicyActivity.this.tag);
                }

                return Unit.INSTANCE;
            }
        });
        // Runs after the tag block, so the title font size is set whether or not that block
        // completed.
        this.setFontSize();
        // Replaces the default handler for every thread in the process; each onCreate installs a
        // new one bound to this instance.
        Thread.setDefaultUncaughtExceptionHandler( new MyExceptionHandler(this));
    }

    /**
     * Hands the title and this activity to PrivacyPolicyActivitySetToolbarTitleClosure and runs it
     * through CommonUtilsKt.runCodeInTryCatch.
     */
    public final void setToolbarTitle(@NotNull String titleName) {
        CommonUtilsKt.runCodeInTryCatch(new PrivacyPolicyActivitySetToolbarTitleClosure(titleName, this));
    }

    private void setFontSize() {
        // Font size is applied only when the toolbar title view was found.
        if (this.toolBarTitle != null) {
            FontResizeExtenstionKt.setFontSize(this.toolBarTitle, PrivacyPolicyFontSizeCostant.INSTANCE.getPRIVACY_POLICY_TEXT_APPEARING_ON_TOP_LEFT_SIDE_SIZE_ARRAY());
        }
    }

    public void onResume() {
        super.onResume();
        // Paired with the pause event in onPause, so ComScore sees each visible period of this
        // screen.
        ComScoreUtility.INSTANCE.comScoreResumeEvent();
    }

    public void onPause() {
        super.onPause();
        ComScoreUtility.INSTANCE.comScorePauseEvent();
    }

    private void enableComscoreInit() {
        ComScoreUtility.INSTANCE.comScoreInitEvent(this);
    }

    /**
     * Logs four back events before the framework handles back, then finishes. Example after the
     * privacy-policy closure: the first event is "PrivPol" plus _Settings_Hamburger_PostTap with
     * screen "PrivacyPolicy" and sub-sequence BACK; the last two use sub-sequences "PrivacyPolicy"
     * plus BACK and plain "PrivacyPolicy".
     */
    public void onBackPressed() {

        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                addFireBaseEventForSubSequesntWebPages(currentScreenWebPage_SettingsHamburgerPostTap, AppConstant.FIREBASEKEYS.BACK, currentScreenSettingsHamburgerPostTapEventName + AppConstant.FIREBASEKEYS._Settings_Hamburger_PostTap);
                addFireBaseEventForSubSequesntWebPages(currentScreenHamburgerPostTap, currentScreenHamburgerPostTap + AppConstant.FIREBASEKEYS.BACK, AppConstant.FIREBASEKEYS.HAMBURGER_MENU);
                addFireBaseEventForSubSequesntWebPages(currentScreenHamburger, currentScreenHamburger + AppConstant.FIREBASEKEYS.BACK, AppConstant.FIREBASEKEYS.HAMBARGER_MENU_POST_TAP);
                addFireBaseEventForSubSequesntWebPages(currentScreenHamburger, currentScreenHamburger, AppConstant.FIREBASEKEYS.SETTINGS_FROM_HAMBURGER_POST_TAP);

                return Unit.INSTANCE;
            }
        });
        super.onBackPressed();
        this.finish();
    }

    /**
     * Builds one Firebase event bundle and logs it under logEventName; only the screen and
     * sub-sequence vary, while source, destination and action type are fixed. Package-private so
     * the closures can call it.
     */
    final void addFireBaseEventForSubSequesntWebPages(final String cScreen, final String subSeqInter, final String logEventName) {
        CommonUtilsKt.runCodeInTryCatch(new Function0() {
            @Override
            public Object invoke() {
                Bundle logEvent = new Bundle();
                // May put a null value when no language was read in onCreate.
                logEvent.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, PrivacyPolicyActivity.this.language);
                logEvent.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, cScreen);
                // The theme goes in through BundelExtensionKt.put rather than putString.
                BundelExtensionKt.put(logEvent, AppConstant.FIREBASEKEYS.CURRENT_THEME, PrivacyPolicyActivity.this.getCurrentTheme());
                logEvent.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION);
                logEvent.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, subSeqInter);
                logEvent.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, AppConstant.FIREBASEKEYS.NA);
                logEvent.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, AppConstant.FIREBASEKEYS.NA);
                logEvent.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP);
                FirebaseAnalytics.getInstance(PrivacyPolicyActivity.this).logEvent(logEventName, logEvent);
                return Unit.INSTANCE;
            }
        });
    }

}
