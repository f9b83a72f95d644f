/*
 * Drives the live TV, VOD, player-list and screen-tracking screens under Robolectric and checks
 * them against the channel entries read through channel(...). Each test starts a screen by intent
 * and waits with runUntil until its ExoPlayer view has a prepared URI. It then acts on the screen
 * through clicks, focus callbacks, clock advances or broadcasts. Last, it checks the player, the
 * views, the requests sent or the toasts shown. openLive builds the intent that every live test
 * shares, and deliverStartedService does the system's part of handing a started service its
 * intent.
 */
package com.evvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.evvolin.activity.LandScapeModeActivity;
import com.evvolin.activity.LiveTVFullScreenActivity;
import com.evvolin.activity.RecyclePlayerActivity;
import com.evvolin.activity.VODFullScreenActivity;
import com.evvolin.livemidroll.R;
import com.evvolin.model.VODModel;
import com.evvolin.screen_handler.ScreenReceiver;
import com.evvolin.screen_handler.UpdateServices;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Jobs 19-22: live TV, VOD, player list / landscape mode, screen on/off tracking. */
public class LiveTvJobsTest extends LiveTvHost {

    // ------------------------------------------------------------------ 19. live TV

    @Test
    public void liveButtonPlaysTheConfigsChannelWithAStreamToken() {
        Intent intent = tapBottomBar("Live");
        // The null check comes before the component is read, since getComponent on a null intent
        // would throw.
        assertNotNull("Live opened nothing", intent);
        assertEquals(LiveTVFullScreenActivity.class.getName(), intent.getComponent().getClassName());
        JsonObject channel = channel("Alvanix News");
        // The extra must equal the config's channel_name exactly, since a name the config lacks
        // ends in the channel-issue toast, as a later test shows.
        assertEquals(channel.get("channel_name").getAsString(), intent.getStringExtra("channelName"));

        PlayerView view = start(intent).findViewById(R.id.vid_player_view_fullscreen);
        assertTrue(runUntil(() -> preparedUri(view) != null, LOAD_MILLIS));
        // The prepared URI must be the config's livetv_url, then ?token= and the token. The URI
        // itself is the failure message, so a mismatch shows what was prepared.
        assertTrue(preparedUri(view), preparedUri(view).startsWith(channel.get("livetv_url").getAsString() + "?token="));
        // the server serves the playlist only for a valid token: the player got it
        assertTrue(runUntil(() -> view.getPlayer().getCurrentManifest() != null, LOAD_MILLIS));
        // The channel's token_auth_api must have been requested, which shows a token was fetched
        // rather than the bare URL played.
        assertTrue(requested(channel.get("token_auth_api").getAsString()));
    }

    @Test
    public void audioButtonSwitchesToTheAudioPlayerAndVideoButtonBack() {
        Activity live = openLive("Alvanix News");
        PlayerView view = live.findViewById(R.id.vid_player_view_fullscreen);
        assertTrue(runUntil(() -> preparedUri(view) != null, LOAD_MILLIS));
        // The first player and its URI are kept so the switch can be checked against them by
        // identity and by string.
        Player video = view.getPlayer();
        String stream = preparedUri(view);
        View audioIcon = live.findViewById(R.id.audio_player_icon);
        View videoIcon = live.findViewById(R.id.video_player_icon);
        assertEquals(View.VISIBLE, audioIcon.getVisibility());

        // audio: the video player is let go, an audio player takes the view with the tokened stream
        audioIcon.performClick();
        // Half a second lets the switch finish before the view's player is read again; reading at
        // once could still see the video player.
        settle(500);
        Player audio = view.getPlayer();
        assertNotSame(video, audio);
        assertEquals(stream, preparedUri(view));
        // ExoPlayer reports STATE_IDLE once a player is stopped or released, which is how the old
        // player being let go shows.
        assertEquals(Player.STATE_IDLE, video.getPlaybackState());
        assertEquals(View.GONE, audioIcon.getVisibility());
        assertEquals(View.VISIBLE, videoIcon.getVisibility());

        // video again: a new video player with a fresh token
        String tokened = channel("Alvanix News").get("livetv_url").getAsString() + "?token=";
        videoIcon.performClick();
        // The wait needs three things at once: a player other than the audio one, a prepared URI,
        // and the tokened prefix. Right after the click the view may still hold the audio player,
        // or a player with nothing prepared.
        assertTrue(runUntil(() -> view.getPlayer() != audio && preparedUri(view) != null
                && preparedUri(view).startsWith(tokened), LOAD_MILLIS));
        assertEquals(View.VISIBLE, audioIcon.getVisibility());
        assertEquals(View.GONE, videoIcon.getVisibility());
    }

