package com.evvolin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.Menu;
import android.view.MenuItem;

import com.cyleren.alvanix.R;
import com.cyleren.launcher.AppHost;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.evvolinPlayerManager.EvvolinStatusInit;
import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManager;
import com.garlero.activities.HomeActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixraro.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.URI;
import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live-TV SDK as the app reaches it: Home's bottom bar, the channel config of the stand-in server
 * (stubs/contentserver/livetv.json), and what the players were prepared with.
 */
abstract class LiveTvHost extends AppHost {

    /**
     * Set as the account before Home starts, so Home shows the English edition.
     */
    static final String ENGLISH_ACCOUNT_ID = "site/ENGLISH_ACCOUNT_ID_PLACEHOLDER";
    static final long LOAD_MILLIS = 10_000;

    /** URL (no query) -> epoch second of the app's latest request to it (seen through the JDK's cookie hook). */
    private static final Map<String, Long> REQUESTED = new ConcurrentHashMap<>();

    /** The SDK keeps its config and player modes in process-wide statics: a new process starts without them. */
    @Before
    public void freshSdk() throws ReflectiveOperationException {
        // The field is private, hence reflection. It is reset to false so an audio switch from an
        // earlier test does not carry over.
        Field audioToVideo = PlayerManager.class.getDeclaredField("fromAudioToVideo");
        audioToVideo.setAccessible(true);
        audioToVideo.setBoolean(null, false);
        EvvolinConstants.newChannelMap.clear();
        EvvolinConstants.isConfigReadingCompleted = false;
        // A listener left over from an earlier test would still point at that test's activity.
        EvvolinStatusInit.setEvvolinLoadListener(null);
        REQUESTED.clear();
        // HttpURLConnection asks the default CookieHandler before each request, so get() sees
        // every URL requested that way.
        CookieHandler.setDefault(new CookieHandler() {
            @Override
            public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
                // The query is dropped so tokened or paged requests match the bare URL in the
                // config. A later request overwrites the time.
                REQUESTED.put(uri.toString().replaceFirst("\\?.*$", ""), Instant.now().getEpochSecond());
                // No cookies are added, so the requests stay as the app made them.
                return Collections.emptyMap();
            }

            @Override
            public void put(URI uri, Map<String, List<String>> headers) {
            }
        });
    }

    @After
    public void freshSdkAfter() {
        // Removed so later test classes make requests without this hook.
        CookieHandler.setDefault(null);
        EvvolinConstants.newChannelMap.clear();
        EvvolinConstants.isConfigReadingCompleted = false;
    }

    static boolean requested(String url) {
        return REQUESTED.containsKey(url);
    }

    static long polledAt(String url) {
        // Unboxing throws NullPointerException for a URL never requested, so check requested()
        // first.
        return REQUESTED.get(url);
    }

    /** The stand-in server's ad-break schedule (livetv.json "stream"): is that second inside an ad break? */
    static boolean inAdBreak(long second) {
        JsonObject stream = liveTv().getAsJsonObject("stream");
        // With adBreakEverySeconds 60 and adBreakSeconds 20, second 125 gives 125 % 60 = 5 < 20,
        // so it is in a break. Second 150 gives 30, so it is not.
        return second % stream.get("adBreakEverySeconds").getAsLong() < stream.get("adBreakSeconds").getAsLong();
    }

    /** Home of the English edition, its bottom bar's item of that title tapped; the intent the app then started. */
    static Intent tapBottomBar(String title) {
        SharedPreferenceHelper.getInstance(app()).setAccountId(ENGLISH_ACCOUNT_ID);
        HomeActivity home = (HomeActivity) start(new Intent(app(), HomeActivity.class));
        // Gives Home time to lay out its bottom bar before the tap.
        settle(500);
        BottomNavigationView bar = home.findViewById(R.id.bottom_naviagtion_view);
        Menu menu = bar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.contentEquals(item.getTitle().toString())) {
                bar.findViewById(item.getItemId()).performClick();
                // Only the first item with that title is tapped.
                return nextStartedActivity(LOAD_MILLIS);
            }
        }
        throw new AssertionError("no " + title + " in the bottom bar");
    }

    /** The channel's settings in the server's channel config. */
    static JsonObject channel(String name) {
        return liveTv().getAsJsonObject("channels").getAsJsonObject(name);
    }

    private static JsonObject liveTv() {
        // The path is relative to the directory the tests run from.
        try (Reader reader = new FileReader("stubs/contentserver/livetv.json")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the app timed on the main thread for the next seconds at once. */
    static void advanceClock(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The device on Wi-Fi (Robolectric's default network is a 2G mobile one). */
    static void onWifi() {
        ShadowConnectivityManager network = shadowOf(app().getSystemService(ConnectivityManager.class));
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The URI of the media item the player of the view was prepared with (null: no player yet). */
    static String preparedUri(View view) {
        // Any view that is not a PlayerView is cast to StyledPlayerView.
        Player player = view instanceof PlayerView ? ((PlayerView) view).getPlayer() : ((StyledPlayerView) view).getPlayer();
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        // localConfiguration is null for an item without a URI.
        return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri.toString();
    }

}
