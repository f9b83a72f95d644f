/*
 * Drives the article reader from the English home screen under Robolectric and checks each screen
 * against the server data read through ArticleAreaHost. Tests reach the reader either by tapping a
 * home title (openFromHome) or through the intent NavigationHelper builds (openStory). Either way,
 * currentPage then finds the visible page. Most checks poll with runUntil for up to LOAD_MILLIS,
 * because content arrives after the screen starts. The static helpers are package visible so that
 * the bookmarks test can reuse them.
 */
package com.valsarix.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyleren.alvanix.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixraro.NavigationHelper;
import com.valsarix.view.fragments.ArticleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 14, 15 and 18: the article reader, the live blog and the in-app web page. */
public class ArticleReaderJobsTest extends ArticleAreaHost {

    @Test
    public void tappedArticleShowsItsBodyTagsAndRelatedArticlesSharesItsLinkAndSwipesToTheNext() {
        // This is the first article in the data file's order; scrollHomeToText fails the test if
        // its title never appears on the home feed.
        JsonObject story = stories("article").get(0);
        ArticleDetailsActivity reader = openFromHome(openHome(), title(story));
        View page = currentPage(reader);
        WebView body = page.findViewById(R.id.article_description);
        // The body goes to the WebView as HTML through loadDataWithBaseURL, so its text is
        // searched for in the loaded data rather than in a view.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains(story.get("body").getAsString()));
        // the page renderer reports the body loaded (a real WebView does this by itself): tags and related follow
        shadowOf(body).getWebViewClient().onPageFinished(body, "");
        ViewGroup tags = page.findViewById(R.id.tags_view);
        RecyclerView related = page.findViewById(R.id.related_articles_recylw);
        // Related articles are shown only after the body is reported finished, so this waits for
        // the first bound row.
        assertTrue(runUntil(() -> related.getChildCount() > 0, LOAD_MILLIS));
        assertEquals(story.getAsJsonArray("tags").size(), tags.getChildCount());
        for (int i = 0; i < tags.getChildCount(); i++) {
            assertEquals(story.getAsJsonArray("tags").get(i).getAsString(), ((TextView) tags.getChildAt(i)).getText().toString());
        }
        String firstRelated = ((TextView) related.getChildAt(0).findViewById(R.id.article_title)).getText().toString();
        // The first related row must be some other story from the data; the assert message carries
        // that title if the check fails.
        assertTrue(firstRelated, titles().contains(firstRelated) && !firstRelated.equals(title(story)));

        // The share button starts an intent whose text is the config's domain followed by urlPath;
        // for an article that is domain + category/slug-id, with no video/ or gallery/ prefix.
        page.findViewById(R.id.share_circle).performClick();
        Intent share = nextStartedActivity(LOAD_MILLIS);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(englishConfig().get("domain").getAsString() + urlPath(story), share.getStringExtra(Intent.EXTRA_TEXT));

        ViewPager pager = reader.findViewById(R.id.article_view_pager);
        // Moving the pager one item on must show another story from the data.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        String next = shownTitle(currentPage(reader));
        assertTrue(next, titles().contains(next));
        assertNotEquals(title(story), next);
    }

    @Test
    public void liveBlogListsItsEntriesFiveAtATimeThenAsksForThoseAfterTheNewest() {
        JsonObject blog = stories("live_blogs").get(0);
        List<String> entries = new ArrayList<>();
        for (JsonElement entry : blog.getAsJsonArray("entries")) {
            // Inserting at index 0 reverses the file order, so entries.get(0) is the file's last
            // entry, which the list is expected to show first.
            entries.add(0, entry.getAsJsonObject().get("title").getAsString());
        }
        ArticleDetailsActivity reader = openStory(openHome(), urlPath(blog));
        View page = currentPage(reader);
        RecyclerView list = page.findViewById(R.id.livebloglist);
        // The first load shows exactly five entries.
        assertTrue(runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5
                && list.getChildCount() > 0, LOAD_MILLIS));
        assertEquals(entries.get(0), ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // the scroll view reaching its bottom adds the next five (the five rows fit Robolectric's screen, so it
        // can't scroll: it reports the bottom as it does once scrolled there)
        ((ArticleFragment) FragmentManager.findFragment(page)).onBottomReached();
        // After onBottomReached, the adapter must hold every entry of the blog.
        assertTrue(runUntil(() -> list.getAdapter().getItemCount() == entries.size(), LOAD_MILLIS));

        // Asking for newer entries when none exist must end in the no-updates toast.
        page.findViewById(R.id.getLiveUpdtesBtn).performClick();
        assertTrue(runUntil(() -> reader.getString(R.string.no_updates_found_liveblog)
                .equals(ShadowToast.getTextOfLatestToast()), LOAD_MILLIS));
    }