    @Test
    public void aTransientLossOfAudioFocusPausesTheLiveStream() {
        Activity live = openLive("Alvanix News");
        PlayerView view = live.findViewById(R.id.vid_player_view_fullscreen);
        // playWhenReady must be true first, otherwise the false read after the focus loss would
        // prove nothing about a pause.
        assertTrue(runUntil(() -> preparedUri(view) != null && view.getPlayer().getPlayWhenReady(), LOAD_MILLIS));
        // ShadowAudioManager keeps the last focus request, and its listener is the one the player
        // registered.
        ShadowAudioManager.AudioFocusRequest focus = shadowOf(live.getApplicationContext().getSystemService(AudioManager.class))
                .getLastAudioFocusRequest();
        assertNotNull("the player asked for no audio focus", focus);

        // a call takes the focus for a while: the stream pauses
        focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // Calling the listener directly stands for the system's focus change; playWhenReady
        // turning false is the pause.
        assertFalse(view.getPlayer().getPlayWhenReady());
    }

    @Test
    public void onWifiThePollingCueOfAnAdBreakPlaysTheMidrollAdsThenTheStream() {
        // Wi-Fi is needed because on the default slow network no midroll poll is sent, as the next
        // test shows.
        onWifi();
        JsonObject channel = channel("Alvanix News");
        PlayerView view = openLive("Alvanix News").findViewById(R.id.vid_player_view_fullscreen);
        // the preroll finds no ad (no ad service here): the stream plays on its own
        assertTrue(runUntil(() -> preparedUri(view) != null
                && view.getPlayer().getCurrentMediaItem().localConfiguration.adsConfiguration == null, LOAD_MILLIS));
        // A copy-on-write list lets the assertions read it while the listener may still add to it.
        List<String> adTags = new CopyOnWriteArrayList<>();
        // The listener is added after the preroll stage, so it records, in order, only the ad tags
        // of items that come with the polled break.
        view.getPlayer().addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                MediaItem.AdsConfiguration ads = item.localConfiguration.adsConfiguration;
                if (ads != null) {
                    adTags.add(ads.adTagUri.toString());
                }
            }
        });

        String polling = channel.get("polling_url").getAsString();
        // Before the clock moves, no poll may have been sent yet.
        assertFalse(requested(polling));
        advanceClock(15);  // the first poll comes 15 s after the stream starts
        assertTrue("not polled", runUntil(() -> requested(polling), LOAD_MILLIS));
        // The settle gives the ad break time to run through its tags before they are compared.
        settle(1500);
        // The expected tags follow whatever state the poll answered, as judged by inAdBreak from
        // polledAt, so the test holds for either server state.
        if (inAdBreak(polledAt(polling))) {
            // s=ad_s: each midroll ad tag in turn (none loads an ad here), then the stream again
            JsonArray tags = channel.getAsJsonArray("midroll_adtag");
            // Only the first two midroll_adtag entries are expected, in config order.
            assertEquals(Arrays.asList(tags.get(0).getAsString(), tags.get(1).getAsString()), adTags);
        } else {
            // s=ad_e: the stream goes on
            assertEquals(Collections.emptyList(), adTags);
        }
        // Either way the player ends on the plain stream, with no ads configuration and the
        // tokened live URL.
        assertEquals(null, view.getPlayer().getCurrentMediaItem().localConfiguration.adsConfiguration);
        assertTrue(preparedUri(view).startsWith(channel.get("livetv_url").getAsString() + "?token="));
    }

    @Test
    public void onASlowNetworkNoMidrollIsPolled() {
        // Robolectric's default network is mobile EDGE: 2G
        PlayerView view = openLive("Alvanix News").findViewById(R.id.vid_player_view_fullscreen);
        assertTrue(runUntil(() -> preparedUri(view) != null, LOAD_MILLIS));
        // 20 s is past the 15 s that the first poll waits on Wi-Fi.
        advanceClock(20);
        // assertFalse on runUntil means the full 3 s wait must pass with no request to
        // polling_url.
        assertFalse(runUntil(() -> requested(channel("Alvanix News").get("polling_url").getAsString()), 3000));
    }

    @Test
    public void aChannelTheConfigLacksShowsTheChannelIssue() {
        openLive("No Such News");
        // The wait is for any toast at all; its exact text is checked next.
        assertTrue(runUntil(() -> ShadowToast.getTextOfLatestToast() != null, LOAD_MILLIS));
        assertEquals("Channel issue -> Please check channelName", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ 20. VOD

    @Test
    public void vodScreenPlaysTheFirstVideoWithTheChannelsPrerollAd() {
        JsonObject channel = channel("Alvanix News");
        // Two videos, an MP4 and an HLS playlist, both with the channel's poster; the test expects
        // only the first to be prepared.
        ArrayList<VODModel> videos = new ArrayList<>(Arrays.asList(
                new VODModel("Budget 2024 explained", "https://vod.newsportal.example/clips/budget-2024.mp4",
                        channel.get("poster_image").getAsString()),
                new VODModel("Monsoon update", "https://vod.newsportal.example/clips/monsoon.m3u8",
                        channel.get("poster_image").getAsString())));
        // channelName picks the channel whose vod_preroll_adtag is expected, and vodList carries
        // the videos as parcelables.
        Intent intent = new Intent(app(), VODFullScreenActivity.class)
                .putExtra("channelName", "Alvanix News").putExtra("packageName", app().getPackageName())
                .putParcelableArrayListExtra("vodList", videos);
        PlayerView view = start(intent).findViewById(R.id.vod_player_view_fullscreen);
        assertTrue(runUntil(() -> preparedUri(view) != null, LOAD_MILLIS));
        assertEquals(videos.get(0).getVideoUrl(), preparedUri(view));
        // The preroll rides on the media item's ads configuration, so its tag URI is compared with
        // the config's tag.
        assertEquals(channel.get("vod_preroll_adtag").getAsString(),
                view.getPlayer().getCurrentMediaItem().localConfiguration.adsConfiguration.adTagUri.toString());
    }

    // ------------------------------------------------------------------ 21. player list, landscape mode

    @Test
    public void playerListsFullScreenButtonOpensLandscapeModeOnTheStream() {
        Activity list = start(new Intent(app(), RecyclePlayerActivity.class));
        // The list builds its player view later, so the wait first needs the view to exist and
        // then its URI.
        assertTrue(runUntil(() -> list.findViewById(R.id.vid_player_view) != null
                && preparedUri(list.findViewById(R.id.vid_player_view)) != null, LOAD_MILLIS));
        String stream = preparedUri(list.findViewById(R.id.vid_player_view));

        list.findViewById(R.id.exo_fullscreen_frameLayout).performClick();
        // nextStartedActivity waits up to LOAD_MILLIS for the intent that the fullscreen tap asked
        // for.
        Intent landscape = nextStartedActivity(LOAD_MILLIS);
        assertEquals(LandScapeModeActivity.class.getName(), landscape.getComponent().getClassName());
        // Starting the landscape screen from that intent must prepare exactly the URI the list's
        // player had.
        assertEquals(stream, preparedUri(start(landscape).findViewById(R.id.vid_player_view)));
    }

    // ------------------------------------------------------------------ 22. screen on/off

    @Test
    public void theLivePlayersServiceTracksScreenOffAndOn() {
        PlayerView view = openLive("Alvanix News").findViewById(R.id.vid_player_view_fullscreen);
        assertTrue(runUntil(() -> preparedUri(view) != null, LOAD_MILLIS));
        // The live screen starts UpdateServices, and that start intent is reused to build the
        // service under test.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(UpdateServices.class.getName(), started.getComponent().getClassName());
        // create runs only onCreate; start commands are given later by deliverStartedService.
        ServiceController<UpdateServices> service = Robolectric.buildService(UpdateServices.class, started).create();
        // Clearing drops the start already seen, so later reads find only requests made after the
        // broadcasts.
        shadowOf(app()).clearStartedServices();

        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        deliverStartedService(service);
        // wasScreenOn is a static field on ScreenReceiver, so it is read directly after the start
        // command.
        assertFalse(ScreenReceiver.wasScreenOn);

        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        deliverStartedService(service);
        assertTrue(ScreenReceiver.wasScreenOn);
        service.destroy();
    }

    /** The receiver asked for the service: hand it the start intent, as the system would. */
    private static void deliverStartedService(ServiceController<UpdateServices> service) {
        // The settle lets the broadcast reach the receiver and its start request be queued.
        settle(200);
        // getNextStartedService returns the queued requests in order, removing each one it
        // returns.
        Intent intent = shadowOf(app()).getNextStartedService();
        // the player may ask for the service again meanwhile, without a screen state: skip that request
        while (intent != null && !intent.hasExtra("screen_state")) {
            intent = shadowOf(app()).getNextStartedService();
        }
        // An empty queue after the skips means the receiver asked for nothing.
        assertNotNull("the receiver started nothing", intent);
        // startCommand(0, 1) hands onStartCommand the receiver's intent with flags 0 and start id
        // 1.
        service.withIntent(intent).startCommand(0, 1);
    }

    /**
     * Every live test opens its screen this way: channelName picks the config entry and
     * packageName carries the app's own package.
     */
    private static Activity openLive(String channelName) {
        return start(new Intent(app(), LiveTVFullScreenActivity.class).putExtra("channelName", channelName)
                .putExtra("packageName", app().getPackageName()));
    }
}
