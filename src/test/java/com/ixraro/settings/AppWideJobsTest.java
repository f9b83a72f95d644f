/*
 * Checks app-wide behaviour of the English home screen against the server data files. The fetched
 * config is stored in preferences, and a config that advertises version 95 shows either a forced
 * or an optional update dialog. Pressing back on home closes the app and sets the shown-once flag
 * only once the configured number of days has passed. Connectivity callbacks swap the lost and
 * restored snackbar texts, and coach marks lead from home through settings to the gallery dialog.
 * Config edits travel through the "contentserver.config" system property, which is cleared after
 * each test, and first reads a Kotlin Flow's first value from Java by blocking.
 */
package com.ixraro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.fragment.app.DialogFragment;

import com.cyleren.alvanix.R;
import com.garlero.activities.HomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixraro.SharedPreferenceHelper;
import com.valsarix.view.activities.BookMarkedArticlesActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Config refresh and update prompt, exit-time review, connectivity snackbar, coach-mark dialogs. */
public class AppWideJobsTest extends SettingsHost {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @After
    public void serveTheUsualConfig() {
        // Drops the edited config set by homeWithNewerVersion, so the next test reads the property
        // unset.
        System.clearProperty("contentserver.config");
    }

    /**
     * Walks appUpdate, then android, then suvarna, then androidAppUpdate. Gson returns null for an
     * absent member, so a missing level makes the next call throw NullPointerException.
     */
    private static JsonObject update(JsonObject config) {
        return config.getAsJsonObject("appUpdate").getAsJsonObject("android").getAsJsonObject("suvarna").getAsJsonObject("androidAppUpdate");
    }

