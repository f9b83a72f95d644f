package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import com.android.volley.VolleyError;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.gson.Gson;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;
import com.evvolin.model.ChannelModel;
import com.evvolin.model.TokenAuthApiModel;
import com.evvolin.screen_handler.UpdateServices;

import java.util.ArrayList;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManager.class.getSimpleName() + "PD--";
    public static boolean isVideoPlaying = true;

    public static CastPlayer castPlayer;
    private DataSource.Factory dataSourceFactory;
    private ImaAdsLoader adsLoader;

    private ProgressBar progressBar;

    private boolean isInternetAvailable = true;
    private boolean showBufferring = false;


    private TextView dynamicTextView = null;
    private String clientPreRollAdd = null;
    private ArrayList<String> clientMidRollAdd = null;
    private boolean initPlayerManagerCalled = false;

    private boolean isDisableAdsFromClient = false;
    private boolean isDisablePreRollAds = false;
    private boolean isDisableMidRollAds = false;
    private DefaultMediaItemConverter mediaItemConverter;
    private MediaRouteButton mExoCastIcon;
    private CastContext mCastContext;
    private MediaRouter mediaRouter;
    private MediaRouteSelector mSelector;
    private InterstitialAd mInterstitialAd;
    private long playerDuration;

    private TextView liveButton;


    private PlayerView playerView;
    private Context context;
    private String channelName;

    private boolean initCalled = false;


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

                if (clientPreRollAdd != null) {
                    getAllStreamParameters(channelName).setPrerollAdtag(clientPreRollAdd);
                }
                if (clientMidRollAdd != null) {
                    getAllStreamParameters(channelName).setMidrollAdtag(clientMidRollAdd);
                    getAllStreamParameters(channelName).setMaxMidrollAds((clientMidRollAdd.size()));
                    getAllStreamParameters(channelName).setIsVmap(false);
                    getAllStreamParameters(channelName).setVmapAdtag("");

                }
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
                if (VODPlayerManager.vodCastPlayer != null) {
                    VODPlayerManager.vodCastPlayer.release();
                }
                releaseCastingPlayer();
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);

                mCastContext = CastContext.getSharedInstance(this.context);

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
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                    getLiveTvUrlUsingToken(context, playerView, channelName, true, false);
                } else {
                    getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                    init(context, playerView, channelName, true);
                }
            } else {
                hideLoader();
                Toast.makeText(context, "Channel issue -> Please check channelName", Toast.LENGTH_LONG).show();
            }

        } catch (Exception ex) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "initPlayerManager", ex.getLocalizedMessage(), 1L);
            ex.printStackTrace();
        }
    }


    private boolean isPlayerLive(SimpleExoPlayer player) {
        return (player.getDuration() / 1000) - (player.getCurrentPosition() / 1000) <= 30;
    }

    private void _lambda$autoPlayOnInternetConnection$18() {
        Log.d(TAG + "PD", "call initPlayerManager -> EvvolinNetworkManager");
        if (isVideoPlaying && !getAllStreamParameters(channelName).getEnableWebView()) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }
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
    }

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
                    releaseInternally();
                    showError(context, playerView, channelName, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void _lambda$doHttpCallToPollingUrl$27(SimpleExoPlayer player, String channel, String response) {
        processResponse(response, player, channel);
    }

    private static void _lambda$doHttpCallToPollingUrl$28(VolleyError error) {
        Log.e(TAG, "Error while reading Polling API url.");
    }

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
        showError(context, view, channel, "Error while loading LiveTV");
        Log.e(TAG, "Error while getting LiveTv url.");
    }

    private AdsLoader _lambda$init$17(MediaItem.AdsConfiguration adsConfiguration) {
        return adsLoader;
    }

    private void _lambda$initFullScreenButton$20(SimpleExoPlayer player, View view) {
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
        if (!mExoPlayerFullscreen) {
            if (player != null) {
                openFullscreenDialog(context, layout);
            }
        } else {
            closeFullScreenMode(context, playerView, layout);
        }
    }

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


    private Boolean mExoPlayerFullscreen = disableAds;

}
