package com.valsarix.view.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.launcher.AppHost;
import com.garlero.activities.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixraro.SharedPreferenceHelper;
import com.ixraro.utility.AppConstant;
import com.valsarix.view.adapters.HomeAdapter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The content-detail screens as the app reaches them: from the home screen of the English edition (the
 * one whose data holds the banner, the live blog and the three video players), by tapping what it lists
 * or by the intents the app's own lists send. Expected values come from the stand-in server's data.
 */
public abstract class ArticleAreaHost extends AppHost {

    protected static final long LOAD_MILLIS = 8_000;

    /** HomeActivity of the English edition, as the app opens it once that language is chosen. */
    protected static Activity openHome() {
        SharedPreferenceHelper.getInstance(app()).setAccountId(englishConfig().get("accountId").getAsString());
        return start(new Intent(app(), HomeActivity.class));
    }

    /** Scrolls the home feed row by row until a shown view passes the test, and returns it. */
    protected static View scrollHomeTo(Activity home, Predicate<View> test) {
        View window = home.getWindow().getDecorView();
        RecyclerView[] feed = new RecyclerView[1];
        // the Home tab's own feed (its category URL is empty), not a neighbouring tab's that loaded first
        assertTrue(runUntil(() -> (feed[0] = (RecyclerView) findShown(window, v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof HomeAdapter && ((RecyclerView) v).getAdapter().getItemCount() > 0
                && "".equals(FragmentManager.findFragment(v).requireArguments().getString(AppConstant.BundleKey.CATEGORY_URL)))) != null, LOAD_MILLIS));
        for (int row = 0; row < feed[0].getAdapter().getItemCount(); row++) {
            feed[0].scrollToPosition(row);
            settle(300);
            View found = findShown(window, test);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("not on the home feed");
    }

    /** Scrolls the home feed to a shown text that takes taps (the text or a row holding it). */
    protected static View scrollHomeToText(Activity home, String text) {
        return scrollHomeTo(home, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && tappable(v) != null);
    }

    /** The first shown view, depth first, that passes the test. */
    private static View findShown(View view, Predicate<View> test) {
        if (!view.isShown()) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findShown(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view or its nearest ancestor that takes taps. */
    private static View tappable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Taps the view (or the nearest ancestor that takes taps) and starts the screen the app asks for. */
    protected static Activity tapAndFollow(View view) {
        View target = tappable(view);
        if (target == null) {
            throw new AssertionError("nothing takes a tap on " + view);
        }
        target.performClick();
        Intent next = nextStartedActivity(LOAD_MILLIS);
        if (next == null) {
            throw new AssertionError("the tap started no screen");
        }
        return start(next);
    }

    /** The English edition's stories of a type (stubs/contentserver/english.json), in the file's order. */
    protected static List<JsonObject> stories(String type) {
        List<JsonObject> stories = new ArrayList<>();
        for (JsonElement story : data("english.json").getAsJsonArray("articles")) {
            if (type == null || type.equals(story.getAsJsonObject().get("type").getAsString())) {
                stories.add(story.getAsJsonObject());
            }
        }
        return stories;
    }

    /** The story's path on the server: [video/|gallery/]category/slug-id. */
    protected static String urlPath(JsonObject story) {
        String type = story.get("type").getAsString();
        String prefix = type.equals("video") ? "video/" : type.equals("photo_news") ? "gallery/" : "";
        return prefix + story.get("category").getAsString() + "/" + story.get("slug").getAsString()
                + "-" + story.get("id").getAsString();
    }

    protected static String title(JsonObject story) {
        return story.get("title").getAsString();
    }

    /** The English edition's entry of the app config (stubs/contentserver/config.json). */
    protected static JsonObject englishConfig() {
        return data("config.json").getAsJsonArray("langConfiguraion").get(0).getAsJsonObject();
    }

    protected static JsonObject data(String file) {
        try {
            return JsonParser.parseString(Files.readString(
                    Paths.get(System.getProperty("contentserver.data"), file))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
