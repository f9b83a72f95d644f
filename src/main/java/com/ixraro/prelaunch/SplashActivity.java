/*
 * Shows a full-screen splash layout, clears the cache, starts analytics, and one second later
 * picks the next screen. On the first launch, chooseKannadaLanguage loads the app configuration,
 * falling back to an encrypted JSON asset. It saves that configuration and a fixed language
 * position to the database on the disk executor, then stores account and channel values in shared
 * preferences. Later launches open the interest screen or the home screen, depending on whether
 * interests were already selected.
 */
package com.ixraro.prelaunch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.MainApplication;
import com.ixraro.SharedPreferenceHelper;
import com.ixraro.Utilities;
import com.ixraro.utility.AppConstant;
import com.alvanix.pinpoint.AwsPinPointInfo;
import com.google.gson.Gson;
import com.garlero.activities.HomeActivity;
import com.valsarix.database.AppExecutors;
import com.valsarix.database.AlvanixDatabase;
import com.valsarix.database.dao.ConfigDao;
import com.valsarix.database.entities.AlvanixConfig;
import com.valsarix.extension.StringEncryptionKt;
import com.valsarix.model.config.AppConfiguaration;
import com.valsarix.model.config.LangConfiguraion;
import com.valsarix.model.config.LanguageMetaInfo;
import com.valsarix.userinterest.UserInterestActivity;
import com.valsarix.utility.AppLogsUtil;
import com.valsarix.utility.ComScoreUtility;
import com.test.ui.AlvanixTestActivity;
import com.cyleren.alvanix.R;

import java.util.List;

public final class SplashActivity extends AppCompatActivity {

