/*
 * Runs live HLS playback for one channel inside a PlayerView. It uses one static ExoPlayer and
 * adds IMA preroll and midroll ads, cast handoff, an audio-only mode, a web-view mode,
 * picture-in-picture and fullscreen handling. Construction reads the channel's settings through
 * getAllStreamParameters. It then takes the web-view path or the player path: initPlayerManager,
 * an optional token fetch, then init, which builds the player and media item. Once live content
 * plays, a polling loop or SCTE-35 cue tags in the manifest trigger startMidroll, which chains ads
 * through playMidroll, preFetchMidroll and playNext until resumeContent restores the live item.
 * Flags such as initCalled, initPlayerManagerCalled, pollingStarted and midrollStarted stop
 * duplicate setup, and release() sets EvvolinConstants.isPlayerReleased, which blocks later
 * restarts.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.RemotePlaybackClient;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.gson.Gson;
import com.evvolin.activity.LandScapeModeActivity;
import com.evvolin.activity.RecyclePlayerActivity;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.dialog.CustomDialogClass;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialogNew;
import com.evvolin.livemidroll.evvolinExoCast.CastMediaItem;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;
import com.evvolin.model.ChannelModel;
import com.evvolin.model.TokenAuthApiModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;
import com.evvolin.screen_handler.UpdateServices;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The class is registered as a listener on both the local player and the cast player, and as the
 * cast player's session-availability listener. Detailed playback events are handled by the
 * separate playerEventListener that handlePlayerEventListener builds.
 */
