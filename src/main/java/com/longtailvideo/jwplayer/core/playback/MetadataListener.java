/*
 * Turns playback-engine output into player events. onMetadata splits each ExoPlayer metadata batch
 * into event messages, which go to the emsg handler, and ID3 frames, which go out as one MetaEvent
 * through the dispatcher. onTracksChanged reads the selected video and audio formats from the
 * engine and folds their properties into a cached Metadata. Each update is fired through the core
 * as a string under the configured key. The cached value persists between calls, so each new
 * builder starts from the last published one. The error, state and video-track callbacks do
 * nothing.
 */
package com.longtailvideo.jwplayer.core.playback;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.core.listeners.dispatch.MetaEventDispatcher;
import com.longtailvideo.jwplayer.events.MetaEvent;
import com.longtailvideo.jwplayer.listeners.MetadataOutputListener;
import com.longtailvideo.jwplayer.listeners.PlayerEventListener;
import com.longtailvideo.jwplayer.media.meta.Metadata;
import com.longtailvideo.jwplayer.metadata.emsg.EventMessageHandler;
import com.longtailvideo.jwplayer.player.PlaybackEngine;

import java.util.ArrayList;
import java.util.List;

public final class MetadataListener implements MetadataOutputListener, PlayerEventListener {

    /**
     * Event name passed to core.fireEvent with every published track-metadata string.
     */
    private final String key;
    private final PlaybackEngine engine;
    private final PlayerCore core;
    private final MetaEventDispatcher dispatcher;
    private EventMessageHandler emsgListener;

    public MetadataListener(PlaybackEngine engine, PlayerCore core, MetaEventDispatcher dispatcher, EventMessageHandler em, String key) {
        this.engine = engine;
        this.core = core;
        this.dispatcher = dispatcher;
        this.key = key;
        this.emsgListener = em;
    }

    /**
     * Last published track metadata; it stays null until the first publish.
     */
    private Metadata metadata;

    // Whenever there's new ExoPlayer metadata, we should create the corresponding events
    @Override
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata exoMetadata) {
        // A null or empty batch returns early, so nothing is dispatched.
        if (exoMetadata == null || exoMetadata.length() == 0) {
            return;
        }

        // a single Metadata might contain multiple entries
        List<Id3Frame> id3Frames = new ArrayList<>();
        List<EventMessage> emsgFrames = new ArrayList<>();

        // Entries that are neither ID3 frames nor event messages are dropped.
        for (int i = 0; i < exoMetadata.length(); i++) {
            com.google.android.exoplayer2.metadata.Metadata.Entry entry = exoMetadata.get(i);

            if (entry instanceof Id3Frame) {
                id3Frames.add((Id3Frame) entry);
            } else if (entry instanceof EventMessage) {
                emsgFrames.add((EventMessage) entry);
            }
        }

        // Event messages are handled before the ID3 event is dispatched.
        if (emsgFrames.size() > 0) {
            this.emsgListener.handleEventMessages(emsgFrames);
        }

        if (id3Frames.size() > 0) {
            // All ID3 frames of one batch share a single MetaEvent, so three frames produce one
            // event.
            Metadata.Builder builder = new Metadata.Builder().id3Metadata(id3Frames);
            MetaEvent event = new MetaEvent(builder.build());

            dispatcher.dispatchMetaEvent(event);
        }
    }

    @Override public final void onVideoTrackChanged(int format, int trackType, int reason, float duration) { }

    @Override
    public final void onPlayerError(Exception e) { }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) { }

    /**
     * Seeding from the previous value keeps the other track type's fields. After a video publish,
     * for example, the audio builder still carries the video bitrate.
     */
    private Metadata.Builder currentBuilder() {
        return metadata == null ? new Metadata.Builder() : new Metadata.Builder(metadata);
    }

    private void publish(Metadata.Builder builder) {
        // Storing before firing makes this value the base for the next currentBuilder call.
        this.metadata = builder.build();
        this.core.fireEvent(this.key, this.metadata.toString());
    }

    @Override
    public final void onTracksChanged() {
        // track type 0 holds the video formats, 1 the audio formats
        List<Format> videoFormats = engine.getFormats(0);
        int videoTrackIndex = engine.getSelectedTrackIndex(0);

        // Publishes only when more than one video format exists and one is selected. A
        // single-format stream or an index of -1 fires nothing.
        if (videoFormats.size() > 1 && videoTrackIndex >= 0) {
            Format currentFormat = videoFormats.get(videoTrackIndex);

            Metadata.Builder videoBuilder = currentBuilder().videoBitrate(currentFormat.bitrate)
                    .frameRate(currentFormat.frameRate)
                    .height(currentFormat.height)
                    .width(currentFormat.width)
                    .videoId(currentFormat.id)
                    .videoMimeType(currentFormat.sampleMimeType);

            publish(videoBuilder);
        }

        List<Format> audioFormats = engine.getFormats(1);
        int audioTrackIndex = engine.getSelectedTrackIndex(1);

        // Uses the same rule as video. When both qualify, two events fire, and the second holds
        // both video and audio fields.
        if (audioFormats.size() > 1 && audioTrackIndex >= 0) {
            Format currentFormat = audioFormats.get(audioTrackIndex);

            Metadata.Builder audioBuilder = currentBuilder().audioChannels(currentFormat.channelCount)
                    .audioSamplingRate(currentFormat.sampleRate)
                    .audioBitrate(currentFormat.bitrate)
                    .language(currentFormat.language)
                    .audioMimeType(currentFormat.sampleMimeType);

            publish(audioBuilder);
        }
    }
}