    private final String TAG = "SplashActiivity";
    private MainApplication mainApplication;
    private AppConfiguaration appConfiguration;
    private List<LanguageMetaInfo> languageMetaInfoList;
    /**
     * Fixed at 1. It is stored as the selected language position and also used as the index into
     * the language configuration list.
     */
    private int tappedPosition = 1;
    private SharedPreferenceHelper sharedPreferenceHelper;
    private LanguageMetaInfo selectedLanguageMetaInfo;
    /**
     * Holds the decrypted asset JSON only when the application had no configuration. The disk task
     * writes the config row only when this is non-null.
     */
    private String JSON;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden before the layout is set, so the splash fills the screen.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_splash);

        startMainActivity();
    }
    private void startMainActivity() {
        // The cache is cleared on every launch, before routing starts.
        new Utilities().deleteCache(this);

        // comscore initialization
        enableComscoreInit();

        Intent callingIntent = getIntent();
        System.out.println(callingIntent);

        // The symbols argument is never read by startRequiredActivity.
        startRequiredActivity(null);
    }

    private void enableComscoreInit(){
        ComScoreUtility.INSTANCE.comScoreInitEvent(this);
    }

    private void startTestActivity() {
        startActivity(new Intent(SplashActivity.this, AlvanixTestActivity.class));
        finish();
    }

    public final void startRequiredActivity(String[] symbols) {
        final int APP_OPENING_FREQUENCY = 4;
        // The handler posts to the current (main) looper, so routing runs after a one-second delay
        // on the UI thread.
        new Handler().postDelayed(() -> {

            SharedPreferenceHelper sharedPreferenceHelper = SharedPreferenceHelper.getInstance(getApplicationContext());

            //update app opening frequency count
            int appOpeningCount = sharedPreferenceHelper.getAppOpeningCount();
            // The counter cycles through 0 to 4: a stored 3 becomes 4, and a stored 4 resets to 0.
            if (appOpeningCount == APP_OPENING_FREQUENCY) {
                appOpeningCount = 0;
            } else {
                appOpeningCount++;
            }
            sharedPreferenceHelper.setAppOpeningCount(appOpeningCount);

            // The first-launch flag is cleared only inside the disk task of chooseKannadaLanguage.
            // Until that runs, later launches still take this branch.
            if (sharedPreferenceHelper.isFirstTimeLaunch()) {

                chooseKannadaLanguage();
            } else {
                //following condition checks whether the user has selected interest or not
                startActivity(
                        !SharedPreferenceHelper.getInstance(this).getUserInterestSelected()
                                ? new Intent(SplashActivity.this, UserInterestActivity.class)
                                : new Intent(SplashActivity.this, HomeActivity.class));
                overridePendingTransition(0, 0);

            }
            // This runs after either branch. On the first-launch path, chooseKannadaLanguage has
            // only queued its disk work, so this splash finishes before that task's own
            // startActivity and finish run.
            finish();
        }, 1000);
    }


    private void startUserInterestActivity() {
        startActivity(new Intent(SplashActivity.this, UserInterestActivity.class));
        finish();
    }



    /**
     * Saves the default language configuration and opens the user interest screen.
     */
    public void chooseKannadaLanguage() {
        mainApplication = MainApplication.Companion.getInstance();
        appConfiguration = mainApplication.getAppConfiguration();
        // If the application holds no configuration, the encrypted asset is read, decrypted and
        // parsed with Gson.
        if (appConfiguration == null) {
            JSON = getConfigDataFromAssestsFolder();
            appConfiguration = new Gson().fromJson(JSON, AppConfiguaration.class);
        }

        languageMetaInfoList = appConfiguration.getLanguageMetaInfo();

        // The database inserts and preference writes run on the disk I/O executor, off the main
        // thread.
        AppExecutors.getInstance().diskIO().execute(() -> {

            AlvanixDatabase alvanixDatabase = AlvanixDatabase.Companion.getInstance(SplashActivity.this);
            ConfigDao configDao = alvanixDatabase.configDao();
            AlvanixConfig alvanixConfig = new AlvanixConfig();
            if (JSON != null) {
                alvanixConfig.setUrl(AppConstant.DB_KEYS.Companion.getAPP_CONFIG());
                alvanixConfig.setResponseJson(String.valueOf(JSON));
                configDao.insert(alvanixConfig);
            }
            // The same entity object is reused: its url and JSON are overwritten before the second
            // insert stores the language position as the string "1".
            alvanixConfig.setUrl(AppConstant.DB_KEYS.Companion.getSELECTED_LANGUAGE_POSITION());
            alvanixConfig.setResponseJson(tappedPosition + "");
            configDao.insert(alvanixConfig);
            // With tappedPosition = 1, this takes the second entry of the language configuration
            // list.
            LangConfiguraion langConfiguraion = appConfiguration.getLangConfiguraion().get(tappedPosition);

            mainApplication.setLanguageConfiguartion(langConfiguraion);
            sharedPreferenceHelper = SharedPreferenceHelper.getInstance(getApplicationContext());
            if (sharedPreferenceHelper != null) sharedPreferenceHelper.setFirstTimeLaunchTag(false);

            // The endpoint profile receives the channel ID, or null when no language configuration
            // exists at that index.
            AwsPinPointInfo.INSTANCE.setNewSiteIdInEndPointProfile(langConfiguraion != null
                    ? langConfiguraion.getChannelID() : null);

            if(sharedPreferenceHelper != null) sharedPreferenceHelper.setAccountId(langConfiguraion.getAccountId());
            if(sharedPreferenceHelper != null) sharedPreferenceHelper.setAppcode(langConfiguraion.getChannelID());

            startActivity(new Intent(SplashActivity.this, UserInterestActivity.class));
            overridePendingTransition(0, 0);
            finish();
        });
    }

    /**
     * Also assigns the JSON field. chooseKannadaLanguage relies on that field being set when it
     * decides whether to save the config row.
     */
    private String getConfigDataFromAssestsFolder() {
        AppLogsUtil.Companion.getINSTANCE().i("fileEncryptionTag", "langConfiguraion==null execute in home");
        Utilities utilities = new Utilities();
        Context context = getApplicationContext();
        JSON = utilities.readAndDisplayFileContentFromAssetsFolder(context);
        // A null asset read stays null and is not decrypted.
        JSON = JSON != null ? StringEncryptionKt.decrypt(JSON) : null;
        return JSON;
    }

    public final void main() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics pause event is paired with the resume event below, following the activity
        // lifecycle.
        ComScoreUtility.INSTANCE.comScorePauseEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        ComScoreUtility.INSTANCE.comScoreResumeEvent();
    }
}
