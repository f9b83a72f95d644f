/*
 * Checks the notification centre against the content server's own answer. One test fetches every
 * page of notifications straight from the server, opens the centre from Home's bell, and scrolls
 * until the adapter holds as many rows as the server listed. It then compares titles, per-day date
 * headers, and the screens opened by tapping an article row and a video row. The other test points
 * the English configuration at a path the server does not serve and expects the notifications
 * adapter with zero rows. Every wait goes through runUntil with a bound, so slow loading fails an
 * assertion instead of blocking.
 */
package com.cyleren.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;
import com.garlero.activities.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixraro.utility.AppConstant;
import com.valsarix.model.config.LangConfiguraion;
import com.valsarix.notificationcenter.model.Article;
import com.valsarix.notificationcenter.ui.NotificationCenterActivity;
import com.valsarix.notificationcenter.ui.NotificationCenterListAdapterNew;
import com.valsarix.view.activities.ArticleDetailsActivity;
import com.valsarix.view.activities.DetailedVideoPlayer;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/** The bell opens the notification centre, the server's pushes by date, page after page; a tap opens the story. */
public class NotificationCentreTest extends NotifAppHost {

    /**
     * Upper bound for each wait on the server-backed list. runUntil returns false when it runs
     * out, which the surrounding assertTrue turns into a failure.
     */
    private static final long LOAD_MILLIS = 15_000;

