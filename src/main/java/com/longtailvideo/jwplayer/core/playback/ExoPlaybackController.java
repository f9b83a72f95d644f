/*
 * Drives one provider's playback on an ExoPlayer-based engine. It turns load, play, pause and seek
 * requests into engine and listener calls, and turns engine callbacks (state, timeline, errors,
 * cues, video size) into player events. load records the request and may first send a DAI stream
 * request, whose callback calls load again with the stream URL. Otherwise load resets and reports
 * through playerListener. attachPlayer registers this object and a PlaybackListener with a given
 * engine and builds the TrackManager that the first ready-and-playing state fills. Flags such as
 * live, dvrEnabled, loadPending, adLoading and playPending are shared across these paths to order
 * them.
 */
package com.longtailvideo.jwplayer.core.playback;

import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.text.Cue;
import com.longtailvideo.jwplayer.ads.AdScheduler;
import com.longtailvideo.jwplayer.ads.ContentAdScheduler;
import com.longtailvideo.jwplayer.ads.ImaAdController;
import com.longtailvideo.jwplayer.ads.ima.DaiAdsController;
import com.longtailvideo.jwplayer.ads.ima.StreamResult;
import com.longtailvideo.jwplayer.analytics.engine.TrackFactory;
import com.longtailvideo.jwplayer.analytics.engine.TrackSelectionMonitor;
import com.longtailvideo.jwplayer.cast.CastController;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.AudioFocusManager;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.core.ProviderState;
import com.longtailvideo.jwplayer.core.StateProvider;
import com.longtailvideo.jwplayer.core.bridge.media.EventSink;
import com.longtailvideo.jwplayer.core.bridge.media.MediaBridge;
import com.longtailvideo.jwplayer.events.TimeEvent;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;
import com.longtailvideo.jwplayer.freewheel.FwController;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHolder;
import com.longtailvideo.jwplayer.listeners.LoadEventListener;
import com.longtailvideo.jwplayer.listeners.PlaybackRateListener;
import com.longtailvideo.jwplayer.listeners.PlayerEventListener;
import com.longtailvideo.jwplayer.listeners.TextEventListener;
import com.longtailvideo.jwplayer.listeners.TimelineEventListener;
import com.longtailvideo.jwplayer.listeners.VideoEventListener;
import com.longtailvideo.jwplayer.media.adaptive.QualityLevel;
import com.longtailvideo.jwplayer.media.adaptive.QualityLevelFactory;
import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiSettings;
import com.longtailvideo.jwplayer.media.audio.AudioTrack;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.media.source.MediaUrlType;
import com.longtailvideo.jwplayer.player.ExoPlaybackEngine;
import com.longtailvideo.jwplayer.player.PlaybackEngine;
import com.longtailvideo.jwplayer.player.PlayerListener;
import com.longtailvideo.jwplayer.player.TrackManager;
import com.longtailvideo.jwplayer.util.FormatUtils;
import com.longtailvideo.jwplayer.util.UrlCodec;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/**
 * Implements five engine listener interfaces so one object can be registered with the engine's
 * listener registry under each of them; the casts in attachPlayer and reset pick which
 * registration is meant.
 */
public final class ExoPlaybackController extends PlaybackController implements VideoEventListener, PlayerEventListener, PlaybackRateListener, TextEventListener, TimelineEventListener
{

    /**
     * Current engine; null before attachPlayer and after reset, so most methods check it and fall
     * back to 0, null or no action.
     */
    public PlaybackEngine player;
    /**
     * Start offset of the last load in milliseconds, or -1 when none was given; passed to
     * playerListener.load and turned back into seconds when a DAI stream reloads.
     */
    long startPositionMs;
    /**
     * Rate from the last load or from engine playback parameters; starts at 1.0.
     */
    float playbackRate;
    public final PlayerListener playerListener;
    private final MediaBridge mediaBridge;
    private final Handler handler;
    private final FullscreenHolder fullscreenHolder;
    private final Callbacks callbacks;
    private final AudioFocusManager audioFocus;
    @Nullable
    private final CastController castSession;
    private TrackManager qualityManager;
    private TrackSelectionMonitor trackSelector;
    private PlaybackListener eventForwarder;
    private EventSink eventSink;
    private TrackFactory trackFactory;
    /**
     * Set from the preload flag of load and read and written only through the synchronized
     * accessors; while true, buffering is not reported and the next play first calls finishAds.
     */
    private boolean loadPending;
    /**
     * live and dvrEnabled are derived in onTimelineChanged and select how getPosition, getDuration
     * and getTimeEvent report time.
     */
    private boolean live;
    private boolean dvrEnabled;
    /**
     * Default position of timeline window 0, in milliseconds.
     */
    private long windowStartMs;
    private final StateProvider stateProvider;
    /**
     * Cleared by load so the first ready state after each load sends onMediaLoaded exactly once.
     */
    private boolean contentLoaded;
    /**
     * Last requested subtitle index, -1 for none; kept so attachPlayer can apply it to a new
     * TrackManager.
     */
    private int subtitleTrack;
    /**
     * For live and DVR streams this replaces the engine position: seek stores a negative distance
     * from the end here, and reset or a live-edge seek sets it back to -1.
     */
    private long lastPositionMs;
    public ImaAdController adsManager;
    public FwController fwController;

