/*
 * Drives HomeActivity through its tabs, category menu, web-view tab, trending topics, search,
 * gallery and videos, and checks what each list shows against the story titles FeedHost provides.
 * Screens are reached either by selecting tabs or by passing extras to openHome. Lists are then
 * located by walking the fragment tree (homePage, feedFragment, searchTab) inside runUntilFound,
 * which polls for up to LOAD_MILLIS and fails the test when nothing turns up. titlesIn maps each
 * row's text back to known titles, so most assertions compare sets of titles rather than views,
 * which ignores order and repeats.
 */
package com.cyleren.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;
import com.garlero.activities.HomeActivity;
import com.google.android.material.tabs.TabLayout;
import com.ixraro.search.SearchFragement;
import com.ixraro.utility.AppConstant;
import com.valsarix.adapter.SearchResultsAdapter;
import com.valsarix.view.adapters.HomeAdapter;
import com.valsarix.model.topnavigationmenu.ParentCategory;
import com.valsarix.trendingtopics.TrendingTopicFragment;
import com.valsarix.view.fragments.HomeFragment;
import com.valsarix.view.fragments.HomePageFragment;
import com.valsarix.view.fragments.SubcategoryFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Home tabs and feeds, categories, web-view tab, trending topics, search, gallery and videos. */
public class FeedJobsTest extends FeedHost {

    // ------------------------------------------------------------------ home tabs and feeds

    @Test
    public void homeShowsTheServersTabsAndTheFirstTabsFeedBlocks() {
        // null extras open the plain home screen, with no fragment requested.
        HomeActivity home = openHome(null);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertTrue(runUntil(() -> tabs != null && tabs.getTabCount() > 0, LOAD_MILLIS));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The order is asserted too, since it is a list comparison.
        assertEquals(Arrays.asList("Home", "India", "World", "Sports", "Entertainment", "Business", "Elections"), names);

        // The Home tab's feed is the one whose category URL is the empty string.
        RecyclerView feed = feedOf(home, "");
        assertTrue(runUntil(() -> feed.getAdapter().getItemCount() > 0, LOAD_MILLIS));
        // carousel first, then a header per category section, then the video and photo card sliders
        assertEquals(AppConstant.HomeNewsWidgetID.TOP_MOBILE_BANNER_VIEW_PAGER, feed.getAdapter().getItemViewType(0));
        List<String> rows = rowTexts(feed);
        assertTrue(rows.toString(), rows.contains("India | View more"));
        assertTrue(rows.toString(), rows.contains("World | View more"));
        // get(0) takes the first video title containing "Kantara" and fails the test if none
        // exists.
        assertTrue(rows.stream().anyMatch(row -> row.contains(titles("video", "Kantara").get(0))));

        // into search and back: Home shows its stories again, not the loading placeholders
        home.findViewById(R.id.searchBtn).performClick();
        // Lets the search screen come up before going back.
        settle(500);
        home.onBackPressed();
        // The list is looked up again because going back may rebuild the feed's fragment, so the
        // earlier list could no longer be the one shown.
        RecyclerView again = feedOf(home, "");
        assertTrue(runUntil(() -> again.getAdapter().getItemCount() > 0, LOAD_MILLIS));
        assertTrue(rowTexts(again).contains("India | View more"));
    }

    @Test
    public void anotherTabLoadsItsCategory() {
        HomeActivity home = openHome(null);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertTrue(runUntil(() -> tabs.getTabCount() > 2, LOAD_MILLIS));
        // Tab 2 is World, its feed found by the "world" category URL.
        tabs.getTabAt(2).select();
        RecyclerView feed = feedOf(home, "world");
        assertTrue(runUntil(() -> feed.getAdapter().getItemCount() > 0, LOAD_MILLIS));
        assertEquals(new HashSet<>(Arrays.asList(
                        "G7 leaders meet in Italy to discuss trade and climate",
                        "India and UK resume talks on free trade agreement")),
                new HashSet<>(titlesIn(feed)));
    }

    @Test
    public void scrollingToTheEndOfAPagedFeedLoadsTheNextPage() {
        HomeActivity home = openHome(null);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertTrue(runUntil(() -> tabs.getTabCount() > 1, LOAD_MILLIS));
        tabs.getTabAt(1).select();
        RecyclerView feed = feedOf(home, "india");
        // The first page holds five rows; scrolling far past the end is what asks for the next
        // page.
        assertTrue(runUntil(() -> feed.getAdapter().getItemCount() == 5, LOAD_MILLIS));
        feed.scrollBy(0, 10_000);
        // India has 7 stories (its sub-categories included): page 2 brings the last 2
        assertTrue(runUntil(() -> feed.getAdapter().getItemCount() == 7, LOAD_MILLIS));
        // Seven distinct titles show that page 2 added new stories instead of repeating page 1.
        assertEquals(7, new HashSet<>(titlesIn(feed)).size());
    }

