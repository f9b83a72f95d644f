package com.cyleren.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.launcher.AppHost;
import com.garlero.activities.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixraro.SharedPreferenceHelper;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The home screen of the English edition, opened as the app opens it once the language is chosen,
 * and what the feed tests read on it: the lists shown, the text of each of their rows, and the
 * stand-in server's English stories.
 */
abstract class FeedHost extends AppHost {

    static final String ENGLISH_ACCOUNT_ID = "site/ENGLISH_ACCOUNT_ID_PLACEHOLDER";
    /**
     * This is the upper bound on each wait; a condition not met by then fails the test.
     */
    static final long LOAD_MILLIS = 8_000;

    /** HomeActivity of the English edition; the extras pick its first section (SHOW_FRAGMENT...). */
    static HomeActivity openHome(Intent extras) {
        // Set before the activity starts, so HomeActivity opens as the English edition.
        SharedPreferenceHelper.getInstance(app()).setAccountId(ENGLISH_ACCOUNT_ID);
        Intent intent = new Intent(app(), HomeActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return (HomeActivity) start(intent);
    }

    /** The shown lists holding rows, in screen order. */
    static List<RecyclerView> lists(Activity activity) {
        List<RecyclerView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<RecyclerView> found) {
        // A hidden view hides its whole subtree, so lists in unselected tabs or behind other
        // screens are left out.
        if (!view.isShown()) {
            return;
        }
        // Lists with no rows yet are left out; callers poll until the list they want appears.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            found.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The shown list whose adapter is of the given class (null when there is none yet). */
    static RecyclerView list(Activity activity, String adapterSimpleName) {
        for (RecyclerView list : lists(activity)) {
            // Matched by simple name only; the first list in view-tree order wins.
            if (list.getAdapter().getClass().getSimpleName().equals(adapterSimpleName)) {
                return list;
            }
        }
        return null;
    }

    /** The text of every row of the list (each row bound into a fresh holder), visible or not. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rowTexts(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A fresh holder per position reaches rows that are off screen and leaves the list's
            // own holders untouched. Binding runs the adapter's bind code for every row.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            List<String> texts = new ArrayList<>();
            texts(holder.itemView, texts);
            // For example, a header row with the texts "India" and "View more" gives "India | View
            // more".
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    private static void texts(View view, List<String> texts) {
        // Uses the view's own visibility, not isShown: these holders are never attached, so
        // isShown would be false for all of them. INVISIBLE and GONE subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add nothing, so they leave no stray separators.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The stand-in server's English stories (stubs/contentserver/english.json). */
    static List<JsonObject> englishStories() {
        // The path is relative to the JVM's working directory. An IOException is rethrown
        // unchecked, so callers need no throws clause.
        try (Reader reader = new FileReader("stubs/contentserver/english.json")) {
            JsonArray articles = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("articles");
            List<JsonObject> stories = new ArrayList<>();
            for (JsonElement article : articles) {
                stories.add(article.getAsJsonObject());
            }
            return stories;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Titles of the English stories of a type (null: any) whose title holds the word. */
    static List<String> titles(String type, String word) {
        List<String> titles = new ArrayList<>();
        for (JsonObject story : englishStories()) {
            String title = story.get("title").getAsString();
            if ((type == null || type.equals(story.get("type").getAsString()))
                    && (word == null || title.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT)))) {
                titles.add(title);
            }
        }
        return titles;
    }

    /** The view's nearest ancestor (or itself) that reacts to a tap. */
    static View tappable(View view) {
        // Climbs until it reaches a view with a click listener. Returns null when the walk reaches
        // the root, whose parent is not a View.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }
}