    /**
     * Starts true and is only ever set to true in the shown code; buffering is reported only while
     * it is true.
     */
    public boolean playing;
    private boolean autoStart;
    /**
     * Set by seek and cleared when the ready or ended state reports onSeeked, so each seek is
     * reported once.
     */
    private boolean seekPending;

    // Ad playback state
    public boolean adLoading;
    /**
     * Records a play requested while a DAI stream is loading; onStreamReady replays it.
     */
    public boolean playPending;
    /**
     * When true, attachPlayer clears it and calls play once the engine is wired.
     */
    private boolean playOnReady;
    public DaiAdsController adsController;
    /**
     * True from a seek that meets a pending DAI seek time until that ad break ends or falls back;
     * further seeks are ignored meanwhile.
     */
    boolean seekingAd;

    public ExoPlaybackController(
        Handler handler,
        PlayerListener playerListener,
        StateProvider stateProvider,
        MediaBridge mediaBridge,
        PlayerConfig config,
        FullscreenHolder fullscreenHolder,
        Callbacks callbacks,
        @Nullable CastController castSession,
        TrackSelectionMonitor trackSelector,
        EventSink eventSink,
        TrackFactory trackFactory,
        @Nullable Boolean autoStart,
        @NonNull AudioFocusManager audioFocus)
    {
        super(config);
        // -1 means no start position, no subtitle track and no stored position; a null autoStart
        // argument is treated as true.
        startPositionMs = -1L;
        playbackRate = 1.0F;
        subtitleTrack = -1;
        lastPositionMs = -1L;
        playing = true;
        this.autoStart = true;
        adLoading = false;
        playPending = false;
        playOnReady = false;
        adsController = null;
        seekingAd = false;
        this.stateProvider = stateProvider;
        this.handler = handler;
        this.playerListener = playerListener;
        this.mediaBridge = mediaBridge;
        this.fullscreenHolder = fullscreenHolder;
        this.callbacks = callbacks;
        this.castSession = castSession;
        this.trackSelector = trackSelector;
        this.eventSink = eventSink;
        this.trackFactory = trackFactory;
        if (autoStart == null)
        {
            this.autoStart = true;
        } else
        {
            this.autoStart = autoStart.booleanValue();
        }
        this.audioFocus = audioFocus;
    }

    /**
     * Registers this controller with playerListener, then asks it to load the current URL,
     * playlist index, headers and rate from the stored start position; stateChange is passed
     * through unchanged.
     */
    private void reportLoad(boolean stateChange)
    {
        String url = mediaUrl;
        int index = mediaIndex;
        long posMs = startPositionMs;
        playerListener.attach(this);
        playerListener.load(url, stateChange, posMs, true, index, requestHeaders, playbackRate);
    }

    /**
     * Clears live, DVR and position state, releases and detaches playerListener, then unregisters
     * this object's callbacks and the forwarder from the engine and drops the engine reference.
     * The subtitle index is also cleared, so a later attach does not reapply it.
     */
    private void reset(boolean playlistReload)
    {
        dvrEnabled = false;
        live = false;
        windowStartMs = 0L;
        lastPositionMs = -1L;
        playerListener.release(playlistReload);
        playerListener.detach(this);
        if (player != null)
        {
            player.getListenerRegistry().unregister((TextEventListener) this);
            player.getListenerRegistry().unregister((PlayerEventListener) this);
            player.getListenerRegistry().unregister((VideoEventListener) this);
            player.getListenerRegistry().unregister(eventForwarder);
            player.getListenerRegistry().unregister((TimelineEventListener) this);
            player.getListenerRegistry().register((LoadEventListener) null);
            player = null;
        }
        subtitleTrack = -1;
    }

    private synchronized void setLoadPending(boolean loadPending)
    {
        this.loadPending = loadPending;
    }

    /**
     * Reports a seek once, converting the position from ms to seconds; for example 12500 becomes
     * 12.5.
     */
    private void reportSeekPosition()
    {
        if (seekPending)
        {
            seekPending = false;
            double currentPterms = (double)getPosition() / 1000D;
            events.onSeeked(getProviderId(), currentPterms);
        }
    }

    private void finishAds()
    {
        callbacks.onStop();
    }

    /**
     * Runs through the handler from attachPlayer, so the config is applied after attachPlayer has
     * returned.
     */
    private void notifyReady()
    {
        playerListener.applyConfig(config);
    }

    /**
     * Live and DVR streams report lastPositionMs, set by seek, instead of the engine position;
     * without an engine the result is 0.
     */
    @Override
    public final synchronized long getPosition()
    {
        if (player != null)
        {
            if (!dvrEnabled && !live)
            {
                return player.getMediaPosition();
            } else
            {
                return lastPositionMs;
            }
        } else
        {
            return 0L;
        }
    }