    @Test
    public void aFeedTheServerCannotServeShowsTheEmptyState() {
        HomeActivity home = openHome(null);
        // Lets the home screen finish its first loads before the category is added.
        settle(2_000);
        // Adds a category the server has no feed for, the same way a navigation-menu click would.
        home.addNewCategoryFragment(new ParentCategory("gone", "Gone", null, "no-such-category", ""),
                AppConstant.NAVIGIATION_CATEGORY_CLICK);
        assertTrue(runUntil(() -> findShownText(home, TextView.class, "No more posts available") != null, LOAD_MILLIS));
    }

    // ------------------------------------------------------------------ categories and web-view tab

    @Test
    public void aMenuCategoryOpensItsFeedAndOneWithSubCategoriesItsTabs() {
        HomeActivity home = openHome(null);
        // category() reads getParentCategories, so the poll waits until the page has them, not
        // merely until it exists.
        HomePageFragment homePage = (HomePageFragment) runUntilFound(() -> {
            Fragment page = homePage(home);
            return page != null && ((HomePageFragment) page).getParentCategories() != null ? page : null;
        });
        home.handleCategoryClick(category(homePage, "Business"));
        assertTrue(runUntil(() -> findShownText(home, TextView.class, "Sensex hits record high as IT stocks rally") != null, LOAD_MILLIS));
        assertNotNull(findShownText(home, TextView.class, "RBI keeps repo rate unchanged at 6.5 per cent"));

        home.handleCategoryClick(category(homePage, "Sports"));
        // Sports has sub-categories, so the container is expected to switch to a
        // SubcategoryFragment with a view.
        Fragment sports = runUntilFound(() -> {
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
            return shown instanceof SubcategoryFragment && shown.getView() != null ? shown : null;
        });
        TabLayout subTabs = sports.requireView().findViewById(R.id.tab_layout);
        assertTrue(runUntil(() -> subTabs.getTabCount() == 3, LOAD_MILLIS));
        assertEquals("Cricket", String.valueOf(subTabs.getTabAt(1).getText()));
        RecyclerView[] all = new RecyclerView[1];
        // The assignment inside the condition keeps the list that list() found under the adapter
        // name "HomeAdapter".
        assertTrue(runUntil(() -> (all[0] = list(home, "HomeAdapter")) != null, LOAD_MILLIS));
        // Every title shown must be one of the server's stories, and the Cricket story must be
        // among them.
        assertTrue(titles(null, null).containsAll(titlesIn(all[0])));
        assertTrue(titlesIn(all[0]).contains("Rohit Sharma named India captain for T20 World Cup"));
    }

    /**
     * Linear search by exact name; a missing category fails with an AssertionError naming it.
     */
    private static ParentCategory category(HomePageFragment homePage, String name) {
        for (ParentCategory category : homePage.getParentCategories()) {
            if (name.equals(category.getName())) {
                return category;
            }
        }
        throw new AssertionError("no category " + name);
    }

    @Test
    public void aWebViewTabOpensItsUrl() {
        HomeActivity home = openHome(null);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertTrue(runUntil(() -> tabs.getTabCount() > 6, LOAD_MILLIS));
        // Index 6 is Elections in the tab order asserted in the first test.
        tabs.getTabAt(6).select();
        WebView[] webView = new WebView[1];
        // The view and its first load arrive separately, so both are polled; the shadow records
        // the last URL passed to the WebView.
        assertTrue(runUntil(() -> (webView[0] = home.findViewById(R.id.htmlWebView)) != null
                && shadowOf(webView[0]).getLastLoadedUrl() != null, LOAD_MILLIS));
        assertEquals("https://static.newsportal.example/app/elections.html", shadowOf(webView[0]).getLastLoadedUrl());
    }

    // ------------------------------------------------------------------ trending topics and search

