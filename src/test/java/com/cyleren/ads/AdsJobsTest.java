/*
 * Opens the English home screen through AdsHost and checks which ad units the home page's sticky
 * slot and the feed rows show, comparing each AdManagerAdView's unit id with the codes read from
 * the app's ad-code URL; it also checks what analytics logs for screen views. Every asynchronous
 * step is awaited with runUntil for up to LOAD_MILLIS. Most slot tests first wait for
 * MainApplication to hold an ad-code response and only then bind the feed's rows. Rows are bound
 * into fresh holders and keyed by what they show (rowsByLabel), and units() reduces banners to
 * unit ids, so assertions compare plain lists and maps.
 */
package com.cyleren.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.MainApplication;
import com.cyleren.alvanix.R;
import com.garlero.activities.HomeActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixraro.Utilities;
import com.ixraro.utility.AppConstant;
import com.valsarix.model.AdCodeResponse;
import com.valsarix.model.home.HomeUIModel;
import com.valsarix.view.activities.BookMarkedArticlesActivity;
import com.valsarix.view.adapters.HomeAdapter;
import com.valsarix.view.fragments.HomePageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs 32 (ad codes), 34 (ad slots over the no-fill ad services) and 35 (analytics) from the English home. */
public class AdsJobsTest extends AdsHost {

    // ------------------------------------------------------------------ 32: ad codes

    @Test
    public void atStartTheChosenLanguagesAdCodesComeFromTheServer() throws Exception {
        // openHome comes first: it starts the activity whose ad-code request the poll below waits
        // on.
        openHome();
        AdCodeResponse served = servedAdCodes();
        // The served response must carry a real sticky unit, so the equality below cannot pass on
        // two responses that both lack codes.
        assertNotNull(served.getHome().getSticky().getAdUnitIs());
        // Polls until the application's stored response equals the one fetched here from the same
        // URL.
        assertTrue(runUntil(() -> served.equals(MainApplication.getInstance().getAdCodeResponse()), LOAD_MILLIS));
    }

    @Test
    public void untilTheServersAdCodesAreInTheHomePageTakesTheAppsBuiltInOnes() throws Exception {
        HomeActivity home = openHome();
        // the first home page is built before the ad-code request has answered: no server codes yet
        HomePageFragment first = homePage(home);
        // The app's built-in English codes come from Utilities; here the sticky code is the unit
        // string itself, not an object with getAdUnitIs.
        String builtIn = new Utilities().getAdCodeByLanguage("English").getHome().getSticky();
        // The slot fills after the page is built, so the test waits for a banner before reading
        // its unit.
        assertTrue(runUntil(() -> !banners(stickySlot(first)).isEmpty(), LOAD_MILLIS));
        // A one-element list also asserts that the slot holds exactly one visible banner.
        assertEquals(List.of(builtIn), units(banners(stickySlot(first))));

        // the codes are in: the home page built next (Home in the bottom bar) takes the server's
        assertTrue(runUntil(() -> MainApplication.getInstance().getAdCodeResponse() != null, LOAD_MILLIS));
        BottomNavigationView bar = home.findViewById(R.id.bottom_naviagtion_view);
        MenuItem homeItem = null;
        for (int i = 0; i < bar.getMenu().size(); i++) {
            if ("Home".contentEquals(bar.getMenu().getItem(i).getTitle())) {
                homeItem = bar.getMenu().getItem(i);
            }
        }
        // Clicking the item's view goes through the bar's own selection handling; the test expects
        // this to put a new HomePageFragment in the container.
        bar.findViewById(homeItem.getItemId()).performClick();
        HomePageFragment[] next = new HomePageFragment[1];
        // The assignment inside the condition keeps the latest shown page in next[0]; the poll
        // ends only on a non-null page that is not first and whose sticky slot holds a banner.
        assertTrue(runUntil(() -> (next[0] = homePage(home)) != first && next[0] != null
                && !banners(stickySlot(next[0])).isEmpty(), LOAD_MILLIS));
        String served = servedAdCodes().getHome().getSticky().getAdUnitIs();
        // Without this check the assertion below could pass while the new page still used the
        // built-in unit.
        assertNotEquals(builtIn, served);
        assertEquals(List.of(served), units(banners(stickySlot(next[0]))));
    }

    // ------------------------------------------------------------------ 34: ad slots

