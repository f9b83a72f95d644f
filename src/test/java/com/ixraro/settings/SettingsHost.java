package com.ixraro.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyleren.alvanix.R;
import com.cyleren.launcher.AppHost;
import com.garlero.activities.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixraro.SharedPreferenceHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The English edition's home screen, the screens it opens from its hamburger menu and toolbar
 * (as the app starts them: the next started intent, then that activity), and the server's config.
 */
abstract class SettingsHost extends AppHost {

    /**
     * openHome stores this account id; tests compare stored ids against it.
     */
    static final String ENGLISH_ACCOUNT_ID = "site/ENGLISH_ACCOUNT_ID_PLACEHOLDER";
    static final long LOAD_MILLIS = 8_000;

    /** Home of the English edition, the coach marks already seen unless asked for. */
    static HomeActivity openHome(boolean withCoachMarks) {
        // Written before start so the home screen reads them when it is created.
        SharedPreferenceHelper prefs = SharedPreferenceHelper.getInstance(app());
        prefs.setAccountId(ENGLISH_ACCOUNT_ID);
        prefs.setAppcode("english");
        // The skipped flag is the inverse of withCoachMarks.
        prefs.setCoachMarkSkippedStatus(!withCoachMarks);
        return (HomeActivity) start(new Intent(app(), HomeActivity.class));
    }

    /** Taps the view and starts the activity the app asks for, checking its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T tapAndStart(View view, Class<T> expected) {
        view.performClick();
        // Waits up to LOAD_MILLIS; nothing started fails with "nothing started".
        Intent next = nextStartedActivity(LOAD_MILLIS);
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return (T) start(next);
    }

    /** The settings screen, opened from home's hamburger menu. */
    static SettingsActivity openSettings(HomeActivity home) {
        settle(1_000);
        return tapAndStart(home.findViewById(R.id.settings), SettingsActivity.class);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap as a finger makes it: down, then up, on the screen at the view's centre (what is drawn there gets it). */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates, e.g. a view at (100, 200) sized 80 × 40 gives (140, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 50 ms after down at the same point, well short of a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click handler and the work it posts run.
        settle(800);
    }

    /** A data file of the stand-in server (stubs/contentserver/<name>.json). */
    static JsonObject serverData(String name) {
        try {
            // The contentserver.data property must name the data directory; a missing file becomes
            // an IllegalStateException.
            return JsonParser.parseString(Files.readString(
                    Paths.get(System.getProperty("contentserver.data"), name + ".json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The "name" of every object of the array member of a server data file. */
    static List<String> names(String file, String member) {
        // Kept in the file's order, so comparisons with on-screen lists are order-sensitive.
        List<String> names = new ArrayList<>();
        for (JsonElement e : serverData(file).getAsJsonArray(member)) {
            names.add(e.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }
}