    @Test
    public void aTrendingTopicTapOpensSearchForIt() {
        HomeActivity home = openHome(null);
        settle(2_000);
        home.findViewById(R.id.searchBtn).performClick();
        settle(500);
        // The search button first shows the trending-topics screen, not search.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container) instanceof TrendingTopicFragment);
        assertTrue(runUntil(() -> findShownText(home, TextView.class, "Bengaluru") != null, LOAD_MILLIS));
        // The click goes to the tappable view that tappable returns for the "Bengaluru" text, not
        // to the label itself.
        tappable(findShownText(home, TextView.class, "Bengaluru")).performClick();
        // the "All" tab, once its page is in (the type tabs load beside it, each with part of the results)
        RecyclerView all = searchTab(home, 0);
        List<String> expected = titles(null, "Bengaluru");
        // Waits for the real results adapter, not the loading skeleton's, holding exactly as many
        // rows as there are matching titles.
        assertTrue(runUntil(() -> all.getAdapter() instanceof SearchResultsAdapter && all.getAdapter().getItemCount() == expected.size(), LOAD_MILLIS));
        assertEquals(new HashSet<>(expected), new HashSet<>(titlesIn(all)));
    }

    @Test
    public void searchAllShowsOnlyTheItemsHoldingTheWordPageByPage() {
        // The extras open search straight away with "india" as the word.
        HomeActivity home = openHome(search("india"));
        RecyclerView all = searchTab(home, 0);
        assertTrue(runUntil(() -> all.getAdapter().getItemCount() == 5, LOAD_MILLIS));
        all.scrollBy(0, 10_000);
        // Scrolling past the end loads the second page, from five rows to seven.
        assertTrue(runUntil(() -> all.getAdapter().getItemCount() == 7, LOAD_MILLIS));
        assertEquals(new HashSet<>(titles(null, "india")), new HashSet<>(titlesIn(all)));
    }

    @Test
    public void searchNewsVideoAndGalleryTabsShowOnlyTheirType() {
        // Each type tab is checked against the titles of its own type that hold "ig", waiting
        // through loaded() until its rows are in.
        HomeActivity home = openHome(search("ig"));
        assertEquals(new HashSet<>(titles("article", "ig")), new HashSet<>(titlesIn(loaded(searchTab(home, 1)))));
        assertEquals(new HashSet<>(titles("video", "ig")), new HashSet<>(titlesIn(loaded(searchTab(home, 2)))));
        assertEquals(new HashSet<>(titles("photo_news", "ig")), new HashSet<>(titlesIn(loaded(searchTab(home, 3)))));
    }

    @Test
    public void aWordNothingHoldsShowsTheEmptyState() {
        HomeActivity home = openHome(search("zzzqqq"));
        assertTrue(runUntil(() -> findShownText(home, TextView.class, "No more posts available") != null, LOAD_MILLIS));
        // Checked after the empty-state text is shown: by then the All tab's list has no rows.
        assertTrue(searchTab(home, 0).getAdapter().getItemCount() == 0);
    }

    // ------------------------------------------------------------------ gallery and videos

    @Test
    public void galleryListsTheServersGalleries() {
        // The extra asks HomeActivity to open the gallery list directly.
        Intent extras = new Intent().putExtra(AppConstant.IntentKey.SHOW_FRAGMENT, AppConstant.FIREBASEKEYS.GALLRY_VIEW_MORE);
        HomeActivity home = openHome(extras);
        RecyclerView[] galleries = new RecyclerView[1];
        assertTrue(runUntil(() -> (galleries[0] = list(home, "SearchResultsAdapter")) != null, LOAD_MILLIS));
        assertEquals(new HashSet<>(titles("photo_news", null)), new HashSet<>(titlesIn(galleries[0])));
    }

    @Test
    public void videosListTheCategoriesAndACategorysVideos() {
        // The extra asks HomeActivity to open the videos screen directly.
        Intent extras = new Intent().putExtra(AppConstant.IntentKey.SHOW_FRAGMENT, AppConstant.FragmentTagNames.VIDEOS);
        HomeActivity home = openHome(extras);
        assertTrue(runUntil(() -> findShownText(home, TextView.class, "Sports") != null, LOAD_MILLIS));
        assertNotNull(findShownText(home, TextView.class, "India"));
        assertNotNull(findShownText(home, TextView.class, "Entertainment"));

        // "view more" of the India row (no sub-categories): the category's videos from the old CMS search
        View indiaRow = (View) findShownText(home, TextView.class, "India").getParent();
        indiaRow.findViewById(R.id.viewmoreTv).performClick();
        RecyclerView[] videos = new RecyclerView[1];
        assertTrue(runUntil(() -> (videos[0] = list(home, "SubCategoryAllVideosAdapter")) != null, LOAD_MILLIS));
        // Exactly one video, in this order, is expected for India.
        assertEquals(Arrays.asList("Video: Bengaluru roads flooded after overnight downpour"), titlesIn(videos[0]));
    }

