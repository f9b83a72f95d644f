/*
 * Plays a channel's audio stream through a static ExoPlayer attached to a supplied PlayerView, and
 * draws a loading spinner, a poster image and error text over that view. Either constructor waits
 * until the channel config is available, reading it through EvvolinStatusInit if needed, and then
 * runs hideExtraViews and initializeExoplayer. A network monitor releases the player when
 * connectivity drops. When it comes back, the monitor fetches a token URL by POST or GET, and that
 * callback reinitialises the player. State is shared through the static exoPlayer, isPlaying and
 * onNotificationRemoved fields and through the ChannelModel in EvvolinConstants.newChannelMap,
 * whose audio URLs and poster are both read and overwritten here.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.evvolin.ApiCall.ApiCaller;
import com.evvolin.ApiCall.RetrofitClientInstance;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.notification.NotificationHandler;
import com.evvolin.livemidroll.notification.OnClearFromRecentService;
import com.evvolin.livemidroll.notification.PlayPauseNotificationCallback;
import com.evvolin.model.ChannelModel;
import com.evvolin.model.TokenAuthApiModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;

import java.util.HashMap;

public class EvvolinAudioManagerNew implements PlayPauseNotificationCallback {
    private static final String TAG = EvvolinAudioManagerNew.class.getSimpleName()+"PD--";
    private PlayerView playerView;
    private Context context;
    private Boolean isAudioOnly;
    private String channelName;
    private String AudioChannelName;
    private TextView dynamicTextView;
    private TextView dynamicAudioTextView;
    private RelativeLayout controlView;
    private LinearLayout llControlView;
    private ImageView thumbnailImageView;
    private ImageView gifImageView;
    private ProgressBar progressBar;
    private RequestQueue queue;
    private DataSource.Factory dataSourceFactory;
    /**
     * Static, so one player is shared by every instance: initializeExoplayer releases whatever
     * player is here before building its own. Creating a second manager therefore stops the first
     * one's playback.
     */
    private static SimpleExoPlayer exoPlayer;
    private MediaItem mediaItem;
    /**
     * Static playing flag. The state listener sets it true on ready-and-playing, and it is set
     * false on any other state, on notification removal and on release. The broadcast receiver
     * reads it to decide whether a play action pauses or resumes.
     */
    private static boolean isPlaying = false;
    /**
     * Set when the notification is dismissed, so the following non-playing state change does not
     * post a fresh paused notification; cleared as soon as playback resumes.
     */
    private static boolean onNotificationRemoved = false;
    private NotificationManager mNotificationManager;
    private MediaRouteButton mediaRouteButton;
    /**
     * Starts true, so the first "connected" callback from the monitor does not trigger a refetch;
     * only a connected event that follows a disconnected one reloads the stream.
     */
    private boolean isInternetAvailable = true;
    private boolean isAdAlreadyPlayed = false;
    /**
     * Guards initializeExoplayer against running twice; only release and releaseOnError reset it,
     * and only when a player exists.
     */
    private boolean isAlreadyInitialized = false;
    private MediaSessionCompat mediaSession;
    /**
     * Empty means "use the config value"; the second constructor can pass overrides that
     * initializeExoplayer writes into the shared ChannelModel.
     */
    private String posterImage = "";
    private String audioURL = "";
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private boolean isInPIPMode = false;
    private boolean VOD = false;
    /**
     * Passed to setPlayWhenReady during initialisation; the constructors set it true so playback
     * starts as soon as the player is ready.
     */
    private boolean isAudioPlaying = false;
    /**
     * Last known position, saved by releaseOnError (and on reconnect in the second constructor);
     * initializeExoplayer seeks to it only when VOD is true.
     */
    private long currPos = 0;
    private long playerPositionFirstTime = 0;

    /**
     * Stores the view and flags, starts initialisation once the channel config exists, and
     * installs the connectivity monitor that tears down and rebuilds playback.
     */
    public EvvolinAudioManagerNew(Context mContext, PlayerView mPlayerView, String mChannelName, Boolean isAudioOnly, Boolean VOD) {
        context = mContext;
        playerView = mPlayerView;
        channelName = mChannelName;
        this.isAudioOnly = isAudioOnly;
        this.VOD = VOD;
        isAlreadyInitialized = false;
        isAudioPlaying = true;

        // The spinner is only built in audio-only mode; elsewhere progressBar stays null and every
        // later spinner toggle is skipped.
        if (isAudioOnly)
            showLoading(mPlayerView,mContext);

        // Without a finished config read, initialisation is deferred to the load listener; a null
        // ChannelModel for this channel means nothing is initialised in either branch.
        if (!EvvolinConstants.isConfigReadingCompleted) {
            EvvolinStatusInit.readConfig(context, channelName);
            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                Log.d(TAG+"PD", "call initPlayerManager after setEvvolinLoadListener.");
                if (getStreamParameters(mChannelName)!=null) {
                    hideExtraViews();
                    initializeExoplayer(false);
                }
            });
        } else {
            Log.d(TAG+"PD", "call initPlayerManager from else.");
            if (getStreamParameters(channelName)!=null) {
                hideExtraViews();
                initializeExoplayer(false);
            }
        }

        // The whole handler is skipped while PlayerManager reports video playing, unless this
        // manager is audio-only.
        EvvolinNetworkManager.from(mContext).monitor((type, aBoolean, status) -> {
            try {
                if(!PlayerManager.isVideoPlaying || isAudioOnly) {
                if (aBoolean) {
                    if (mediaRouteButton!=null)
                        mediaRouteButton.setVisibility(View.GONE);

                    if(dynamicTextView!=null) {
                        dynamicTextView.setVisibility(View.GONE);
                    }
                    if (gifImageView!=null)
                        gifImageView.setVisibility(View.VISIBLE);

                    // Only the offline-to-online transition reloads the stream; repeated
                    // "connected" events just restore the overlays.
                    if (!isInternetAvailable) {
                        isInternetAvailable = true;
                        // The config may never have been read if the app started offline, so it is
                        // read here before the token fetch.
                        if (!EvvolinConstants.isConfigReadingCompleted) {
                            EvvolinStatusInit.readConfig(mContext, mChannelName);
                            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                try {
                                    if(!PlayerManager.isVideoPlaying || isAudioOnly) {
                                        if (mediaRouteButton!=null)
                                            mediaRouteButton.setVisibility(View.GONE);

                                        // fromError is true, so the rebuilt player does not post a
                                        // second start notification or register the broadcast
                                        // receiver again.
                                        getLiveTvUrlUsingToken(true);
                                        Log.d(TAG + "PD", "call onConnectivityChanged after setEvvolinLoadListener.");
                                    }
                                } catch(Exception ex) {
                                    ex.printStackTrace();
                                }
                            });
                        } else {
                            try {
                                if(!PlayerManager.isVideoPlaying || isAudioOnly) {
                                    if (mediaRouteButton!=null)
                                        mediaRouteButton.setVisibility(View.GONE);

                                    Log.d(TAG + "PD", "call onConnectivityChanged from else.");
                                    getLiveTvUrlUsingToken(true);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } else {
                    // On disconnect, releaseOnError saves the position and frees the player. The
                    // poster view is then removed and nulled so that showGif builds a fresh one
                    // after reinitialisation.
                    isInternetAvailable = false;
                    releaseOnError();

                    if (mediaRouteButton!=null)
                        mediaRouteButton.setVisibility(View.GONE);

                    if (dynamicTextView!=null)
                        dynamicTextView.setVisibility(View.VISIBLE);
                    else
                        showError(mContext, mPlayerView);

                    if (gifImageView!=null) {
                        gifImageView.setVisibility(View.GONE);
                        playerView.removeView(gifImageView);
                        gifImageView = null;
                    }
                }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        });
    }

    /**
     * Same flow as the other constructor. posterImage and audioURL, when non-empty, replace the
     * channel's configured poster and audio URL at initialisation.
     */
    public EvvolinAudioManagerNew(Context mContext, PlayerView mPlayerView, String mChannelName, Boolean isAudioOnly,String posterImage,String audioURL, Boolean VOD) {
        Log.d(TAG, "EvvolinAudioManagerNew");
        context = mContext;
        playerView = mPlayerView;
        channelName = mChannelName;
        this.isAudioOnly = isAudioOnly;
        this.posterImage = posterImage;
        this.audioURL = audioURL;
        this.VOD = VOD;
        isAlreadyInitialized = false;
        isAudioPlaying = true;

        if (isAudioOnly)
            showLoading(mPlayerView,mContext);

        if (!EvvolinConstants.isConfigReadingCompleted) {
            EvvolinStatusInit.readConfig(context, channelName);
            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                Log.d(TAG+"PD", "call initPlayerManager after setEvvolinLoadListener.");
                if (getStreamParameters(mChannelName)!=null) {
                    hideExtraViews();
                    initializeExoplayer(false);
                }
            });
        } else {
            Log.d(TAG+"PD", "call initPlayerManager from else.");
            if (getStreamParameters(channelName)!=null) {
                hideExtraViews();
                initializeExoplayer(false);
            }
        }

        EvvolinNetworkManager.from(mContext).monitor((type, aBoolean, status) -> {
            try {
                if(!PlayerManager.isVideoPlaying || isAudioOnly) {
                if (aBoolean) {
                    if (mediaRouteButton!=null)
                        mediaRouteButton.setVisibility(View.GONE);

                    if(dynamicTextView!=null) {
                        dynamicTextView.setVisibility(View.GONE);
                    }
                    if (gifImageView!=null)
                        gifImageView.setVisibility(View.VISIBLE);

                    if (!isInternetAvailable) {
                        isInternetAvailable = true;
                        if (!EvvolinConstants.isConfigReadingCompleted) {
                            EvvolinStatusInit.readConfig(mContext, mChannelName);
                            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                try {
                                    if(!PlayerManager.isVideoPlaying || isAudioOnly) {
                                        if (mediaRouteButton!=null)
                                            mediaRouteButton.setVisibility(View.GONE);

                                        getLiveTvUrlUsingToken(true);
                                        Log.d(TAG + "PD", "call onConnectivityChanged after setEvvolinLoadListener.");
                                    }
                                } catch(Exception ex) {
                                    ex.printStackTrace();
                                }
                            });
                        } else {
                            try {
                                // If a disconnect already ran releaseOnError, exoPlayer is null
                                // here and the position saved there is kept for the VOD seek.
                                if (exoPlayer != null) {
                                    currPos = exoPlayer.getCurrentPosition();
                                }

                                if(!PlayerManager.isVideoPlaying || isAudioOnly) {
                                    if (mediaRouteButton!=null)
                                        mediaRouteButton.setVisibility(View.GONE);

                                    Log.d(TAG + "PD", "call onConnectivityChanged from else.");
                                    getLiveTvUrlUsingToken(true);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } else {
                    isInternetAvailable = false;
                    releaseOnError();

                    if (mediaRouteButton!=null)
                        mediaRouteButton.setVisibility(View.GONE);

                    if (dynamicTextView!=null)
                        dynamicTextView.setVisibility(View.VISIBLE);
                    else
                        showError(mContext, mPlayerView);

                    if (gifImageView!=null) {
                        gifImageView.setVisibility(View.GONE);
                        playerView.removeView(gifImageView);
                        gifImageView = null;
                    }
                }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        });
    }

    /**
     * In audio-only mode it looks up the controller's child views, hides the cast, fullscreen and
     * mini-player icons, and keeps the controller visible on touch. The seek bar, times and skip
     * buttons show only for VOD; otherwise they are INVISIBLE, so they still hold their layout
     * space. A missing view throws, and the catch leaves every later view untouched. In other
     * modes only controlView is stored.
     */
    private void hideExtraViews() {
        try {
            if (isAudioOnly) {
                controlView = playerView.findViewById(R.id.custom_controller);
                ImageView fullScr = controlView.findViewById(R.id.exo_fullscreen_icon);
                mediaRouteButton = controlView.findViewById(R.id.exo_cast_icon);
                ImageView viewCastingMini = controlView.findViewById(R.id.audio_player_icon);
                llControlView = controlView.findViewById(R.id.llControlView);
                mediaRouteButton.setVisibility(View.GONE);
                fullScr.setVisibility(View.GONE);
                viewCastingMini.setVisibility(View.GONE);
                controlView.setBackgroundColor(Color.BLACK);
                playerView.setControllerHideOnTouch(false);

                TextView exo_duration = controlView.findViewById(R.id.exo_duration);
                DefaultTimeBar exo_progress = controlView.findViewById(R.id.exo_progress);
                TextView exo_position = controlView.findViewById(R.id.exo_position);
                ImageButton exo_forward_10 = controlView.findViewById(R.id.exo_rew);
                ImageButton exo_forward_30 = controlView.findViewById(R.id.exo_ffwd);
                if (VOD) {
                    exo_duration.setVisibility(View.VISIBLE);
                    exo_progress.setVisibility(View.VISIBLE);
                    exo_position.setVisibility(View.VISIBLE);
                    exo_forward_10.setVisibility(View.VISIBLE);
                    exo_forward_30.setVisibility(View.VISIBLE);
                } else {
                    exo_duration.setVisibility(View.INVISIBLE);
                    exo_progress.setVisibility(View.INVISIBLE);
                    exo_position.setVisibility(View.INVISIBLE);
                    exo_forward_10.setVisibility(View.INVISIBLE);
                    exo_forward_30.setVisibility(View.INVISIBLE);
                }

            } else {
                controlView = playerView.findViewById(R.id.custom_controller);
            }
        } catch (Exception ex) {
            Log.e("hideExtraViews", ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Builds and starts a new player for the channel's audio URL, then wires the media session,
     * audio focus, the state listener and, on a first start, the notification and receiver.
     * fromError is true on rebuilds after a network loss or a retry tap.
     */
    private void initializeExoplayer(boolean fromError) {
        try {

            Log.d(TAG, "initializeExoplayer Audio");
            if (getStreamParameters(channelName)!=null) {
                if (context==null || playerView==null) {
                    return;
                }

                // Must be set before anything else, so that a second call arriving from a token
                // callback returns immediately.
                if (isAlreadyInitialized)
                    return;

                isAlreadyInitialized = true;

                // These setters write into the ChannelModel shared through newChannelMap, so
                // anything else reading that channel sees the overrides too.
                if (audioURL!=null && !audioURL.isEmpty()) {
                    getStreamParameters(channelName).setLivetvAudioUrl(audioURL);
                }

                if (posterImage!=null && !posterImage.isEmpty()) {
                    getStreamParameters(channelName).setPosterImage(posterImage);
                }

                Log.i("audioURL",getStreamParameters(channelName).getLivetvAudioUrl());
                Log.i("posterImage",getStreamParameters(channelName).getPosterImage());

                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);

                MobileAds.initialize(context);

                mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context,"ExoPlayer Audio"));

                DefaultTrackSelector.Parameters trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(context).build();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);

                // Releases the shared player, which may belong to another instance, before
                // replacing it.
                if (exoPlayer!=null) {
                    exoPlayer.release();
                    exoPlayer = null;
                }

                // Both skip buttons move 10000 ms (10 seconds); they are only shown for VOD.
                exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setSeekBackIncrementMs(10000).setSeekForwardIncrementMs(10000).build();

                playerView.setPlayer(exoPlayer);

                if (VOD) {
                    playerView.setShowFastForwardButton(true);
                    playerView.setShowRewindButton(true);
                } else {
                    playerView.setShowFastForwardButton(false);
                    playerView.setShowRewindButton(false);
                }

                // Prefers the token URL set by a token fetch and falls back to the plain audio
                // URL. For example, with token key "video_token" the token URL is the audio URL
                // with the returned token appended.
                String audioPlayUrl = getStreamParameters(channelName).getLivetvAudioTokenUrl();
                if (audioPlayUrl == null || audioPlayUrl.isEmpty())
                    audioPlayUrl = getStreamParameters(channelName).getLivetvAudioUrl();
                Log.i("audioURL playing", audioPlayUrl);
                mediaItem = new MediaItem.Builder().setUri(Uri.parse(audioPlayUrl)).build();
                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.prepare();
                // Playback starts once buffering reaches READY if isAudioPlaying is true.
                exoPlayer.setPlayWhenReady(isAudioPlaying);

                playerView.requestLayout();
                playerView.setUseController(true);
                playerView.showController();

                // The content is audio, so no video surface is kept on the player.
                playerView.getPlayer().clearVideoSurface();
                // For VOD it resumes at currPos, which is 0 on a first start or the position saved
                // by releaseOnError; for live it seeks to the player's own current content
                // position.
                exoPlayer.seekTo(VOD ? currPos : exoPlayer.getContentPosition());
                AudioFocusManagerForPip(context);

                if (isAudioOnly) {
                    showGif();
                }

                // A new session is created on every initialisation; release and releaseOnError
                // release the previous one.
                mediaSession = new MediaSessionCompat(context, "com.evvolin.audio");
                MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
                mediaSessionConnector.setPlayer(exoPlayer);
                mediaSession.setActive(true);

                if (exoPlayer.getPlayWhenReady()) {
                    isPlaying = true;

                }

                handlePlayerEventListener(context, playerView);

                // The notification, receiver registration and clear-from-recents service run only
                // on the first start. If registration fails, the player just built is released
                // again.
                if (!fromError) {
                    new NotificationHandler(context, mNotificationManager,channelName, true);
                    try {
                        // From API 33 the receiver is registered as not exported, so only
                        // broadcasts from this app reach it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            context.registerReceiver(broadcastReceiver, new IntentFilter("LiveTV_Audio"), Context.RECEIVER_NOT_EXPORTED);
                        else
                            context.registerReceiver(broadcastReceiver, new IntentFilter("LiveTV_Audio"));
                        context.startService(new Intent(context, OnClearFromRecentService.class));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.d(TAG, "registerReceiver: " + ex);
                        releaseOnError();
                    }
                }

                // Re-requests audio focus every 3 seconds while the player exists.
                final Handler audioPostHandler = new Handler();
                // The loop ends once exoPlayer becomes null after a release. Focus is re-requested
                // only while playWhenReady is true and audioManager has been fetched, so a
                // focus-loss pause stops the re-requests.
                audioPostHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (exoPlayer!=null && context!=null) {
                                if (exoPlayer.getPlayWhenReady() && audioManager!=null)
                                    AudioFocusManagerForPip(context);
                            }

                            if (exoPlayer!=null)
                                audioPostHandler.postDelayed(this, 3000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 3000);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the notification's actions through the "action_name" extra. PLAY_ACTION toggles on
     * the static isPlaying flag, and REMOVE_ACTION stops playback and cancels every notification
     * of this app. An intent without extras throws inside the try and is ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getExtras().getString("action_name");
                if(action!=null) {
                    if (action.equals(EvvolinConstants.PLAY_ACTION)) {
                        // When playing, the paused notification is posted before playback stops;
                        // the state listener then also sees the pause.
                        if (isPlaying) {
                            isAudioPlaying = true;
                            onLiveTVAudioPause();
                            if (exoPlayer!=null)
                                exoPlayer.setPlayWhenReady(false);
                        }
                        else {
                            isAudioPlaying = false;
                            onLiveTVAudioPlay();
                            if (exoPlayer!=null)
                                exoPlayer.setPlayWhenReady(true);
                        }
                    } else if (action.equals(EvvolinConstants.REMOVE_ACTION)) {
                        // onNotificationRemoved keeps the state listener from re-posting a paused
                        // notification right after the user dismissed it.
                        isPlaying = false;
                        onNotificationRemoved = true;

                        if (exoPlayer!=null)
                            exoPlayer.setPlayWhenReady(false);
                        mNotificationManager.cancelAll();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Adds a listener to the player that exists at this moment; each rebuild creates a new player
     * and so gets its own listener.
     */
    private void handlePlayerEventListener(Context context, PlayerView playerView) {
        if (exoPlayer!=null) {
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    try {
                        Log.d(TAG, "error.type: " + error.errorCode + " with message: " + error.getMessage());
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName+" - AUDIO", "audio error", error.getMessage(), error.errorCode);
                        switch (error.errorCode) {
                            case PlaybackException.ERROR_CODE_UNSPECIFIED:
                                Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                                break;
                            case PlaybackException.ERROR_CODE_TIMEOUT:
                                Log.d(TAG, "TYPE_UNEXPECTED: " + error.getMessage());
                                break;
                            case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                                Log.d(TAG, "TYPE_SOURCE: " + error.getMessage());
                                showError(context, playerView);
                                break;
                            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                                Log.d(TAG, "TYPE_RENDERER: " + error.getMessage());
                                showError(context, playerView);
                                break;
                            default:
                                Log.d(TAG, "Some Error with Player " + error.getMessage());
                                break;
                        }
                    }catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                    Log.d(TAG, "onLoadingChanged: isLoading :: " + isLoading);

                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                    Log.d(TAG, "inside onPositionDiscontinuity and isLivePlaying: " );
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                }

                // Drives the spinner from the playback state and keeps the notification and
                // playing flags in step with playWhenReady plus state.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    Log.d(TAG, "inside onPlayerStateChanged playWhenReady: " + playWhenReady + " playbackState: " + playbackState);
                    try {
                        switch (playbackState) {
                            //Player is idle, meaning it holds only limited resources. The player must be prepared before it will play the media.
                            case ExoPlayer.STATE_IDLE:
                                if (progressBar!=null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                }
                                break;

                            //Player is buffering and cannot play yet.
                            case Player.STATE_BUFFERING:
                                if (progressBar!=null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                }
                                break;

                            //Player has finished playing the media.
                            case ExoPlayer.STATE_ENDED:
                                Log.e("STATE_ENDED", "STATE_ENDED");

                                if (exoPlayer != null) {
                                    exoPlayer.pause();
                                    exoPlayer.seekTo(0);
                                }

                                break;

                            //The Player is able to immediately play from its current position.
                            case ExoPlayer.STATE_READY:
                                if (isAudioOnly) {
                                    if (dynamicAudioTextView != null) {
                                        dynamicAudioTextView.setText("Audio Live");
                                    }
                                }
                                break;
                            default:
                                break;
                        }

                        if (playbackState == ExoPlayer.STATE_READY) {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        // Only playWhenReady together with READY counts as playing. It posts the
                        // playing notification and an analytics play event each time that pair
                        // occurs, for example again after every buffering pause.
                        if (playWhenReady && playbackState == ExoPlayer.STATE_READY) {
                            isPlaying = true;
                            onNotificationRemoved = false;

                            isAudioPlaying = true;
                            onLiveTVAudioPlay();

                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName+" - AUDIO", "audio play", "", 1);
                            if (exoPlayer != null) {
                                playerPositionFirstTime = exoPlayer.getCurrentPosition();
                            }

                        } else {
                            // Any other pair counts as not playing. For example, playWhenReady
                            // true with BUFFERING sets isPlaying false and posts the paused
                            // notification unless the notification was just removed.
                            isPlaying = false;

                            isAudioPlaying = false;
                            if (!onNotificationRemoved) {
                                onLiveTVAudioPause();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Removes thumbnailImageView from the player view when it is set, and hides the spinner.
     */
    private void removeExtraView(){
        Log.d(TAG, "removeExtraView");
        try {
            if(thumbnailImageView!=null) {
                playerView.removeView(thumbnailImageView);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        if (progressBar!=null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a full-size black error overlay once and then reuses it. The text comes from the
     * config: the player error message when online, which also makes the overlay a retry button;
     * the network error message when offline; or a fixed fallback when the channel has no config.
     */
    @SuppressLint("SetTextI18n")
    private void showError(Context context, PlayerView playerView){

        Log.d(TAG, "inside showError");
        try {
            if (progressBar!=null)
                progressBar.setVisibility(View.GONE);

            if (dynamicTextView == null) {
                dynamicTextView = new TextView(context);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dynamicTextView.setLayoutParams(lp);
                // Elevation 48 puts the overlay above the spinner at 32 and the poster at 24, so
                // it covers both.
                dynamicTextView.setElevation(48);
                dynamicTextView.setPadding(4, 4, 4, 4);
                dynamicTextView.setBackgroundColor(Color.BLACK);
                dynamicTextView.setTextColor(Color.WHITE);
                dynamicTextView.setGravity(Gravity.CENTER);

                playerView.addView(dynamicTextView);
            } else {
                dynamicTextView.setVisibility(View.VISIBLE);
            }

            if (getStreamParameters(channelName)!=null) {
                if (isInternetAvailable) {
                    dynamicTextView.setText(getStreamParameters(channelName).getPlayerErrorMessage());
                    // A tap hides the overlay, shows the spinner, frees the player while saving
                    // its position and refetches the token URL; initializeExoplayer then runs from
                    // the token callback.
                    dynamicTextView.setOnClickListener(view -> {
                        try {
                            dynamicTextView.setVisibility(View.GONE);
                            if (progressBar!=null)
                                progressBar.setVisibility(View.VISIBLE);

                            releaseOnError();
                            getLiveTvUrlUsingToken(true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                } else {
                    dynamicTextView.setText(getStreamParameters(channelName).getNetworkErrorMessage());
                }
            } else {
                dynamicTextView.setText("Some error occurs!! Please try again");
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates the poster view once and reuses it later. Its bottom margin leaves room for the
     * controller: if the controller has not been laid out yet (height 0), it uses a top margin of
     * 25 and a bottom margin of player height / 10 + 30. For example, a 600 px player gives 60 +
     * 30 = 90. Otherwise it uses controller height − 16, so a 120 px controller gives 104.
     */
    private void showGif() {
        try {
            if (context!=null && playerView!=null) {
                if (gifImageView == null) {
                    gifImageView = new ImageView(context);
                    LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    Log.e("height",playerView.getHeight()+"");
                    Log.e("height2",(playerView.getHeight()/10)+"");
                    Log.e("height3",((playerView.getHeight()/10)+30)+"");
                    int p_gravity = (playerView.getHeight()/10)+30;
                    Log.e("height margin",p_gravity+"");
                    if(controlView.getHeight()==0){
                        lp3.setMargins(0, 25, 0, p_gravity);
                    }else {
                        lp3.setMargins(0, 0, 0, controlView.getHeight() - 16);
                    }
                    lp3.gravity = Gravity.CENTER_VERTICAL;


                    gifImageView.setLayoutParams(lp3);
                    gifImageView.setElevation(24);
                    gifImageView.setPadding(0, 0, 0, 10);
                    gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                    gifImageView.setBackgroundColor(Color.BLACK);
                    playerView.addView(gifImageView);


                    // An empty poster falls back to a drawable found by name at runtime through
                    // getIdentifier, not through a compiled R reference.
                    if (getStreamParameters(channelName).getPosterImage().isEmpty()) {
//                 show default poster image from drawable.
                        Glide.with(context).load(context.getResources().getIdentifier("ic_evvolin_audio_only", "drawable", context.getPackageName())).into(gifImageView);
                    } else {
//                 show customer poster image from URL.
                        Glide.with(context).load(getStreamParameters(channelName).getPosterImage()).into(gifImageView);
                    }
                } else {
                    gifImageView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            Log.e("Exception",ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * Builds the spinner once, tinted grey and centred in a 120×120 px slot of a RelativeLayout
     * added to the player view; later calls only make it visible again. A null context does
     * nothing.
     */
    private void showLoading(PlayerView playerView, Context context){
        if (context!=null) {
            try {
                if (progressBar == null) {
                    RelativeLayout relativeLayout = new RelativeLayout(context);

                    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setElevation(32);
                    progressBar.getIndeterminateDrawable().setColorFilter(0xff808080, PorterDuff.Mode.MULTIPLY);
                    progressBar.setPadding(4, 4, 4, 4);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(120, 120);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.addView(progressBar, params);
                    playerView.addView(relativeLayout);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like showGif but loads the given URL with a fixed margin. Because it shares
     * gifImageView, whichever method creates the view first sets the image, and the other only
     * makes it visible again.
     */
    private void showThumbnail(String thumbURL) {
        Log.d(TAG, "showThumbnail");
        try {
            if (gifImageView == null) {
                gifImageView = new ImageView(context);

                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                gifImageView.setLayoutParams(lp3);
                lp3.gravity = Gravity.CENTER_VERTICAL;
                lp3.setMargins(0, 0, 0, controlView.getHeight() - 16);
                gifImageView.setElevation(24);
                gifImageView.setPadding(0, 0, 0, 0);
                gifImageView.setBackgroundColor(Color.BLACK);

                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                gifImageView.setBackgroundColor(Color.BLACK);

                playerView.addView(gifImageView);

                Glide.with(context).load(thumbURL).into(gifImageView);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses the player if the phone is in a call, in communication or ringing. It then requests
     * transient exclusive focus on the music stream, creating the focus listener only once.
     * initializeExoplayer calls it once, and the 3-second loop calls it again.
     */
    private void AudioFocusManagerForPip(Context context) {
        try {

            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager!=null) {


                try {
                    int mode = audioManager.getMode();
                    if (AudioManager.MODE_IN_CALL == mode) {
                        if (exoPlayer != null)
                            exoPlayer.setPlayWhenReady(false);
                    } else if (AudioManager.MODE_IN_COMMUNICATION == mode) {
                        if (exoPlayer != null)
                            exoPlayer.setPlayWhenReady(false);
                    } else if (AudioManager.MODE_RINGTONE == mode) {
                        if (exoPlayer != null)
                            exoPlayer.setPlayWhenReady(false);
                    }

                    if (audioRequestFocus == null) audioRequestFocus = new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int i) {
                            try {
                                // Every loss, including the duckable one, pauses instead of
                                // lowering volume; only AUDIOFOCUS_GAIN resumes playback.
                                switch (i) {
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                        if (audioManager != null) {
                                            // Focus is given up only on a permanent loss; the
                                            // 3-second loop will not ask again because
                                            // playWhenReady is now false.
                                            audioManager.abandonAudioFocus(this);
                                        }
                                        audioRequestFocus = this;
                                        if (exoPlayer != null)
                                            exoPlayer.setPlayWhenReady(false);
                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                        audioRequestFocus = this;
                                        if (exoPlayer != null)
                                            exoPlayer.setPlayWhenReady(false);
                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                        audioRequestFocus = this;
                                        if (exoPlayer != null)
                                            exoPlayer.setPlayWhenReady(false);
                                        break;
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        if (exoPlayer != null)
                                            exoPlayer.setPlayWhenReady(true);
                                        audioRequestFocus = this;
                                        break;
                                    default:
                                        Log.d(TAG, "default");
                                        audioRequestFocus = this;
                                        break;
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
     * Returns heightPixels of the display metrics that Util.getDisplayMetrics gives for the
     * activity.
     */
    private int getDeviceHeight(Activity activity) {
        return Util.getDisplayMetrics(activity).heightPixels;
    }

    /**
     * Reports the static flag, so it reflects the shared player rather than this instance alone.
     */
    public boolean isAudioPlaying() {
        return isPlaying;
    }

    /**
     * llControlView is assigned only by hideExtraViews in audio-only mode. While it is null the
     * call throws, and the catch sends the exception to analytics.
     */
    public void isPlayerInPipMode(Boolean inPIPMode) {
        try {
            isInPIPMode = inPIPMode;
            if (inPIPMode && isAudioOnly)
                llControlView.setVisibility(View.INVISIBLE);
            else
                llControlView.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName ,"isPlayerInPipMode", ex.getLocalizedMessage(), 1);
            ex.printStackTrace();
        }
    }

    /**
     * Full teardown: session, audio focus, player, every app notification and the broadcast
     * receiver. Unlike releaseOnError it keeps no position. isAlreadyInitialized is reset only
     * when a player existed.
     */
    public void release() {
        Log.d(TAG, "release");
        try {
            if (progressBar!=null)
                progressBar.setVisibility(View.GONE);

            if (mediaSession!=null) {
                mediaSession.release();
            }
            if (audioManager!=null)
                audioManager.abandonAudioFocus(audioRequestFocus);

            if (exoPlayer!=null) {
                exoPlayer.release();
                isAlreadyInitialized = false;
                mNotificationManager.cancelAll();

                if (dynamicTextView!=null)
                dynamicTextView.setVisibility(View.GONE);
                exoPlayer = null;
                isPlaying = false;
            }
            try {
                // Unregistering a receiver that is not registered throws; the inner catch logs it
                // so the rest of the teardown result stands.
                if (broadcastReceiver!=null)
                    context.unregisterReceiver(broadcastReceiver);
            } catch (Exception t) {
                t.printStackTrace();
                Log.d(TAG, "unregisterReceiver: " + t);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as release but saves currPos for a VOD resume and leaves the receiver registered, which
     * is why later rebuilds pass fromError true and skip re-registration.
     */
    public void releaseOnError() {
        Log.d(TAG, "release");
        try {
            if (progressBar!=null)
                progressBar.setVisibility(View.GONE);

            if (mediaSession!=null) {
                mediaSession.release();
            }
            if (audioManager!=null)
                audioManager.abandonAudioFocus(audioRequestFocus);

            if (exoPlayer!=null) {
                currPos = exoPlayer.getCurrentPosition();
                exoPlayer.release();
                isAlreadyInitialized = false;
                mNotificationManager.cancelAll();

                if (dynamicTextView!=null)
                dynamicTextView.setVisibility(View.GONE);
                exoPlayer = null;
                isPlaying = false;
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses POST only when tokenPost is Boolean.TRUE; null or false uses GET. A channel with no
     * config does nothing.
     */
    private void getLiveTvUrlUsingToken(boolean fromError) {
        if (getStreamParameters(channelName)!=null) {
            if (getStreamParameters(channelName).getTokenPost()!=null && getStreamParameters(channelName).getTokenPost()) {
                getLiveTvUrlUsingTokenPost(fromError);
            } else {
                getLiveTvUrlUsingTokenGet(fromError);
            }
        }
    }

    /**
     * Sends the configured token headers to the token base API through Retrofit. If two headers
     * share a key, the later one wins in the map. The response sets the token URL, and the
     * callback then reinitialises the player.
     */
    private void getLiveTvUrlUsingTokenPost(boolean fromError) {
        Log.d(TAG, "getLiveTvUrlUsingTokenPost");
        try {
            if (getStreamParameters(channelName)!=null) {
                HashMap<String, String> hashMap = new HashMap<>();
                for (int i = 0; i < getStreamParameters(channelName).getTokenHeaders().size(); i++) {
                    hashMap.put(getStreamParameters(channelName).getTokenHeaders().get(i).getKey(), getStreamParameters(channelName).getTokenHeaders().get(i).getValue());
                }

                RetrofitClientInstance.getRetrofitInstance(getStreamParameters(channelName).getTokenBaseApi()).create(ApiCaller.class).getToken(hashMap, getStreamParameters(channelName).getTokenAuth()).enqueue(new Callback<TokenAuthApiModel>() {
                    @Override
                    public void onFailure(@NonNull Call<TokenAuthApiModel> call, @NonNull Throwable t) {
                        showError(context, playerView);
                        Log.e(TAG, "Error while getting LiveTv url.");
                    }

                    @Override
                    public void onResponse(@NonNull Call<TokenAuthApiModel> call, Response<TokenAuthApiModel> responseStr) {
                        try {
                            if (getStreamParameters(channelName)!=null) {
                                // "video_token" appends the returned token to the audio URL (base
                                // + abc for token abc), "hls" uses the returned URL in full, and
                                // any other key uses the plain audio URL.
                                if (getStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token")) {
                                    getStreamParameters(channelName).setLivetvAudioTokenUrl(getStreamParameters(channelName).getLivetvAudioUrl() + responseStr.body().getVideoToken());
                                } else if (getStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls")) {
                                    getStreamParameters(channelName).setLivetvAudioTokenUrl(responseStr.body().getHls());
                                } else {
                                    getStreamParameters(channelName).setLivetvAudioTokenUrl(getStreamParameters(channelName).getLivetvAudioUrl());
                                }

                                // Retrofit delivers this callback on the main thread on Android,
                                // so the player and views are built there.
                                initializeExoplayer(fromError);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName ,"doHttpCallToPollingUrl", e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Creates the Volley queue lazily and reuses it, GETs the token auth API, and parses the body
     * with Gson using the same key rules as the POST path, checking "hls" first. A request error
     * shows the retry overlay.
     */
    private void getLiveTvUrlUsingTokenGet(boolean fromError) {
        Log.e(TAG, "getLiveTvUrlUsingTokenGet");
        try {
            if (queue==null) {
                queue = Volley.newRequestQueue(context);
            }
            if (getStreamParameters(channelName)!=null) {
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getStreamParameters(channelName).getTokenAuthApi(),
                        response -> {
                            try {
                                if (getStreamParameters(channelName)!=null) {
                                    if (getStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls")) {
                                        getStreamParameters(channelName).setLivetvAudioTokenUrl(new Gson().fromJson(response, TokenAuthApiModel.class).getHls());
                                    } else if (getStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token")) {
                                        getStreamParameters(channelName).setLivetvAudioTokenUrl(getStreamParameters(channelName).getLivetvAudioUrl() + new Gson().fromJson(response, TokenAuthApiModel.class).getVideoToken());
                                    } else {
                                        getStreamParameters(channelName).setLivetvAudioTokenUrl(getStreamParameters(channelName).getLivetvAudioUrl());
                                    }

                                    initializeExoplayer(fromError);
                                }
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                    showError(context, playerView);
                    Log.e(TAG, "Error while getting LiveTv url.");
                });
                queue.add(stringRequest);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName ,"doHttpCallToPollingUrl", e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Looks the channel up in the static map on every call, so updates made elsewhere are seen at
     * once; it returns null when the channel has no config.
     */
    private ChannelModel getStreamParameters(String channelName) {
        return EvvolinConstants.newChannelMap.get(channelName);
    }

    /**
     * Resumes the current player if one exists; it does nothing after a release.
     */
    public void onAudioResume(){
        try {
            if (exoPlayer != null)
                exoPlayer.setPlayWhenReady(true);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The title is the channel's cast title when non-empty, else the channel name. The
     * notification is posted with a false last argument, where onLiveTVAudioPlay passes true.
     */
    @Override
    public void onLiveTVAudioPause() {
        String notificationTitle = channelName;
        if (getStreamParameters(channelName)!=null) {
            notificationTitle = !getStreamParameters(channelName).getChromecastTitle().isEmpty() ? getStreamParameters(channelName).getChromecastTitle() : channelName;
        }

        new NotificationHandler(context, mNotificationManager, notificationTitle,false);
    }

    @Override
    public void onLiveTVAudioPlay() {
        String notificationTitle = channelName;
        if (getStreamParameters(channelName)!=null) {
            notificationTitle = !getStreamParameters(channelName).getChromecastTitle().isEmpty() ? getStreamParameters(channelName).getChromecastTitle() : channelName;
        }

        new NotificationHandler(context, mNotificationManager, notificationTitle,true);

    }

    /**
     * Returns true below API 24, with no check. From API 26 it returns true only when the
     * picture-in-picture app op is MODE_ALLOWED for this process's uid and the given package. On
     * APIs 24–25 it falls through to true, and any exception gives false.
     */
    public Boolean hasPIPModePermission(Context context, String packageName) {
        try {
            AppOpsManager appOpsManager;
            int mode = 0;
            int SDK_INT = Build.VERSION.SDK_INT;
            if (SDK_INT < Build.VERSION_CODES.N) {
                return true;
            } else if (SDK_INT >= Build.VERSION_CODES.O) {
                appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), packageName);

                return mode == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }
}