    /**
     * Looks in the video format list (renderer 0) for a format whose width, height and bitrate
     * equal the engine's current video format, at an index other than the selected one. That index
     * is stored as engine.videoTrackIndex and the matching quality level is reported as AUTO. For
     * example, with index 2 selected and an equal format at index 1, videoTrackIndex becomes 1.
     * Without a match the loop ends at the list size.
     */
    @Override
    public final void onVideoTrackChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio)
    {
        if (player instanceof ExoPlaybackEngine)
        {
            ExoPlaybackEngine engine = (ExoPlaybackEngine)player;
            List<Format> trackFormats = engine.getFormats(0);
            int selectedTrackIndex = engine.getSelectedTrack(0);
            Format simpleQualityLevel = engine.exoPlayer.getVideoFormat();
            int k1 = 0;
            do
            {
                if (k1 >= trackFormats.size())
                {
                    break;
                }
                Format format = trackFormats.get(k1);
                boolean selected = selectedTrackIndex != k1;
                if (format.height == simpleQualityLevel.height && format.width == simpleQualityLevel.width && format.bitrate == simpleQualityLevel.bitrate && selected)
                {
                    engine.videoTrackIndex = k1;
                    QualityLevel qualityLevel = qualityManager.findQualityLevel(simpleQualityLevel);
                    if (qualityLevel != null)
                    {
                        qualityManager.setQualityLevel(true, qualityLevel, VisualQualityEvent.Reason.AUTO.name());
                    }
                    break;
                }
                k1++;
            } while (true);
        }
    }

    /**
     * A null value asks the engine for speed 1.0 without sending an event here. Otherwise the
     * engine's speed is stored and a rate-change event is sent when events exists.
     */
    @Override
    public final synchronized void setPlaybackParameters(@Nullable PlaybackParameters playbackParameters)
    {
        if (playbackParameters == null)
        {
            setPlaybackRate(1.0F);
        } else
        {
            playbackRate = playbackParameters.speed;
            if (events != null)
            {
                events.onPlaybackRateChanged(getProviderId(), playbackRate);
            }
        }
    }

    /**
     * An empty timeline leaves the previous live and DVR values. The default position is reported
     * in seconds, for example 90000 ms as 90.0.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, Object manifest)
    {
        if (!timeline.isEmpty())
        {
            Timeline.Window window = new Timeline.Window();
            timeline.getWindow(0, window);
            windowStartMs = window.getDefaultPositionMs();
            events.onDefaultPositionChanged(getProviderId(), (double)(windowStartMs / 1000.0F));
            if (manifest instanceof HlsManifest)
            {
                // Live means an HLS media playlist without an end tag or a dynamic DASH manifest;
                // any other manifest counts as on demand.
                live = !((HlsManifest)manifest).mediaPlaylist.hasEndTag;
            } else
            if (manifest instanceof DashManifest)
            {
                live = ((DashManifest)manifest).dynamic;
            } else
            {
                live = false;
            }
            // DVR needs a live window longer than two minutes
            dvrEnabled = live && windowStartMs > 120000L;
        }
    }

    /**
     * The new config also goes to playerListener, which attachPlayer otherwise only updates
     * through notifyReady.
     */
    @Override
    public final void setConfig(PlayerConfig playerConfig)
    {
        super.setConfig(playerConfig);
        playerListener.applyConfig(playerConfig);
    }

    /**
     * The order matters. The track monitor is reset and bound to the engine, the forwarder is
     * built from the current events, all callbacks are registered, and a new TrackManager is
     * created and shared with the media bridge. Then the stored subtitle choice and the configured
     * mute state are applied, before the engine-attached event and any deferred play.
     */
    @Override
    public final void attachPlayer(PlaybackEngine playbackEngine)
    {
        player = playbackEngine;
        if (playbackEngine instanceof ExoPlaybackEngine)
        {
            TrackSelectionMonitor monitor = trackSelector;
            ExoPlaybackEngine exoPlaybackEngine = (ExoPlaybackEngine)playbackEngine;
            monitor.reset();
            monitor.exoEngine = exoPlaybackEngine;
        }
        eventForwarder = new PlaybackListener(player, events, eventSink, trackFactory, getProviderId());
        player.getListenerRegistry().register((PlayerEventListener)this);
        player.getListenerRegistry().register((TimelineEventListener)this);
        player.getListenerRegistry().register(trackSelector);
        player.getListenerRegistry().register((VideoEventListener)this);
        player.getListenerRegistry().register((LoadEventListener)eventForwarder);
        player.getListenerRegistry().register((PlayerEventListener)eventForwarder);
        player.getListenerRegistry().register((TextEventListener)this);
        // Each attach builds a fresh TrackManager, so track lists are built again for the new
        // engine.
        qualityManager = new TrackManager(player, events, getProviderId());
        if (mediaBridge != null)
        {
            mediaBridge.trackManager = qualityManager;
        }
        if (subtitleTrack != -1)
        {
            qualityManager.selectTrack(2, subtitleTrack);
        }
        mute(config.getMute());
        handler.post(() -> notifyReady());
        events.onEngineAttached();
        if (playOnReady)
        {
            playOnReady = false;
            play();
        }
    }

    /**
     * An error counts as recoverable only when it is an ExoPlaybackException of type 0 (source)
     * whose cause chain contains a BehindLiveWindowException. In that case the engine is released,
     * state is reset and the same media is loaded again with stateChange true. Every other error
     * is reported to events and to the callbacks.
     */
    @Override
    public final void onPlayerError(Exception e)
    {
        boolean recoverable;
        if (e instanceof ExoPlaybackException)
        {
            ExoPlaybackException exoPlaybackException = (ExoPlaybackException)e;
            if (exoPlaybackException.type == 0)
            {
                recoverable = false;
                Throwable ex;
                // Walks getCause until it returns null, so a wrapped BehindLiveWindowException at
                // any depth is found.
                for (ex = exoPlaybackException.getSourceException(); ex != null; ex = ex.getCause())
                {
                    if (!(ex instanceof BehindLiveWindowException))
                    {
                        continue;
                    }
                    recoverable = true;
                    break;
                }

            } else
            {
                recoverable = false;
            }
        } else
        {
            recoverable = false;
        }
        if (recoverable)
        {
            player.releasePlayer();
            reset(true);
            reportLoad(true);
        } else
        {
            events.onError(getProviderId(), e);
            callbacks.onError(e);
        }
    }

    /**
     * When the selected text track is an embedded caption format and the first non-empty cue list
     * arrives, the engine's text selection is cleared and the caption list is rebuilt and
     * dispatched. cuesReceived limits this to once per TrackManager.
     */
    @Override
    public final void onCues(@NonNull List<Cue> cues)
    {
        if (qualityManager != null)
        {
            TrackManager trackmanager = qualityManager;
            int textIndex = trackmanager.engine.getSelectedTrack(2);
            boolean embeddedCaption;
            if (textIndex != -1)
            {
                embeddedCaption = FormatUtils.isEmbeddedCaption((Format)trackmanager.engine.getFormats(2).get(textIndex));
            } else
            {
                embeddedCaption = false;
            }
            if (embeddedCaption && !trackmanager.cuesReceived && cues != null && !cues.isEmpty())
            {
                trackmanager.cuesReceived = true;
                trackmanager.selectedTracks[2] = -1;
                trackmanager.engine.setSelectedTrack(2, -1);
                trackmanager.resetCaptions();
                trackmanager.buildCaptions(trackmanager.textTracks, trackmanager.engine.getFormats(2), trackmanager.selectedTextTrack);
                trackmanager.dispatchCaptions(trackmanager.captions, trackmanager.currentCaptionIndex);
            }
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState)
    {
        // ExoPlayer states: 1 idle, 2 buffering, 3 ready, 4 ended
        int engineState;
        if (player == null)
        {
            engineState = 1;
        } else
        {
            engineState = player.getPlaybackState();
        }
        // Audio focus follows the engine's own state rather than the playbackState argument:
        // paused when playback is not wanted, and started only when the engine is ready and set to
        // play. Buffering, or ready but paused, counts as idle; idle and ended leave focus alone.
        if (!playWhenReady)
        {
            audioFocus.onPlaybackPaused();
        }
        if (engineState != 1 && engineState != 4)
        {
            if (player.getPlayWhenReady() && engineState == 3)
            {
                audioFocus.onPlaybackStarted();
            } else
            {
                audioFocus.onPlaybackIdle();
            }
        }
        if (playbackState == 3)
        {
            reportSeekPosition();
            // PAUSED is sent only when the player is already paused or buffering and the engine
            // will not start, so a paused player that finishes buffering settles in PAUSED.
            if ((stateProvider.getState() == PlayerState.PAUSED || stateProvider.getState() == PlayerState.BUFFERING) && !playWhenReady)
            {
                events.onStateChanged(getProviderId(), ProviderState.PAUSED);
            }
            if (!contentLoaded)
            {
                contentLoaded = true;
                events.onMediaLoaded(getProviderId());
                if (fwController != null)
                {
                    fwController.onContentLoaded();
                }
            }
            if (playWhenReady)
            {
                callbacks.onPlay();
                TrackManager trackmanager = qualityManager;
                PlaybackEngine engine = player;
                trackmanager.engine = engine;
                // Quality, audio and caption lists are built on the first ready-and-playing state
                // for each TrackManager, because the engine's format lists are only read here.
                if (!trackmanager.initialized)
                {
                    List<Format> videoFormats = engine.getFormats(0);
                    List<Format> audioFormats = engine.getFormats(1);
                    List<Format> textFormats = engine.getFormats(2);
                    if (videoFormats.size() > 0 || audioFormats.size() > 0)
                    {
                        if (videoFormats.size() > 0)
                        {
                            // An auto level is added only when there is more than one video format
                            // to switch between.
                            if (videoFormats.size() > 1)
                            {
                                QualityLevel qualitylevel = QualityLevelFactory.constructAutoQualityLevel();
                                qualitylevel.setTrackIndex(0);
                                trackmanager.qualityLevels.add(qualitylevel);
                            }
                            for (int i = 0; i < videoFormats.size(); i++)
                            {
                                Format format = videoFormats.get(i);
                                QualityLevel qualitylevel1 = QualityLevelFactory.constructSimpleQualityLevel(format.width, format.height, format.bitrate);
                                qualitylevel1.setPlaylistPosition(i);
                                trackmanager.qualityLevels.add(qualitylevel1);
                            }

                            // Levels are ordered by their compareTo, then reversed, and track
                            // indices are renumbered by list position. For example, three formats
                            // plus auto give four levels indexed 0 to 3 after sorting.
                            Collections.sort(trackmanager.qualityLevels);
                            Collections.reverse(trackmanager.qualityLevels);
                            for (int k = 0; k < trackmanager.qualityLevels.size(); k++)
                            {
                                trackmanager.qualityLevels.get(k).setTrackIndex(k);
                            }

                            trackmanager.selectedTracks[0] = trackmanager.engine.getSelectedTrack(0);
                            trackmanager.dispatchQualityLevels(trackmanager.qualityLevels);
                            int selectedVideo = trackmanager.selectedTracks[0];
                            if (selectedVideo >= 0)
                            {
                                // The format the engine picked is mapped back to its quality level
                                // and reported as the initial choice.
                                QualityLevel qualitylevel2 = trackmanager.findQualityLevel(videoFormats.get(selectedVideo));
                                trackmanager.setQualityLevel(true, qualitylevel2, "initial choice");
                            }
                        } else
                        {
                            // With audio but no video formats, the current list is dispatched and
                            // a 0x0 level labelled "0" is reported as the selection.
                            trackmanager.dispatchQualityLevels(trackmanager.qualityLevels);
                            QualityLevel qualitylevel3 = QualityLevelFactory.constructSimpleQualityLevelLabel(0, 0, 0, "0");
                            trackmanager.setQualityLevel(true, qualitylevel3, "initial choice");
                        }
                        trackmanager.selectedTracks[1] = trackmanager.engine.getSelectedTrack(1);
                        for (int j1 = 0; j1 < audioFormats.size(); j1++)
                        {
                            Format format1 = audioFormats.get(j1);
                            AudioTrack audiotrack = new AudioTrack();
                            // The default audio track is the one at the engine's selected audio
                            // index.
                            audiotrack.setDefaultTrack(j1 == trackmanager.selectedTracks[1]);
                            audiotrack.setLanguage(format1.language);
                            // The group id is the mime type without its "audio/" prefix; for
                            // example "audio/mp4a-latm" gives "mp4a-latm".
                            audiotrack.setGroupId(format1.sampleMimeType.replace("audio/", ""));
                            // The display name falls back from label, to a language name, to the
                            // format id, then to a fixed text.
                            if (format1.label != null)
                            {
                                audiotrack.setName(format1.label);
                            } else
                            if (format1.language != null)
                            {
                                audiotrack.setName(TrackManager.getLanguageName(format1.language));
                            } else
                            if (format1.id != null)
                            {
                                audiotrack.setName(format1.id);
                            } else
                            {
                                audiotrack.setName("Unknown Audiotrack");
                            }
                            audiotrack.setAutoSelect(true);
                            trackmanager.audioTracks.add(audiotrack);
                        }

                        trackmanager.events.onAudioTracks(trackmanager.providerId, TrackManager.toList(trackmanager.audioTracks), trackmanager.selectedTracks[1]);
                        // Text rendering is switched off and the caption state cleared. It is
                        // switched back on only when the engine's selected text format is
                        // supported; otherwise the selection is set to -1.
                        trackmanager.engine.disableTextRenderer();
                        trackmanager.resetCaptions();
                        int i2 = trackmanager.engine.getSelectedTrack(2);
                        if (i2 != -1)
                        {
                            Format format2 = textFormats.get(i2);
                            if (trackmanager.captionSupport.isSupported(format2))
                            {
                                trackmanager.selectedTracks[2] = i2;
                                trackmanager.selectedTextTrack = i2;
                                trackmanager.engine.enableTextRenderer();
                            } else
                            {
                                trackmanager.selectedTextTrack = -1;
                                trackmanager.selectedTracks[2] = -1;
                            }
                        }
                        trackmanager.buildCaptions(trackmanager.textTracks, textFormats, trackmanager.selectedTextTrack);
                        // When no captions were built, the engine's text selection is set to the
                        // default text track.
                        if (trackmanager.captions.size() > 0)
                        {
                            trackmanager.dispatchCaptions(trackmanager.captions, trackmanager.currentCaptionIndex);
                        } else
                        {
                            trackmanager.selectedTracks[2] = trackmanager.defaultTextTrack;
                            trackmanager.engine.setSelectedTrack(2, trackmanager.selectedTracks[2]);
                        }
                        trackmanager.initialized = true;
                    }
                }
                events.onStateChanged(getProviderId(), ProviderState.PLAYING);
                events.onMediaUpdated();
                // Audio-only means no video formats and at least one audio format.
                events.setAudioOnly(qualityManager.engine.getFormats(0).size() == 0 && qualityManager.engine.getFormats(1).size() > 0);
            }
            playing = playWhenReady || playing;
            return;
        }
        // Buffering is reported only while playing and not during a preload, so a preloading item
        // shows no spinner.
        if (playbackState == 2 && playing && !isLoadPending())
        {
            events.getControls().setBuffering(true);
            events.onStateChanged(getProviderId(), ProviderState.BUFFERING);
            return;
        }
        if (playbackState != 4)
        {
            return;
        }
        reportSeekPosition();
        // Without IMA or FreeWheel controllers, the end of content completes directly.
        if (adsManager == null && fwController == null)
        {
            events.onStateChanged(getProviderId(), ProviderState.COMPLETE);
            return;
        }
        // FreeWheel takes precedence over IMA and handles completion itself.
        if (fwController != null)
        {
            fwController.onBeforeComplete();
            return;
        }
        ImaAdController imaadcontroller = adsManager;
        // IMA is told the content finished. A content scheduler is notified and returns early if
        // that starts an ad. Any other scheduler returns without notifying completion when it is
        // missing, or when it has a post-roll and no ad is playing.
        if (imaadcontroller.adsLoader != null)
        {
            imaadcontroller.adsLoader.contentComplete();
        }
        AdScheduler scheduler = imaadcontroller.adScheduler;
        if (scheduler instanceof ContentAdScheduler)
        {
            scheduler.onContentComplete();
            if (imaadcontroller.adScheduler.isAdPlaying())
            {
                return;
            }
        } else
        if (scheduler == null || scheduler.hasPostRoll() && !imaadcontroller.adScheduler.isAdPlaying())
        {
            return;
        }
        imaadcontroller.notifyContentComplete();
    }

    /**
     * Live streams without DVR report -1000. DVR streams report the engine duration negated, for
     * example 600000 as -600000. Without an engine the result is 0.
     */
    @Override
    public final synchronized long getDuration()
    {
        if (player != null)
        {
            if (live && !dvrEnabled)
            {
                return -1000L;
            }
            if (dvrEnabled)
            {
                return player.getMediaDuration() * -1L;
            }
            return player.getMediaDuration();
        }
        return 0L;
    }

    /**
     * Always the engine position, even for live and DVR streams where getPosition uses
     * lastPositionMs.
     */
    @Override
    public final synchronized long getRawPosition()
    {
        if (player != null)
        {
            return player.getMediaPosition();
        } else
        {
            return 0L;
        }
    }

    /**
     * Picks position and duration by the same rules as getPosition and getDuration, in seconds.
     * For example, a DVR stream with lastPositionMs -30000 and duration 600000 gives
     * TimeEvent(-30.0, -600.0). Returns null without an engine.
     */
    @Override
    public final TimeEvent getTimeEvent()
    {
        if (player == null)
        {
            return null;
        }
        double position;
        double duration;
        if (dvrEnabled || live)
        {
            position = lastPositionMs;
        } else
        {
            position = player.getMediaPosition();
        }
        if (live && !dvrEnabled)
        {
            duration = -1000D;
        } else
        if (dvrEnabled)
        {
            duration = player.getMediaDuration() * -1L;
        } else
        {
            duration = player.getMediaDuration();
        }
        return new TimeEvent(position / 1000D, duration / 1000D);
    }

    /**
     * Clears the DAI pending-play and loading flags.
     */
    public final void resetFlags()
    {
        playPending = false;
        adLoading = false;
    }

    public final synchronized boolean isLoadPending()
    {
        return loadPending;
    }

    @Override
    public final void clearBuffering()
    {
        events.getControls().setBuffering(false);
    }

    @Override
    public final int getBufferPercentage()
    {
        if (player != null)
        {
            return player.getBufferedPercentage();
        } else
        {
            return 0;
        }
    }

    /**
     * True only when the attached engine has audio tracks and neither video nor text tracks.
     */
    @Override
    public final boolean isAudioFile()
    {
        List<Format> audioTracks = player.getFormats(1);
        List<Format> videoTracks = player.getFormats(0);
        List<Format> subtitleTracks = player.getFormats(2);
        return !audioTracks.isEmpty() && videoTracks.isEmpty() && subtitleTracks.isEmpty();
    }

    /**
     * The start position is converted from seconds to ms, for example 12.5 to 12500; -1 stays -1
     * to mean no start position.
     */
    @Override
    public final void load(String providerId, String url, String mediaType, String itemJson, String headers, boolean deferred, float startPosition, boolean preload, float rate)
    {
        super.load(providerId, url, mediaType, itemJson, headers, deferred, startPosition, preload, rate);
        playbackRate = rate;
        long startPositionValue;
        if (startPosition != -1F)
        {
            startPositionValue = (int)(startPosition * 1000F);
        } else
        {
            startPositionValue = -1L;
        }
        startPositionMs = startPositionValue;
        seekingAd = false;
        // The DAI branch runs only when no stream request is in flight. The reload from
        // onStreamReady arrives with adLoading still true, so it skips this branch and loads the
        // stream URL directly.
        if (adsController != null && !adLoading)
        {
            DaiAdsController adscontroller = adsController;
            adscontroller.resetAdState();
            adscontroller.clearCuePoints();
            ImaDaiSettings imadaisettings = adscontroller.daiSettings;
            try
            {
                // The item's own DAI settings override the controller's defaults; when parsing
                // fails, the defaults stay.
                PlaylistItem playlistitem = PlaylistItem.parseJson(itemJson);
                if (playlistitem.getImaDaiSettings() != null)
                {
                    imadaisettings = playlistitem.getImaDaiSettings();
                }
            }
            catch (JSONException jsonexception)
            {
                jsonexception.printStackTrace();
            }
            if (imadaisettings != null && adscontroller.adsLoader != null)
            {
                if (adscontroller.adsLoader != null)
                {
                    adscontroller.adsLoader.contentComplete();
                }
                // Rewrites the stored item JSON with the stream URL, using an empty string if
                // parsing fails, and loads it again. A fallback forces a deferred load without
                // headers. The preload flag is the current loadPending state, and a play
                // remembered during loading is replayed afterwards.
                DaiAdsController.UrlCallback urlcallback = new DaiAdsController.UrlCallback() {

                    @Override
                    public final void onStreamReady(StreamResult result)
                    {
                        ExoPlaybackController controller = ExoPlaybackController.this;
                        String streamUrl = result.url;
                        boolean fallback = result.fallback;
                        String streamItemJson;
                        try
                        {
                            PlaylistItem item = PlaylistItem.parseJson(controller.playlistItemJson);
                            item.setFile(streamUrl);
                            streamItemJson = item.toJson().toString();
                        }
                        catch (JSONException exception)
                        {
                            exception.printStackTrace();
                            streamItemJson = "";
                        }
                        boolean streamDeferred = controller.deferredLoad;
                        String streamHeaders = UrlCodec.encode(controller.requestHeaders);
                        if (fallback)
                        {
                            streamDeferred = true;
                            streamHeaders = null;
                        }
                        controller.load(controller.getProviderId(), streamUrl, MediaUrlType.inferMediaType(Uri.parse(streamUrl)), streamItemJson, streamHeaders, streamDeferred,
                                controller.startPositionMs / 1000.0F, controller.isLoadPending(), controller.playbackRate);
                        if (controller.playPending)
                        {
                            controller.playPending = false;
                            controller.play();
                        }
                    }
                };
                // The previous stream manager is destroyed, and the listeners are removed before
                // being added so the controller is registered only once.
                if (adscontroller.streamManager != null)
                {
                    adscontroller.streamManager.destroy();
                    adscontroller.streamManager = null;
                }
                adscontroller.adsLoader.removeAdErrorListener(adscontroller);
                adscontroller.adsLoader.removeAdsLoadedListener(adscontroller);
                adscontroller.adsLoader.addAdErrorListener(adscontroller);
                adscontroller.adsLoader.addAdsLoadedListener(adscontroller);
                StreamRequest request = null;
                // An asset key makes a live stream request; otherwise a CMS id plus video id make
                // a VOD request in DASH or HLS format.
                if (imadaisettings.getAssetKey() != null)
                {
                    request = adscontroller.sdkFactory.createLiveStreamRequest(imadaisettings.getAssetKey(), imadaisettings.getApiKey());
                } else
                if (imadaisettings.getCmsId() != null && imadaisettings.getVideoId() != null)
                {
                    request = adscontroller.sdkFactory.createVodStreamRequest(imadaisettings.getCmsId(), imadaisettings.getVideoId(), imadaisettings.getApiKey());
                    if (imadaisettings.getStreamType() == ImaDaiSettings.StreamType.DASH)
                    {
                        request.setFormat(StreamRequest.StreamFormat.DASH);
                    } else
                    {
                        request.setFormat(StreamRequest.StreamFormat.HLS);
                    }
                }
                adscontroller.adsLoader.requestStream(request);
                // The original URL is kept as the fallback, and the callback is given to both the
                // controller and its stream player.
                adscontroller.fallbackUrl = url;
                adscontroller.urlCallback = urlcallback;
                adscontroller.streamPlayer.callback = urlcallback;
                // adLoading makes play set playPending instead of starting, until the callback's
                // load clears it.
                adLoading = true;
                return;
            } else
            {
                // Without DAI settings, the controller leaves ad mode, restores content controls,
                // detaches from the loader and releases its stream player.
                adscontroller.inAdBreak = false;
                adscontroller.hideAdViews();
                adscontroller.player.setContentMode(true);
                adscontroller.player.getControlsState().setContentControlsEnabled(true);
                if (adscontroller.adsLoader != null)
                {
                    adscontroller.adsLoader.contentComplete();
                    adscontroller.adsLoader.removeAdErrorListener(adscontroller);
                    adscontroller.adsLoader.removeAdsLoadedListener(adscontroller);
                }
                adscontroller.releaseStreamPlayer();
                adscontroller.player.getControlsState().setAdControlsEnabled(false);
                if (adscontroller.hierarchyListener != null)
                {
                    adscontroller.hierarchyListener.release();
                }
            }
        }
        adLoading = false;
        // A preload marks the load pending and leaves finishAds to the first play; any other load
        // calls finishAds now.
        setLoadPending(preload);
        if (!preload)
        {
            finishAds();
        }
        events.onMediaUpdated();
        // The next ready state will report onMediaLoaded again, and a seek from the previous item
        // is not reported.
        contentLoaded = false;
        seekPending = false;
        // An immediate load resets and reports the new media. A deferred load only reports it as
        // loaded; play later loads it when there is no engine.
        if (!deferredLoad)
        {
            reset(true);
            reportLoad(false);
        } else
        {
            events.onMediaLoaded(getProviderId());
        }
    }

    /**
     * Volume is 0 or 1. Without an engine nothing changes, but attachPlayer applies the configured
     * mute later.
     */
    @Override
    public final void mute(boolean muted)
    {
        if (player != null)
        {
            PlaybackEngine playbackengine = player;
            float volume;
            if (muted)
            {
                volume = 0.0F;
            } else
            {
                volume = 1.0F;
            }
            playbackengine.setVolume(volume);
        }
    }

    @Override
    public final void pause()
    {
        if (player != null)
        {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Play passes gates in order: a DAI stream still loading, a pending preload, a FreeWheel
     * controller, a one-shot cast suppression, then the ad scheduler.
     */
    @Override
    public final void play()
    {
        if (adLoading)
        {
            playPending = true;
            return;
        }
        if (isLoadPending())
        {
            finishAds();
            setLoadPending(false);
        }
        if (fwController != null)
        {
            fwController.onContentPlay();
            return;
        }
        boolean castAllowsPlay = true;
        // The cast flag is consumed here, so it suppresses exactly one play.
        if (castSession != null)
        {
            CastController castcontroller = castSession;
            boolean suppressed = castcontroller.suppressNextPlay;
            castcontroller.suppressNextPlay = false;
            castAllowsPlay = !suppressed;
        }
        boolean adsAllowPlay = true;
        // When the scheduler will not play content, the ad state listener is told content is
        // paused and the engine is not started.
        if (adsManager != null)
        {
            AdScheduler adscheduler = adsManager.adScheduler;
            boolean contentPlayable = adscheduler == null || adscheduler.canPlayContent();
            if (!contentPlayable && adsManager.adStateListener != null)
            {
                adsManager.adStateListener.onContentPaused();
            }
            adsAllowPlay = contentPlayable;
        }
        if (castAllowsPlay && adsAllowPlay)
        {
            if (player != null)
            {
                player.setPlayWhenReady(true);
            }
            // A deferred item has no engine yet, so play resets and reports the load with
            // stateChange true instead.
            if (player == null && deferredLoad)
            {
                reset(false);
                reportLoad(true);
                return;
            }
        }
    }

    /**
     * Seconds become ms, for example 12.5 to 12500, and non-negative values are capped at
     * getDuration.
     */
    @Override
    public final void seek(float seconds)
    {
        seekPending = true;
        long position = (long)(seconds * 1000F);
        if (position >= 0L)
        {
            position = Math.min(position, getDuration());
        } else
        // -25000 ms requests the live edge; other negative values count back from the end
        if (position != -25000L || !autoStart)
        {
            // Other negative values count back from the absolute duration, and values one below a
            // whole second drop that 1 ms. With duration 600000, -30000 gives 570000, and -1001
            // gives 599000.
            if ((position + 1L) % 1000L == 0L)
            {
                position = Math.abs(getDuration()) - Math.abs(position + 1L);
            } else
            {
                position = Math.abs(getDuration()) - Math.abs(position);
            }
        }
        if (player != null && position < Long.MAX_VALUE)
        {
            // On a DVR stream, a live-edge request with autoStart clears the stored position and
            // jumps to the live edge.
            if (dvrEnabled && position == -25000L && autoStart)
            {
                lastPositionMs = -1L;
                player.seekToLiveEdge();
                return;
            }
            if (seekingAd)
            {
                return;
            }
            player.seekTo(position);
            // When DAI has a pending seek time, seekingAd blocks further seeks until the break
            // ends or falls back, and playback is forced on so the break plays.
            if (adsController != null && adsController.pendingSeekTime != -1L)
            {
                seekingAd = true;
                adsController.breakListener = new DaiAdsController.AdBreakListener() {

                    @Override
                    public final void onBreakEnd()
                    {
                        ExoPlaybackController.this.seekingAd = false;
                    }

                    @Override
                    public final void onBreakFallback()
                    {
                        ExoPlaybackController.this.seekingAd = false;
                    }
                };
                player.setPlayWhenReady(true);
            }
            // Stores the position as a negative distance from the end; for example, duration
            // 600000 and position 570000 give -30000.
            lastPositionMs = (Math.abs(getDuration()) - position) * -1L;
        }
    }

    @Override
    public final void setCurrentAudioTrack(int index)
    {
        // Renderer index 1 is audio here and 0 is video in setCurrentQuality.
        qualityManager.selectTrack(1, index);
    }

    @Override
    public final void setCurrentQuality(int index)
    {
        qualityManager.selectTrack(0, index);
    }

    @Override
    public final boolean setFullscreen(boolean fullscreen)
    {
        // Forwards to the fullscreen handler when one is set; the result is true either way.
        if (fullscreenHolder.fullscreenHandler != null)
        {
            if (fullscreen)
            {
                fullscreenHolder.fullscreenHandler.onFullscreenRequested();
            } else
            {
                fullscreenHolder.fullscreenHandler.onFullscreenExitRequested();
            }
        }
        return true;
    }

    @Override
    public final void setPlaybackRate(float rate)
    {
        // Only the engine speed changes here; the playbackRate field and the rate event are left
        // to setPlaybackParameters.
        if (player != null)
        {
            player.setPlaybackSpeed(rate);
        }
    }

    @Override
    public final void setSubtitlesTrack(int index)
    {
        if (qualityManager != null)
        {
            qualityManager.selectTrack(2, index);
        }
        // Stored even without a TrackManager so attachPlayer can apply it to the next engine.
        subtitleTrack = index;
    }

    @Override
    public final void stop()
    {
        // Drops any play remembered during DAI loading, then releases the player and unregisters
        // from the engine.
        playPending = false;
        reset(true);
    }

	/**
	 * onPlay is called on each ready state where playback is wanted, onError for errors that are
	 * not recovered, and onStop from finishAds.
	 */
	public interface Callbacks {
		void onPlay();
		void onError(Exception e);
		void onStop();
	}
}