    // ------------------------------------------------------------------ helpers

    private static Intent search(String word) {
        // Both extras are needed: one picks the search screen, the other supplies the word.
        return new Intent()
                .putExtra(AppConstant.IntentKey.SHOW_FRAGMENT, AppConstant.FragmentTagNames.SEARCH)
                .putExtra(AppConstant.IntentKey.SEARCHTEXT, word);
    }

    /** The result list of search tab i (0 All, 1 News, 2 Video, 3 Gallery), the tab selected first. */
    private static RecyclerView searchTab(HomeActivity home, int i) {
        // The container must hold a search fragment whose view exists, since its tab layout is
        // read from that view.
        SearchFragement search = (SearchFragement) runUntilFound(() -> {
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container);
            return shown instanceof SearchFragement && shown.getView() != null ? shown : null;
        });
        TabLayout tabs = search.requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(i).select();
        // The tab's text is the key: the result fragment is the child whose TYPE argument equals
        // it, so tab labels and argument values must match.
        String type = String.valueOf(tabs.getTabAt(i).getText());
        Fragment result = runUntilFound(() -> {
            for (Fragment child : search.getChildFragmentManager().getFragments()) {
                // Children without a view are skipped, because their list cannot be read yet.
                if (child.getView() != null && type.equals(child.requireArguments().getString(AppConstant.JsonKey.TYPE))) {
                    return child;
                }
            }
            return null;
        });
        // A fragment is found by type but is not awaited for rows; callers poll the returned list
        // themselves.
        return result.requireView().findViewById(R.id.articles_list);
    }

    /** The list once its own adapter (not the loading skeleton's) holds rows. */
    private static RecyclerView loaded(RecyclerView list) {
        // The poll fails if the results adapter never arrives or stays empty.
        assertTrue(runUntil(() -> list.getAdapter() instanceof SearchResultsAdapter && list.getAdapter().getItemCount() > 0, LOAD_MILLIS));
        return list;
    }

    /** The list of the home tab (or sub-category tab) showing the feed of categoryUrl. */
    private static RecyclerView feedOf(HomeActivity home, String categoryUrl) {
        // Unlike the AdsHost helper of the same name, this one returns as soon as the adapter is a
        // HomeAdapter, even an empty one, so callers wait for rows themselves.
        HomeFragment feed = (HomeFragment) runUntilFound(() -> feedFragment(homePage(home), categoryUrl));
        RecyclerView list = feed.requireView().findViewById(R.id.recyclerview);
        assertTrue(runUntil(() -> list.getAdapter() instanceof HomeAdapter, LOAD_MILLIS));
        return list;
    }

    /**
     * Depth-first search: a matching child is returned before its subtree is searched.
     */
    private static Fragment feedFragment(Fragment parent, String categoryUrl) {
        // A null parent returns null, so an absent home page keeps runUntilFound polling.
        if (parent == null) {
            return null;
        }
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child instanceof HomeFragment && child.getView() != null
                    && categoryUrl.equals(child.requireArguments().getString(AppConstant.BundleKey.CATEGORY_URL))) {
                return child;
            }
            Fragment inner = feedFragment(child, categoryUrl);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static Fragment homePage(HomeActivity home) {
        FragmentManager manager = home.getSupportFragmentManager();
        Fragment shown = manager.findFragmentById(R.id.home_fragment_container);
        // Anything else in the container, such as search or a sub-category page, yields null.
        return shown instanceof HomePageFragment ? shown : null;
    }

    /**
     * A Fragment-returning callback, so the lookup lambdas can hand their result to runUntilFound.
     */
    private interface Finder {
        Fragment find();
    }

    private static Fragment runUntilFound(Finder finder) {
        // A one-element array holds the result, because the lambda cannot assign a local variable.
        Fragment[] found = new Fragment[1];
        assertTrue(runUntil(() -> (found[0] = finder.find()) != null, LOAD_MILLIS));
        return found[0];
    }

    /** The title of the server's story each row shows. */
    private static List<String> titlesIn(RecyclerView list) {
        // A row whose text holds several titles adds each of them, and so does a title that is
        // contained in a longer title on the same row.
        List<String> all = titles(null, null);
        List<String> titles = new ArrayList<>();
        for (String row : rowTexts(list)) {
            for (String title : all) {
                if (row.contains(title)) {
                    titles.add(title);
                }
            }
        }
        // An empty result fails at once, so set comparisons in callers never pass on a list that
        // shows nothing.
        assertFalse(titles.isEmpty());
        return titles;
    }
}
