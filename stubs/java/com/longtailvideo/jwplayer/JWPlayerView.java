// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// JWPlayerView. A renderer, and the JW licence check stays in force: on the first play() the player
// is set up, which runs the in-tree LicenseValidator on the edition of the licence key. This stand-in
// holds no decoder for JW keys (and makes none), so every key, or none, is of Edition.INVALID: set-up
// fails and the error listeners get an ErrorEvent with the licence error. Nothing is ever played.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.license.editions.Edition;
import com.longtailvideo.jwplayer.license.editions.Feature;
import com.longtailvideo.jwplayer.license.editions.LicenseValidator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JWPlayerView extends FrameLayout {

    private static String licenseKey;

    private final PlayerConfig config;
    /**
     * Play, pause, complete and ad-error listeners are kept but never called here.
     */
    private final List<VideoPlayerEvents.OnPlayListener> playListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnPauseListener> pauseListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnCompleteListener> completeListeners = new CopyOnWriteArrayList<>();
    private final List<VideoPlayerEvents.OnErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<AdvertisingEvents.OnAdErrorListener> adErrorListeners = new CopyOnWriteArrayList<>();
    private PlayerState state = PlayerState.IDLE;
    private boolean setUp;

    public JWPlayerView(Context context, PlayerConfig config) {
        super(context);
        this.config = config;
    }

    public static void setLicenseKey(Context context, String key) {
        licenseKey = key;
    }

    public PlayerState getState() {
        return state;
    }

    public void play() {
        // Only the first play() posts set-up; later calls do nothing, even after the licence
        // error.
        if (!setUp) {
            setUp = true;
            new Handler(Looper.getMainLooper()).post(this::setUpPlayer);
        }
    }

    public void pause() {
        // nothing is ever played: nothing to pause
    }

    public void stop() {
        // nothing is ever played: nothing to stop
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        playListeners.add(listener);
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
        pauseListeners.add(listener);
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
        completeListeners.add(listener);
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addOnAdErrorListener(AdvertisingEvents.OnAdErrorListener listener) {
        adErrorListeners.add(listener);
    }

    private void setUpPlayer() {
        Context context = getContext();
        Edition edition = editionOf(licenseKey);
        LicenseValidator.checkLicense(context, edition, 0);
        boolean allowed = LicenseValidator.isEditionAllowed(context, Feature.SETUP, edition);
        for (Feature feature : LicenseValidator.requiredFeatures(config)) {
            allowed &= LicenseValidator.isEditionAllowed(context, feature, edition);
        }
        if (!allowed) {
            // Unlike JW Player, the state never reaches PLAYING here: ERROR is its only change.
            state = PlayerState.ERROR;
            String message = context.getString(R.string.invalid_key_edition);
            ErrorEvent event = new ErrorEvent(message, new IllegalStateException(message));
            for (VideoPlayerEvents.OnErrorListener listener : errorListeners) {
                listener.onError(event);
            }
        }
    }

    /** The edition a licence key grants: no key is decoded here, so none is valid. */
    private static Edition editionOf(String key) {
        return Edition.INVALID;
    }
}
