/*
 * Routes every Playback call to one of several registered controllers, chosen by the current
 * providerType. Controllers are kept per type in a map. setConfig and setCore update all
 * registered controllers, while the Playback methods reach only the active one. Changing
 * providerType redirects every following call without touching the controllers' own state, so each
 * controller keeps whatever it last loaded.
 */
package com.longtailvideo.jwplayer.core.playback;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerCore;

import java.util.HashMap;
import java.util.Map;

public final class ProviderRouter implements Playback {

    /**
     * Holds at most one controller per type; registering the same type again replaces the earlier
     * controller.
     */
    private final Map<ProviderType, PlaybackController> providers;
    /**
     * Public and mutable, and its value at call time decides which controller receives each
     * delegated call.
     */
    public ProviderType providerType;

    public ProviderRouter(ProviderType initialProvider) {
        providerType = initialProvider;
        providers = new HashMap<>();
    }

    /**
     * Returns null when nothing is registered for providerType. In that case every delegating
     * method below throws NullPointerException, so a controller for the initial type must be
     * registered before first use.
     */
    private PlaybackController getActiveController() {
        return getProvider(providerType);
    }

    /**
     * Reaches only controllers that are already registered; controllers added later keep their
     * previous config.
     */
    public final void setConfig(PlayerConfig config) {
        for (PlaybackController controller : providers.values()) {
            controller.setConfig(config);
        }
    }

    public final boolean isCastProvider() {
        return providerType == ProviderType.CAST_PROVIDER;
    }

    public final void registerProvider(ProviderType type, PlaybackController controller) {
        providers.put(type, controller);
    }

    public final PlaybackController getProvider(ProviderType type) {
        return providers.get(type);
    }

    /**
     * Assigns the public core field directly on each registered controller. As with setConfig,
     * controllers registered afterwards are not updated.
     */
    public final void setCore(PlayerCore core) {
        for (PlaybackController provider : providers.values()) {
            provider.core = core;
        }
    }

    @Override
    public final String getAudioTracks() {
        return getActiveController().getAudioTracks();
    }

    @Override
    public final int getBufferPercentage() {
        return getActiveController().getBufferPercentage();
    }

    @Override
    public final int getCurrentAudioTrack() {
        return getActiveController().getCurrentAudioTrack();
    }

    @Override
    public final float getCurrentPositionJS() {
        return getActiveController().getCurrentPositionJS();
    }

    @Override
    public final float getDurationJS() {
        return getActiveController().getDurationJS();
    }

    @Override
    public final float getPositionJS() {
        return getActiveController().getPositionJS();
    }

    @Override
    public final String getProviderId() {
        return getActiveController().getProviderId();
    }

    @Override
    public final String getQualityLevels() {
        return getActiveController().getQualityLevels();
    }

    @Override
    public final int getTickInterval() {
        return getActiveController().getTickInterval();
    }

    @Override
    public final String getWebTickData() {
        // Assembled here instead of calling the active controller's getWebTickData, so a
        // controller that overrides that method does not change the router's output. Each value
        // still comes from the active controller through the router's getters.
        return "{\"bufferPercent\":" + getBufferPercentage()
                + ",\"position\":" + getPositionJS()
                + ",\"currentTime\":" + getCurrentPositionJS()
                + ",\"duration\":" + getDurationJS()
                + ",\"providerId\":\"" + getProviderId()
                + "\"}";
    }

    @Override
    public final boolean isAudioFile() {
        return getActiveController().isAudioFile();
    }

    @Override
    public final void load(String id, String path, String type, String label, String params, boolean preload, float seek, boolean audioOnly, float bufferTime) {
        // Only the active controller records this URL and its parameters; the other registered
        // controllers are not told about the load.
        getActiveController().load(id, path, type, label, params, preload, seek, audioOnly, bufferTime);
    }

    @Override
    public final void mute(boolean state) {
        getActiveController().mute(state);
    }

    @Override
    public final void pause() {
        getActiveController().pause();
    }

    @Override
    public final void play() {
        getActiveController().play();
    }

    @Override
    public final void seek(float pos) {
        getActiveController().seek(pos);
    }

    @Override
    public final void setCurrentAudioTrack(int index) {
        getActiveController().setCurrentAudioTrack(index);
    }

    @Override
    public final void setCurrentQuality(int index) {
        getActiveController().setCurrentQuality(index);
    }

    @Override
    public final boolean setFullscreen(boolean state) {
        return getActiveController().setFullscreen(state);
    }

    @Override
    public final void setPlaybackRate(float rate) {
        getActiveController().setPlaybackRate(rate);
    }

    @Override
    public final void setProviderId(String id) {
        // Sets the id on the active controller only. After providerType switches, getProviderId
        // reports the newly active controller's id instead.
        getActiveController().setProviderId(id);
    }

    @Override
    public final void setSubtitlesTrack(int index) {
        getActiveController().setSubtitlesTrack(index);
    }

    @Override
    public final void stop() {
        getActiveController().stop();
    }

    @Override
    public final boolean supports(String s) {
        return getActiveController().supports(s);
    }
}
