package com.cyleren.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garlero.activities.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.ixraro.SharedPreferenceHelper;
import com.cyleren.alvanix.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The home shell shows the tabs the server's top navigation menu lists. */
public class HomeShellTest extends AppHost {

    private static final String MENU_URL = "https://app-kannada.newsportal.example/top-navigation-menu";

    @Test
    public void homeShowsTheServersTopNavigationTabs() throws Exception {
        List<String> expected = new ArrayList<>();
        for (JsonElement e : AppData.serverJson(MENU_URL).getAsJsonObject()
                .getAsJsonObject("attributes").getAsJsonArray("parentCategories")) {
            expected.add(e.getAsJsonObject().get("name").getAsString());
        }

        // a later launch: language chosen on the first one, interests chosen
        start(launchIntent());
        nextStartedActivity(10_000);
        SharedPreferenceHelper.getInstance(app()).setUserInterestSelected(true);
        HomeActivity home = (HomeActivity) start(new Intent(app(), HomeActivity.class));

        TabLayout[] tabs = new TabLayout[1];
        assertTrue("no tabs shown", runUntil(() -> {
            tabs[0] = home.findViewById(R.id.tab_layout);
            return tabs[0] != null && tabs[0].getTabCount() == expected.size();
        }, 15_000));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabs[0].getTabCount(); i++) {
            shown.add(String.valueOf(tabs[0].getTabAt(i).getText()));
        }
        assertEquals(expected, shown);

        // the toolbar's menu, search, bookmarks and bell each show something a finger can find
        for (int id : new int[] {R.id.menuBtn, R.id.searchBtn, R.id.bookmarksBtn, R.id.notificationCounterButton}) {
            View button = home.findViewById(id);
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }

        // the bottom bar's icons carry their words
        for (String label : new String[] {"Home", "Videos", "Live", "Gallery"}) {
            assertTrue(label, runUntil(() -> findShownText(home, TextView.class, label) != null, 5_000));
        }
    }
}