    @Test
    public void aStoryTheServerDoesNotHoldShowsTheErrorImage() {
        // The server holds no story at this path, so the page must hide its main content and show
        // the error image.
        View page = currentPage(openStory(openHome(), "india/no-such-story-x999"));
        assertTrue(runUntil(() -> page.findViewById(R.id.error_message_imageView).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.main_content).getVisibility() == View.GONE, LOAD_MILLIS));
    }

    @Test
    public void theHomeBannerOpensTheInAppWebPageWithItsUrlAndTitle() {
        // The banner's link and title come from the same data file that feeds the home screen.
        JsonObject banner = data("english.json").getAsJsonObject("banner");
        Activity home = openHome();
        View image = scrollHomeTo(home, v -> v.getId() == R.id.bannerImageVw);
        Activity web = tapAndFollow(image);
        // The web screen must load the banner link in its WebView and show the banner title in its
        // action bar.
        assertEquals(banner.get("link").getAsString(), shadowOf((WebView) web.findViewById(R.id.election)).getLastLoadedUrl());
        assertEquals(banner.get("title").getAsString(), ((AppCompatActivity) web).getSupportActionBar().getTitle());
    }

    // ------------------------------------------------------------------ helpers (also used by the bookmarks test)

    /** Taps the story's title on the home feed; returns the reader once it shows that title. */
    static ArticleDetailsActivity openFromHome(Activity home, String title) {
        // tapAndFollow clicks the title's nearest clickable ancestor and starts whatever intent
        // that produced; the cast fails if the result is not the reader.
        ArticleDetailsActivity reader = (ArticleDetailsActivity) tapAndFollow(
                scrollHomeToText(home, title));
        assertEquals(title, shownTitle(currentPage(reader)));
        return reader;
    }

    /** The reader the app's lists open for one story (NavigationHelper.redirectToArticlePageNew). */
    static ArticleDetailsActivity openStory(Activity from, String urlPath) {
        // A one-item list with start index 0 makes the reader open on that story.
        ArrayList<String> list = new ArrayList<>();
        list.add(urlPath);
        NavigationHelper.redirectToArticlePageNew(from, list, 0);
        return (ArticleDetailsActivity) start(nextStartedActivity(LOAD_MILLIS));
    }

    /** The title the page shows once its story has loaded. */
    static String shownTitle(View page) {
        TextView title = page.findViewById(R.id.article_title);
        // The title stays empty until the story loads.
        assertTrue(runUntil(() -> title.getText().length() > 0, LOAD_MILLIS));
        return title.getText().toString();
    }

    /** The page the article pager shows. */
    static View currentPage(ArticleDetailsActivity reader) {
        ViewPager pager = reader.findViewById(R.id.article_view_pager);
        Fragment[] page = new Fragment[1];
        // The fragment manager can hold off-screen pages too. The current page is the
        // ArticleFragment that has a view, is menu-visible and whose article_position argument
        // equals the pager's item. The default of -1 can never match a pager index.
        assertTrue(runUntil(() -> {
            for (Fragment f : reader.getSupportFragmentManager().getFragments()) {
                if (f instanceof ArticleFragment && f.getView() != null && f.isMenuVisible()
                        && pager.getCurrentItem() == f.requireArguments().getInt("article_position", -1)) {
                    page[0] = f;
                    return true;
                }
            }
            return false;
        }, LOAD_MILLIS));
        // page[0] is set only when runUntil returned true, which the assert has just checked.
        return page[0].requireView();
    }

    private static List<String> titles() {
        // Titles of every story type, because a null type makes stories() skip its filter.
        return stories(null).stream().map(ArticleAreaHost::title).collect(Collectors.toList());
    }
}