    @Test
    public void aFeedSlotAsksItsLoaderForTheCodesUnitAndShowsTheAdManagerFallbackWhenNoAdLoads() throws Exception {
        HomeActivity home = openHome();
        // The slot must take the served home/medium unit, so the codes have to be in before the
        // rows are bound.
        assertTrue(runUntil(() -> MainApplication.getInstance().getAdCodeResponse() != null, LOAD_MILLIS));
        // "Videos" is the video card slider's title, the label rowsByLabel gives that row.
        Map<String, View> rows = rowsByLabel(homeFeed(home));
        View videos = rows.get("Videos");
        assertTrue(runUntil(() -> !banners(videos).isEmpty(), LOAD_MILLIS));

        // PubMatic loads no ad; its listener puts an Ad Manager banner of the slot's size in the slot
        List<AdManagerAdView> shown = banners(videos);
        assertEquals(List.of(servedAdCodes().getHome().getMedium().getAdUnitIs()), units(shown));
        // assertSame demands the AdSize.MEDIUM_RECTANGLE constant itself, not just a size equal to
        // it.
        assertSame(AdSize.MEDIUM_RECTANGLE, shown.get(0).getAdSize());
        // The banner is the only child of its parent, so the fallback replaces the slot's content
        // rather than sitting beside it.
        assertEquals(1, ((android.view.ViewGroup) shown.get(0).getParent()).getChildCount());
    }

    @Test
    public void feedSlotsSitWhereTheCodePutsThemWithTheirPagesUnits() throws Exception {
        HomeActivity home = openHome();
        assertTrue(runUntil(() -> MainApplication.getInstance().getAdCodeResponse() != null, LOAD_MILLIS));
        Map<String, View> rows = rowsByLabel(homeFeed(home));
        // Gives the slots time to fill after binding; a row whose slot never fills is simply
        // missing from shown.
        settle(1_000);
        Map<String, List<String>> shown = new LinkedHashMap<>();
        rows.forEach((label, row) -> {
            if (!banners(row).isEmpty()) {
                shown.put(label, units(banners(row)));
            }
        });

        AdCodeResponse codes = servedAdCodes();
        Map<String, List<String>> expected = new LinkedHashMap<>();
        // Map.equals compares entries and ignores order, so the assertion checks both where slots
        // appear and that no other labelled row has one.
        rows.keySet().forEach(label -> {
            // the sports header takes home/bottom, the video cards home/medium, every fourth row of the paged
            // latest list section/bottom (section/top only at a feed's first row); no other row has a slot
            if (label.equals("header Sports")) expected.put(label, List.of(codes.getHome().getBottom().getAdUnitIs()));
            if (label.equals("Videos")) expected.put(label, List.of(codes.getHome().getMedium().getAdUnitIs()));
            // For "latest 8" the split gives "8" and 8 % 4 == 0, so section/bottom is expected;
            // "latest 9" gets no entry and must show no banner.
            if (label.startsWith("latest ") && Integer.parseInt(label.split(" ")[1]) % 4 == 0) {
                expected.put(label, List.of(codes.getSection().getBottom().getAdUnitIs()));
            }
        });
        assertEquals(expected, shown);
    }

    @Test
    public void aCategoryFeedsFifthRowTakesTheSectionsMediumUnit() throws Exception {
        HomeActivity home = openHome();
        assertTrue(runUntil(() -> MainApplication.getInstance().getAdCodeResponse() != null, LOAD_MILLIS));
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertTrue(runUntil(() -> tabs.getTabCount() > 1, LOAD_MILLIS));
        // Tab 1 is expected to be India, whose feed is then found by its "india" category URL.
        tabs.getTabAt(1).select();
        RecyclerView feed = feedOf(home, "india");
        // Waits for exactly the first page of five rows, so index 4 below is the fifth row.
        assertTrue(runUntil(() -> feed.getAdapter().getItemCount() == 5, LOAD_MILLIS));
        // Only the fifth bound row is kept; its slot fills after binding, hence the poll that
        // follows.
        View fifth = boundRows(feed).get(4);
        assertTrue(runUntil(() -> !banners(fifth).isEmpty(), LOAD_MILLIS));
        assertEquals(List.of(servedAdCodes().getSection().getMedium().getAdUnitIs()), units(banners(fifth)));
    }

    // ------------------------------------------------------------------ 35: analytics

