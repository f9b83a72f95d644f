/*
 * Plays a live-TV audio stream in a given PlayerView through one static ExoPlayer, with IMA
 * pre-roll ads, a media session, a play/pause notification and audio-focus handling. The
 * constructor waits for channel configuration, reading it first if needed. Then
 * initializeExoplayer builds the player at most once, guarded by isAlreadyInitialized, and
 * attaches the ads loader, the player listener, a broadcast receiver for notification actions and
 * a three-second audio-focus loop. A network monitor calls release() when connectivity drops and
 * rebuilds the player when it returns. Play state lives in the static exoPlayer and isPlaying
 * fields, which ad events, the player listener and notification broadcasts all update.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.notification.NotificationHandler;
import com.evvolin.livemidroll.notification.OnClearFromRecentService;
import com.evvolin.livemidroll.notification.PlayPauseNotificationCallback;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;

// To play and manage audio only stream url

@SuppressWarnings("ALL")
public class EvvolinAudioPlayerManager implements PlayPauseNotificationCallback {

    private static final String TAG = EvvolinAudioPlayerManager.class.getSimpleName() + "PD--";
    /**
     * Static, so every instance of this class shares one player. initializeExoplayer releases any
     * existing player before building a new one. release() sets the field to null, and that also
     * stops the three-second focus loop from rescheduling.
     */
    private static SimpleExoPlayer exoPlayer;
    private PlayerView playerView;
    private MediaItem mediaItem;
    private DataSource.Factory dataSourceFactory;
    private ImaAdsLoader adsLoader;
    private ProgressBar progressBar;
    /**
     * Starts true, so the first "connected" report from the network monitor does not build a
     * second player. It becomes false on disconnect, so the next connect goes through the rebuild
     * path. showError also reads it to pick its message.
     */
    private boolean isInternetAvailable = true;
    private android.content.Context context;
    private String channelName;
    /**
     * Static play flag shared across instances and returned by isAudioPlaying(). The player
     * listener, ad completion events and notification broadcasts all write it. The PLAY_ACTION
     * broadcast decides between play and pause by reading it.
     */
    private static boolean isPlaying = false;
    /**
     * Instance flag that initializeExoplayer reads to choose playWhenReady for a newly built
     * player. The constructor sets it to true. The listener sets it on READY and clears it on
     * other states, and the notification receiver sets it to the opposite of isPlaying.
     */
    private boolean isAudioPlaying;
    /**
     * Set when the notification is dismissed (REMOVE_ACTION), so that non-READY player states do
     * not post the paused notification again. It is cleared the next time playback reaches READY.
     */
    private static boolean onNotificationRemoved = false;
    private boolean isAdAlreadyPlayed = false;
    /**
     * Guard that keeps initializeExoplayer from building a second player. It is set before any
     * building starts, and only release() clears it, and only when a player exists.
     */
    private boolean isAlreadyInitialized = false;
    /**
     * Overwritten with the player's current position each time the player reaches STATE_READY.
     */
    private long playerPositionFirstTime = 0;
    private MediaSessionCompat mediaSession;
    private NotificationManager mNotificationManager;
    private InterstitialAd mInterstitialAd;
    private PlayerControlView playerAudioControlViewFull = null;
    private TextView dynamicTextView;
    private TextView dynamicAudioTextView;
    private ImageView gifImageView;
    private MediaRouteButton mediaRouteButton;
    /**
     * Decides whether the constructor shows the loading spinner and whether the audio-only image
     * and caption are added. It also lets a reconnect restart playback while PlayerManager reports
     * video playing.
     */
    private Boolean isAudioOnly;    //true if it is audio only.
    /**
     * Must be non-null, because initializeExoplayer calls isEmpty() on it. A non-empty value is
     * played in place of the channel's live audio URL; an empty string falls back to the channel
     * URL.
     */
    private String audioPlayUrl;
    private AudioManager audioManager;
    /**
     * Built once and then reused, so that requestAudioFocus and the abandonAudioFocus call in
     * release() always refer to the same listener object.
     */
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;


    /**
     * Stores the arguments and shows the spinner when audio-only. It starts the player only if the
     * channel's configured live audio URL is non-empty: directly when configuration is already
     * read, or from the load listener once readConfig completes. It then registers a network
     * monitor for the instance's lifetime.
     */
    public EvvolinAudioPlayerManager(android.content.Context context, PlayerView playerView, String channelName, Boolean isAudio, String audioUrl) {
        this.context = context;
        this.playerView = playerView;
        this.channelName = channelName;
        this.isAudioOnly = isAudio;
        this.audioPlayUrl = audioUrl;
        // Both flags are reset here, so the first initializeExoplayer call proceeds and the player
        // starts with playWhenReady true.
        isAlreadyInitialized = false;
        isAudioPlaying = true;
        if (isAudio) {
            showLoading(playerView, context);
        }
        if (!EvvolinConstants.isConfigReadingCompleted) {
            EvvolinStatusInit.readConfig(context, this.channelName);
            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                // The channel's own live audio URL is the gate even when a non-empty audioUrl was
                // passed in. That explicit URL only changes what is played once the player is
                // built.
                if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getLivetvAudioUrl() != null && !getStreamParameters(channelName).getLivetvAudioUrl().isEmpty()) {
                    hideExtraViews();
                    initializeExoplayer(false);
                }
            });
        } else {
            Log.d(TAG + "PD", "call initPlayerManager from else.");
            if (getStreamParameters(this.channelName) != null && getStreamParameters(this.channelName).getLivetvAudioUrl() != null && !getStreamParameters(this.channelName).getLivetvAudioUrl().isEmpty()) {
                hideExtraViews();
                initializeExoplayer(false);
            }
        }
        // The monitor reports a connection type, a connected flag and a changed flag; only the
        // connected flag drives this logic.
        EvvolinNetworkManager.from(context).monitor((type, isConnected, isChanged) -> {
            try {
                // online: hide the error view and restart playback; offline: release and show the error view
                if (isConnected) {
                    if (mediaRouteButton != null) {
                        mediaRouteButton.setVisibility(View.GONE);
                    }
                    if (dynamicTextView != null) {
                        dynamicTextView.setVisibility(View.GONE);
                    }
                    if (gifImageView != null) {
                        gifImageView.setVisibility(View.VISIBLE);
                    }
                    // Rebuilds only after an outage has been recorded. Because this is true at
                    // startup, a first "connected" report just adjusts the views.
                    if (!isInternetAvailable) {
                        isInternetAvailable = true;
                        if (!EvvolinConstants.isConfigReadingCompleted) {
                            EvvolinStatusInit.readConfig(context, channelName);
                            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                try {
                                    // Restarts only when PlayerManager reports no video playing,
                                    // or when this instance is audio-only.
                                    if (!PlayerManager.isVideoPlaying || isAudioOnly) {
                                        if (mediaRouteButton != null)
                                            mediaRouteButton.setVisibility(View.GONE);
                                        initializeExoplayer(true);
                                        Log.d(TAG + "PD", "call onConnectivityChanged after setEvvolinLoadListener.");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        } else {
                            try {
                                if (!PlayerManager.isVideoPlaying || isAudioOnly) {
                                    if (mediaRouteButton != null)
                                        mediaRouteButton.setVisibility(View.GONE);
                                    Log.d(TAG + "PD", "call onConnectivityChanged from else.");
                                    initializeExoplayer(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // The flag is set before release() and showError, so showError picks the
                    // network error message and does not attach the retry click listener.
                    isInternetAvailable = false;
                    release();
                    if (mediaRouteButton != null) {
                        mediaRouteButton.setVisibility(View.GONE);
                    }
                    if (dynamicTextView != null) {
                        dynamicTextView.setVisibility(View.VISIBLE);
                    } else {
                        showError(context, playerView);
                    }
                    if (gifImageView != null) {
                        gifImageView.setVisibility(View.GONE);
                        // The image is detached and nulled, so the next showGif call builds a
                        // fresh image and caption rather than re-showing this one.
                        playerView.removeView(gifImageView);
                        gifImageView = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns the static isPlaying, not the isAudioPlaying field. The result therefore reflects
     * the shared player state across instances.
     */
    public boolean isAudioPlaying() {
        return isPlaying;
    }

    /**
     * Physical display height in pixels, taken from system resources rather than this activity's
     * window.
     */
    private int getDeviceHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Builds the full playback pipeline in order. It sets up the data source and track selector,
     * the media source factory wired to the IMA loader, the player, the ads loader, the media item
     * with an optional ad tag, and audio focus. It then adds the media session, notification,
     * listener, receiver and focus loop. Every failure is caught and logged.
     */
    private void initializeExoplayer(boolean isAlreadyMessageShown) {
        try {
            Log.d(TAG, "initializeExoplayer Audio");
            // Returns before setting the guard when configuration, context or view is missing, so
            // a later call can still build the player.
            if (this.getStreamParameters(channelName) == null || this.context == null || this.playerView == null) {
                return;
            }
            if (isAlreadyInitialized) return;
            isAlreadyInitialized = true;
            MobileAds.initialize(context);
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer Audio"));
            DefaultTrackSelector.ParametersBuilder trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(context);
            DefaultTrackSelector.Parameters trackSelectorParams = trackSelectorParameters.build();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
            trackSelector.setParameters(trackSelectorParams);
            DefaultTrackSelector.ParametersBuilder trackSelectorParameters1 = new DefaultTrackSelector.ParametersBuilder(context);
            DefaultTrackSelector.Parameters trackSelectorParams1 = trackSelectorParameters1.build();
            trackSelector = new DefaultTrackSelector(context);
            trackSelector.setParameters(trackSelectorParams1);
            // The context must be an Activity. Any other Context throws here, and the outer catch
            // ends initialization with the guard already set.
            boolean preferExtensionDecoders = ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false);

            RenderersFactory renderersFactory = com.evvolin.livemidroll.Util.buildRenderersFactory(context, preferExtensionDecoders);
            // The provider lambda reads the adsLoader field when an ad tag is resolved, so it sees
            // the loader that preRollListener creates below.
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdsLoaderProvider(adsTagUri -> adsLoader).setAdViewProvider(playerView);
            // Frees a player left by an earlier run or another instance. release() also cancels
            // notifications, releases the old media session and resets isAlreadyInitialized.
            if (exoPlayer != null) {
                release();
            }
            exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .build();
            playerView.setPlayer(exoPlayer);
            //For PreRoll Ads with ImaAdsLoader
            preRollListener(context);
            adsLoader.setPlayer(exoPlayer);
            if (this.isAudioOnly) {
                showGif();
            }

            //Play Audio Only mode here.
            if (!audioPlayUrl.isEmpty()) {
                mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(audioPlayUrl))
                        .build();
            } else {
                mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(this.getStreamParameters(channelName).getLivetvAudioUrl()))
                        .build();
            }
            // An empty pre-roll tag means no ads. A non-empty tag is attached to the media item,
            // which makes DefaultMediaSourceFactory request ads through the adsLoader provider.
            if (!this.getStreamParameters(channelName).getPrerollAdtag().isEmpty()) {
                mediaItem = mediaItem.buildUpon().setAdTagUri(Uri.parse(this.getStreamParameters(channelName).getPrerollAdtag())).build();
            }
            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();
            // A rebuild keeps the last play/pause intent: isAudioPlaying false prepares the stream
            // without starting it.
            if (isAudioPlaying) {
                exoPlayer.setPlayWhenReady(true);
            } else {
                exoPlayer.setPlayWhenReady(false);
            }
            exoPlayer.seekTo(exoPlayer.getContentPosition());
            // Requests focus right after prepare. If the phone is in a call, communication or
            // ringtone mode, this also sets playWhenReady back to false.
            AudioFocusManagerForPip(context);
            // With an ad tag, the overlay is left to the ad events: STARTED hides it and
            // completion shows it again.
            if (this.getStreamParameters(this.channelName).getPrerollAdtag().isEmpty() && this.isAudioOnly) {
                showGif();
            }
            mediaSession = new MediaSessionCompat(context, "com.evvolin.audio");
            MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setPlayer(exoPlayer);
            mediaSession.setActive(true);
            // Reads playWhenReady after the focus check, so isPlaying stays false when a call has
            // already paused playback.
            if (exoPlayer.getPlayWhenReady()) {
                isPlaying = true;
            }
            // Built with TRUE, the same form onLiveTVAudioPlay uses. The object is not kept.
            NotificationHandler notificationHandler = new NotificationHandler(context, mNotificationManager, channelName, Boolean.TRUE);
            hideExtraViews();
            handlePlayerEventListener(context, playerView);
            try {
                // On Android 13 and later the receiver is registered as not exported, and the flag
                // argument is required there. The "LiveTV_Audio" action carries the notification's
                // play and remove commands.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    context.registerReceiver(broadcastReceiver, new IntentFilter("LiveTV_Audio"), Context.RECEIVER_NOT_EXPORTED);
                else
                    context.registerReceiver(broadcastReceiver, new IntentFilter("LiveTV_Audio"));
                context.startService(new Intent(context, OnClearFromRecentService.class));
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "registerReceiver: " + e);
                // If registering the receiver or starting the service fails, the whole player is
                // torn down.
                release();
            }
            // Re-request audio focus every 3 seconds while the player is alive
            final Handler audioPostHandler = new Handler();
            // Runs every 3000 ms on the looper of the thread that called initializeExoplayer. Each
            // run re-requests focus while playWhenReady is true. It keeps rescheduling while
            // exoPlayer is non-null, and stops for good once release() nulls the field.
            audioPostHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (exoPlayer != null && context != null) {
                            if (exoPlayer.getPlayWhenReady() && audioManager != null)
                                AudioFocusManagerForPip(context);
                        }
                        if (exoPlayer != null) {
                            audioPostHandler.postDelayed(this, 3000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First pauses the player if the phone is in a call, a communication session or ringing. It
     * then requests transient exclusive focus on the music stream with the single shared listener.
     * The three-second loop calls it again while playback is wanted.
     */
    private void AudioFocusManagerForPip(android.content.Context context) {
        try {
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                try {
                    int result = audioManager.getMode();
                    if (AudioManager.MODE_IN_CALL == result) {
                        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
                    } else if (AudioManager.MODE_IN_COMMUNICATION == result) {
                        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
                    } else if (AudioManager.MODE_RINGTONE == result) {
                        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
                    }
                    // Each branch below assigns this same listener back to audioRequestFocus, so
                    // the field keeps pointing at the registered object.
                    if (audioRequestFocus == null) audioRequestFocus = new AudioManager.OnAudioFocusChangeListener() {
                                                       @Override
                                                       public void onAudioFocusChange(int focusChange) {
                                                           try {
                                                               switch (focusChange) {
                                                                   // On permanent loss the listener abandons focus and
                                                                   // pauses. The focus loop re-requests only while
                                                                   // playWhenReady is true, so nothing asks for focus
                                                                   // again until something resumes playback.
                                                                   case AudioManager.AUDIOFOCUS_LOSS:
                                                                       if (audioManager != null) {
                                                                           audioManager.abandonAudioFocus(this);
                                                                       }
                                                                       audioRequestFocus = this;
                                                                       if (exoPlayer == null) return;
                                                                       exoPlayer.setPlayWhenReady(false);
                                                                       break;
                                                                   case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                                                       audioRequestFocus = this;
                                                                       if (exoPlayer == null) return;
                                                                       exoPlayer.setPlayWhenReady(false);
                                                                       break;
                                                                   // A duck request is handled like a transient loss:
                                                                   // playback pauses instead of lowering the volume.
                                                                   case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                                                       audioRequestFocus = this;
                                                                       if (exoPlayer == null) return;
                                                                       exoPlayer.setPlayWhenReady(false);
                                                                       break;
                                                                   // Regaining focus always resumes, even if the user
                                                                   // had paused before the loss.
                                                                   case AudioManager.AUDIOFOCUS_GAIN:
                                                                       if (exoPlayer != null) {
                                                                           exoPlayer.setPlayWhenReady(true);
                                                                       }
                                                                       audioRequestFocus = this;
                                                                       break;
                                                                   default:
                                                                       Log.d(TAG, "default");
                                                                       audioRequestFocus = this;
                                                               }
                                                           } catch (Exception e) {
                                                               e.printStackTrace();
                                                           }
                                                       }
                                                   };
                    audioManager.requestAudioFocus(audioRequestFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the source type from the URI. Util.inferContentType maps a path ending in .m3u8 to
     * TYPE_HLS, which gets an HLS source. TYPE_OTHER, such as a plain audio file, gets a
     * progressive source. DASH, SmoothStreaming and anything else throw IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri) {
        @C.ContentType int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_DASH:
            case C.TYPE_SS:
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Creates a new ImaAdsLoader on each call and stores it in adsLoader, which replaces the
     * provider's target. Its events toggle the audio overlay and the notification.
     */
    private void preRollListener(android.content.Context context) {
        adsLoader = new ImaAdsLoader.Builder(context)
                .setAdEventListener(new AdEvent.AdEventListener() {
                    @Override
                    public void onAdEvent(AdEvent event) {
                        switch (event.getType()) {
                            case LOG:
                                Log.d(TAG, "Preroll log error msg:" + event.getAdData().toString());
                                break;
                            // Hides the spinner and the audio-only image and caption so the ad UI
                            // can be seen. The caption is created together with the image in
                            // showGif, so checking the image is enough.
                            case STARTED:
                                try {
                                    isAdAlreadyPlayed = true;
                                    if (progressBar != null)
                                        progressBar.setVisibility(View.GONE);
                                    if (gifImageView != null) {
                                        gifImageView.setVisibility(View.GONE);
                                        dynamicAudioTextView.setVisibility(View.GONE);
                                    }
                                    Log.d(TAG, "PREROLL ADSTARTED");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Any of these three events restores the overlay, marks the stream as
                            // playing and refreshes the notification to its playing form.
                            case CONTENT_RESUME_REQUESTED:
                            case ALL_ADS_COMPLETED:
                            case COMPLETED:
                                try {
                                    if (gifImageView != null) {
                                        gifImageView.setVisibility(View.VISIBLE);
                                        dynamicAudioTextView.setVisibility(View.VISIBLE);
                                    }
                                    isAdAlreadyPlayed = true;
                                    isPlaying = true;
                                    onLiveTVAudioPlay();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build();
    }

    /**
     * Switches the custom controller layout to audio mode. It shows the cast button, hides the
     * fullscreen and audio icons and the time bar, and keeps controls on touch. It depends on
     * these view ids; if one is missing, the resulting exception is caught and the remaining steps
     * are skipped.
     */
    private void hideExtraViews() {
        try {
            final RelativeLayout controlView = (RelativeLayout) playerView.findViewById(R.id.custom_controller);
            Log.d(TAG, "inside initFullScreenButton - 1 controlView: " + controlView);
            final ImageView fullscreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);

            mediaRouteButton = controlView.findViewById(R.id.exo_cast_icon);
            ImageView audioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);
            // Shown here, but the network monitor hides it again on every connectivity report.
            mediaRouteButton.setVisibility(View.VISIBLE);
            fullscreenIcon.setVisibility(View.GONE);
            audioPlayerIcon.setVisibility(View.GONE);
            controlView.setBackgroundColor(Color.BLACK);
            this.playerView.setControllerHideOnTouch(false);

            final TextView exo_duration = (TextView) controlView.findViewById(R.id.exo_duration);
            final DefaultTimeBar exo_progress = (DefaultTimeBar) controlView.findViewById(R.id.exo_progress);
            final TextView exo_position = (TextView) controlView.findViewById(R.id.exo_position);
            // INVISIBLE rather than GONE, so these views keep their space in the controller
            // layout.
            exo_duration.setVisibility(View.INVISIBLE);
            exo_progress.setVisibility(View.INVISIBLE);
            exo_position.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a 120×120 px indeterminate spinner once, centered in a new RelativeLayout that is
     * added over the PlayerView. Later calls only make the existing spinner visible again.
     */
    private void showLoading(PlayerView playerView, android.content.Context context) {
        if (context != null) {
            try {
                if (progressBar == null) {
                    // Setting ProgressBar to Center of the PlayerView
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setElevation(32);
                    progressBar.getIndeterminateDrawable().setColorFilter(0xFF808080, PorterDuff.Mode.MULTIPLY);
                    progressBar.setPadding(4, 4, 4, 4);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(120, 120);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.addView(progressBar, params);
                    playerView.addView(relativeLayout);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the spinner and shows a full-size black error text, created once and reused. The
     * message comes from the channel model: the player error text when online, the network error
     * text when offline, or a fixed fallback when the channel is unknown.
     */
    private void showError(android.content.Context context, PlayerView playerView) {
        Log.d(TAG, "inside showError");
        try {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            if (dynamicTextView == null) {
                // PlayerView does not have TextView by default, creating a new dynamic textView and
                // adding the TextView to playerView
                dynamicTextView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dynamicTextView.setLayoutParams(layoutParams);
                dynamicTextView.setPadding(4, 4, 4, 4);
                dynamicTextView.setBackgroundColor(Color.BLACK);
                dynamicTextView.setTextColor(Color.WHITE);
                dynamicTextView.setGravity(Gravity.CENTER);
                playerView.addView(dynamicTextView);
            } else {
                dynamicTextView.setVisibility(View.VISIBLE);
            }
            if (this.getStreamParameters(channelName) != null) {
                if (isInternetAvailable) {
                    dynamicTextView.setText(this.getStreamParameters(channelName).getPlayerErrorMessage());
                    // Tapping the online error retries. It hides the text, shows the spinner and
                    // rebuilds the player.
                    dynamicTextView.setOnClickListener(v -> {
                        try {
                            // Replay the stream
                            dynamicTextView.setVisibility(View.GONE);
                            if (progressBar != null)
                                progressBar.setVisibility(View.VISIBLE);
                            // release() must come first: it clears isAlreadyInitialized when a
                            // player exists, and without that initializeExoplayer would return
                            // immediately.
                            release();
                            initializeExoplayer(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } else {
                    dynamicTextView.setText(this.getStreamParameters(channelName).getNetworkErrorMessage());
                }
            } else {
                dynamicTextView.setText("Some error occurs!! Please try again");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds a full-size black image loaded through Glide from a drawable looked up by name, with
     * 128 px padding top and bottom. It also adds a 72 px high caption. Both are created only
     * while gifImageView is null; otherwise they are just shown again.
     */
    private void showGif() {
        Log.e("showGif", "showGif");
        try {
            if (context == null || playerView == null) return;
            if (gifImageView == null) {
                gifImageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                gifImageView.setLayoutParams(layoutParams);
                layoutParams.gravity = Gravity.CENTER;
                gifImageView.setPadding(0, 128, 0, 128);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                gifImageView.setBackgroundColor(Color.BLACK);
                playerView.addView(gifImageView);
                int id = context.getResources().getIdentifier("ic_evvolin_audio_only", "drawable", context.getPackageName());
                Glide.with(context)
                        .load(id)
                        .into(gifImageView);

                //For message
                dynamicAudioTextView = new TextView(context);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 72);
                dynamicAudioTextView.setLayoutParams(layoutParams1);
                dynamicAudioTextView.setPadding(4, 4, 4, 4);
                dynamicAudioTextView.setBackgroundColor(Color.BLACK);
                dynamicAudioTextView.setTextColor(Color.WHITE);
                dynamicAudioTextView.setGravity(Gravity.CENTER);
                dynamicAudioTextView.setText("Audio Only LiveTV Mode");
                playerView.addView(dynamicAudioTextView);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
                dynamicAudioTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notification callbacks: play builds a NotificationHandler with true and pause builds one
     * with false, and neither keeps the object.
     */
    @Override
    public void onLiveTVAudioPlay() {
        NotificationHandler notificationHandler = new NotificationHandler(context, mNotificationManager, channelName, true);
    }

    @Override
    public void onLiveTVAudioPause() {
        NotificationHandler notificationHandler = new NotificationHandler(context, mNotificationManager, channelName, false);
    }

    /**
     * Attaches the listener that keeps the spinner, play flags, notification and analytics in step
     * with the player. It also sends certain errors to the error view.
     */
    private void handlePlayerEventListener(android.content.Context context, PlayerView playerView) {
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Log.d(TAG, "inside onPlayerStateChanged  playbackState: " + playbackState);
                try {
                    if (playbackState == Player.STATE_IDLE) {
                        // The player is idle, nothing to play
                        if (progressBar != null)
                            progressBar.setVisibility(View.GONE);
                    } else if (playbackState == Player.STATE_BUFFERING) {
                        // The player is buffering, show the loading indicator
                        if (progressBar != null)
                            progressBar.setVisibility(View.VISIBLE);
                    } else if (playbackState == Player.STATE_READY) {
                        // The player has finished buffering and is ready to play
                        // Update the notification and hide the progress bar
                        if (isPlaying) onLiveTVAudioPlay();
                        if (progressBar != null)
                            progressBar.setVisibility(View.GONE);
                    } else if (playbackState == Player.STATE_ENDED) {
                        // The playback has ended
                        // Release the player to free up resources
                        if (exoPlayer != null) {
                            exoPlayer.release();
                        }
                    }
                    // READY is reported whenever the stream is buffered, even with playWhenReady
                    // false, so the flags below are set on buffering alone.
                    if (playbackState == Player.STATE_READY) {
                        // The player has finished buffering and is ready to play
                        // Hide the progress bar
                        if (progressBar != null)
                            progressBar.setVisibility(View.GONE);
                    }
                    // Each READY sets the play flags, refreshes the notification, sends one "audio
                    // play" event and records the position. A stream that rebuffers three times
                    // sends four play events. Every other state clears the flags and posts the
                    // paused notification unless the user dismissed it.
                    if (playbackState == Player.STATE_READY) {
                        // Update isPlaying to true
                        isPlaying = true;
                        onNotificationRemoved = false;
                        isAudioPlaying = true;
                        onLiveTVAudioPlay();
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - AUDIO", "audio play", "", 1L);
                        if (exoPlayer != null) {
                            playerPositionFirstTime = exoPlayer.getCurrentPosition();
                        }
                    } else {
                        // Update isPlaying to false
                        isPlaying = false;
                        isAudioPlaying = false;
                        if (!onNotificationRemoved)
                            onLiveTVAudioPause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.d(TAG, "onLoadingChanged: isLoading :: " + isLoading);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            // Sends every error to analytics with its error code as the value. Bad HTTP status,
            // invalid content type and connection failure show the retry view. Behind-live-window
            // seeks to the default position and prepares again to rejoin the live stream. Other
            // codes are only logged.
            @Override
            public void onPlayerError(PlaybackException error) {
                try {
                    Log.d(TAG, "error.type: " + error.getMessage() + " with message: " + error.getMessage());
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - AUDIO", "audio error", error.getMessage(), error.errorCode);
                    switch (error.errorCode) {

                        case PlaybackException.ERROR_CODE_UNSPECIFIED:
                            Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                            break;
                        case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                            Log.d(TAG, "TYPE_RENDERER: " + error.getMessage());
                            showError(context, playerView);
                            break;
                        case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                            Log.d(TAG, "TYPE_SOURCE: " + error.getMessage());
                            showError(context, playerView);
                            break;
                        case PlaybackException.ERROR_CODE_TIMEOUT:
                            Log.d(TAG, "TYPE_UNEXPECTED: " + error.getMessage());
                            break;
                        case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
                            Log.d(TAG, "Connection failed: " + error.getMessage());
                            showError(context, playerView);
                            break;
                        case PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW:
                            Log.d(TAG, "Behind live window: " + error.getMessage());
                            if (exoPlayer != null) {
                                exoPlayer.seekToDefaultPosition();
                                exoPlayer.prepare();
                            }
                            break;
                        default:
                            Log.d(TAG, "Some Error with Player " + error.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });
    }

    /**
     * Handles notification commands from the "action_name" extra. PLAY_ACTION toggles between play
     * and pause based on the static isPlaying flag. REMOVE_ACTION pauses and marks the
     * notification as dismissed. A missing extra or action throws and is caught.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            try {
                String action = intent.getExtras().getString("action_name");
                switch (action) {
                    case EvvolinConstants.PLAY_ACTION:
                        if (!isPlaying) {
                            isPlaying = true;
                            isAudioPlaying = false;
                            onLiveTVAudioPlay();
                            if (exoPlayer == null) return;
                            exoPlayer.setPlayWhenReady(true);
                        } else {
                            isPlaying = false;
                            isAudioPlaying = true;
                            onLiveTVAudioPause();
                            if (exoPlayer == null) return;
                            exoPlayer.setPlayWhenReady(false);
                        }
                        break;
                    case EvvolinConstants.REMOVE_ACTION:
                        isPlaying = false;
                        // Marks the notification as dismissed so the listener does not bring it
                        // back as paused when the player leaves READY.
                        onNotificationRemoved = true;
                        if (exoPlayer == null) return;
                        exoPlayer.setPlayWhenReady(false);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Tears down in order: spinner, media session and audio focus first. Then, only if a player
     * exists, it releases the player, clears the guard, cancels all of this app's notifications,
     * hides the error text, nulls the player to stop the focus loop, and unregisters the receiver.
     * A second call skips the player block, and an unregister failure is caught.
     */
    public void release() {
        try {
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            if (mediaSession != null) {
                mediaSession.release();
            }
            if (audioManager != null) {
                audioManager.abandonAudioFocus(audioRequestFocus);
            }
            if (exoPlayer != null) {
                exoPlayer.release();
                isAlreadyInitialized = false;
                mNotificationManager.cancelAll();
                if (dynamicTextView != null)
                    dynamicTextView.setVisibility(View.GONE);
                exoPlayer = null;
                isPlaying = false;
                try {
                    if (broadcastReceiver != null) context.unregisterReceiver(broadcastReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "unregisterReceiver: " + e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the channel in the shared map on each call rather than caching it, so values loaded
     * later by readConfig are picked up. It returns null until the map holds this channel.
     */
    private ChannelModel getStreamParameters(String channelName) {
        return EvvolinConstants.newChannelMap.get(channelName);
    }

    /**
     * On Android 8.0 and later, checks whether the picture-in-picture app-op is allowed for this
     * process's uid and the given package. Earlier versions return true, and any exception returns
     * false.
     */
    public Boolean hasPIPModePermission(android.content.Context context, String packageName) {
        try {
            int version = Build.VERSION.SDK_INT;
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(android.content.Context.APP_OPS_SERVICE);
            if (version >= Build.VERSION_CODES.O) {
                return appOpsMgr
                        .checkOpNoThrow("android:picture_in_picture", android.os.Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

}
