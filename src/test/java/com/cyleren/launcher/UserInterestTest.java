package com.cyleren.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlero.activities.HomeActivity;
import com.google.gson.JsonElement;
import com.ixraro.SharedPreferenceHelper;
import com.valsarix.database.AlvanixDatabase;
import com.valsarix.userinterest.UserInterestActivity;
import com.valsarix.userinterest.database.UserInterestEntity;
import com.cyleren.alvanix.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The interests screen shows the server's tags, saves a choice in Room and opens home. */
public class UserInterestTest extends AppHost {

    private static final String INTERESTS_URL = "https://app-kannada.newsportal.example/user-interests";

    /** The interests screen as the first launch reaches it (through the splash screen). */
    private static UserInterestActivity openInterests() {
        start(launchIntent());
        Intent next = nextStartedActivity(10_000);
        assertEquals(UserInterestActivity.class.getName(), next.getComponent().getClassName());
        return (UserInterestActivity) start(next);
    }

    private static List<String> serverInterestNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonElement e : AppData.serverJson(INTERESTS_URL).getAsJsonObject()
                .getAsJsonObject("attributes").getAsJsonArray("interestList")) {
            names.add(e.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    private static List<TextView> tags(Activity activity) {
        ViewGroup tagView = activity.findViewById(R.id.userInterestTagView);
        List<TextView> tags = new ArrayList<>();
        for (int i = 0; i < tagView.getChildCount(); i++) {
            tags.add((TextView) tagView.getChildAt(i));
        }
        return tags;
    }

    private static List<UserInterestEntity> savedInterests() throws Exception {
        return AppData.offMainThread(() -> AlvanixDatabase.Companion.getInstance(app()).userInterestDao().getUserInterestList());
    }

    @Test
    public void chosenInterestIsSavedAndHomeOpens() throws Exception {
        List<String> expected = serverInterestNames();
        UserInterestActivity activity = openInterests();
        assertTrue("tags not shown", runUntil(() -> tags(activity).size() == expected.size(), 10_000));
        List<String> shown = new ArrayList<>();
        for (TextView tag : tags(activity)) {
            shown.add(tag.getText().toString());
        }
        assertEquals(expected, shown);

        TextView chosen = tags(activity).get(1);
        chosen.performClick();
        TextView button = activity.findViewById(R.id.continue_button);
        assertTrue(runUntil(() -> activity.getString(R.string.next_text).contentEquals(button.getText()), 5_000));
        button.performClick();

        Intent next = nextStartedActivity(5_000);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(runUntil(() -> {
            try {
                return savedInterests().size() == 1;
            } catch (Exception e) {
                return false;
            }
        }, 5_000));
        assertEquals(expected.get(1), savedInterests().get(0).getName());
        assertTrue(SharedPreferenceHelper.getInstance(app()).getUserInterestSelected());
    }

    @Test
    public void nothingChosenSkipsToHomeAndSavesNothing() throws Exception {
        UserInterestActivity activity = openInterests();
        assertTrue(runUntil(() -> !tags(activity).isEmpty(), 10_000));
        TextView button = activity.findViewById(R.id.continue_button);
        button.performClick();

        Intent next = nextStartedActivity(5_000);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        settle(1_000);
        assertTrue(savedInterests().isEmpty());
    }
}
