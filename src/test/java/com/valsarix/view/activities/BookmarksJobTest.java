/*
 * Bookmarks one article from the reader and one photo gallery from its detail screen, then opens
 * the bookmarks list through the home screen's button and checks that both titles appear. Delete
 * all is first refused, and No must keep both rows; it is then confirmed, and Yes must empty the
 * list and show the empty-state text. The second test taps the reader's bookmark twice and expects
 * an empty list, so the button must toggle. Each bookmark tap is followed by a settle before the
 * list is opened.
 */
package com.valsarix.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;
import com.ixraro.NavigationHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 27 (with the bookmark buttons of jobs 14 and 17): bookmarking, the bookmarks list, delete all. */
public class BookmarksJobTest extends ArticleAreaHost {

    @Test
    public void bookmarkedStoriesAreListedAndDeleteAllEmptiesTheListOnlyOnceConfirmed() {
        String article = title(stories("article").get(0));
        String gallery = title(stories("photo_news").get(0));
        Activity home = openHome();
        ArticleDetailsActivity reader = ArticleReaderJobsTest.openFromHome(home, article);
        // R.id.boommark is the bookmark button on the reader's page.
        ArticleReaderJobsTest.currentPage(reader).findViewById(R.id.boommark).performClick();
        settle(1_000);
        // The gallery opens through the intent NavigationHelper builds for its path rather than by
        // a feed tap.
        NavigationHelper.redirectToGalleryPageWithUrl(home, urlPath(stories("photo_news").get(0)), "Other");
        DetailedGalleryActivity galleryPage = (DetailedGalleryActivity) start(nextStartedActivity(LOAD_MILLIS));
        androidx.viewpager2.widget.ViewPager2 slides = galleryPage.findViewById(R.id.pager);
        // The test waits for the slides to load before it taps the gallery's bookmark button.
        assertTrue(runUntil(() -> slides.getAdapter().getItemCount() > 0, LOAD_MILLIS));
        galleryPage.findViewById(R.id.bookmarksBtn).performClick();
        settle(1_000);

        // The home activity is still alive under the other screens, so its bookmarks button can
        // still be tapped.
        Activity bookmarks = tapAndFollow(home.findViewById(R.id.bookmarksBtn));
        RecyclerView list = bookmarks.findViewById(R.id.articles_list);
        // Both rows must be bound as child views, not just counted by the adapter, before their
        // texts are read.
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.getChildCount() == 2, LOAD_MILLIS));
        List<String> shown = shownTexts(bookmarks);
        assertTrue(shown.toString(), shown.contains(article) && shown.contains(gallery));

        bookmarks.findViewById(R.id.deleteAll).performClick();
        // The latest dialog is the delete-all confirmation; No must dismiss it and keep both rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.noTv).performClick();
        settle(1_000);
        assertEquals(2, list.getAdapter().getItemCount());

        bookmarks.findViewById(R.id.deleteAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesTv).performClick();
        assertTrue(runUntil(() -> list.getAdapter().getItemCount() == 0, LOAD_MILLIS));
        // An empty list shows the error message text instead.
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.error_message_textview).getVisibility());
    }

    @Test
    public void aSecondTapOnTheReadersBookmarkRemovesIt() {
        Activity home = openHome();
        View page = ArticleReaderJobsTest.currentPage(ArticleReaderJobsTest.openFromHome(home, title(stories("article").get(0))));
        page.findViewById(R.id.boommark).performClick();
        settle(1_000);
        // A second tap on the same button must remove the bookmark again.
        page.findViewById(R.id.boommark).performClick();
        settle(1_000);

        Activity bookmarks = tapAndFollow(home.findViewById(R.id.bookmarksBtn));
        assertTrue(runUntil(() -> bookmarks.findViewById(R.id.error_message_textview).getVisibility() == View.VISIBLE,
                LOAD_MILLIS));
        assertEquals(0, ((RecyclerView) bookmarks.findViewById(R.id.articles_list)).getAdapter().getItemCount());
    }
}
