/*
 * Runs one live HLS channel in a host's StyledPlayerView, reading and rewriting that channel's
 * settings in a shared map keyed by channel name. Constructors start a connectivity monitor and,
 * once config is loaded, open either a WebView page or initPlayerManager, which applies client
 * overrides and, after an optional token request, lets init build the player with an IMA pre-roll.
 * The state listener then polls or reads SCTE-35 cues, and processResponse opens or closes
 * mid-roll breaks through preFetchMidroll, playMidroll, playNext and resumeContent. The ExoPlayer,
 * cast player, callback and isVideoPlaying are static, so every instance drives the same objects.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.RemotePlaybackClient;

import com.android.volley.RequestQueue;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;

import java.util.ArrayList;
import android.app.Activity;
import android.content.res.Resources;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;
import android.graphics.Color;
import android.view.View;
import androidx.annotation.NonNull;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastState;
import com.evvolin.livemidroll.R;
import java.util.List;
import java.util.concurrent.TimeUnit;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvolin.livemidroll.Util;
import com.evvolin.screen_handler.UpdateServices;
import com.android.volley.VolleyError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.gson.Gson;
import com.evvolin.model.TokenAuthApiModel;
import android.content.DialogInterface;
import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialogNew;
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
 * Sets up and runs the live stream player: initialisation, full-screen and control buttons,
 * casting and playback release.
 * This is a Evvolin Player Manager class. This class is responsible for setting up and
 * controlling the ExoPlayer instance of a channel.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    /**
     * Log tag; many startup calls append a further "PD" to it, so those lines appear under a
     * separate tag when filtering logs.
     */
    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName() + "PD--";

    /**
     * Static, so it is shared by every instance: true while the video path is active and false
     * after playAudioFromVideo. Each constructor sets it back to true, and the config listeners
     * and the reconnect handler start video only while it holds.
     */
    public static boolean isVideoPlaying = true;
    //Shared player instance, kept static
    private static ExoPlayer player = null;
    /**
     * Holds the route that mediaRouterCallback last selected or unselected; only routes that
     * support the remote playback control category replace it.
     */
    private static MediaRouter.RouteInfo mRoute;
    private final static String MIME_TYPE_HLS = "application/x-mpegURL";
    /**
     * Set true by playVideoFromAudio and never set back to false in this class; while it is true,
     * init builds the content item without an ads configuration, so a channel returned to from
     * audio starts with no pre-roll.
     */
    private static boolean fromAudioToVideo = false;
    /**
     * The content item that init gives the player; it carries the pre-roll ad tag only when init's
     * condition allows it.
     */
    MediaItem mediaItem;
    /**
     * Built by preFetchMidroll from the live URL plus the current mid-roll ad tag; playMidroll
     * swaps it into the player so IMA plays the ad before the content. It stays null until the
     * first mid-roll is prefetched.
     */
    MediaItem mediaItemMidRollAds;
    /**
     * Host callback, static, so the last setExoPlayerCallBack call replaces it for every instance;
     * event code reads it through the synchronized getExoPlayerCallBack and checks it for null
     * first in most places.
     */
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private StyledPlayerView playerView;
    private Context context;
    /**
     * Last live URL given to the player; playAudioFromVideo passes it to the audio manager, so
     * init, a resume method or preFetchMidroll must have set it before an audio switch.
     */
    String audioPlayUrl = "";
    private AudioManager audioManager;
    /**
     * The focus listener that was actually registered; pausePlayer and release abandon focus with
     * this same object, which is why AudioFocusManagerForPip keeps the first listener instead of
     * registering a fresh one on each call.
     */
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    /**
     * The one content listener installed by handlePlayerEventListener; it is kept so the next call
     * can remove it before adding its replacement, leaving a single listener on the player.
     */
    private Player.Listener playerEventListener;
    /**
     * True while the spinner is shown for buffering or a pending load; the repeating task in init
     * hides a visible spinner only when this is false, so code that shows or hides the spinner
     * updates this flag too.
     */
    private boolean showBufferring = false;
    private String channelName;
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    /**
     * Guards against a second polling loop: startPollingForMidroll sets it, stopPolling clears it,
     * and every caller checks it before starting a loop.
     */
    private boolean pollingStarted = false;
    /**
     * False while a mid-roll break is in progress; processResponse resumes content on the end
     * token only when it is false, and the repeating task in init hides the spinner only when it
     * is true.
     */
    private boolean isLivePlaying = true;
    /**
     * Set by doHttpCallToPollingUrl when the channel's mid-roll mode names scte35;
     * onTimelineChanged does nothing while it is false, so SCTE detection begins only after the
     * first polling tick.
     */
    private boolean isSCTEStared = false;
    /**
     * Set by the CLICKED handlers of both ad listeners and cleared by the constructors and
     * resumePlayer; while it is true hasPIPModePermission reports false.
     */
    private boolean disablePip; // flag for disable and enable PIP
    // The cast context being used by the player manager.
    private CastContext mCastContext;
    // The media route selector for choosing routes for remote playback.
    private MediaRouteSelector mSelector;
    // The media route button.
    private MediaRouteButton mExoCastIcon;
    /**
     * Obtained in initPlayerManager; release and releaseCastingPlayer remove mediaRouterCallback
     * from it.
     */
    private MediaRouter mediaRouter;
    private RemotePlaybackClient remotePlaybackClient;
    //Chromecast
    // The cast player.
    public static CastPlayer castPlayer;
    /**
     * Set when a castPlay event is sent, so onCastSessionUnavailable sends castPlayEnd once and
     * then clears it.
     */
    private boolean isCastPlayed = false;
    private ImageView mAudioPlayerIcon, mVideoPlayerIcon, mStreamQualityIcon;
    private MediaSessionCompat mediaSession;
    /**
     * True from the start of a mid-roll break until the end token, picture-in-picture or some
     * teardowns clear it; all three start triggers in processResponse require it to be false, so a
     * break cannot restart while one is running.
     */
    private boolean midrollStarted = false;
    /**
     * True between the pre-roll's STARTED event and its completion, skip or content resume;
     * resumePlayer does not jump to the live edge while it is set, so a pre-roll resumes where it
     * paused.
     */
    private boolean prerollStarted = false;

    /**
     * The single IMA loader in use: prerollAdsListener creates it for the pre-roll and
     * preFetchMidroll replaces it for each mid-roll. The media source factories fetch it through
     * provider methods at load time, so the value held when an item is prepared is the one used.
     */
    private ImaAdsLoader adsLoader;
    /**
     * Ads played in the current mid-roll break; processResponse resets it to 0 at a break start
     * and playNext compares it with getMaxMidrollAds, while the end token and picture-in-picture
     * set it to the maximum so no further ad starts.
     */
    private int noOfAds = 0;
    /**
     * Error overlay, created on the first showError call and afterwards only shown or hidden;
     * tapping it runs _lambda$showError$33 to retry.
     */
    private TextView dynamicTextView = null;
    /**
     * "Playing on" label added by onCastSessionAvailable and hidden when casting ends or the
     * channel changes.
     */
    private TextView dynamicCastingTextView = null;
    /**
     * Audio-only artwork overlay created by showGif; playVideoFromAudio removes it and sets it to
     * null, so the next audio switch builds a new one.
     */
    private ImageView gifImageView;
    /**
     * Spinner created once by showLoading inside its own RelativeLayout in the player view; every
     * later show or hide only changes its visibility.
     */
    private ProgressBar progressBar;
    private ConstraintLayout controlView;
    private ConstraintLayout mPlayPauseLayout;
    private ImageView mFullScreenIcon;

    private boolean isDisableAdsFromClient = false;
    /**
     * Lets init run once: init sets it before building the player, and teardown paths such as
     * releaseInternally, resetOnCasting, release, the reconnect handler and the cast-end handler
     * clear it before init is called again.
     */
    private boolean initCalled = false;
    /**
     * Lets initPlayerManager do its one-time startup once; the reconnect listener and
     * playVideoFromAudio clear it to force a full restart.
     */
    private boolean initPlayerManagerCalled = false;
    /**
     * Last known connectivity: the network callback rebuilds the player only on a change from
     * false to true, and showError and its retry choose their text or action from it.
     */
    private boolean isInternetAvailable = true;
    /**
     * Client stream URL; when it is not empty initPlayerManager writes it into the channel's live
     * URL, and onCastSessionAvailable casts it directly instead of the channel's token URL.
     */
    private String clientUrl = "";
    /**
     * Volley queue created lazily by the token request or the polling start and then shared by
     * both.
     */
    private RequestQueue queue;
    private DefaultMediaItemConverter mediaItemConverter;
    private boolean playerInView = false;
    /**
     * Handler of the current polling loop; stopPolling removes all its pending callbacks.
     */
    private Handler pollhandler;
    /**
     * Played time in milliseconds at the last getPlayerDuration call; rebuilds reset it to 0 so
     * the next report starts fresh.
     */
    private long playerDuration;
    /**
     * Played time measured when the pre-roll hands back to content; getPlayerPlayedDuration
     * subtracts it so ad time is not counted as watched time.
     */
    private long preRollDuration = 0;
    /**
     * Offset added to the current position in getPlayerPlayedDuration.
     */
    private long beforeMidRollDuration = 0;

    private String clientPreRollAdd = "";
    /**
     * Client mid-roll tags; when not empty initPlayerManager replaces the channel's tag list with
     * this list and sets the maximum ads per break to its size.
     */
    private ArrayList<String> clientMidRollAdd = new ArrayList<>();
    /**
     * Position in the mid-roll tag list; preFetchMidroll reads it and advances it round robin, and
     * processResponse resets it to 0 at each break start.
     */
    private int midAdIndex = 0;
    /**
     * Message shown while a mid-roll loads or content resumes; hideMidrollLoading removes it and
     * sets it to null.
     */
    private TextView midrollLoadingTextView = null;
    private WebView webView;
    /**
     * Layout params of the WebView, kept so orientation and picture-in-picture changes can resize
     * it in place.
     */
    private RelativeLayout.LayoutParams webViewParams;
    /**
     * True while the page shows its own fullscreen video through ChromeClient; isPlayerInPipMode
     * uses it to pick the tall height and immersive mode when leaving picture-in-picture.
     */
    private boolean webViewInLandscape;
    private TextView dynamicAudioTextView;
    private ImageView exoPauseCast, exoPlayCast;
    /**
     * Host ad containers supplied through the getTopAdView, getBottomAdView and getLandscapeAdView
     * setters; entering fullscreen shows the landscape one and hides the other two, and leaving
     * reverses that.
     */
    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    /**
     * Tracks fullscreen so the fullscreen icon's click handler knows whether to open or close.
     */
    private Boolean mExoPlayerFullscreen = false;
    /**
     * Created in initPlayerManager; resetDataSourceFactory creates one only when it is still null,
     * so the resume paths can build a player even if initPlayerManager did not get that far.
     */
    private DataSource.Factory dataSourceFactory;
    private TextView liveButton;
    private AdsManager imaAdsManager;
    private HlsMediaSource.Factory mediaSourceFactory;
    private HlsMediaSource contentMediaSource;
    /**
     * Track selection state built fresh by init and resetTrackSelector; the quality dialog and the
     * quality icon's enabled state read trackSelector.
     */
    private DefaultTrackSelector.ParametersBuilder builder;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Interstitial loaded by initPlayerManager or setupWebView when the channel config asks for
     * one; release shows it under the conditions there, and a failed load leaves it null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Decides whether the first ready-and-playing event sends a play_ event or a resume event;
     * init and playVideoFromAudio reset it to false.
     */
    private boolean isPlayedFirstTime;
    /**
     * Keeps setVideoQualitySelector from opening a second dialog; the dismiss listener clears it.
     */
    private boolean isShowingTrackSelectionDialog;

    private Boolean disableAds = false;
    /**
     * Set true by stopAdsWhenSlowNetwork on a 2G connection; while it is set the state listener
     * does not start mid-roll polling.
     */
    private Boolean disablePreroll = false;
    /**
     * Makes the first-play handling in the state listener and onPositionDiscontinuity run once per
     * content start; the rebuild and resume paths reset it to false before installing the
     * listener.
     */
    private Boolean isLivePlayEventPassed = false;
    /**
     * Set by setupWebView; closeFullScreenMode does nothing while it is true, so WebView channels
     * keep their own layout.
     */
    private Boolean isInWebView = false;
    /**
     * Value given to setPlayWhenReady by init and resumeAfterPreRollFail; false leaves the
     * prepared player paused.
     */
    private Boolean isAutoPlay = true;
    /**
     * Player position at the first live play, recorded so getPlayerPlayedDuration can subtract
     * where playback joined the live window.
     */
    private long playerPositionFirstTime = 0;
    /**
     * Set by pausePlayer and cleared by resumePlayer; the rebuild paths pause again when it is
     * set, and mid-roll polling never starts while it is set.
     */
    private boolean playerIsPaused = false;
    /**
     * Set when the player buffers, so the next READY sends a resume event instead of a play_
     * event.
     */
    private boolean isPause = false;
    /**
     * Set by isPlayerInPipMode; polling starts and mid-roll break starts are refused while it is
     * true, and pausePlayer keeps audio focus in this mode.
     */
    private boolean isInPIPMode = false;
    /**
     * True after the user switched to audio; isAudioCheck returns to video only when it is set.
     */
    private boolean isAudioPlayingManually = false;

    // Keeps track of the selected remote playback route.
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(TAG, "onRouteSelected: route=" + info);
            try {
                // Only routes offering the remote playback category are recorded; selecting any
                // other route leaves mRoute as it was.
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    mRoute = info;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info, int reason) {
            Log.d(TAG, "onRouteUnselected: route=" + info);
            try {
                if (info.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    // The old RemotePlaybackClient is released and dropped before mRoute changes,
                    // so no client is kept for a route that is no longer selected.
                    if (mRoute != null && remotePlaybackClient != null) {
                        remotePlaybackClient.release();
                        remotePlaybackClient = null;
                    }
                    mRoute = info;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Base constructor: with a non-null context and view it resets the pause and
     * picture-in-picture flags, marks the shared player as not released, registers the
     * connectivity monitor and shows the spinner before choosing how to start. Every other
     * constructor follows the same sequence and only stores extra client options first.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName) {
        // With a null context or view the object stays unconfigured, and later public methods that
        // check context or playerView do nothing.
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.context = context;
                this.playerView = playerView;
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                // Clearing the shared released flag lets resumeAfterPreRollFail, resumeContent and
                // the reconnect handler rebuild the player for this instance.
                EvvolinConstants.isPlayerReleased = false;
                // Registered before startup so a connection that comes back during startup can
                // restart playback.
                autoPlayOnInternetConnection();
                // The spinner appears at once; init's periodic task, the state listener or an
                // error path hides it later.
                showLoading(playerView, context);
                // Config not read yet: callingConfig starts the load, and _lambda$new$2 repeats
                // the WebView-or-player choice once it finishes.
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$2());
                } else {
                    if (isVideoPlaying) {
                        Log.d(TAG + "PD", "call initPlayerManager from else.");
                        // A channel flagged for WebView shows a web page inside the player view
                        // instead of ExoPlayer; a missing channel entry takes the player path,
                        // where initPlayerManager shows a toast and stops.
                        if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                            setupWebView(playerView, context);
                        } else {
                            initPlayerManager(playerView, context, channelName);
                        }
                    }

                }
            } catch (Exception e) {
                // Any exception is sent as an analytics exception event with count 1 and
                // swallowed, leaving a partly built instance.
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }


    }

    /**
     * Adds the client ad switch: when disableAdd is true, initPlayerManager blanks the channel's
     * pre-roll tag and disables its mid-roll tags in the shared map.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, Boolean disableAdd) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.context = context;
                this.playerView = playerView;
                // The Boolean is unboxed here, so a null argument throws and lands in the catch
                // below.
                this.isDisableAdsFromClient = disableAdd;
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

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
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }


    }

    /**
     * Adds a client stream URL that, when not empty, replaces the channel's live URL and is also
     * the URL sent to a cast receiver.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;

                EvvolinConstants.isPlayerReleased = false;
                autoPlayOnInternetConnection();
                showLoading(playerView, context);
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$1());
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
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }


    }

    /**
     * Combines the client stream URL with the client ad switch.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, Boolean disableAdd) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
                this.isDisableAdsFromClient = disableAdd;
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;

                autoPlayOnInternetConnection();
                showLoading(playerView, context);
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$0());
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
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }


    }

    /**
     * Adds client ad tags: a non-empty preRollUrl replaces the pre-roll tag, and a non-empty
     * midRollUrl list replaces the mid-roll tags with the per-break maximum set to its size, so
     * three tags allow up to three ads per break.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, Boolean disableAdd, String preRollUrl, ArrayList<String> midRollUrl) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
                this.isDisableAdsFromClient = disableAdd;
                this.clientPreRollAdd = preRollUrl;
                // The caller's list object itself is stored, so changes made to it before the next
                // initPlayerManager call are applied by that call.
                this.clientMidRollAdd = midRollUrl;


                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;
                autoPlayOnInternetConnection();
                showLoading(playerView, context);
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$8());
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
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }

    }

    /**
     * Adds an autoplay choice: false prepares the stream but leaves it paused until the host or
     * the user starts it.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, Boolean disableAdd, boolean isAutoPlayTemp) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
                this.isDisableAdsFromClient = disableAdd;
                this.isAutoPlay = isAutoPlayTemp;
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;
                autoPlayOnInternetConnection();
                showLoading(playerView, context);
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$4());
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
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }


    }

    /**
     * Accepts every client option at once: stream URL, ad switch, autoplay and both ad tag
     * overrides.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, Boolean disableAdd, boolean isAutoPlayTemp, String preRollUrl, ArrayList<String> midRollUrl) {
        if (context != null && playerView != null) {
            try {

                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
                this.isDisableAdsFromClient = disableAdd;
                this.isAutoPlay = isAutoPlayTemp;
                this.clientPreRollAdd = preRollUrl;
                this.clientMidRollAdd = midRollUrl;

                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;
                autoPlayOnInternetConnection();
                showLoading(playerView, context);
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$7());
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
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }


    }

    /**
     * Client stream URL plus ad tag overrides, with ads left enabled.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, String preRollUrl, ArrayList<String> midRollUrl) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
                this.clientPreRollAdd = preRollUrl;
                this.clientMidRollAdd = midRollUrl;

                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;
                autoPlayOnInternetConnection();
                showLoading(playerView, context);
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.callingConfig(context, channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$9());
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
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }

    }

    /**
     * Client stream URL plus the autoplay choice.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, boolean isAutoPlayTemp) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
                this.isAutoPlay = isAutoPlayTemp;
                isVideoPlaying = true;

                isInPIPMode = false;
                playerIsPaused = false;
                disablePip = false;
                EvvolinConstants.isPlayerReleased = false;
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
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }

    }

    /**
     * Autoplay-only variant; it returns at once on a null context or view instead of wrapping the
     * whole body in a condition.
     */
    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelname,
                                     boolean isAutoPlay) {
        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelname;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            // disableAds still holds its initial false here, so this clears the shared released
            // flag like the other constructors.
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(this.playerView, this.context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(this.context, this.channelName);
                // Same deferred start as the other constructors, through _lambda$new$6.
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    _lambda$new$6();
                });
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelname) != null && getAllStreamParameters(channelname).getEnableWebView()) {
                        setupWebView(this.playerView, this.context);
                    } else {
                        initPlayerManager(this.playerView, this.context, this.channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1);
            Log.e(TAG, "" + e);
        }
    }

    /**
     * Requests transient exclusive audio focus for music playback and pauses when a call, a
     * communication session or a ringtone is active. The listener pauses on every kind of loss,
     * abandons focus on a permanent loss and resumes on regain; init, the first live play,
     * resumePlayer and the periodic task in init call this again to renew focus.
     */
    private void AudioFocusManagerForPip(Context context) {
        if (context == null) {
            return;
        }
        try {
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {
                // The mode is read once per call, so a call that starts later is caught only
                // through the focus listener.
                int am = audioManager.getMode();
                // Pause while a call or ringtone is active.
                if (AudioManager.MODE_IN_COMMUNICATION == am || AudioManager.MODE_IN_CALL == am || AudioManager.MODE_RINGTONE == am) {
                    try {
                        pausePlayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A new listener is built on every call but only the first is registered; each
                // case stores the running listener back into audioRequestFocus.
                AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int i) {
                        try {
                            switch (i) {
                                // A duck request is handled as a pause, not as a volume drop.
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                    // Pause playback.
                                    audioRequestFocus = this;
                                    if (player == null) {
                                        return;
                                    }
                                    pausePlayer();
                                    break;
                                // Regaining focus restarts playback through resumePlayer, which
                                // also jumps to the live edge unless a pre-roll is running.
                                case AudioManager.AUDIOFOCUS_GAIN:
                                    if (player != null && audioManager != null) {
                                        resumePlayer();
                                    }
                                    audioRequestFocus = this;
                                    break;
                                case AudioManager.AUDIOFOCUS_LOSS:
                                    if (audioManager != null) {
                                        // A permanent loss gives focus up, so playback resumes
                                        // only after the next explicit focus request.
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
                                default:
                                    audioRequestFocus = this;
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                };
                if (audioRequestFocus == null) {
                    audioRequestFocus = audioFocusChangeListener;
                }
                // Repeated calls request focus again with the same stored listener object.
                audioManager.requestAudioFocus(audioRequestFocus, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);

            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "AudioFocusManagerForPip", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }


    }

    /**
     * Registers a connectivity callback that delivers a connection type, a connected flag and a
     * metered flag to _lambda$autoPlayOnInternetConnection$14; the constructors, initPlayerManager
     * and resumePlayer register it, and pausePlayer stops the monitor.
     */
    private void autoPlayOnInternetConnection() {
        EvvolinNetworkManager.from(context).monitor((status, connectionError, noAds) ->
                _lambda$autoPlayOnInternetConnection$14(status, connectionError, noAds));
    }

    /**
     * One polling tick: when the channel's mid-roll mode contains "polling" it sends a GET to the
     * polling URL and gives the body to processResponse; when it contains "scte35" instead, it
     * only turns on SCTE detection for onTimelineChanged. A mode of "polling,scte35" matches the
     * first test, so only polling runs and SCTE detection stays off.
     */
    private void doHttpCallToPollingUrl(ExoPlayer player, String channelName, RequestQueue queue) {
        try {
            if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling")) {
                // Each polling-mode tick keeps SCTE detection switched off.
                isSCTEStared = false;
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getPollingUrl(),
                        response -> _lambda$doHttpCallToPollingUrl$22(player, channelName, response),
                        error -> _lambda$doHttpCallToPollingUrl$23(error));

                // Volley delivers the reply on the main thread, where processResponse changes the
                // player.
                queue.add(stringRequest);
            } else if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35")) {
                // No request is sent in this mode; each tick only keeps the flag set.
                isSCTEStared = true;
            }

        } catch (Exception e) {
            // A missing channel entry or mode string throws and is reported here; the polling loop
            // keeps running.
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }

    }

    /**
     * Looks the channel up in the shared map on every call, so writes by initPlayerManager or
     * stopAdsWhenSlowNetwork are seen at once; it returns null for an unknown channel, and most
     * callers check for that.
     */
    private ChannelModel getAllStreamParameters(String channelName) {
        ChannelModel channelModel = null;
        try {
            channelModel = EvvolinConstants.newChannelMap.get(channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelModel;
    }

    /**
     * Splits the text form of the playlist's tags on "#EXTINF" and returns the index of the first
     * piece containing CUE-IN, or -1 when none does. onTimelineChanged uses this index as a
     * segment index; for pieces ["header", "seg a", "seg b CUE-IN"] it returns 2.
     */
    private int getCueInPos(HlsMediaPlaylist hlsMediaPlaylist) {
        String[] parts = hlsMediaPlaylist.tags.toString().split("#EXTINF");

        for (int i = 0; i < parts.length; ++i) {
            if (parts[i].contains("CUE-IN")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same scan for CUE-OUT; -1 means the playlist's tag text has no cue-out.
     */
    private int getCueOutPos(HlsMediaPlaylist hlsMediaPlaylist) {
        String[] parts = hlsMediaPlaylist.tags.toString().split("#EXTINF");

        for (int i = 0; i < parts.length; ++i) {
            if (parts[i].contains("CUE-OUT")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The activity argument is not used; the height is the system display metrics' height in
     * pixels.
     */
    private int getDeviceHeight(Activity activity) {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Synchronized static read of the shared host callback, used by the event paths before
     * notifying the host.
     */
    private static synchronized VidExoPlayerCallBack getExoPlayerCallBack() {
        return vidExoPlayerCallBack;
    }

    /**
     * Fetches the channel's token API with a GET and, in _lambda$getLiveTvUrlUsingToken$10, builds
     * the live URL from the reply. isAutoplay is passed on as init's isLiveTvPlayer, so true
     * allows a pre-roll, and onAutoplayOnInternetCall true sends the result to
     * resumeAfterPreRollFail instead of init; the error-overlay retry passes false and true and so
     * resumes without ads.
     */
    private void getLiveTvUrlUsingToken(Context context, StyledPlayerView playerView, String channelName, boolean isAutoplay, boolean onAutoplayOnInternetCall) {
        try {
            // Created once and then shared with the polling loop.
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }
            // An unknown channel sends no request and leaves the spinner as it is.
            if (getAllStreamParameters(channelName) == null)
                return;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getTokenAuthApi(),
                    response -> _lambda$getLiveTvUrlUsingToken$10(channelName, onAutoplayOnInternetCall, context, playerView, isAutoplay, response),
                    error -> _lambda$getLiveTvUrlUsingToken$11(context, playerView, channelName, error));
            queue.add(stringRequest);
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }

    }

    /**
     * Played milliseconds for interstitial and duration reports: the position inside the live
     * window, minus the position where playback first joined and the pre-roll time. For position
     * 90000, first position 30000, pre-roll 20000 and no offset it returns 40000; with a first
     * position of 80000 the first result is negative, so the fallback without it gives 70000.
     */
    private long getPlayerPlayedDuration(ExoPlayer player) {
        Timeline.Period period;
        try {
            period = new Timeline.Period();
            long position = player.getCurrentPosition();
            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                // Subtracting the period's offset makes the position relative to the window, the
                // same basis as playerPositionFirstTime.
                position -= timeline.getPeriod(player.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            }
            // The first call records the raw position when none is recorded yet; the state
            // listener also records it at the first live play.
            if (playerPositionFirstTime == 0) {
                playerPositionFirstTime = player.getCurrentPosition();
            }
            long finalPlayDuration = position + beforeMidRollDuration - playerPositionFirstTime - preRollDuration;
            if (finalPlayDuration >= 0) {
                return finalPlayDuration;
            }
            finalPlayDuration = position + beforeMidRollDuration - preRollDuration;
            Log.d(TAG, "finalPlayDuration " + finalPlayDuration);
            if (finalPlayDuration >= 0) {
                return finalPlayDuration;
            }
            Log.d(TAG, "finalPlayDuration " + position + beforeMidRollDuration);
            // The last fallback returns the position plus the offset, or only the offset when the
            // position is negative.
            if (position >= 0) {
                return position + beforeMidRollDuration;
            } else {
                return beforeMidRollDuration;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure counts as nothing played, so release then shows no interstitial.
            return 0;
        }
    }

    /**
     * Replaces the content listener on the given player with one bound to this view and channel.
     * It reports state changes to the host and analytics, runs the first-play setup once per
     * content start, starts mid-roll polling, colours the live button, maps player errors to the
     * error overlay and, in SCTE mode, checks cue tags on each timeline change. Called after every
     * rebuild and when mid-roll breaks start and end.
     */
    private void handlePlayerEventListener(Context context, StyledPlayerView exoPlayerView,ExoPlayer player,String channel){
        Log.d(TAG, "inside handlePlayerEventListener");

        // Removing the old listener first keeps each event from being handled twice after a
        // rebuild.
        if (playerEventListener != null) {
            player.removeListener(playerEventListener);
        }
        playerEventListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Log.d(TAG, "onPlayerStateChanged");

                try {
                    if(getExoPlayerCallBack() != null) {
                        try {
                            String strState = "";
                            if (state == Player.STATE_IDLE) {
                                strState = "STATE_IDLE";
                                // Going idle during a mid-roll break clears the loading message
                                // and the spinner.
                                if (midrollStarted) {
                                    hideMidrollLoading();
                                    hideLoader();
                                    showBufferring=false;
                                }
                            } else if (state == Player.STATE_BUFFERING) {
                                strState = "STATE_BUFFERING";
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "buffer", "", 1L);
                                // During a VMAP mid-roll, buffering hides the spinner instead of
                                // showing it; in every other case buffering shows it.
                                if (midrollStarted && getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getIsVmap()) {
                                    hideLoader();
                                    showBufferring=false;
                                } else if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring=true;
                                }

                            } else if (state == Player.STATE_READY) {
                                hideLoader();
                                showBufferring=false;
                                // The quality icon appears once the stream is ready when the
                                // channel enables settings.
                                if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getEnableSettings()) {
                                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                                }
                                strState = "STATE_READY";
                            } else if (state == Player.STATE_ENDED) {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "end", "", 1L);
                                strState = "STATE_ENDED";
                            }

                            // The host receives a ready flag and a state name; an unrecognised
                            // state gives an empty name.
                            getExoPlayerCallBack().onPlayerStateChanged(state == Player.STATE_READY, strState);

                            // Content that is ready and playing reports a play and clears the
                            // pause flag; otherwise every non-ad state reports a pause, so
                            // buffering and idle both count as pauses for the host.
                            if (state == Player.STATE_READY && player != null && player.isPlaying() && !player.isPlayingAd() && state == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerPlay();
                            } else {
                                if (player != null && !player.isPlayingAd() && getExoPlayerCallBack() != null) {
                                    getExoPlayerCallBack().onPlayerPause();
                                }
                            }

                            // The same split for ads: ready and playing reports an ad play, and
                            // any other state while an ad is loaded reports an ad pause.
                            if (player != null && state == Player.STATE_READY && player.isPlaying() && player.isPlayingAd() && state == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerAdPlay();
                            } else {
                                if (player != null && player.isPlayingAd() && getExoPlayerCallBack() != null) {
                                    getExoPlayerCallBack().onPlayerAdPause();
                                }
                            }
                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channel, "onPlayerStateChanged", e.getLocalizedMessage(), 1L);
                            Log.d(TAG, "onPlayerStateChanged: " + e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (player != null) {
                        try {
                            // First content play since the flag was reset: hide the spinner, send
                            // the duration and a play or resume event, enable and show the
                            // controller, record the join position, take audio focus and wire the
                            // cast button.
                            if (!player.isPlayingAd() && player.isPlaying() && !isLivePlayEventPassed && state == Player.STATE_READY) {
                                hideLoader();
                                showBufferring=false;
                                exoPlayerView.showController();
                                long durationInMillis = PlayerManagerStyledPlayer.player.getDuration();
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
                                // totalSeconds is the player's duration cut to whole seconds, so
                                // 95400 ms is sent as 95.
                                long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis);
                                String key = "totalLiveWatchDurationSecs_" + channel;
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", key, channel, totalSeconds);
                                if (!isPlayedFirstTime) {
                                    String keyPlay = "play_" + channel;
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", keyPlay, channel, 1L);
                                    isPlayedFirstTime = true;
                                } else
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "resume", "", 1L);
                                Log.d(TAG, "LiveTV Play");
                                isLivePlayEventPassed = true;
                                exoPlayerView.setUseController(true);
                                playerPositionFirstTime = player.getCurrentPosition();
                                AudioFocusManagerForPip(context);

                                if (mExoCastIcon != null) {
                                    Log.d(TAG, "LiveTV Play mExoCastIcon");
                                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                    // The cast button shows unless no cast devices are available,
                                    // and the state listener shows it later when devices appear.
                                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                        Log.d(TAG, "LiveTV Play mExoCastIcon" + mCastContext.getCastState());
                                    }

                                    mCastContext.addCastStateListener(newState -> {
                                        if (newState != CastState.NO_DEVICES_AVAILABLE && mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }

                            }
                            // Each ready-and-playing content state may start mid-roll polling 15
                            // seconds later, but only with both ad switches off, no break running,
                            // mid-roll tags enabled, no polling loop yet and no user pause.
                            if (!player.isPlayingAd() && player.isPlaying() && state == Player.STATE_READY) {
                                if (!disablePreroll && !disableAds) {
                                    if (!midrollStarted) {
                                        if (getAllStreamParameters(channel) != null && !getAllStreamParameters(channel).getDisableMidrollAdtags()) {
                                            if (!pollingStarted && !playerIsPaused) {
                                                startPollingForMidroll(player, channel, 15000L);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channel, "onPlayerStateChanged", e.getLocalizedMessage(), 1L);
                            Log.e(TAG, "onPlayerStateChanged: " + e);
                        }
                    } else {
                        // Without a player the content is rebuilt with no ads through
                        // resumeAfterPreRollFail.
                        resumeAfterPreRollFail(context, channel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //Show live button if player is live
                updateButtonVisibility();

                //Change Live button color
                try {
                    if (liveButton != null) {
                        // The live button is red within 30 seconds of the live edge and grey
                        // further back.
                        if (isPlayerLive(player)) {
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

                //Report playback duration
                if (state == Player.STATE_READY) {
                    long durationInMillis = PlayerManagerStyledPlayer.player.getDuration();
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
                    long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis);
                    String key = "totalLiveWatchDurationSecs_" + channel;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", key, channel, totalSeconds);
                    if (isPause) {
                        isPause = false;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "resume", "", 1L);
                    } else {
                        String keyPlay = "play_" + channel;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", keyPlay, channel, 1L);
                    }
                }

                //Buffering is reported as a pause
                if (state == Player.STATE_BUFFERING) {
                    isPause = true;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "pause", "", 1L);
                }

                //Playback ended
                if (state == Player.STATE_ENDED) {
                    isPause = false;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "end", "", 1L);
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                // Sent both when loading starts and when it stops.
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "playerLoad", "", 1L);
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }

            // Reports the error to the host and to analytics, with the error code as the event
            // value, then shows the overlay. For the five listed codes a configured player error
            // message is shown with "(TYPE_SOURCE)" appended; without one, or for any other code,
            // an empty message lets showError choose the text from connectivity and config.
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                try {
                    Log.e("Player Error", error.toString());

                    Log.d(TAG, "error.type: " + error.getErrorCodeName()+ " with message: " + error.getMessage() );

                    if (getExoPlayerCallBack() != null)
                        getExoPlayerCallBack().onPlayerError(error);

                    String err = error.getMessage();
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "playerError_" , error.getMessage(), (long) error.errorCode);
                    int errorCode = error.errorCode;
                    switch (errorCode) {
                        case PlaybackException.ERROR_CODE_UNSPECIFIED:
                            Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                            Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        case PlaybackException.ERROR_CODE_TIMEOUT:
                            Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                            Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                            Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        default:
                            Log.d(TAG, "Some Error with Player " + error.getMessage());
                            showError(context, exoPlayerView, channel, "");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

                Log.d(TAG, "inside onPositionDiscontinuity and isLivePlaying: "+isLivePlaying);

                try {
                    if (player != null) {
                        // Handles the first content play when a position jump arrives before a
                        // READY state, with the same steps as the READY branch.
                        if (!player.isPlayingAd() && player.isPlaying() && !isLivePlayEventPassed) {
                            hideLoader();
                            showBufferring=false;
                            long durationInMillis = PlayerManagerStyledPlayer.player.getDuration();
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
                            long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis);
                            String key = "totalLiveWatchDurationSecs_" + channel;
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", key, channel, totalSeconds);
                            if (!isPlayedFirstTime) {
                                String keyPlay = "play_" + channel;
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", keyPlay, channel, 1L);
                                isPlayedFirstTime = true;
                            } else
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "resume", "", 1L);
                            Log.d(TAG, "LiveTV Play");
                            isLivePlayEventPassed = true;
                            exoPlayerView.setUseController(true);
                            AudioFocusManagerForPip(context);
                            exoPlayerView.showController();
                            if (mExoCastIcon != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                    mExoCastIcon.setVisibility(View.VISIBLE);
                                }
                                // This cast listener also hides the button when devices disappear,
                                // unlike the one added on READY.
                                mCastContext.addCastStateListener(newState -> {
                                    if (mExoCastIcon == null) {
                                        return;
                                    }
                                    if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        mExoCastIcon.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    } else {
                        resumeAfterPreRollFail(context, channel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // In SCTE mode, finds the first segment that starts after the current position and
            // checks the playlist's cue tags. With CUE-OUT and no CUE-IN, a break starts when the
            // segment before that one lies at or after the cue-out segment and before any cue-in
            // segment; any CUE-IN ends the break.
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                try {
                    // Active only after a polling tick has selected scte35 mode.
                    if(!isSCTEStared)
                        return;

                    Object object = PlayerManagerStyledPlayer.player.getCurrentManifest();
                    if(object == null || getAllStreamParameters(channel) == null || !(getAllStreamParameters(channel).getEnableMidrollVia()).contains("scte35"))
                        return;

                    HlsManifest hlsManifest = (HlsManifest) object;
                    // Check the cue tags at the first segment that starts after the current position
                    for (int i = 0; i < hlsManifest.mediaPlaylist.segments.size(); i++) {
                        try {
                                // Position is in milliseconds and segment starts are in
                                // microseconds, so 20000 ms is compared as 20000000.
                                if (hlsManifest.mediaPlaylist.segments.get(i).relativeStartTimeUs > PlayerManagerStyledPlayer.player.getCurrentPosition()*1000 ) {
                                    // These checks read the whole playlist's tags rather than
                                    // segment i, so they give the same result for every segment of
                                    // this playlist.
                                    boolean isCueOutDetected = hlsManifest.mediaPlaylist.tags.toString().contains("CUE-OUT");
                                    boolean isCueInDetected = hlsManifest.mediaPlaylist.tags.toString().contains("CUE-IN");

                                    if (isCueOutDetected && !isCueInDetected) {
                                        int cueOutPos = getCueOutPos(hlsManifest.mediaPlaylist);
                                        int cueInPos = getCueInPos(hlsManifest.mediaPlaylist);

                                        // Example: cue-out at segment 3, segments starting at 0,
                                        // 6, 12, 18 and 24 s, position 20 s. i is the 24 s
                                        // segment, the one before starts at 18 s, equal to the
                                        // cue-out start, so the break starts. A cueInPos of 0 or
                                        // -1 counts as no cue-in; a first-segment match or a
                                        // cueOutPos of -1 throws inside the inner try and that
                                        // segment is skipped.
                                        if ((hlsManifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs >= hlsManifest.mediaPlaylist.segments.get(cueOutPos).relativeStartTimeUs) && (cueInPos <= 0 || (hlsManifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs < hlsManifest.mediaPlaylist.segments.get(cueInPos).relativeStartTimeUs))) {
                                            // The host is told before the break starts;
                                            // processResponse still refuses the start when a break
                                            // is running or picture-in-picture is on.
                                            getExoPlayerCallBack().onGettingCUEOUT(true);
                                            processResponse("ad_scte", PlayerManagerStyledPlayer.player, channel);
                                        }
                                        break;
                                    } else if (isCueInDetected) {
                                        // processResponse acts on this end token only when a break
                                        // is running.
                                        processResponse("s=ad_e", PlayerManagerStyledPlayer.player, channel);
                                        getExoPlayerCallBack().onGettingCUEOUT(false);
                                        break;
                                    } else {
                                        break;
                                    }
                                }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Added after all overrides are defined; the player calls it from then on.
        player.addListener(playerEventListener);
    }



    /**
     * Only hides the spinner; callers update showBufferring themselves.
     */
    private void hideLoader() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the message from the player view and drops the reference, so the next
     * showMidrollLoadingMessage builds a new one.
     */
    private void hideMidrollLoading() {
        try {
            Log.d(TAG, "inside hideMidrollLoading");
            if (midrollLoadingTextView != null) {
                playerView.removeView(midrollLoadingTextView);
                midrollLoadingTextView = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Used by isPlayerInPipMode when leaving picture-in-picture while the page's video is in
     * landscape; context must be an Activity.
     */
    private void hideSystemUI() {

        Activity activity = ((Activity) context);
        // Sticky immersive mode: the content is laid out under the hidden status bar
        // so it doesn't resize when the bar shows and hides.
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
   }


    /**
     * Builds and starts the shared ExoPlayer for the channel. It needs the channel entry and
     * completed config, runs once until a teardown clears initCalled, releases any previous
     * player, creates the pre-roll loader, prepares the content item and then adds the media
     * session, content listener, controls and a 3-second maintenance task. isLiveTvPlayer false
     * builds the item without a pre-roll.
     */
    private void init(@NonNull Context context, @NonNull StyledPlayerView playerview, String channelName1, boolean isLiveTvPlayer) {

        try {
            if (getAllStreamParameters(channelName1)==null)
            {
                return;
            }

            this.channelName = channelName1;
            // Focus is requested even when the guard below returns.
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
            // initCalled is already set here, so a call that stops for missing config is not
            // repeated until a teardown clears it.
            if (!EvvolinConstants.isConfigReadingCompleted) {
                Log.d(TAG + "PD", "returning from init since player is not ready.");
                return;
            }


            builder = new DefaultTrackSelector.ParametersBuilder(context);
            trackSelectorParameters = builder.build();
            trackSelector = new DefaultTrackSelector(context);
            trackSelector.setParameters(trackSelectorParameters);
            // The provider returns whatever adsLoader holds when the item is loaded, which is the
            // loader prerollAdsListener creates below.
            DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                    .setAdsLoaderProvider(this::_lambda$init$12)
                    .setAdViewProvider(playerview);
            // Extension decoders are preferred only when the launching intent carries that extra
            // set to true; context must be an Activity.
            RenderersFactory renderersFactory =
                    Util.buildRenderersFactory(
                            context, ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false));
            // Any previous shared player is released before the new one replaces it.
            if (player != null) {
                player.release();
            }
            ExoPlayer.Builder exoPBuilder = new ExoPlayer.Builder(context, renderersFactory).setMediaSourceFactory(defaultMediaSourceFactory).setTrackSelector(trackSelector);
            player = exoPBuilder.build();
            playerview.setPlayer(player);
            // prerollAdsListener must run before adsLoader.setPlayer, because it creates the
            // loader that call binds.
            prerollAdsListener(player, context, channelName1);
            adsLoader.setPlayer(player);

            Log.i("Url Live", getAllStreamParameters(channelName1).getLivetvTokenUrl());
            Log.i("preRollAdd Live", getAllStreamParameters(channelName1).getPrerollAdtag());
            Log.i("midRollAdd Live", getAllStreamParameters(channelName1).getMidrollAdtag().toString());
            audioPlayUrl = getAllStreamParameters(channelName1).getLivetvTokenUrl();
            // The item has no ads configuration when the pre-roll tag is empty, after a return
            // from audio, when isLiveTvPlayer is false, or when both ad switches are on; otherwise
            // the pre-roll tag goes with the stream. Reconnects and the end of casting pass false,
            // so they restart without a pre-roll.
            mediaItem = (getAllStreamParameters(channelName1) != null && getAllStreamParameters(channelName1).getPrerollAdtag().isEmpty() || fromAudioToVideo || !isLiveTvPlayer || (disableAds && disablePreroll))
                    ? new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName1).getLivetvTokenUrl())).build()
                    : new MediaItem.Builder()
                    .setUri(Uri.parse(getAllStreamParameters(channelName1).getLivetvTokenUrl()))
                    .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(getAllStreamParameters(channelName1).getPrerollAdtag())).build())
                    .build();
            player.setMediaItem(mediaItem);
            player.prepare();
            // Prepared first; the autoplay choice then decides whether it starts.
            player.setPlayWhenReady(isAutoPlay);
            player.addListener(this);
            // A user pause survives the rebuild.
            if(playerIsPaused) {
                pausePlayer();
            }

            isLivePlayEventPassed = false;
            isLivePlaying = true;
            // The media session exposes the player to system media controls through the connector.
            mediaSession = new MediaSessionCompat(context, "com.evvolin.livemidroll");
            MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setPlayer(player);
            mediaSession.setActive(true);
            handlePlayerEventListener(context, playerview, player,channelName1);
            Log.d(TAG,"playerView: "+playerView);
            initFullScreenButton(context, playerview, playerview.getOverlayFrameLayout(), player);
            initFullScreenDialog(context);
            // Every 3 seconds: hide a visible spinner when the player is meant to play, is live
            // and online and is not buffering, renew audio focus, toggle the audio artwork, and
            // reschedule while the player or the audio manager exists.
            Handler audioPostHandler = new Handler();
            audioPostHandler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        if((progressBar != null && progressBar.getVisibility() == View.VISIBLE) && (player!=null && player.getPlayWhenReady()) && (isLivePlaying && isInternetAvailable) && !showBufferring){
                            hideLoader();
                            showBufferring = false;
                        }
                        if (player != null&& player.getPlayWhenReady() && audioManager != null) {
                           AudioFocusManagerForPip(context);
                        }
                        if(audioPlayerManager != null){
                            if (audioPlayerManager.isAudioPlaying()) {
                                showGif(context, true);
                            } else {
                                showGif(context, false);
                            }
                        }
                        // Both null ends the loop, as happens after release.
                        if (player != null || audioPlayerManager != null) {
                            audioPostHandler.postDelayed(this, 3000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            Log.e(TAG,"exception from init with message: "+e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "init", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    /**
     * Live when the gap from position to duration, each cut to whole seconds, is at most 30.
     * Duration 600 s and position 575 s give 25 and count as live; position 560 s gives 40 and
     * does not.
     */
    private boolean isPlayerLive(ExoPlayer currentPlayer) {

        long segLength = 30;

        return ((currentPlayer.getDuration() / 1000) - (currentPlayer.getCurrentPosition() / 1000)) <= segLength;

    }

    /**
     * Looks up the custom controller's views, hides rewind, forward and the time bar for live
     * play, shows the cast and quality buttons only when the channel enables them, and wires the
     * live, quality, audio, video and fullscreen clicks. A missing view throws and is reported to
     * the host through setErrorCallBack.
     */
    private void initFullScreenButton(Context context, StyledPlayerView playerview, FrameLayout overLayFrameLayout, ExoPlayer player) {
        try {
            playerView = playerview;
            controlView = playerview.findViewById(R.id.custom_controller);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mPlayPauseLayout = controlView.findViewById(R.id.playPause);
            liveButton = controlView.findViewById(R.id.live_button);
            liveButton.setVisibility(View.VISIBLE);
            controlView.setBackgroundColor(Color.parseColor("#66000000"));
            // The controls hide 3 seconds after the last touch.
            playerview.setControllerShowTimeoutMs(3000);
            playerview.setControllerHideOnTouch(true);
            exoPlayCast = controlView.findViewById(R.id.play_cast);
            exoPlayCast.setVisibility(View.GONE);
            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);

            controlView.setElevation(48);
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableCastPlayer()) {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.VISIBLE);
                mExoCastIcon.setRouteSelector(mSelector);
            } else {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.GONE);
                // Dropping the reference makes every cast block that checks mExoCastIcon skip for
                // this channel.
                mExoCastIcon = null;
            }

            mStreamQualityIcon = controlView.findViewById(R.id.stream_quality_icon);
            if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            }else{
                mStreamQualityIcon.setVisibility(View.GONE);

            }

            mAudioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);
            mVideoPlayerIcon = controlView.findViewById(R.id.video_player_icon);


            TextView exoDuration = controlView.findViewById(R.id.exo_duration);
            DefaultTimeBar defaultTimeBar = controlView.findViewById(R.id.exo_progress);
            TextView exoPosition = controlView.findViewById(R.id.exo_position);
            ImageButton rewindButton = controlView.findViewById(R.id.exo_rew);
            ImageButton forwardButton = controlView.findViewById(R.id.exo_ffwd);
            rewindButton.setVisibility(View.GONE);
            forwardButton.setVisibility(View.GONE);

            // The live button handler gets the player passed in, the one just built.
            liveButton.setOnClickListener(v -> _lambda$initFullScreenButton$15(player, v));
            exoDuration.setVisibility(View.GONE);
            defaultTimeBar.setVisibility(View.GONE);
            exoPosition.setVisibility(View.GONE);
            updateButtonVisibility();
            mStreamQualityIcon.setOnClickListener(v -> {
                _lambda$initFullScreenButton$16(v);
            });

            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                mAudioPlayerIcon.setVisibility(View.VISIBLE);
            } else {
                mAudioPlayerIcon.setVisibility(View.GONE);
            }


            mAudioPlayerIcon.setOnClickListener(v -> _lambda$initFullScreenButton$17(context, v));

            mVideoPlayerIcon.setOnClickListener(v -> _lambda$initFullScreenButton$18(context, v));

            mFullScreenIcon.setOnClickListener(v -> _lambda$initFullScreenButton$19(player, context, overLayFrameLayout, v));

        } catch (Exception e) {
            Log.e(TAG, "Exception in initFullScreenButton with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "initFullScreenButton", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    private void initFullScreenDialog(Context context) {
        Log.d(TAG, "inside initFullScreenDialog");

     FrameLayout shutterView = new FrameLayout(context);
     shutterView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP));
    }

    /**
     * Applies the client overrides to the shared channel entry, starts the update service,
     * replaces any cast player and sets up routing and the ads SDK. Then, once per startup and
     * only with config loaded, it loads an interstitial and starts playback with the token URL or
     * the plain URL.
     */
    private void initPlayerManager(StyledPlayerView playerview, Context context, String channelName) {
        Log.e("channelName", channelName);
        try {
            // A missing channel entry, context or view stops here with a toast and no playback.
            if(getAllStreamParameters(channelName) == null || context == null|| playerview == null){
                hideLoader();
                Toast.makeText(context, "Channel issue -> Please check channelName", Toast.LENGTH_LONG).show();
                return;
            }

            isVideoPlaying = true;
            isInternetAvailable = true;
            EvvolinConstants.isPlayerReleased = false;

            playerDuration = 0;
            logPrint();

            // Overrides are written into the shared entry, so they also apply to any later player
            // for the same channel name.
            if (clientPreRollAdd != null && !clientPreRollAdd.isEmpty()){
                getAllStreamParameters(channelName).setPrerollAdtag(clientPreRollAdd);
            }
            if (clientMidRollAdd != null && !clientMidRollAdd.isEmpty()){
                getAllStreamParameters(channelName).setMidrollAdtag(clientMidRollAdd);
                getAllStreamParameters(channelName).setMaxMidrollAds(clientMidRollAdd.size());
            }

            if(clientUrl != null && !clientUrl.isEmpty()){
                getAllStreamParameters(channelName).setLivetvTokenUrl(clientUrl);
            }

            // Applied after the client pre-roll override, so the ad switch wins: a client pre-roll
            // tag with disableAdd true still ends up blank.
            if(isDisableAdsFromClient){
                getAllStreamParameters(channelName).setPrerollAdtag("");
                getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
            }


            try {
                this.context.startService(new Intent(this.context, UpdateServices.class));
            }catch (Exception e){
                e.printStackTrace();
            }

            // The VOD cast player is released so only this manager drives a cast session.
            if (VODPlayerManager.vodCastPlayer!= null){
                VODPlayerManager.vodCastPlayer.release();
            }

            // The previous cast player is released before a new one is created.
            releaseCastingPlayer();
            EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);
            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "contentStart", "", 1);
            mCastContext = CastContext.getSharedInstance(this.context);
            castPlayer = new CastPlayer(mCastContext);
            // This class receives the cast player's events and session availability, which drive
            // onCastSessionAvailable and onCastSessionUnavailable.
            castPlayer.addListener(this);
            castPlayer.setSessionAvailabilityListener(this);
            mediaRouter = MediaRouter.getInstance(this.context);
            mSelector = new MediaRouteSelector.Builder().addControlCategory("android.media.intent.category.REMOTE_PLAYBACK").build();
            mediaItemConverter = new DefaultMediaItemConverter();
            Log.d(TAG, "isConfigReadingCompleted: " + EvvolinConstants.isConfigReadingCompleted);
            autoPlayOnInternetConnection();
            // Route discovery starts for routes with the remote playback category.
            mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
            MobileAds.initialize(context);

            // The cast and routing setup above runs on every call; only the part below is skipped
            // once startup is done.
            if(initPlayerManagerCalled){
                Log.d(TAG + "PD", "returning from initPlayerManager since initPlayerManagerCalled is true");
                return;
            }
            // Without config the load is started and this call ends; initPlayerManagerCalled stays
            // false so a later call starts over.
            if (!EvvolinConstants.isConfigReadingCompleted ) {
                EvvolinStatusInit.readConfig(context, this.channelName);
                return;
            }

            initPlayerManagerCalled = true;
            // Runs before the URL is chosen so the slow-network ad limits are in the entry before
            // init reads it.
            stopAdsWhenSlowNetwork(channelName);
            dataSourceFactory = new DefaultDataSourceFactory(context,
                    com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));

            // Loads only when the channel asks for an interstitial on exit and names a non-empty
            // ad unit; a failed load leaves the field null.
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvInterstitialBack() && getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.i(TAG, loadAdError.getMessage());
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                mInterstitialAd = interstitialAd;
                                Log.i(TAG, "onAdLoaded");
                            }
                        });
            }

            // Token channels get their URL from the token API first; others copy the plain live
            // URL into the token URL field that init and the resume methods play.
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                getLiveTvUrlUsingToken(context, playerview, channelName, true, false);
            } else {
                getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                init(context, playerview, channelName, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after config loads during a reconnect: for a non-WebView video channel it shows the
     * spinner, tears the player down and reruns initPlayerManager from the start unless the player
     * was released.
     */
    private void _lambda$autoPlayOnInternetConnection$13() {
        Log.d(TAG + "PD", "call initPlayerManager -> EvvolinNetworkManager");
        if (isVideoPlaying && !getAllStreamParameters(channelName).getEnableWebView()) {
            if(progressBar!=null) {
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }
            releaseInternally();
            // Clearing the guard forces initPlayerManager to repeat its startup work.
            initPlayerManagerCalled = false;
            if(!EvvolinConstants.isPlayerReleased) {
                initPlayerManager(playerView, context, channelName);
            }
            hideMidrollLoading();
        }
        if(!isVideoPlaying){
            if(mExoCastIcon != null){
                mExoCastIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reacts to connectivity changes: restarts playback when the connection comes back and
     * shows an error when it is lost.
     */
    private void _lambda$autoPlayOnInternetConnection$14(int ConnectionType, boolean isConnected, boolean isMetered) {
        // Connectivity callback: when connected it hides the error overlay and, only on a change
        // from offline, rebuilds the player without a pre-roll; when disconnected it tears the
        // player down and shows the network error.
        try {
            if (context != null && playerView != null) {
                if (isConnected) {
                    if (dynamicTextView != null) {
                        dynamicTextView.setVisibility(View.GONE);
                    }
                    if (!isInternetAvailable) {
                        isInternetAvailable = true;
                        // If config was never read, the rebuild waits for the load and runs in
                        // _lambda$autoPlayOnInternetConnection$13.
                        if (!EvvolinConstants.isConfigReadingCompleted) {
                            EvvolinStatusInit.readConfig(context, channelName);
                            EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$autoPlayOnInternetConnection$13());
                        } else {
                            try {
                                if (isVideoPlaying && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.VISIBLE);
                                        showBufferring = true;
                                    }
                                    releaseInternally();
                                    // Cleared so init runs again for the rebuild.
                                    initCalled = false;
                                    // Once release() has set the shared released flag, reconnects
                                    // no longer rebuild.
                                    if (getAllStreamParameters(channelName) != null && !EvvolinConstants.isPlayerReleased) {
                                        if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                                            getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                                        } else {
                                            getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                                            init(context, playerView, channelName, false);
                                        }
                                    }
                                    hideMidrollLoading();
                                }
                                // In audio mode the cast button stays hidden.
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
                    // Marked offline first, so showError picks the network message and the next
                    // connect triggers a rebuild.
                    isInternetAvailable = false;
                    releaseInternally();
                    showError(context, playerView, channelName, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Internal method will took care of polling and midroll url request
     *
     * @param polledJSONResponse : polled json response.
     */
    private void _lambda$doHttpCallToPollingUrl$22(ExoPlayer player, String channelName, String polledJSONResponse) {
        // Polling reply; processResponse starts a break on the trimmed body "s=ad_s", ends one on
        // "s=ad_e" and ignores any other body.
        processResponse(polledJSONResponse, player, channelName);
    }

    /**
     * Internal method will took care of error while requesting a polling url.
     *
     * @param error : error while loading url
     */
    private static void _lambda$doHttpCallToPollingUrl$23(VolleyError error) {
        // Only logged; the loop posts its next tick regardless, so the next tick 3 seconds after
        // this one sends the request again.
        Log.e(TAG, "Error while reading Polling API url.");
    }

    /**
     * Internal method will took care of fetching liveTv url token.
     *
     * @param TokenApiResponseForParsing : token api response.
     */
    private void _lambda$getLiveTvUrlUsingToken$10(String channelName, boolean resumeAfterPreRoll, Context context, StyledPlayerView exoPlayerView, boolean prefetched, String TokenApiResponseForParsing) {
        // Builds the playable URL from the token reply by tokenKey, compared without case: "hls"
        // uses the reply's hls field, "video_token" appends the reply's video token to the live
        // URL, so a live URL B and token T give BT, and any other key plays the live URL as is. It
        // then resumes without ads or calls init with prefetched as isLiveTvPlayer.
        try {
            if (getAllStreamParameters(channelName) != null) {
                if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("hls")) {
                    TokenAuthApiModel tokenApiResponse = new Gson().fromJson(TokenApiResponseForParsing, TokenAuthApiModel.class);
                    getAllStreamParameters(channelName).setLivetvTokenUrl(tokenApiResponse.getHls());
                } else if (getAllStreamParameters(channelName).getTokenKey().equalsIgnoreCase("video_token")) {
                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl() + new Gson().fromJson(TokenApiResponseForParsing, TokenAuthApiModel.class).getVideoToken());
                } else {
                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                }

                if (resumeAfterPreRoll) {
                    resumeAfterPreRollFail(context, channelName);
                } else {
                    init(context, exoPlayerView, channelName, prefetched);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Internal method will took care of error while fetching liveTv url token.
     *
     * @param error : error while loading url
     */
    private void _lambda$getLiveTvUrlUsingToken$11(Context context, StyledPlayerView exoPlayerView, String channelName, VolleyError error) {
        // A failed token request shows the overlay with a fixed message; tapping it retries.
        showError(context, exoPlayerView, channelName, "Error while loading LiveTV");
        Log.e(TAG, "Error while getting LiveTv url.");
    }


    /**
     * Internal method will supply the ads loader for the given ads configuration.
     *
     * @param adsConfig : adsConfig Object.
     */
    private AdsLoader _lambda$init$12(MediaItem.AdsConfiguration adsConfig) {
        // Ads loader provider for init's media source factory.
        return adsLoader;
    }

    /**
     * Internal method will took care of Live button clicked. This will make player live.
     *
     * @param view   : live button View instance.
     * @param player : player Object.
     */
    private void _lambda$initFullScreenButton$15(ExoPlayer player, View view) {
        // Jumps to the default position, the live edge of a live stream, only when more than 30
        // seconds behind, and colours the button as live at once.
        if (player == null) {
            return;
        }
        if (!isPlayerLive(player)) {
            player.seekToDefaultPosition();
            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
            liveButton.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Internal method will took care of quality button clicked.
     *
     * @param view : quality button View instance.
     */
    private void _lambda$initFullScreenButton$16(View view) {
        setVideoQualitySelector();
    }

    /**
     * Internal method will took care of Video to Audio button clicked.
     *
     * @param view    : clicked View instance.
     * @param context : Used to play audio.
     */
    private void _lambda$initFullScreenButton$17(Context context, View view) {
        // Sends the switch event and stops video for audio, passing false as fromClick.
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                + " - LIVE", "videoToAudioPlay", "", 1L);
        playAudioFromVideo(context, false);
    }

    /**
     * Internal method will took care of Audio to Video button clicked.
     *
     * @param view    : clicked View instance.
     * @param context : Used to play video.
     */
    private void _lambda$initFullScreenButton$18(Context context, View view) {
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                + " - LIVE", "audioToVideoPlay", "", 1L);
        playVideoFromAudio(context);
    }


    /**
     * Internal method will took care of FullScreen mode.
     *
     * @param view               : fullscreen button View instance.
     * @param context            : Used to open or close full screen mode.
     * @param exoPlayerMainFrame : mainFrame layout instance of player.
     * @param player             : ExoPlayerInstance
     */
    private void _lambda$initFullScreenButton$19(ExoPlayer player, Context context, FrameLayout exoPlayerMainFrame, View view) {
        // Opening needs a player; closing runs even without one.
        if (!mExoPlayerFullscreen) {
            if (player != null) {
                openFullscreenDialog(context, exoPlayerMainFrame);
            }
        } else {
            closeFullScreenMode(context, playerView, exoPlayerMainFrame);
        }
    }

    /**
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$0() {
        // isVideoPlaying is static and may have been cleared by an audio switch while config
        // loaded, in which case nothing starts.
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
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$1() {
        // Deferred start for the constructor that takes only a client stream URL.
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
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$2() {
        // Deferred start for the base constructor.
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
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$3() {
        // Deferred start for the constructor with only the client ad switch.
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
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$4() {
        // Deferred start for the constructor with stream URL, ad switch and autoplay.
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
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$5() {
        // Deferred start for the constructor with stream URL and autoplay.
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
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$6() {
        // Deferred start for the autoplay-only constructor.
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
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$7() {
        // Deferred start for the constructor that takes every client option.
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
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$8() {
        // Deferred start for the constructor with stream URL, ad switch and ad tag overrides.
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
     * Internal method will took care of player initialization after config load.
     */
    private void _lambda$new$9() {
        // Deferred start for the constructor with stream URL and ad tag overrides.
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
     * Internal method will took care of casting icon clicked.
     *
     * @param firstTimeCastClicked : set when the cast icon is clicked.
     * @param view                 : cast icon View instance.
     */
    private void _lambda$onCastSessionAvailable$26(boolean[] firstTimeCastClicked, View view) {
        // The one-element array lets this click handler mark the cast click for
        // onCastSessionAvailable, which created it.
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                + " - LIVE", "castClicked", "", 1L);
        firstTimeCastClicked[0] = true;
    }

    /**
     * Internal method will took care of casting state changes
     *
     * @param castState : cast state
     */
    private void _lambda$onCastSessionAvailable$27(int castState) {
        // Shows the cast button whenever devices are available; this listener never hides it.
        if (castState != CastState.NO_DEVICES_AVAILABLE) {
            if (mExoCastIcon != null) {
                mExoCastIcon.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Internal method will took care of casting Play clicked icon clicked.
     *
     * @param view : cast play View instance.
     */
    private void _lambda$onCastSessionAvailable$28(View view) {
        // Play and pause swap which of the two cast buttons is visible and drive the cast player's
        // play-when-ready state.
        exoPauseCast.setVisibility(View.VISIBLE);
        exoPlayCast.setVisibility(View.GONE);
        castPlayer.setPlayWhenReady(true);
    }

    /**
     * Internal method will took care of casting Pause clicked.
     *
     * @param view : cast pause View instance.
     */
    private void _lambda$onCastSessionAvailable$29(View view) {
        exoPauseCast.setVisibility(View.GONE);
        exoPlayCast.setVisibility(View.VISIBLE);
        castPlayer.setPlayWhenReady(false);
    }

    /**
     * Internal method will took care of casting Controller clicked.
     *
     * @param view : clicked View instance.
     */
    private void _lambda$onCastSessionAvailable$30(View view) {
        playerView.showController();
    }

    /**
     * Internal method will took care of midroll ad error.
     *
     * @param channelName    : channelName instance.
     * @param player         : player Object
     * @param adErrorMessage : adErrorMessage
     */
    private void _lambda$preFetchMidroll$24(String channelName, ExoPlayer player, AdErrorEvent adErrorMessage) {
        // A mid-roll error moves on to the next ad or back to content through playNext.
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                + " - LIVE", "adError", "", 1L);
        Log.d(TAG, "Midroll Ad Error Event: " + adErrorMessage.getError().getErrorCode());
        playNext(player, channelName);
    }

    /**
     * Internal method will took care of midroll ad event.
     *
     * @param channelName : channelName instance.
     * @param player      : player Object
     * @param adEvent     : adEvent
     */
    private void _lambda$preFetchMidroll$25(String channelName, ExoPlayer player, AdEvent adEvent) {
        // Mid-roll ad events: LOG and ALL_ADS_COMPLETED move on through playNext, STARTED clears
        // loading views and notifies the host, CLICKED pauses and blocks picture-in-picture,
        // TAPPED restarts playback, and COMPLETED notifies the host and shows the loading message
        // between non-VMAP ads. Progress events are frequent, so only other types are logged.
        if (!adEvent.getType().toString().contains("AD_PROGRESS")) {
            Log.d(TAG, "Midroll AdEvent: " + adEvent.getType().toString());
        }
        switch (adEvent.getType()) {
            case LOG:
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                        + " - LIVE", "adLog", "", 1L);
                Log.d(TAG, "Midroll log error msg:" + adEvent.getAdData().toString());
                playNext(player, channelName);
                break;
            case CONTENT_PAUSE_REQUESTED:
                // The spinner covers the switch from content to ad.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                break;
            case STARTED:
                try {
                    Log.d(TAG, "MIDROLL ADSTARTED");
                    hideMidrollLoading();
                    playerInView = true;
                    showBufferring = false;
                    hideLoader();
                    if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getMidrollLoadingMessage().isEmpty()) {
                        playerView.removeView(midrollLoadingTextView);
                    }
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onMidRollAdStarted(adEvent.getAd());
                    }
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                            + " - LIVE", "adImpression", "", 1L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case CLICKED:
                try {
                    Log.d(TAG, "CLICKED");
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                            + " - LIVE", "adClick", "", 1L);
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    // Blocks picture-in-picture until resumePlayer clears it.
                    disablePip = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TAPPED:
                try {
                    if (player == null) {
                        return;
                    }
                    if (!player.getPlayWhenReady()) {
                        player.setPlayWhenReady(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ALL_ADS_COMPLETED:
                try {
                    Log.d(TAG, "Midroll All ads completed");
                    // After a teardown playerInView is false, so a late completion does not start
                    // another ad.
                    if (playerInView) {
                        playNext(player, channelName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case COMPLETED:
                try {
                    // VMAP completions hide the spinner, since no loading message follows them.
                    if (progressBar != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                        hideLoader();
                        showBufferring = false;
                    }
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                            + " - LIVE", "adComplete", "", 1L);
                    Log.d(TAG, "Midroll Complete");
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onMidRollAdCompleted();
                    }
                    // Between non-VMAP ads the loading message covers the gap until the next ad's
                    // STARTED removes it.
                    if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap()) {
                        showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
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
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                            + " - LIVE", "adSkip", "", 1L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case RESUMED:
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                        + " - LIVE", "adResumed", "", 1L);
                break;
            case PAUSED:
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                        + " - LIVE", "adPaused", "", 1L);
                break;
            case CONTENT_RESUME_REQUESTED:
                Log.d(TAG, "After midroll CONTENT_RESUME_REQUESTED");
                break;

        }
    }

    /**
     * Internal method will took care of prerollAd error.
     *
     * @param channelName : channelName instance.
     * @param context     : context instance
     * @param adErrorMessage: adErrorMessage.
     */
    private void _lambda$prerollAdsListener$20(String channelName, Context context,AdErrorEvent adErrorMessage) {
        // A pre-roll failure plays the content without ads through resumeAfterPreRollFail.
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                + " - LIVE", "adError", "", 1L);
        try {
            Log.e(TAG, "Pre-roll Ad Error Event:" + adErrorMessage.getError().getMessage());
            resumeAfterPreRollFail(context, channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private AdsLoader _lambda$resumeContent$31(MediaItem.AdsConfiguration adsConfiguration) {
        return adsLoader;
    }

    /**
     * Lets the quality dialog open again.
     */
    private void _lambda$setVideoQualitySelector$34(DialogInterface dialogInterface) {
        isShowingTrackSelectionDialog = false;
    }

    /**
     * Retry from the error overlay: online, it hides the overlay, shows the spinner, tears down
     * and replays without a pre-roll, through the token request for token channels; WebView
     * channels are only torn down. Offline it only shows a toast.
     */
    private void _lambda$showError$33(String channelName, Context context, StyledPlayerView playerView, View trackSelectionButton) {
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
                    if (!getAllStreamParameters(channelName).getEnableWebView())
                    {
                        if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                            //live url created using the token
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
    }

    /**
     * Logs the client overrides and the autoplay choice at startup.
     */
    private void logPrint() {
        Log.i("Client Url Live", clientUrl);
        Log.i("Client preRollAdd Live", clientPreRollAdd);
        Log.i("Client midRollAdd Live", clientMidRollAdd.toString());
        Log.i("ImplementationDate Live", EvvolinConstants.sdkImplementationDate);
        Log.i("Client disable add Live", "" + isDisableAdsFromClient);
        Log.i("Client Auto Play Live", "" + isAutoPlay);
    }

    private AdsLoader _lambda$resumeAfterPreRollFail$32(MediaItem.AdsConfiguration adsConfiguration) {
        return adsLoader;
    }

    /**
     * Switches to audio only: hides the video overlays, leaves fullscreen, swaps the icons, tears
     * the video player down through resetOnCasting and hands audioPlayUrl to a new audio manager.
     * Setting isVideoPlaying to false keeps the config and reconnect paths from restarting video.
     */
    private void playAudioFromVideo(Context context, boolean fromClick) {
        Log.d(TAG, "inside playAudioFromVideo");
        //stop video and play audio
        if (null != progressBar) {
            hideLoader();
            showBufferring = false;
        }
        hideMidrollLoading();

        if (null != dynamicTextView) {
            dynamicTextView.setVisibility(View.GONE);
        }
        if (null != player) {
            player.stop();
        }

        //Shows gif if it enabled
        showGif(context, false);

        setDynamicAudioTextView(context);
        closeFullScreenMode(this.context, playerView, playerView.getOverlayFrameLayout());
        liveButton.setVisibility(View.GONE);
        mVideoPlayerIcon.setVisibility(View.VISIBLE);
        mAudioPlayerIcon.setVisibility(View.GONE);
        if (mExoCastIcon != null)
            mExoCastIcon.setVisibility(View.GONE);
        if (mStreamQualityIcon != null)
            mStreamQualityIcon.setVisibility(View.GONE);
        // resetOnCasting releases the shared video player before the audio manager is created.
        resetOnCasting();
        isVideoPlaying = false;
        isAudioPlayingManually = true;
        audioPlayerManager = new EvvolinStyledAudioPlayerManager(context, playerView,
                channelName, fromClick, audioPlayUrl);
    }

    /**
     * Prefetches the next mid-roll item and plays it; for a non-VMAP channel an empty tag at
     * midAdIndex ends the break with the resuming message, and a missing view, item or player only
     * clears the loading message.
     */
    private void playMidroll(ExoPlayer exoPlayer, String channelName) {
        Log.d(TAG, "inside playMidroll");
        try {
            preFetchMidroll(exoPlayer, channelName);
            if ((getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                    && ((String) getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex)).isEmpty()) {
                //Empty ad tag: resume back to main stream
                if (getAllStreamParameters(channelName) != null) {
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                }
                resumeContent(channelName);
            } else if (null != playerView && null != mediaItemMidRollAds && null != exoPlayer) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                // The ad item carries the live URL with the ad tag, so IMA plays the ad first and
                // the live stream follows in the same item.
                exoPlayer.setMediaItem(mediaItemMidRollAds);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                // Non-VMAP ads play without the controller.
                if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                    playerView.hideController();
            } else {
                hideMidrollLoading();
            }
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    /**
     * Called after each mid-roll ad ends or fails. For non-VMAP channels it plays another ad until
     * noOfAds reaches the per-break maximum, then releases the loader and resumes content; with a
     * maximum of 3 the count after each ad is 1, 2 and 3, so three ads play. Otherwise it releases
     * the loader, discards the ad break and reinstalls the content listener.
     */
    private void playNext(ExoPlayer exoPlayer, String channelName) {
        try {
            Log.d(TAG, "inside PlayNext");
            noOfAds++;
            if ((getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())) {
                //play next if has next
                //Resume back to main stream when reached max add count
                if (noOfAds < getAllStreamParameters(channelName).getMaxMidrollAds()) {
                    playMidroll(exoPlayer, channelName);
                } else {
                    if (null != adsLoader) {
                        adsLoader.release();
                        adsLoader = null;
                    }
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    resumeContent(channelName);
                }
            } else {
                if (null != adsLoader) {
                    adsLoader.release();
                    adsLoader = null;
                }
                if (null != imaAdsManager) {
                    imaAdsManager.discardAdBreak();
                }
                hideMidrollLoading();
                if (null != exoPlayer) {
                    // Reset so the listener's first-play handling runs again when content returns.
                    isLivePlayEventPassed = Boolean.FALSE;
                    handlePlayerEventListener(context, playerView, exoPlayer, channelName);
                }

            }
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    /**
     * Returns from audio to video: resetOnCasting releases the audio manager, the static flag
     * keeps the rebuilt item free of a pre-roll, the startup guard is cleared and
     * initPlayerManager runs again; the audio overlays are then removed and the controller shown.
     */
    private void playVideoFromAudio(Context context) {
        Log.d(TAG, "inside playVideoFromAudio");
        //stop audio and play video
        resetOnCasting();
        PlayerManagerStyledPlayer.fromAudioToVideo = true;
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
            // Each removal has its own catch, so a failure with one overlay does not stop the
            // other's removal.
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
     * Picks the next mid-roll tag, the VMAP tag or the list entry at midAdIndex, replaces the IMA
     * loader with one bound to the mid-roll listeners, and builds mediaItemMidRollAds from the
     * live URL and that tag. Nothing plays until playMidroll swaps the item in.
     */
    private void preFetchMidroll(ExoPlayer exoPlayer, String channelName) {
        Log.d(TAG, "inside preFetchMidroll");
        try {
            if (context != null) {
                String adTagUrl = "";
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                    adTagUrl = getAllStreamParameters(channelName).getVmapAdtag();
                } else if (getAllStreamParameters(channelName) != null) {
                    adTagUrl = (String) getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex);
                    // Round robin: with three tags the index goes 0, 1, 2 and back to 0.
                    midAdIndex = (midAdIndex + 1) % getAllStreamParameters(channelName).getMidrollAdtag().size();
                }
                // The previous loader, pre-roll or earlier mid-roll, is released before the new
                // one replaces it.
                if (adsLoader != null) {
                    adsLoader.release();
                }
                adsLoader = new ImaAdsLoader.Builder(context)
                        .setAdErrorListener(adErrorEvent -> _lambda$preFetchMidroll$24(channelName, exoPlayer, adErrorEvent))
                        .setAdEventListener(adEvent -> _lambda$preFetchMidroll$25(channelName, exoPlayer, adEvent))
                        .build();
                adsLoader.setPlayer(exoPlayer);
                playerView.setPlayer(exoPlayer);
                audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
                MediaItem.Builder builder = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .setAdTagUri(Uri.parse(adTagUrl));
                mediaItemMidRollAds = builder.build();
            }
        } catch (Exception pe) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName,
                    "preFetchMidroll",
                    pe.getLocalizedMessage(), 1L);
            Log.e(TAG, pe.getMessage() + "");
        }
    }

    /**
     * Creates the pre-roll loader with a 50-second preload timeout and this class's pre-roll
     * listeners; init binds it to the player afterwards.
     */
    private void prerollAdsListener(ExoPlayer exoPlayer, Context context, String channelName) {
        //Initialize Vast ads loader
        try {
            prerollStarted = Boolean.FALSE;
            Log.d(TAG, "inside prerollAdsListener");

            adsLoader = new ImaAdsLoader.Builder(context)
                    .setAdPreloadTimeoutMs(50000L)
                    .setAdErrorListener(adErrorEvent -> _lambda$prerollAdsListener$20(channelName, context, adErrorEvent))
                    .setAdEventListener(adEvent -> _lambda$prerollAdsListener$21(channelName, exoPlayer, adEvent))
                    .build();
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    /**
     * Pre-roll ad events: they track prerollStarted, send analytics, notify the host on start,
     * completion and skip, hide the spinner when ads load, and measure pre-roll time when content
     * resumes.
     */
    private void _lambda$prerollAdsListener$21(String channelName, ExoPlayer exoPlayer, AdEvent adEvent) {
        try {

            // Progress events return early.
            if (adEvent.getType() == AdEvent.AdEventType.AD_PROGRESS)
                return;

            //Analytics events for preroll
            switch (adEvent.getType()) {
                case LOG:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1L);
                    // A LOG event releases the loader.
                    if (null != adsLoader) {
                        adsLoader.release();
                    }
                    break;
                case STARTED:
                    prerollStarted = Boolean.TRUE;

                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdStarted(adEvent.getAd());
                    }
                    // Reset at the start so the measurement taken at content resume is the value
                    // kept.
                    preRollDuration = 0;

                    Log.d(TAG, "PREROLL ADSTARTED");
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1L);

                    break;
                case ALL_ADS_COMPLETED:
                    //Called after preroll complete
                    prerollStarted = Boolean.FALSE;
                    showBufferring = false;
                    break;
                case LOADED: // AdEvent.AdEventType.LOADED will be fired when ads are ready to be played.
                    if (progressBar != null) {
                        hideLoader();
                        showBufferring = false;
                    }
                    break;
                case CLICKED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adClick", "", 1L);
                    // A click pauses the player, and disablePip blocks picture-in-picture until
                    // resumePlayer.
                    if (exoPlayer != null) {
                        exoPlayer.setPlayWhenReady(Boolean.FALSE);
                    }
                    disablePip = true;
                    break;
                case TAPPED:
                    if (exoPlayer != null && !exoPlayer.getPlayWhenReady()) {
                        exoPlayer.setPlayWhenReady(Boolean.TRUE);
                    }
                    break;
                case CONTENT_RESUME_REQUESTED:
                    isLivePlayEventPassed = Boolean.FALSE;
                    prerollStarted = Boolean.FALSE;
                    if (exoPlayer != null) {
                        // Time played so far is stored as pre-roll time, so later watched-time
                        // figures begin when content starts.
                        preRollDuration = getPlayerPlayedDuration(exoPlayer);
                    }
                    // The spinner covers the switch from ad to live stream.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        showBufferring = true;
                    }
                    break;
                case COMPLETED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1L);
                    prerollStarted = Boolean.FALSE;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdCompleted();
                    }
                    break;
                case SKIPPED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1L);
                    prerollStarted = Boolean.FALSE;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdSkipped();
                    }
                    break;
                case AD_BUFFERING:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adBuffering", "", 1L);
                    break;
                case RESUMED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1L);
                    break;
                case PAUSED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1L);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Starts a midroll on a polling, SCTE-35 or ID3 cue; "s=ad_e" ends the ad break
    private void processResponse(String data, ExoPlayer exoPlayer, String channelName) {
        // Each start needs its own token, a mode string containing that source, no running break
        // and no picture-in-picture, and resets the ad index and count before startMidroll. A
        // polling body " s=ad_s " in "polling" mode starts a break; the same body in "scte35" mode
        // does nothing. The end token works in every mode but resumes only when a break set
        // isLivePlaying to false.
        if (!midrollStarted && ((getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling") && data.trim().equals("s=ad_s")) && !isInPIPMode)) {
            Log.e(TAG, "Start midroll ads" + data);
            midrollStarted = true;
            // Content is not live while the break runs.
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            // start mid roll
            startMidroll(exoPlayer, channelName);
        } else if (!midrollStarted && ((getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35") && data.trim().equals("ad_scte")) && !isInPIPMode)) {
            Log.e(TAG, "Start midroll ads" + data);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            // start mid roll
            startMidroll(exoPlayer, channelName);
        } else if (!midrollStarted && ((getAllStreamParameters(channelName).getEnableMidrollVia().contains("id3") && data.trim().equals("ad_id3")) && !isInPIPMode)) {
            Log.e(TAG, "Start midroll ads" + data);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            // start mid roll
            startMidroll(exoPlayer, channelName);
        } else if (data.trim().equals("s=ad_e")) {
            // Cleared for any end token, so a break can start again even when no resume was
            // needed.
            midrollStarted = Boolean.FALSE;
            if (!isLivePlaying) {

                if (getAllStreamParameters(channelName) != null) {
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    // Setting the count to the maximum makes a pending playNext resume instead of
                    // playing another ad.
                    noOfAds = getAllStreamParameters(channelName).getMaxMidrollAds(); //stop firing midroll ads
                }
                if (null != adsLoader) {
                    adsLoader.release();
                    adsLoader = null;
                }
                Log.d(TAG, "Resuming content");
                hideMidrollLoading();

                //VMAP: discard the current ad break and return to the live stream
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                    if (null != imaAdsManager) {
                        imaAdsManager.discardAdBreak();
                    }
                    if (null != exoPlayer) {
                        isLivePlayEventPassed = Boolean.FALSE;
                        handlePlayerEventListener(context, playerView, exoPlayer, channelName);
                    }

                } else {
                    resumeContent(channelName);
                }
                isLivePlaying = true;
            }
        }
    }

    /**
     * Acts only when a cast player exists: removes the route callback, releases the cast player
     * and ends the current session with stopCasting true, which also stops playback on the
     * receiver, then drops both references.
     */
    private void releaseCastingPlayer() {
        try {
            if (castPlayer != null) {
                if (mediaRouter != null) {
                    mediaRouter.removeCallback(mediaRouterCallback);
                }
                castPlayer.release();
                if (mCastContext != null) {
                    mCastContext.getSessionManager()
                            .endCurrentSession(true);
                }
                castPlayer = null;
                mCastContext = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down local playback but keeps the manager reusable: stops polling, clears the init
     * guard, releases the shared player, the media session and any audio manager, and releases the
     * loader. Connectivity loss, reconnects, error retries and channel changes call it before
     * rebuilding.
     */
    private void releaseInternally() {
        try {
            Log.d(TAG, "inside releaseInternally");

            stopPolling();
            playerInView = false;
            initCalled = false;
            // Nulling the static player is what the resume methods test to decide whether to build
            // a new one.
            if (null != player) {
                player.release();
                player = null;
            }
            if (null != mediaSession) {
                mediaSession.release();
            }
            if (null != audioPlayerManager) {
                audioPlayerManager.release();
                audioManager = null;
            }
            hideMidrollLoading();

            if (midrollStarted) {
                if (null != adsLoader) {
                    adsLoader.release();
                    midrollStarted = Boolean.FALSE;
                }
            }
            if (null != adsLoader) {
                adsLoader.setPlayer(null);
                adsLoader.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the data source factory only when none exists yet; the user agent names the host
     * app's package.
     */
    private void resetDataSourceFactory() {
        try {
            if (context != null && dataSourceFactory == null) {
                String userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName());
                dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same teardown as releaseInternally but stops the player before releasing it; used before
     * casting, audio switches, returns to video and channel changes.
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
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fresh default track selection, used by the resume paths before they build a player.
     */
    private void resetTrackSelector() {
        try {
            if (context != null) {
                builder = new DefaultTrackSelector.ParametersBuilder(context);
                trackSelectorParameters = builder.build();
                trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Plays the live stream with no ads after a failed pre-roll, a retry or a token refresh. It
     * builds a player only when none exists, sets a plain item, applies the autoplay choice,
     * starts polling when allowed, reinstalls the content listener and re-applies a user pause.
     * Nothing is rebuilt once the player is marked released.
     */
    private void resumeAfterPreRollFail(Context context, String channelName) {
        Log.d(TAG, "inside resumeAfterPreRollFail");
        try {
            if (progressBar != null) {
                Log.d(TAG, "inside resumeAfterPreRollFail progressBar");
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }
            if (getAllStreamParameters(channelName) != null && context != null && !EvvolinConstants.isPlayerReleased) {
                prerollStarted = false;
                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();
                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(configuration -> _lambda$resumeAfterPreRollFail$32(configuration))
                            .setAdViewProvider(playerView);
                    if (player!=null) {
                        player.release();
                    }
                    // This player uses the default renderers rather than init's renderers factory.
                    player = new ExoPlayer.Builder(context)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setTrackSelector(trackSelector)
                            .build();
                    resetDataSourceFactory();
                    playerView.setPlayer(player);
                }
                audioPlayUrl = (getAllStreamParameters(channelName).getLivetvTokenUrl());
                // The item has no ads configuration, so no pre-roll plays.
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e){
                    e.printStackTrace();
                }

                player.setPlayWhenReady(isAutoPlay);
                playerDuration = 0;
                // Polling begins 15 seconds after this call when mid-roll tags are enabled and
                // nothing blocks it.
                if (!getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                    startPollingForMidroll(player, channelName, 15000);
                }
                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, channelName);
                if (playerIsPaused) {
                    pausePlayer();
                }
            }
            hideMidrollLoading();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns to the live stream after a mid-roll break: builds a player if none exists, sets a
     * plain item, always starts playback and shows the controller, then re-applies a user pause.
     * Unlike resumeAfterPreRollFail it does not start polling itself.
     */
    private void resumeContent(String channelName) {
        try {
            if (getAllStreamParameters(channelName) != null && context != null && !EvvolinConstants.isPlayerReleased) {
                prerollStarted = false;
                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();
                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdsLoaderProvider(configuration -> _lambda$resumeContent$31(configuration)).setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = new ExoPlayer.Builder(context)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setTrackSelector(trackSelector)
                            .build();
                    playerView.setPlayer(player);
                }
                Log.d(TAG, "inside resumeContent");
                audioPlayUrl = (getAllStreamParameters(channelName).getLivetvTokenUrl());
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e){
                    e.printStackTrace();
                }

                playerView.setPlayer(player);
                playerView.setControllerAutoShow(true);
                playerDuration = 0;
                playerView.setUseController(true);
                playerView.showController();
                // Plays regardless of isAutoPlay; the pause check below stops it again if the user
                // had paused.
                player.setPlayWhenReady(true);
                isLivePlaying = true;
                isLivePlayEventPassed = false;
                handlePlayerEventListener(context, playerView, player, channelName);
                hideLoader();
                showBufferring = false;
                if (playerIsPaused) {
                    pausePlayer();
                }
            }
            hideMidrollLoading();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Method to show/hide custom Textview (dynamicAudioTextView) in playerview as overlay , on playerview
     */
    private void setDynamicAudioTextView(Context context) {
        try {
            // Created once and only made visible on later calls; playVideoFromAudio removes it and
            // drops the reference.
            if (dynamicAudioTextView == null) {
                dynamicAudioTextView = new TextView(context);
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                dynamicAudioTextView.setLayoutParams(lparams);
                lparams.setMargins(0, 0, 0, controlView.getHeight() - 16);
                dynamicAudioTextView.setPadding(4, 4, 4, 4);
                dynamicAudioTextView.setBackgroundColor(Color.BLACK);
                dynamicAudioTextView.setTextColor(Color.WHITE);
                dynamicAudioTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                dynamicAudioTextView.setText("Live Audio");
                playerView.addView(dynamicAudioTextView);
            } else {
                dynamicAudioTextView.setVisibility(View.VISIBLE);
            }
            // A timeout of 0 keeps the controller shown in audio mode until it is dismissed.
            playerView.setControllerShowTimeoutMs(0);
            playerView.showController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands init and fullscreen failures to the host's onError when a callback is set; otherwise
     * only prints the trace.
     */
    private void setErrorCallBack(Exception e) {
        if (getExoPlayerCallBack() != null) {
            getExoPlayerCallBack().onError(e);
        } else {
            e.printStackTrace();
        }
    }

    /**
     * Sets or clears FLAG_FULLSCREEN in the window attributes with a bitwise OR or AND-NOT,
     * leaving the other flags unchanged, and applies the attributes again.
     */
    private void setFullscreen(boolean fullscreen, Activity activity) {
        Log.d(TAG, "inside setFullscreen");
        {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            if (fullscreen) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }
            activity.getWindow().setAttributes(attrs);
        }
    }

    /**
     * Opens the track selection dialog for the shared player only when none is open and the
     * selector has tracks to offer; context must be a FragmentActivity.
     */
    private void setVideoQualitySelector() {

        Log.d(TAG, "inside setVideoQualitySelector");
        try {
            if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialogNew trackSelectionDialog = TrackSelectionDialogNew.createForPlayer(player, /* onDismissListener= */ dismissedDialog -> _lambda$setVideoQualitySelector$34(dismissedDialog));
                trackSelectionDialog.show(((FragmentActivity) context).getSupportFragmentManager(), /* tag= */ null);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // 0 and 1 give a share of the device height, any other value the full height
    private void setWViewHeight(int isFullScreen) {
        try {
            // For a 2400-pixel display, 0 gives 768 pixels, 1 gives 2064 and any other value 2400;
            // without params, before a WebView exists, nothing changes.
            if (webViewParams != null) {
                if (isFullScreen == 0) {
                    webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
                } else if (isFullScreen == 1) {
                    webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);
                } else {
                    webViewParams.height = getDeviceHeight((Activity) context);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the channel's web page instead of ExoPlayer: starts analytics and the ads SDK, loads
     * an interstitial when configured, adds a WebView sized to 32 percent of the display height,
     * loads the configured URL and installs the page and fullscreen-video clients with JavaScript
     * and file access on.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void setupWebView(StyledPlayerView playerView, Context context) {
        try {
            if (getAllStreamParameters(channelName) != null) {
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);

                /**
                 * Loading the interstitial ad whose ID comes from the channel parameters
                 */

                MobileAds.initialize(context);

                if (getAllStreamParameters(channelName).getLivetvInterstitialBack() && getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();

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

                Log.d(TAG, "inside setupWebView " + channelName);
                if (context != null) {
                    webView = showWebView(playerView, context);
                }
                webView.loadUrl(getAllStreamParameters(channelName).getWebViewUrl());
                showLoading(playerView, context);
                webView.setWebViewClient(new myWebClient(playerView, context));
                webView.setWebChromeClient(new ChromeClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // Marks WebView mode, so closeFullScreenMode leaves the layout alone.
                isInWebView = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "setupWebView", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    /**
     * Shows the error overlay with an explicit message, or with the channel's network or player
     * message chosen by connectivity, or fallback text when the channel is unknown. Tapping the
     * overlay retries, and polling stops.
     */
    private void showError(Context context, StyledPlayerView playerView, String channelName, String errorMessage) {
        Log.d(TAG, "inside showError");
        try {
            hideLoader();
            showBufferring = false;
            if (context != null) {
                try {
                    if (dynamicTextView == null) {
                        dynamicTextView = new TextView(context);
                        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT);
                        dynamicTextView.setLayoutParams(lparams);
                        dynamicTextView.setPadding(4, 4, 4, 4);
                        dynamicTextView.setBackgroundColor(Color.BLACK);
                        dynamicTextView.setTextColor(Color.WHITE);
                        dynamicTextView.setGravity(Gravity.CENTER);
                        dynamicTextView.setVisibility(View.VISIBLE);
                        playerView.addView(dynamicTextView);
                    } else {
                        dynamicTextView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            if (dynamicTextView != null) {
                if (errorMessage.isEmpty()) {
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
                    dynamicTextView.setText(errorMessage);
                }

                dynamicTextView.setOnClickListener(view -> _lambda$showError$33(channelName, context, playerView, view));
            }
            stopPolling();
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "showError", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    /**
     * Adds a new full-size message view on every call, with no tap action, and stops polling.
     */
    private void showErrorInPip(Context context, StyledPlayerView playerView, String message) {
        Log.d(TAG, "inside showErrorInPip");
        hideLoader();
        showBufferring = false;
        TextView myText = new TextView(context);
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        myText.setLayoutParams(lparams);
        myText.setPadding(4, 4, 4, 4);
        myText.setBackgroundColor(Color.BLACK);
        myText.setTextColor(Color.WHITE);
        myText.setGravity(Gravity.CENTER);
        myText.setText(message);
        stopPolling();
        playerView.addView(myText);
    }

    /**
     * Builds the audio artwork overlay once, loading through Glide the audio-only drawable looked
     * up by name in the host package, then shows or hides it by isShow.
     */
    private void showGif(Context context, boolean isShow) {
        try {
            if (gifImageView == null) {
                gifImageView = new ImageView(context);
                getDeviceHeight((Activity) context);
                playerView.getHeight();
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                gifImageView.setLayoutParams(lparams);
                gifImageView.setElevation(48);
                lparams.gravity = Gravity.CENTER;
                lparams.setMargins(0, 72, 0, controlView.getHeight() - 16);
                gifImageView.setPadding(0, 0, 0, 16);
                gifImageView.setBackgroundColor(Color.BLACK);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                gifImageView.setBackgroundColor(Color.BLACK);

                playerView.addView(gifImageView);

                int placeholderId = context.getResources().getIdentifier("ic_evvolin_audio_only", "drawable", context.getPackageName());
                Glide.with(context)
                        .load(placeholderId)
                        .into(gifImageView);

            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }
            if (!isShow) {
                gifImageView.setVisibility(View.GONE);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the spinner once, 144 by 144 and centred in its own layout over the player view;
     * later calls only show it. showBufferring is set either way.
     */
    private void showLoading(StyledPlayerView playerView, Context context) {
        Log.d(TAG, "inside showLoading");
        try {
            if (progressBar == null) {
                RelativeLayout mainLayout = new RelativeLayout(context);
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setElevation(32);
                progressBar.getIndeterminateDrawable().setColorFilter(
                        0xFF808080, PorterDuff.Mode.MULTIPLY);

                progressBar.setPadding(4, 4, 4, 4);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        144, 144);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                mainLayout.addView(progressBar, params);
                playerView.addView(mainLayout);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            showBufferring = true;
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a message over the player during mid-roll changes; a null or empty message is ignored,
     * so a channel without one shows nothing.
     */
    private void showMidrollLoadingMessage(StyledPlayerView playerView, Context context, String message) {
        try {
            Log.d(TAG, "inside showMidrollLoading.");
            if (message != null && !message.isEmpty()) {
                if (midrollLoadingTextView == null) {
                    midrollLoadingTextView = new TextView(context);
                    LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    midrollLoadingTextView.setLayoutParams(lparams);
                    midrollLoadingTextView.setTextColor(Color.WHITE);
                    midrollLoadingTextView.setBackgroundColor(Color.BLACK);
                    midrollLoadingTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    midrollLoadingTextView.setPadding(4, 4, 16, 4);
                    midrollLoadingTextView.setGravity(Gravity.CENTER);
                    midrollLoadingTextView.setText(message);
                    midrollLoadingTextView.setTextSize(16);
                    midrollLoadingTextView.setVisibility(View.VISIBLE);
                } else {
                    midrollLoadingTextView.setVisibility(View.VISIBLE);
                    midrollLoadingTextView.setText(message);
                }
                playerView.addView(midrollLoadingTextView);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the current network type: 2G turns off the pre-roll and the mid-roll tags, 3G only the
     * mid-roll tags, and other types leave ads as configured. The mid-roll setting is written into
     * the shared channel entry, so it holds for later players of the same channel.
     */
    private void stopAdsWhenSlowNetwork(String channelName) {
        try {
            String networkType = EvvolinStatusInit.getNetworkType();
            Log.d(TAG, "networkType: " + networkType);
            if (getAllStreamParameters(channelName) != null) {
                if (networkType.equalsIgnoreCase("2G")) {
                    disablePreroll = true;
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
                } else if (networkType.equalsIgnoreCase("3G")) {
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a new WebView in a RelativeLayout added to the player view, centred, as wide as its
     * content and 32 percent of the display height, and keeps its params for later resizing.
     */
    private WebView showWebView(StyledPlayerView playerViewContainer, Context context) {
        Log.d(TAG, "inside showWebView");
        RelativeLayout containerLayout = new RelativeLayout(context);
        WebView webView = new WebView(context);
        webView.setVisibility(View.VISIBLE);
        webViewInLandscape = false;
        webViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (getDeviceHeight((Activity) this.context) * 0.32));
        webViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        containerLayout.addView(webView, webViewParams);
        playerViewContainer.addView(containerLayout);
        return webView;
    }

    /**
     * Starts the polling loop: the first tick runs after delay milliseconds and each tick reposts
     * itself 3 seconds later, so a delay of 15000 polls at 15, 18, 21 seconds and on until
     * stopPolling. In picture-in-picture, or without a context, it stops polling instead.
     */
    private void startPollingForMidroll(ExoPlayer player, String channelName, long delay) {
        try {
            if (!isInPIPMode && context != null) {
                Log.d(TAG, "Inside startPollingForMidroll");
                pollingStarted = true;
                if (queue == null) {
                    queue = Volley.newRequestQueue(context);
                }
                // The handler is bound to the calling thread, which must have a Looper.
                pollhandler = new Handler();
                pollhandler.postDelayed(new Runnable() {
                    public void run() {
                        doHttpCallToPollingUrl(player, channelName, queue);
                        pollhandler.postDelayed(this, 3000);
                    }
                }, delay);
            } else {
                stopPolling();
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "startPollingForMidroll", e.getLocalizedMessage(), 1);
            Log.e(TAG, " " + e.getMessage());
        }
    }

    /**
     * Opens a mid-roll break: shows the loading message, reinstalls the content listener on the
     * player and plays the first ad.
     */
    private void startMidroll(ExoPlayer player, String channelName) {

        try {
            Log.d(TAG, "inside startMidroll");
            if (getAllStreamParameters(channelName) != null) {
                showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
            }
            if (player != null) {
                handlePlayerEventListener(context, playerView, player, channelName);
                playMidroll(player, channelName);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "startMidroll", e.getLocalizedMessage(), 1);
            Log.e(TAG, " " + e.getMessage());
        }
    }

    /**
     * Removes every pending tick of the current loop; it does nothing unless a loop is marked
     * started.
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

    /**
     * The quality button is enabled only with a player and a selector that has tracks to show.
     */
    private void updateButtonVisibility() {
        try {
            if (mStreamQualityIcon != null) {
                mStreamQualityIcon.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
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

    /**
     * Returns to video only when the user had switched to audio.
     */
    public void isAudioCheck(Context context) {
        if (isAudioPlayingManually) {
            playVideoFromAudio(context);
        }
    }

    /**
     * Releases the audio player, tells it about the pause and drops the reference, so a later
     * audio switch creates a new one.
     */
    public void audioPlayerPause() {
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
            audioPlayerManager.onLiveTVAudioPause();
            audioPlayerManager = null;
        }
    }

    /**
     * Landscape opens fullscreen and gives the WebView the full display height; portrait closes
     * fullscreen and returns it to 32 percent.
     */
    public void isInLandscape(boolean isInLandscape, boolean forceFullscreen) {
        try {
            if (playerView != null && context != null) {
                if (forceFullscreen) {
                    if (isInLandscape) {
                        openFullscreenDialog(context, playerView.getOverlayFrameLayout());
                        setWViewHeight(2);
                    } else {
                        closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());
                        setWViewHeight(0);
                    }
                } else {
                    if (isInLandscape) {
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
     * Reports whether picture-in-picture may be entered for pkgNm: false after an ad click until
     * resumePlayer, the app-op result from Android 8.0 on, true on older releases, and false if
     * the check throws.
     */
    public Boolean hasPIPModePermission(Context context, String pkgNm) {
        try {
            if (disablePip) {
                return false;
            } else {

                int currentAPIVersion = Build.VERSION.SDK_INT;
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (currentAPIVersion >= android.os.Build.VERSION_CODES.O) {
                    return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), pkgNm) == AppOpsManager.MODE_ALLOWED;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Applies a picture-in-picture change. Entering with a player hides the controller, drops the
     * ads loader, ends any running mid-roll break and stops polling; leaving restarts polling when
     * allowed and re-enables the controller. A WebView fills the window in picture-in-picture and
     * returns to 86 or 32 percent height afterwards.
     */
    public void isPlayerInPipMode(Boolean isPlayerInPipMode) {
        try {
            this.isInPIPMode = isPlayerInPipMode;
            if (context != null && playerView != null) {
                if (player != null) {
                    if (isPlayerInPipMode) {
                        if (getAllStreamParameters(channelName) != null) {
                            if (isVideoPlaying) {
                                playerView.setUseController(false);
                            }
                            hideMidrollLoading();
                            if (adsLoader != null) {
                                adsLoader.release();
                                adsLoader = null;
                            }
                            // A running break ends here: VMAP discards the ad break, other
                            // channels resume content, and the count is set to the maximum so no
                            // further ad starts.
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
                            stopPolling();
                        }
                    } else if (!isInPIPMode) {

                        // isInPIPMode was just set from the argument, so this is the leaving case;
                        // polling restarts only with mid-roll tags enabled, no loop running and no
                        // user pause.
                        if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                            startPollingForMidroll(player, channelName, 15000);
                        }
                        if (isVideoPlaying) {
                            playerView.setUseController(true);
                        }
                    }
                }
                if (audioPlayerManager != null && mExoCastIcon != null && !isVideoPlaying) {
                    mExoCastIcon.setVisibility(View.GONE);
                }
                if (isInPIPMode) {
                    if (webViewParams != null) {
                        webViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        webViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                } else {
                    if (webViewParams != null) {
                        // A page showing fullscreen video returns to the tall size and immersive
                        // mode.
                        if (webViewInLandscape) {
                            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);
                            hideSystemUI();
                        } else {
                            webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
                        }
                        webViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }

                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "isPlayerInPipMode", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }
    }

    /**
     * Stores the host's bottom ad container, shown in portrait and hidden in fullscreen.
     */
    public void getBottomAdView(RelativeLayout bottomAdView) {
        this.mAdViewBottom = bottomAdView;
    }

    /**
     * Top ad container, handled the same way as the bottom one.
     */
    public void getTopAdView(RelativeLayout topAdView) {
        this.mAdViewTop = topAdView;
    }

    /**
     * Landscape ad container; when set, fullscreen leaves room for it by using 86 percent of the
     * display height.
     */
    public void getLandscapeAdView(RelativeLayout landscapeAdView) {
        this.mAdViewLandscape = landscapeAdView;
    }

    /**
     * Reports seconds played since the previous call to the host. A drop below the last value
     * counts the whole current time, and gaps over 10 seconds are capped. From 40000 to 47500 ms
     * it reports 7; from 40000 to 70000 it reports 10; a restart at 3000 reports 3.
     */
    public void getPlayerDuration() {

        try {
            if (player != null) {
                long currentDuration = getPlayerPlayedDuration(player);
                long diffPlayedDuration = currentDuration - playerDuration;
                // a negative difference means playback restarted, so the whole position counts
                if (diffPlayedDuration < 0) {
                    diffPlayedDuration = currentDuration;
                } else if (diffPlayedDuration > 10000) {
                    diffPlayedDuration = 10000;
                }
                // The uncapped time is stored, so a capped gap is not carried into the next
                // report.
                playerDuration = currentDuration;
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().getPlayerPlayedDuration(diffPlayedDuration / 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Leaves fullscreen: in landscape it requests portrait and, with a host callback, notifies it
     * and swaps the ad containers back; then it restores the 16:9 full-width size, the system UI,
     * the action bar and the expand icon. It does nothing in WebView mode or before the controls
     * exist, and context must be an Activity.
     */
    public void closeFullScreenMode(Context context, StyledPlayerView player, FrameLayout frameLayout) {
        try {
            if (!isInWebView && mFullScreenIcon != null) {
                Log.d(TAG, "inside closeFullscreenDialog");
                Activity activity = (Activity) context;
                int orientation = activity.getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (mAudioPlayerIcon != null) {
                        mAudioPlayerIcon.setVisibility(View.GONE);
                    }
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPortrait();
                        // Falls back to the view passed in when the field is still null.
                        if (playerView == null) {
                            playerView = player;
                        }
                        if (mAdViewLandscape != null) {
                            playerView.setPadding(0, 0, 0, 0);
                            mAdViewLandscape.setVisibility(View.GONE);
                        }
                        if (mAdViewBottom != null) {
                            mAdViewBottom.setVisibility(View.VISIBLE);
                        }
                        if (mAdViewTop != null) {
                            mAdViewTop.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if (playerView == null) {
                    playerView = player;

                }

                Util.setPlayerHeightWidth169RatioFullWidth(playerView);
                Util.setPlayerHeightWidth169RatioFullWidth(frameLayout);
                ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (((Activity) context).getActionBar() != null) {
                    ((Activity) context).getActionBar().show();
                }
                mExoPlayerFullscreen = false;
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.player_expand_white));
                setFullscreen(false, activity);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in closeFullscreenDialog with message: " + e.getMessage());

            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "closeFullscreenDialog", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    /**
     * Starts casting when a session appears in video mode: wires the cast button, sends the stream
     * as HLS to the cast player, replaces the play controls with cast play and pause buttons,
     * shows a "Playing on" label with the device name, tears down local playback and hides the
     * fullscreen, audio and quality buttons. In audio mode it only hides the cast button.
     */
    @Override
    public void onCastSessionAvailable() {
        try {
            if (isVideoPlaying && getAllStreamParameters(channelName) != null) {
                playerView.setUseController(true);
                playerView.showController();
                final boolean[] isInCasting = {false};
                if (mExoCastIcon != null) {
                    mExoCastIcon.setOnClickListener(v -> _lambda$onCastSessionAvailable$26(isInCasting, v));
                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                        mExoCastIcon.setVisibility(View.VISIBLE);
                    }
                    mCastContext.addCastStateListener(state -> _lambda$onCastSessionAvailable$27(state));
                }
                CastMediaItem mediaItem = new CastMediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).setTitle(getAllStreamParameters(channelName).getChromecastTitle()).setMimeType(MimeTypes.APPLICATION_M3U8).build();
                new MediaQueueItem.Builder(mediaItemConverter.toMediaQueueItem(mediaItem)).build();
                if (PlayerManagerStyledPlayer.player != null) {
                    PlayerManagerStyledPlayer.player.getCurrentPosition();
                }
                try {
                    // The client URL, when set, is cast instead of the channel's token URL.
                    if (!clientUrl.isEmpty()) {
                        castPlayer.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(clientUrl)).setMimeType(MimeTypes.APPLICATION_M3U8).build(), C.TIME_UNSET);
                    } else {
                        castPlayer.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl())).setMimeType(MimeTypes.APPLICATION_M3U8).build(), C.TIME_UNSET);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Local play controls give way to the cast buttons, starting in the playing state.
                mPlayPauseLayout.setVisibility(View.GONE);
                exoPauseCast.setVisibility(View.VISIBLE);
                exoPlayCast.setVisibility(View.GONE);

                exoPlayCast.setOnClickListener(view -> _lambda$onCastSessionAvailable$28(view));

                exoPauseCast.setOnClickListener(view -> _lambda$onCastSessionAvailable$29(view));


                hideLoader();
                showBufferring = false;
                dynamicCastingTextView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 72);
                dynamicCastingTextView.setLayoutParams(layoutParams);
                dynamicCastingTextView.setPadding(4, 4, 4, 4);
                dynamicCastingTextView.setBackgroundColor(Color.BLACK);
                dynamicCastingTextView.setTextColor(Color.WHITE);
                dynamicCastingTextView.setGravity(Gravity.CENTER);
                final CastSession[] castSession = {mCastContext.getSessionManager().getCurrentCastSession()};
                dynamicCastingTextView.setText("Playing on " + castSession[0].getCastDevice().getFriendlyName());
                hideMidrollLoading();
                // Local playback is torn down after the cast item has been handed over.
                resetOnCasting();
                playerView.addView(dynamicCastingTextView);
                playerView.showController();
                dynamicCastingTextView.setOnClickListener(view -> _lambda$onCastSessionAvailable$30(view));

                mFullScreenIcon.setVisibility(View.GONE);

                mAudioPlayerIcon.setVisibility(View.GONE);

                mStreamQualityIcon.setVisibility(View.GONE);

                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onCastingStarted();
                }

                if (isInCasting[0]) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castPlay", "", 1);
                    isInCasting[0] = false;
                    isCastPlayed = true;
                }
            } else {
                if (mExoCastIcon != null) {
                    mExoCastIcon.setVisibility(View.GONE);
                }
            }

        } catch (
                Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "onCastSessionAvailable", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }

    }


    /**
     * Used when playback fails in picture-in-picture: stops the player without releasing it,
     * clears the init guard, shows the message and stops polling.
     */
    public void showErrorAndReleaseInPIP(String errorMessage) {
        Log.d(TAG, "inside releaseInternally");
        initCalled = false;
        if (player != null) {
            player.stop();
            stopPolling();
        }
        showErrorInPip(context, playerView, errorMessage);
        stopPolling();
    }


    /**
     * When casting ends with the manager still attached: sends the end event, restores the local
     * controls and rebuilds local playback without a pre-roll, pausing again after a user pause
     * and telling the host. After release() has dropped the context it only releases the cast
     * player.
     */
    @Override
    public void onCastSessionUnavailable() {
        try {
            if (context != null) {
                if (isCastPlayed) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castPlayEnd", "", 1L);
                    isCastPlayed = false;
                }

                // Local controls come back; the audio and quality buttons follow the channel's
                // flags.
                mPlayPauseLayout.setVisibility(View.VISIBLE);
                mFullScreenIcon.setVisibility(View.VISIBLE);
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                    mAudioPlayerIcon.setVisibility(View.VISIBLE);
                }
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {

                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                } else {
                    mStreamQualityIcon.setVisibility(View.GONE);
                }

                showBufferring = true;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }

                // Cleared so init builds the local player again.
                initCalled = false;
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getTokenAuthEnabled())
                    getLiveTvUrlUsingToken(context, playerView, channelName, false, false);
                else {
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
                    dynamicCastingTextView.setVisibility(View.GONE);
                }


            } else {
                releaseCastingPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //Open full screen mode
    public void openFullscreenDialog(Context context, final FrameLayout playerContainer) {
        // Enters fullscreen: in portrait it requests landscape and, with a host callback, notifies
        // it and shows the landscape ad container instead of the others. It then sizes the player
        // view and container to full width and to 86 percent of the display height when a
        // landscape container exists, else the full height; on a 2400-pixel display that is 2064
        // or 2400. The view's parent must use FrameLayout params, otherwise the host gets onError.
        try {
            Log.d(TAG, "inside openFullscreenDialog");

            if (((Activity) context).getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "fullScreen", "", 1L);
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onLandScape();

                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                        mAudioPlayerIcon.setVisibility(View.VISIBLE);
                    } else {
                        mAudioPlayerIcon.setVisibility(View.GONE);
                    }

                    if (mAdViewLandscape != null) {
                        mAdViewLandscape.setVisibility(View.VISIBLE);

                    }
                    if (mAdViewBottom != null) {
                        mAdViewBottom.setVisibility(View.GONE);

                    }
                    if (mAdViewTop != null) {
                        mAdViewTop.setVisibility(View.GONE);

                    }
                }
            }

            if (playerView != null) {

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerView.getLayoutParams();

                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    layoutParams.height = (int) (0.860 * getDeviceHeight((Activity) context));
                } else {
                    layoutParams.height = getDeviceHeight((Activity) context);
                }
                playerView.setLayoutParams(layoutParams);

            }

            if (playerContainer != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) playerContainer.getLayoutParams();

                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    layoutParams.height = (int) (0.860 * getDeviceHeight((Activity) context));
                } else {
                    layoutParams.height = getDeviceHeight((Activity) context);
                }
                playerContainer.setLayoutParams(layoutParams);
                playerContainer.setVisibility(View.VISIBLE);
            }

            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);

            //Hide the action bar and set the activity in fullscreen mode
            if (((Activity) context).getActionBar() != null)
                ((Activity) context).getActionBar().hide();
            Log.d(TAG, "mFullScreenIcon: " + mFullScreenIcon);
            if (mFullScreenIcon != null)
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable((Activity) context, R.drawable.player_contract_white));
            // Set last, so the icon's next click closes fullscreen.
            mExoPlayerFullscreen = true;
            setFullscreen(true, (Activity) context);
        } catch (Exception e) {
            Log.e(TAG, "Exception in openFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "openFullscreenDialog", e.getLocalizedMessage(), 1L);
            setErrorCallBack(e);
            e.printStackTrace();
        }

    }


    /**
     * Handles fullscreen video requested by the page: the page's custom view is added over the
     * activity's decor view, with orientation and system UI flags saved so hiding it restores
     * them, and the WebView's height is adjusted.
     */
    public class ChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Without a custom view no poster is returned.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(context.getApplicationContext().getResources(), 2130837573);
        }

        private void showSystemUI() {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        public void hideSystemUI() {

            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            ((Activity) context).setRequestedOrientation(this.mOriginalOrientation);
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
            showSystemUI();
            // closeFullScreenMode returns at once while isInWebView is set.
            closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());

            // After hiding, the WebView gets 86 percent of the display height.
            webViewParams.height = (int) (0.860 * getDeviceHeight((Activity) context));

            webViewInLandscape = false;
        }

        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // A second request while a view is showing hides the current one instead.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = ((Activity) context).getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            // The custom view was just added at MATCH_PARENT (-1 by -1) over the decor view; the
            // system bars are hidden next.
            hideSystemUI();
            // The manager's fullscreen mode opens together with the page's video.
            openFullscreenDialog(context, playerView.getOverlayFrameLayout());

            webViewParams.height = (int) (0.320 * getDeviceHeight((Activity) context));
            webViewInLandscape = true;
        }
    }

    /**
     * Page client: http and https links open in an external activity and other links load their
     * path inside the WebView; returning true means the WebView does not follow a link by itself.
     * Each navigation and each finished page hides the spinner.
     */
    public class myWebClient extends WebViewClient {
        Context context;
        StyledPlayerView playerView;

        private myWebClient(StyledPlayerView playerView, Context context) {
            super();
            this.context = context;
            this.playerView = playerView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            try {
                hideLoader();
                showBufferring = false;

                if (request.getUrl().getPath() != null && (request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    view.getContext().startActivity(intent);
                } else {
                    view.loadUrl(request.getUrl().getPath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoader();
            showBufferring = false;
            Log.d(TAG, "inside onPageFinished");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }
    }


    /**
     * pause player while home button click
     */
    public void pausePlayer() {
        // Marks a user pause even without a player, so later rebuilds pause again; with a player
        // it pauses and stops it, stops the connectivity monitor and polling, and gives up audio
        // focus unless in picture-in-picture. resumePlayer prepares again because stop leaves the
        // player idle.
        try {

            playerIsPaused = true;
            if (player != null && context != null && playerView != null) {
                playerView.onPause();
                player.setPlayWhenReady(false);
                player.stop();

                EvvolinNetworkManager.from(context).stop();
                stopPolling();
                // In picture-in-picture focus is kept; otherwise audioManager is dropped and the
                // next focus request fetches it again.
                if (audioManager != null && !isInPIPMode) {
                    audioManager.abandonAudioFocus(audioRequestFocus);
                    audioManager = null;
                }
            }

        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "pausePlayer", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * release player while destroy
     */
    public void release() {
        // Final teardown: marks the shared player released so resumeAfterPreRollFail,
        // resumeContent and the reconnect handler no longer rebuild, gives up focus, may show the
        // interstitial, releases the loader, player, media session and audio player, removes the
        // route callback and drops the context.
        Log.d(TAG, "inside release");

        try {

            if (context != null) {
                EvvolinConstants.isPlayerReleased = true;
                initCalled = false;

                if (audioManager != null) {
                    audioManager.abandonAudioFocus(audioRequestFocus);
                }

                hideLoader();
                showBufferring = false;

                try {
                    // WebView channels show a loaded interstitial on exit when not in
                    // picture-in-picture.
                    if (mInterstitialAd != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView() && !isInPIPMode) {
                        Log.d(TAG, "mInterstitialAd");
                        mInterstitialAd.show((Activity) context);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (player != null) {
                    try {
                        if (mInterstitialAd != null && !isInPIPMode) {
                            // Player channels show it only after enough watched time: a configured
                            // 120 seconds means getPlayerPlayedDuration must reach 120000 ms.
                            if (getAllStreamParameters(channelName) != null && getPlayerPlayedDuration(player) >= getAllStreamParameters(channelName).getVideoplayDurationForInterstitalInSecs() * 1000) {
                                Log.d(TAG, "inside release getTimePlayerPlayed" + getPlayerPlayedDuration(player));
                                mInterstitialAd.show((Activity) context);
                            }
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

                //This will take care of handling memory leak
                if (context != null) {

                    // With the context gone, most public methods return at their null checks.
                    context = null;
                }
            }

        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "release", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }


    /**
     * Release AudioPlayer player while destroy
     */
    public void releaseAudioPlayer() {
        // Releases the audio player but keeps the reference.
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
        }
    }


    /**
     * Resume player while home button click
     */
    public void resumePlayer() {
        // Clears the user pause and the picture-in-picture block, then with a player re-registers
        // the connectivity monitor, prepares, plays and takes focus. A break marked running with
        // no polling loop restarts polling after 100 ms; otherwise, outside a pre-roll, it jumps
        // to the live edge.
        try {
            playerIsPaused = false;
            disablePip = false;

            Log.e("isAudioPlayingManually", isAudioPlayingManually + "");

            if (player != null && context != null && playerView != null) {
                autoPlayOnInternetConnection();
                player.prepare();
                playerView.onResume();
                player.setPlayWhenReady(true);
                AudioFocusManagerForPip(context);
                if (midrollStarted && getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted)
                    startPollingForMidroll(player, channelName, 100);
                else if (!prerollStarted)
                    player.seekToDefaultPosition();
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "resumePlayer", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

    /**
     * Static, so the new callback replaces the previous one for every instance.
     */
    public void setExoPlayerCallBack(VidExoPlayerCallBack vidPlayerCallBack) {
        vidExoPlayerCallBack = vidPlayerCallBack;
    }

    /**
     * Switch playback to another channel, ending any running cast session
     */
    public void startWithNewChannel(String channelName) {
        // With a local player or a playing cast player it ends the cast session and tears down,
        // then starts the new channel with a pre-roll allowed, or swaps the WebView page. Without
        // either it only tears down audio mode or reloads a WebView channel.
        try {
            Log.d(TAG, "startWithNewChannel " + playerView);
            if (context != null && playerView != null) {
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

                // A cast player set to play counts as active playback even when no local player
                // exists.
                if (player != null || (castPlayer != null && castPlayer.getPlayWhenReady())) {
                    Log.d(TAG, "startWithNewChannel player != null");
                    if (mCastContext != null) {
                        mCastContext.getSessionManager().endCurrentSession(true);
                    }
                    resetOnCasting();
                    if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                        if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                            // true lets init attach the new channel's pre-roll.
                            getLiveTvUrlUsingToken(context, playerView, channelName, true, false);
                        } else {
                            getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                            init(context, playerView, channelName, true);
                        }
                        // Returns right after starting the player, so the code below runs only for
                        // WebView channels.
                        return;
                    }
                    // The local player is released and the old page destroyed before the new page
                    // is set up.
                    releaseInternally();
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        if (webView != null) {
                            webView.destroy();
                        }
                        setupWebView(playerView, context);
                    }
                } else if (audioPlayerManager != null) {
                    // In audio mode only the teardown runs; the new channel is not started here.
                    releaseInternally();
                } else if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                    if (webView != null) {
                        webView.destroy();
                    }
                    setupWebView(playerView, context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }}
