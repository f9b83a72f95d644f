package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.mediarouter.app.MediaRouteButton;
import com.android.volley.VolleyError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.cast.framework.CastState;
import com.google.gson.Gson;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.model.TokenAuthApiModel;

/**
 * This is a Evvolin Player Manager class. This class is responsible for setting up and
 * controlling the ExoPlayer instance of a channel.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    public static CastPlayer castPlayer;
    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName() + "PD--";
    public static boolean isVideoPlaying = true;
    private static ExoPlayer player = null;
    private TextView midrollLoadingTextView = null;
    private TextView dynamicTextView = null;
    private boolean initCalled = false;
    private boolean isInternetAvailable = true;
    private boolean playerInView = false;
    private Boolean mExoPlayerFullscreen = disableAds;
    private boolean showBufferring = false;
    private Context context;
    private StyledPlayerView playerView;
    private String channelName;
    private boolean disablePip;
    private ImaAdsLoader adsLoader;
    private TextView liveButton;
    private ProgressBar progressBar;
    private MediaRouteButton mExoCastIcon;
    private ImageView exoPlayCast;
    private ImageView exoPauseCast;

    /**
     * Reacts to connectivity changes: restarts playback when the connection comes back and
     * shows an error when it is lost.
     */
    private void _lambda$autoPlayOnInternetConnection$14(int ConnectionType, boolean isConnected, boolean isMetered) {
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
                                    initCalled = false;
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


    /**
     * Internal method will took care of polling and midroll url request
     *
     * @param polledJSONResponse : polled json response.
     */
    private void _lambda$doHttpCallToPollingUrl$22(ExoPlayer player, String channelName, String polledJSONResponse) {
        processResponse(polledJSONResponse, player, channelName);
    }

    /**
     * Internal method will took care of error while requesting a polling url.
     *
     * @param error : error while loading url
     */
    private static void _lambda$doHttpCallToPollingUrl$23(VolleyError error) {
        Log.e(TAG, "Error while reading Polling API url.");
    }

    /**
     * Internal method will took care of fetching liveTv url token.
     *
     * @param TokenApiResponseForParsing : token api response.
     */
    private void _lambda$getLiveTvUrlUsingToken$10(String channelName, boolean resumeAfterPreRoll, Context context, StyledPlayerView exoPlayerView, boolean prefetched, String TokenApiResponseForParsing) {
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
        showError(context, exoPlayerView, channelName, "Error while loading LiveTV");
        Log.e(TAG, "Error while getting LiveTv url.");
    }


    /**
     * Internal method will supply the ads loader for the given ads configuration.
     *
     * @param adsConfig : adsConfig Object.
     */
    private AdsLoader _lambda$init$12(MediaItem.AdsConfiguration adsConfig) {
        return adsLoader;
    }

    /**
     * Internal method will took care of Live button clicked. This will make player live.
     *
     * @param view   : live button View instance.
     * @param player : player Object.
     */
    private void _lambda$initFullScreenButton$15(ExoPlayer player, View view) {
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
                    if (playerInView) {
                        playNext(player, channelName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case COMPLETED:
                try {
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
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName
                + " - LIVE", "adError", "", 1L);
        try {
            Log.e(TAG, "Pre-roll Ad Error Event:" + adErrorMessage.getError().getMessage());
            resumeAfterPreRollFail(context, channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
