/*
 * Checks the video and photo gallery detail screens against the stories in the server data, mostly
 * reaching them from the English home feed that ArticleAreaHost opens. For YouTube, activity and
 * fragment lifecycle hooks hand a proxy player to the app's own init listener, which is read by
 * reflection, and record which video ids get cued. The other tests open screens by tapping feed
 * rows or through NavigationHelper. They then wait with runUntil on a player state, pager or list
 * contents before comparing. video picks a story by its player kind, and rowTitle reads the titles
 * shown in the related list.
 */
package com.valsarix.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyleren.alvanix.R;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixraro.NavigationHelper;
import com.ixraro.Utilities;
import com.ixraro.gallery.GalleryVo;
import com.longtailvideo.jwplayer.JWPlayerSupportFragment;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.valsarix.detailgallery.view.DetailGalleryAdapter;
import com.valsarix.view.fragments.DailyMotionFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 16 and 17: the video detail (YouTube, Dailymotion, JW Player) and the photo gallery detail. */
public class VideoGalleryJobsTest extends ArticleAreaHost {

    @Test
    public void aVideoCardOpensItsDetailWithThePlayersIdAndARelatedVideoOpensItsOwn() {
        JsonObject youTube = video("youtube");
        Activity home = openHome();
        List<String> cued = new ArrayList<>();
        // the YouTube stand-in has no service to initialise: the test's player takes the app's listener instead,
        // from the screen's creation on, as the details may come back while it starts
        FragmentManager.FragmentLifecycleCallbacks youTubeStandIn = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull android.content.Context c) {
                if (f instanceof YouTubePlayerSupportFragment) {
                    // field reads the fragment's private listener, and calling its success method
                    // with the recording proxy stands in for a real initialisation.
                    YouTubePlayer.OnInitializedListener listener = (YouTubePlayer.OnInitializedListener) field(f, "onInitializedListener");
                    listener.onInitializationSuccess((YouTubePlayerSupportFragment) f, recordingPlayer(cued), false);
                }
            }
        };
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(@NonNull Activity a, Bundle b) {
                // The hook runs before the activity's onCreate, so the fragment callback is in
                // place before any fragment attaches. Passing false limits it to fragments
                // directly in this manager, not child fragments.
                if (a instanceof DetailedVideoPlayer) {
                    ((DetailedVideoPlayer) a).getSupportFragmentManager().registerFragmentLifecycleCallbacks(youTubeStandIn, false);
                }
            }
            @Override public void onActivityCreated(@NonNull Activity a, Bundle b) { }
            @Override public void onActivityStarted(@NonNull Activity a) { }
            @Override public void onActivityResumed(@NonNull Activity a) { }
            @Override public void onActivityPaused(@NonNull Activity a) { }
            @Override public void onActivityStopped(@NonNull Activity a) { }
            @Override public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) { }
            @Override public void onActivityDestroyed(@NonNull Activity a) { }
        });
        DetailedVideoPlayer player = (DetailedVideoPlayer) tapAndFollow(
                scrollHomeToText(home, title(youTube)));
        RecyclerView list = player.findViewById(R.id.recyclerview);
        // The wait needs a cue and at least two rows: the opened video plus one related video.
        assertTrue(runUntil(() -> !cued.isEmpty() && list.getChildCount() > 1, LOAD_MILLIS));
        // Exactly one cue is expected, with the YouTube story's video id.
        assertEquals(List.of(youTube.getAsJsonObject("video").get("id").getAsString()), cued);
        // Row 0 of the related list shows the opened video's own title.
        assertEquals(title(youTube), rowTitle(list, 0));

        JsonObject dailymotion = video("dailymotion");
        // The data's order puts the Dailymotion story in row 1.
        assertEquals(title(dailymotion), rowTitle(list, 1));
        DetailedVideoPlayer related = (DetailedVideoPlayer) tapAndFollow(list.getChildAt(1).findViewById(R.id.video_title));
        assertTrue(runUntil(() -> related.getSupportFragmentManager().findFragmentById(R.id.detailed_player)
                instanceof DailyMotionFragment, LOAD_MILLIS));
        // The Dailymotion fragment gets its video id through the param1 argument.
        assertEquals(dailymotion.getAsJsonObject("video").get("id").getAsString(),
                related.getSupportFragmentManager().findFragmentById(R.id.detailed_player).requireArguments().getString("param1"));
        // The related screen in turn lists its own video first.
        assertEquals(title(dailymotion), rowTitle(related.findViewById(R.id.recyclerview), 0));
    }

    @Test
    public void aVideoOfOverAnHourShowsTheMinutesWithinItsHour() {
        // 3,909,000 ms is 3909 s, which is 1 h, 5 min and 9 s, so the output is 01:05:09.
        assertEquals("01:05:09", new Utilities().getTimeInHHMMSS(3_909_000L));
    }

    @Test
    public void aJwPlayerVideoEndsAtTheLicenceRefusal() {
        Activity home = openHome();
        // The route goes through the app's own navigation helper instead of a tap; the empty last
        // argument is passed as is.
        NavigationHelper.redirectToVideoPlayerForOthers(home, urlPath(video("jw")), "");
        DetailedVideoPlayer player = (DetailedVideoPlayer) start(nextStartedActivity(LOAD_MILLIS));
        // The wait covers the fragment, its player and the ERROR state, since each appears in
        // turn.
        assertTrue(runUntil(() -> player.getMPlayerFragment() != null && player.getMPlayerFragment().getPlayer() != null
                && player.getMPlayerFragment().getPlayer().getState() == PlayerState.ERROR, LOAD_MILLIS));
        assertTrue(player.getSupportFragmentManager().findFragmentById(R.id.detailed_player) instanceof JWPlayerSupportFragment);
    }

    @Test
    public void aGalleryCardOpensTheServersPhotosAndTheSlideshowMovesOnUntilPaused() {
        JsonObject story = stories("photo_news").get(0);
        Activity home = openHome();
        DetailedGalleryActivity gallery = (DetailedGalleryActivity) tapAndFollow(
                scrollHomeToText(home, title(story)));
        ViewPager2 pager = gallery.findViewById(R.id.pager);
        assertTrue(runUntil(() -> pager.getAdapter().getItemCount() > 0, LOAD_MILLIS));
        // Entries whose image URL does not start with http are dropped, and the rest are compared
        // with the story's photos index by index.
        List<GalleryVo> shown = ((DetailGalleryAdapter) pager.getAdapter()).getGalleryList().stream()
                .filter(vo -> vo.getImageUrl().startsWith("http")).collect(Collectors.toList());
        JsonArray photos = story.getAsJsonArray("photos");
        for (int i = 0; i < photos.size(); i++) {
            String image = photos.get(i).getAsJsonObject().get("image").getAsString();
            // Only the part from the last slash is compared, so for an image named
            // photos/shot1.jpg the shown URL need only end in /shot1.jpg.
            assertTrue(shown.get(i).getImageUrl(), shown.get(i).getImageUrl().endsWith(image.substring(image.lastIndexOf('/'))));
            assertEquals(photos.get(i).getAsJsonObject().get("caption").getAsString(), shown.get(i).getCaption());
        }

        View playPause = gallery.findViewById(R.id.playPauseImageView);
        playPause.performClick();
        // The first click starts the slideshow, which must reach page 1 within 9 s.
        assertTrue(runUntil(() -> pager.getCurrentItem() == 1, 9_000));
        playPause.performClick();
        // The second click pauses, and the page at that moment must still be shown 7 s later.
        int paused = pager.getCurrentItem();
        settle(7_000);
        assertEquals(paused, pager.getCurrentItem());
    }

    @Test
    public void backInLandscapeTurnsTheGalleryToPortraitInsteadOfLeavingIt() {
        JsonObject story = stories("photo_news").get(0);
        DetailedGalleryActivity gallery = (DetailedGalleryActivity) tapAndFollow(
                scrollHomeToText(openHome(), title(story)));
        // The +land qualifier switches the configuration to landscape before back is pressed.
        RuntimeEnvironment.setQualifiers("+land");
        gallery.onBackPressed();
        assertFalse(gallery.isFinishing());
        // Back must request portrait and leave the screen open, as the isFinishing check above
        // shows.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, gallery.getRequestedOrientation());
    }

    private static JsonObject video(String kind) {
        // This returns the first video story whose kind matches, in file order, and fails the test
        // when none does.
        for (JsonObject story : stories("video")) {
            if (kind.equals(story.getAsJsonObject("video").get("kind").getAsString())) {
                return story;
            }
        }
        throw new AssertionError("no " + kind + " video in the data");
    }

    private static String rowTitle(RecyclerView list, int row) {
        // getChildAt counts laid-out child views, not adapter positions, so the row index matches
        // the data only while the list sits at its top.
        return ((TextView) list.getChildAt(row).findViewById(R.id.video_title)).getText().toString();
    }

    /** A YouTube player that records the videos cued on it. */
    private static YouTubePlayer recordingPlayer(List<String> cued) {
        // The handler answers null to every call, records cueVideo's id argument, and ignores
        // every other method.
        return (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(), new Class<?>[]{YouTubePlayer.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("cueVideo")) {
                        cued.add((String) args[0]);
                    }
                    return null;
                });
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so a field inherited from a
            // superclass is not found and fails the test.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