    @Test
    public void bellOpensTheServersNotificationsByDatePageAfterPageAndATapOpensTheStory() throws Exception {
        HomeActivity home = homeReading("english");
        // Fetched before the centre opens, so the expected rows do not depend on what the screen
        // loads. serverNotifications also asserts that there is more than one page, so the
        // scrolling loop below has pages to request.
        List<JsonObject> expected = serverNotifications();

        NotificationCenterActivity centre = openFromBell(home);
        RecyclerView list = centre.findViewById(R.id.notificationsRecylrvw);
        // Only one row is awaited here; later pages arrive through the scrolling loop below.
        NotificationCenterListAdapterNew adapter = awaitRows(list, 1);

        // the first page shows its stories and the date of the first one above it
        JsonObject first = expected.get(0);
        // Retried until the first story's title is bound. The header is then looked for once,
        // formatted by headerText from that story's publishedDate.
        assertTrue(runUntil(() -> shownTexts(centre).contains(first.get("title").getAsString()), LOAD_MILLIS));
        assertTrue(shownTexts(centre).contains(headerText(first)));

        // scrolling to the end of what is there asks for the next page, until the server has no more
        assertTrue("not every page loaded", runUntil(() -> {
            // Each retry scrolls to the last row held so far, and reaching the end is what asks
            // for the next page. The loop ends when the row count equals the server's total, for
            // example 30 after three pages of 10. If the count overshot, equality would never hold
            // and the wait would time out.
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getItemCount() == expected.size();
        }, LOAD_MILLIS));

        List<String> titles = new ArrayList<>();
        List<String> expectedTitles = new ArrayList<>();
        String previousDate = null;
        for (int i = 0; i < expected.size(); i++) {
            // Rows are read from the adapter's current list rather than from views, so rows
            // scrolled off screen are checked too.
            Article article = adapter.getCurrentList().get(i);
            titles.add(article.getTitle());
            expectedTitles.add(expected.get(i).get("title").getAsString());
            // a date header above the first story of each day only, pages included
            String date = expected.get(i).get("publishedDate").getAsString().substring(0, 10);
            // previousDate starts null, so row 0 always expects a visible header. A row on the
            // same day as the row above expects GONE, even when the two come from different pages.
            int header = date.equals(previousDate) ? View.GONE : View.VISIBLE;
            assertEquals("date header of row " + i, header, article.getDateHeaderVisibility());
            if (header == View.VISIBLE) {
                // The header text is compared only where the header is visible; hidden headers may
                // hold any text.
                assertEquals(headerText(expected.get(i)), article.getDisplayDate());
            }
            previousDate = date;
        }
        // Titles are compared as whole lists after the loop, so an ordering fault reports both
        // sequences together.
        assertEquals(expectedTitles, titles);

        // a tap opens the story in the screen of its type
        int articleRow = firstRowOfType(expected, AppConstant.NewsType.ARTICLE);
        // tapRow returns the intent the click started without starting it, so the list stays in
        // place for the video tap.
        Intent opened = tapRow(list, articleRow);
        assertEquals(ArticleDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // An article receives its link as the first entry of the string-list extra "list"; a video
        // (below) receives it as the single URL extra.
        assertEquals(expected.get(articleRow).get("urlPath").getAsString(), opened.getStringArrayListExtra("list").get(0));

        int videoRow = firstRowOfType(expected, AppConstant.NewsType.VIDEO);
        opened = tapRow(list, videoRow);
        assertEquals(DetailedVideoPlayer.class.getName(), opened.getComponent().getClassName());
        assertEquals(expected.get(videoRow).get("urlPath").getAsString(), opened.getStringExtra(AppConstant.IntentKey.URL));
    }

    @Test
    public void whenTheServerFailsThePlaceholderGivesWayToAnEmptyList() {
        launchedBeforeReading("english");
        LangConfiguraion english = language("english");
        // The changed endpoint is the configuration object that language() returns, the same one
        // launchedBeforeReading passed to the app. The screen started next therefore builds its
        // requests on a path the server does not serve.
        english.setWebApiEndpoint(english.getWebApiEndpoint() + "/no-such-section");
        NotificationCenterActivity centre = (NotificationCenterActivity) start(new Intent(app(), NotificationCenterActivity.class));
        RecyclerView list = centre.findViewById(R.id.notificationsRecylrvw);
        // Swapping the placeholder adapter for the notifications adapter marks the end of loading.
        // Only then is the row count expected to be zero.
        assertTrue("the placeholder rows stay", runUntil(() -> list.getAdapter() instanceof NotificationCenterListAdapterNew, LOAD_MILLIS));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static NotificationCenterActivity openFromBell(HomeActivity home) {
        View bell = home.findViewById(R.id.notificationCounterButton);
        assertNotNull("no bell on home", bell);
        bell.performClick();
        // nextStartedActivity gives back the intent the bell asked for; start(intent) then creates
        // the centre itself.
        Intent intent = nextStartedActivity(5_000);
        assertNotNull("the bell opened nothing", intent);
        assertEquals(NotificationCenterActivity.class.getName(), intent.getComponent().getClassName());
        Activity centre = start(intent);
        return (NotificationCenterActivity) centre;
    }

    /** The list once the skeleton gave way to the notifications adapter holding at least the given rows. */
    private static NotificationCenterListAdapterNew awaitRows(RecyclerView list, int rows) {
        // Both conditions are needed, because while the placeholder adapter is in place its item
        // count says nothing about notifications.
        assertTrue("no notifications listed", runUntil(() -> list.getAdapter() instanceof NotificationCenterListAdapterNew
                && list.getAdapter().getItemCount() >= rows, LOAD_MILLIS));
        return (NotificationCenterListAdapterNew) list.getAdapter();
    }

    private static Intent tapRow(RecyclerView list, int row) {
        list.scrollToPosition(row);
        // A one-element array lets the lambda hand back the holder it found, since a captured
        // local variable cannot be reassigned.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // scrollToPosition only requests a scroll, and the holder exists after the next layout
        // pass, so it is polled.
        assertTrue(runUntil(() -> (holder[0] = list.findViewHolderForAdapterPosition(row)) != null, 5_000));
        holder[0].itemView.performClick();
        Intent intent = nextStartedActivity(5_000);
        assertNotNull("tap on row " + row + " opened nothing", intent);
        return intent;
    }

    /**
     * Returns the index of the first server row whose "type" equals the given type. For example,
     * types [video, article] with ARTICLE give 1.
     */
    private static int firstRowOfType(List<JsonObject> rows, String type) {
        for (int i = 0; i < rows.size(); i++) {
            if (type.equals(rows.get(i).get("type").getAsString())) {
                return i;
            }
        }
        throw new IllegalStateException("no " + type + " among the notifications");
    }

    /** Every push the server lists for the reader's language, page by page. */
    private static List<JsonObject> serverNotifications() throws Exception {
        String endpoint = language("english").getWebApiEndpoint();
        List<JsonObject> all = new ArrayList<>();
        // pages starts at 1, so page 1 is always fetched. Each answer's totalPageSize then resets
        // the bound: a first answer of 3 leads on to pages 2 and 3. Pages are counted from 1.
        int pages = 1;
        for (int page = 1; page <= pages; page++) {
            JsonObject answer = serverJson(endpoint + "/notifications?page=" + page).getAsJsonObject();
            pages = answer.get("totalPageSize").getAsInt();
            for (JsonElement e : answer.getAsJsonArray("articles")) {
                all.add(e.getAsJsonObject());
            }
        }
        assertTrue("the server should page its notifications", pages > 1);
        return all;
    }

    private static String headerText(JsonObject notification) throws Exception {
        // Parses publishedDate as local time with no zone and formats it as day, full month name
        // and year in the default locale. parse(String) stops after the seconds and ignores any
        // text that follows.
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return new SimpleDateFormat("dd MMMM, yyyy").format(in.parse(notification.get("publishedDate").getAsString()));
    }
}