public class PlayerManagerAdapter implements Player.Listener, SessionAvailabilityListener {
    /**
     * MIME type given to every media item sent to the cast player, so the receiver treats the live
     * URL as HLS.
     */
    private static final String MIME_TYPE_HLS = "application/x-mpegURL";
    private static final String TAG = PlayerManagerAdapter.class.getSimpleName() + "PD--";
    /**
     * Static, so it is shared by every instance. It is true in video mode and false after
     * playAudioFromVideo. The constructor, the reconnect handler and onCastSessionAvailable read
     * it to decide whether to start video at all.
     */
    public static boolean isVideoPlaying = true;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    /**
     * One player shared by all instances. init and the resume paths release any existing instance
     * before building a new one, so at most one local player holds decoders at a time.
     */
    private static SimpleExoPlayer player = null;
    /**
     * Set to true by playVideoFromAudio. While it is true, init builds the content item without
     * the preroll ad tag. Because the field is private and static, only this class can change it,
     * and the shown code only ever sets it to true.
     */
    private static boolean fromAudioToVideo = false;
    /**
     * Last route that supports remote playback, updated by mediaRouterCallback on select and
     * unselect.
     */
    private static MediaRouter.RouteInfo mRoute;
    String landScapeURL = "";
    CustomDialogClass customDialogClass;
    /**
     * Public and static, so other classes can reach the cast player. releaseCastingPlayer ends the
     * session and nulls it before initPlayerManager or playAfterLandScape create a new one.
     */
    public static CastPlayer castPlayer;
    //Cast
    private CastContext mCastContext;
    private CastStateListener castStateListener;
    private Player.Listener playerEventListener;
    private MediaRouter mediaRouter;
    private MediaRouteSelector mSelector;
    MediaItem mediaItem;
    /**
     * Tracks media-route selection for remote-playback routes. On unselect it drops the
     * remotePlaybackClient so a stale client is not reused after the route changes.
     */
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            Log.d(TAG, "onRouteSelected: route=" + route);
            try {
                if (route.supportsControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)) {
                    mRoute = route;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route, int reason) {
            Log.d(TAG, "onRouteUnselected: route=" + route);
            try {
                if (route.supportsControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)) {
                    if (mRoute != null && remotePlaybackClient != null) {
                        remotePlaybackClient.release();
                        remotePlaybackClient = null;
                    }
                    mRoute = route;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private DefaultMediaItemConverter mediaItemConverter;
    private RemotePlaybackClient remotePlaybackClient;
    //media
    private MediaSessionCompat mediaSession;
    MediaItem mediaItemMidRollAds;
    private Handler pollhandler;
    /**
     * Set when a polling loop is scheduled and cleared only by stopPolling. Callers check it
     * before calling startPollingForMidroll so a second loop is not stacked on the first.
     */
    private boolean pollingStarted = false;
    /**
     * False while a midroll break owns the player. processResponse only rebuilds live content on
     * "s=ad_e" when this is false, so an end token with no active break does nothing.
     */
    private boolean isLivePlaying = true;
    private boolean isCastPlayed = false;
    /**
     * Set when a start trigger arrives. Every start branch in processResponse requires it to be
     * false, so repeated triggers during a break are ignored.
     */
    private boolean midrollStarted = false;
    /**
     * True from the preroll STARTED event until completion, skip or content resume. resumePlayer
     * does not jump to the live edge while it is set, so a preroll is not cut short.
     */
    private boolean prerollStarted = false;
    /**
     * Ads played in the current non-VMAP midroll break; playNext compares it with getMaxMidrollAds
     * to decide whether to chain another ad.
     */
    private int noOfAds = 0;
    /**
     * Position in the midroll ad-tag list. preFetchMidroll advances it modulo the list size, so
     * tags are used round-robin.
     */
    private int midAdIndex = 0;
    private ImageView mAudioPlayerIcon;
    private ImageView mStreamQualityIcon;
    private LinearLayout mPlayPauseLayout;
    private FrameLayout mFullScreenButton;
    private RequestQueue queue;
    private HlsMediaSource contentMediaSource;
    private DefaultTrackSelector trackSelector;
    private HlsMediaSource.Factory mediaSourceFactory;
    private TextView midrollLoadingTextView = null;
    private TextView dynamicTextView = null;
    private TextView liveButton;
    private ImageView mVideoPlayerIcon;
    private MediaRouteButton mExoCastIcon;
    private TextView dynamicCastingTextView = null;
    private ImageView exoPlayCast;
    private ImageView exoPauseCast;
    private Boolean disableAds = false;
    /**
     * These Boolean fields are initialised from disableAds, so each starts as false.
     * stopAdsWhenSlowNetwork sets disablePreroll to true on 2G.
     */
    private Boolean disablePreroll = disableAds;
    private ImageView gifImageView;
    private TextView dynamicAudioTextView;
    private ProgressBar progressBar;
    private RelativeLayout controlView;
    private ImageView mFullScreenIcon;
    /**
     * Lets the first-play block run once per (re)prepare. It is set to true when live content
     * first plays and back to false whenever content is rebuilt or a preroll hands back to
     * content.
     */
    private Boolean isLivePlayEventPassed = disableAds;
    private InterstitialAd mInterstitialAd;
    /**
     * Set to true by setupWebView. closeFullScreenMode returns without doing anything while it is
     * true, because the web view handles its own sizing.
     */
    private Boolean isInWebView = disableAds;
    private Activity context;
    private PlayerView playerView;
    private DefaultTrackSelector.ParametersBuilder builder;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private String channelName;
    private String clientUrl = "";
    private String audioPlayUrl = "";
    private ImaAdsLoader adsLoader;
    private AdsManager imaAdsManager;
    private AudioManager audioManager;
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private DataSource.Factory dataSourceFactory;
    private boolean isShowingTrackSelectionDialog;
    /**
     * Guards the one-time part of initPlayerManager. It is reset by playVideoFromAudio and by the
     * reconnect handler so a full rebuild can happen again.
     */
    private boolean initPlayerManagerCalled = false;
    /**
     * Guards init against building a second player. releaseInternally, resetOnCasting, the
     * reconnect handler and onCastSessionUnavailable clear it so the next init runs in full.
     */
    private boolean initCalled = false;
    private boolean isInternetAvailable = true;
    private boolean playerInView = false;
    /**
     * Millisecond offsets used by getPlayerPlayedDuration. preRollDuration is recorded when a
     * preroll hands back to content, so ad time is not counted as content watched.
     */
    private long preRollDuration = 0, beforeMidRollDuration = 0;
    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    private ChannelModel model;
    private Boolean mExoPlayerFullscreen = disableAds;
    /**
     * Player position captured when live content first plays. It is the baseline subtracted in
     * getPlayerPlayedDuration; 0 means not yet captured.
     */
    private long playerPositionFirstTime = 0;
    private boolean playerIsPaused = false;
    /**
     * Set when the player buffers. The next READY state then logs "resume" instead of "play",
     * after which the flag is cleared.
     */
    private boolean isPause = false;
    private boolean isInPIPMode = false;
    /**
     * Records whether the loader is meant to be visible for buffering. The 3-second watchdog in
     * init only hides a visible loader when this is false.
     */
    private boolean showBufferring = false;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private boolean isPlayedFirstTime;
    private WebView webView;
    private boolean webViewInLandscape;
    private RelativeLayout.LayoutParams webViewParams;
    /**
     * Set to true when an ad is clicked so hasPIPModePermission refuses picture-in-picture.
     * resumePlayer clears it.
     */
    private boolean disablePip;
    /**
     * Last played-duration sample in ms. getPlayerDuration subtracts it to report only the
     * increment since its previous call.
     */
    private long playerDuration;
    /**
     * The caller must pass a non-null activity and view, otherwise nothing happens. When
     * RecyclePlayerActivity.isPortrait is set, playback goes through playAfterLandScape, which has
     * no token fetch and no preroll. Otherwise it waits for the channel config if needed and then
     * picks the web view or the player, based on the channel's enableWebView setting.
     */
    public PlayerManagerAdapter(Activity context, PlayerView playerView, String channelName, ChannelModel model, String clientUrl) {

        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.model = model;
                this.context = context;
                this.playerView = playerView;
                isVideoPlaying = true;
                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                // disableAds is false here, so this clears a release flag left by an earlier
                // instance. resumeContent and resumeAfterPreRollFail refuse to run while that flag
                // is set.
                EvvolinConstants.isPlayerReleased = disableAds;
                // The network monitor is registered before playback starts, so a connection lost
                // during startup still releases the player and shows the network error.
                autoPlayOnInternetConnection();

                // The loader appears at once and is hidden later by READY, ad LOADED or STARTED,
                // page load completion in web view mode, or showError.
                showLoading(playerView, context);

                if (RecyclePlayerActivity.isPortrait) {
                    playAfterLandScape();
                } else {

                    if (!EvvolinConstants.isConfigReadingCompleted) {
                        // Config loads asynchronously. The listener re-checks isVideoPlaying
                        // because the user may switch to audio before the config arrives.
                        EvvolinStatusInit.callingConfig(context, this.channelName);
                        EvvolinStatusInit.setEvvolinLoadListener(() -> {
                            if (isVideoPlaying) {
                                Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
                                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                                    setupWebView(playerView, context);
                                } else {
                                    initPlayerManager(playerView, context, channelName);
                                }
                            }
                        });
                    } else {
                        if (isVideoPlaying) {
                            Log.d(TAG + "PD", "call initPlayerManager from else.");
                            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                                setupWebView(playerView, context);
                            } else {
                                initPlayerManager(playerView, context, channelName);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                        this.channelName, "PlayerManager", e.getLocalizedMessage(), 1);
                Log.e(TAG, "" + e);
            }
        }
    }

    /**
     * Synchronized static accessor for the callback. Because the field is static, the callback set
     * most recently by any instance receives every event. It may be null, and most callers check
     * for that.
     */
    private static synchronized VidExoPlayerCallBack getExoPlayerCallBack() {
        return vidExoPlayerCallBack;
    }

    /**
     * Looks up the channel's settings in the shared EvvolinConstants.newChannelMap on every call
     * and returns null if the lookup throws. Callers mutate the returned model (token URL,
     * disabled midroll tags), so such changes persist for the channel across instances.
     */
    private ChannelModel getAllStreamParameters(String channelName) {
        ChannelModel model1;
        try {
            model1 = EvvolinConstants.newChannelMap.get(channelName);
            return model1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initFullScreenDialog(Context context) {
        Log.d(TAG, "inside initFullScreenDialog");
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP));
    }

    /**
     * Pauses at once if a call or ringtone is active. It then requests transient, may-duck audio
     * focus with a listener that is created once and reused. It is called at init, at first live
     * play and from the 3-second watchdog, so focus is asked for again repeatedly while playing.
     */
    private void AudioFocusManagerForPip(Context context) {
        if (context != null) {
            try {
                audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    int currentAudioMode = audioManager.getMode();
                    //Pause while a phone call or ringtone is active.
                    if (AudioManager.MODE_IN_CALL == currentAudioMode || AudioManager.MODE_IN_COMMUNICATION == currentAudioMode || AudioManager.MODE_RINGTONE == currentAudioMode) {
                        try {
                            pausePlayer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The listener is created once per instance so repeated focus requests and
                    // abandons refer to the same object. Each branch re-stores it, which leaves
                    // the field unchanged.
                    if (audioRequestFocus == null) audioRequestFocus = new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            try {
                                switch (focusChange) {
                                    //Total loss of audio focus: give it up and pause.
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                        // On permanent loss, focus is abandoned so the system
                                        // stops sending events. pausePlayer then also sets
                                        // playerIsPaused, so later rebuilds start paused.
                                        if (audioManager != null) {
                                            audioManager.abandonAudioFocus(this);
                                        }
                                        audioRequestFocus = this;
                                        if (player == null) {
                                            return;
                                        }
                                        pausePlayer();
                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                        audioRequestFocus = this;
                                        if (player == null) {
                                            return;
                                        }
                                        pausePlayer();
                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                        audioRequestFocus = this;
                                        if (player == null) {
                                            return;
                                        }
                                        pausePlayer();
                                        break;

                                    // Resumes only while audioManager is non-null. pausePlayer
                                    // nulls it when not in picture-in-picture, so after such a
                                    // pause a later focus gain does not restart playback by
                                    // itself.
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        //Focus regained, playback can resume.
                                        if (player != null && audioManager != null) {
                                            resumePlayer();
                                        }
                                        audioRequestFocus = this;
                                        break;
                                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                                        audioRequestFocus = this;
                                        break;
                                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                                        audioRequestFocus = this;
                                        break;
                                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                                        audioRequestFocus = this;
                                        break;
                                    default:
                                        audioRequestFocus = this;
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Requested on every call, including right after a call-state pause above.
                    audioManager.requestAudioFocus(audioRequestFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                }
            } catch (Exception e) {
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                        this.channelName, "AudioFocusManagerForPip", e.getLocalizedMessage(), 1);
                e.printStackTrace();
            }
        }
    }

    /**
     * Reacts to connectivity changes reported by the network manager. A loss releases the player
     * and shows the network error. Regaining the connection after a loss rebuilds playback:
     * through config loading and initPlayerManager when config is missing, or directly through the
     * token or init path.
     */
    private void autoPlayOnInternetConnection() {
        EvvolinNetworkManager.from(context).monitor((connectionType, isConnected, isFast) -> {
            try {
                if (context != null && playerView != null) {
                    if (isConnected) {
                        if (dynamicTextView != null) {
                            dynamicTextView.setVisibility(View.GONE);
                        }
                        // Only the offline-to-online transition rebuilds playback.
                        // isInternetAvailable starts as true, so the first "connected" report at
                        // startup does nothing beyond hiding the error text.
                        if (!isInternetAvailable) {
                            isInternetAvailable = true;
                            if (!EvvolinConstants.isConfigReadingCompleted) {
                                EvvolinStatusInit.readConfig(context, channelName);
                                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                    Log.d(TAG + "PD", "call initPlayerManager -> EvvolinNetworkManager");
                                    if (isVideoPlaying && !getAllStreamParameters(channelName).getEnableWebView()) {
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                            showBufferring = true;
                                        }
                                        // The old player is released and the guard reset before
                                        // rebuilding, so initPlayerManager runs its full setup
                                        // again. It is skipped if the host has already called
                                        // release().
                                        releaseInternally();
                                        initPlayerManagerCalled = false;
                                        if (!EvvolinConstants.isPlayerReleased) {
                                            initPlayerManager(playerView, context, channelName);
                                        }
                                        hideMidrollLoading();
                                    }
                                    if (!isVideoPlaying) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            } else {
                                try {
                                    if (isVideoPlaying && getAllStreamParameters(channelName) != null
                                            && !getAllStreamParameters(channelName).getEnableWebView()) {
                                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                            showBufferring = true;
                                        }
                                        releaseInternally();
                                        // Cleared so the init reached below or through the token
                                        // callback rebuilds the player instead of returning early.
                                        initCalled = false;
                                        if (getAllStreamParameters(channelName) != null && !EvvolinConstants.isPlayerReleased) {
                                            // Token channels fetch a fresh URL asynchronously and
                                            // call init from the response. Other channels use the
                                            // raw live URL as the token URL and init at once. Both
                                            // pass false, so no preroll is attached on reconnect.
                                            if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                                getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                                            } else {
                                                getAllStreamParameters(channelName)
                                                        .setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                                init(playerView, channelName, false);
                                            }
                                        }
                                        hideMidrollLoading();
                                    }
                                    if (!isVideoPlaying) {
                                        if (mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // With isInternetAvailable now false, showError picks the channel's
                        // network error message, and its tap handler only shows a toast until the
                        // connection returns.
                        isInternetAvailable = false;
                        releaseInternally();
                        showError(context, playerView, channelName, "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Makes one GET to the channel's polling URL and passes the body to processResponse, which
     * decides whether a midroll starts or ends. Failures are only logged, so the polling loop
     * keeps retrying on its next tick.
     */
    private void doHttpCallToPollingUrl(SimpleExoPlayer player, String channelName, RequestQueue queue) {
        try {
            if (getAllStreamParameters(channelName) != null) {


                StringRequest request = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getPollingUrl(),
                        response -> {
                            processResponse(response, player, channelName);
                        },
                        error -> Log.e(TAG, "Error while reading Polling API url."));
                queue.add(request);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    this.channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Turns the playlist tag list into text, splits it on "#EXTINF" and returns the index of the
     * first chunk containing "CUE-IN", or -1. For text "A#EXTINF B#EXTINF C CUE-IN" the chunks are
     * A, B and C CUE-IN, so the result is 2. Chunk 0 is whatever precedes the first #EXTINF, and
     * onTimelineChanged uses the index as a segment index.
     */
    private int getCueInPos(HlsMediaPlaylist mediaPlaylist) {
        String mediaPlayListDump = mediaPlaylist.tags.toString();
        String[] tagArray = mediaPlayListDump.split("#EXTINF");
        for (int i = 0; i < tagArray.length; i++) {

            if (tagArray[i].contains("CUE-IN")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same split as getCueInPos, searching for "CUE-OUT". For "A#EXTINF B CUE-OUT#EXTINF C" the
     * result is 1, and -1 when no chunk matches.
     */
    private int getCueOutPos(HlsMediaPlaylist mediaPlaylist) {
        String mediaPlayListDump = mediaPlaylist.tags.toString();
        String[] tagArray = mediaPlayListDump.split("#EXTINF");
        for (int i = 0; i < tagArray.length; i++) {

            if (tagArray[i].contains("CUE-OUT")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Height in pixels of the display metrics returned by Util.getDisplayMetrics; the fullscreen
     * and web-view sizing scale this value.
     */
    private int getDeviceHeight(Activity context) {
        DisplayMetrics displayMetrics = Util.getDisplayMetrics(context);
        return displayMetrics.heightPixels;
    }

    /**
     * Fetches a playback token and stores the final live URL in the shared channel model. With
     * tokenKey "hls" the JSON hls field is the whole URL. With "video_token" the token is appended
     * to the live URL, so a live URL ending in "token=" plus token "abc" gives that URL followed
     * by abc. Any other key uses the live URL unchanged. The parameter midrollStarted shadows the
     * field and is forwarded as init's isFromMidRoll, which decides whether the preroll tag is
     * attached. With onError set, playback resumes without ads instead.
     */
    private void getLiveTvUrlUsingToken(Context context, PlayerView playerView, String channelName, boolean midrollStarted, boolean onError) {

        try {
            // Created lazily and shared with the polling loop, so both kinds of request use one
            // queue.
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }

            if (getAllStreamParameters(channelName) != null) {

                StringRequest request = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getTokenAuthApi(),
                        response -> {
                            try {
                                if (getAllStreamParameters(channelName) != null) {
                                    if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls")) {
                                        Gson gson = new Gson();
                                        TokenAuthApiModel apiModel = gson.fromJson(response, TokenAuthApiModel.class);
                                        String livetvTokenUrl = apiModel.getHls();
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(livetvTokenUrl);
                                    } else if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token")) {
                                        Gson gson = new Gson();
                                        TokenAuthApiModel apiModel = gson.fromJson(response, TokenAuthApiModel.class);
                                        String token = apiModel.getVideoToken();
                                        String livetvTokenUrl = getAllStreamParameters(channelName).getLivetvUrl() + token;
                                        getAllStreamParameters(channelName).setLivetvTokenUrl(livetvTokenUrl);
                                    } else {
                                        getAllStreamParameters(channelName)
                                                .setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                    }

                                    if (onError) {
                                        resumeAfterPreRollFail(context, channelName);
                                    } else {
                                        init(playerView, channelName, midrollStarted);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        error -> {
                            // A failed token request leaves no playable URL, so the error overlay
                            // is shown; tapping it retries through this method with onError set.
                            showError(context, playerView, channelName, "Error while loading LiveTV");
                            Log.e(TAG, "Error while getting LiveTv url.");
                        });
                queue.add(request);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    this.channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Returns milliseconds of content played, not counting preroll time. For example, position
     * 65000 with window offset 0, baseline 5000 and preRollDuration 0 gives 65000 - 5000 = 60000.
     * If the baseline exceeds the position (baseline 70000 gives -5000), it falls back to position
     * minus preroll, 65000. If that is also negative, it returns the position clamped to at least
     * 0. Any exception gives 0.
     */
    private long getPlayerPlayedDuration(SimpleExoPlayer exoPlayer) {
        long finalPlayDuration = 0L;

        try {
            Timeline.Period period = new Timeline.Period();
            Timeline timeline;
            long positionMs = exoPlayer.getCurrentPosition();

            timeline = exoPlayer.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                // Converts the player position into a position within the current window by
                // removing the period's offset, so live windows whose period starts earlier still
                // measure from the window start.
                positionMs -= timeline.getPeriod(exoPlayer.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            }

            // The first call with no baseline captures the current position, so that call measures
            // from zero.
            if (playerPositionFirstTime == 0) {
                playerPositionFirstTime = exoPlayer.getCurrentPosition();
            }
            long playerPositionTiming = positionMs + beforeMidRollDuration - playerPositionFirstTime;

            if ((playerPositionTiming - preRollDuration) >= 0) {
                return playerPositionTiming - preRollDuration;
            } else {
                finalPlayDuration = positionMs + beforeMidRollDuration - preRollDuration;
                Log.d(TAG, "finalPlayDuration " + finalPlayDuration);
                if (finalPlayDuration >= 0L) {
                    return finalPlayDuration;
                }
                Log.d(TAG, "finalPlayDuration " + positionMs + beforeMidRollDuration);
                if (positionMs < 0) {
                    positionMs = 0;
                }
                return positionMs + beforeMidRollDuration;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Only one of these listeners is attached at a time, because the previous one is removed
     * first. It is rebuilt on every player (re)build, on midroll start and on resume. It maps
     * playback states to the loader, callback and analytics, runs the first-play setup, starts
     * midroll polling, sets the live badge, maps errors to the error overlay and detects SCTE-35
     * cue-outs.
     */
    private void handlePlayerEventListener(Context context, PlayerView playerView, SimpleExoPlayer exoPlayer, String channelName) {
        Log.d(TAG, "inside handlePlayerEventListener");
        if (playerEventListener != null) {
            exoPlayer.removeListener(playerEventListener);
        }
        playerEventListener = new Player.Listener() {
            @Override
            public void onCues(List<Cue> cues) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            // Runs in order: callback and loader handling, the one-time first-play block and
            // polling start, the quality button and live-badge refresh, then per-state analytics.
            @Override
            public void onPlaybackStateChanged(int state) {
                Log.d(TAG, "onPlayerStateChanged");
                try {

                    if (getExoPlayerCallBack() != null) {
                        String playbackState = "";

                        try {


                            switch (state) {
                                case Player.STATE_IDLE:
                                    playbackState = "STATE_IDLE";
                                    // A player that goes idle during a midroll break is not
                                    // loading anything, so the midroll message and the loader are
                                    // cleared instead of staying over a stopped view.
                                    if (midrollStarted) {
                                        hideMidrollLoading();
                                        if (progressBar != null) {
                                            hideLoader();
                                            showBufferring = false;
                                        }
                                    }
                                    break;
                                case Player.STATE_BUFFERING:
                                    playbackState = "STATE_BUFFERING";
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "buffer", "", 1);
                                    // Buffering inside a VMAP midroll break is treated as
                                    // ad-driven, so the loader stays hidden. All other buffering
                                    // only marks showBufferring, which keeps the watchdog from
                                    // hiding the loader.
                                    if (midrollStarted && getAllStreamParameters(channelName) != null &&
                                            getAllStreamParameters(channelName).getIsVmap()) {

                                        if (progressBar != null) {
                                            hideLoader();
                                            showBufferring = false;
                                        }
                                    } else {
                                        if (progressBar != null) {
                                            showBufferring = true;
                                        }
                                    }
                                    break;
                                case Player.STATE_READY:
                                    playbackState = "STATE_READY";
                                    hideLoader();
                                    showBufferring = false;
                                    if (getAllStreamParameters(channelName) != null &&
                                            getAllStreamParameters(channelName).getEnableSettings())
                                        mStreamQualityIcon.setVisibility(View.VISIBLE);
                                    break;
                                case Player.STATE_ENDED:
                                    playbackState = "STATE_ENDED";
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "end", "", 1);
                                    break;
                            }

                            // The callback receives a ready flag plus a state name; the name stays
                            // empty for any state not listed above.
                            getExoPlayerCallBack().onPlayerStateChanged(state == Player.STATE_READY, playbackState);
                            // Play and pause callbacks come from isPlaying and isPlayingAd:
                            // content playing reports onPlayerPlay, content not playing reports
                            // onPlayerPause, and the ad branch below reports ad play or pause.
                            if (state == Player.STATE_READY && exoPlayer != null && exoPlayer.isPlaying() && !exoPlayer.isPlayingAd()) {
                                // Active playback.

                                if (state == Player.STATE_READY) {
                                    playerIsPaused = false;


                                    if (getExoPlayerCallBack() != null)
                                        getExoPlayerCallBack().onPlayerPlay();

                                }
                            } else if (exoPlayer != null && !exoPlayer.isPlayingAd()) {
                                // Not playing because playback is paused, ended, suppressed, or the player
                                // is buffering, stopped or failed.

                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerPause();
                            }
                            if (exoPlayer != null && state == Player.STATE_READY && exoPlayer.isPlaying() && exoPlayer.isPlayingAd()) {
                                // Active ad playback.

                                if (state == Player.STATE_READY) {
                                    playerIsPaused = false;
                                    hideLoader();
                                    if (getExoPlayerCallBack() != null)
                                        getExoPlayerCallBack().onPlayerAdPlay();

                                }

                            } else if (exoPlayer != null && exoPlayer.isPlayingAd()) {

                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerAdPause();
                            }


                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                                    channelName, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.d(TAG, "onPlayerStateChanged: " + e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    if (exoPlayer != null) {
                        try {

                            // Runs once per (re)prepare, when content first reaches READY and is
                            // playing. It logs play or resume, shows the controller, records the
                            // played-duration baseline, takes audio focus and sets up the cast
                            // button. isLivePlayEventPassed then blocks it until content is
                            // rebuilt.
                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed
                                    && state == Player.STATE_READY) {
                                hideLoader();

                                long duration = player.getDuration();
                                TimeUnit tu = TimeUnit.MILLISECONDS;
                                tu.toMinutes(duration);
                                long seconds = tu.toSeconds(duration);
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "totalLiveWatchDurationSecs_" + channelName, channelName, seconds);

                                if (!isPlayedFirstTime) {
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "play_" + channelName, channelName, 1);
                                    isPlayedFirstTime = true;
                                } else {
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1);
                                }
                                Log.d(TAG, "LiveTV Play");
                                isLivePlayEventPassed = true;
                                playerView.setUseController(true);
                                playerPositionFirstTime = exoPlayer.getCurrentPosition();
                                AudioFocusManagerForPip(context);
                                if (progressBar != null) {
                                    hideLoader();
                                    showBufferring = false;
                                }

                                playerView.showController();
                                if (mExoCastIcon != null) {
                                    Log.d(TAG, "LiveTV Play mExoCastIcon");
                                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                    // The cast icon is shown when any cast device is available.
                                    // The previous state listener is removed before a new one is
                                    // added, so repeated first-play events do not pile up
                                    // listeners here.
                                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                        Log.d(TAG, "LiveTV Play mExoCastIcon" + mCastContext.getCastState());
                                    }
                                    //Setting cast button visibility
                                    if (castStateListener != null) {
                                        mCastContext.removeCastStateListener(castStateListener);
                                    }
                                    castStateListener = newState -> {
                                        if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                            if (mExoCastIcon != null) {
                                                mExoCastIcon.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    };
                                    mCastContext.addCastStateListener(castStateListener);
                                }
                            }

                            // Polling for midroll triggers starts only when all of these hold:
                            // content is playing, no ad is playing, ads are not disabled, no break
                            // is active, the channel allows midroll tags, polling is not running
                            // and the user has not paused. The first poll fires 15 seconds later.
                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && state == Player.STATE_READY && !disablePreroll && !disableAds && !midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused)
                                startPollingForMidroll(exoPlayer, channelName, 15000);
                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                                    channelName, "onPlayerStateChanged", e.getLocalizedMessage(), 1);
                            Log.e(TAG, "onPlayerStateChanged: " + e);
                        }
                    } else {
                        // The listener was built around a null player, so plain content is rebuilt
                        // instead.
                        resumeAfterPreRollFail(context, channelName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateButtonVisibility();

                try {
                    if (liveButton != null) {
                        // The badge turns red within 30 seconds of the live edge and grey when
                        // further behind; the live button click seeks back to the edge.
                        if (isPlayerLive(exoPlayer)) {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_grey_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#B6B6B6"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Per-state analytics run on every state change, separately from the first-play
                // block. Buffering followed by READY logs "pause" then "resume", because isPause
                // is set on buffering and consumed on READY.
                if (state == Player.STATE_READY) {

                    hideLoader();
                    long duration = player.getDuration();
                    TimeUnit tu = TimeUnit.MILLISECONDS;
                    tu.toMinutes(duration);
                    long seconds = tu.toSeconds(duration);
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "totalLiveWatchDurationSecs_" + channelName, channelName, seconds);

                    if (isPause) {
                        isPause = false;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1);
                    } else {
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "play_" + channelName, channelName, 1);
                    }
                }
                //Pause the Live
                else if (state == Player.STATE_BUFFERING) {
                    isPause = true;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "pause", "", 1);


                } else if (state == Player.STATE_ENDED) {
                    isPause = false;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "end", "", 1);
                }
            }

            // Forwards the error to the callback and analytics, then shows the error overlay. For
            // the five listed codes it uses the channel's configured message with "(TYPE_SOURCE)"
            // appended when one is set, and the default message otherwise. showError also stops
            // polling and makes the overlay tap-to-retry.
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                try {
                    Log.d(TAG, "error.type: " + error.getErrorCodeName() + " with message: " + error.getMessage());
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPlayerError(error);
                    }
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "playerError_", error.getMessage(), error.errorCode);

                    switch (error.errorCode) {

                        case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                            Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null &&
                                    getAllStreamParameters(channelName).getPlayerErrorMessage() != null &&
                                    !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_TIMEOUT:
                            Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null &&
                                    getAllStreamParameters(channelName).getPlayerErrorMessage() != null &&
                                    !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_UNSPECIFIED:
                            Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null &&
                                    getAllStreamParameters(channelName).getPlayerErrorMessage() != null &&
                                    !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                            Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null &&
                                    getAllStreamParameters(channelName).getPlayerErrorMessage() != null &&
                                    !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else showError(context, playerView, channelName, "");
                            break;
                        case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                            Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channelName) != null &&
                                    getAllStreamParameters(channelName).getPlayerErrorMessage() != null &&
                                    !getAllStreamParameters(channelName).getPlayerErrorMessage().isEmpty())
                                showError(context, playerView, channelName, getAllStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            else showError(context, playerView, channelName, "");
                            break;

                        default:

                            Log.d(TAG, "Some Error with Player " + error.getMessage());
                            showError(context, playerView, channelName, "");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // Sends an analytics event on each loading change, both when loading starts and when
            // it stops.
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "playerLoad", "", 1);
                Player.Listener.super.onIsLoadingChanged(isLoading);

            }

            // Repeats the first-play setup from onPlaybackStateChanged for the case where content
            // starts playing through a position discontinuity. This cast-state listener also hides
            // the cast icon when no devices remain.
            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, @Player.DiscontinuityReason int reason) {
                Log.d(TAG, "inside onPositionDiscontinuity and isLivePlaying: " + isLivePlaying);
                try {
                    if (exoPlayer != null) {

                        if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed) {
                            if (progressBar != null) {
                                hideLoader();
                                showBufferring = false;
                            }

                            long duration = player.getDuration();
                            TimeUnit tu = TimeUnit.MILLISECONDS;
                            tu.toMinutes(duration);
                            long seconds = tu.toSeconds(duration);
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "totalLiveWatchDurationSecs_" + channelName, channelName, seconds);
                            if (!isPlayedFirstTime) {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "play_" + channelName, channelName, 1);
                                isPlayedFirstTime = true;
                            } else {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1);
                            }
                            Log.d(TAG, "LiveTV Play");
                            isLivePlayEventPassed = true;
                            playerView.setUseController(true);
                            AudioFocusManagerForPip(context);
                            playerView.showController();
                            if (mExoCastIcon != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE)
                                    mExoCastIcon.setVisibility(View.VISIBLE);
                                //Setting cast button visibility
                                mCastContext.addCastStateListener(newState -> {
                                    if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                        if (mExoCastIcon == null) {
                                            return;
                                        }
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        if (mExoCastIcon == null) {
                                            return;
                                        }
                                        mExoCastIcon.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    } else {
                        resumeAfterPreRollFail(context, channelName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Detects SCTE-35 ad breaks in the HLS manifest, for channels whose enableMidrollVia
            // contains "scte35". It finds the first segment starting after the playback position,
            // converting ms to µs by multiplying by 1000. It then compares the previous segment
            // with the segments at the cue-out and cue-in indexes. Inside an open break it reports
            // true to the callback and feeds "ad_scte" into processResponse; otherwise it reports
            // false.
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

                try {
                    Object manifest = player.getCurrentManifest();
                    if (manifest != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35")) {
                        HlsManifest manifest1 = (HlsManifest) manifest;

                        // The loop stops at the first segment after the position. If that is
                        // segment 0, get(q - 1) throws, the inner catch absorbs it and the loop
                        // moves on to the next segment.
                        for (int q = 0; q < manifest1.mediaPlaylist.segments.size(); q++) {
                            try {

                                if (manifest1.mediaPlaylist.segments.get(q).relativeStartTimeUs > player.getCurrentPosition() * 1000) {

                                    if (manifest1.mediaPlaylist.tags.toString().contains("CUE-OUT")) {

                                        int cueInPos = getCueInPos(manifest1.mediaPlaylist);
                                        int cueOutPos = getCueOutPos(manifest1.mediaPlaylist);
                                        // -1 (no CUE-OUT) passes this check. In that case
                                        // cueOutPos > cueInPos only holds if a CUE-IN exists at a
                                        // larger index, which is false for -1 against -1.
                                        if (cueOutPos != 0) {

                                            if (cueOutPos > cueInPos) {
                                                // Example: cue-out at 3, no cue-in (-1), first
                                                // future segment 5. Segment 4 starts at or after
                                                // segment 3, and cueInPos is not above 0, so a break
                                                // is reported and a midroll is requested.
                                                // processResponse ignores the repeat while
                                                // midrollStarted is set.
                                                if (manifest1.mediaPlaylist.segments.get(q - 1).relativeStartTimeUs >= manifest1.mediaPlaylist.segments.get(cueOutPos).relativeStartTimeUs) {

                                                    // A cue-in at an index above 0 that the previous
                                                    // segment has already passed means the break has
                                                    // closed, so false is reported.
                                                    if (cueInPos > 0 && manifest1.mediaPlaylist.segments.get(q - 1).relativeStartTimeUs >= manifest1.mediaPlaylist.segments.get(cueInPos).relativeStartTimeUs) {
                                                        getExoPlayerCallBack().onGettingCUEOUT(false);
                                                    } else {
                                                        getExoPlayerCallBack().onGettingCUEOUT(true);

                                                        processResponse("ad_scte", player, channelName);
                                                    }
                                                } else {
                                                    getExoPlayerCallBack().onGettingCUEOUT(false);
                                                }
                                            }

                                        }
                                    } else {

                                        getExoPlayerCallBack().onGettingCUEOUT(false);
                                    }
                                    break;

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        exoPlayer.addListener(playerEventListener);
    }

    /**
     * Hides only the spinner; callers update showBufferring themselves.
     */
    private void hideLoader() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /*Removes the midroll loading message from the player view*/
    private void hideMidrollLoading() {
        // The text view is removed and nulled, so the next showMidrollLoadingMessage builds a
        // fresh one instead of showing a detached view.
        try {
            Log.d(TAG, "inside hideMidrollLoading");
            if (midrollLoadingTextView != null) {
                playerView.removeView(midrollLoadingTextView);

                midrollLoadingTextView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sticky immersive mode keeps the status and navigation bars hidden until a swipe, and the
     * layout flags let content draw under them.
     */
    private void hideSystemUI() {
        // Sticky immersive mode with the content laid out under the system bars.
        View decorView = this.context.getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Builds the local player for the live URL. The order is: track selector, a media-source
     * factory whose ads-loader provider reads the adsLoader field at resolve time, the player,
     * then prerollAdsListener, which assigns that field. Only after that is the media item set and
     * prepared. Last come the media session, the event listener, the control wiring and a 3-second
     * watchdog. It returns early if the channel is unknown, init has already run (initCalled) or
     * config is not yet read.
     */
    private void init(PlayerView playerView, String channelName, boolean isFromMidRoll) {

        try {
            if (getAllStreamParameters(channelName) != null) {
                this.channelName = channelName;
                AudioFocusManagerForPip(context);
                // Audio focus is requested even when init then returns early, so a duplicate call
                // still refreshes focus.
                if (initCalled) {
                    Log.d(TAG + "PD", "returning from initCalled since initCalled is " + initCalled);
                    return;
                }
                playerDuration = 0;
                initCalled = true;
                isPlayedFirstTime = false;
                Log.d(TAG + "PD", "inside init");
                playerInView = true;
                // initCalled is already true at this point, so this instance skips later init
                // calls until something clears the flag (releaseInternally, resetOnCasting,
                // reconnect, cast end).
                if (!EvvolinConstants.isConfigReadingCompleted) {

                    Log.d(TAG + "PD", "returning from init since player is not ready.");

                    return;

                }

                builder = new DefaultTrackSelector.ParametersBuilder(context);
                trackSelectorParameters = builder.build();
                trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);

                // The provider lambda reads adsLoader only when an ad tag is resolved during
                // prepare. By then prerollAdsListener below has replaced it, so the new loader
                // serves this item.
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                        .setAdsLoaderProvider(unusedAdTagUri -> adsLoader)
                        .setAdViewProvider(playerView);

                boolean preferExtensionDecoders = context.getIntent().getBooleanExtra("prefer_extension_decoders", false);
                RenderersFactory renderersFactory = Util.buildRenderersFactory(context, preferExtensionDecoders);

                // The static player may still belong to an earlier build or instance and is
                // released first so its resources are freed.
                if (player != null) {
                    player.release();
                }
                player = new SimpleExoPlayer.Builder(context, renderersFactory)
                        .setMediaSourceFactory(mediaSourceFactory)
                        .setTrackSelector(trackSelector)
                        .build();
                playerView.setPlayer(player);

                // Must run before adsLoader.setPlayer and prepare, because it creates the
                // adsLoader that both use.
                prerollAdsListener(player, context, channelName);

                adsLoader.setPlayer(player);
                // A client-supplied URL always gets the preroll tag, whatever the ad flags say.
                if (!clientUrl.isEmpty()) {
                    mediaItem = new MediaItem.Builder()
                            .setUri(Uri.parse(clientUrl)).setAdTagUri(Uri.parse(getAllStreamParameters(channelName).getPrerollAdtag())).build();
                    landScapeURL = clientUrl;
                    audioPlayUrl = clientUrl;
                } else {

                    // The preroll tag is left off when: the tag is empty, the user came back from
                    // audio, isFromMidRoll is false, or both disable flags are set.
                    // initPlayerManager passes true, so a first start gets a preroll.
                    // playAfterLandScape, reconnect and cast end pass false, so they resume
                    // without one.
                    if (getAllStreamParameters(channelName).getPrerollAdtag().isEmpty() || fromAudioToVideo || !isFromMidRoll || (disableAds && disablePreroll)) {
                        mediaItem = new MediaItem.Builder()
                                .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).build();
                    } else {
                        mediaItem = new MediaItem.Builder()
                                .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                                .setAdTagUri(Uri.parse(getAllStreamParameters(channelName).getPrerollAdtag())).build();
                    }

                    // Kept for the fullscreen activity intent and for playAudioFromVideo, which
                    // stream the same URL.
                    landScapeURL = getAllStreamParameters(channelName).getLivetvTokenUrl();
                    audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
                }


                player.setMediaItem(mediaItem);
                player.prepare();
                player.setPlayWhenReady(true);
                player.addListener(this);


                // A pause requested before the player existed is applied immediately, so a rebuild
                // does not start audio the user stopped.
                if (playerIsPaused) {
                    pausePlayer();
                }
                isLivePlayEventPassed = false;
                isLivePlaying = true;


                // A new media session is created on each init and exposes the player to system
                // media controls. releaseInternally, resetOnCasting and release() release it.
                mediaSession = new MediaSessionCompat(context, "com.evvolin.livemidroll");
                MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
                mediaSessionConnector.setPlayer(player);
                mediaSession.setActive(true);
                handlePlayerEventListener(context, playerView, player, channelName);
                Log.d(TAG, "playerView: " + this.playerView);
                initFullScreenButton(playerView, playerView.getOverlayFrameLayout(), player);
                initFullScreenDialog(this.context);

                // Every 3 seconds it hides a stale loader, but only while playing, live, online
                // and not buffering. It also re-requests audio focus and toggles the audio-only
                // image. It reschedules itself while either the local player or the audio player
                // exists.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE && player != null && player.getPlayWhenReady() && isLivePlaying && isInternetAvailable && !showBufferring) {
                                hideLoader();
                                showBufferring = false;
                            }
                            if (player != null && player.getPlayWhenReady() && audioManager != null) {
                                AudioFocusManagerForPip(context);
                            }
                            if (audioPlayerManager != null) {
                                if (audioPlayerManager.isAudioPlaying()) {
                                    showGif(context, true);
                                } else {
                                    showGif(context, false);
                                }
                            }

                            // When both players are gone the loop simply stops rescheduling.
                            if (player != null || audioPlayerManager != null) {
                                handler.postDelayed(this, 3000);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }, 3000);

            }
        } catch (Exception e) {
            Log.e(TAG, "exception from init with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    this.channelName, "init", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    /**
     * Binds the custom controller inside the PlayerView, hides the position, duration and time bar
     * because the stream is live, and wires the live, quality, audio, video and fullscreen
     * buttons. Any missing view throws, which is reported through setErrorCallBack.
     */
    private void initFullScreenButton(PlayerView playerView, FrameLayout frameLayout, SimpleExoPlayer player) {

        try {
            Log.d(TAG, "inside initFullScreenButton: " + this.playerView);
            this.playerView = playerView;
            controlView = playerView.findViewById(R.id.custom_controller);
            Log.d(TAG, "inside initFullScreenButton - 1 controlView: " + controlView);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mPlayPauseLayout = controlView.findViewById(R.id.playPause);
            liveButton = controlView.findViewById(R.id.live_button);
            liveButton.setVisibility(View.VISIBLE);
            controlView.setBackgroundColor(Color.parseColor("#66000000"));
            this.playerView.setControllerShowTimeoutMs(3000);
            this.playerView.setControllerHideOnTouch(false);
            exoPlayCast = controlView.findViewById(R.id.play_cast);
            exoPlayCast.setVisibility(View.GONE);
            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);
            controlView.setElevation(48);

            // Without cast enabled in the channel config, the icon is hidden and the field nulled,
            // so every later cast UI branch checks for null and skips.
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableCastPlayer()) {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon); //Add cast button
                mExoCastIcon.setVisibility(View.VISIBLE);
                mExoCastIcon.setRouteSelector(mSelector);
            } else {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.GONE);
                mExoCastIcon = null;
            }

            mStreamQualityIcon = controlView.findViewById(R.id.stream_quality_icon);
            if (getAllStreamParameters(channelName) != null &&
                    getAllStreamParameters(channelName).getEnableSettings())
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            else
                mStreamQualityIcon.setVisibility(View.GONE);

            mAudioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);
            mVideoPlayerIcon = controlView.findViewById(R.id.video_player_icon);
            TextView totalDuration = controlView.findViewById(R.id.exo_duration); //Add total duration
            DefaultTimeBar timeBar = controlView.findViewById(R.id.exo_progress); //Add time bar
            TextView timePassed = controlView.findViewById(R.id.exo_position); //Add time passed

            mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_frameLayout); //Add full screen button

            // Tapping the badge while behind the live edge seeks to the default position, which
            // for a live window is the live edge, and turns the badge red straight away.
            liveButton.setOnClickListener(v -> {
                if (player != null && !isPlayerLive(player)) {
                    player.seekToDefaultPosition();
                    liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                    liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                }
            });

            totalDuration.setVisibility(View.GONE);
            timeBar.setVisibility(View.INVISIBLE);
            timePassed.setVisibility(View.GONE);

            updateButtonVisibility();
            mStreamQualityIcon.setOnClickListener(v -> {
                setVideoQualitySelector();
            });

            if (getAllStreamParameters(channelName) != null &&
                    getAllStreamParameters(channelName).getAudioOnPlayer())
                mAudioPlayerIcon.setVisibility(View.VISIBLE);
            else
                mAudioPlayerIcon.setVisibility(View.GONE);
            mAudioPlayerIcon.setOnClickListener(v -> {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "videoToAudioPlay", "", 1);
                playAudioFromVideo(context);
            });
            mVideoPlayerIcon.setOnClickListener(v -> {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "audioToVideoPlay", "", 1);
                playVideoFromAudio(context);
            });
            // Outside fullscreen, the shared player is paused, RecyclePlayerActivity.isPortrait is
            // cleared, and LandScapeModeActivity opens with the current URL and channel. In
            // fullscreen the button restores the inline layout.
            mFullScreenButton.setOnClickListener(v -> {
                if (!mExoPlayerFullscreen) {
                    if (player != null) {
                        if (PlayerManagerAdapter.player != null) {
                            PlayerManagerAdapter.player.pause();
                        }
                        RecyclePlayerActivity.isPortrait = false;

                        Intent intent = new Intent(context, LandScapeModeActivity.class);
                        intent.putExtra("URL", landScapeURL);
                        intent.putExtra("channelName", channelName);
                        context.startActivity(intent);


                    }
                } else {

                    closeFullScreenMode(context, this.playerView, frameLayout);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception in initFullScreenButton with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "initFullScreenButton", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }

    }

    /**
     * Startup sequence for the player path. It resets flags, starts UpdateServices, releases both
     * cast players, sets up analytics, creates a new cast context, cast player and media-router
     * callback, registers the network monitor and initialises the ads SDK. Then, once per guard,
     * it disables ads on slow networks, builds the data-source factory, preloads an optional
     * interstitial, and starts either a token fetch or init with preroll allowed.
     */
    private void initPlayerManager(PlayerView playerView, Context context, String channelName) {
        Log.d(TAG + "PD", "inside initPlayerManager");
        Log.e("channelName", channelName);
        try {
            if (getAllStreamParameters(channelName) != null && context != null && playerView != null) {
                isVideoPlaying = true;
                isInternetAvailable = true;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;

                try {
                    this.context.startService(new Intent(this.context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (VODPlayerManager.vodCastPlayer != null) {
                    VODPlayerManager.vodCastPlayer.release();
                }
                releaseCastingPlayer();

                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "contentStart", "", 1);

                mCastContext = CastContext.getSharedInstance(this.context);
                castPlayer = new CastPlayer(mCastContext);
                castPlayer.addListener(this);
                castPlayer.setSessionAvailabilityListener(this);

                mediaRouter = MediaRouter.getInstance(this.context);
                mSelector = new MediaRouteSelector.Builder().addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build();
                mediaItemConverter = new DefaultMediaItemConverter();

                Log.d(TAG, "isConfigReadingCompleted: " + EvvolinConstants.isConfigReadingCompleted);

                autoPlayOnInternetConnection();
                mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS);
                MobileAds.initialize(context);
                // Everything above runs on every call; from here the setup runs once until
                // initPlayerManagerCalled is reset.
                if (initPlayerManagerCalled) {
                    Log.d(TAG + "PD", "returning from initPlayerManager since initPlayerManagerCalled is true");
                    return;
                }
                // Without config this only starts a config read and returns, leaving
                // initPlayerManagerCalled false so a later call can finish the setup.
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context, this.channelName);
                    return;

                }

                initPlayerManagerCalled = true;
                // Runs before init so the ad flags it changes already apply when the media item is
                // built and when polling is considered.
                stopAdsWhenSlowNetwork(channelName);

                // init passes this factory to DefaultMediaSourceFactory, so it must exist before
                // init runs.
                dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));
                // The interstitial is only preloaded here. release() shows it if enough content
                // was watched.
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvInterstitialBack() &&
                        getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(context, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The mInterstitialAd reference will be null until
                                    // an ad is loaded.
                                    mInterstitialAd = interstitialAd;
                                    Log.i(TAG, "onAdLoaded");

                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.i(TAG, loadAdError.getMessage());
                                    mInterstitialAd = null;

                                }
                            });
                }

                // Both branches pass true, so the first start of the channel attaches the preroll
                // tag in init.
                if (getAllStreamParameters(channelName) != null &&
                        getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, channelName, true, false);
                } else {
                    getAllStreamParameters(channelName)
                            .setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                    init(playerView, channelName, true);
                }
            } else {
                if (progressBar != null) {
                    hideLoader();
                }
                // An unknown channel or a missing context or view ends here with only a toast and
                // a hidden loader.
                Toast.makeText(context, "Channel issue -> Please check channelName", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    this.channelName, "initPlayerManager", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    /**
     * Treats the player as live when within 30 seconds of the window's end, using whole seconds
     * after integer division. Duration 3600000 ms with position 3575000 ms gives 3600 - 3575 = 25
     * (live). Position 3500000 ms gives 100 (not live).
     */
    private boolean isPlayerLive(SimpleExoPlayer player) {
        long duration = player.getDuration() / 1000; //duration is in milliseconds
        long currentTime = player.getCurrentPosition() / 1000; //currentPosition is in milliseconds
        return duration - currentTime <= 30;
    }

    /**
     * Same startup as initPlayerManager, with these differences. It starts no UpdateServices,
     * sends no contentStart event, preloads no interstitial and does no token fetch, so the raw
     * live URL is always used. init gets false, so no preroll plays.
     */
    private void playAfterLandScape() {
        try {
            if (getAllStreamParameters(channelName) != null && context != null && playerView != null) {
                isVideoPlaying = true;
                isInternetAvailable = true;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;

                if (VODPlayerManager.vodCastPlayer != null) {
                    VODPlayerManager.vodCastPlayer.release();
                }
                releaseCastingPlayer();

                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);

                mCastContext = CastContext.getSharedInstance(context);
                castPlayer = new CastPlayer(mCastContext);
                castPlayer.addListener(this);
                castPlayer.setSessionAvailabilityListener(this);

                mediaRouter = MediaRouter.getInstance(context);
                mSelector = new MediaRouteSelector.Builder().addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build();
                mediaItemConverter = new DefaultMediaItemConverter();

                Log.d(TAG, "isConfigReadingCompleted: " + EvvolinConstants.isConfigReadingCompleted);

                autoPlayOnInternetConnection();
                mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS);
                MobileAds.initialize(context);
                if (initPlayerManagerCalled) {
                    Log.d(TAG + "PD", "returning from initPlayerManager since initPlayerManagerCalled is true");
                    return;
                }
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context, this.channelName);
                    return;

                }

                initPlayerManagerCalled = true;
                stopAdsWhenSlowNetwork(channelName);

                dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));

                getAllStreamParameters(channelName)
                        .setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                init(playerView, channelName, false);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "initPlayerManager", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    /**
     * Prepares the next midroll through preFetchMidroll, which builds a new ads loader and an
     * ad-tagged live item. It then either resumes content, when a non-VMAP tag at midAdIndex is
     * empty, or swaps the player onto the ad item.
     */
    private void playMidroll(SimpleExoPlayer player, String channelName) {
        Log.d(TAG, "inside playMidroll");
        try {

            preFetchMidroll(player, channelName);

            if (getAllStreamParameters(channelName) != null &&
                    !getAllStreamParameters(channelName).getIsVmap() &&
                    getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex).isEmpty()) {


                if (getAllStreamParameters(channelName) != null)
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                resumeContent(channelName);
            } else {
                // If prefetching failed and left no ad item, only the loading message is cleared
                // and the current content keeps playing.
                if (playerView != null && mediaItemMidRollAds != null && player != null) {
                    if (progressBar != null)
                        showBufferring = true;
                    playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                    player.setMediaItem(mediaItemMidRollAds);
                    player.prepare();
                    player.setPlayWhenReady(true);

                    // For non-VMAP breaks the controls are hidden during the ad.
                    if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                        playerView.hideController();
                } else {
                    hideMidrollLoading();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Called after an ad ends, errors or logs. For non-VMAP breaks it counts ads and chains
     * another until getMaxMidrollAds, then resumes content. With a maximum of 3: the first ad
     * comes from startMidroll, then counts 1 and 2 chain two more, and count 3 resumes. For VMAP
     * it drops the loader and the current ad break and re-attaches the event listener without
     * rebuilding.
     */
    private void playNext(SimpleExoPlayer player, String channelName) {
        try {
            Log.d(TAG, "inside PlayNext");
            noOfAds += 1;
            if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap()) {
                if (noOfAds < getAllStreamParameters(channelName).getMaxMidrollAds()) {

                    playMidroll(player, channelName);
                } else {

                    if (adsLoader != null) {
                        adsLoader.release();
                        adsLoader = null;
                    }
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    resumeContent(channelName);
                }
            } else {

                // In VMAP mode the ad schedule lives in one tag, so content is not rebuilt. The
                // listener is re-attached with isLivePlayEventPassed false so the first-play block
                // runs again.
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }

                if (imaAdsManager != null) {
                    imaAdsManager.discardAdBreak();
                }


                hideMidrollLoading();

                if (player != null) {

                    isLivePlayEventPassed = false;
                    handlePlayerEventListener(this.context, playerView, player, channelName);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down the audio session and local player and rebuilds video through initPlayerManager.
     * fromAudioToVideo is now true, so init leaves out the preroll tag. The audio overlays are
     * removed and the controller shown again.
     */
    private void playVideoFromAudio(Context context) {
        Log.d(TAG, "inside playVideoFromAudio");
        resetOnCasting();
        fromAudioToVideo = true;
        mAudioPlayerIcon.setVisibility(View.VISIBLE);
        mFullScreenIcon.setVisibility(View.VISIBLE);
        mVideoPlayerIcon.setVisibility(View.GONE);
        liveButton.setVisibility(View.VISIBLE);
        isVideoPlaying = true;
        initPlayerManagerCalled = false;
        initPlayerManager(playerView, context, channelName);
        if (progressBar != null) {
            hideLoader();
            showBufferring = false;
        }
        try {
            playerView.removeView(gifImageView);
            gifImageView = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            playerView.removeView(dynamicAudioTextView);
            dynamicAudioTextView = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        playerView.setControllerShowTimeoutMs(3000);
        playerView.showController();
        isPlayedFirstTime = false;
        if (mStreamQualityIcon != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
            mStreamQualityIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Picks the ad tag for the next midroll: the VMAP tag, or the midroll tag at midAdIndex with
     * the index advanced round-robin. It replaces the ads loader with one whose listeners drive
     * the break, and builds the live item carrying that tag. playMidroll plays the item
     * afterwards.
     */
    private void preFetchMidroll(SimpleExoPlayer player, String channelName) {
        Log.d(TAG, "inside preFetchMidroll");
        try {
            if (context != null) {

                String mAdTagUrl = "";
                if (getAllStreamParameters(channelName) != null &&
                        getAllStreamParameters(channelName).getIsVmap()) {
                    mAdTagUrl = getAllStreamParameters(channelName).getVmapAdtag();

                } else {
                    if (getAllStreamParameters(channelName) != null) {
                        mAdTagUrl = getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex);
                        // The pre-increment plus modulo gives (index + 1) % size. With 3 tags and
                        // index 2, tag 2 is used and the index wraps to 0.
                        midAdIndex = ++midAdIndex % (getAllStreamParameters(channelName).getMidrollAdtag().size());
                    }
                }

                // The previous loader is released before the replacement so only one loader is
                // bound to the player.
                if (adsLoader != null) {
                    adsLoader.release();
                }

                adsLoader = new ImaAdsLoader.Builder(this.context)
                        .setAdErrorListener(adErrorEvent -> {
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1);
                            Log.d(TAG, "Midroll Ad Error Event: " + adErrorEvent.getError().getErrorCode());
                            // An ad error moves the break forward through playNext instead of
                            // stalling on a failed ad.
                            playNext(player, channelName);
                        })
                        .setAdEventListener(adEvent -> {
                            try {

                                if (!adEvent.getType().toString().contains("AD_PROGRESS"))
                                    Log.d(TAG, "Midroll AdEvent: " + adEvent.getType().toString());

                                switch (adEvent.getType()) {
                                    case ALL_ADS_COMPLETED:
                                        try {
                                            Log.d(TAG, "Midroll All ads completed");


                                            // Only moves on while playerInView is true.
                                            // releaseInternally and resetOnCasting clear it, so a
                                            // torn-down player is not driven into another ad.
                                            if (playerInView) {

                                                playNext(player, channelName);

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        break;

                                    // A click pauses the ad while the landing page is open and
                                    // blocks picture-in-picture until resumePlayer.
                                    case CLICKED:
                                        try {


                                            Log.d(TAG, "CLICKED");
                                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adClick", "", 1);
                                            if (player != null) {
                                                player.setPlayWhenReady(false);
                                            }
                                            disablePip = true;
                                        } catch (Exception e) {

                                            e.printStackTrace();
                                        }


                                        break;
                                    // Tapping back into the ad resumes it if it was paused.
                                    case TAPPED:

                                        try {
                                            if (player != null) {
                                                if (!player.getPlayWhenReady()) {
                                                    player.setPlayWhenReady(true);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        break;
                                    case SKIPPED:
                                        try {

                                            Log.d(TAG, "MIDROLL SKIPPED");
                                            if (getExoPlayerCallBack() != null) {
                                                getExoPlayerCallBack().onMidRollAdSkipped();
                                            }
                                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        break;
                                    case LOADED:


                                        break;
                                    // The loader is shown while content pauses and the ad loads.
                                    case CONTENT_PAUSE_REQUESTED:
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case CONTENT_RESUME_REQUESTED:

                                        Log.d(TAG, "After midroll CONTENT_RESUME_REQUESTED");
                                        break;
                                    // Between non-VMAP ads the loading message covers the view
                                    // until the next ad starts.
                                    case COMPLETED:
                                        try {
                                            if (progressBar != null) {
                                                if (getAllStreamParameters(channelName) != null &&
                                                        getAllStreamParameters(channelName).getIsVmap()) {
                                                    hideLoader();
                                                    showBufferring = false;
                                                }

                                            }
                                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1);
                                            if (getExoPlayerCallBack() != null) {
                                                getExoPlayerCallBack().onMidRollAdCompleted();
                                            }
                                            if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                                                showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        break;
                                    // The loading message is removed as soon as the ad plays, and
                                    // playerInView is set again.
                                    case STARTED:

                                        try {
                                            Log.d(TAG, "MIDROLL ADSTARTED");
                                            hideMidrollLoading();
                                            playerInView = true;
                                            showBufferring = false;
                                            if (progressBar != null) {
                                                hideLoader();

                                            }

                                            if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getMidrollLoadingMessage().isEmpty())
                                                playerView.removeView(midrollLoadingTextView);
                                            if (getExoPlayerCallBack() != null) {
                                                getExoPlayerCallBack().onMidRollAdStarted(adEvent.getAd());
                                            }
                                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        break;
                                    case PAUSED:
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1);

                                        break;
                                    case RESUMED:
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1);

                                        break;
                                    // After a log event the break moves on through playNext. The
                                    // case falls into default, which only breaks.
                                    case LOG:
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1);
                                        Log.d(TAG, "Midroll log error msg:" + adEvent.getAdData().toString());
                                        playNext(player, channelName);
                                    default:

                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).build();

                // The new loader is bound to the player before the item is set, so IMA can attach
                // when the ad-tagged item is prepared.
                adsLoader.setPlayer(player);
                playerView.setPlayer(player);


                // Built now but played later by playMidroll; audioPlayUrl tracks the same content
                // URL.
                if (!clientUrl.isEmpty()) {
                    mediaItemMidRollAds = new MediaItem.Builder()
                            .setUri(Uri.parse(clientUrl)).setAdTagUri(Uri.parse(mAdTagUrl)).build();
                    audioPlayUrl = clientUrl;

                } else {
                    mediaItemMidRollAds = new MediaItem.Builder()
                            .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).setAdTagUri(Uri.parse(mAdTagUrl)).build();
                    audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();

                }
            }


        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    this.channelName, "preFetchMidroll", e.getLocalizedMessage(), 1);
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Creates the ads loader that init's content item uses for the preroll, with a 50000 ms
     * preload timeout. An ad error falls back to plain content without ads. When the preroll hands
     * back to content, the preroll time is recorded and the first-play flag is reset.
     */
    private void prerollAdsListener(SimpleExoPlayer player, Context context, String channelName) {

        try {
            prerollStarted = false;
            Log.d(TAG, "inside prerollAdsListener");
            adsLoader = new ImaAdsLoader.Builder(context).setAdPreloadTimeoutMs(50000)
                    .setAdErrorListener(adErrorEvent -> {
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1);
                        try {


                            hideLoader();
                            Log.d(TAG, "Preroll Ad Error Event: " + adErrorEvent.getError().getErrorCode());

                            // resumeAfterPreRollFail replaces the item with one carrying no ad
                            // tag, so a broken preroll cannot block live playback.
                            resumeAfterPreRollFail(context, channelName);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    })
                    .setAdEventListener(adEvent -> {
                        try {


                            if (adEvent.getType() != AdEvent.AdEventType.AD_PROGRESS)
                                Log.d(TAG, "Preroll AdEvent: " + adEvent.getType().toString());

                            switch (adEvent.getType()) {

                                case LOG:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1);
                                    Log.d(TAG, "Preroll log error msg:" + adEvent.getAdData().toString());
                                    // A log event ends use of this loader. The preroll is
                                    // abandoned, leaving the loader's player to continue with
                                    // content.
                                    if (adsLoader != null) {
                                        adsLoader.release();
                                    }
                                    break;

                                case AD_BUFFERING:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adBuffering", "", 1);

                                    break;
                                // The default case sits in the middle of the switch, which Java
                                // permits; it only breaks, so case order does not matter.
                                default:

                                    break;
                                case COMPLETED:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1);
                                    prerollStarted = false;
                                    if (getExoPlayerCallBack() != null) {
                                        getExoPlayerCallBack().onPreRollAdCompleted();
                                    }
                                    break;

                                case LOADED:

                                    hideLoader();
                                    showBufferring = false;
                                    break;
                                case ALL_ADS_COMPLETED:
                                    prerollStarted = false;
                                    showBufferring = false;
                                    break;
                                case STARTED:

                                    hideLoader();
                                    prerollStarted = true;
                                    if (getExoPlayerCallBack() != null) {
                                        getExoPlayerCallBack().onPreRollAdStarted(adEvent.getAd());
                                    }
                                    preRollDuration = 0;
                                    Log.d(TAG, "PREROLL ADSTARTED");
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1);

                                    break;


                                case PAUSED:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1);
                                    break;
                                case RESUMED:
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1);
                                    break;

                                case SKIPPED:
                                    try {
                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1);
                                        prerollStarted = false;
                                        if (getExoPlayerCallBack() != null) {
                                            getExoPlayerCallBack().onPreRollAdSkipped();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case CLICKED:
                                    try {

                                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adClick", "", 1);
                                        if (player != null) {
                                            player.setPlayWhenReady(false);
                                        }
                                        disablePip = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;


                                case TAPPED:
                                    try {

                                        if (player != null) {
                                            if (!player.getPlayWhenReady()) {
                                                player.setPlayWhenReady(true);
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                // Content resumes after the preroll. isLivePlayEventPassed is set
                                // to false so the first-play block runs for content, and
                                // preRollDuration stores the ad's played time.
                                case CONTENT_RESUME_REQUESTED:

                                    isLivePlayEventPassed = false;
                                    prerollStarted = false;
                                    if (player != null) {
                                        // STARTED set preRollDuration to 0, so this call measures
                                        // the raw elapsed time. getPlayerPlayedDuration later
                                        // subtracts it from content time.
                                        preRollDuration = getPlayerPlayedDuration(player);
                                    }

                                    if (progressBar != null) {
                                        showBufferring = true;
                                    }
                                    break;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single entry for midroll triggers. "s=ad_s", "ad_scte" and "ad_id3" each start a break only
     * when enableMidrollVia contains the matching source, no break is active and the player is not
     * in picture-in-picture. Responses are trimmed, so "s=ad_s" followed by a newline still
     * matches. "s=ad_e" ends a break if one is playing.
     */
    private void processResponse(String response, SimpleExoPlayer player, String channelName) {

        if (!midrollStarted && getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling") && response.trim().equals("s=ad_s") && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, channelName);

        } else if (!midrollStarted && getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35") && response.trim().equals("ad_scte") && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, channelName);
        } else if (!midrollStarted && getAllStreamParameters(channelName).getEnableMidrollVia().contains("id3") && response.trim().equals("ad_id3") && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            startMidroll(player, channelName);
        } else if (response.trim().equals("s=ad_e")) {
            // The end token clears midrollStarted whatever the state, so a later start token can
            // begin a new break.
            midrollStarted = false;
            if (!isLivePlaying) {
                if (getAllStreamParameters(channelName) != null) {
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    // Setting the count to the maximum makes any playNext still in flight resume
                    // content instead of chaining another ad.
                    noOfAds = getAllStreamParameters(channelName).getMaxMidrollAds();
                }
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }

                Log.d(TAG, "Resuming content");
                hideMidrollLoading();
                // VMAP breaks drop the current ad break and keep the same player. Non-VMAP breaks
                // rebuild the live item through resumeContent.
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                    if (imaAdsManager != null) {
                        imaAdsManager.discardAdBreak();
                    }
                    if (player != null) {
                        isLivePlayEventPassed = false;
                        handlePlayerEventListener(this.context, playerView, player, channelName);
                    }

                } else {
                    resumeContent(channelName);
                }
                isLivePlaying = true;

            }


        }
    }

    /**
     * Only acts when a cast player exists. It unregisters the route callback, releases the cast
     * player, and ends the session with true, which also stops playback on the receiver. Both
     * references are then nulled so new ones can be created.
     */
    private void releaseCastingPlayer() {
        try {
            if (castPlayer != null) {
                if (mediaRouter != null) {
                    mediaRouter.removeCallback(mediaRouterCallback);
                }
                castPlayer.release();
                if (mCastContext != null) {
                    mCastContext.getSessionManager().endCurrentSession(true);
                }
                castPlayer = null;
                mCastContext = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tears down local playback but keeps the cast setup and overlays. It stops polling, releases
     * the player, session and audio player, and releases the ads loader. initCalled is cleared so
     * the next init rebuilds in full.
     */
    private void releaseInternally() {

        try {
            Log.d(TAG, "inside releaseInternally");
            stopPolling();
            playerInView = false;
            // Cleared here so every rebuild path after a release (reconnect, error retry) runs
            // init in full.
            initCalled = false;
            if (player != null) {
                player.release();
                player = null;
            }

            if (mediaSession != null) {
                mediaSession.release();
            }

            if (audioPlayerManager != null) {
                audioPlayerManager.release();
                audioManager = null;
            }
            hideMidrollLoading();
            if (midrollStarted && adsLoader != null) {
                adsLoader.release();
                midrollStarted = false;
            }
            if (adsLoader != null) {
                adsLoader.setPlayer(null);
                adsLoader.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only builds the factory when none exists, so the resume paths can call it freely.
     */
    private void resetDataSourceFactory() {
        try {
            if (context != null && dataSourceFactory == null) {
                dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Local teardown used when casting starts or playback switches between audio and video. It
     * stops the player before releasing it and leaves the cast player running.
     */
    private void resetOnCasting() {
        try {
            playerInView = false;
            initCalled = false;
            stopPolling();
            Log.d(TAG, "inside reset");
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            if (mediaSession != null) {
                mediaSession.release();
            }

            hideMidrollLoading();
            if (midrollStarted && adsLoader != null) {
                adsLoader.release();
                midrollStarted = false;
            }

            if (audioPlayerManager != null) {
                audioPlayerManager.release();
                audioManager = null;
            }

            if (adsLoader != null) {
                adsLoader.setPlayer(null);
                adsLoader.release();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the selector with default parameters, so any quality chosen earlier is dropped for
     * the new player.
     */
    private void resetTrackSelector() {
        try {
            if (context != null) {
                builder = new DefaultTrackSelector.ParametersBuilder(context);
                trackSelectorParameters = builder.build();
                trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays plain live content with no ad tag. It reuses the shared player or, if none exists,
     * builds one with default renderers. Then it restarts midroll polling unless paused and
     * re-attaches the event listener. It does nothing once release() has set
     * EvvolinConstants.isPlayerReleased.
     */
    private void resumeAfterPreRollFail(Context context, String channelName) {
        Log.d(TAG, "inside resumeAfterPreRollFail");
        try {
            if (progressBar != null) {
                Log.d(TAG, "inside resumeAfterPreRollFail progressBar");
                showBufferring = true;
            }

            if (getAllStreamParameters(channelName) != null && context != null && !EvvolinConstants.isPlayerReleased) {
                MediaItem.Builder builder = new MediaItem.Builder();
                prerollStarted = false;
                // A null player here means it was released by teardown or an error retry, so a
                // fresh player is built against the current adsLoader and view.
                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();
                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(unusedAdTagUri -> adsLoader)
                            .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                    }
                    player = new SimpleExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();
                    resetDataSourceFactory();
                    playerView.setPlayer(player);
                }
                // A client URL takes priority over the channel's token URL, matching init's
                // choice.
                if (!clientUrl.isEmpty()) {
                    builder.setUri(Uri.parse(clientUrl));
                    audioPlayUrl = clientUrl;
                } else {

                    builder.setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()));
                    audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
                }
                MediaItem mediaItem = builder.build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                player.setPlayWhenReady(true);
                playerDuration = 0;
                // Polling restarts directly here because the first-play block only starts it when
                // no polling is running.
                if (!getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused)
                    startPollingForMidroll(player, channelName, 15000);
                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, channelName);
                if (playerIsPaused) {
                    pausePlayer();
                }
            }
            hideMidrollLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores live content after a midroll. It reuses or rebuilds the player, sets an item with
     * no ad tag, shows the controller, re-attaches the event listener and hides the loader. A user
     * pause is re-applied. It does nothing after release().
     */
    private void resumeContent(String channelName) {
        try {
            if (getAllStreamParameters(channelName) != null && context != null && !EvvolinConstants.isPlayerReleased) {
                MediaItem.Builder builder = new MediaItem.Builder();
                prerollStarted = false;
                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();
                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(unusedAdTagUri -> adsLoader)
                            .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = new SimpleExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();

                    playerView.setPlayer(player);
                }
                Log.d(TAG, "inside resumeContent");

                // The URL is chosen with the same client-URL-first rule as init.
                if (!clientUrl.isEmpty()) {
                    builder.setUri(Uri.parse(clientUrl));
                    audioPlayUrl = clientUrl;
                } else {
                    builder.setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()));
                    audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
                }

                MediaItem mediaItem = builder.build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                playerView.setPlayer(player);

                //start playing video or audio
                playerView.setControllerAutoShow(true);
                // Resetting playerDuration restarts the increments getPlayerDuration reports.
                playerDuration = 0;
                playerView.setUseController(true);
                playerView.showController();
                player.setPlayWhenReady(true);
                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(this.context, playerView, player, channelName);
                if (progressBar != null) {
                    hideLoader();
                    showBufferring = false;
                }
                if (playerIsPaused) {
                    pausePlayer();
                }
            }


            hideMidrollLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a "Live Audio" banner over the player in audio mode, created once and then only made
     * visible again. A controller timeout of 0 keeps the controls on screen so the switch-back
     * button stays reachable.
     */
    private void setDynamicAudioTextView(Context context) {
        try {

            if (dynamicAudioTextView == null) {
                dynamicAudioTextView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                dynamicAudioTextView.setLayoutParams(params);
                params.setMargins(0, 0, 0, controlView.getHeight() - 16);
                dynamicAudioTextView.setPadding(4, 4, 4, 4);
                dynamicAudioTextView.setBackgroundColor(Color.BLACK);
                dynamicAudioTextView.setTextColor(Color.WHITE);
                dynamicAudioTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                dynamicAudioTextView.setText("Live Audio");

                playerView.addView(dynamicAudioTextView);
            } else {
                dynamicAudioTextView.setVisibility(View.VISIBLE);
            }

            playerView.setControllerShowTimeoutMs(0);
            playerView.showController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors go to the host callback when one is set; otherwise they are only printed.
     */
    private void setErrorCallBack(Exception e) {
        if (getExoPlayerCallBack() != null) {
            getExoPlayerCallBack().onError(e);
        } else {
            e.printStackTrace();
        }
    }

    /**
     * Sets or clears only the FLAG_FULLSCREEN bit and keeps the other window flags. With flags
     * 0x10, setting gives 0x10 | FLAG_FULLSCREEN, and clearing removes just that bit.
     */
    private void setFullscreen(boolean fullscreen, Activity context) {
        Log.d(TAG, "inside setFullscreen");
        WindowManager.LayoutParams attrs = context.getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        context.getWindow().setAttributes(attrs);
    }

    /**
     * Opens the quality dialog only when the track selector has tracks to offer and no dialog is
     * already open. The dismiss listener clears the flag so it can open again.
     */
    private void setVideoQualitySelector() {
        Log.d(TAG, "inside setVideoQualitySelector");
        try {
            if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialogNew trackSelectionDialog = TrackSelectionDialogNew.createForPlayer(player, /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);
                trackSelectionDialog.show(((FragmentActivity) this.context).getSupportFragmentManager(), /* tag= */ null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resizes the web view: 0 gives 32% of device height, 1 gives 86%, any other value the full
     * height. For a 2400 px display that is 768, 2064 or 2400 px. The cast to int truncates
     * fractions.
     */
    private void setWViewHeight(int i) {
        try {
            if (webViewParams != null) {
                if (i == 0) {
                    webViewParams.height = (int) (getDeviceHeight(context) * 0.32);
                } else if (i == 1) {
                    webViewParams.height = (int) (getDeviceHeight(context) * 0.86);
                } else {
                    webViewParams.height = getDeviceHeight(context);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Web-view mode instead of the player. It initialises analytics and ads, optionally preloads
     * an interstitial, adds a centered WebView, loads the channel's web URL and sets the clients
     * that hide the loader and handle fullscreen video. isInWebView makes closeFullScreenMode do
     * nothing afterwards.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(PlayerView playerView, Context context) {
        try {
            if (getAllStreamParameters(channelName) != null) {
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);
                MobileAds.initialize(context);
                if (getAllStreamParameters(channelName).getLivetvInterstitialBack() &&
                        getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(context, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The mInterstitialAd reference will be null until
                                    // an ad is loaded.
                                    mInterstitialAd = interstitialAd;
                                    Log.i(TAG, "onAdLoaded");

                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.i(TAG, loadAdError.getMessage());
                                    mInterstitialAd = null;

                                }
                            });
                }

                Log.d(TAG, "inside setupWebView " + channelName);

                if (context != null) {
                    webView = showWebView(playerView, context);
                }
                // The loader shown next is hidden by myWebClient when the page finishes or a link
                // is intercepted.
                webView.loadUrl(getAllStreamParameters(channelName).getWebViewUrl());
                showLoading(playerView, context);
                webView.setWebViewClient(new myWebClient(playerView, context));
                webView.setWebChromeClient(new ChromeClient());

                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                isInWebView = true;
            }


        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "setupWebView", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    /**
     * Shows a black overlay with the given message, or with the network or player error from the
     * channel config when the message is empty, and stops polling. Tapping it while online
     * releases the player and restarts plain content: through a token fetch with onError set, or
     * through resumeAfterPreRollFail. In web-view mode the tap only hides the overlay.
     */
    private void showError(Context context, PlayerView playerView, String channelName, String message) {
        Log.d(TAG, "inside showError");

        try {
            if (progressBar != null) {
                hideLoader();
                showBufferring = false;
            }

            if (context != null) {
                try {
                    // The overlay is created once and reused, so repeated errors only update its
                    // text and visibility.
                    if (dynamicTextView == null) {
                        dynamicTextView = new TextView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        dynamicTextView.setLayoutParams(params);

                        dynamicTextView.setPadding(4, 4, 4, 4);
                        dynamicTextView.setBackgroundColor(Color.BLACK);
                        dynamicTextView.setTextColor(Color.WHITE);
                        dynamicTextView.setGravity(Gravity.CENTER);
                        dynamicTextView.setVisibility(View.VISIBLE);

                        playerView.addView(dynamicTextView);
                    } else {
                        dynamicTextView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (dynamicTextView != null) {
                if (message.isEmpty()) {

                    if (getAllStreamParameters(channelName) != null) {
                        if (!isInternetAvailable) {
                            dynamicTextView.setText(getAllStreamParameters(channelName).getNetworkErrorMessage());
                        } else {
                            dynamicTextView.setText(getAllStreamParameters(channelName).getPlayerErrorMessage());
                        }
                    } else {
                        if (!isInternetAvailable) {
                            dynamicTextView.setText("Check Internet Connection!!");
                        } else {
                            dynamicTextView.setText("Some issue occurs!!");
                        }
                    }
                } else {
                    dynamicTextView.setText(message);
                }
                // The click listener is replaced on each call, so a retry uses this call's channel
                // and context.
                dynamicTextView.setOnClickListener(v -> {
                    try {
                        if (isInternetAvailable) {


                            if (getAllStreamParameters(channelName) != null && context != null) {
                                dynamicTextView.setVisibility(View.GONE);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring = true;
                                }
                                hideMidrollLoading();
                                releaseInternally();
                                // Retries never go through init, so no preroll plays on a retry.
                                if (!getAllStreamParameters(channelName).getEnableWebView()) {
                                    if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                        getLiveTvUrlUsingToken(context, playerView, channelName, false, true);
                                    } else {
                                        resumeAfterPreRollFail(context, channelName);
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(context, "Check Network Connection!!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            stopPolling();
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    this.channelName, "showError", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    /**
     * Adds a plain message overlay for picture-in-picture and stops polling; a new view is added
     * on each call.
     */
    private void showErrorInPip(Context context, PlayerView playerView, String message) {
        Log.d(TAG, "inside showErrorInPip");
        if (progressBar != null) {
            hideLoader();
            showBufferring = false;
        }
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        textView.setLayoutParams(params);

        textView.setPadding(4, 4, 4, 4);
        textView.setBackgroundColor(Color.BLACK);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setText(message);
        stopPolling();
        playerView.addView(textView);
    }

    /**
     * Shows or hides the audio-only image. The image view is created on the first call, with
     * margins that leave room for the controller, and Glide loads the drawable named
     * ic_evvolin_audio_only into it. Later calls only toggle visibility.
     */
    private void showGif(Context context, boolean isAudio) {
        try {
            if (gifImageView == null) {
                gifImageView = new ImageView(context);
                getDeviceHeight((Activity) context);
                playerView.getHeight();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                gifImageView.setLayoutParams(params);
                gifImageView.setElevation(48);
                params.gravity = Gravity.CENTER;
                params.setMargins(0, 72, 0, controlView.getHeight() - 16);
                gifImageView.setPadding(0, 0, 0, 16);
                gifImageView.setBackgroundColor(Color.BLACK);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                gifImageView.setBackgroundColor(Color.BLACK);
                playerView.addView(gifImageView);
                int resID = context.getResources().getIdentifier("ic_evvolin_audio_only", "drawable", context.getPackageName());
                Glide.with(context).load(resID).into(gifImageView);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }
            //hide audio only logo.
            if (!isAudio) {
                // The watchdog in init calls this every 3 seconds with the audio player's state,
                // so the image follows play and pause.
                gifImageView.setVisibility(View.GONE);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the spinner once, 144 by 144 px and centered inside its own RelativeLayout overlay;
     * later calls only make it visible. showBufferring is set in both cases so the watchdog leaves
     * it shown.
     */
    private void showLoading(PlayerView playerView, Context context) {

        try {
            if (progressBar == null) {
                RelativeLayout relativeLayout = new RelativeLayout(context);

                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setElevation(32);
                progressBar.getIndeterminateDrawable().setColorFilter(0xFF808080, PorterDuff.Mode.MULTIPLY);

                progressBar.setPadding(4, 4, 4, 4);
                // Size in pixels, not dp.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(144, 144);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);//will be displayed in the center in the parent layout.
                relativeLayout.addView(progressBar, params);
                playerView.addView(relativeLayout);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            showBufferring = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Display Midroll loading message*/
    private void showMidrollLoadingMessage(PlayerView playerView, Context context, String message) {
        // Null or empty messages are ignored, so channels without configured messages never get
        // the overlay. An existing overlay is reused with the new text.
        try {

            Log.d(TAG, "inside showMidrollLoading.");
            if (message != null && !message.isEmpty()) {
                if (midrollLoadingTextView == null) {
                    midrollLoadingTextView = new TextView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    midrollLoadingTextView.setLayoutParams(params);
                    midrollLoadingTextView.setTextColor(Color.WHITE);
                    midrollLoadingTextView.setBackgroundColor(Color.BLACK);
                    midrollLoadingTextView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
                    midrollLoadingTextView.setPadding(4, 4, 16, 4);
                    //Center the Text view
                    midrollLoadingTextView.setGravity(Gravity.CENTER);
                    midrollLoadingTextView.setText(message);
                    midrollLoadingTextView.setTextSize(16);
                    playerView.addView(midrollLoadingTextView);
                    midrollLoadingTextView.setVisibility(View.VISIBLE);

                } else {
                    midrollLoadingTextView.setVisibility(View.VISIBLE);
                    midrollLoadingTextView.setText(message);

                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a new WebView in a centered RelativeLayout at 32% of device height. webViewParams is
     * kept so picture-in-picture and orientation changes can resize it later.
     */
    private WebView showWebView(PlayerView playerView, Context context) {
        Log.d(TAG, "inside showWebView");
        WebView webView;
        RelativeLayout relativeLayout = new RelativeLayout(context);
        webView = new WebView(context);
        webView.setVisibility(View.VISIBLE);
        webViewInLandscape = false;
        webViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) (getDeviceHeight(this.context) * 0.32));
        webViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);//will be displayed in the center in the parent layout.

        relativeLayout.addView(webView, webViewParams);

        playerView.addView(relativeLayout);


        return webView;
    }

    /**
     * Begins a break: it shows the loading message, re-attaches the event listener and plays the
     * first midroll. Called only from processResponse after the counters are reset.
     */
    private void startMidroll(SimpleExoPlayer player, String channelName) {
        try {
            Log.d(TAG, "inside startMidroll");
            if (getAllStreamParameters(channelName) != null)
                showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
            if (player != null) {

                handlePlayerEventListener(this.context, playerView, player, channelName);
                playMidroll(player, channelName);
            }

        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    this.channelName, "startMidroll", e.getLocalizedMessage(), 1);
            Log.e(TAG, " " + e.getMessage());
        }

    }

    /**
     * Schedules a GET to the polling URL after i ms and then every 3000 ms until stopPolling. With
     * i = 15000, polls run at 15 s, 18 s, 21 s and so on. In picture-in-picture it stops polling
     * instead. Callers check pollingStarted before calling.
     */
    private void startPollingForMidroll(final SimpleExoPlayer exoPlayer, final String channelName, long i) {

        try {
            if (!isInPIPMode && context != null) {
                Log.d(TAG, "Inside startPollingForMidroll");
                pollingStarted = true;
                if (queue == null) {
                    queue = Volley.newRequestQueue(context);
                }

                pollhandler = new Handler();
                pollhandler.postDelayed(new Runnable() {


                    @Override
                    public void run() {
                        doHttpCallToPollingUrl(exoPlayer, channelName, queue);
                        // Rescheduling from inside the runnable keeps the loop going; stopPolling
                        // removes the pending run.
                        pollhandler.postDelayed(this, 3000);
                    }
                }, i);
            } else {
                stopPolling();
            }

        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    this.channelName, "startPollingForMidroll", e.getLocalizedMessage(), 1);
            Log.e(TAG, " " + e.getMessage());
        }
    }

    /*Stop ads feature, if network type is 2G and 3G*/
    private void stopAdsWhenSlowNetwork(String channelName) {
        // 2G turns off midroll tags in the shared channel model and turns off preroll for this
        // instance. 3G only turns off midroll tags. Because the model is shared, the midroll
        // change lasts for later instances of the channel.
        try {

            String currentNetworkType = EvvolinStatusInit.getNetworkType();
            Log.d(TAG, "networkType: " + currentNetworkType);
            if (getAllStreamParameters(channelName) != null) {
                if (currentNetworkType.equalsIgnoreCase("2G")) {
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
                    disablePreroll = true;
                } else if (currentNetworkType.equalsIgnoreCase("3G")) {
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null token removes every pending callback on the handler, which ends the polling loop. It
     * only acts while pollingStarted is set.
     */
    private void stopPolling() {
        try {
            Log.d(TAG, "inside stopPolling");
            if (pollingStarted && pollhandler != null) {
                pollhandler.removeCallbacksAndMessages(null);
                pollingStarted = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateButtonVisibility() {
        // Enable the quality button only when there are tracks to choose from.
        try {
            // The quality button is enabled only while a player exists and the selector has tracks
            // to offer.
            if (mStreamQualityIcon != null) {
                mStreamQualityIcon.setEnabled(
                        player != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the selector's current parameters into the field.
     */
    private void updateTrackSelectorParameters() {
        try {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Pause the Audio player*/
    public void audioPlayerPause() {

        // Releases the audio player, notifies it of the pause and drops the reference, so the
        // watchdog stops treating audio as active.
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
            audioPlayerManager.onLiveTVAudioPause();
            audioPlayerManager = null;
        }
    }

    /**
     * Restores the inline layout. It does nothing in web-view mode or before the controls are
     * bound. From landscape it requests portrait and, only when a host callback is set, swaps the
     * landscape ad container for the top and bottom ones. It then sizes the player and overlay to
     * full width at 16:9, restores the system UI, action bar and icon, and clears the fullscreen
     * flag.
     */
    public void closeFullScreenMode(Context context, PlayerView journalExoPlayerView, FrameLayout frameLayout) {

        try {
            if (!isInWebView && mFullScreenIcon != null) {

                Log.d(TAG, "inside closeFullscreenDialog");
                Activity activity = ((Activity) context);
                // Orientation and ad containers change only when the activity is actually in
                // landscape; the resizing below runs either way.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPortrait();
                        if (playerView == null) {
                            playerView = journalExoPlayerView;
                        }
                        if (mAdViewLandscape != null) {
                            playerView.setPadding(0, 0, 0, 0);
                            mAdViewLandscape.setVisibility(View.GONE);
                        }
                        if (mAdViewBottom != null)
                            mAdViewBottom.setVisibility(View.VISIBLE);
                        if (mAdViewTop != null)
                            mAdViewTop.setVisibility(View.VISIBLE);
                    }
                }
                if (playerView == null) {
                    playerView = journalExoPlayerView;
                }
                // Both the player and its overlay frame are reset to full width with 16:9 height
                // so ads and controls line up with the video.
                Util.setPlayerHeightWidth169RatioFullWidth(playerView);
                Util.setPlayerHeightWidth169RatioFullWidth(frameLayout);
                ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (activity.getActionBar() != null) {
                    activity.getActionBar().show();
                }

                mExoPlayerFullscreen = false;
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_evvolin_fullscreen));
                setFullscreen(false, activity);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in closeFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "closeFullscreenDialog", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }

    }

    /**
     * Stores the container that is visible in portrait and hidden in landscape.
     */
    public void getBottomAdView(RelativeLayout mAdViewBottom) {
        this.mAdViewBottom = mAdViewBottom;
    }

    /**
     * Stores the container shown only in landscape. Its presence also makes fullscreen use 86% of
     * the height instead of the full height.
     */
    public void getLandscapeAdView(RelativeLayout mAdViewLandscape) {
        this.mAdViewLandscape = mAdViewLandscape;
    }

    /**
     * Reports to the callback the seconds played since the previous call, capped at 10 s. Previous
     * 40000 ms and now 47500 ms gives 7500, reported as 7. A jump of 60000 is capped at 10000,
     * reported as 10. A negative difference, after a rebuild reset playerDuration or the timeline,
     * reports the whole played time.
     */
    public void getPlayerDuration() {
        try {
            if (player != null) {
                long playerPlayedDuration = getPlayerPlayedDuration(player);
                long advalue = playerPlayedDuration - playerDuration;
                if (advalue < 0) {
                    advalue = playerPlayedDuration;
                } else if (advalue > 10000) {
                    advalue = 10000;
                }
                playerDuration = playerPlayedDuration;
                if (getExoPlayerCallBack() != null)
                    getExoPlayerCallBack().getPlayerPlayedDuration(advalue / 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the container that is visible in portrait and hidden in landscape.
     */
    public void getTopAdView(RelativeLayout mAdViewTop) {
        this.mAdViewTop = mAdViewTop;
    }

    /**
     * Returns false while an ad click is pending. On Android O and later it checks the
     * picture-in-picture app-op for this process, and on older versions it returns true. Any
     * exception gives false.
     */
    public Boolean hasPIPModePermission(Context context, String packageName) {
        try {
            if (disablePip) {
                return false;
            }
            final int sdkVersion = Build.VERSION.SDK_INT;
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (sdkVersion >= Build.VERSION_CODES.O) {
                int mode = appOpsMgr.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(),
                        packageName);

                return mode == AppOpsManager.MODE_ALLOWED;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Landscape opens the fullscreen layout and gives the web view the full height. Portrait
     * closes it and sets the web view back to 32%. Both paths behave the same whatever
     * isOnFullscreenBtnClick is.
     */
    public void isInLandscape(boolean isInLandscapMode, boolean isOnFullscreenBtnClick) {
        try {
            if (playerView != null && context != null) {
                if (isOnFullscreenBtnClick) {
                    if (isInLandscapMode) {
                        openFullscreenDialog(context, playerView.getOverlayFrameLayout());
                        setWViewHeight(2);
                    } else {
                        closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
                        setWViewHeight(0);
                    }

                } else {
                    if (isInLandscapMode) {
                        openFullscreenDialog(context, playerView.getOverlayFrameLayout());
                        setWViewHeight(2);
                    } else {
                        closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
                        setWViewHeight(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Entering picture-in-picture hides the controls, drops the ads loader, ends any running
     * midroll and stops polling. The midroll ends through resumeContent, or by dropping the ad
     * break for VMAP. Leaving it restarts polling after 15 s unless paused, and restores the
     * controls. A web view fills the window while in picture-in-picture and goes back to its
     * landscape or portrait size on exit.
     */
    public void isPlayerInPipMode(Boolean isInPipMode) {
        try {
            isInPIPMode = isInPipMode;
            if (context != null && playerView != null) {
                if (player != null) {
                    if (isInPIPMode && getAllStreamParameters(channelName) != null) {

                        if (isVideoPlaying)
                            playerView.setUseController(false);
                        hideMidrollLoading();
                        if (adsLoader != null) {
                            adsLoader.release();
                            adsLoader = null;
                        }

                        // A break still playing is ended at once, because midroll triggers are
                        // ignored in picture-in-picture and the ads loader is gone.
                        if (midrollStarted && !isLivePlaying) {
                            showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                            noOfAds = getAllStreamParameters(channelName).getMaxMidrollAds();

                            if (adsLoader != null) {
                                adsLoader.release();
                                adsLoader = null;
                            }

                            Log.d(TAG, "Resuming content");
                            if (getAllStreamParameters(channelName).getIsVmap()) {
                                if (imaAdsManager != null) {
                                    imaAdsManager.discardAdBreak();
                                }

                            } else {
                                resumeContent(channelName);
                            }

                            midrollStarted = false;


                        }
                        //stop polling for midroll until not in pip.
                        stopPolling();

                    } else {
                        // Polling resumes only when midroll tags are allowed, polling is stopped
                        // and the user has not paused.
                        if (!isInPIPMode) {
                            if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                                startPollingForMidroll(player, channelName, 15000);
                            }

                            if (isVideoPlaying)
                                playerView.setUseController(true);
                        }

                    }
                }

                if (audioPlayerManager != null && mExoCastIcon != null && !isVideoPlaying) {
                    mExoCastIcon.setVisibility(View.GONE);
                }
                if (isInPIPMode) {
                    if (webViewParams != null) {
                        webViewParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        webViewParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    }

                } else {


                    if (webViewParams != null) {
                        // A web view that was in landscape also goes back to immersive mode so the
                        // bars stay hidden.
                        if (webViewInLandscape) {
                            webViewParams.height = (int) (getDeviceHeight(context) * 0.86);

                            hideSystemUI();
                        } else {
                            webViewParams.height = (int) (getDeviceHeight(context) * 0.32);
                        }
                        webViewParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    }


                }

            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "isPlayerInPipMode", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }

    }

    /**
     * A cast session has started. In video mode it sends the live URL to the cast player as HLS
     * with an unset start position, so the receiver starts at its default position. It swaps the
     * local play and pause controls for cast ones, shows a "Playing on <device>" banner and tears
     * down the local player. Buttons that only apply locally are hidden and the host is notified.
     * In audio mode it only hides the cast icon.
     */
    @Override
    public void onCastSessionAvailable() {

        try {
            if (isVideoPlaying && getAllStreamParameters(channelName) != null) {


                playerView.setUseController(true);
                playerView.showController();

                // A one-element array lets the click lambda set a flag that this method reads at
                // the end.
                final boolean[] isEventPlayed = {false};
                if (mExoCastIcon != null) {

                    mExoCastIcon.setOnClickListener(v -> {
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castClicked", "", 1);
                        isEventPlayed[0] = true;

                    });

                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE)
                        mExoCastIcon.setVisibility(View.VISIBLE);
                    //Setting cast button visibility
                    this.mCastContext.addCastStateListener(newState -> {


                        if (newState != CastState.NO_DEVICES_AVAILABLE) {

                            if (mExoCastIcon != null)
                                mExoCastIcon.setVisibility(View.VISIBLE);
                        }

                    });

                }
                CastMediaItem mediaItemPlay = new CastMediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).setTitle(getAllStreamParameters(channelName).getChromecastTitle()).setMimeType(MIME_TYPE_HLS).build();

                new MediaQueueItem.Builder(mediaItemConverter.toMediaQueueItem(mediaItemPlay)).build();

                if (player != null) {
                    player.getCurrentPosition();
                }

                try {
                    //Live play url.
                    if (!clientUrl.isEmpty()) {
                        // A client URL takes priority over the channel's token URL, as in init.
                        castPlayer.setMediaItem(new MediaItem.Builder()
                                .setUri(Uri.parse(clientUrl))
                                .setMimeType(MIME_TYPE_HLS)
                                .build(), C.TIME_UNSET);
                    } else {
                        castPlayer.setMediaItem(new MediaItem.Builder()
                                .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                                .setMimeType(MIME_TYPE_HLS)
                                .build(), C.TIME_UNSET);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Local play and pause are hidden and cast play and pause shown, which toggle
                // playWhenReady on the cast player.
                mPlayPauseLayout.setVisibility(View.GONE);
                exoPauseCast.setVisibility(View.VISIBLE);
                exoPlayCast.setVisibility(View.GONE);

                exoPlayCast.setOnClickListener(v -> {

                    exoPauseCast.setVisibility(View.VISIBLE);
                    exoPlayCast.setVisibility(View.GONE);

                    castPlayer.setPlayWhenReady(true);

                });
                exoPauseCast.setOnClickListener(v -> {

                    exoPauseCast.setVisibility(View.GONE);
                    exoPlayCast.setVisibility(View.VISIBLE);
                    castPlayer.setPlayWhenReady(false);
                });

                if (progressBar != null) {
                    hideLoader();
                    showBufferring = false;
                }
                dynamicCastingTextView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 72);
                dynamicCastingTextView.setLayoutParams(params);
                dynamicCastingTextView.setPadding(4, 4, 4, 4);
                dynamicCastingTextView.setBackgroundColor(Color.BLACK);
                dynamicCastingTextView.setTextColor(Color.WHITE);
                dynamicCastingTextView.setGravity(Gravity.CENTER);
                // The device name comes from the session manager's current session, which is
                // expected to exist once the session is reported available.
                CastSession mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
                dynamicCastingTextView.setText("Playing on " + mCastSession.getCastDevice().getFriendlyName());
                //Hide midroll loading.
                hideMidrollLoading();
                // The local player is stopped and released only after the cast item is set, so the
                // stream is never left without a player.
                resetOnCasting();
                playerView.addView(dynamicCastingTextView);
                if (playerView.isControllerVisible()) {
                    playerView.showController();
                }
                dynamicCastingTextView.setOnClickListener(v -> {

                    playerView.showController();
                });

                // Fullscreen, audio and quality buttons act on the local player, so they are
                // hidden while casting.
                mFullScreenButton.setVisibility(View.GONE);
                mAudioPlayerIcon.setVisibility(View.GONE);
                mStreamQualityIcon.setVisibility(View.GONE);
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onCastingStarted();
                }
                if (isEventPlayed[0]) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castPlay", "", 1);
                    isEventPlayed[0] = false;
                    isCastPlayed = true;
                }
            } else {
                if (mExoCastIcon != null) {
                    mExoCastIcon.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "onCastSessionAvailable", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }

    }

    /**
     * Casting ended. It restores the local controls, shows the loader and rebuilds local playback:
     * through a token fetch, or through init with the raw live URL, with no preroll either way. It
     * re-applies a user pause, notifies the host and hides the cast banner. With no context, after
     * release(), it only releases the cast player.
     */
    @Override
    public void onCastSessionUnavailable() {
        try {

            if (context != null) {
                if (isCastPlayed) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castPlayEnd", "", 1);

                    isCastPlayed = false;
                }
                mPlayPauseLayout.setVisibility(View.VISIBLE);
                mFullScreenButton.setVisibility(View.VISIBLE);
                if (getAllStreamParameters(channelName) != null &&
                        getAllStreamParameters(channelName).getAudioOnPlayer())
                    mAudioPlayerIcon.setVisibility(View.VISIBLE);
                if (getAllStreamParameters(channelName) != null &&
                        getAllStreamParameters(channelName).getEnableSettings())
                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                else
                    mStreamQualityIcon.setVisibility(View.GONE);
                showBufferring = true;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }

                // Cleared so init rebuilds the player that resetOnCasting released when casting
                // began.
                initCalled = false;
                if (getAllStreamParameters(channelName) != null &&
                        getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                } else {
                    getAllStreamParameters(channelName)
                            .setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                    init(playerView, channelName, false);
                }
                if (playerIsPaused) {
                    pausePlayer();
                }
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onCastingEnded();
                }

                if (dynamicCastingTextView != null) {
                    dynamicCastingTextView.setVisibility(View.GONE);
                }
            } else {
                releaseCastingPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * From portrait it requests landscape and logs the event. When a host callback is set, it
     * shows the landscape ad container and hides the top and bottom ones. The player and its
     * overlay frame are then sized to full width, with 86% of device height when a landscape
     * container exists and the full height otherwise. The player's parent must provide
     * FrameLayout.LayoutParams; otherwise the cast throws and the error goes to setErrorCallBack.
     */
    public void openFullscreenDialog(Context context, FrameLayout frameLayout) {
        try {
            Log.d(TAG, "inside openFullscreenDialog");
            Activity activity = ((Activity) context);
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "fullScreen", "", 1);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onLandScape();
                    if (mAdViewLandscape != null)
                        mAdViewLandscape.setVisibility(View.VISIBLE);
                    if (mAdViewBottom != null)
                        mAdViewBottom.setVisibility(View.GONE);
                    if (mAdViewTop != null)
                        mAdViewTop.setVisibility(View.GONE);
                }
            }

            if (playerView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                // A 2400 px display gives 2064 px with a landscape ad container and 2400 px
                // without one.
                if (mAdViewLandscape != null) {
                    layoutParams.height = (int) (getDeviceHeight(activity) * 0.86);
                } else {
                    layoutParams.height = getDeviceHeight(activity);
                }
                playerView.setLayoutParams(layoutParams);
            }
            if (frameLayout != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    layoutParams.height = (int) (getDeviceHeight(activity) * 0.86);
                } else {
                    layoutParams.height = getDeviceHeight(activity);
                }
                frameLayout.setLayoutParams(layoutParams);
                frameLayout.setVisibility(View.VISIBLE);
            }
            if (activity.getActionBar() != null) {
                activity.getActionBar().hide();
            }
            Log.d(TAG, "mFullScreenIcon: " + mFullScreenIcon);
            if (mFullScreenIcon != null) {
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_evvolin_fullscreen_exit));
            }

            // closeFullScreenMode uses this flag to pick open or close on the next button tap.
            mExoPlayerFullscreen = true;
            setFullscreen(true, activity);


        } catch (Exception e) {
            Log.e(TAG, "Exception in openFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "openFullscreenDialog", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }

    }

    /**
     * Records the user's pause even when no player exists, so init and the resume paths re-apply
     * it after rebuilding. With a player it pauses the view and player, stops the network monitor
     * and polling, and abandons audio focus unless in picture-in-picture.
     */
    public void pausePlayer() {
        try {
            playerIsPaused = true;
            if (player != null && context != null && playerView != null) {
                playerView.onPause();
                player.pause();

                // Stopping the monitor keeps reconnect events from rebuilding and auto-playing
                // while paused; resumePlayer registers it again.
                EvvolinNetworkManager.from(context).stop();
                stopPolling();
                // In picture-in-picture focus is kept. Outside it, audioManager is nulled, which
                // keeps a later focus-gain event from resuming on its own.
                if (audioManager != null && !isInPIPMode) {
                    audioManager.abandonAudioFocus(audioRequestFocus);
                    audioManager = null;
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "pausePlayer", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    /**
     * Switches to audio-only. It stops video, clears overlays, shows the audio image and banner,
     * leaves fullscreen and swaps the audio and video buttons. It then tears down the local player
     * and starts an audio player on the URL last used for video.
     */
    public void playAudioFromVideo(Context context) {
        Log.d(TAG, "inside playAudioFromVideo");
        if (progressBar != null) {
            hideLoader();
            showBufferring = false;
        }
        hideMidrollLoading();
        if (dynamicTextView != null) {
            dynamicTextView.setVisibility(View.GONE);
        }
        if (player != null) {
            player.stop();
        }
        showGif(context, false);
        setDynamicAudioTextView(context);
        // Fullscreen is left first so the audio banner and image are laid out for the inline size.
        closeFullScreenMode(this.context, playerView, playerView.getOverlayFrameLayout());
        liveButton.setVisibility(View.GONE);

        mVideoPlayerIcon.setVisibility(View.VISIBLE);
        mAudioPlayerIcon.setVisibility(View.GONE);
        if (mExoCastIcon != null)
            mExoCastIcon.setVisibility(View.GONE);
        if (mStreamQualityIcon != null)
            mStreamQualityIcon.setVisibility(View.GONE);
        // Teardown comes before isVideoPlaying is cleared and the audio player created, so video
        // and audio never play together.
        resetOnCasting();
        isVideoPlaying = false;

        audioPlayerManager = new EvvolinAudioPlayerManager(context, playerView, channelName, false, audioPlayUrl);
    }

    /*Release all the resources*/
    public void release() {
        // Final teardown. It marks the player released globally, which blocks the resume paths and
        // reconnect rebuilds. It shows a loaded interstitial in web-view mode, or when content
        // played at least the configured seconds, so a threshold of 30 requires 30000 ms. It then
        // releases the player, ads loader, polling, media session, route callback and audio
        // player. Nulling context makes later public calls return without doing anything.
        Log.d(TAG, "inside release");
        try {
            if (context != null) {
                EvvolinConstants.isPlayerReleased = true;
                initCalled = false;
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(audioRequestFocus);
                }

                if (progressBar != null) {
                    hideLoader();
                    showBufferring = false;
                }

                try {
                    // In web-view mode there is no local player to time, so a loaded interstitial
                    // is shown without a duration check.
                    if (mInterstitialAd != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView() && !isInPIPMode) {
                        Log.d(TAG, "mInterstitialAd");
                        mInterstitialAd.show(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (player != null) {
                    try {
                        if (mInterstitialAd != null && !isInPIPMode && getAllStreamParameters(channelName) != null &&
                                getPlayerPlayedDuration(player) >= (getAllStreamParameters(channelName).getVideoplayDurationForInterstitalInSecs() * 1000)) {
                            Log.d(TAG, "inside release getTimePlayerPlayed" + getPlayerPlayedDuration(player));
                            mInterstitialAd.show(context);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (adsLoader != null) {
                        adsLoader.release();
                    }
                    player.release();
                    player = null;

                    trackSelector = null;
                }
                stopPolling();
                if (mediaRouter != null) {
                    mediaRouter.removeCallback(mediaRouterCallback);
                }

                if (mediaSession != null) {
                    mediaSession.release();
                }
                if (audioPlayerManager != null) {
                    audioPlayerManager.release();
                    audioPlayerManager = null;
                }

                if (adsLoader != null) {
                    adsLoader.setPlayer(null);
                    adsLoader.release();
                }

                // context is nulled last so every cleanup above can still use it.
                if (context != null) {
                    context = null;
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "release", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }

    }

    /**
     * Clears the pause and ad-click flags. With a player it re-registers the network monitor,
     * prepares again, resumes the view and playback, and re-takes audio focus. A break interrupted
     * by the pause restarts polling after 100 ms. Otherwise, unless a preroll is playing, it seeks
     * to the live edge so playback does not resume behind live. With no player it rebuilds video
     * through playVideoFromAudio.
     */
    public void resumePlayer() {
        try {
            playerIsPaused = false;
            disablePip = false;
            if (player != null && context != null && playerView != null) {

                // pausePlayer stopped the monitor, so it is registered again here.
                autoPlayOnInternetConnection();
                player.prepare();
                playerView.onResume();
                player.setPlayWhenReady(true);

                AudioFocusManagerForPip(context);
                if (midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted) {
                    startPollingForMidroll(player, channelName, 100);
                } else if (!prerollStarted) {
                    player.seekToDefaultPosition();
                }
            } else {
                playVideoFromAudio(context);

            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(
                    channelName, "resumePlayer", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    /**
     * Static, so the callback set here also serves every other instance until replaced.
     */
    public void setExoPlayerCallBack(VidExoPlayerCallBack vidExoPlayerCallBack) {
        PlayerManagerAdapter.vidExoPlayerCallBack = vidExoPlayerCallBack;
    }

    /**
     * Hides the loader when the page finishes or a link is tapped. http and https links open in an
     * external activity through ACTION_VIEW. Other links load their path in this WebView.
     * Returning true means the WebView never loads a tapped URL by itself.
     */
    public class myWebClient extends WebViewClient {
        Context context;
        PlayerView playerView;

        /**
         * Keeps the view and context it was built with for use in its callbacks.
         */
        private myWebClient(PlayerView playerView, Context context) {
            this.context = context;
            this.playerView = playerView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressBar != null) {
                hideLoader();
                showBufferring = false;
            }

            Log.d(TAG, "inside onPageFinished");

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
            try {

                if (progressBar != null) {
                    hideLoader();
                    showBufferring = false;
                }

                // Only absolute web URLs with a path leave the app; anything else is loaded in
                // place by its path.
                if (req.getUrl().getPath() != null && (req.getUrl().toString().startsWith("http://") || req.getUrl().toString().startsWith("https://"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(req.getUrl().toString()));
                    view.getContext().startActivity(intent);

                } else {
                    view.loadUrl(req.getUrl().getPath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;

        }
    }

    /**
     * Handles HTML5 fullscreen video from the web page. Showing a custom view saves the system UI
     * state and orientation, attaches the view to the window's decor, goes immersive and opens the
     * fullscreen layout. Hiding reverses those steps and restores the inline layout.
     */
    public class ChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        /**
         * Restores a stable layout and clears the fullscreen window flag after custom video
         * closes.
         */
        private void showSystemUI() {
            PlayerManagerAdapter.this.context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            PlayerManagerAdapter.this.context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * Returns null while no custom view is shown; otherwise it decodes a fixed bitmap resource
         * as the poster.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(context.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) PlayerManagerAdapter.this.context.getWindow().getDecorView()).removeView(this.mCustomView);
            // The saved UI visibility and orientation are restored before the callback is told, so
            // the page sees the original window state.
            this.mCustomView = null;
            PlayerManagerAdapter.this.context.getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            PlayerManagerAdapter.this.context.setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
            showSystemUI();
            closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
            webViewParams.height = (int) (getDeviceHeight(context) * 0.86);
            webViewInLandscape = false;


        }

        /**
         * Same immersive flags as the outer hideSystemUI, applied to the adapter's activity
         * window.
         */
        public void hideSystemUI() {
            // Sticky immersive mode with the content laid out under the system bars.
            View decorView = PlayerManagerAdapter.this.context.getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        /**
         * A second show request while a custom view is already shown closes the current one
         * instead of stacking views.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            this.mOriginalSystemUiVisibility = PlayerManagerAdapter.this.context.getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = PlayerManagerAdapter.this.context.getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) PlayerManagerAdapter.this.context.getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            // Immersive mode and the fullscreen layout are applied after the view is attached so
            // it covers the whole window.
            hideSystemUI();
            openFullscreenDialog(context, playerView.getOverlayFrameLayout());
            webViewParams.height = (int) (getDeviceHeight(context) * 0.32);
            webViewInLandscape = true;

        }
    }


}