    @Test
    public void aScreenViewLogsItsFirebaseEventWithTheScreensNameAndClass() {
        HomeActivity home = openHome();
        // The click only records a start request; nextStartedActivity reads that intent and start
        // launches it, because Robolectric does not start activities on its own.
        home.findViewById(R.id.bookmarksBtn).performClick();
        Intent bookmarks = nextStartedActivity(LOAD_MILLIS);
        assertEquals(BookMarkedArticlesActivity.class.getName(), bookmarks.getComponent().getClassName());
        start(bookmarks);
        // The expected line joins the bookmarks screen-name constant and the activity's simple
        // name, as the analytics library logs them under tag FA, which openHome made loggable at
        // verbose level.
        String logged = "Logging screen view with name, class: " + AppConstant.BOOK_MARKS_SCREEN_FIREBASE.BOOKMARKS_SCREEN
                + ", " + BookMarkedArticlesActivity.class.getSimpleName();
        // On failure the message shows the whole FA log collected so far.
        assertTrue(analyticsLog().toString(), runUntil(() -> analyticsLog().contains(logged), LOAD_MILLIS));
    }

    @Test
    public void screenViewHitsGoToTheChosenLanguagesAnalyticsProperty() throws Exception {
        // The path is relative to the test process's working directory.
        JsonObject config = JsonParser.parseReader(new FileReader("stubs/contentserver/config.json")).getAsJsonObject();
        String accountId = null;
        // The Kannada account id comes from languageMetaInfo and the property from
        // langConfiguraion (the key spelled as in the file); if no entry matches, the value stays
        // null.
        for (JsonElement meta : config.getAsJsonArray("languageMetaInfo")) {
            if ("Kannada".equals(meta.getAsJsonObject().get("englishTitle").getAsString())) {
                accountId = meta.getAsJsonObject().get("accountId").getAsString();
            }
        }
        String property = null;
        for (JsonElement language : config.getAsJsonArray("langConfiguraion")) {
            if ("Kannada".equals(language.getAsJsonObject().get("language").getAsString())) {
                property = language.getAsJsonObject().getAsJsonObject("analytics").getAsJsonObject("androidAnalytics")
                        .getAsJsonObject("alvanix").get("googleAnalytics").getAsString();
            }
        }
        // Starting with the Kannada account id makes the app run in that language, so its tracker
        // uses the Kannada property.
        openHome(accountId);
        // tid is the Measurement Protocol's tracking-id parameter; a screen view hit carries
        // t=screenview, and both must appear in one logged GAv4 line.
        String hit = "&tid=" + property;
        // the home page's first tab is a screen view: the tracker sends it to the Kannada property
        assertTrue(runUntil(() -> ShadowLog.getLogsForTag("GAv4").stream()
                .anyMatch(log -> log.msg.contains("&t=screenview") && log.msg.contains(hit)), LOAD_MILLIS));
    }

    // ------------------------------------------------------------------ helpers

    private static List<String> units(List<AdManagerAdView> banners) {
        List<String> units = new ArrayList<>();
        for (AdManagerAdView banner : banners) {
            units.add(banner.getAdUnitId());
        }
        return units;
    }

    /** Each feed row bound, by what it shows: "header <title>", a card slider's title, "latest <position>", or its position. */
    private static Map<String, View> rowsByLabel(RecyclerView feed) {
        // Models and bound views share positions, so models.get(position) describes
        // views.get(position).
        List<HomeUIModel> models = ((HomeAdapter) feed.getAdapter()).getArrListHomeUIModel();
        List<View> views = boundRows(feed);
        Map<String, View> rows = new LinkedHashMap<>();
        for (int position = 0; position < views.size(); position++) {
            HomeUIModel model = models.get(position);
            int type = model.getViewType();
            String label = String.valueOf(position);
            // A header without attributes keeps its plain position as its label.
            if (type == AppConstant.HomeNewsWidgetID.SECTION_HEADER && model.getAttributes() != null) {
                label = "header " + model.getAttributes().getTITLE();
            } else if (type == AppConstant.HomeNewsWidgetID.VIDEO_CARD) {
                label = model.getAttributes().getTITLE();
            } else if (type == AppConstant.HomeNewsWidgetID.VERTICLE_LIST_PAGINATOR) {
                label = "latest " + position;
            }
            // Labels are map keys, so two rows with the same label leave only the later row.
            rows.put(label, views.get(position));
        }
        return rows;
    }
}
