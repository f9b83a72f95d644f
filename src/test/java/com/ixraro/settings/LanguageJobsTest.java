/*
 * Starts SelectLanguageActivity directly and checks that every regLangTitle from the config is
 * shown and that Continue without a choice only shows a toast. Choosing English must store the
 * language, position 0, the English account id and the first-launch flag, then open the interests
 * screen, whose tags must match the English interests file. A second test uses home's hamburger
 * menu: picking the current language only closes it, while picking Kannada restarts home with
 * position 1, the Kannada account id and the Kannada categories as tabs.
 */
package com.ixraro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MainApplication;
import com.cyleren.alvanix.R;
import com.garlero.activities.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.ixraro.SharedPreferenceHelper;
import com.ixraro.prelaunch.SelectLanguageActivity;
import com.ixraro.utility.AppConstant;
import com.valsarix.database.AlvanixDatabase;
import com.valsarix.userinterest.UserInterestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** The language grid (from the intent the manifest allows: nothing in the app starts it) and the menu's language switch. */
public class LanguageJobsTest extends SettingsHost {

    @Test
    public void chosenLanguageIsStoredAndTheNextScreensUseItsConfig() throws Exception {
        SelectLanguageActivity select = (SelectLanguageActivity) start(new Intent(app(), SelectLanguageActivity.class));
        List<String> titles = new ArrayList<>();
        // Collects the regLangTitle of every entry in the config's languageMetaInfo array.
        serverData("config").getAsJsonArray("languageMetaInfo")
                .forEach(e -> titles.add(e.getAsJsonObject().get("regLangTitle").getAsString()));
        for (String title : titles) {
            // Each title is also the failure message, so a missing language is named.
            assertNotNull(title, findShownText(select, TextView.class, title));
        }

        // Continue before a choice only asks for one
        select.findViewById(R.id.continue_button).performClick();
        assertEquals(SelectLanguageActivity.ATLEAST_ONE_LANGUAGE_SELECTION_MESSAGE, ShadowToast.getTextOfLatestToast());
        // No activity was started, so the toast was the only response.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The tap lands at the centre of the title's parent row, so whatever is drawn there
        // receives it.
        touch((View) findShownText(select, TextView.class, "English").getParent());
        select.findViewById(R.id.continue_button).performClick();
        Intent next = nextStartedActivity(LOAD_MILLIS);
        assertEquals(UserInterestActivity.class.getName(), next.getComponent().getClassName());
        // English is the first entry, stored as the string "0".
        assertEquals("0", selectedPosition());
        assertEquals("English", ((MainApplication) app()).getLanguageConfiguraion().getLanguage());
        assertEquals(ENGLISH_ACCOUNT_ID, SharedPreferenceHelper.getInstance(app()).getAccountId());
        assertFalse(SharedPreferenceHelper.getInstance(app()).isFirstTimeLaunch());

        // the interests screen asks the English edition's server for its tags
        UserInterestActivity interests = (UserInterestActivity) start(next);
        ViewGroup tags = interests.findViewById(R.id.userInterestTagView);
        assertTrue(runUntil(() -> tags.getChildCount() > 0, LOAD_MILLIS));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            shown.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        // The shown tag texts must match the names in the english file's interests array, in the
        // same order.
        assertEquals(names("english", "interests"), shown);
    }

    @Test
    public void menuLanguageSwitchRestartsHomeInTheOtherEdition() throws Exception {
        HomeActivity home = openHome(false);
        // Waits a second for home to load before the menu is opened.
        settle(1_000);
        home.findViewById(R.id.menuBtn).performClick();
        settle(500);
        RecyclerView languages = home.findViewById(R.id.navigationRecyclerView);
        // The first row of the menu list shows the current language.
        TextView current = (TextView) languages.getChildAt(0).findViewById(R.id.language_name);
        assertEquals("English", current.getText().toString());
        // Tapping that row opens the language list, after which the adapter holds 3 items.
        languages.getChildAt(0).performClick();
        settle(500);
        assertEquals(3, languages.getAdapter().getItemCount());

        // the current language only closes the menu
        childRow(languages, "English").performClick();
        settle(1_000);
        // Choosing the current language starts nothing and leaves home running.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(home.isFinishing());

        home.findViewById(R.id.menuBtn).performClick();
        settle(500);
        childRow(languages, "Kannada").performClick();
        Intent next = nextStartedActivity(LOAD_MILLIS);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Choosing Kannada starts a new HomeActivity and finishes the old one.
        assertTrue(home.isFinishing());
        assertEquals("1", selectedPosition());
        assertEquals("site/KANNADA_ACCOUNT_ID_PLACEHOLDER", SharedPreferenceHelper.getInstance(app()).getAccountId());

        HomeActivity kannada = (HomeActivity) start(next);
        TabLayout tabs = kannada.findViewById(R.id.tab_layout);
        // Waits for the restarted home to load its tabs, whose texts must equal the Kannada
        // categories file's names in order.
        assertTrue(runUntil(() -> tabs.getTabCount() > 0, LOAD_MILLIS));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(names("kannada", "categories"), names);
    }

    /**
     * Searches only the attached child views, so the row must be on screen. Children without a
     * channel_name view are skipped, and contentEquals compares the text directly as a
     * CharSequence. If no row matches, it throws an AssertionError naming the language.
     */
    private static View childRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView channel = list.getChildAt(i).findViewById(R.id.channel_name);
            if (channel != null && name.contentEquals(channel.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no language row " + name);
    }

    /**
     * Runs the config DAO lookup for the selected-language position on a new single-thread
     * executor and blocks on get(), which rethrows any failure as ExecutionException. It returns
     * the row's stored responseJson.
     */
    private static String selectedPosition() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> AlvanixDatabase.Companion.getInstance(app()).configDao()
                .getKeyValue(AppConstant.DB_KEYS.Companion.getSELECTED_LANGUAGE_POSITION()).getResponseJson()).get();
    }
}
