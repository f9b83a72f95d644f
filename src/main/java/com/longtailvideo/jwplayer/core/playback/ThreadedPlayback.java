/*
 * Wraps a Playback so it can be exposed to JavaScript through @JavascriptInterface, and moves its
 * commands onto the thread behind the given Handler. Commands such as load, play, seek and the
 * setters are posted to that handler and return at once, so they run later in posting order. Most
 * queries call the wrapped playback directly on the calling thread. Only getWebTickData runs on
 * the handler's thread, and its caller blocks until the result is ready.
 */
package com.longtailvideo.jwplayer.core.playback;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import java.util.concurrent.CountDownLatch;

public final class ThreadedPlayback implements Playback {

    private final Handler handler;
    /**
     * The wrapped target, reached either directly or through a posted runnable.
     */
    private final Playback playback;

    public ThreadedPlayback(Handler h, Playback provider) {
        this.handler = h;
        this.playback = provider;
    }

    /**
     * Has a single method, so a method reference such as playback::getWebTickData can serve as the
     * task.
     */
    public interface StringTask {
        String execute();
    }

    // Runs the task on the handler's thread and blocks until it has produced a result
    private String callAndWait(final StringTask task) {
        // A one-element array serves as a writable slot, because the lambda can capture only
        // effectively final locals. The latch starts at one and is released once the task has
        // filled the slot.
        final String[] result = new String[1];
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        handler.post(() -> executeInto(result, task, countDownLatch));

        try {
            // await and countDown create a happens-before edge, so the value written on the
            // handler thread is visible here. If the wait is interrupted, the method returns
            // whatever the slot holds, which is null if the task has not run yet. This must not be
            // called from the handler's own thread, because the posted task could not run while
            // that thread waits.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return result[0];
    }

    private void doSetPlaybackRate(float rate) {
        playback.setPlaybackRate(rate);
    }

    private void doSetSubtitlesTrack(int index) {
        playback.setSubtitlesTrack(index);
    }

    private void doSetProviderId(String id) {
        playback.setProviderId(id);
    }

    private void doLoad(String i, String p, String t, String l, String params, boolean preload, float seek, boolean audioOnly, float bufferTime) {
        playback.load(i, p, t, l, params, preload, seek, audioOnly, bufferTime);
    }

    private void doMute(boolean state) {
        playback.mute(state);
    }

    /**
     * Writes the result before counting down, so a released waiter always finds the value in
     * place.
     */
    private static void executeInto(final String[] result, final StringTask task, final CountDownLatch countDownLatch) {
        result[0] = task.execute();
        countDownLatch.countDown();
    }

    private void doSeek(float pos) {
        playback.seek(pos);
    }

    private void doSetCurrentQuality(int index) {
        playback.setCurrentQuality(index);
    }

    private void doSetFullscreen(boolean state) {
        playback.setFullscreen(state);
    }

    private void doSetCurrentAudioTrack(int index) {
        playback.setCurrentAudioTrack(index);
    }

    @JavascriptInterface
    public final String getAudioTracks() {
        // Like every getter except getWebTickData, this reads from the wrapped playback on the
        // caller's thread rather than the handler's.
        return playback.getAudioTracks();
    }

    @JavascriptInterface
    public final int getBufferPercentage() {
        return playback.getBufferPercentage();
    }

    @JavascriptInterface
    public final int getCurrentAudioTrack() {
        return playback.getCurrentAudioTrack();
    }

    @JavascriptInterface
    public final float getCurrentPositionJS() {
        return playback.getCurrentPositionJS();
    }

    @JavascriptInterface
    public final float getDurationJS() {
        return playback.getDurationJS();
    }

    @JavascriptInterface
    public final float getPositionJS() {
        return playback.getPositionJS();
    }

    @JavascriptInterface
    public final String getProviderId() {
        return playback.getProviderId();
    }

    @JavascriptInterface
    public final String getQualityLevels() {
        return playback.getQualityLevels();
    }

    @JavascriptInterface
    public final int getTickInterval() {
        return playback.getTickInterval();
    }

    @JavascriptInterface
    public final String getWebTickData() {
        // The only call routed through callAndWait, so the tick data is gathered on the handler's
        // thread at one point in its queue.
        return callAndWait(playback::getWebTickData);
    }

    @JavascriptInterface
    public final boolean isAudioFile() {
        return playback.isAudioFile();
    }

    @JavascriptInterface
    public final void load(String id, String path, String type, String label, String params, boolean preload, float seek, boolean audioOnly, float bufferTime) {
        // Queued, so the load runs after any commands already posted and before any posted later.
        handler.post(() -> this.doLoad(id, path, type, label, params, preload, seek, audioOnly, bufferTime));
    }

    @JavascriptInterface
    public final void mute(boolean state) {
        handler.post(() -> doMute(state));
    }

    @JavascriptInterface
    public final void pause() {
        handler.post(playback::pause);
    }

    @JavascriptInterface
    public final void play() {
        handler.post(playback::play);
    }

    @JavascriptInterface
    public final void seek(float pos) {
        handler.post(() -> doSeek(pos));
    }

    @JavascriptInterface
    public final void setCurrentAudioTrack(int index) {
        handler.post(() -> doSetCurrentAudioTrack(index));
    }

    @JavascriptInterface
    public final void setCurrentQuality(int index) {
        handler.post(() -> doSetCurrentQuality(index));
    }

    @JavascriptInterface
    public final boolean setFullscreen(boolean state) {
        // Returns true at once without waiting; the wrapped playback's own result is discarded in
        // doSetFullscreen.
        handler.post(() -> doSetFullscreen(state));
        return true;
    }

    @JavascriptInterface
    public final void setPlaybackRate(float rate) {
        handler.post(() -> doSetPlaybackRate(rate));
    }

    @JavascriptInterface
    public final void setProviderId(String id) {
        handler.post(() -> doSetProviderId(id));
    }

    @JavascriptInterface
    public final void setSubtitlesTrack(int index) {
        handler.post(() -> doSetSubtitlesTrack(index));
    }

    @JavascriptInterface
    public final void stop() {
        handler.post(playback::stop);
    }

    @JavascriptInterface
    public final boolean supports(String s) {
        // Runs on the caller's thread and returns the wrapped playback's answer directly.
        return playback.supports(s);
    }
}
