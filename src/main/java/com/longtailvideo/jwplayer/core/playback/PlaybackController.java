/*
 * Serves as a shared base for playback providers. It stores what load receives, converts the
 * subclasses' position and duration into seconds, and packs them into the JSON string that
 * getWebTickData returns. Subclasses supply the four abstract timing methods, and the other
 * commands default to no-ops or empty results until overridden. The scheme field persists across
 * load calls, so a scheme-relative URL takes the scheme of the most recent absolute http or https
 * URL loaded on the same instance.
 */
package com.longtailvideo.jwplayer.core.playback;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.media.playlists.MediaSource;
import com.longtailvideo.jwplayer.media.playlists.MediaType;
import com.longtailvideo.jwplayer.media.source.MediaUrlType;
import com.longtailvideo.jwplayer.util.ParamsParser;

import java.util.Map;

import org.json.JSONException;

public abstract class PlaybackController implements Playback {
    @Nullable
    public String url;
    @Nullable
    public String label;
    @Nullable
    public Map<String, String> parsedParams;

    public boolean preload;

    @NonNull
    private String scheme = "http:";

    protected PlayerConfig config;

    @Nullable
    private String providerId;
    public PlayerCore core;
    public boolean audioOnly;
    public int contentType;

    public PlaybackController(PlayerConfig config) {
        this.config = config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void stop() {

    }

    public abstract long getPosition();

    public abstract long getDuration();

    public abstract TimeEvent getTimeEvent();

    public abstract long getRawPosition();

    @Override
    public float getPositionJS() {
        // Divides by 1000, so a position of 2500 becomes 2.5; the other two JS getters convert the
        // same way.
        return this.getPosition() / 1000f;
    }

    @Override
    public float getCurrentPositionJS() {
        return this.getRawPosition() / 1000f;
    }


    @Override
    public float getDurationJS() {
        return this.getDuration() / 1000f;
    }

    @Override
    public boolean isAudioFile() {
        return false;
    }

    @Override
    public void mute(boolean state) {
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public String getWebTickData() {
        // Built by string concatenation from the overridable getters, so subclass overrides show
        // up here. A null providerId is written as the text "null" inside quotes.
        return "{\"bufferPercent\":" + getBufferPercentage()
                + ",\"position\":" + getPositionJS()
                + ",\"currentTime\":" + getCurrentPositionJS()
                + ",\"duration\":" + getDurationJS()
                + ",\"providerId\":\"" + getProviderId()
                + "\"}";
    }

    @Override
    public final int getTickInterval() {
        return 100;
    }

    @Override
    @Nullable
    public String getProviderId() {
        return providerId;
    }

    @Override
    public void setProviderId(String id) {
        providerId = id;
    }

    /**
     * Subclasses that override load must call this version, or url, preload, parsedParams and the
     * other fields stay unset. The path must not be null, because startsWith is called on it.
     */
    @CallSuper
    @Override
    public void load(String providerId, String path, String type, String label, String params, boolean preloadContent, float seek, boolean audioOnly, float bufferTime) {
        this.label = label;
        this.audioOnly = audioOnly;
        this.providerId = providerId;
        this.contentType = MediaUrlType.inferContentType(type);

        // If we're given a scheme-relative path, we want to infer the scheme appropriately
        if (path.startsWith("//")) {
            // Use the last seen scheme, which starts out as HTTP
            path = scheme + path;
        } else if (path.startsWith("http://") || path.startsWith("https://")) {
            // Remember the scheme of the latest absolute URL
            scheme = path.substring(0, path.indexOf("://") + 1);
        }
        url = path;
        preload = preloadContent;
        parsedParams = ParamsParser.parse(params);
    }

    @Override
    public boolean supports(String s) {
        // A string counts as supported when it parses as a media source with a non-null type.
        // Malformed JSON is logged and reported as unsupported.
        try {
            final MediaType type = MediaSource.parseJson(s).getType();
            return type != null;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setPlaybackRate(float rate) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void play() {
    }

    @Override
    public void seek(float pos) {
    }

    @Override
    public int getCurrentAudioTrack() {
        return 0;
    }

    @Override
    @NonNull
    public String getQualityLevels() {
        return "[]";
    }

    @Override
    @NonNull
    public String getAudioTracks() {
        return "[]";
    }
}
