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

public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName() + "PD--";

    public static boolean isVideoPlaying = true;
    private static ExoPlayer player = null;
    private static MediaRouter.RouteInfo mRoute;
    private final static String MIME_TYPE_HLS = "application/x-mpegURL";
    private static boolean fromAudioToVideo = false;
    MediaItem mediaItem;
    MediaItem mediaItemMidRollAds;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private StyledPlayerView playerView;
    private Context context;
    String audioPlayUrl = "";
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private boolean showBufferring = false;
    private String channelName;
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private boolean pollingStarted = false;
    private boolean isLivePlaying = true;
    private boolean isSCTEStared = false;
    private boolean disablePip;
    // The cast context being used by the player manager.
    private CastContext mCastContext;
    // The media route selector for choosing routes for remote playback.
    private MediaRouteSelector mSelector;
    // The media route button.
    private MediaRouteButton mExoCastIcon;
    private MediaRouter mediaRouter;
    private RemotePlaybackClient remotePlaybackClient;
    // The cast player.
    public static CastPlayer castPlayer;
    private boolean isCastPlayed = false;
    private ImageView mAudioPlayerIcon, mVideoPlayerIcon, mStreamQualityIcon;
    private MediaSessionCompat mediaSession;
    private boolean midrollStarted = false;
    private boolean prerollStarted = false;

    private ImaAdsLoader adsLoader;
    private int noOfAds = 0;
    private TextView dynamicTextView = null;
    private TextView dynamicCastingTextView = null;
    private ImageView gifImageView;
    private ProgressBar progressBar;
    private ConstraintLayout controlView;
    private ConstraintLayout mPlayPauseLayout;
    private ImageView mFullScreenIcon;

    private boolean isDisableAdsFromClient = false;
    private boolean initCalled = false;
    private boolean initPlayerManagerCalled = false;
    private boolean isInternetAvailable = true;
    private String clientUrl = "";
    private RequestQueue queue;
    private DefaultMediaItemConverter mediaItemConverter;
    private boolean playerInView = false;
    private Handler pollhandler;
    private long playerDuration;
    private long preRollDuration = 0;
    private long beforeMidRollDuration = 0;

    private String clientPreRollAdd = "";
    private ArrayList<String> clientMidRollAdd = new ArrayList<>();
    private int midAdIndex = 0;
    private TextView midrollLoadingTextView = null;
    private WebView webView;
    private RelativeLayout.LayoutParams webViewParams;
    private boolean webViewInLandscape;
    private TextView dynamicAudioTextView;
    private ImageView exoPauseCast, exoPlayCast;
    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    private Boolean mExoPlayerFullscreen = false;
    private DataSource.Factory dataSourceFactory;
    private TextView liveButton;
    private AdsManager imaAdsManager;
    private HlsMediaSource.Factory mediaSourceFactory;
    private HlsMediaSource contentMediaSource;
    private DefaultTrackSelector.ParametersBuilder builder;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private InterstitialAd mInterstitialAd;
    private boolean isPlayedFirstTime;
    private boolean isShowingTrackSelectionDialog;

    private Boolean disableAds = false;
    private Boolean disablePreroll = false;
    private Boolean isLivePlayEventPassed = false;
    private Boolean isInWebView = false;
    private Boolean isAutoPlay = true;
    private long playerPositionFirstTime = 0;
    private boolean playerIsPaused = false;
    private boolean isPause = false;
    private boolean isInPIPMode = false;
    private boolean isAudioPlayingManually = false;

    // Keeps track of the selected remote playback route.
    private final MediaRouter.Callback mediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(TAG, "onRouteSelected: route=" + info);
            try {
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

    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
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
                EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
                Log.e(TAG, "" + e);
            }
        }


    }

    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, Boolean disableAdd) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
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

    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelName, String clientUrl, Boolean disableAdd, String preRollUrl, ArrayList<String> midRollUrl) {
        if (context != null && playerView != null) {
            try {
                this.channelName = channelName;
                this.clientUrl = clientUrl;
                this.context = context;
                this.playerView = playerView;
                this.isDisableAdsFromClient = disableAdd;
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


}
