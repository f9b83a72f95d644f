/*
 * Plays a list of on-demand videos (VODModel items) inside a supplied PlayerView, with IMA
 * pre-roll ads, an optional interstitial on release, casting, fullscreen switching, audio-focus
 * handling and analytics events. Each constructor stores the list and options, shows a spinner,
 * then calls initializeExoPlayer once the channel's entry in EvvolinConstants.newChannelMap
 * exists, either at once or from the config-load listener. initializeExoPlayer builds a static
 * SimpleExoPlayer for the item at videoPosition. A player listener advances videoPosition each
 * time an item ends, and shows a replay icon after the last one. Network loss, cast sessions and
 * error retries tear the player down and call initializeExoPlayer again, resuming from currPos,
 * which works only because each of those paths clears isAlreadyInitialized first. Host code drives
 * the rest through pausePlayer, resumePlayer, changeWithNewVOD, isInLandscape and release.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VodExoPlayerCallBack;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialogNew;
import com.evvolin.livemidroll.evvolinExoCast.CastMediaItem;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;
import com.evvolin.model.ChannelModel;
import com.evvolin.model.VODModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;
import com.evvolin.screen_handler.UpdateServices;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class VODPlayerManager implements Player.Listener, SessionAvailabilityListener {


    /**
     * Log tag used by every log call in this class; the suffix makes these lines easy to filter in
     * logcat.
     */
    private static final String TAG = VODPlayerManager.class.getSimpleName() + "PD--";

    /**
     * Static, so all instances share one player. initializeExoPlayer releases any existing one
     * through releaseInternally before building the next. resetOnCasting, release and
     * releaseInternally set it back to null, and the 3-second audio loop and most methods test it
     * for null before use.
     */
    private static SimpleExoPlayer exoPlayer;
    /**
     * Public static cast player, recreated on every initializeExoPlayer. onCastSessionAvailable
     * hands it the current item and position, and onCastSessionUnavailable reads its window index
     * and position back.
     */
    public static CastPlayer vodCastPlayer;
    private Context context;
    /**
     * variables for pre-roll Ad handling
     */
    private String vodPreRollAdd = null;
    /**
     * When true, initializeExoPlayer sets the channel's pre-roll tag to an empty string, and every
     * pre-roll check treats an empty tag as no pre-roll. It runs after the client tag is applied,
     * so disabling ads wins over vodPreRollAdd.
     */
    private boolean isDisableAdsFromClient = false;
    /**
     * playWhenReady value for the first prepare of a build; constructors without an autoPlay
     * argument keep it true.
     */
    private boolean isAutoPlay = true;
    /**
     * Index into listOfVOD of the current item. playNextVideo increments it, showReplayIcon
     * decrements it, changeWithNewVOD resets it to 0, and onCastSessionUnavailable may take it
     * from the cast player.
     */
    private int videoPosition = 0;
    /**
     * Copy of listOfVOD.size() taken whenever a list is stored; the end-of-item, replay and skip
     * logic compare sizeOfList - 1 with videoPosition instead of reading the list again.
     */
    private int sizeOfList = 0;
    /**
     * Guard that turns initializeExoPlayer into a no-op once a player is built. resetOnCasting,
     * the error overlay tap, changeWithNewVOD and onCastSessionUnavailable clear it before a
     * rebuild, and initializeExoPlayer clears it itself when it throws.
     */
    private boolean isAlreadyInitialized;
    private DefaultTrackSelector trackSelector;
    private DataSource.Factory dataSourceFactory;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private PlayerView playerView;
    private ArrayList<VODModel> listOfVOD;
    private ImageView thumbnailImageView;
    private ProgressBar progressBar;
    private TextView errorTextView;
    private String channelName;
    private ImaAdsLoader adsLoader;
    private MediaItem mediaItem;
    private boolean isPlaying;
    private CastContext mCastContext;
    private TextView dynamicCastingTextView;
    private ImageView exoPauseCast;
    private ImageView exoPlayCast;
    private ImageView replayImageView;
    /**
     * Written on network loss and from the cast player. initializeExoPlayer seeks to it only when
     * it is positive, and changeWithNewVOD sets it back to 0 for a new list.
     */
    private long currPos = 0; // playback position to resume from
    /**
     * Starts true, so the first connected report from the network monitor does not rebuild the
     * player; only a disconnect sets it false and arms the rebuild. showError also reads it to
     * choose between the network message and the player message.
     */
    private boolean isInternetAvailable = true;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Ad containers supplied by the host through getTopAdView, getBottomAdView and
     * getLandscapeAdView. Entering fullscreen shows the landscape one and hides the other two, and
     * leaving fullscreen does the reverse; both swaps run only while a host callback is set.
     */
    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    /**
     * Read by the fullscreen button to decide between openFullscreenDialog and
     * closeFullScreenMode; those two methods are the only writers.
     */
    private Boolean mExoPlayerFullscreen = false; // true : fullscreen mode
    private CastSession mCastSession;
    private MediaRouteButton mMediaRouteButton;
    private LinearLayout mPlayPauseLayout;
    private ImageView mFullScreenIcon;
    private FrameLayout mFullScreenButton;
    private ImageView mStreamQualityIcon;
    private MediaRouteSelector mSelector;
    private MediaRouter mediaRouter;
    private MediaSessionCompat mediaSession;

    private boolean playInterstitial;
    /**
     * Loaded asynchronously by initializeExoPlayer when the channel config enables it. release()
     * shows it once playback has passed the configured threshold. A failed load leaves it null,
     * and release then skips the ad.
     */
    private InterstitialAd mInterstitialAdBackPress;
    /**
     * Set by pausePlayer, cleared by resumePlayer and when real playback is reported.
     * initializeExoPlayer and onCastSessionUnavailable read it, so a player rebuilt while the user
     * had paused stays paused.
     */
    private boolean playerIsPaused = false;
    /**
     * One-shot guards for the two cast callbacks. onCastSessionUnavailable sets the unavailable
     * guard and clears the available one. onCastSessionAvailable clears the unavailable guard, so
     * the next session end is handled once more.
     */
    private boolean onCastSessionAvailableCalled = false;
    private boolean onCastSessionUnAvailableCalled = false;
    private TextView exo_duration;
    private TextView exo_position;
    private DefaultTimeBar exo_progress;
    /**
     * Set on every buffering state and cleared on ready or ended, so the first READY after a
     * buffer is sent as a "resume" event instead of "play".
     */
    private boolean isPause = false;
    /**
     * Set through PlayerInPipMode. While it is true, pausePlayer keeps audio focus and release
     * does not show the interstitial.
     */
    private boolean isInPIPMode;
    private long playerDuration;
    private DefaultMediaItemConverter mediaItemConverter;
    /**
     * MIME types given to cast items: the HLS type when Util.inferContentType reports TYPE_HLS for
     * the URL, otherwise MP4.
     */
    private static final String MIME_TYPE_HLS = "application/x-mpegURL";
    private static final String MIME_TYPE_MP4 = "video/mp4";
    private MediaSourceFactory mediaSourceFactory;
    /**
     * Stops a second quality dialog from opening; the dialog's dismiss listener clears it.
     */
    private boolean isShowingTrackSelectionDialog;
    /**
     * Static, so it is shared across instances: the last remote-playback route seen by
     * mediaRouterCallback.
     */
    private static MediaRouter.RouteInfo mRoute;
    private RemotePlaybackClient remotePlaybackClient;
    /**
     * Registered in initializeExoPlayer with a selector limited to remote-playback routes, and
     * removed in release and releaseInternally. It records routes that support remote playback and
     * releases remotePlaybackClient when such a route is unselected.
     */
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
            Log.d(TAG, "onRouteSelected: route=" + route);
            try {
                // Routes without remote-playback control are ignored, leaving mRoute unchanged.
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
                    // The client is released only when a route had already been recorded. mRoute
                    // is then set to the route being unselected rather than cleared.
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

    /**
     * Default overload: autoplay on, ads allowed, no client pre-roll tag. All six overloads run
     * the same steps: store the inputs, reset the per-session flags and the shared released flag,
     * show a spinner, release the cast player held statically by PlayerManager, start
     * UpdateServices, build the player now or after config loads, then start network monitoring. A
     * null context or playerView leaves the object inert. A null list throws at size() after the
     * spinner is shown; the outer catch swallows it, so no player and no network monitor are set
     * up.
     */
    public VODPlayerManager(Context context, String channelName, PlayerView playerView, ArrayList<VODModel> listOfVOD) {
        if (context != null && playerView != null) {
            try {
                if (this.listOfVOD != null && !this.listOfVOD.isEmpty()) {
                    this.listOfVOD.clear();
                }
                this.context = context;
                this.playerView = playerView;
                this.listOfVOD = listOfVOD;
                this.channelName = channelName;
                isAlreadyInitialized = false;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                playInterstitial = false;
                // The spinner goes up before any config or network work, so the view is not blank
                // while the player is being prepared.
                showLoading();
                if (PlayerManager.castPlayer != null) {
                    PlayerManager.castPlayer.release();
                }
                isInPIPMode = false;
                sizeOfList = listOfVOD.size();
                // A failure to start the service is only logged, so player setup continues.
                try {
                    context.startService(new Intent(context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the config has not been read yet, readConfig starts loading it and the
                // listener builds the player when it finishes. On both paths the build happens
                // only if the channel has an entry in newChannelMap; otherwise the spinner stays
                // up.
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context,this.channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        Log.d(TAG, "call initializeExoPlayer");
                        if(getStreamParameters(this.channelName) != null){
                           initializeExoPlayer(true);
                        }
                    });
                } else {
                    Log.d(TAG, "call initPlayerManager from else.");
                    if(getStreamParameters(this.channelName) != null){
                        initializeExoPlayer(true);
                    }
                }
                // Monitoring starts after the first build attempt. Its first connected report only
                // hides the error text, because isInternetAvailable starts true.
                autoPlayOnInternetConnection();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as the default overload, with the autoplay choice supplied by the caller.
     */
    public VODPlayerManager(Context context, String channelName, PlayerView playerView, ArrayList<VODModel> listOfVOD, Boolean autoPlay) {
        if (context != null && playerView != null) {
            try {
                if (this.listOfVOD != null && !this.listOfVOD.isEmpty()) {
                    this.listOfVOD.clear();
                }
                this.context = context;
                this.playerView = playerView;
                this.listOfVOD = listOfVOD;
                this.channelName = channelName;
                // A null autoPlay throws on unboxing here, before the spinner is shown, and the
                // catch below leaves the instance without a player.
                isAutoPlay = autoPlay;
                isAlreadyInitialized = false;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                playInterstitial = false;
                showLoading();
                if (PlayerManager.castPlayer != null) {
                    PlayerManager.castPlayer.release();
                }
                isInPIPMode = false;
                sizeOfList = listOfVOD.size();
                try {
                    context.startService(new Intent(context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context,this.channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        Log.d(TAG, "call initializeExoPlayer");
                        if(getStreamParameters(this.channelName) != null){
                           initializeExoPlayer(true);
                        }
                    });
                } else {
                    Log.d(TAG, "call initPlayerManager from else.");
                    if(getStreamParameters(this.channelName) != null){
                        initializeExoPlayer(true);
                    }
                }
                autoPlayOnInternetConnection();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds disableAds; when it is true, the channel's pre-roll tag is emptied at build time, so
     * items play without ads.
     */
    public VODPlayerManager(Context context, String channelName, PlayerView playerView, ArrayList<VODModel> listOfVOD, Boolean disableAds, Boolean autoPlay) {
        if (context != null && playerView != null) {
            try {
                if (this.listOfVOD != null && !this.listOfVOD.isEmpty()) {
                    this.listOfVOD.clear();
                }
                this.context = context;
                this.playerView = playerView;
                this.listOfVOD = listOfVOD;
                this.channelName = channelName;
                isAutoPlay = autoPlay;
                // Null disableAds throws on unboxing here, as autoPlay does one line earlier, and
                // the rest of setup is skipped.
                isDisableAdsFromClient = disableAds;
                isAlreadyInitialized = false;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                playInterstitial = false;
                showLoading();
                if (PlayerManager.castPlayer != null) {
                    PlayerManager.castPlayer.release();
                }
                isInPIPMode = false;
                sizeOfList = listOfVOD.size();
                try {
                    context.startService(new Intent(context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context,this.channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        Log.d(TAG, "call initializeExoPlayer");
                        if(getStreamParameters(this.channelName) != null){
                            initializeExoPlayer(true);
                        }
                    });
                } else {
                    Log.d(TAG, "call initPlayerManager from else.");
                    if(getStreamParameters(this.channelName) != null){
                        initializeExoPlayer(true);
                    }
                }
                autoPlayOnInternetConnection();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every option: the client pre-roll tag replaces the configured tag unless disableAds is true,
     * which empties it afterwards.
     */
    public VODPlayerManager(Context context, String channelName, PlayerView playerView, ArrayList<VODModel> listOfVOD, Boolean disableAds, Boolean autoPlay, String vodPreRollAdd) {
        if (context != null && playerView != null) {
            try {
                if (this.listOfVOD != null && !this.listOfVOD.isEmpty()) {
                    this.listOfVOD.clear();
                }
                this.context = context;
                this.playerView = playerView;
                this.listOfVOD = listOfVOD;
                this.channelName = channelName;
                isAutoPlay = autoPlay;
                isDisableAdsFromClient = disableAds;
                this.vodPreRollAdd = vodPreRollAdd;
                isAlreadyInitialized = false;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                playInterstitial = false;
                showLoading();
                if (PlayerManager.castPlayer != null) {
                    PlayerManager.castPlayer.release();
                }
                isInPIPMode = false;
                sizeOfList = listOfVOD.size();
                try {
                    context.startService(new Intent(context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context,this.channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        Log.d(TAG, "call initializeExoPlayer");
                        if(getStreamParameters(this.channelName) != null){
                           initializeExoPlayer(true);
                        }
                    });
                } else {
                    Log.d(TAG, "call initPlayerManager from else.");
                    if(getStreamParameters(this.channelName) != null){
                        initializeExoPlayer(true);
                    }
                }
                autoPlayOnInternetConnection();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * disableAds plus a client pre-roll tag; autoplay keeps its default of true.
     */
    public VODPlayerManager(Context context, String channelName, PlayerView playerView, ArrayList<VODModel> listOfVOD, Boolean disableAds, String vodPreRollAdd) {
        if (context != null && playerView != null) {
            try {
                if (this.listOfVOD != null && !this.listOfVOD.isEmpty()) {
                    this.listOfVOD.clear();
                }
                this.context = context;
                this.playerView = playerView;
                this.listOfVOD = listOfVOD;
                this.channelName = channelName;
                isDisableAdsFromClient = disableAds;
                this.vodPreRollAdd = vodPreRollAdd;
                isAlreadyInitialized = false;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                playInterstitial = false;
                showLoading();
                if (PlayerManager.castPlayer != null) {
                    PlayerManager.castPlayer.release();
                }
                isInPIPMode = false;
                sizeOfList = listOfVOD.size();
                try {
                    context.startService(new Intent(context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context,this.channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        Log.d(TAG, "call initializeExoPlayer");
                        if(getStreamParameters(this.channelName) != null){
                           initializeExoPlayer(true);
                        }
                    });
                } else {
                    Log.d(TAG, "call initPlayerManager from else.");
                    if(getStreamParameters(this.channelName) != null){
                        initializeExoPlayer(true);
                    }
                }
                autoPlayOnInternetConnection();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Client pre-roll tag only; ads stay enabled and autoplay stays true.
     */
    public VODPlayerManager(Context context, String channelName, PlayerView playerView, ArrayList<VODModel> listOfVOD, String vodPreRollAdd) {
        if (context != null && playerView != null) {
            try {
                if (this.listOfVOD != null && !this.listOfVOD.isEmpty()) {
                    this.listOfVOD.clear();
                }
                this.context = context;
                this.playerView = playerView;
                this.listOfVOD = listOfVOD;
                this.channelName = channelName;
                this.vodPreRollAdd = vodPreRollAdd;
                isAlreadyInitialized = false;
                EvvolinConstants.isPlayerReleased = false;
                playerDuration = 0;
                playInterstitial = false;
                showLoading();
                if (PlayerManager.castPlayer != null) {
                    PlayerManager.castPlayer.release();
                }
                isInPIPMode = false;
                sizeOfList = listOfVOD.size();
                try {
                    context.startService(new Intent(context, UpdateServices.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!EvvolinConstants.isConfigReadingCompleted) {
                    EvvolinStatusInit.readConfig(context,this.channelName);
                    EvvolinStatusInit.setEvvolinLoadListener(() -> {
                        Log.d(TAG, "call initializeExoPlayer");
                        if(getStreamParameters(this.channelName) != null){
                           initializeExoPlayer(true);
                        }
                    });
                } else {
                    Log.d(TAG, "call initPlayerManager from else.");
                    if(getStreamParameters(this.channelName) != null){
                        initializeExoPlayer(true);
                    }
                }
                autoPlayOnInternetConnection();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and starts the player for listOfVOD[videoPosition]. With checkPreroll true, the
     * channel's pre-roll tag is attached to the media item. The reconnect, error-retry and
     * cast-end paths pass false, so those rebuilds load the content without an ad tag. Returns
     * early without channel config, context or view, or while isAlreadyInitialized is set. Any
     * exception clears the guard and shows the error overlay, and tapping the overlay retries.
     */
    private void initializeExoPlayer(boolean checkPreroll) {
        try {
            if (getStreamParameters(channelName) != null && context != null && playerView != null) {
                if (isAlreadyInitialized) {
                    return;
                }
                isAlreadyInitialized = true;
                logPrint();
                // The client tag is written onto the ChannelModel object held in the shared map.
                // Later lookups here and in playNextVideo therefore see the override.
                if (vodPreRollAdd != null) {
                    getStreamParameters(channelName).setVodPrerollAdtag(vodPreRollAdd);
                }

                // Runs after the override, so disabling ads wins. The empty tag fails the isEmpty
                // checks used when the media item is built.
                if (isDisableAdsFromClient) {
                    getStreamParameters(channelName).setVodPrerollAdtag("");
                }

                try{
                    // Pulls videoPosition back when it is beyond the list size; for example, size
                    // 3 and position 5 give 2.
                    if(videoPosition > listOfVOD.size()){
                        videoPosition = listOfVOD.size()-1;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

                // Cast objects are created again on every build. The selector restricts route
                // discovery and the cast button to routes that support remote playback.
                mCastContext = CastContext.getSharedInstance(context);
                vodCastPlayer = new CastPlayer(mCastContext);
                vodCastPlayer.addListener(this);
                mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
                mediaRouter = MediaRouter.getInstance(context);
                mSelector = new MediaRouteSelector.Builder()
                        .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
                        .build();
                // Analytics is initialised for the channel, and a contentStart event is sent on
                // every build, rebuilds included.
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "contentStart", "", 1);
                mediaItemConverter = new DefaultMediaItemConverter();
                Log.d(TAG, "initializeExoPlayer");
                MobileAds.initialize(context);
                // The interstitial is requested only when config enables the back-press
                // interstitial and supplies a non-empty ad unit id. The result arrives later, in
                // one of the two callbacks below.
                if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getVodInterstitialBack() && getStreamParameters(channelName).getVodInterstitialIdAdmob() != null && !getStreamParameters(channelName).getVodInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(context, getStreamParameters(channelName).getVodInterstitialIdAdmob(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.i(TAG, loadAdError.getMessage());
                            mInterstitialAdBackPress = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAdBackPress = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                        }
                    });
                }
                // The thumbnail and its spinner cover the view until the first READY state removes
                // them.
                showThumbnail(listOfVOD.get(videoPosition).getThumnailUrl());

                // The user agent string carries the host app's package name, so requests identify
                // the embedding app.
                dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "Evvolin VOD Library " + context.getPackageName()));
                trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(context).build();
                trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);

                // Casting context to Activity means an Activity context is required; any other
                // kind throws here, and the final catch shows the error overlay.
                boolean preferExtensionDecoders = ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false);
                RenderersFactory renderersFactory = com.evvolin.livemidroll.Util.buildRenderersFactory(context, preferExtensionDecoders);

                // The provider lambda reads the adsLoader field when an ad-tagged item is
                // prepared, not now. That is why the loader created later by prerollAdsListener is
                // the one used. Ad UI is drawn into playerView.
                MediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdsLoaderProvider(config -> adsLoader)
                        .setAdViewProvider(playerView);

                // The player is static, so one left by this or another instance is released first.
                // releaseInternally also drops the route callback, media session and ads loader,
                // and all three are created again below.
                if(exoPlayer != null) {
                    releaseInternally();
                }

                // Rewind and fast-forward each move by 10,000 ms, which is 10 seconds.
                exoPlayer = new SimpleExoPlayer.Builder(context,renderersFactory).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector)
                        .setSeekBackIncrementMs(10000).setSeekForwardIncrementMs(10000).build();

                playerView.setPlayer(exoPlayer);
                // Must run before setMediaItem and prepare. It creates the adsLoader that the
                // provider returns and that the next line binds to the player; without it,
                // adsLoader would be null or stale.
                prerollAdsListener(exoPlayer, context, channelName);

                adsLoader.setPlayer(exoPlayer);

                // The ad tag is attached only when checkPreroll is true and the tag is neither
                // null nor empty.
                if (checkPreroll && getStreamParameters(channelName).getVodPrerollAdtag() != null && !getStreamParameters(channelName).getVodPrerollAdtag().isEmpty()) {
                    mediaItem = new MediaItem.Builder().setUri(Uri.parse(listOfVOD.get(videoPosition).getVideoUrl()


                    )).setAdTagUri(Uri.parse(getStreamParameters(channelName).getVodPrerollAdtag())).build();
                } else {
                    mediaItem = new MediaItem.Builder().setUri(Uri.parse(listOfVOD.get(videoPosition).getVideoUrl())).build();
                }

                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(isAutoPlay);
                // The manager itself listens, and handlePlayerEventListener adds a second listener
                // below that does the state handling.
                exoPlayer.addListener(this);
                playerView.requestLayout();
                playerView.setUseController(true);
                playerView.showController();

                try {
                    // The seek comes after prepare. For example, a connection lost at 95,000 ms
                    // makes the rebuilt player resume at 95 seconds; a currPos of 0 starts from
                    // the beginning.
                    if (currPos > 0) {
                        exoPlayer.seekTo(currPos);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A pause recorded by pausePlayer overrides autoplay, so a player rebuilt after
                // reconnecting or casting stays paused.
                if(playerIsPaused){
                    exoPlayer.setPlayWhenReady(false);
                } else {
                    exoPlayer.setPlayWhenReady(isAutoPlay);
                }


                // Pauses when the audio mode is 1, 2 or 3, then requests audio focus before
                // playback gets going.
                AudioFocusManagerForPip();

                // The request-discovery flag makes the router actively scan for remote-playback
                // routes while this callback is registered.
                mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
                // The media session exposes the player to system media controls. It is released in
                // release and releaseInternally.
                mediaSession = new MediaSessionCompat(context, "com.evvolin.livemidroll");
                MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
                mediaSessionConnector.setPlayer(exoPlayer);
                mediaSession.setActive(true);

                // isPlaying is set true only here, and only when playback was requested.
                if (exoPlayer.getPlayWhenReady()) {
                    isPlaying = true;
                }
                handlePlayerEventListener(context, playerView);

                // The player view's overlay frame layout serves as the container that is resized
                // for fullscreen.
                initFullScreenButton(context, playerView, playerView.getOverlayFrameLayout(),exoPlayer,channelName);
                initFullScreenDialog(context);

                // Every 3,000 ms, while a player exists, this re-runs the audio check, but only
                // when playback is requested and audioManager is non-null. Once exoPlayer is null
                // the runnable stops rescheduling itself. Each build posts its own runnable.
                Handler audioPostHandler = new Handler();
                audioPostHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (exoPlayer != null) {
                            if (exoPlayer.getPlayWhenReady() && audioManager != null) {
                                AudioFocusManagerForPip();
                                Log.d(TAG, "audioPostHandler");
                            }
                        }
                        if (exoPlayer != null) {
                            audioPostHandler.postDelayed(this, 3000);
                        }
                    }
                }, 3000);

            }
        } catch (Exception e){
            e.printStackTrace();
            // Clearing the guard lets a tap on the error overlay, or a reconnect, attempt the
            // build again.
            isAlreadyInitialized = false;
            showError(context, playerView, "");
        }
    }

    /**
     * Logs the client options. It reads listOfVOD.get(0), so an empty list throws here, and
     * initializeExoPlayer's catch then shows the error overlay.
     */
    private void logPrint() {
        if (vodPreRollAdd != null) {
            Log.i("Client preRoll VOD", vodPreRollAdd);
        }
        Log.i("ImplementationDate VOD", EvvolinConstants.sdkImplementationDate);
        Log.i("Client disable adds VOD", "" + isDisableAdsFromClient);
        Log.i("Client Auto Play VOD", "" + isAutoPlay);
        Log.i("Client Live URL VOD", "" + listOfVOD.get(0).toString());
    }

    /**
     * Registers a network-monitor callback. It is called from the constructors and from both
     * resumePlayer overloads, because pausePlayer stops the monitor. On disconnect it saves the
     * position, releases the player and shows the error. On the first reconnect after that, it
     * reads config if needed and rebuilds without pre-roll, resuming from currPos.
     */
    private void autoPlayOnInternetConnection() {

        EvvolinNetworkManager.from(context).monitor((networkType, isConnected, isFast) -> {
            try {
                Log.d(TAG, "call autoPlayOnInternetConnection.");
                if (context != null && playerView != null) {
                    if (isConnected) {
                        if (errorTextView != null) {
                            errorTextView.setVisibility(View.GONE);
                        }
                        // Only the first connected report after a loss rebuilds; later connected
                        // reports just hide the error text.
                        if (!isInternetAvailable) {
                            isInternetAvailable = true;

                            if (!EvvolinConstants.isConfigReadingCompleted) {
                                EvvolinStatusInit.readConfig(context,channelName);
                                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                                    Log.d(TAG, "call initPlayerManager after setEvvolinLoadListener.");
                                    removeExtraView();
                                    initializeExoPlayer(false);
                                });
                            } else {
                                Log.d(TAG, "call initPlayerManager from else.");

                                try {
                                    removeExtraView();
                                    initializeExoPlayer(false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    } else {
                        // The position is saved before resetOnCasting sets the player to null.
                        isInternetAvailable = false;
                        if (exoPlayer != null) {
                            currPos = exoPlayer.getCurrentPosition();
                        }
                        resetOnCasting();
                        // An existing error view is reused; a new overlay is built only if none
                        // exists.
                        if(errorTextView != null){
                            errorTextView.setVisibility(View.VISIBLE);
                        } else {
                            showError(context, playerView,"");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Chooses a source by the content type Util infers from the URL. HLS (for example, a .m3u8
     * URL) uses HlsMediaSource, TYPE_OTHER (for example, .mp4) uses a progressive source, and DASH
     * or SmoothStreaming URLs throw IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri) {

        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Clears the temporary overlays: it removes the thumbnail and the casting label and hides the
     * spinner. Only the spinner currently held in progressBar is hidden. Each step is guarded, so
     * a failure in one does not stop the others.
     */
    private void removeExtraView() {
        Log.d(TAG, "removeExtraView");
        try {
            if (thumbnailImageView != null) {
                playerView.removeView(thumbnailImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        try {
            if (dynamicCastingTextView != null) {
                playerView.removeView(dynamicCastingTextView);
                // Set to null so onCastSessionAvailable builds a fresh label for the next cast
                // session.
                dynamicCastingTextView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down the local player: releases the ads loader, then stops and releases the player,
     * sets the static field to null and clears the guard so the next initializeExoPlayer builds
     * again. Used on network loss, when casting starts and by changeWithNewVOD. Does nothing when
     * no player exists.
     */
    private void resetOnCasting() {
        try {
            Log.d(TAG, "inside reset");
            if (exoPlayer != null) {
                Log.d(TAG, "inside reset not null");
                if (adsLoader != null) {
                    adsLoader.release();
                }
                exoPlayer.stop();
                exoPlayer.release();
                isAlreadyInitialized = false;
                exoPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the overlays, then adds a new 144 x 144 px spinner centred in its own RelativeLayout
     * inside playerView. It is called on every buffering state, and progressBar always refers to
     * the most recent spinner.
     */
    private void showLoading() {
        Log.d(TAG, "showLoading");
        try {
            removeExtraView();
            if (context != null) {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setElevation(48);
                progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                progressBar.setPadding(4, 4, 4, 4);
                RelativeLayout.LayoutParams relacompParams = new RelativeLayout.LayoutParams(144, 144);
                relacompParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayout.addView(progressBar, relacompParams);
                playerView.addView(relativeLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a full-size overlay with white text on black. A non-empty error is shown as given. An
     * empty one becomes the config's network or player message, depending on isInternetAvailable,
     * or fixed English text when there is no config. A null error throws at isEmpty and is caught.
     * Tapping the overlay while online clears the overlays and the guard and rebuilds without
     * pre-roll; tapping while offline shows a toast.
     */
    private void showError(Context context, PlayerView playerView, String error) {
        Log.d(TAG, "inside showError");
        if (context != null) {
            try {
                errorTextView = new TextView(context);
                LinearLayout.LayoutParams linearlayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                errorTextView.setLayoutParams(linearlayoutParams);
                errorTextView.setPadding(4, 4, 4, 4);
                errorTextView.setBackgroundColor(Color.BLACK);
                errorTextView.setTextColor(Color.WHITE);
                errorTextView.setGravity(Gravity.CENTER);

                if (errorTextView != null) {
                    if (error.isEmpty()) {
                        if (getStreamParameters(channelName) != null) {
                            if (!isInternetAvailable) {
                                errorTextView.setText(getStreamParameters(channelName).getNetworkErrorMessage());
                            } else {
                                errorTextView.setText(getStreamParameters(channelName).getPlayerErrorMessage());
                            }
                        } else {
                            if(!isInternetAvailable) {
                                errorTextView.setText("Check Internet Connection!!");
                            } else {
                                errorTextView.setText("Some issue occurs!! Please try again");
                            }
                        }
                    } else {
                        errorTextView.setText(error);
                    }
                }
                // Each call adds another overlay. errorTextView refers to the newest one, which is
                // the one that reconnect and changeWithNewVOD hide.
                playerView.addView(errorTextView);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                errorTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (isInternetAvailable) {
                                removeExtraView();
                                isAlreadyInitialized = false;
                                initializeExoPlayer(false);
                                errorTextView.setVisibility(View.GONE);
                            } else {
                                Toast.makeText(context, "Check Network Connection!!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the playlist and restarts from the first item at 0 ms with pre-roll enabled, after
     * releasing the current player. An empty list shows the error overlay instead.
     * This.playInterstitial and channelName are replaced as well, so config lookups use the new
     * channel.
     */
    public void changeWithNewVOD(String channelName, ArrayList<VODModel> listOfVOD, boolean playInterstitial) {
        try {
            if (context != null && playerView != null) {
                resetOnCasting();
                this.playInterstitial = playInterstitial;
                this.channelName = channelName;
                // The identity check keeps a caller who passes the same ArrayList from having it
                // emptied before it is stored.
                if (this.listOfVOD != null && this.listOfVOD != listOfVOD && !this.listOfVOD.isEmpty()) {
                    this.listOfVOD.clear();
                }
                this.listOfVOD = listOfVOD;
                sizeOfList = listOfVOD.size();
                videoPosition = 0;
                currPos = 0;
                Log.d(TAG, "startWithNewChannel " + playerView);
                try {
                    if (replayImageView != null) {
                        playerView.removeView(replayImageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (errorTextView != null) {
                    errorTextView.setVisibility(View.GONE);
                }

                removeExtraView();
                // A new list with zero items shows the error overlay instead of a build attempt.
                if (sizeOfList != 0) {
                    isAlreadyInitialized = false;
                    initializeExoPlayer(true);
                } else {
                    showError(context, playerView,"");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only the FLAG_FULLSCREEN bit of the window attributes: OR sets it, and AND with the
     * complement clears it, so all other flags are kept.
     */
    private void setFullscreen(boolean fullscreen, Activity activity) {
        try {
            Log.d(TAG, "inside setFullscreen");
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            if (fullscreen) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            activity.getWindow().setAttributes(attrs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the full display height in pixels from the system resources; the activity argument
     * is not read.
     */
    private int getDeviceHeight(Activity activity) {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Leaves fullscreen. Portrait is requested only when the screen is currently landscape, and
     * the ad-container swap also needs a host callback. The player and container are resized to
     * full width at 16:9, system UI and the action bar come back, and the icon changes. A null
     * mFullScreenIcon throws here, and the catch reports it to the host via onError.
     */
    public void closeFullScreenMode(Context context, PlayerView playerView, FrameLayout frameLayout) {
        try {
            Log.d(TAG, "inside closeFullscreenDialog");
            Activity activity = (Activity) context;

            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onPortrait();
                    // The stored playerView is replaced by the argument only when it is null.
                    if (this.playerView == null) {
                        this.playerView = playerView;
                    }

                    if (mAdViewLandscape != null) {
                        this.playerView.setPadding(0, 0, 0, 0);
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

            if (this.playerView == null) {
                this.playerView = playerView;
            }

            com.evvolin.livemidroll.Util.setPlayerHeightWidth169RatioFullWidth(this.playerView);
            com.evvolin.livemidroll.Util.setPlayerHeightWidth169RatioFullWidth(frameLayout);

            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (activity.getActionBar() != null) {
                activity.getActionBar().show();
            }
            mExoPlayerFullscreen = false;
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_evvolin_fullscreen));
            setFullscreen(false, activity);
        } catch (Exception e) {
            Log.e(TAG, "Exception in closeFullscreenDialog with message: " + e.getMessage());
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    /**
     * Enters fullscreen. Landscape is requested only from portrait. Player and container get full
     * width and either the full device height or 86% of it when a landscape ad view is set: 1080
     * px gives (int)(1080 * 0.86) = 928. System bars are then hidden with immersive flags, and the
     * action bar is hidden.
     */
    private void openFullscreenDialog(Context context, FrameLayout frameLayout) {
        try {
            Log.d(TAG, "inside openFullscreenDialog");
            Activity activity = (Activity) context;
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onLandScape();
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
                // The cast to FrameLayout.LayoutParams requires the player's parent to be a
                // FrameLayout. Otherwise a ClassCastException is thrown, and the catch reports it
                // to the host.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    params.height = (int) (getDeviceHeight(activity) * 0.86);
                } else {
                    params.height = getDeviceHeight(activity);
                }
                playerView.setLayoutParams(params);

            }
            if (frameLayout != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (mAdViewLandscape != null) {
                    layoutParams.height = (int) (getDeviceHeight(activity) * 0.86);
                } else {
                    layoutParams.height = getDeviceHeight(activity);
                }
                frameLayout.setLayoutParams(layoutParams);
                frameLayout.setVisibility(View.VISIBLE);
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            if (activity.getActionBar() != null) {
                activity.getActionBar().hide();
            }
            Log.d(TAG, "mFullScreenIcon: " + mFullScreenIcon);
            if (mFullScreenIcon != null) {
                mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_evvolin_fullscreen_exit));
            }
            mExoPlayerFullscreen = true;
            setFullscreen(true, activity);

        } catch (Exception e) {
            Log.e(TAG, "Exception in openFullscreenDialog with message: " + e.getMessage());
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    /**
     * Moves to the next index while keeping the current player: new thumbnail, new ads loader
     * bound to the player, and a new media item, with pre-roll only when isAds is true and a tag
     * is set. It then prepares, seeks to 0 and plays. Callers check sizeOfList - 1 > videoPosition
     * first; an index past the end throws after videoPosition has already been incremented, and
     * the catch swallows it.
     */
    private void playNextVideo(boolean isAds) {
        try {
            if (getStreamParameters(channelName) != null && !listOfVOD.isEmpty() && context != null && exoPlayer != null) {
                videoPosition = videoPosition + 1;
                showThumbnail(listOfVOD.get(videoPosition).getThumnailUrl());
                Log.d(TAG, "Player.STATE_ENDED: " + Player.STATE_ENDED);
                // A fresh ImaAdsLoader is created for each item. The media source provider reads
                // the field, so the new item is prepared with this loader.
                prerollAdsListener(exoPlayer, context, channelName);
                adsLoader.setPlayer(exoPlayer);
                if (isAds && getStreamParameters(channelName).getVodPrerollAdtag() != null && !getStreamParameters(channelName).getVodPrerollAdtag().isEmpty()) {
                    mediaItem = new MediaItem.Builder().setUri(Uri.parse(listOfVOD.get(videoPosition).getVideoUrl())).setAdTagUri(Uri.parse(getStreamParameters(channelName).getVodPrerollAdtag())).build();
                } else {
                    mediaItem = new MediaItem.Builder().setUri(Uri.parse(listOfVOD.get(videoPosition).getVideoUrl())).build();
                }
                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.prepare();
                // Always starts at 0 ms and always plays, whatever isAutoPlay or playerIsPaused
                // say.
                exoPlayer.seekTo(0);
                exoPlayer.setPlayWhenReady(true);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null or empty URL does nothing and leaves the current overlays. Otherwise the overlays are
     * cleared, a full-size image loaded by Glide is added, and a spinner is placed on top. Both
     * stay until the READY state removes them.
     */
    private void showThumbnail(String thumbnailUrl) {
        Log.d(TAG, "showThumbnail");
        if (thumbnailUrl != null) {
            try {
                if (!thumbnailUrl.isEmpty() && context != null) {
                    try {
                        removeExtraView();
                        thumbnailImageView = new ImageView(context);
                        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT);
                        thumbnailImageView.setLayoutParams(p);
                        p.gravity = Gravity.CENTER_VERTICAL;
                        p.weight = 1.0f;
                        thumbnailImageView.setPadding(0, 0, 0, 0);
                        thumbnailImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        playerView.addView(thumbnailImageView);
                        if (context != null) {
                            Glide.with(context).load(thumbnailUrl).into(thumbnailImageView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setElevation(48);
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    progressBar.setPadding(4, 4, 4, 4);
                    RelativeLayout.LayoutParams relacompParams = new RelativeLayout.LayoutParams(144, 144);
                    relacompParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.addView(progressBar, relacompParams);
                    playerView.addView(relativeLayout);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends exceptions to the host's onError when a callback is set; otherwise only prints the
     * stack trace.
     */
    private void setErrorCallBack(Exception e) {
        if (getExoPlayerCallBack() != null) {
            getExoPlayerCallBack().onError(e);
        } else {
            e.printStackTrace();
        }
    }

    /**
     * Attaches a listener to the current static player that maps state changes to overlays, host
     * callbacks and analytics events. It is called on every build, so each new player gets its own
     * listener.
     */
    private void handlePlayerEventListener(Context context, PlayerView playerView) {
        exoPlayer.addListener(new Player.Listener() {

            @Override
            public void onLoadingChanged(boolean isLoading) {
                try {
                    Log.d(TAG, "onLoadingChanged: isLoading :: " + isLoading);
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onLoadingChanged(isLoading);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Log.d(TAG, "onPlayerStateChanged: :: " + playbackState);
                try {
                    String stateString;
                    switch (playbackState) {
                        case Player.STATE_IDLE:
                            stateString = "STATE_IDLE";
                            break;
                        // Buffering sends a buffer event and adds a new spinner over the video.
                        case Player.STATE_BUFFERING:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "buffer", "", 1);
                            stateString = "STATE_BUFFERING";
                            showLoading();
                            break;
                        case Player.STATE_READY:
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }

                            stateString = "STATE_READY";
                            Log.d(TAG, "playing: :: " + playbackState);
                            break;
                        case Player.STATE_ENDED:
                            stateString = "STATE_ENDED";
                            if (getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onCurrentVideoEnds();
                            }

                            // Example with 3 items: when index 0 ends, 2 > 0, so index 1 plays;
                            // when index 2 ends, 2 > 2 is false and the replay icon appears.
                            // Auto-advance passes false, so no pre-roll is shown between items.
                            if (sizeOfList - 1 > videoPosition) {
                                playNextVideo(false);
                            } else {
                                removeExtraView();
                                showReplayIcon();
                            }
                            break;
                        default:
                            stateString = "";
                            break;
                    }

                    // The ready flag is true only in STATE_READY; unrecognised states report an
                    // empty state string.
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPlayerStateChanged(playbackState == Player.STATE_READY, stateString);
                    }

                    if (playbackState == Player.STATE_READY) {
                        try {
                            if (replayImageView != null) {
                                playerView.removeView(replayImageView);
                            }
                            removeExtraView();
                            // On each READY, when cast is enabled, the cast button is set up and
                            // shown if a device is available. A CastStateListener is also added on
                            // each READY to show the button when a device appears later.
                            if (mMediaRouteButton != null && context != null && mCastContext != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mMediaRouteButton);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE)
                                    mMediaRouteButton.setVisibility(View.VISIBLE);
                                mCastContext.addCastStateListener(new CastStateListener() {
                                    @Override
                                    public void onCastStateChanged(int newState) {
                                        if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                            if (mMediaRouteButton != null)
                                                mMediaRouteButton.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    try {
                        // Play is reported only when the player is ready, actually playing and not
                        // in an ad. Any other state outside an ad, buffering and ended included,
                        // reports pause and clears isPlaying.
                        if (exoPlayer != null && playbackState == Player.STATE_READY && exoPlayer.isPlaying() && !(exoPlayer.isPlayingAd()) && playbackState == Player.STATE_READY) {
                            removeExtraView();
                            playerIsPaused = false;
                            if (getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPlayerPlay();
                            }
                        } else if (exoPlayer != null && !(exoPlayer.isPlayingAd())) {
                            if (getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPlayerPause();
                            }
                            isPlaying = false;
                        }

                        // Same split for ads: ready and playing an ad reports ad-play, and any
                        // other state while an ad is active reports ad-pause.
                        if (exoPlayer != null && playbackState == Player.STATE_READY && exoPlayer.isPlaying() && exoPlayer.isPlayingAd() && playbackState == Player.STATE_READY) {
                            if (getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPlayerAdPlay();
                            }
                        } else if (exoPlayer != null && exoPlayer.isPlayingAd()) {
                            if (getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPlayerAdPause();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The full duration is sent in whole seconds on every READY; for example,
                    // 125,000 ms is sent as 125.
                    if (playbackState == Player.STATE_READY) {
                        long duration = exoPlayer.getDuration();
                        long durationMinutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                        long durationSeconds = TimeUnit.MILLISECONDS.toSeconds(duration);

                        String label = "totalLiveWatchDurationSecs_" + channelName;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", label, channelName, durationSeconds);

                        if (isPause) {
                            isPause = false;
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "resume", "", 1);
                        } else {
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "play", channelName, 1);
                        }
                    }

                    // Buffering is sent as a pause event and arms the "resume" label for the next
                    // READY.
                    if (playbackState == Player.STATE_BUFFERING) {
                        isPause = true;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "pause", "", 1);
                    }

                    if (playbackState == Player.STATE_ENDED) {
                        isPause = false;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "end", "", 1);
                    }
                    // The quality button's enabled state is refreshed after every state change,
                    // because the tracks can change with them.
                    updateButtonVisibility();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                try {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    Log.d(TAG, "error.type: " + error.getErrorCodeName() + " with message: " + error.getMessage());
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPlayerError(error);
                    }
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "playerError", error.getMessage(), error.errorCode);
                    String playerError = "";
                    switch (error.errorCode) {
                        case PlaybackException.ERROR_CODE_UNSPECIFIED:
                            Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                            playerError = "";
                            if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getPlayerErrorMessage() != null && !getStreamParameters(channelName).getPlayerErrorMessage().isEmpty()) {
                                playerError = getStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_UNSPECIFIED)";
                            }
                            showError(context, playerView, playerError);
                            break;

                        case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                            Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                            playerError = "";
                            if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getPlayerErrorMessage() != null && !getStreamParameters(channelName).getPlayerErrorMessage().isEmpty()) {
                                playerError = getStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_REMOTE)";
                            }
                            showError(context, playerView, playerError);
                            break;

                        case PlaybackException.ERROR_CODE_TIMEOUT:
                            Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                            playerError = "";
                            if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getPlayerErrorMessage() != null && !getStreamParameters(channelName).getPlayerErrorMessage().isEmpty()) {
                                playerError = getStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_TIMEOUT)";
                            }
                            showError(context, playerView, playerError);
                            break;

                        case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                            Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                            playerError = "";
                            if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getPlayerErrorMessage() != null && !getStreamParameters(channelName).getPlayerErrorMessage().isEmpty()) {
                                playerError = getStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)";
                            }
                            showError(context, playerView, playerError);
                            break;

                        case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                            Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                            playerError = "";
                            if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getPlayerErrorMessage() != null && !getStreamParameters(channelName).getPlayerErrorMessage().isEmpty()) {
                                playerError = getStreamParameters(channelName).getPlayerErrorMessage() + "\n(TYPE_BAD_HTTP_STATUS)";
                            }
                            showError(context, playerView, playerError);
                            break;


                        default:
                            Log.d(TAG, "Some Error with Player " + error.getMessage());
                            showError(context, playerView, playerError);
                            break;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }
        });
    }

    private void initFullScreenDialog(Context context) {
        try {
            Log.d(TAG, "inside initFullScreenDialog");
            FrameLayout mFullScreenFrameLayout = new FrameLayout(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP);
            mFullScreenFrameLayout.setLayoutParams(layoutParams);
        } catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Creates a new ImaAdsLoader with error and event listeners and stores it in the adsLoader
     * field, which the media source provider returns. Ad errors only log and send analytics. The
     * lambdas capture the exoPlayer parameter, which is the player in use when the loader was
     * built, not the static field.
     */
    private void prerollAdsListener(SimpleExoPlayer exoPlayer, Context context, String channelName) {
        try {
            Log.d(TAG, "inside prerollAdsListener");
            adsLoader = new ImaAdsLoader.Builder(context).setAdErrorListener(adErrorEvent -> {
                try {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "adError", "", 1);
                    Log.d(TAG, "Preroll Ad Error Event: " + adErrorEvent.getError().getErrorCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).setAdEventListener(adEvent -> {
                try {
                    Log.d(TAG, "Preroll AdEvent: " + adEvent.getType().toString());
                    // Most events only send analytics. STARTED also notifies the host and clears
                    // overlays so the thumbnail and spinner do not cover the ad. TAPPED resumes a
                    // paused player, CLICKED pauses it, and COMPLETED notifies the host.
                    switch (adEvent.getType()) {
                        case LOG:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "adLog", "", 1);
                            Log.d(TAG, "Preroll log error msg:" + adEvent.getAdData().toString());
                            break;

                        case AD_BUFFERING:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "adBuffering", "", 1);
                            return;
                        case STARTED:
                            if (getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPreRollAdStarted(adEvent.getAd());
                            }
                            removeExtraView();
                            Log.d(TAG, "PREROLL ADSTARTED");
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "adImpression", "", 1);
                            return;
                        case RESUMED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "adResumed", "", 1);
                            return;
                        case PAUSED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "adPaused", "", 1);
                            return;
                        case TAPPED:
                            try {
                                // A tap resumes only a paused player; a player that is already
                                // playing is left as it is.
                                if (exoPlayer != null && !exoPlayer.getPlayWhenReady()) {
                                    exoPlayer.setPlayWhenReady(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case CLICKED:
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "adClick", "", 1);
                            try {
                                Log.d(TAG, "CLICKED");
                                if (exoPlayer != null) {
                                    // Pauses the player when the ad is clicked; the TAPPED case
                                    // above starts it again.
                                    exoPlayer.setPlayWhenReady(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case SKIPPED:
                            try {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "adsKIP", "", 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case COMPLETED:

                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "adComplete", "", 1);
                            if (getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPreRollAdCompleted();
                            }
                            break;
                        default:
                            return;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }).build();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looks up the controller views by id inside custom_controller. A missing view throws, and the
     * catch reports it to the host, so later steps are skipped. It shows the seek buttons and
     * timeline, keeps the controller visible during ads, and hides it after 3,000 ms or on a tap.
     * The quality icon is shown only when config enables settings.
     */
    private void initFullScreenButton(Context context, PlayerView playerView, FrameLayout mFullScreenFrameLayout, SimpleExoPlayer exoPlayer,String channelName) {
        try {
            Log.d(TAG, "inside initFullScreenButton: " + playerView);
            RelativeLayout controlView = (RelativeLayout) playerView.findViewById(R.id.custom_controller);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mPlayPauseLayout = controlView.findViewById(R.id.playPause);

            exoPlayCast = controlView.findViewById(R.id.play_cast);
            exoPlayCast.setVisibility(View.GONE);

            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);

            ImageButton ib = controlView.findViewById(R.id.exo_rew);
            ib.setVisibility(View.VISIBLE);

            ib = controlView.findViewById(R.id.exo_ffwd);
            ib.setVisibility(View.VISIBLE);

            TextView exoDuration = controlView.findViewById(R.id.exo_duration);
            exo_duration = exoDuration;

            DefaultTimeBar exoProgress = controlView.findViewById(R.id.exo_progress);
            exo_progress = exoProgress;

            TextView exoCurrentTime = controlView.findViewById(R.id.exo_position);
            exo_position = exoCurrentTime;

            mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_frameLayout);
            exoDuration.setVisibility(View.VISIBLE);
            exoProgress.setVisibility(View.VISIBLE);
            exoCurrentTime.setVisibility(View.VISIBLE);

            playerView.setControllerHideDuringAds(false);
            playerView.setControllerShowTimeoutMs(3000);
            playerView.setControllerHideOnTouch(true);

            // The lambda uses the player passed in at build time. Opening fullscreen needs that
            // player to be non-null; closing does not.
            mFullScreenButton.setOnClickListener(v -> {
                try {
                    if (!mExoPlayerFullscreen) {
                        if (exoPlayer != null) {
                            openFullscreenDialog(context, mFullScreenFrameLayout);
                        }
                    } else {
                        closeFullScreenMode(context, playerView, mFullScreenFrameLayout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            mStreamQualityIcon = controlView.findViewById(R.id.stream_quality_icon);


            if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getEnableSettings()) {
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            } else {
                mStreamQualityIcon.setVisibility(View.GONE);
            }
            updateButtonVisibility();
            mStreamQualityIcon.setOnClickListener(v -> setVideoQualitySelector());
            controlView.setElevation(48);

            // Cast UI exists only when config enables the cast player. Otherwise mMediaRouteButton
            // is set to null, and the READY handler and onCastSessionAvailable then skip the cast
            // button.
            if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getEnableCastPlayer()) {
                mMediaRouteButton = controlView.findViewById(R.id.exo_cast_icon);
                mMediaRouteButton.setVisibility(View.VISIBLE);
                mMediaRouteButton.setRouteSelector(mSelector);
            } else {
                mMediaRouteButton = null;
            }


        } catch (Exception e) {
            Log.e(TAG, "Exception in initFullScreenButton with message: " + e.getMessage());
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    /**
     * Copies the selector's current parameters into trackSelectorParameters before
     * releaseInternally frees the player.
     */
    private void updateTrackSelectorParameters() {
        try {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds one CastMediaItem per VODModel with its URI, title and MIME type: an .m3u8 URL gets
     * the HLS type and anything else gets video/mp4. An exception in the middle returns the items
     * built so far.
     */
    private ArrayList<CastMediaItem> AllMediaItems(ArrayList<VODModel> listOfVOD) {

        ArrayList<CastMediaItem> mediaItems = new ArrayList<>();
        mediaItems.clear();
        Log.d(TAG, "AllMediaItems sizeOfList " + sizeOfList);
        try {

            for (int i = 0; i < listOfVOD.size(); i++) {
                final String mimeType = (Util.inferContentType(Uri.parse(listOfVOD.get(i).getVideoUrl())) == C.TYPE_HLS) ? MIME_TYPE_HLS : MIME_TYPE_MP4;

                mediaItems.add(new CastMediaItem.Builder()
                        .setUri(Uri.parse(listOfVOD.get(i).getVideoUrl()))
                        .setTitle(listOfVOD.get(i).getTitle())
                        .setMimeType(mimeType)
                        .build());
                Log.d(TAG, "AllMediaItems inside " + listOfVOD.get(i).getVideoUrl());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaItems;
    }

    /**
     * Returns null until the host calls setExoPlayerCallBack; the call sites in this class test
     * for null before use.
     */
    private synchronized VodExoPlayerCallBack getExoPlayerCallBack() {
        return vodExoPlayerCallBack;
    }

    public void setExoPlayerCallBack(VodExoPlayerCallBack callback) {
        this.vodExoPlayerCallBack = callback;
    }

    private VodExoPlayerCallBack vodExoPlayerCallBack;

    /**
     * Gets the AudioManager and pauses when the audio mode is 1, 2 or 3. It creates the focus
     * listener once, then requests music-stream focus on every call. Outside PIP, pausePlayer sets
     * audioManager to null, so the 3-second loop skips its check until a resume calls this method
     * again.
     */
    private void AudioFocusManagerForPip() {
        try {
            if (context != null) {
                audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                // re-use the audioManager reference from now on
                if (audioManager != null) {
                    if (2 == audioManager.getMode() || 3 == audioManager.getMode()) {
                        if (exoPlayer != null) {
                            pausePlayer();
                        }
                    } else if (1 == audioManager.getMode()) {
                        if (exoPlayer != null) {
                            pausePlayer();
                        }
                    }

                    if (audioManager != null) {
                        // The listener is created once and reused, so abandonAudioFocus in
                        // pausePlayer and release passes the same listener that requestAudioFocus
                        // registered.
                        if (audioRequestFocus == null) audioRequestFocus = new AudioManager.OnAudioFocusChangeListener() {
                            @Override
                            public void onAudioFocusChange(int focusChange) {
                                try {
                                    switch (focusChange) {
                                        // Gaining focus calls resumePlayer(), which always sets
                                        // playWhenReady to true.
                                        case AudioManager.AUDIOFOCUS_GAIN:
                                            Log.d(TAG, "AUDIOFOCUS_GAIN");
                                            if (exoPlayer != null) {
                                                resumePlayer();
                                            }
                                            audioRequestFocus = this;
                                            break;
                                        // A permanent loss abandons focus and pauses. The
                                        // transient losses below, can-duck included, only pause
                                        // and keep the focus request.
                                        case AudioManager.AUDIOFOCUS_LOSS:
                                            Log.d(TAG, "AUDIOFOCUS_LOSS");
                                            if (audioManager != null) {
                                                audioManager.abandonAudioFocus(this);
                                            }
                                            audioRequestFocus = this;
                                            if (exoPlayer != null) {
                                                pausePlayer();
                                            }
                                            break;
                                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                            Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                                            audioRequestFocus = this;
                                            if (exoPlayer != null) {
                                                pausePlayer();
                                            }
                                            break;

                                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                            Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                                            audioRequestFocus = this;
                                            if (exoPlayer != null) {
                                                pausePlayer();
                                            }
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
                        audioManager.requestAudioFocus(audioRequestFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets playerIsPaused first, even when no player exists, so the next build starts paused. It
     * then pauses the view and the player and stops the network monitor. Outside PIP it also
     * abandons audio focus and sets audioManager to null.
     */
    public void pausePlayer() {
        try {
            playerIsPaused = true;
            if (context != null && playerView != null && exoPlayer != null) {
                playerView.onPause();
                exoPlayer.setPlayWhenReady(false);
                EvvolinNetworkManager.from(context).stop();

                if (audioManager != null) {
                    if (!isInPIPMode) {
                        audioManager.abandonAudioFocus(audioRequestFocus);
                        audioManager = null;
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Prepares again, resumes the view, restarts the network monitor, sets playWhenReady from the
     * argument and requests focus. With no player, only the pause flag is cleared. A null argument
     * throws on unboxing after the earlier steps, and the catch swallows it.
     */
    public void resumePlayer(Boolean isReturningWatchPartyOrAddRemoved) {
        try {
            playerIsPaused = false;
            if (context != null && playerView != null) {
                if (exoPlayer != null) {
                    exoPlayer.prepare();
                    playerView.onResume();
                    autoPlayOnInternetConnection();
                    exoPlayer.setPlayWhenReady(isReturningWatchPartyOrAddRemoved);
                    AudioFocusManagerForPip();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as the overload above with playWhenReady always true. This is the version audio-focus
     * gain calls.
     */
    public void resumePlayer() {
        try {
            playerIsPaused = false;
            if (context != null && playerView != null) {
                if (exoPlayer != null) {
                    exoPlayer.prepare();
                    playerView.onResume();
                    autoPlayOnInternetConnection();
                    exoPlayer.setPlayWhenReady(true);
                    AudioFocusManagerForPip();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces any previous replay icon with a full-size image of the drawable named
     * ic_evvolin_replay, looked up by name. A tap notifies the host, removes the icon, and steps
     * videoPosition back by one before calling playNextVideo, which steps it forward again, so the
     * same item replays.
     */
    private void showReplayIcon() {
        try {
            if (context != null) {
                if (replayImageView != null) {
                    playerView.removeView(replayImageView);
                }

                replayImageView = new ImageView(context);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                replayImageView.setLayoutParams(p);
                p.gravity = Gravity.CENTER;
                p.setMargins(36, 36, 36, 36);
                replayImageView.setScaleType(ImageView.ScaleType.CENTER);
                playerView.addView(replayImageView);

                if (context != null) {
                    Glide.with(context).load(context.getResources().getIdentifier("ic_evvolin_replay", "drawable", context.getPackageName())).into(replayImageView);
                }

                replayImageView.setOnClickListener(v -> {
                    try {
                        if (getExoPlayerCallBack() != null) {
                            getExoPlayerCallBack().onReplay();
                        }
                        playerView.removeView(replayImageView);
                        // Example: 3 items ended at index 2 gives 1, 2 > 1 holds, and
                        // playNextVideo moves it back to 2. A single item gives 0 then -1, 0 > -1
                        // holds, and index 0 plays again.
                        videoPosition = --videoPosition;
                        if (sizeOfList - 1 > videoPosition) {
                            playNextVideo(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The quality button is enabled only when a player exists and the track dialog would have
     * tracks to show.
     */
    private void updateButtonVisibility() {
        try {
            if (mStreamQualityIcon != null) {
                mStreamQualityIcon.setEnabled(exoPlayer != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the quality dialog for the current player unless one is already showing. The cast to
     * FragmentActivity means any other context throws, and the catch swallows it.
     */
    private void setVideoQualitySelector() {
        try {
            Log.d(TAG, "inside setVideoQualitySelector");
            if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialogNew trackSelectionDialog = TrackSelectionDialogNew.createForPlayer(exoPlayer, /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);

                trackSelectionDialog.show(((FragmentActivity) context).getSupportFragmentManager(), /* tag= */ null);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Skip triggered by the host: it notifies onCurrentVideoEnds, then plays the next item with
     * pre-roll allowed (isAds true), or shows the replay icon at the last item.
     */
    public void playNextFromOutside() {

        try {
            if (getExoPlayerCallBack() != null) {
                getExoPlayerCallBack().onCurrentVideoEnds();
            }

            if (null != context && playerView != null) {
                if (sizeOfList - 1 > videoPosition) {
                    playNextVideo(true);
                } else {
                    removeExtraView();
                    showReplayIcon();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The host reports picture-in-picture state here; pausePlayer and release read it.
     */
    public void PlayerInPipMode(boolean isInPIPMode) {
        try {
            this.isInPIPMode = isInPIPMode;
        } catch (Exception e){
           e.printStackTrace();
        }
    }

    /**
     * Looks up the channel's config in the shared newChannelMap. It returns null when there is no
     * entry, or when the lookup throws.
     */
    private ChannelModel getStreamParameters(String channelName) {
        try{
            return  EvvolinConstants.newChannelMap.get(channelName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Full teardown for the host. The interstitial shows only when it is loaded, not in PIP, and
     * the position is at or past the configured seconds times 1000; a threshold of 30 needs 30,000
     * ms of playback. The method then frees the player, audio focus, route callback, media session
     * and ads loader, and finally sets context to null.
     */
    public void release() {
        try {
            if (context != null) {
                if (exoPlayer != null) {
                    try {
                        if (mInterstitialAdBackPress != null && !isInPIPMode && getStreamParameters(channelName) != null && exoPlayer.getCurrentPosition() >= (getStreamParameters(channelName).getVideoplayDurationForInterstitalInSecs() * 1000)) {
                            mInterstitialAdBackPress.show((Activity) context);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    exoPlayer.release();
                    exoPlayer = null;
                    isPlaying = false;
                }

                if (audioManager != null) {
                    audioManager.abandonAudioFocus(audioRequestFocus);
                }

                if (mediaRouter != null) {
                    mediaRouter.removeCallback(mediaRouterCallback);
                }

                if (mediaSession != null) {
                    mediaSession.release();
                }

                if (adsLoader != null) {
                    adsLoader.setPlayer(null);
                    adsLoader.release();
                }

                if (context != null) {
                    // With context null, methods guarded on context do nothing, and a second
                    // release is a no-op.
                    context = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same teardown as release, except it shows no interstitial and keeps context.
     * initializeExoPlayer uses it before building a new static player. It saves the track selector
     * parameters first. With a null context it does nothing.
     */
    public void releaseInternally() {
        try {
            if (context != null) {
                if (exoPlayer != null) {
                    updateTrackSelectorParameters();
                    exoPlayer.release();
                    exoPlayer = null;
                    isPlaying = false;
                }

                if (audioManager != null) {
                    audioManager.abandonAudioFocus(audioRequestFocus);
                }

                if (mediaRouter != null) {
                    mediaRouter.removeCallback(mediaRouterCallback);
                }

                if (mediaSession != null) {
                    mediaSession.release();
                }

                if (adsLoader != null) {
                    adsLoader.setPlayer(null);
                    adsLoader.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getPlayerDuration() {
    }

    /**
     * Stores the host's top ad container. Entering fullscreen hides it, and leaving fullscreen
     * shows it again.
     */
    public void getTopAdView(RelativeLayout mAdView) {
        mAdViewTop = mAdView;
    }

    /**
     * Stores the host's bottom ad container, which is toggled the same way as the top one.
     */
    public void getBottomAdView(RelativeLayout mAdView) {
        mAdViewBottom = mAdView;
    }

    /**
     * Stores the landscape ad container. When it is set, fullscreen uses 86% of the device height
     * instead of the full height.
     */
    public void getLandscapeAdView(RelativeLayout mAdView) {
        mAdViewLandscape = mAdView;
    }

    /**
     * On API 26 (O) and above, checks the picture-in-picture app-op for this process's uid and the
     * given package name, and returns true only when the result is MODE_ALLOWED. Below O it
     * returns true, and any exception returns false.
     */
    public Boolean hasPIPModePermission(Context context, String name) {
        try {
            final int currentapiVersion = Build.VERSION.SDK_INT;
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (currentapiVersion >= Build.VERSION_CODES.O) {
                return appOpsManager.checkOpNoThrow("android:picture_in_picture", Process.myUid(), name) == AppOpsManager.MODE_ALLOWED;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stops the player without releasing it and clears the replay icon and overlays, so
     * resumePlayer can prepare the same player again. Returns false when there is no player or a
     * step throws.
     */
    public boolean resetPlayer() {
        try {
            if (exoPlayer == null) {
                return false;
            }
            exoPlayer.stop();
            if (replayImageView != null) {
                playerView.removeView(replayImageView);
            }
            removeExtraView();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onCastSessionAvailable() {

        try {
            if (!onCastSessionAvailableCalled) {
                playerView.setUseController(true);
                playerView.showController();
                if (mMediaRouteButton != null) {
                    CastButtonFactory.setUpMediaRouteButton(context, mMediaRouteButton);
                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE)
                        mMediaRouteButton.setVisibility(View.VISIBLE);
                    mCastContext.addCastStateListener(new CastStateListener() {
                        @Override
                        public void onCastStateChanged(int newState) {
                            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                if (mMediaRouteButton != null) {
                                    mMediaRouteButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                    mMediaRouteButton.setOnClickListener(v -> {
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "castClicked", "", 1);
                    });
                }

                Uri castUri = Uri.parse(listOfVOD.get(videoPosition).getVideoUrl());
                MediaItem castMediaItem = new MediaItem.Builder()
                        .setUri(castUri)
                        .setMimeType((Util.inferContentType(castUri) == C.TYPE_HLS) ? MIME_TYPE_HLS : MIME_TYPE_MP4)
                        .build();
                // The start position is the local player's position; when there is no local
                // player, C.TIME_UNSET lets the cast player use the default position.
                vodCastPlayer.setMediaItem(castMediaItem, exoPlayer != null ? exoPlayer.getCurrentPosition() : C.TIME_UNSET);
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "castPlay", "", 1);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                // The label is created only when none exists; removeExtraView sets it to null, so
                // the next session builds a new one.
                if (dynamicCastingTextView == null) {
                    dynamicCastingTextView = new TextView(context);
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, 72);
                    dynamicCastingTextView.setLayoutParams(p);
                    dynamicCastingTextView.setPadding(4, 4, 4, 4);
                    dynamicCastingTextView.setBackgroundColor(Color.BLACK);
                    dynamicCastingTextView.setTextColor(Color.WHITE);
                    dynamicCastingTextView.setGravity(Gravity.CENTER);
                    mCastSession = mCastContext.getSessionManager()
                            .getCurrentCastSession();
                    dynamicCastingTextView.setText("Playing on " + mCastSession.getCastDevice().getFriendlyName());
                    playerView.addView(dynamicCastingTextView);
                }
                if (playerView.isControllerVisible()) {
                    playerView.showController();
                }

                mPlayPauseLayout.setVisibility(View.GONE);
                exoPauseCast.setVisibility(View.VISIBLE);
                exoPlayCast.setVisibility(View.GONE);

                exoPlayCast.setOnClickListener(v -> {
                    exoPauseCast.setVisibility(View.VISIBLE);
                    exoPlayCast.setVisibility(View.GONE);
                    vodCastPlayer.setPlayWhenReady(true);
                });

                exoPauseCast.setOnClickListener(v -> {
                    exoPauseCast.setVisibility(View.GONE);
                    exoPlayCast.setVisibility(View.VISIBLE);
                    vodCastPlayer.setPlayWhenReady(false);
                });

                dynamicCastingTextView.setOnClickListener(view -> playerView.showController());
                mFullScreenButton.setVisibility(View.GONE);
                mStreamQualityIcon.setVisibility(View.GONE);
                exo_duration.setVisibility(View.INVISIBLE);
                exo_progress.setVisibility(View.INVISIBLE);
                exo_position.setVisibility(View.INVISIBLE);

                // The local player is released only after its position has been passed to the cast
                // player above; run earlier, exoPlayer would be null and casting would start from
                // the default position.
                resetOnCasting();
                // Clearing this guard lets the next session end be handled.
                onCastSessionUnAvailableCalled = false;

                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onCastingStarted();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCastSessionUnavailable() {

        try {
            if (context != null && !onCastSessionUnAvailableCalled) {
                mPlayPauseLayout.setVisibility(View.VISIBLE);
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - VOD", "castPlayEnd", "", 1);
                mFullScreenButton.setVisibility(View.VISIBLE);


                if (getStreamParameters(channelName) != null && getStreamParameters(channelName).getEnableSettings()) {
                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                } else {
                    mStreamQualityIcon.setVisibility(View.GONE);
                }

                exo_duration.setVisibility(View.VISIBLE);
                exo_progress.setVisibility(View.VISIBLE);
                exo_position.setVisibility(View.VISIBLE);

                // Both values are copied only when the position and the window index are non-zero.
                // For example, window 0 at 40 s keeps the existing videoPosition and currPos.
                if (vodCastPlayer.getCurrentPosition() != 0 && vodCastPlayer.getCurrentWindowIndex() != 0) {
                    videoPosition = vodCastPlayer.getCurrentWindowIndex();
                    currPos = vodCastPlayer.getCurrentPosition();
                }

                removeExtraView();
                isAlreadyInitialized = false;
                initializeExoPlayer(false);
                if(playerIsPaused){
                    pausePlayer();
                }
                onCastSessionUnAvailableCalled = true;
                onCastSessionAvailableCalled = false;
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().onCastingEnded();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The host reports orientation. Landscape opens fullscreen and portrait closes it, using the
     * player's overlay frame layout as the container; both values of orientationChanged lead to
     * the same calls.
     */
    public void isInLandscape(boolean isLandscape, boolean orientationChanged) {
        try {
            if (playerView != null && context != null) {
                FrameLayout mFullScreenFrameLayout;
                if (orientationChanged) {

                    if (isLandscape) {
                        mFullScreenFrameLayout = playerView.getOverlayFrameLayout();
                        openFullscreenDialog(context, mFullScreenFrameLayout);
                    } else {
                        mFullScreenFrameLayout = playerView.getOverlayFrameLayout();
                        closeFullScreenMode(context, playerView, mFullScreenFrameLayout);
                    }

                } else {
                    if (isLandscape) {
                        mFullScreenFrameLayout = playerView.getOverlayFrameLayout();
                        openFullscreenDialog(context, mFullScreenFrameLayout);
                    } else {
                        mFullScreenFrameLayout = playerView.getOverlayFrameLayout();
                        closeFullScreenMode(context, playerView, mFullScreenFrameLayout);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }


}
