package com.cyleren.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.MainApplication;
import com.garlero.activities.HomeActivity;
import com.ixraro.SharedPreferenceHelper;
import com.ixraro.utility.AppConstant;
import com.valsarix.database.AlvanixDatabase;
import com.valsarix.database.entities.AlvanixConfig;
import com.valsarix.userinterest.UserInterestActivity;

import org.junit.Test;

/** The launcher screen's routing on a first and on later launches. */
public class SplashRoutingTest extends AppHost {

    private static String launchAndGetNext() {
        start(launchIntent());
        Intent next = nextStartedActivity(10_000);
        assertNotNull("the splash screen started nothing", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchChoosesTheLanguageAndOpensUserInterests() throws Exception {
        assertEquals(UserInterestActivity.class.getName(), launchAndGetNext());

        AlvanixConfig position = AppData.offMainThread(() -> AlvanixDatabase.Companion.getInstance(app())
                .configDao().getKeyValue(AppConstant.DB_KEYS.Companion.getSELECTED_LANGUAGE_POSITION()));
        assertEquals("1", position.getResponseJson());
        assertEquals("Kannada", ((MainApplication) app()).getLanguageConfiguraion().getLanguage());
        assertFalse(SharedPreferenceHelper.getInstance(app()).isFirstTimeLaunch());
    }

    @Test
    public void laterLaunchBeforeInterestsAreChosenOpensUserInterests() {
        SharedPreferenceHelper.getInstance(app()).setFirstTimeLaunchTag(false);
        assertEquals(UserInterestActivity.class.getName(), launchAndGetNext());
    }

    @Test
    public void laterLaunchWithInterestsChosenOpensHome() {
        SharedPreferenceHelper prefs = SharedPreferenceHelper.getInstance(app());
        prefs.setFirstTimeLaunchTag(false);
        prefs.setUserInterestSelected(true);
        assertEquals(HomeActivity.class.getName(), launchAndGetNext());
    }
}
