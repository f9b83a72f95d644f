/*
 * Plays a live channel inside a host PlayerView. It waits for the channel configuration, builds an
 * ExoPlayer whose media item may carry an IMA preroll ad tag, and attaches a listener that handles
 * state changes, errors and HLS timeline updates. Midroll breaks start from an HTTP polling URL or
 * from CUE-OUT/CUE-IN tags in the playlist; processResponse stops the content, playMidroll and
 * playNext run the ad tags in turn, and resumeContent returns to the live URL. Channel settings
 * come from a shared static map and are partly overwritten here, and the ExoPlayer and cast player
 * are static fields shared by every instance. Side paths cover audio-only playback, casting, a
 * WebView mode, fullscreen, picture-in-picture and error overlays, and the host must call
 * pausePlayer, resumePlayer and release from its lifecycle.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;

import java.util.ArrayList;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.evvolin.livemidroll.R;
import java.util.List;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.upstream.DataSource;
import com.evvolin.livemidroll.Util;
import android.content.Intent;
import android.widget.Toast;
import androidx.mediarouter.media.MediaRouter;
import com.android.volley.VolleyError;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;
import com.evvolin.model.TokenAuthApiModel;
import com.evvolin.screen_handler.UpdateServices;
import android.content.DialogInterface;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialogNew;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import android.app.AppOpsManager;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import androidx.core.content.ContextCompat;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.evvolin.livemidroll.evvolinExoCast.CastMediaItem;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

/**
 * @desc : This class is used to manage the player parameters and play content
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    /**
     * Log tag. Several calls append a further suffix such as "PD" to tell the startup path apart.
     */
    private static final String TAG = PlayerManager.class.getSimpleName() + "PD--";
    /**
     * Static, so every PlayerManager shares one ExoPlayer. init, resumeContent and
     * resumeAfterPreRollFail build it when it is null. releaseInternally, resetOnCasting and
     * release release it and set it back to null.
     */
    private static SimpleExoPlayer player = null;
    /**
     * Static as well. setExoPlayerCallBack on any instance replaces the listener that every
     * instance reports to through getExoPlayerCallBack.
     */
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private Context context;
    private PlayerView playerView;
    /**
     * Set by doHttpCallToPollingUrl. It is true when the channel signals midrolls through scte35
     * rather than polling, and onTimelineChanged returns at once while it is false.
     */
    private boolean isSCTEStared = false;
    /**
     * Public and static. True while video, not the audio-only player, is the active mode.
     * Constructors and initPlayerManager set it and playAudioFromVideo clears it; several paths
     * skip rebuilding the player while it is false.
     */
    public static boolean isVideoPlaying = true;
    /**
     * isAutoPlay decides playWhenReady in init. disablePip is set when an ad is clicked and makes
     * hasPIPModePermission return false until resumePlayer clears it.
     */
    private boolean isAutoPlay = true, disablePip;
    /**
     * Nothing in this class sets it to true. Several Boolean fields below are initialised from it
     * and so start as false.
     */
    private Boolean disableAds = false;
    /**
     * clientUrl, when non-empty, replaces the channel's token URL in init.
     */
    private String channelName, clientUrl = "";
    /**
     * Host preroll tag. When non-null, initPlayerManager writes it into the channel config in
     * place of the configured tag.
     */
    private String clientPreRollAdd = null;
    /**
     * Host midroll tags. When non-null, initPlayerManager writes them into the channel config,
     * sets the maximum midroll count to their number and turns VMAP off.
     */
    private ArrayList<String> clientMidRollAdd = null;
    /**
     * When true, initPlayerManager clears the preroll tag and disables midrolls in the shared
     * channel config.
     */
    private boolean isDisableAdsFromClient = false;

    /**
     * Per-kind ad switches from the ad-disabling constructors. initPlayerManager applies them to
     * the channel config.
     */
    private boolean isDisablePreRollAds = false;
    private boolean isDisableMidRollAds = false;

    /***for calculate pre roll and mid roll duration**/
    private long preRollDuration = 0;
    /**
     * Both duration fields feed getPlayerPlayedDuration. preRollDuration is captured when the
     * preroll hands back to content, and beforeMidRollDuration is added to the position; this
     * class leaves it at 0.
     */
    private long beforeMidRollDuration = 0;
    /**
     * Position recorded when content first really plays. getPlayerPlayedDuration subtracts it so
     * that watch time counts from that moment.
     */
    private long playerPositionFirstTime = 0;

    /**
     * Fetched again by AudioFocusManagerForPip on each call. pausePlayer and the teardown paths
     * set it to null after focus is abandoned.
     */
    private AudioManager audioManager;
    /**
     * The single focus listener. It is created on the first focus request and passed again on
     * later requests, so abandonAudioFocus can refer to the same object.
     */
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    /**
     * The one content listener installed by handlePlayerEventListener. It is kept so that the next
     * call can remove it before adding a new one.
     */
    private Player.Listener playerEventListener;
    /**
     * Kept so that a new first-play setup can remove the previous cast-state listener before
     * registering its own.
     */
    private CastStateListener castStateListener;
    /**
     * Set by pausePlayer and cleared by resumePlayer or the play button. While it is true, rebuild
     * paths call pausePlayer again and midroll polling is not started.
     */
    private boolean playerIsPaused = false;
    /**
     * Volley queue created on first use and shared by token requests and midroll polling.
     */
    private RequestQueue queue;
    /**
     * Mirrors the host's picture-in-picture state. Polling does not start in PiP, and
     * processResponse ignores start markers while it is set.
     */
    private boolean isInPIPMode = false;
    /**
     * Handler of the 1-second watch-time ticker. Only the latest handler is kept here, so
     * removeCallbacksAndMessages on it stops that ticker alone.
     */
    private Handler handlerTotalLive;
    private TextView liveButton;
    private CastContext mCastContext;
    private MediaRouteButton mExoCastIcon;
    private ImageView mStreamQualityIcon;
    private ProgressBar progressBar;
    /**
     * True between startPollingForMidroll and stopPolling. It guards against starting a second
     * poll loop.
     */
    private boolean pollingStarted = false;
    /**
     * False while a midroll break runs (processResponse clears it), true once content is playing
     * again.
     */
    private boolean isLivePlaying = true;
    /**
     * True from a start marker until an end marker, PiP entry or teardown. While it is true, state
     * changes do not start new polling.
     */
    private boolean midrollStarted = false;
    /**
     * True only for a break started by the scte35 path. While it is set, onTimelineChanged ends
     * the break once a CUE-IN appears with no segment left ahead.
     */
    private boolean isSCTEShowing = false;
    /**
     * Starts false. stopAdsWhenSlowNetwork sets it on 2G, which blocks midroll polling in the
     * state listener.
     */
    private Boolean disablePreroll = disableAds;
    /**
     * False until the first-play setup in the content listener runs. The resume paths clear it so
     * that the setup runs again for a new item.
     */
    private Boolean isLivePlayEventPassed = disableAds;
    /**
     * Set when an error stops the watch-time ticker. Reaching READY again clears it and restarts
     * the ticker.
     */
    private Boolean isPlayerError = disableAds;
    /**
     * Consecutive "Source error" count. Three are retried and the fourth shows the error overlay
     * and resets it to 0.
     */
    private int errorCount = 0;
    /**
     * Set by the pause button and by buffering, cleared on READY and ENDED. processResponse
     * ignores start and end markers while it is true.
     */
    private boolean isPause = false;
    /**
     * Makes the contentStart and play analytics events fire once per PlayerManager.
     */
    private boolean isPlayPassed = false;
    /**
     * Says whether the loader is meant to be shown for buffering. The 3-second task in init hides
     * a visible loader only when this is false.
     */
    private boolean showBufferring = false;
    /**
     * Last live stream URL stored by init or a resume path. It is handed to the audio-only player.
     */
    String audioPlayUrl = "";
    /**
     * The single IMA loader handed out by every media source factory through the ads-loader
     * providers. prerollAdsListener replaces it for the preroll and preFetchMidroll replaces it
     * for each midroll tag.
     */
    private ImaAdsLoader adsLoader;
    private boolean prerollStarted = false;
    private ImageView mFullScreenIcon;
    private ImageView mAudioPlayerIcon;
    private ImageView mVideoPlayerIcon;
    private FrameLayout mFullScreenButton;
    /**
     * Content item built by init, with or without the preroll ad tag.
     */
    MediaItem mediaItem;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DataSource.Factory dataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.ParametersBuilder builder;
    private RelativeLayout controlView;
    /**
     * Static. playVideoFromAudio sets it, and once it is set init always builds the content item
     * without the preroll tag.
     */
    private static boolean fromAudioToVideo = false;
    private MediaSessionCompat mediaSession;
    /**
     * Audio-only player. While it is non-null, the 3-second task in init keeps rescheduling itself
     * and toggles the audio image.
     */
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    /**
     * Midroll loading or resuming overlay. hideMidrollLoading removes it and sets it to null.
     */
    private TextView midrollLoadingTextView = null;
    /**
     * Guards init against running twice. The release paths, reconnects and cast end clear it so
     * that the next init rebuilds the player.
     */
    private boolean initCalled = false;
    private boolean isPlayedFirstTime;
    /**
     * Updated by the network monitor callback. It chooses between the network and the player error
     * messages, and it gates the retry tap.
     */
    private boolean isInternetAvailable = true;
    private MediaRouteSelector mSelector;
    /**
     * Set by init and the midroll start and cleared by teardown. Nothing in this class reads it
     * for a decision.
     */
    private boolean playerInView = false;
    private LinearLayout mPlayPauseLayout;
    private ImageView exoPlayCast;
    private ImageView exoPauseCast;

    /*For Analytics*/
    private long playerDuration;

    /**
     * Static cast player. Each initPlayerManager call releases the previous one and creates a new
     * one that reports back to this instance.
     */
    public static CastPlayer castPlayer;


    /**
     * Error overlay, created once and reused. Tapping it runs onErrorRetryClick.
     */
    private TextView dynamicTextView = null;
    /**
     * Makes the stream-starting half of initPlayerManager run once. Paths that need a full restart
     * clear it first.
     */
    private boolean initPlayerManagerCalled = false;
    private DefaultMediaItemConverter mediaItemConverter;
    /**
     * Route discovery is started in initPlayerManager with the remote-playback selector. It is
     * stopped in releaseCastingPlayer and release.
     */
    private MediaRouter mediaRouter;
    // Route discovery callback (added with the cast route selector, removed on release); it only logs.
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(TAG, "onRouteSelected: route=" + info);
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info, int reason) {
            Log.d(TAG, "onRouteUnselected: route=" + info);
        }
    };
    /**
     * Interstitial preloaded when the channel enables it. It is shown from release.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Fullscreen state toggled by openFullscreenDialog and closeFullScreenMode. The fullscreen
     * button reads it to decide which one to call.
     */
    private Boolean mExoPlayerFullscreen = disableAds;
    /**
     * Item that pairs the live URL with the current midroll tag. preFetchMidroll builds it and
     * playMidroll loads it.
     */
    MediaItem mediaItemMidRollAds;
    /**
     * True while the quality dialog is open. It prevents a second dialog from opening.
     */
    private boolean isShowingTrackSelectionDialog;
    /**
     * Index of the next midroll tag. preFetchMidroll advances it modulo the list size, so with
     * three tags it runs 0, 1, 2, 0, and processResponse resets it to 0 at each break.
     */
    private int midAdIndex = 0;
    /**
     * Set when the user switches to audio. isAudioCheck uses it to switch back to video.
     */
    private boolean isAudioPlayingManually = false;
    /**
     * Set by a midroll ad click. On COMPLETED it restarts the watch-time ticker that the click had
     * stopped.
     */
    private boolean isMidRolAdClicked = false;
    /**
     * Used to discard a VMAP ad break. Nothing in this class assigns it, so those calls are
     * guarded by null checks.
     */
    private AdsManager imaAdsManager;
    private ImageView gifImageView;
    private TextView dynamicAudioTextView;
    /**
     * Ads counted in the current break. playNext compares it with the channel's maximum, and
     * processResponse and PiP entry set it to the maximum to end the break.
     */
    private int noOfAds = 0;
    private WebView webView;
    /**
     * Layout params of the WebView. Orientation, PiP and fullscreen code resize it by setting
     * height and width as fractions of the screen height.
     */
    private RelativeLayout.LayoutParams webViewParams;
    /**
     * True once setupWebView runs. closeFullScreenMode returns at once while it is set.
     */
    private Boolean isInWebView = disableAds;
    /**
     * Handler running the polling loop. startPollingForMidroll replaces it.
     */
    private Handler pollhandler;
    /**
     * Set while page video is fullscreen. Leaving PiP then restores the taller 86% WebView height
     * and hides the system UI.
     */
    private boolean webViewInLandscape;

    /**
     * Seconds counter for the watch-time ticker. It starts at 1 and each tick adds 1.
     */
    private int totalLiveDuration = 1;
    private boolean isCastPlayed = false;
    private TextView dynamicCastingTextView = null;

    /**
     * Host banner containers. The fullscreen toggles show and hide them, and null means there is
     * nothing to toggle.
     */
    private RelativeLayout mAdViewTop = null, mAdViewBottom = null, mAdViewLandscape = null;

    /**
     * Takes the host's stream URL, ad tags and ad switch, then starts playback at once when the
     * channel config is loaded, or after it loads. A null context or view returns before any field
     * is set, so the object has no player.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl,
                         Boolean isDisableAdsFromClient, boolean isAutoPlay, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {
        if (context == null || playerView == null)
            return;
        try {
            this.clientMidRollAdd = new ArrayList<>();
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.isDisableAdsFromClient = isDisableAdsFromClient;
            this.isAutoPlay = isAutoPlay;
            this.clientPreRollAdd = clientPreRollAdd;
            // Replaces the list created just above with the host's list, which may be null.
            // initPlayerManager applies it only when it is non-null.
            this.clientMidRollAdd = clientMidRollAdd;
            // This writes the static flag, so it resets the mode for every instance.
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            // disableAds is false here, so this marks the shared player as not released. The
            // reconnect and resume paths that check the flag can then rebuild it.
            EvvolinConstants.isPlayerReleased = disableAds;
            // The network monitor is registered before playback starts, so a connection change
            // during startup already triggers a rebuild or an error overlay.
            autoPlayOnInternetConnection();
            // Shows the spinner at once. Every later path hides it once the player is READY, the
            // page has loaded or an error is shown.
            showLoading(playerView, context);
            // Without loaded config, this asks for it and lets the load listener make the
            // WebView-or-player choice later. Otherwise it makes the choice now; an unknown
            // channel goes to initPlayerManager, which shows a toast.
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> startPlaybackOnLoad());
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
        } catch (Exception e) {
            // Any failure during setup is reported as an analytics exception event and logged; the
            // host is not told.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    /**
     * Variant with no client URL or ad tags. The channel config's own URL and ad tags apply.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, boolean isAutoPlay) {
        if (context == null || playerView == null)
            return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$5());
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
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    /**
     * Variant with a client URL and ad tags. isAutoPlay keeps its default of true and the client
     * ad switch stays off.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl,
                         String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {
        if (context == null || playerView == null)
            return;
        try {
            this.clientMidRollAdd = new ArrayList<>();
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.clientPreRollAdd = clientPreRollAdd;
            this.clientMidRollAdd = clientMidRollAdd;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$11());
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
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    /**
     * Variant with client ad tags only. The stream URL comes from the channel config.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {
        if (context == null || playerView == null)
            return;
        try {
            this.clientMidRollAdd = new ArrayList<>();
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            this.clientPreRollAdd = clientPreRollAdd;
            this.clientMidRollAdd = clientMidRollAdd;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$12());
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
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    /**
     * Variant with a client URL and an autoplay switch. The channel's ad tags apply unchanged.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl, boolean isAutoPlay) {
        if (context == null || playerView == null)
            return;
        try {
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$2());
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
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    /**
     * created to disable ad from client side.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl, boolean isAutoPlay, Boolean isDisablePreRollAds, Boolean isDisableMidRollAds) {
        // Both Boolean parameters are unboxed into primitive fields below, so passing null throws
        // and the catch leaves the player unstarted.
        if (context == null || playerView == null)
            return;
        try {
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            this.isDisablePreRollAds = isDisablePreRollAds;
            this.isDisableMidRollAds = isDisableMidRollAds;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;

            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$3());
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
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    /**
     * created to disable ad from client side.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, boolean isAutoPlay, Boolean isDisablePreRollAds, Boolean isDisableMidRollAds) {
        // Same as the constructor above but without a client URL. The channel's configured URL is
        // used.
        if (context == null || playerView == null)
            return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            this.isDisablePreRollAds = isDisablePreRollAds;
            this.isDisableMidRollAds = isDisableMidRollAds;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;

            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$6());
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
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }


    /**
     * Requests transient exclusive audio focus on the music stream, reusing one listener. When the
     * phone is ringing, in a call or in communication mode, it pauses first. The init task calls
     * it again every 3 s while playing, and any focus loss pauses the player.
     */
    private void AudioFocusManagerForPip(Context context) {
        if (context == null) return;
        try {

            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) return;
            // Phone audio modes take precedence. Playback is paused, but focus is still requested
            // below.
            if (AudioManager.MODE_IN_COMMUNICATION == audioManager.getMode() ||
                    AudioManager.MODE_IN_CALL == audioManager.getMode() ||
                    AudioManager.MODE_RINGTONE == audioManager.getMode()
            ) {
                try {
                    pausePlayer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The listener is created only on the first call, so repeated focus requests pass the
            // same object and abandonAudioFocus can find it.
            if (audioRequestFocus == null) audioRequestFocus = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        switch (focusChange) {
                            case AudioManager.AUDIOFOCUS_LOSS:
                                if (audioManager != null) {
                                    // On permanent loss, focus is abandoned so the system stops
                                    // sending changes for this request.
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

                            // Ducking is not applied. A duckable loss pauses playback like the
                            // other losses.
                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                audioRequestFocus = this;
                                if (player == null) {
                                    return;
                                }
                                pausePlayer();
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                // Resume playback once focus is back.
                                if (player != null && audioManager != null) {
                                    // Focus came back, so playback resumes. resumePlayer also
                                    // jumps to the live edge unless a preroll is running.
                                    resumePlayer();
                                }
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
            // Transient exclusive focus asks other apps to stop their audio for the length of the
            // request.
            audioManager.requestAudioFocus(audioRequestFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);

        } catch (Exception e) {

            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "AudioFocusManagerForPip", e.getLocalizedMessage(), 1L);

            e.printStackTrace();
        }
    }

    /**
     * Registers a network monitor whose callback rebuilds playback on reconnect and tears it down
     * on loss. The constructors, initPlayerManager and resumePlayer all call it, so it is
     * requested again each time.
     */
    private void autoPlayOnInternetConnection() {
        EvvolinNetworkManager.from(context).monitor((state, flag, otherFlag) ->
                _lambda$autoPlayOnInternetConnection$19(state, flag, otherFlag));
    }

    /**
     * Runs one midroll poll. If the channel's midroll mode contains "polling", it sends a GET to
     * the polling URL and passes the body to processResponse. If the mode contains "scte35", it
     * only flags SCTE mode so that onTimelineChanged takes over. A failed request is only logged,
     * and an unknown channel throws and is reported to analytics.
     */
    private void doHttpCallToPollingUrl(SimpleExoPlayer player, String channelName, RequestQueue queue) {
        try {
            // Polling is checked first, so a mode string that contains both polling and scte35
            // uses polling.
            if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling")) {
                isSCTEStared = false;
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getPollingUrl(),
                        response -> _lambda$doHttpCallToPollingUrl$27(player, channelName, response),
                        error -> _lambda$doHttpCallToPollingUrl$28(error));

                queue.add(stringRequest);

            } else if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35")) {
                isSCTEStared = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Looks the channel up in the shared config map. An unknown name, or any exception, gives
     * null. The object returned is shared, so setters on it change the config for every later
     * read, including other managers.
     */
    private ChannelModel getAllStreamParameters(String channelName) {
        try {
            return EvvolinConstants.newChannelMap.get(channelName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Joins all playlist tags into one string and splits it on "#EXTINF". It returns the index of
     * the first piece that contains CUE-IN, or -1. Piece 0 holds the text before the first EXTINF.
     * onTimelineChanged uses the result directly as a segment index.
     */
    private int getCueInPos(HlsMediaPlaylist hlsMediaPlaylist) {
        String tagList = hlsMediaPlaylist.tags.toString();
        String[] tagsPair = tagList.split("#EXTINF");
        int size = tagsPair.length;
        for (int i = 0; i < size; i++) {
            if (tagsPair[i].contains("CUE-IN")) return i;
        }
        return -1;
    }

    /**
     * Same split as getCueInPos, looking for CUE-OUT. For tags [CUE-OUT, EXTINF, EXTINF, CUE-IN]
     * the pieces are "[#EXT-X-CUE-OUT, ", ":…, " and ":…, #EXT-X-CUE-IN]", so CUE-OUT gives 0 and
     * CUE-IN gives 2.
     */
    private int getCueOutPos(HlsMediaPlaylist hlsMediaPlaylist) {
        String tagList = hlsMediaPlaylist.tags.toString();
        String[] tagsPair = tagList.split("#EXTINF");
        int size = tagsPair.length;
        for (int i = 0; i < size; i++) {
            if (tagsPair[i].contains("CUE-OUT")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the screen height in pixels from the system display metrics. Callers size the WebView
     * and the fullscreen player as fractions of it, such as 0.32 and 0.86.
     */
    private int getDeviceHeight(Activity activity) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Static and synchronized, so every instance reads the one callback field under the class
     * lock.
     */
    private static synchronized VidExoPlayerCallBack getExoPlayerCallBack() {
        return vidExoPlayerCallBack;
    }

    /**
     * Fetches a stream URL from the channel's token API with Volley. On success, fromTokenApi true
     * leads to resumeAfterPreRollFail; otherwise init runs with isAutoPlay passed as its
     * isLivePlaying flag, and false there skips the preroll. A failed request shows the error
     * overlay, and an unknown channel does nothing.
     */
    private void getLiveTvUrlUsingToken(Context context, PlayerView playerView, String channelName, boolean isAutoPlay, boolean fromTokenApi) {
        try {
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }


            if (getAllStreamParameters(channelName) != null) {
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getTokenAuthApi(),
                        response -> _lambda$getLiveTvUrlUsingToken$15(channelName, fromTokenApi, context, playerView, isAutoPlay, response),
                        error -> _lambda$getLiveTvUrlUsingToken$16(context, playerView, channelName, error)
                );
                queue.add(stringRequest);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    /**
     * Estimates watched content time in ms. The position is made relative to the current period,
     * then the first-play position and the preroll duration are subtracted. Example: position
     * 90,000, first 20,000 and preroll 15,000 give 55,000. If the result is negative, the
     * first-play offset is dropped; if it is still negative, the clamped position plus
     * beforeMidRollDuration is returned. Any exception gives 0.
     */
    private long getPlayerPlayedDuration(SimpleExoPlayer player) {
        try {
            long positionMs;
            Timeline.Period period = new Timeline.Period();
            positionMs = player.getCurrentPosition();

            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                // Subtracts the period's offset in its window, so the position counts from the
                // start of the current period.
                positionMs -= timeline.getPeriod(player.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            }

            // The first call records the raw position, not the period-adjusted one, when no
            // first-play position was recorded yet.
            if (playerPositionFirstTime == 0) {
                playerPositionFirstTime = player.getCurrentPosition();
            }


            // Example: position 90,000 with first 80,000 and preroll 15,000 gives -5,000 here, so
            // the fallback below returns 90,000 - 15,000 = 75,000.
            long finalPlayDuration = (positionMs + beforeMidRollDuration) - playerPositionFirstTime;
            finalPlayDuration = finalPlayDuration - preRollDuration;//minus the preroll ad duration

            if (finalPlayDuration >= 0) return finalPlayDuration;

            finalPlayDuration = (positionMs + beforeMidRollDuration) - preRollDuration;
            Log.d(TAG, "finalPlayDuration " + finalPlayDuration);
            if (finalPlayDuration >= 0) return finalPlayDuration;

            Log.d(TAG, "finalPlayDuration " + positionMs + beforeMidRollDuration);

            return (positionMs < 0 ? 0 : positionMs) + beforeMidRollDuration;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Replaces the content listener on the given player. The new listener drives the loader, host
     * callbacks, first-play setup, midroll polling, error retries, the live badge and SCTE
     * detection. Removing the old listener first keeps repeated calls, after each resume or
     * midroll, from stacking listeners. It captures exoPlayer and chName, so it must be attached
     * again whenever the player object changes.
     */
    private void handlePlayerEventListener(@NonNull Context context, @NonNull PlayerView playerView, @NonNull SimpleExoPlayer exoPlayer, @NonNull String chName) {
        Log.d(TAG, "inside handlePlayerEventListener");
        if (playerEventListener != null) exoPlayer.removeListener(playerEventListener);
        playerEventListener = new Player.Listener() {
            @Override
            public void onMetadata(@NonNull Metadata metadata) {
            }

            @Override
            public void onCues(@NonNull List<Cue> cues) {
            }


            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            // Runs on every state change. It reports to the host, handles the first real playback,
            // starts midroll polling, recolours the live badge and updates the pause and error
            // flags.
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Log.d(TAG, "onPlayerStateChanged");
                try {
                    // The whole reporting block runs only when a host callback is set; the blocks
                    // after it run either way.
                    if (getExoPlayerCallBack() != null) {
                        String stateString = "";
                        try {
                            if (playbackState == Player.STATE_IDLE) {
                                stateString = "STATE_IDLE";
                                // IDLE during a midroll clears both overlays, because no ad or
                                // content is loading at that point.
                                if (midrollStarted) {
                                    hideMidrollLoading();
                                    hideLoader();
                                    showBufferring = false;
                                }
                            } else if (playbackState == Player.STATE_BUFFERING) {
                                stateString = "STATE_BUFFERING";
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "buffer", "", 1L);
                                // During a VMAP midroll the loader stays hidden while buffering;
                                // any other buffering shows it.
                                if (midrollStarted && getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getIsVmap()) {
                                    hideLoader();
                                    showBufferring = false;
                                } else if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring = true;
                                }
                            } else if (playbackState == Player.STATE_READY) {
                                stateString = "STATE_READY";
                                hideLoader();
                                showBufferring = false;

                                // The quality icon appears only once the player is READY, when
                                // tracks are known.
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getEnableSettings()) {
                                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                                }
                            } else if (playbackState == Player.STATE_ENDED) {
                                stateString = "STATE_ENDED";
                            }

                            if (getExoPlayerCallBack() != null) {
                                // The host gets true only for READY, together with a readable name
                                // of the state.
                                getExoPlayerCallBack().onPlayerStateChanged(playbackState == Player.STATE_READY, stateString);
                            }

                            // Content that is actually playing reports onPlayerPlay. Every other
                            // non-ad state, buffering included, reports onPlayerPause.
                            if (playbackState == Player.STATE_READY && exoPlayer != null && exoPlayer.isPlaying() && !exoPlayer.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null) {
                                    getExoPlayerCallBack().onPlayerPlay();
                                }
                            } else if (exoPlayer != null && !exoPlayer.isPlayingAd() && getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPlayerPause();
                            }
                            if (exoPlayer != null) {
                                // Same split for ads: a playing ad reports onPlayerAdPlay, and any
                                // other state during an ad reports onPlayerAdPause.
                                if (playbackState == Player.STATE_READY && exoPlayer.isPlaying() && exoPlayer.isPlayingAd() && playbackState == Player.STATE_READY) {
                                    playerIsPaused = false;
                                    if (getExoPlayerCallBack() != null) {
                                        getExoPlayerCallBack().onPlayerAdPlay();
                                    }
                                } else if (exoPlayer != null && exoPlayer.isPlayingAd() && getExoPlayerCallBack() != null) {
                                    getExoPlayerCallBack().onPlayerAdPause();
                                }
                            }
                        } catch (Exception exception) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(chName, "onPlayerStateChanged", exception.getLocalizedMessage(), 1L);
                            Log.d(TAG, "onPlayerStateChanged: " + exception);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (exoPlayer != null) {
                        try {
                            // The first time content is truly playing since isLivePlayEventPassed
                            // was cleared. It hides the loader, enables controls, records the
                            // start position for watch time, takes audio focus and sets up the
                            // cast button. The flag makes this run once per rebuild, and the
                            // resume paths clear it.
                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed && playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                playerView.showController();
                                Log.d(TAG, "LiveTV Play");
                                isLivePlayEventPassed = true;
                                playerView.setUseController(true);
                                playerPositionFirstTime = exoPlayer.getCurrentPosition();
                                AudioFocusManagerForPip(context);

                                if (mExoCastIcon != null) {
                                    Log.d(TAG, "LiveTV Play mExoCastIcon");
                                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                    // mCastContext comes from initPlayerManager. The cast icon is
                                    // non-null only when casting is enabled for the channel.
                                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                        Log.d(TAG, "LiveTV Play mExoCastIcon" + mCastContext.getCastState());
                                    }

                                    // The previous listener is removed before adding a new one, so
                                    // rebuilds do not pile up cast listeners.
                                    if (castStateListener != null) mCastContext.removeCastStateListener(castStateListener);
                                    castStateListener = new CastStateListener() {
                                        @Override
                                        public void onCastStateChanged(int state) {
                                            // This listener only ever shows the icon; the variant
                                            // in onPositionDiscontinuity also hides it.
                                            if (state != CastState.NO_DEVICES_AVAILABLE) {
                                                if (mExoCastIcon == null) return;
                                                mExoCastIcon.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    };
                                    mCastContext.addCastStateListener(castStateListener);
                                }
                            }

                            // Once content plays, midroll polling starts with a first poll after
                            // 15 s. It does not start when preroll is blocked by slow network,
                            // when midrolls are disabled, while a break runs, while polling
                            // already runs or after a user pause.
                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && playbackState == Player.STATE_READY && !disablePreroll && !disableAds && !midrollStarted && getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getDisableMidrollAdtags()) {
                                if (!pollingStarted && !playerIsPaused) {
                                    startPollingForMidroll(exoPlayer, chName, 15000L);
                                }
                            }
                        } catch (Exception exception) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(chName, "onPlayerStateChanged", exception.getLocalizedMessage(), 1L);
                            Log.e(TAG, "onPlayerStateChanged: " + exception);
                        }
                    } else resumeAfterPreRollFail(context, chName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                updateButtonVisibility();

                try {
                    if (liveButton != null) {
                        // The badge turns red within 30 s of the live edge and grey when further
                        // behind; see isPlayerLive.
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

                // READY clears the loader and the buffering pause, sends the once-only start
                // events and restarts the ticker after an error.
                if (playbackState == Player.STATE_READY) {
                    hideLoader();
                    if (progressBar != null && progressBar.isShown()) {
                        hideLoader();
                    }

                    if (isPause) isPause = false;

                    // isPlayPassed is never cleared here, so contentStart and play are sent once
                    // per PlayerManager, for content and not for ads.
                    if (!isPlayPassed && !exoPlayer.isPlayingAd()) {
                        isPlayPassed = true;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "contentStart", "", 1L);
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "play", chName, 1L);
                    }

                    // An error stopped the ticker, so recovery to READY starts it again.
                    if (isPlayerError) {
                        isPlayerError = false;
                        incrementTotalLiveWatchDuration(chName);
                    }
                }

                // Buffering marks the player as paused, so processResponse ignores start and end
                // markers until READY.
                if (playbackState == Player.STATE_BUFFERING) {
                    isPause = true;
                }
                if (playbackState == Player.STATE_ENDED) {
                    isPause = false;
                }
            }

            // Stops the watch-time ticker, tells the host and analytics, then retries or shows the
            // error overlay.
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                try {
                    if (handlerTotalLive != null) {
                        isPlayerError = true;
                        handlerTotalLive.removeCallbacksAndMessages(null);
                    }

                    Log.e("Player Error", error.toString());
                    Log.d(TAG, "error.type: " + error.getErrorCodeName() + " with message: " + error.getMessage());

                    if (getExoPlayerCallBack() != null)
                        getExoPlayerCallBack().onPlayerError(error);

                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "playerError", error.getMessage(), error.errorCode);

                    // "Source error" is retried by reloading content. Errors 1 to 3 retry, and the
                    // 4th shows the overlay and resets the count, so the next error starts a new
                    // series.
                    if (error.getMessage().equalsIgnoreCase("Source error")) {
                        errorCount++;
                        if (errorCount < 4) {
                            resumeContent(chName);
                            // The ticker was stopped above, so starting it again here keeps a
                            // single ticker running.
                            incrementTotalLiveWatchDuration(chName);
                        } else {
                            errorCount = 0;

                            if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            } else {
                                showError(context, playerView, chName, "");
                            }
                        }
                    } else {
                        // The listed error codes show the channel's player message with a
                        // "(TYPE_SOURCE)" suffix when one is configured. Other codes show the
                        // default chosen by showError.
                        switch (error.errorCode) {
                            case PlaybackException.ERROR_CODE_UNSPECIFIED:
                                Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                                Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            case PlaybackException.ERROR_CODE_TIMEOUT:
                                Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                                Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                                Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            default:
                                Log.d(TAG, "Some Error with Player " + error.getMessage());
                                showError(context, playerView, chName, "");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs the same first-play setup as the READY branch, without requiring READY and
            // without recording the start position. Whichever runs first sets
            // isLivePlayEventPassed, and the other then skips.
            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                Log.d(TAG, "inside onPositionDiscontinuity and isLivePlaying: " + isLivePlaying);
                try {
                    if (exoPlayer != null) {
                        if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed) {
                            hideLoader();
                            showBufferring = false;
                            Log.d(TAG, "LiveTV Play");
                            isLivePlayEventPassed = true;
                            playerView.setUseController(true);

                            AudioFocusManagerForPip(context);
                            playerView.showController();

                            if (mExoCastIcon != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                    mExoCastIcon.setVisibility(View.VISIBLE);
                                }
                                if (castStateListener != null) mCastContext.removeCastStateListener(castStateListener);
                                castStateListener = new CastStateListener() {
                                    @Override
                                    public void onCastStateChanged(int state) {
                                        // Unlike the READY branch, this listener also hides the
                                        // cast icon when no devices remain.
                                        if (state != CastState.NO_DEVICES_AVAILABLE) {
                                            if (mExoCastIcon == null) return;
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        } else {
                                            if (mExoCastIcon == null) return;
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    }
                                };
                                mCastContext.addCastStateListener(castStateListener);
                            }
                        }
                    } else resumeAfterPreRollFail(context, chName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // SCTE-35 detection on each timeline change. It reads the static player's HLS manifest
            // and finds the first segment that starts after the playhead. The CUE tags of the
            // whole playlist then decide whether a break starts or ends. Only that first segment
            // is judged, because of the return below.
            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
                try {
                    Log.i("isSCTEStared", "" + isSCTEStared);
                    if (!isSCTEStared) return;

                    // Reads the static player field, not the listener's exoPlayer, so this works
                    // on whatever player is current.
                    Object manifest = player.getCurrentManifest();

                    if (manifest != null && getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getEnableMidrollVia().contains("scte35")) {
                        HlsManifest hlsManifest = (HlsManifest) manifest;

                        for (int i = 0; i < hlsManifest.mediaPlaylist.segments.size(); i++) {
                            try {
                                long estimatedTagEventTimeUs = hlsManifest.mediaPlaylist.segments.get(i).relativeStartTimeUs;
                                // The position is in ms and segment starts are in µs, so it is
                                // multiplied by 1000 before comparing.
                                long currentPositionUs = player.getCurrentPosition() * 1000;

                                if (estimatedTagEventTimeUs > currentPositionUs) {
                                    // These checks look at every tag in the playlist, not only the
                                    // tags of segment i.
                                    boolean isCueOut = hlsManifest.mediaPlaylist.tags.toString().contains("CUE-OUT");
                                    boolean isCueIn = hlsManifest.mediaPlaylist.tags.toString().contains("CUE-IN");

                                    Log.i("isCueOut", "" + isCueOut);
                                    Log.i("isCueIn", "" + isCueIn);

                                    if (isCueOut && !isCueIn) {
                                        int cueOutPos = getCueOutPos(hlsManifest.mediaPlaylist);
                                        int cueInPos = getCueInPos(hlsManifest.mediaPlaylist);

                                        Log.i("cueOutPos1", "" + cueOutPos);
                                        Log.i("cueInPos1", "" + cueInPos);

                                        // Starts a break when the segment before the playhead lies
                                        // at or after the CUE-OUT segment, and before the CUE-IN
                                        // segment if any. Example: segments start at 0, 6, 12 and
                                        // 18 s, playhead 13 s, so i is 3; CUE-OUT index 1 (6 s)
                                        // and segment 2 (12 s) ≥ 6 s, with no CUE-IN, start the
                                        // break. When i is 0, i - 1 is out of range, and the catch
                                        // below sends an end marker.
                                        if (hlsManifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs >= hlsManifest.mediaPlaylist.segments.get(cueOutPos).relativeStartTimeUs) {
                                            if (cueInPos <= 0 || hlsManifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs < hlsManifest.mediaPlaylist.segments.get(cueInPos).relativeStartTimeUs) {
                                                if (getExoPlayerCallBack() != null)
                                                    getExoPlayerCallBack().onGettingCUEOUT(true);
                                                // The marker starts a break only if none is running,
                                                // the user has not paused and PiP is off; see
                                                // processResponse.
                                                processResponse("ad_scte", player, chName);
                                            }
                                        }

                                    } else if (!isCueOut && isCueIn) {
                                        // CUE-IN without CUE-OUT ends the break and tells the host
                                        // the cue-out is over.
                                        processResponse("s=ad_e", player, chName);
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onGettingCUEOUT(false);
                                    } else if (isCueIn) {
                                        // Both tags present also end the break.
                                        processResponse("s=ad_e", player, chName);
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onGettingCUEOUT(false);
                                    }
                                    // Only the first segment ahead of the playhead is evaluated
                                    return;
                                } else {
                                    // The playhead is past this segment. During an SCTE break, any
                                    // CUE-IN in the playlist ends it.
                                    if (isSCTEShowing) {
                                        if (hlsManifest.mediaPlaylist.tags.toString().contains("CUE-IN")) {
                                            processResponse("s=ad_e", player, chName);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure while judging a segment sends an end marker, so a
                                // malformed playlist returns to content.
                                processResponse("s=ad_e", player, chName);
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


    private void hideLoader() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    /**
     * Removes the overlay and drops the reference, so showMidrollLoadingMessage builds a new one
     * next time.
     */
    private void hideMidrollLoading() {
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
     * Requires the context to be an Activity. Sticky immersive mode hides the status bar and lets
     * the layout draw under it.
     */
    private void hideSystemUI() {
        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Builds the content player: track selector, a media source factory that hands out adsLoader,
     * renderers, the preroll IMA loader, the media item, a media session, the content listener,
     * controls, a 3-second housekeeping task and the watch-time ticker. When initCalled is set,
     * repeat calls only refresh audio focus. isLivePlaying false marks a rebuild and skips the
     * preroll. dataSourceFactory must already exist, from initPlayerManager.
     */
    private void init(Context context, PlayerView playerView, String channel, boolean isLivePlaying) {
        try {
            ChannelModel channelModel = getAllStreamParameters(channel);
            if (channelModel != null) {
                // The channel is recorded and focus requested even when the guard below returns
                // early.
                channelName = channel;
                AudioFocusManagerForPip(context);
                if (initCalled) {
                    Log.d(TAG + "PD", "returning from initCalled since initCalled is " + initCalled);
                    return;
                }
                playerDuration = 0;
                initCalled = true;
                isPlayedFirstTime = false;
                Log.d(TAG + "PD", "inside init");
                playerInView = true;
                // Returning here leaves initCalled set, so a later init is skipped until a caller
                // clears the flag.
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    Log.d(TAG + "PD", "returning from init since player is not ready.");
                    return;
                }
                builder = new DefaultTrackSelector.ParametersBuilder(context);
                trackSelectorParameters = builder.build();
                trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);
                // The provider returns whatever adsLoader holds when the source is built.
                // prerollAdsListener therefore runs below, before setMediaItem, so the preroll
                // loader is the one handed out.
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                        .setAdsLoaderProvider(configuration -> _lambda$init$17(configuration))
                        .setAdViewProvider(playerView);
                RenderersFactory renderersFactory = Util.buildRenderersFactory(context,
                        ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false));
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "playerLoad", "", 1L);
                // The static player is released before it is replaced, so no earlier instance's
                // player keeps playing.
                if (player != null) player.release();
                player = new SimpleExoPlayer.Builder(/* context= */ context, renderersFactory)
                        .setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();
                playerView.setPlayer(player);
                prerollAdsListener(player, context, channel);
                // The new preroll loader must be bound to the player before the ad-tagged item is
                // prepared.
                adsLoader.setPlayer(player);
                // A host-supplied URL replaces the token URL in the shared config, so it also
                // applies to later reads by other paths.
                if (clientUrl != null && !clientUrl.isEmpty())
                    getAllStreamParameters(channel).setLivetvTokenUrl(clientUrl);
                Log.i("Url Live", getAllStreamParameters(channel).getLivetvTokenUrl());
                Log.i("preRollAdd Live", getAllStreamParameters(channel).getPrerollAdtag());
                Log.i("midRollAdd Live", getAllStreamParameters(channel).getMidrollAdtag().toString());
                audioPlayUrl = getAllStreamParameters(channel).getLivetvTokenUrl();
                // Without a usable preroll ad tag the stream is played without ads
                if ((getAllStreamParameters(channel) != null
                        && getAllStreamParameters(channel).getPrerollAdtag().isEmpty()) || fromAudioToVideo || !isLivePlaying
                        || (disableAds && disablePreroll)) {
                    // The item carries no ad tag when the preroll tag is empty, after returning
                    // from audio, on a rebuild (isLivePlaying false) or when both ad flags are
                    // set; otherwise IMA plays the tag before the live URL.
                    mediaItem = new MediaItem.Builder()
                            .setUri(Uri.parse(getAllStreamParameters(channel).getLivetvTokenUrl())).build();
                } else {
                    mediaItem = new MediaItem.Builder()
                            .setUri(Uri.parse(getAllStreamParameters(channel).getLivetvTokenUrl()))
                            .setAdTagUri(Uri.parse(getAllStreamParameters(channel).getPrerollAdtag())).build();
                }
                player.setMediaItem(mediaItem);
                player.prepare();
                // Autoplay decides whether the prepared item starts at once or waits for the play
                // button.
                if (isAutoPlay) player.setPlayWhenReady(true);
                else player.setPlayWhenReady(false);
                player.addListener(this);
                // A user pause made before the rebuild is applied again.
                if (playerIsPaused) pausePlayer();
                isLivePlayEventPassed = false;
                PlayerManager.this.isLivePlaying = true;
                // Each init opens a new media session connected to the new player. The teardown
                // paths release the previous one.
                mediaSession = new MediaSessionCompat(context, "com.evvolin.livemidroll");
                MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
                mediaSessionConnector.setPlayer(player);
                mediaSession.setActive(true);
                handlePlayerEventListener(context, playerView, player, channel);
                Log.d(TAG, "playerView: " + this.playerView);
                initFullScreenButton(context, playerView, playerView.getOverlayFrameLayout(), player);
                initFullScreenDialog(context);
                // Every 3 seconds: hide a stale loader, refresh audio focus and the audio indicator
                final Handler postHandler = new Handler();
                // Each init starts its own copy of this task. A copy stops rescheduling only once
                // both the player and the audio manager are null.
                postHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A loader still visible while the player is meant to play, online and
                            // not buffering is treated as stale and hidden.
                            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE
                                    && player != null && player.getPlayWhenReady()
                                    && PlayerManager.this.isLivePlaying && isInternetAvailable
                                    && !showBufferring) {
                                hideLoader();
                                showBufferring = false;
                            }
                            if (player != null && player.getPlayWhenReady() && audioManager != null) {
                                AudioFocusManagerForPip(context);
                            }
                            if (audioPlayerManager != null) {
                                // Shows the audio image while the audio player is playing and
                                // hides it otherwise.
                                if (audioPlayerManager.isAudioPlaying()) showGif(context, true);
                                else showGif(context, false);
                            }
                            if (player != null || audioPlayerManager != null) {
                                postHandler.postDelayed(this, 3000);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 3000);
                // Starts counting live watch time as soon as the player is built.
                incrementTotalLiveWatchDuration(channelName);
            }
        } catch (Exception e) {
            Log.e(TAG, "exception from init with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "init", e.getLocalizedMessage(), 1L);
            // The host's onError receives setup failures; without a host callback they are only
            // printed.
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    /**
     * Finds the custom control bar in the PlayerView's layout and wires the play/pause, live,
     * cast, quality, audio/video and fullscreen controls. The views are looked up by library ids,
     * so a controller layout without them throws and the host gets onError.
     */
    private void initFullScreenButton(Context context, PlayerView playerView, FrameLayout overlayFrameLayout,
                                      SimpleExoPlayer player) {
        try {
            Log.d(TAG, "inside initFullScreenButton: " + this.playerView);
            this.playerView = playerView;
            controlView = (RelativeLayout) playerView.findViewById(R.id.custom_controller);
            Log.d(TAG, "inside initFullScreenButton - 1 controlView: " + controlView);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mPlayPauseLayout = controlView.findViewById(R.id.playPause);
            ImageButton playButton = controlView.findViewById(R.id.exo_play);
            ImageButton pauseButton = controlView.findViewById(R.id.exo_pause);
            liveButton = controlView.findViewById(R.id.live_button);
            liveButton.setVisibility(View.VISIBLE);
            // ARGB colour with alpha 0x66, about 40% opaque black, behind the controls.
            controlView.setBackgroundColor(Color.parseColor("#66000000"));
            this.playerView.setControllerHideDuringAds(false);
            this.playerView.setControllerShowTimeoutMs(3000);
            this.playerView.setControllerHideOnTouch(true);
            exoPlayCast = controlView.findViewById(R.id.play_cast);
            exoPlayCast.setVisibility(View.GONE);
            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the player still reports playing (an ad or content): a paused preroll
                    // restarts setup, a paused midroll reloads content, and otherwise content
                    // reloads only when paused. If it is not playing, content is always reloaded
                    // from the live URL, and the ticker and polling restart.
                    if (PlayerManager.player.isPlayingAd() || PlayerManager.player.isPlaying()) {
                        if (playerIsPaused && prerollStarted) {
                            // initPlayerManager stops before the stream-starting half once it has
                            // run, so this refreshes cast and route setup without rebuilding the
                            // player.
                            initPlayerManager(PlayerManager.this.playerView, context, channelName);
                        } else if (playerIsPaused && midrollStarted) {
                            PlayerManager.this.isPause = false;
                            playerIsPaused = false;
                            resumeContent(channelName);
                            isLivePlaying = true;
                            incrementTotalLiveWatchDuration(channelName);
                            if (getAllStreamParameters(channelName) != null
                                    && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted
                                    && !playerIsPaused) {
                                startPollingForMidroll(player, channelName, 15000);
                            }
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1L);
                        } else {
                            if (playerIsPaused) {
                                PlayerManager.this.isPause = false;
                                playerIsPaused = false;
                                resumeContent(channelName);
                                isLivePlaying = true;
                                incrementTotalLiveWatchDuration(channelName);
                                if (getAllStreamParameters(channelName) != null
                                        && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted
                                        && !playerIsPaused) {
                                    startPollingForMidroll(player, channelName, 15000);
                                }
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1L);
                            }
                        }
                    } else {
                        PlayerManager.this.isPause = false;
                        playerIsPaused = false;
                        resumeContent(channelName);
                        isLivePlaying = true;
                        incrementTotalLiveWatchDuration(channelName);
                        if (getAllStreamParameters(channelName) != null
                                && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted
                                && !playerIsPaused) {
                            startPollingForMidroll(player, channelName, 15000);
                        }
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1L);
                    }
                }
            });
            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only content can be paused here; during an ad the tap does nothing. Pausing
                    // stops polling and the watch-time ticker.
                    if (!PlayerManager.player.isPlayingAd() && PlayerManager.player.isPlaying()) {
                        PlayerManager.this.isPause = true;
                        PlayerManager.player.setPlayWhenReady(false);
                        stopPolling();
                        handlerTotalLive.removeCallbacksAndMessages(null);
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "pause", "", 1L);
                    }
                }
            });
            controlView.setElevation(48.0F);
            // The cast button gets the remote-playback selector built in initPlayerManager. With
            // casting off, the field is set to null, so later code treats casting as unavailable.
            if (getAllStreamParameters(channelName) != null
                    && getAllStreamParameters(channelName).getEnableCastPlayer()) {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.VISIBLE);
                mExoCastIcon.setRouteSelector(mSelector);
            } else {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.GONE);
                mExoCastIcon = null;
            }
            mStreamQualityIcon = controlView.findViewById(R.id.stream_quality_icon);
            if (getAllStreamParameters(channelName) != null
                    && getAllStreamParameters(channelName).getEnableSettings()) {
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            } else {
                mStreamQualityIcon.setVisibility(View.GONE);
            }
            mAudioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);
            mVideoPlayerIcon = controlView.findViewById(R.id.video_player_icon);
            TextView exoDuration = controlView.findViewById(R.id.exo_duration);
            DefaultTimeBar exoProgress = controlView.findViewById(R.id.exo_progress);
            TextView exoPosition = controlView.findViewById(R.id.exo_position);
            mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_frameLayout);
            // Tapping the live badge jumps back to the live edge when the player is more than 30 s
            // behind.
            liveButton.setOnClickListener(v -> _lambda$initFullScreenButton$20(player, v));
            // A live stream has no useful duration or seek bar, so these are hidden; the bar is
            // INVISIBLE so it still keeps its space.
            exoDuration.setVisibility(View.GONE);
            exoProgress.setVisibility(View.INVISIBLE);
            exoPosition.setVisibility(View.GONE);
            updateButtonVisibility();
            mStreamQualityIcon.setOnClickListener(v -> _lambda$initFullScreenButton$21(v));
            if (getAllStreamParameters(channelName) != null
                    && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                mAudioPlayerIcon.setVisibility(View.VISIBLE);
            } else {
                mAudioPlayerIcon.setVisibility(View.GONE);
            }
            mAudioPlayerIcon.setOnClickListener(v -> _lambda$initFullScreenButton$22(context, v));
            mVideoPlayerIcon.setOnClickListener(v -> _lambda$initFullScreenButton$23(context, v));
            mFullScreenButton.setOnClickListener(v -> _lambda$initFullScreenButton$24(player, context,
                    overlayFrameLayout, v));
        } catch (Exception e) {
            Log.e(TAG,
                    "Exception in initFullScreenButton with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName,
                    "initFullScreenButton", e.getLocalizedMessage(), 1L);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    private void initFullScreenDialog(Context context) {
        Log.d(TAG, "inside initFullScreenDialog");
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP));
    }


    /**
     * Entry point for video. Every call applies host overrides to the shared channel config,
     * starts a service, replaces the cast player and starts route discovery and ad SDK setup. The
     * first call after config has loaded then sets ad policy by network type, creates the data
     * source factory, preloads an interstitial and starts the stream through the token API or the
     * plain URL. An unknown channel shows a toast.
     */
    private void initPlayerManager(PlayerView playerView, Context context, String channelName) {

        Log.i("channelName", channelName);
        try {
            if (getAllStreamParameters(channelName) != null && context != null && playerView != null) {

                this.playerView.setControllerHideDuringAds(false);
                this.playerView.setControllerShowTimeoutMs(1000);
                this.playerView.setControllerHideOnTouch(true);
                isVideoPlaying = true;
                isInternetAvailable = true;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                logPrint();

                // The overrides write into the shared channel config, so they persist for later
                // managers of the same channel.
                if (clientPreRollAdd != null) {
                    getAllStreamParameters(channelName).setPrerollAdtag(clientPreRollAdd);
                }
                if (clientMidRollAdd != null) {
                    getAllStreamParameters(channelName).setMidrollAdtag(clientMidRollAdd);
                    // The break length equals the number of client tags. Example: three tags mean
                    // a break plays up to three ads in order before playNext resumes content.
                    getAllStreamParameters(channelName).setMaxMidrollAds((clientMidRollAdd.size()));
                    getAllStreamParameters(channelName).setIsVmap(false);
                    getAllStreamParameters(channelName).setVmapAdtag("");

                }
                // The per-kind switches are applied first; the client-wide switch below disables
                // both kinds.
                if (isDisablePreRollAds) {
                    getAllStreamParameters(channelName).setPrerollAdtag("");

                }
                if (isDisableMidRollAds) {
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
                }
                if (isDisableAdsFromClient) {
                    getAllStreamParameters(channelName).setPrerollAdtag("");
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
                }

                try {
                    this.context.startService(new Intent(this.context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The static cast player of the VOD screen is released first, so a single cast
                // player is left in use.
                if (VODPlayerManager.vodCastPlayer != null) {
                    VODPlayerManager.vodCastPlayer.release();
                }
                releaseCastingPlayer();
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);

                mCastContext = CastContext.getSharedInstance(this.context);

                // A new cast player is created on each call, so this instance receives the session
                // callbacks.
                castPlayer = new CastPlayer(mCastContext);
                castPlayer.addListener(this);
                castPlayer.setSessionAvailabilityListener(this);
                mediaRouter = MediaRouter.getInstance(this.context);
                mSelector =
                        new MediaRouteSelector.Builder()
                                .addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                                .build();

                mediaItemConverter = new DefaultMediaItemConverter();

                Log.d(TAG, "isConfigReadingCompleted: " + EvvolinConstants.isConfigReadingCompleted);
                autoPlayOnInternetConnection();
                // Registering MediaRouter callback
                mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);

                MobileAds.initialize(context);

                // Everything above runs on each call; only the stream-starting part below is
                // guarded.
                if (initPlayerManagerCalled) {
                    Log.d(TAG + "PD", "returning from initPlayerManager since initPlayerManagerCalled is true");
                    return;
                }
                // Without config, this asks for it and returns without setting the guard, so a
                // later call can continue.
                if (!EvvolinConstants.isConfigReadingCompleted) {

                    EvvolinStatusInit.readConfig(context, this.channelName);
                    return;
                }

                initPlayerManagerCalled = true;

                // Runs before the player is built, so a 2G or 3G connection already blocks ads for
                // this playback.
                stopAdsWhenSlowNetwork(channelName);

                // The user agent names the library and the host app's package.
                dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));
                // The interstitial is preloaded only when it is enabled and has a non-empty ad
                // unit id; release shows it later.
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvInterstitialBack() && getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
                // Token channels get their URL from the API first. Other channels copy the base
                // URL into the token-URL field that init and the resume paths read.
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, channelName, true, false);
                } else {
                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                    init(context, playerView, channelName, true);
                }
            } else {
                // Reached for an unknown channel or a null context or view.
                hideLoader();
                Toast.makeText(context, "Channel issue -> Please check channelName", Toast.LENGTH_LONG).show();
            }

        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "initPlayerManager", ex.getLocalizedMessage(), 1L);
            ex.printStackTrace();
        }
    }


    /**
     * Treats the stream as live within 30 s of its duration, after truncating both values to whole
     * seconds. Example: duration 125,900 ms and position 95,100 ms give 125 - 95 = 30, which is
     * live; position 94,999 ms gives 31, which is not.
     */
    private boolean isPlayerLive(SimpleExoPlayer player) {
        return (player.getDuration() / 1000) - (player.getCurrentPosition() / 1000) <= 30;
    }

    /**
     * Runs when config finishes loading after a reconnect. For a video channel that is not a
     * WebView channel, it tears down playback and reruns initPlayerManager unless the player was
     * released. In audio mode it only hides the cast icon.
     */
    private void _lambda$autoPlayOnInternetConnection$18() {
        Log.d(TAG + "PD", "call initPlayerManager -> EvvolinNetworkManager");
        if (isVideoPlaying && !getAllStreamParameters(channelName).getEnableWebView()) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }
            releaseInternally();
            // Cleared so that initPlayerManager runs its stream-starting half again.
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
    }

    /**
     * Handles connectivity changes. On connect after a loss, it loads config if needed, or else
     * releases and rebuilds playback through the token fetch or init with isLivePlaying false, so
     * no preroll plays. On loss, it releases the player and shows the network error message. Any
     * connect event hides the error overlay.
     */
    private void _lambda$autoPlayOnInternetConnection$19(int networkType, boolean isConnected, boolean networkFlag) {
        try {
            if (context != null && playerView != null) {
                if (isConnected) {
                    if (dynamicTextView != null) {
                        dynamicTextView.setVisibility(View.GONE);
                    }
                    if (!isInternetAvailable) {
                        isInternetAvailable = true;
                        if (!EvvolinConstants.isConfigReadingCompleted) {
                            EvvolinStatusInit.readConfig(context, channelName);
                            EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$autoPlayOnInternetConnection$18());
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
                                    initCalled = false;
                                    if (getAllStreamParameters(channelName) != null
                                            && !EvvolinConstants.isPlayerReleased) {
                                        if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                            // isAutoPlay false reaches init as isLivePlaying
                                            // false, which skips the preroll on this rebuild.
                                            getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                                        } else {
                                            getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                            init(context, playerView, channelName, false);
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
                    isInternetAvailable = false;
                    // The player is released on loss, so recovery always rebuilds it from the live
                    // URL.
                    releaseInternally();
                    showError(context, playerView, channelName, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void _lambda$doHttpCallToPollingUrl$27(SimpleExoPlayer player, String channel, String response) {
        // The polling body is passed on as is; processResponse trims it and compares it with the
        // markers.
        processResponse(response, player, channel);
    }

    private static void _lambda$doHttpCallToPollingUrl$28(VolleyError error) {
        // Only logged. The poll loop keeps running and tries again 3 s later.
        Log.e(TAG, "Error while reading Polling API url.");
    }

    /**
     * Stores the stream URL according to the channel's token key. "hls" takes the response's hls
     * field as the whole URL. "video_token" appends the response token directly to the base URL,
     * with no separator. Any other key uses the base URL unchanged. Then it resumes content or
     * runs init.
     */
    private void _lambda$getLiveTvUrlUsingToken$15(String channel, boolean resumeAfterPreRoll, Context context, PlayerView view,
            boolean initFlag, String response) {
        try {
            if (getAllStreamParameters(channel) != null) {
                ChannelModel streamParameters;
                String tokenUrl;
                if (getAllStreamParameters(channel).getTokenKey().equalsIgnoreCase("hls")) {
                    streamParameters = getAllStreamParameters(channel);
                    tokenUrl = new Gson().fromJson(response, TokenAuthApiModel.class).getHls();
                    streamParameters.setLivetvTokenUrl(tokenUrl);
                } else if (!getAllStreamParameters(channel).getTokenKey().equalsIgnoreCase("video_token")) {
                    getAllStreamParameters(channel).setLivetvTokenUrl(getAllStreamParameters(channel).getLivetvUrl());
                } else {
                    streamParameters = getAllStreamParameters(channel);
                    tokenUrl = getAllStreamParameters(channel).getLivetvUrl()
                            + new Gson().fromJson(response, TokenAuthApiModel.class).getVideoToken();
                    streamParameters.setLivetvTokenUrl(tokenUrl);
                }
                if (resumeAfterPreRoll) {
                    resumeAfterPreRollFail(context, channel);
                } else {
                    init(context, view, channel, initFlag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void _lambda$getLiveTvUrlUsingToken$16(Context context, PlayerView view, String channel, VolleyError error) {
        // A failed token call shows the overlay. Tapping it retries through onErrorRetryClick.
        showError(context, view, channel, "Error while loading LiveTV");
        Log.e(TAG, "Error while getting LiveTv url.");
    }

    private AdsLoader _lambda$init$17(MediaItem.AdsConfiguration adsConfiguration) {
        return adsLoader;
    }

    private void _lambda$initFullScreenButton$20(SimpleExoPlayer player, View view) {
        // Seeking to the default position moves a live stream to its live edge, so the badge turns
        // red at once.
        if (player != null && !isPlayerLive(player)) {
            player.seekToDefaultPosition();
            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
            liveButton.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    private void _lambda$initFullScreenButton$21(View view) {
        setVideoQualitySelector();
    }

    private void _lambda$initFullScreenButton$22(Context context, View view) {
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "videoToAudioPlay", "", 1L);
        playAudioFromVideo(context, false);
    }

    private void _lambda$initFullScreenButton$23(Context context, View view) {
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "audioToVideoPlay", "", 1L);
        playVideoFromAudio(context);
    }

    private void _lambda$initFullScreenButton$24(SimpleExoPlayer player, Context context, FrameLayout layout, View view) {
        // Opening fullscreen needs a player; closing works without one.
        if (!mExoPlayerFullscreen) {
            if (player != null) {
                openFullscreenDialog(context, layout);
            }
        } else {
            closeFullScreenMode(context, playerView, layout);
        }
    }

    /**
     * Load-listener body: once config has loaded, it makes the same WebView-or-player choice as a
     * constructor. The numbered variants below are identical.
     */
    private void _lambda$new$0() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$1() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$10() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$11() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$12() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$13() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$14() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$2() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$3() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$4() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$5() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$6() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void _lambda$new$7() {
        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void startPlaybackOnLoad() {

        // Start playback once the load listener has fired.

        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void startPlaybackOnLoadRetry() {

        // Start playback once the load listener has fired.

        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    /**
     * Click handler used by onCastSessionAvailable. The one-element array lets a lambda set a flag
     * that the enclosing method holds.
     */
    private static void markFlagTrue(boolean[] flag, View v) {
        flag[0] = true;
    }

    /**
     * Shows the cast icon unless the cast player is idle.
     *
     * @param playbackState An integer denoting the playback state of CastPlayer,
     *                      could be IDLE, BUFFERING, ENDED, READY etc.
     */
    private void updateCastIconVisibility(int playbackState) {
        // It only shows the icon; hiding happens in other places.
        if (playbackState != Player.STATE_IDLE && mExoCastIcon != null) {
            mExoCastIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * <p>Shows the pause icon and starts playback on the cast player</p>
     *
     * @param view A {@link android.view.View} object
     */
    private void showPauseCastButton(View view) {

        exoPauseCast.setVisibility(View.VISIBLE);
        exoPlayCast.setVisibility(View.GONE);
        // Starts playback on the receiver and shows the pause icon in place of play.
        castPlayer.setPlayWhenReady(true);

    }

    /**
     * <p>Shows the play icon and pauses playback on the cast player</p>
     *
     * @param view A {@link android.view.View} object
     */
    private void showPlayCastButton(View view) {

        exoPauseCast.setVisibility(View.GONE);
        exoPlayCast.setVisibility(View.VISIBLE);
        // Pauses playback on the receiver and shows the play icon.
        castPlayer.setPlayWhenReady(false);

    }

    /**
     * <p>Show controller UI</p>
     *
     * @param view A {@link android.view.View} object
     */
    private void showControllerOnCast(View view) {
        playerView.showController();
    }

    private void onMidrollAdError(String channelName, SimpleExoPlayer finalPlayer, AdErrorEvent error) {
        isMidRolAdClicked = false;
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1L);
        //on error of midAdd we just play the next addTag stream or the content stream
        Log.d(TAG, "Midroll Ad Error Event: " + error.getError().getErrorCode());
        // The failed tag still counts toward the break total in playNext, so a break of failing
        // tags ends after the maximum is reached.
        playNext(finalPlayer, channelName);
    }

    /**
     * Drives a midroll break from IMA events: loader on ad start, overlays and host callbacks,
     * analytics, pausing on clicks and errors, and playNext once an ad item's ads have all
     * finished.
     */
    private void onMidrollAdEvent(SimpleExoPlayer finalPlayer, String channelName, AdEvent adEvent) {
        // Progress events come many times a second, so they are not logged.
        if (!adEvent.getType().toString().contains("AD_PROGRESS"))
            Log.d(TAG, "Midroll AdEvent: " + adEvent.getType().toString());
        switch (adEvent.getType()) {
            case CONTENT_PAUSE_REQUESTED:
                // AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED is fired immediately before a video ad plays.
                //Show the progress bar when we are going to play next ad....
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                break;

            case LOG:
                // In the IMA SDK a LOG event carries ad error data. The player is paused and the
                // break moves on as if the ad had ended.
                stopPlayer(finalPlayer);
                Log.d(TAG, "Midroll log error msg:" + adEvent.getAdData().toString());
                playNext(finalPlayer, channelName);
                break;

            case STARTED:
                try {
                    Log.d(TAG, "MIDROLL ADSTARTED");
                    hideMidrollLoading();
                    playerInView = true;
                    showBufferring = false;
                    hideLoader();
                    // The loading overlay is removed only when a loading message is configured.
                    if (getAllStreamParameters(channelName) != null && !(getAllStreamParameters(channelName).getMidrollLoadingMessage().isEmpty()))
                        playerView.removeView(midrollLoadingTextView);
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onMidRollAdStarted(adEvent.getAd());
                    }

                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case COMPLETED:
                try {
                    // After a click had stopped the ticker, finishing the ad starts it again.
                    if (isMidRolAdClicked) {
                        isMidRolAdClicked = false;
                        incrementTotalLiveWatchDuration(channelName);
                    }

                    // For tag lists the player is paused and the loading message shown until
                    // ALL_ADS_COMPLETED makes playNext load the next tag. VMAP breaks only hide
                    // the loader.
                    if (!getAllStreamParameters(channelName).getIsVmap())
                        stopPlayer(finalPlayer);
                    if (null != progressBar && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                        hideLoader();
                        showBufferring = false;
                    }
                    if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                        showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1L);
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onMidRollAdCompleted();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case PAUSED:
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1L);
                break;

            case RESUMED:
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1L);
                break;

            case SKIPPED:
                try {
                    // Same pause as on completion for tag lists, so the next tag starts from a
                    // paused player.
                    if (!getAllStreamParameters(channelName).getIsVmap())
                        stopPlayer(finalPlayer);
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onMidRollAdSkipped();
                    }
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CLICKED:
                try {
                    isMidRolAdClicked = true;
                    // A click opens the ad outside the player, so watch time stops, playback
                    // pauses and PiP is blocked until resumePlayer clears disablePip.
                    handlerTotalLive.removeCallbacksAndMessages(null);
                    Log.d(TAG, "CLICKED");
                    if (finalPlayer != null) {
                        finalPlayer.setPlayWhenReady(false);
                    }

                    disablePip = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case CONTENT_RESUME_REQUESTED:
                // AdEvent.AdEventType.CONTENT_RESUME_REQUESTED is fired when the ad is completed
                // and you should start playing your content.
                Log.d(TAG, "After midroll CONTENT_RESUME_REQUESTED");
                break;

            case ALL_ADS_COMPLETED:
                try {
                    // Once an ad item has no ads left, playNext decides between the next tag and
                    // content.
                    playNext(finalPlayer, channelName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Any preroll error falls back to plain content through resumeAfterPreRollFail.
     */
    private void onPrerollAdError(String channelName, Context context, AdErrorEvent error) {
        prerollStarted = false;
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1L);
        //on error of preroll we just play the content
        try {
            Log.e(TAG, "Pre-roll Ad Error Event:" + error.getError().getMessage());
            resumeAfterPreRollFail(context, channelName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Tracks the preroll: the prerollStarted flag, host callbacks, analytics, loader and pause
     * handling. On CONTENT_RESUME_REQUESTED it records how long the preroll took.
     */
    private void onPrerollAdEvent(String channelName, SimpleExoPlayer finalPlayer, AdEvent adEvent) {
        try {
            if (adEvent.getType() == AdEvent.AdEventType.AD_PROGRESS) {
                return;
            }

            switch (adEvent.getType()) {

                case LOG:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1L);
                    // The preroll loader is released when IMA reports a log error.
                    if (adsLoader != null) {
                        adsLoader.release();
                    }
                    break;
                case PAUSED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1L);
                    break;

                case RESUMED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1L);
                    break;

                case SKIPPED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1L);
                    prerollStarted = false;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdSkipped();
                    }

                    break;
                case COMPLETED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1L);
                    prerollStarted = false;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdCompleted();
                    }
                    break;

                case STARTED:
                    prerollStarted = true;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdStarted(adEvent.getAd());
                    }
                    // Reset at ad start; it is filled in when IMA hands back to content.
                    preRollDuration = 0;
                    Log.d(TAG, "PREROLL ADSTARTED");
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1L);
                    break;

                case ALL_ADS_COMPLETED:
                    prerollStarted = false;
                    showBufferring = false;
                    break;

                case LOADED:
                    if (null != progressBar) {
                        hideLoader();
                        showBufferring = false;
                    }
                    break;

                case TAPPED:
                    if (finalPlayer != null && !finalPlayer.getPlayWhenReady())
                        finalPlayer.setPlayWhenReady(true);
                    break;
                case CONTENT_RESUME_REQUESTED:
                    // Content is about to play, so the first-play setup must run again. The time
                    // played so far is stored so that watch time can exclude the preroll.
                    isLivePlayEventPassed = false;

                    prerollStarted = false;
                    if (finalPlayer != null) {
                        preRollDuration = getPlayerPlayedDuration(finalPlayer);
                    }
                    if (null != progressBar) {
                        progressBar.setVisibility(View.VISIBLE);
                        showBufferring = true;
                    }
                    break;
                case CLICKED:
                    if (finalPlayer != null) {
                        finalPlayer.setPlayWhenReady(false);
                    }
                    // Same click handling as midrolls: pause and block PiP until resumePlayer.
                    disablePip = true;
                    break;

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private AdsLoader provideAdsLoaderForResume(MediaItem.AdsConfiguration adsConfiguration) {
        // Both providers return the current adsLoader, which decides what ad source factories
        // built after a preroll failure or a midroll will use.
        return adsLoader;
    }

    private AdsLoader provideAdsLoaderForContent(MediaItem.AdsConfiguration adsConfiguration) {
        return adsLoader;
    }

    private void onTrackDialogDismiss(DialogInterface dialogInterface) {
        isShowingTrackSelectionDialog = false;
    }


    /**
     * Tap on the error overlay. When online, it hides the overlay, shows the loader, releases, and
     * then restarts through the token API (which then calls resumeAfterPreRollFail) or through
     * resumeContent; WebView channels are only released. When offline, it shows a toast.
     */
    private void onErrorRetryClick(String channelName, Context context, PlayerView playerView, View v) {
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
                    if (!getAllStreamParameters(channelName).getEnableWebView()) {
                        if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                            getLiveTvUrlUsingToken(context, playerView, channelName, false, true);
                        } else {
                            resumeContent(this.channelName);
                        }
                    }
                }
            } else {
                Toast.makeText(context, "Check Network Connection!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logPrint() {
        // Logs the host's overrides and switches once per initPlayerManager call, to help compare
        // configured and supplied settings.
        Log.i("Client Url Live", clientUrl);
        if (clientPreRollAdd != null)
            Log.i("Client preRollAdd Live", clientPreRollAdd);
        if (clientMidRollAdd != null)
            Log.i("Client midRollAdd Live", clientMidRollAdd.toString());
        Log.i("ImplementationDate Live", EvvolinConstants.sdkImplementationDate);
        Log.i("Client disable add Live", "" + isDisableAdsFromClient);
        Log.i("Client Auto Play Live", "" + isAutoPlay);
    }

    /**
     * Switches to audio only. It stops video, shows the audio image and label, leaves fullscreen
     * and swaps the icons. resetOnCasting then releases the video player and any old audio player
     * before a new audio player starts on audioPlayUrl.
     */
    private void playAudioFromVideo(Context context, boolean isAutoPlay) {
        Log.d(TAG, "inside playAudioFromVideo");
        //if buffering as we are changing from video to audio then stop the progress bar when playing mode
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
        // Leaving fullscreen first keeps the portrait layout the audio overlays were sized for.
        closeFullScreenMode(this.context, playerView, playerView.getOverlayFrameLayout());
        liveButton.setVisibility(View.GONE);
        mVideoPlayerIcon.setVisibility(View.VISIBLE);
        mAudioPlayerIcon.setVisibility(View.GONE);
        if (mExoCastIcon != null) {
            mExoCastIcon.setVisibility(View.GONE);
        }
        if (mStreamQualityIcon != null) {
            mStreamQualityIcon.setVisibility(View.GONE);
        }

        //just before starting audio reset the streaming on casting device
        resetOnCasting();
        isVideoPlaying = false;
        isAudioPlayingManually = true;
        audioPlayerManager = new EvvolinAudioPlayerManager(context, playerView, channelName, isAutoPlay, audioPlayUrl);
    }

    /**
     * Plays the next midroll. preFetchMidroll builds a new IMA loader and an item that pairs the
     * live URL with a tag. For tag lists, an empty tag at midAdIndex shows the resuming message
     * and goes back to content. Without a prepared item or player, it only clears the overlay.
     */
    private void playMidroll(SimpleExoPlayer finalPlayer, String channelName) {
        Log.d(TAG, "inside playMidroll");
        try {
            preFetchMidroll(finalPlayer, channelName);
            if ((getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap() && getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex).isEmpty()))
                // if midroll tag is empty we play directly the content
            {
                if (getAllStreamParameters(channelName) != null)
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());

                resumeContent(channelName);
            } else if (playerView != null && mediaItemMidRollAds != null && finalPlayer != null) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                // The ad item replaces content on the same player, so IMA plays the tag's ads
                // before the live URL continues.
                playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                playerView.setControllerHideDuringAds(false);
                playerView.setControllerShowTimeoutMs(2000);
                playerView.setControllerHideOnTouch(true);
                finalPlayer.setMediaItem(mediaItemMidRollAds);
                finalPlayer.prepare();
                finalPlayer.setPlayWhenReady(true);
            } else {
                hideMidrollLoading();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Midroll Handler Methods */

    private void playNext(SimpleExoPlayer exoPlayer, String channelName) {
        // Runs after each midroll ad item ends or fails, and counts it. VMAP or unknown channels
        // drop the loader and the ad break and attach the content listener again. Tag lists play
        // the next tag while the count is below the maximum; at the maximum they show the resuming
        // message and drop the loader. Example: maximum 2, the first item gives count 1 and plays
        // the next, and the second gives 2 and resumes. Both finishing paths then call
        // resumeContent.
        try {
            noOfAds++;
            if (getAllStreamParameters(channelName) == null || getAllStreamParameters(channelName).getIsVmap()) {
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
                if (imaAdsManager != null) {
                    imaAdsManager.discardAdBreak();
                }
                hideMidrollLoading();
                if (exoPlayer != null) {
                    isLivePlayEventPassed = Boolean.FALSE;
                    handlePlayerEventListener(context, playerView, exoPlayer, channelName);
                }
            } else if(noOfAds<getAllStreamParameters(channelName).getMaxMidrollAds()){
                playMidroll(exoPlayer, channelName);
                return;
            }else{
                showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
            }
            resumeContent(channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns from audio. resetOnCasting releases the audio player, fromAudioToVideo makes init
     * skip the preroll, and clearing initPlayerManagerCalled lets initPlayerManager rebuild the
     * stream. The audio overlays are then removed and the controls restored.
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
        isAudioPlayingManually = false;
        initPlayerManager(playerView, context, channelName);
        hideLoader();
        showBufferring = false;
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
        if (mStreamQualityIcon != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings())
            mStreamQualityIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the ad URL: the VMAP tag for VMAP channels, otherwise the list tag at midAdIndex,
     * advancing the index cyclically. Example: three tags at index 2 use tag 2, and the index
     * becomes (2 + 1) % 3 = 0. It then replaces adsLoader with a midroll loader bound to the
     * player and builds the item that pairs the live URL with that tag.
     */
    private void preFetchMidroll(SimpleExoPlayer exoPlayer, String channelName) {
        Log.d(TAG, "inside preFetchMidroll");
        String adsResponse = "";
        try {
            if(context!=null) {
                if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()){
                    adsResponse = getAllStreamParameters(channelName).getVmapAdtag();
                } else if (getAllStreamParameters(channelName) != null){
                    adsResponse = getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex);
                    midAdIndex = (midAdIndex + 1) % getAllStreamParameters(channelName).getMidrollAdtag().size();
                }
                // The old loader is released before the replacement, which the media source
                // factory's provider then returns.
                if (adsLoader != null) {
                    adsLoader.release();
                }
                adsLoader = new ImaAdsLoader.Builder(context)
                        .setAdErrorListener(adErrorEvent -> onMidrollAdError(channelName, exoPlayer, adErrorEvent))
                        .setAdEventListener(adEvent -> onMidrollAdEvent(exoPlayer, channelName, adEvent))
                        .build();
                adsLoader.setPlayer(exoPlayer);
                playerView.setPlayer(exoPlayer);
                // Kept in step with the URL the ad item resumes to, so audio mode uses the same
                // stream.
                audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();

                mediaItemMidRollAds =
                        new MediaItem.Builder()
                                .setUri(getAllStreamParameters(channelName).getLivetvTokenUrl())
                                .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(adsResponse)).build())
                                .build();
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "preFetchMidroll", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Creates the preroll IMA loader with a 50 s preload timeout. init must call it before
     * building the media item, because the source factory's provider hands out adsLoader.
     */
    private void prerollAdsListener(SimpleExoPlayer exoPlayer, Context context, String clName) {
        try {
            prerollStarted = false;
            Log.d(TAG, "inside prerollAdsListener");
            adsLoader = new ImaAdsLoader.Builder(context)
                    .setAdPreloadTimeoutMs(50000)
                    .setAdErrorListener(adErrorEvent -> onPrerollAdError(clName, context, adErrorEvent))
                    .setAdEventListener(adEvent -> onPrerollAdEvent(clName, exoPlayer, adEvent))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Start Midroll server side ad insertion methods */

    private void processResponse(String response, SimpleExoPlayer exoPlayer, String clName) {
        // Switch for midroll signals: "s=ad_s" (polling), "ad_scte" and "ad_id3" start a break,
        // and "s=ad_e" ends it. A start that matches the channel's mode begins a break when none
        // is running, the user has not paused and PiP is off. An end marker, when not paused,
        // clears the flags and returns to content if the break is still running. Any other input
        // returns with no change.
        Log.i("processResponse", "" + response);
        Log.i("getEnableMidRollVia", "" + getAllStreamParameters(clName).getEnableMidrollVia());
        // Markers are trimmed first, so a body of "s=ad_s" followed by a newline still matches.
        if (!midrollStarted && getAllStreamParameters(clName).getEnableMidrollVia().contains("polling") && response.trim().equals("s=ad_s") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
        } else if (!midrollStarted && getAllStreamParameters(clName).getEnableMidrollVia().contains("scte35") && response.trim().equals("ad_scte") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isSCTEShowing = true;
        } else if (!midrollStarted && getAllStreamParameters(clName).getEnableMidrollVia().contains("id3") && response.trim().equals("ad_id3") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
        } else {
            // An end marker while content already plays only clears the flags.
            if (response.trim().equals("s=ad_e") && !isPause) {
                midrollStarted = false;
                isSCTEShowing = false;

                if (!isLivePlaying) {
                    exoPlayer.pause();
                    exoPlayer.setPlayWhenReady(false);
                    if(getAllStreamParameters(clName)!=null) {
                        showMidrollLoadingMessage(playerView, context, getAllStreamParameters(clName).getMidrollResumingMessage());
                        // Setting the count to the maximum makes a pending playNext resume content
                        // rather than load another tag.
                        noOfAds=getAllStreamParameters(clName).getMaxMidrollAds();
                    }
                    if (adsLoader != null) {
                        adsLoader.release();
                        adsLoader = null;
                    }

                    Log.d(TAG, "Resuming content");
                    hideMidrollLoading();
                    isLivePlaying = true;
                    exoPlayer.play();
                    exoPlayer.setPlayWhenReady(true);
                    // VMAP breaks discard the ad break and attach the content listener again; tag
                    // lists rebuild the content item through resumeContent.
                    if(getAllStreamParameters(clName)!=null && getAllStreamParameters(clName).getIsVmap()) {
                        if (imaAdsManager != null) {
                            imaAdsManager.discardAdBreak();
                        }
                        isLivePlayEventPassed = Boolean.FALSE;
                        handlePlayerEventListener(context, playerView, exoPlayer, clName);
                    }else{
                        resumeContent(clName);
                        isLivePlaying = true;
                    }
                }
            }
            return;
        }
        // A midroll signal was received: start the ad break from the first ad tag
        isLivePlaying = false;
        // Each break starts from the first tag with an empty count, then stops the content and
        // plays.
        midAdIndex = 0;
        noOfAds = 0;
        startMidroll(exoPlayer, clName);
    }

    /**
     * Do all cleanup code of player before destroying as no on casting
     */
    private void releaseCastingPlayer() {
        // Drops route callbacks, releases the cast player, ends the session and stops the receiver
        // app, then clears both fields. Nothing happens when no cast player exists, and the cast
        // context is then left set.
        try {
            if (castPlayer != null) {
                if (mediaRouter != null)
                    mediaRouter.removeCallback(mediaRouterCallback);
                castPlayer.release();
                // Stop receiver app
                if (mCastContext != null)
                    mCastContext.getSessionManager().endCurrentSession(true);
                castPlayer = null;
                mCastContext = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Cleanup all resources (Player, Ads, AudioManager, MediaSession etc) internally to manage for next retention
     */
    private void releaseInternally() {
        // Releases the device player and the ad, session and audio resources, but keeps context,
        // views and config for a rebuild. It does not set the released flag, so the reconnect and
        // retry paths can rebuild afterwards.
        try {
            Log.d(TAG, "inside releaseInternally");
            stopPolling();
            playerInView = false;
            // Cleared so that the next init builds a new player rather than returning early.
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
                // The focus manager reference is dropped; AudioFocusManagerForPip fetches it again
                // on the next request.
                audioManager = null;
            }
            hideMidrollLoading();
            if (midrollStarted) {
                if (adsLoader != null) {
                    adsLoader.release();
                    midrollStarted = false;
                }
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
     * DataSourceFactory for default media source factory
     */
    private void resetDataSourceFactory() {
        // Creates the factory only when it is missing, so the resume paths can build a player even
        // if initPlayerManager's setup never ran.
        try {
            if (context != null && dataSourceFactory == null) {
                dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cleanup all resources (Player, Ads, AudioManager, MediaSession etc) to handle on casting
     */
    private void resetOnCasting() {
        // Same teardown as releaseInternally, except the player is stopped before release. It runs
        // before casting, audio mode, returning to video and channel switches.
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
            if (midrollStarted) {
                if (adsLoader != null) {
                    adsLoader.release();
                    midrollStarted = false;
                }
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
     * default track selector
     */
    private void resetTrackSelector() {
        // A new selector with default parameters, so a quality chosen in the dialog does not carry
        // over to a rebuilt player.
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
     * @param context  Player activity context
     * @param clName   channel name for preroll
     */
    private void resumeAfterPreRollFail(Context context, String clName) {
        // Plays content without ads after a preroll error or a token refresh. It builds a plain
        // player if none exists, loads the live URL, starts midroll polling, clears the first-play
        // flag, attaches the content listener again and pauses again if the user had paused. After
        // release, or for an unknown channel, only the overlays change.
        Log.d(TAG, "inside resumeAfterPreRollFail");
        try {
            if (progressBar != null) {
                Log.d(TAG, "inside resumeAfterPreRollFail progressBar");
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }

            if (getAllStreamParameters(clName) != null && !EvvolinConstants.isPlayerReleased && context != null) {
                prerollStarted = false;
                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();
                    DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(this::provideAdsLoaderForResume)
                            .setAdViewProvider(playerView);
                    if (player != null)
                        player.release();
                    // Built with default renderers, unlike init, and its source factory hands out
                    // the current adsLoader.
                    player = new SimpleExoPlayer.Builder(context)
                            .setMediaSourceFactory(defaultMediaSourceFactory)
                            .setTrackSelector(trackSelector).build();
                    resetDataSourceFactory();
                    playerView.setPlayer(player);
                }
                audioPlayUrl = getAllStreamParameters(clName).getLivetvTokenUrl();
                MediaItem mediaItem =
                        new MediaItem.Builder()
                                .setUri(Uri.parse(getAllStreamParameters(clName).getLivetvTokenUrl()))
                                .build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                player.setPlayWhenReady(true);
                playerDuration = 0;
                // Unlike resumeContent, this path starts midroll polling itself.
                if (!getAllStreamParameters(clName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                    startPollingForMidroll(player, clName, 15000);
                }
                isLivePlaying = true;
                isLivePlayEventPassed = Boolean.FALSE;
                handlePlayerEventListener(context, playerView, player, clName);
                // A user pause survives the rebuild.
                if (playerIsPaused)
                    pausePlayer();
            }
            hideMidrollLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param clName   channel name for preroll
     */
    private void resumeContent(String clName) {
        // Reloads the live URL without an ad tag, on the current player or a new plain one. It
        // runs after midrolls, errors and play taps. It hides the loader at once and does not
        // start polling; callers start polling where they need it.
        Log.i(TAG, "inside resumeContent");

        try {
            if (getAllStreamParameters(clName) != null && !EvvolinConstants.isPlayerReleased && context != null) {

                prerollStarted = false;
                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();
                    DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(this::provideAdsLoaderForContent)
                            .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = new SimpleExoPlayer.Builder(context).setMediaSourceFactory(defaultMediaSourceFactory)
                            .setTrackSelector(trackSelector).build();
                    playerView.setPlayer(player);
                }
                Log.d(TAG, "inside resumeContent");
                audioPlayUrl = getAllStreamParameters(clName).getLivetvTokenUrl();

                MediaItem mediaItem =
                        new MediaItem.Builder()
                                .setUri(Uri.parse(getAllStreamParameters(clName).getLivetvTokenUrl()))
                                .build();
                try {
                    // setMediaItem and prepare replace whatever was loaded, an ad item included,
                    // so content restarts at the live edge.
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                playerView.setPlayer(player);
                playerView.setControllerAutoShow(true);
                playerView.setControllerHideDuringAds(false);
                playerView.setControllerHideOnTouch(true);
                playerDuration = 0;
                playerView.setUseController(true);
                playerView.showController();
                player.setPlayWhenReady(true);
                isLivePlaying = true;
                // Cleared so that the first-play setup, with its start position and cast wiring,
                // runs again for the new item.
                isLivePlayEventPassed = Boolean.FALSE;
                handlePlayerEventListener(context, playerView, player, clName);
                hideLoader();
                showBufferring = false;
                if (playerIsPaused)
                    pausePlayer();
            }
            hideMidrollLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Start Lifecycle activity Methods */

    /**
     * Pause player
     *
     * @param player exo player
     */
    private void resumePlayer(ExoPlayer player) {
        // Pauses the view and the shared static player and turns playWhenReady off.
        if (playerView != null)
            playerView.onPause();
        BasePlayer currentPlayer = PlayerManager.player;
        if (currentPlayer != null) {
            currentPlayer.pause();
            PlayerManager.player.setPlayWhenReady(false);
        }
    }

    /**
     * Adds a "Live Audio" label once and reuses it afterwards. Its bottom margin depends on the
     * control bar's height at that moment.
     */
    private void setDynamicAudioTextView(Context play_activity) {
        try {
            if (dynamicAudioTextView == null) {
                dynamicAudioTextView = new TextView(play_activity);
                ViewGroup.MarginLayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dynamicAudioTextView.setLayoutParams(linearLayoutParams);
                // The margin is set on the params object already attached, so it still applies
                // when the view is added.
                linearLayoutParams.setMargins(0, 0, 0, (controlView.getHeight() - 16));
                dynamicAudioTextView.setPadding(4, 4, 4, 4);
                dynamicAudioTextView.setBackgroundColor(Color.BLACK);
                dynamicAudioTextView.setTextColor(Color.WHITE);
                dynamicAudioTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                dynamicAudioTextView.setText("Live Audio");
                playerView.addView(dynamicAudioTextView);
            } else {
                dynamicAudioTextView.setVisibility(View.VISIBLE);
            }
            // keep the controller visible while audio only is playing
            playerView.setControllerShowTimeoutMs(0);
            playerView.showController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends setup failures to the host's onError when a callback is set; otherwise they are only
     * printed.
     */
    private void setErrorCallBack(Exception e) {
        if (getExoPlayerCallBack() != null) {
            getExoPlayerCallBack().onError(e);
        } else {
            e.printStackTrace();
        }
    }

    /**
     * Sets or clears the fullscreen flag on the activity window with bit operations, leaving all
     * other flags as they were.
     */
    private void setFullscreen(boolean fullscreen, Activity activity) {
        Log.d(TAG, "inside setFullscreen");
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        activity.getWindow().setAttributes(attrs);
    }

    /**
     * Opens the track selection dialog on the shared player when the selector has choices and no
     * dialog is open. The dismiss listener clears the flag. The context must be a
     * FragmentActivity.
     */
    private void setVideoQualitySelector() {
        Log.d(TAG, "inside setVideoQualitySelector");
        try {
            if (!isShowingTrackSelectionDialog
                    && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialogNew trackSelectionDialog =
                        TrackSelectionDialogNew.createForPlayer(
                                player,
                                dialog -> onTrackDialogDismiss(dialog));
                trackSelectionDialog.show(((FragmentActivity) context).getSupportFragmentManager(),
                        /* tag= */ null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resizes the WebView: 0 gives 32% of the screen height, 1 gives 86% and any other value gives
     * the full height. Example: for 2400 px these are 768, 2064 and 2400. Only the params fields
     * change.
     */
    private void setWViewHeight(int isOrientaionChanged) {
        try {

            if (webViewParams != null) {
                if (isOrientaionChanged == 0) {
                    webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
                } else if (isOrientaionChanged == 1) {
                    webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);
                } else {
                    webViewParams.height = getDeviceHeight((Activity) context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * WebView mode in place of the player. It preloads an interstitial when enabled, adds a
     * WebView over the PlayerView, loads the channel's page and turns on JavaScript and file
     * access. myWebClient sends outside links to other apps, and ChromeClient handles page
     * fullscreen video.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(PlayerView playerView, Context play_activity) {
        try {

            if (getAllStreamParameters(channelName) != null) {
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(play_activity, channelName);
                MobileAds.initialize(play_activity);
                if (getAllStreamParameters(channelName).getLivetvInterstitialBack()
                        && getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null
                        && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(play_activity, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
                if (play_activity != null)
                    webView = showWebView(playerView, play_activity);
                webView.loadUrl(getAllStreamParameters(channelName).getWebViewUrl());
                showLoading(playerView, play_activity);
                webView.setWebViewClient(new myWebClient(playerView, play_activity));
                webView.setWebChromeClient(new ChromeClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // From here on closeFullScreenMode returns at once, so the web page's own
                // fullscreen handling is left in charge.
                isInWebView = true;


            }
        }catch (Exception e){
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName,"setupWebView",e.getLocalizedMessage(),1L);
            e.printStackTrace();
        }
    }

    /**
     * Shows the black, centred error overlay, creating it once and reusing it. An empty error
     * picks the channel's network or player message depending on connectivity, or fixed text for
     * an unknown channel. Tapping the overlay retries, and polling stops.
     */
    private void showError(Context play_activity, PlayerView playerView, String channelName, String error) {
        Log.d(TAG, "inside showError");
        try {
            hideLoader();
            showBufferring = false;
            if (play_activity != null) {
                try {
                    if (dynamicTextView == null) {
                        dynamicTextView = new TextView(play_activity);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dynamicTextView.setLayoutParams(linearLayoutParams);
                        dynamicTextView.setPadding(4, 4, 4, 4);
                        dynamicTextView.setBackgroundColor(Color.BLACK);
                        dynamicTextView.setTextColor(Color.WHITE);
                        dynamicTextView.setGravity(Gravity.CENTER);
                        dynamicTextView.setVisibility(View.VISIBLE);
                        playerView.addView(dynamicTextView);
                    } else
                        dynamicTextView.setVisibility(View.VISIBLE);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (dynamicTextView != null) {
                if (error.isEmpty()) {
                    if (getAllStreamParameters(channelName) != null) {
                        if (!isInternetAvailable)
                            dynamicTextView.setText(getAllStreamParameters(channelName).getNetworkErrorMessage());
                        else
                            dynamicTextView.setText(getAllStreamParameters(channelName).getPlayerErrorMessage());
                    } else {
                        if (!isInternetAvailable)
                            dynamicTextView.setText("Check Internet Connection!!");
                        else
                            dynamicTextView.setText("Some issue occurs!!");

                    }
                } else
                    dynamicTextView.setText(error);

                dynamicTextView.setOnClickListener(v -> onErrorRetryClick(channelName, play_activity, playerView, v));
            }
            stopPolling();
        }catch (Exception e){
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,"showError",e.getLocalizedMessage(),1L);
            e.printStackTrace();
        }
    }

    /**
     * PiP variant of the error overlay. It adds a new, untappable text view on each call and stops
     * polling.
     */
    private void showErrorInPip(Context play_activity, PlayerView playerView, String error) {
        Log.d(TAG, "inside showErrorInPip");
        hideLoader();
        showBufferring = false;
        TextView textView = new TextView(play_activity);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(linearLayoutParams);
        textView.setPadding(4, 4, 4, 4);
        textView.setBackgroundColor(Color.BLACK);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setText(error);
        stopPolling();
        playerView.addView(textView);
    }

    /**
     * Adds the audio-only image once and then only toggles it: m true shows it and false hides it.
     * The drawable is looked up by name at run time and loaded with Glide.
     */
    private void showGif(Context play_activity, boolean m) {
        try {
            if (gifImageView == null) {
                gifImageView = new ImageView(play_activity);
                int screenheight = getDeviceHeight((Activity) play_activity);
                int playerheight = playerView.getHeight();
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                gifImageView.setLayoutParams(linearParams);
                gifImageView.setElevation(48f);
                linearParams.gravity = Gravity.CENTER;
                // The margins keep the image below the top edge and above the control bar; the
                // bar's height is read at this moment.
                linearParams.setMargins(0, 72, 0, (controlView.getHeight()-16));
                gifImageView.setPadding(0, 0, 0, 16);
                gifImageView.setBackgroundColor(Color.BLACK);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                gifImageView.setBackgroundColor(Color.BLACK);
                playerView.addView(gifImageView);
                int imageResource = play_activity.getResources().getIdentifier("ic_evvolin_audio_only", "drawable", play_activity.getPackageName());
                Glide.with(play_activity).load(imageResource).into(gifImageView);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }

            if (!m)
                gifImageView.setVisibility(View.GONE);
            else
                gifImageView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a large 144×144 px spinner centred over the PlayerView once; later calls only show it.
     * The grey multiply filter tints the spinner drawable.
     */
    private void showLoading(PlayerView playerView, Context play_activity) {
        Log.d(TAG, "inside showLoading");
        try {
            if (progressBar == null) {
                RelativeLayout rl = new RelativeLayout(play_activity);
                progressBar = new ProgressBar(play_activity, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setElevation(32);
                progressBar.getIndeterminateDrawable().setColorFilter(0xFF808080, android.graphics.PorterDuff.Mode.MULTIPLY);
                progressBar.setPadding(4, 4, 4, 4);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(144, 144);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                rl.addView(progressBar, params);

                playerView.addView(rl);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            showBufferring = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the midroll loading or resuming text over the player. A null or empty message shows
     * nothing, and one text view is reused and moved to the top.
     */
    private void showMidrollLoadingMessage(PlayerView playerView, Context play_activity, String message) {

        try {
            Log.d(TAG, "inside showMidrollLoading.");
            if (message != null && !message.isEmpty()) {
                if (midrollLoadingTextView == null) {
                    midrollLoadingTextView = new TextView(play_activity);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    midrollLoadingTextView.setLayoutParams(linearLayoutParams);
                    midrollLoadingTextView.setTextColor(Color.WHITE);
                    midrollLoadingTextView.setBackgroundColor(Color.BLACK);
                    midrollLoadingTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    midrollLoadingTextView.setPadding(4, 4, 16, 4);
                    midrollLoadingTextView.setGravity(Gravity.CENTER);
                    midrollLoadingTextView.setText(message);
                    playerView.addView(midrollLoadingTextView);
                    midrollLoadingTextView.setTextSize(16);
                } else {
                    // A view can have only one parent, so it is detached before addView puts it
                    // back on top.
                    if (midrollLoadingTextView.getParent() != null)
                        ((ViewGroup) midrollLoadingTextView.getParent()).removeView(midrollLoadingTextView);
                    midrollLoadingTextView.setText(message);
                    playerView.addView(midrollLoadingTextView);
                }

                midrollLoadingTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a new WebView in a RelativeLayout added to the PlayerView, with wrapped width and 32%
     * of the screen height.
     */
    private WebView showWebView(PlayerView playerView, Context play_activity) {
        Log.d(TAG, "inside showWebView");
        RelativeLayout rl = new RelativeLayout(play_activity);
        WebView webView = new WebView(play_activity);
        webView.setVisibility(View.VISIBLE);
        webViewInLandscape = false;
        webViewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,(int) (getDeviceHeight((Activity) context) * 0.32));
        webViewParams.addRule(13);
        rl.addView(webView, webViewParams);
        playerView.addView(rl);
        return webView;
    }

    /**
     * Starts a break: pauses and stops content, shows the loading message, attaches the content
     * listener again and plays the first ad item. Content is stopped first so that the ad item
     * replaces it cleanly.
     */
    private void startMidroll(SimpleExoPlayer data, String channelName) {
        try {
            playerView.onPause();
            data.pause();
            data.setPlayWhenReady(false);
            data.stop();
            if (getAllStreamParameters(channelName) != null)
                showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
            handlePlayerEventListener(context, playerView, data, channelName);
            playMidroll(data, channelName);
        }catch (Exception e){
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,"startMidroll",e.getLocalizedMessage(),1L);
            Log.e(TAG, " " + e.getMessage());
        }

    }

    /**
     * Polls the midroll source first after pollingTime ms and then every 3 s until stopPolling.
     * Example: 15,000 gives polls at 15 s, 18 s, 21 s and so on. In PiP, or without a context, it
     * stops polling instead.
     */
    private void startPollingForMidroll(SimpleExoPlayer data, String channelName,long pollingTime) {
        try {
            if (!isInPIPMode && context!=null){
                Log.d(TAG, "Inside startPollingForMidroll");

                pollingStarted = true;
                if (queue == null) {
                    queue = Volley.newRequestQueue(context);
                }
                pollhandler = new Handler();
                // first poll after pollingTime, then every 3 seconds
                Runnable r = new Runnable() {
                    public void run() {
                        doHttpCallToPollingUrl(data, channelName, queue);
                        pollhandler.postDelayed(this, 3000);
                    }
                };

                pollhandler.postDelayed(r, pollingTime);
            } else
                stopPolling();
        }catch (Exception e){
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,"startPollingForMidroll",e.getLocalizedMessage(),1L);
            Log.e(TAG, " " + e.getMessage());
        }

    }

    /**
     * Blocks ads on slow networks. 2G turns off the preroll flag and midrolls, and 3G turns off
     * midrolls only. The midroll setting is written to the shared channel config, so it persists.
     */
    private void stopAdsWhenSlowNetwork(String channelName) {
        try {
            String type = EvvolinStatusInit.getNetworkType();
            Log.d(TAG, "networkType: " + type);
            if (getAllStreamParameters(channelName) != null) {
                if (type.equalsIgnoreCase("2G")) {
                    disablePreroll = true;
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);

                } else if (type.equalsIgnoreCase("3G")) {
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Pauses the view and the given player without releasing anything, so the item can continue
     * later.
     */
    private void stopPlayer(ExoPlayer player) {
        if (playerView != null) {
            playerView.onPause();
        }
        if (player != null) {
            player.pause();
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Stops the audio player, tells it live audio paused, and drops it so the init task and
     * startWithNewChannel treat audio as off.
     */
    public void audioPlayerPause(){
        if (audioPlayerManager!=null){
            audioPlayerManager.release();
            audioPlayerManager.onLiveTVAudioPause();
            audioPlayerManager = null;
        }
    }

    /**
     * Clears the poll handler's pending runs and the flag, so the next state change or resume can
     * start polling again.
     */
    private void stopPolling() {
        try {
            Log.d(TAG,"inside stopPolling");
            if (pollingStarted && pollhandler != null) {
                pollhandler.removeCallbacksAndMessages(null);
               pollingStarted = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The quality button is enabled only when a player exists and the selector has tracks to
     * choose from.
     */
    private void updateButtonVisibility() {

        try {
            if (mStreamQualityIcon != null) {
                mStreamQualityIcon.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        }catch (Exception e){
           e.printStackTrace();
        }

    }

    /**
     * Copies the selector's current parameters into the cached field.
     */
    private void updateTrackSelectorParameters() {
        try {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Leaves fullscreen. It returns at once in WebView mode or before the controls are set up.
     * From landscape it forces portrait and, when a host callback is set, notifies it and swaps
     * the banners. Then it sizes the player and container to 16:9 at full width, restores the
     * system UI and action bar, and resets the icon and the window flag.
     */
    public void closeFullScreenMode(Context context, PlayerView player, FrameLayout mFullScreenButton) {
        try {
            if (isInWebView) {
                return;
            }
            if (mFullScreenIcon == null) {
                return;
            }
            Log.d(TAG, "inside closeFullscreenDialog");
            Activity mActivity = (Activity) context;
            // Banner swaps are nested inside the callback check, so without a host callback they
            // do not change.
            if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (mAudioPlayerIcon != null) {
                    mAudioPlayerIcon.setVisibility(GONE);
                }
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onPortrait();

                    if (playerView == null) {
                        playerView = player;
                    }

                    if (mAdViewLandscape != null) {
                        playerView.setPadding(0, 0, 0, 0);
                        mAdViewLandscape.setVisibility(GONE);
                    }

                    if (mAdViewBottom != null) {
                        mAdViewBottom.setVisibility(VISIBLE);
                    }

                    if (mAdViewTop != null) {
                        mAdViewTop.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (playerView == null) {
                playerView = player;
            }

            // dynamically changing parameters of player after closing full screen mode.
            Util.setPlayerHeightWidth169RatioFullWidth(playerView);
            // The same 16:9 sizing is applied to the overlay container so that it keeps matching
            // the player.
            Util.setPlayerHeightWidth169RatioFullWidth(mFullScreenButton);

            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (mActivity.getActionBar() != null) {
                mActivity.getActionBar().show();
            }
            mExoPlayerFullscreen = false;
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_evvolin_fullscreen));
            setFullscreen(false, mActivity);
        } catch (Exception e) {
            Log.e(TAG, "Exception in closeFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "closeFullscreenDialog", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    /**
     * get analytics for total live watch duration
     *
     * @param chName - name of live channel
     */
    public void incrementTotalLiveWatchDuration(final String chName) {
        // Starts a 1-second ticker; on every Nth tick, with N the channel's configured seconds, it
        // sends an analytics event with value N. The counter starts at 1, so with N = 30 the first
        // event comes after 29 s and then every 30 s. Each call replaces handlerTotalLive with a
        // new handler.
        Log.e("chName", "" + chName);
        handlerTotalLive = new Handler();
        handlerTotalLive.postDelayed(new Runnable() {
            @Override
            public void run() {
                totalLiveDuration++;
                // The counter is kept between tickers, so restarts continue the count rather than
                // starting again.
                if (totalLiveDuration % getAllStreamParameters(chName).getTotal_live_watch_duration_in_secs() == 0) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "totalLiveWatchDurationSecs", chName, getAllStreamParameters(chName).getTotal_live_watch_duration_in_secs());
                }
                handlerTotalLive.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * The host supplies its banner containers through these three setters; the fullscreen toggles
     * show and hide them.
     */
    public void getTopAdView(RelativeLayout adViewTop) {
        mAdViewTop = adViewTop;
    }

    public void getBottomAdView(RelativeLayout adViewBottom) {
        mAdViewBottom = adViewBottom;
    }

    public void getLandscapeAdView(RelativeLayout adViewLandscape) {
        mAdViewLandscape = adViewLandscape;
    }

    //function to get the value of player played duration for watch duration analytics
    public void getPlayerDuration() {
        // Reports watched time since the previous call to the host, in whole seconds. A negative
        // difference, after a reset, uses the whole new value, and differences above 10 s are
        // capped. Example: last 40,000 and now 47,500 give 7,500, reported as 7; now 70,000 gives
        // 30,000, capped to 10,000 and reported as 10. The sub-second remainder is not carried
        // over.
        try {
            if (player != null) {
                long newPlayerDuration = getPlayerPlayedDuration(player);
                long secsToAdd = newPlayerDuration - playerDuration;
                if (secsToAdd < 0) {
                    secsToAdd = newPlayerDuration;
                } else if (secsToAdd > 10000) {
                    secsToAdd = 10000;
                }
                playerDuration = newPlayerDuration;

                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().getPlayerPlayedDuration(secsToAdd / 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PiP is refused after an ad click. On API 26 and later it checks the picture-in-picture app
     * op for the package; older versions get true and errors give false.
     */
    public Boolean hasPIPModePermission(Context context, String packageName) {
        try {
            if (disablePip) {
                return false;
            }
            final int currentApiVersion = Build.VERSION.SDK_INT;
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                int mode = appOpsManager.checkOpNoThrow("android:picture_in_picture",
                        android.os.Process.myUid(), packageName);
                return (mode == AppOpsManager.MODE_ALLOWED);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * check if audio was playing before user goes to pip mode.
     * if yes then play the video from audio code block and play the video.
     *
     * @param context - this - class
     */
    public void isAudioCheck(Context context) {
        // Used when the host leaves PiP: if the user had chosen audio, video is restored.
        if (isAudioPlayingManually) {
            playVideoFromAudio(context);
        }
    }

    /**
     * handle changed layout according to screen orientation.
     *
     * @param openFullscreen - true to open the fullscreen dialog, false to close full screen mode
     * @param landscape      - true if in landscape mode
     */
    public void isInLandscape(boolean openFullscreen, boolean landscape) {
        // Both orientations take the same path. Opening goes fullscreen with a full-height WebView
        // (2), and closing leaves fullscreen and sets the WebView to 32% (0).
        try {
            if (playerView != null && context != null) {
                if (landscape) {
                    if (openFullscreen) {
                        openFullscreenDialog(context, playerView.getOverlayFrameLayout());
                        setWViewHeight(2);
                        return;
                    } else {
                        closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
                    }
                } else {
                    if (openFullscreen) {
                        openFullscreenDialog(context, playerView.getOverlayFrameLayout());
                        setWViewHeight(2);
                        return;
                    } else {
                        closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
                    }
                }
                setWViewHeight(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * adjusts the player for entering or leaving pip mode
     *
     * @param value - boolean - true - if pipMode enabled otherwise false
     * @desc in pip mode the video controls are hidden, the midroll loading is hidden,
     * the ads loader is released, a running midroll is ended and polling for midrolls stops.
     * Outside pip mode polling for midrolls starts again and the video controls are shown.
     */
    public void isPlayerInPipMode(Boolean value) {
        // The flag is stored first, so polling and processResponse already see the new PiP state
        // during the steps below.
        try {
            isInPIPMode = value;
            if (context != null && playerView != null) {
                if (player != null) {
                    if (value && getAllStreamParameters(channelName) != null) { // if pip mode on
                        /*View visibility and sizing*/
                        if (isVideoPlaying) {
                            playerView.setUseController(false);
                        }
                        hideMidrollLoading();
                        // The ads loader is dropped in PiP, so no ad starts in the small window.
                        if (adsLoader != null) {
                            adsLoader.release();
                            adsLoader = null;
                        }
                        // A running break is cut short: the count is set to the maximum, and VMAP
                        // breaks are discarded while tag lists reload content.
                        if (midrollStarted && !isLivePlaying) {
                            showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                            noOfAds = getAllStreamParameters(channelName).getMaxMidrollAds();
                            if (adsLoader != null) {
                                adsLoader.release();
                                adsLoader = null;
                            }
                            Log.d(TAG, "Resuming content");
                            if (getAllStreamParameters(channelName).getIsVmap()) {
                                if (imaAdsManager != null)
                                    imaAdsManager.discardAdBreak();
                            } else {
                                //start playing content
                                resumeContent(channelName);
                            }
                            midrollStarted = false;
                        }
                        stopPolling();

                    } else if (!isInPIPMode) {
                        // Leaving PiP starts polling again after 15 s, unless midrolls are off or
                        // the user paused.
                        if (getAllStreamParameters(channelName) != null) {
                            if (!getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                                startPollingForMidroll(player, channelName, 15000);
                            }
                        }
                        if (isVideoPlaying) {
                            playerView.setUseController(true);
                        }
                    }
                }
                if (audioPlayerManager != null && mExoCastIcon != null && !isVideoPlaying) {
                    mExoCastIcon.setVisibility(GONE); //to hide casting icon when user is on pip mode
                }
                // In PiP the WebView fills the window; on leaving, it goes back to 86% with hidden
                // system UI during page fullscreen, or 32% otherwise.
                if (isInPIPMode) {
                    if (webViewParams != null) {
                        webViewParams.height = MATCH_PARENT;
                        webViewParams.width = MATCH_PARENT;
                    }
                } else {
                    if (webViewParams != null) {
                        if (webViewInLandscape) {
                            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);
                            hideSystemUI();
                        } else {
                            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
                        }
                        webViewParams.width = WRAP_CONTENT;
                    }
                }
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "isPlayerInPipMode", ex.getLocalizedMessage(), 1);
            ex.printStackTrace();
        }
    }

    /*callbacks*/
    @Override
    public void onCastSessionAvailable() {
        /* **********
         * 1. sets up the casting button and cast controls when video is playing in player
         * 2. full screen, audio and stream quality icons will be hidden.
         *************/
        try {
            // When a cast session appears during video, it loads the live URL into the cast player
            // and swaps in the cast play and pause buttons. It shows which device is playing,
            // tears down the local player, hides the fullscreen, audio and quality buttons and
            // tells the host. In audio mode it only hides the cast icon.
            if (isVideoPlaying && getAllStreamParameters(channelName) != null) {
                playerView.setUseController(true);
                playerView.showController();

                final boolean[] isCastingRequested = {false};
                if (mExoCastIcon != null) {
                    mExoCastIcon.setOnClickListener(view -> markFlagTrue(isCastingRequested, view));
                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                        mExoCastIcon.setVisibility(View.VISIBLE);
                    }
                    // A new cast-state listener is added on each session; it only ever shows the
                    // icon.
                    mCastContext.addCastStateListener(state -> updateCastIconVisibility(state));
                }

                final CastMediaItem castMediaItem = new CastMediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .setTitle(getAllStreamParameters(channelName).getChromecastTitle())
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .build();

                final MediaQueueItem mediaQueueItem =
                        new MediaQueueItem.Builder(mediaItemConverter.toMediaQueueItem(castMediaItem)).build();
                if (player != null) {
                    long playerCurrentPosition = player.getCurrentPosition();
                }

                try {
                    // C.TIME_UNSET starts the receiver at the item's default position, the live
                    // edge.
                    castPlayer.setMediaItem(new MediaItem.Builder()
                                    .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                                    .setMimeType(MimeTypes.APPLICATION_M3U8)
                                    .build(),
                            C.TIME_UNSET);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                mPlayPauseLayout.setVisibility(GONE);
                exoPauseCast.setVisibility(View.VISIBLE);
                exoPlayCast.setVisibility(GONE);
                exoPlayCast.setOnClickListener(view -> showPauseCastButton(view));
                exoPauseCast.setOnClickListener(view -> showPlayCastButton(view));

                hideLoader();
                showBufferring = false;

                dynamicCastingTextView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        72);
                dynamicCastingTextView.setLayoutParams(params);
                dynamicCastingTextView.setPadding(4, 4, 4, 4);
                dynamicCastingTextView.setBackgroundColor(Color.BLACK);
                dynamicCastingTextView.setTextColor(Color.WHITE);
                dynamicCastingTextView.setGravity(Gravity.CENTER);
                CastSession castSession = mCastContext.getSessionManager().getCurrentCastSession();
                dynamicCastingTextView.setText("Playing on " + castSession.getCastDevice().getFriendlyName());
                hideMidrollLoading();
                // The local player is released so that audio does not play on both devices.
                resetOnCasting();
                playerView.addView(dynamicCastingTextView);
                if (playerView.isControllerVisible()) {
                    playerView.showController();
                }
                dynamicCastingTextView.setOnClickListener(view -> showControllerOnCast(view));

                mFullScreenButton.setVisibility(GONE);
                mAudioPlayerIcon.setVisibility(GONE);
                mStreamQualityIcon.setVisibility(GONE);
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onCastingStarted();
                }

                if (isCastingRequested[0]) {
                    isCastingRequested[0] = false;
                    isCastPlayed = true;
                }
            } else {
                if (mExoCastIcon != null) {
                    mExoCastIcon.setVisibility(GONE);
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "onCastSessionAvailable", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    @Override
    public void onCastSessionUnavailable() {
        try {
            // When the session ends with a context, it restores the controls and rebuilds the
            // local player with isLivePlaying false, so no preroll plays, then pauses again if
            // needed and tells the host. After release it only frees the cast player.
            if (context != null) {
                if (isCastPlayed) {
                    isCastPlayed = false;
                }
                mPlayPauseLayout.setVisibility(VISIBLE);
                mFullScreenButton.setVisibility(VISIBLE);
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                    mAudioPlayerIcon.setVisibility(VISIBLE);
                }
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
                    mStreamQualityIcon.setVisibility(VISIBLE);
                } else {
                    mStreamQualityIcon.setVisibility(GONE);
                }
                showBufferring = true;
                if (progressBar != null) {
                    progressBar.setVisibility(VISIBLE);
                    showBufferring = true;
                }
                // To refetch url token
                initCalled = false;
                // Token channels fetch a fresh URL, because the previous one may no longer be
                // accepted.
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                } else {
                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                    init(context, playerView, channelName, false);
                }
                if (playerIsPaused) {
                    pausePlayer();
                }
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onCastingEnded();
                }
                if (dynamicCastingTextView != null) {
                    dynamicCastingTextView.setVisibility(GONE);
                }
            } else {
                releaseCastingPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enters fullscreen. From portrait it forces landscape and, when a host callback is set,
     * notifies it and shows the landscape banner while hiding the others. The player and container
     * become full width, with 86% of the screen height when a landscape banner exists and full
     * height otherwise. Both need FrameLayout.LayoutParams.
     */
    public void openFullscreenDialog(Context context, FrameLayout mExoPlayerFullscreenContainer) {
        try {
            Log.d(TAG, "inside openFullscreenDialog");
            Activity activity = (Activity) context;

            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "fullScreen", "", 1L);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (getExoPlayerCallBack()!=null){
                    getExoPlayerCallBack().onLandScape();

                    if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()){
                        mAudioPlayerIcon.setVisibility(View.VISIBLE);
                    }else{
                        mAudioPlayerIcon.setVisibility(View.GONE);
                    }

                    if (mAdViewLandscape!=null){
                        mAdViewLandscape.setVisibility(View.VISIBLE);
                    }
                    if (mAdViewBottom!=null){
                        mAdViewBottom.setVisibility(View.GONE);
                    }
                    if (mAdViewTop!=null){
                        mAdViewTop.setVisibility(View.GONE);
                    }
                }
            }

            if (playerView!=null) {
                ViewGroup.LayoutParams params = playerView.getLayoutParams();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape!=null){
                    // Example: a 2400 px screen gives 2064 px, leaving room for the landscape
                    // banner.
                    layoutParams.height = (int) (getDeviceHeight(activity)*0.86);
                }else{
                    layoutParams.height = getDeviceHeight(activity);
                }
                playerView.setLayoutParams(layoutParams);
            }
            if (mExoPlayerFullscreenContainer!=null) {
                ViewGroup.LayoutParams params1 = mExoPlayerFullscreenContainer.getLayoutParams();
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) params1;
                layoutParams1.width = FrameLayout.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape!=null){
                    layoutParams1.height = (int) (getDeviceHeight(activity)*0.86);
                }else{
                    layoutParams1.height = getDeviceHeight(activity);
                }
                mExoPlayerFullscreenContainer.setLayoutParams(layoutParams1);
                mExoPlayerFullscreenContainer.setVisibility(View.VISIBLE);
            }

            // Immersive mode hides the status and navigation bars until the user swipes.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                    if (activity.getActionBar() != null) {
                        activity.getActionBar().hide();
                    }

            Log.d(TAG, "mFullScreenIcon: "+mFullScreenIcon);
            if (mFullScreenIcon != null)
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_evvolin_fullscreen_exit));

            mExoPlayerFullscreen = true;

            setFullscreen(true, activity);

        } catch (Exception ex) {
            Log.e(TAG, "Exception in openFullscreenDialog with message: " + ex.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "openFullscreenDialog", ex.getLocalizedMessage(), 1L);
            setErrorCallBack(ex);
            ex.printStackTrace();
        }
    }

    public void pausePlayer() {
        try {
            // The flag is set even without a player, so a later rebuild pauses at once.
            playerIsPaused=true;
            if (player!=null && context!=null && playerView!=null){
                playerView.onPause();
                player.setPlayWhenReady(false);

                // The network monitor is stopped while paused, so a reconnect does not rebuild and
                // restart playback. resumePlayer registers it again.
                EvvolinNetworkManager.from(context).stop();
                stopPolling();

                    // In PiP focus is kept, so the paused player can resume without a new request.
                    if (audioManager != null && !isInPIPMode) {
                        audioManager.abandonAudioFocus(audioRequestFocus);
                        audioManager = null;
                    }
                }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "pausePlayer", ex.getLocalizedMessage(), 1L);
            ex.printStackTrace();
        }
    }


    /**
     * Final teardown by the host. It marks the player released, abandons focus and may show the
     * interstitial, then frees the player, ads, polling, routes, session and audio and drops the
     * context. Paths that check the context or the released flag do nothing afterwards. The ticker
     * is stopped last, outside the try.
     */
    public void release() {
        Log.d(TAG, "inside release");
        try {
            if (context!=null) {
                EvvolinConstants.isPlayerReleased = true;
                initCalled=false;
                if (audioManager != null)
                    audioManager.abandonAudioFocus(audioRequestFocus);

                hideLoader();
                showBufferring=false;

                try {
                    // WebView channels show the interstitial on release whenever one has loaded
                    // and PiP is off.
                    if (mInterstitialAd != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView() && !isInPIPMode) {
                        Log.d(TAG, "mInterstitialAd");
                        mInterstitialAd.show((Activity) context);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (player != null) {

                    try {
                        // Player channels show it only after enough watching. Example: a 60 s
                        // threshold needs at least 60,000 ms from getPlayerPlayedDuration.
                        if (mInterstitialAd != null && !isInPIPMode && getAllStreamParameters(channelName) != null && getPlayerPlayedDuration(player) >= getAllStreamParameters(channelName).getVideoplayDurationForInterstitalInSecs() * 1000) {
                            Log.d(TAG, "inside release getTimePlayerPlayed" + getPlayerPlayedDuration(player));
                            mInterstitialAd.show((Activity) context);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (adsLoader != null)
                        adsLoader.release();
                    player.release();
                    player = null;
                    trackSelector = null;
                }

                stopPolling();

                if(mediaRouter != null)
                    mediaRouter.removeCallback(mediaRouterCallback);
                if(mediaSession != null)
                    mediaSession.release();
                if(audioPlayerManager != null){
                    audioPlayerManager.release();
                    audioPlayerManager=null;
                }
                if(adsLoader != null){
                    adsLoader.setPlayer(null);
                    adsLoader.release();
                }
                if (context!=null){
                    context=null;
                }
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "release", ex.getLocalizedMessage(), 1L);
            ex.printStackTrace();
        }

        // Outside the try, so the ticker stops even if the teardown above threw.
        if(handlerTotalLive != null)
            handlerTotalLive.removeCallbacksAndMessages(null);
    }

    public void releaseAudioPlayer(){
        if(audioPlayerManager != null)
            audioPlayerManager.release();
    }

    /**
     * Clears the pause and the PiP block, registers the network monitor again, prepares, resumes
     * and takes focus. If a break was running and polling had stopped, polling restarts after 100
     * ms so the break state is checked soon. Otherwise, outside a preroll, playback jumps to the
     * live edge.
     */
    public void resumePlayer() {
        try {
        playerIsPaused=false;
        disablePip=false;

            Log.e("isAudioPlayingManually",isAudioPlayingManually+"");

            if (player!=null && context!=null && playerView!=null) {
                autoPlayOnInternetConnection();

                player.prepare();
                playerView.onResume();
                player.setPlayWhenReady(true);
                AudioFocusManagerForPip(context);

                if (midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted) {
                    startPollingForMidroll(player, channelName, 100L);
                }else{
                    if (!prerollStarted){
                        player.seekToDefaultPosition();
                    }
                }
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "resumePlayer", ex.getLocalizedMessage(), 1L);
            ex.printStackTrace();
        }
    }

    /**
     * Same as resumePlayer, but the caller decides whether playback starts.
     */
    public void resumePlayer(boolean isPlayWhenReady) {
        try {
        playerIsPaused=false;
        disablePip=false;

            Log.e("isAudioPlayingManually",isAudioPlayingManually+"");

            if (player!=null && context!=null && playerView!=null) {
                autoPlayOnInternetConnection();
                player.prepare();
                playerView.onResume();
                player.setPlayWhenReady(isPlayWhenReady);
                AudioFocusManagerForPip(context);

                if (midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted) {
                    startPollingForMidroll(player, channelName, 100L);
                }else{
                    if (!prerollStarted){
                        player.seekToDefaultPosition();
                    }
                }
            }
        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "resumePlayer", ex.getLocalizedMessage(), 1L);
            ex.printStackTrace();
        }
    }

    /**
     * Writes the static callback, so the new listener applies to every instance.
     */
    public void setExoPlayerCallBack(VidExoPlayerCallBack exoPlayerCallBack){
        vidExoPlayerCallBack=exoPlayerCallBack;
    }

    /**
     * Stops, but does not release, the player and shows a PiP error text. initCalled is cleared so
     * that a later init rebuilds.
     */
    public void showErrorAndReleaseInPIP(String message) {
        Log.d(TAG, "inside releaseInternally");
        initCalled=false;
        if (player!=null){
            player.stop();
                stopPolling();
        }
        showErrorInPip(context,playerView,message);
        stopPolling();
    }

    /**
     * Switches to another channel in place. With no local player and nothing playing on the
     * receiver, audio mode restarts audio with the last stored audioPlayUrl, WebView channels
     * reload the page, and otherwise nothing happens. With a player, it ends any cast session,
     * tears down and restarts through the token API or init with isLivePlaying true, so the new
     * channel's preroll can play; WebView channels are released and loaded instead.
     */
    public void startWithNewChannel(String channelName) {
        try {
            Log.d(TAG, "startWithNewChannel " + this.playerView);
            if (this.context != null && this.playerView != null) {
                this.channelName = channelName;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                hideMidrollLoading();
                if (dynamicCastingTextView != null) {
                    dynamicCastingTextView.setVisibility(View.GONE);
                }
                if (dynamicTextView != null) {
                    dynamicTextView.setVisibility(View.GONE);
                }

                // Nothing is playing on the device or on a cast receiver
                if (player == null && (castPlayer == null || !castPlayer.getPlayWhenReady())) {
                    if (audioPlayerManager != null) {
                        releaseInternally();
                        audioPlayerManager = new EvvolinAudioPlayerManager(this.context, this.playerView, channelName, false, audioPlayUrl);
                        return;
                    }
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        if (webView != null) {
                            webView.destroy();
                        }
                        setupWebView(this.playerView, this.context);
                    }
                    return;
                }

                Log.d(TAG, "startWithNewChannel player != null");
                // The cast session is ended so that the new channel plays on the device.
                if (mCastContext != null) {
                    mCastContext.getSessionManager().endCurrentSession(true);
                }
                resetOnCasting();

                if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                    if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                        // isAutoPlay true reaches init as isLivePlaying true, so the new channel's
                        // preroll can play.
                        getLiveTvUrlUsingToken(this.context, this.playerView, channelName, true, false);
                        return;
                    }
                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                    init(this.context, this.playerView, channelName, true);
                    return;
                }

                releaseInternally();
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                    if (webView != null) {
                        webView.destroy();
                    }
                    setupWebView(this.playerView, this.context);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Handles a web page's fullscreen video. The page's view is placed over the window's decor
     * view, the system UI is hidden and the player layout enters fullscreen. Hiding restores the
     * saved UI visibility and orientation.
     */
    public class ChromeClient extends WebChromeClient {

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;


        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster is supplied unless a fullscreen view is showing.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(context.getApplicationContext().getResources(), 2130837573);
        }

        public void hideSystemUI() {
            // Keep the layout stable and let the content draw under the status bar,
            // then hide the status bar in sticky immersive mode.
            ((Activity)context).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        // Shows the system bars again, keeping a stable layout.
        private void showSystemUI() {
            ((Activity)context).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            ((Activity)context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * Removes the page's view, restores the saved UI and orientation, and tells the WebView
         * the view is gone. It then leaves player fullscreen and sets the WebView height to 86% of
         * the screen.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            ((Activity) context).getWindow().getDecorView()
                    .setSystemUiVisibility(mOriginalSystemUiVisibility);
            ((Activity) context).setRequestedOrientation(mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
            showSystemUI();
            closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
            webViewParams.height= (int) (getDeviceHeight((Activity) context)*0.86);
            webViewInLandscape =false;
        }

        @Override
        public void onShowCustomView(View view,CustomViewCallback callback) {
            // A second show request while one is showing hides the current view instead.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            this.mOriginalSystemUiVisibility = ((Activity) context).getWindow().getDecorView()
                    .getSystemUiVisibility();
            this.mOriginalOrientation = ((Activity) context).getRequestedOrientation();
            // The callback is kept so that onHideCustomView can tell the WebView the fullscreen
            // view was closed.
            this.mCustomViewCallback = callback;
            ((FrameLayout) ((Activity) context).getWindow().getDecorView())
                    .addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            hideSystemUI();
            openFullscreenDialog(context,playerView.getOverlayFrameLayout());
            webViewParams.height= (int) (getDeviceHeight((Activity) context)*0.32);
            webViewInLandscape =true;
        }
    }

    /**
     * Web client for WebView mode. It hides the loader when the page finishes loading and decides
     * where clicked links open.
     */
    public class myWebClient extends WebViewClient {
        PlayerView playerView;
        Context context;
        private myWebClient(PlayerView view, Context context) {
            this.context = context;
            this.playerView = view;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            // The spinner started by setupWebView is hidden once the page has loaded.
            hideLoader();
            showBufferring=false;
            Log.d(TAG, "inside onPageFinished");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }



        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                hideLoader();
                showBufferring=false;
                // Every navigation is handled here, since the method returns true. http and https
                // URLs with a path open in another app through ACTION_VIEW, and other URLs load
                // only their path in the WebView.
                if (null != request.getUrl().getPath() && (request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://"))) {
                    // Open web links outside of the web view
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                } else {
                    view.loadUrl(request.getUrl().getPath());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return true;
        }
    }}