    @Test
    public void homeRefreshesTheConfigAndAnOlderVersionPromptsNothing() {
        SharedPreferenceHelper prefs = SharedPreferenceHelper.getInstance(app());
        openHome(false);
        // Waits up to LOAD_MILLIS (8 s) for the config string in preferences to become non-empty.
        assertTrue(runUntil(() -> !prefs.getAppCongig().isEmpty(), LOAD_MILLIS));
        JsonObject stored = JsonParser.parseString(prefs.getAppCongig()).getAsJsonObject();
        JsonObject served = serverData("config");
        assertEquals(served.get("feedbackEmail"), stored.get("feedbackEmail"));
        assertEquals(served.get("languageMetaInfo"), stored.get("languageMetaInfo"));
        // Only these three parts are compared, not the whole stored object.
        assertEquals(update(served), update(stored));
        settle(500);
        // With the config as served, no dialog appears within half a second.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Home opened while the server's config names a newer app version; the update dialog it shows. */
    private static AlertDialog homeWithNewerVersion(boolean forced) {
        // The file is parsed again here, so these edits change only this copy, which then goes out
        // whole through the property.
        JsonObject config = serverData("config");
        update(config).addProperty("androidAppVersion", 95);
        update(config).addProperty("isForceUpdate", forced);
        System.setProperty("contentserver.config", config.toString());
        openHome(false);
        AlertDialog[] dialog = new AlertDialog[1];
        // A one-slot array lets the lambda keep the dialog it found. The poll ends once a latest
        // dialog exists and is showing.
        assertTrue(runUntil(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && dialog[0].isShowing(), LOAD_MILLIS));
        assertEquals(update(config).get("title").getAsString(), shadowOf(dialog[0]).getTitle().toString());
        // The forced flag decides which message field the dialog must show.
        assertEquals(update(config).get(forced ? "forceUpdateMessage" : "normalUpdateMessage").getAsString(),
                shadowOf(dialog[0]).getMessage().toString());
        return dialog[0];
    }

    @Test
    public void aNewerForcedVersionBlocksTheApp() {
        AlertDialog dialog = homeWithNewerVersion(true);
        // A forced update cannot be cancelled and offers no visible negative button.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void aNewerOptionalVersionAsksOnceADay() {
        AlertDialog dialog = homeWithNewerVersion(false);
        // Declining closes the dialog. After the record is reset, opening home again with the same
        // config must show no dialog within 3 s.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle(300);
        assertFalse(dialog.isShowing());
        // Clearing Robolectric's latest-dialog record means the null check below only sees dialogs
        // from the second home.
        ShadowAlertDialog.reset();
        openHome(false);
        settle(3_000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Flow<T> flow) {
        try {
            // Calls Kotlin's runBlocking from Java, passing a lambda that returns
            // FlowKt.first(flow, continuation) as the suspend block. The cast back to T is
            // unchecked.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException, so it is rethrown as an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void backOnHomeExitsAndAsksForAReviewOnlyOnceTheFirstDaysHavePassed() throws Exception {
        HomeActivity home = openHome(false);
        // Waits until home has recorded a first-opened time greater than 0.
        assertTrue(runUntil(() -> first(home.prefSettingsManager.getAppFirstOpenedTimeFlow()) > 0, LOAD_MILLIS));
        home.onBackPressed();
        assertTrue(runUntil(home::isFinishing, LOAD_MILLIS));
        // On the first exit the days have not passed, so the shown-once flag stays false.
        assertFalse(first(home.prefSettingsManager.isTheReviewDialogShownOnceFlow()));

        HomeActivity later = openHome(false);
        // firstShown is a day count read from the config's playstoreReviewConfigurarion.suvarna
        // block.
        int firstShown = serverData("config").getAsJsonObject("playstoreReviewConfigurarion")
                .getAsJsonObject("suvarna").get("firstShown").getAsInt();
        // Backdates the last-opened time by firstShown days plus one second. For example, with
        // firstShown 3 it is now − 259,200,000 − 1,000 ms, so the gap has just passed; DAY is a
        // long, so the product does not overflow int.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> later.prefSettingsManager
                .updateReviewDialogLastOpenedTime(System.currentTimeMillis() - firstShown * DAY - 1000, continuation));
        later.onBackPressed();
        // the review flow ran: marked as shown, its time noted, the app closed
        assertTrue(runUntil(() -> later.isFinishing() && first(later.prefSettingsManager.isTheReviewDialogShownOnceFlow())
                && System.currentTimeMillis() - first(later.prefSettingsManager.getAppFirstOpenedTimeFlow()) < DAY, LOAD_MILLIS));
    }

    @Test
    public void losingConnectivityShowsTheSnackbarAndRegainingItReplacesIt() {
        // The bookmarks screen is reached from home's button, as the app starts it.
        BookMarkedArticlesActivity bookmarks = tapAndStart(openHome(false).findViewById(R.id.bookmarksBtn), BookMarkedArticlesActivity.class);
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = manager.getAllNetworks();
        // Robolectric's ConnectivityManager shadow holds the registered callbacks, and each one
        // receives onLost for every network.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            for (Network network : networks) {
                callback.onLost(network);
            }
        }
        assertTrue(runUntil(() -> shownTexts(bookmarks).contains("Internet connectivity lost"), LOAD_MILLIS));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            // Only the first network comes back, so at least one network must exist or networks[0]
            // throws.
            callback.onAvailable(networks[0]);
        }
        assertTrue(runUntil(() -> shownTexts(bookmarks).contains("Internet connectivity restored"), LOAD_MILLIS));
        // After the restored text appears, the lost text must also go away.
        assertTrue(runUntil(() -> !shownTexts(bookmarks).contains("Internet connectivity lost"), LOAD_MILLIS));
    }

    /**
     * Waits for the coach mark's title text, then clicks tv_dismiss found from the decor view, so
     * views placed over the content are reached too. The title doubles as the failure message.
     */
    private static void dismissCoachMark(Activity activity, int titleId) {
        String title = activity.getString(titleId);
        assertTrue(title, runUntil(() -> shownTexts(activity).contains(title), LOAD_MILLIS));
        activity.getWindow().getDecorView().findViewById(R.id.tv_dismiss).performClick();
        settle(500);
    }

    @Test
    public void coachMarksLeadFromHomeThroughSettingsToTheGalleryHint() {
        // Passing true leaves the coach marks unskipped, so the menu coach mark shows first.
        HomeActivity home = openHome(true);
        dismissCoachMark(home, R.string.coach_mark_menu_title);
        SettingsActivity settings = openSettings(home);
        dismissCoachMark(settings, R.string.howtochangefontsize);
        dismissCoachMark(settings, R.string.enable_dark_theme);     // the last settings hint returns home
        assertTrue(settings.isFinishing());
        // Dismissing the last settings hint finishes settings with result code 2.
        assertEquals(2, shadowOf(settings).getResultCode());

        // Robolectric does not hand the result back by itself, so settings' result code 2 and its
        // intent are delivered to home against a SettingsActivity request.
        shadowOf(home).receiveResult(new Intent(home, SettingsActivity.class), 2, shadowOf(settings).getResultIntent());
        dismissCoachMark(home, R.string.coach_mark_footer_title);
        DialogFragment[] gallery = new DialogFragment[1];
        // Polls until the gallery dialog fragment is found by its tag and has a view.
        assertTrue(runUntil(() -> (gallery[0] = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("gallerycoachmarksdialog")) != null && gallery[0].getView() != null, LOAD_MILLIS));
        gallery[0].requireView().findViewById(R.id.got_it).performClick();
        settle(500);
        // Clicking got_it removes the gallery fragment.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("gallerycoachmarksdialog"));
    }
}
