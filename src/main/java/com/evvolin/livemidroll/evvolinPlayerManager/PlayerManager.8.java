package com.evvolin.livemidroll.evvolinPlayerManager;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.evvolinExoCast.CastMediaItem;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;

/**
 * @desc : This class is used to manage the player parameters and play content
 */
public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManager.class.getSimpleName() + "PD--";
    public static boolean isVideoPlaying = true;
    private static SimpleExoPlayer player = null;
    public static CastPlayer castPlayer;

    private int totalLiveDuration = 1;
    private Handler handlerTotalLive;

    private DefaultMediaItemConverter mediaItemConverter;
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private boolean pollingStarted = false;
    private boolean isLivePlaying = true;
    private boolean isCastPlayed = false;
    private boolean midrollStarted = false;
    private int noOfAds = 0;

    /*For Analytics*/
    private long playerDuration;

    private AdsManager imaAdsManager;
    private ImaAdsLoader adsLoader;
    private ProgressBar progressBar;
    private ImageView mAudioPlayerIcon, mStreamQualityIcon;
    private MediaRouteButton mExoCastIcon;
    private CastContext mCastContext;
    private ImageView exoPlayCast, exoPauseCast;
    private LinearLayout mPlayPauseLayout;
    private FrameLayout mFullScreenButton;
    private ImageView mFullScreenIcon;

    private RelativeLayout.LayoutParams webViewParams;
    private TextView dynamicCastingTextView = null;

    private String channelName;
    private Context context;
    private Boolean isInWebView = disableAds;
    private boolean initCalled = false, webViewInLandscape;

    private RelativeLayout mAdViewTop = null, mAdViewBottom = null, mAdViewLandscape = null;
    private Boolean mExoPlayerFullscreen = disableAds;

    private PlayerView playerView;
    private boolean playerIsPaused = false;
    private boolean isInPIPMode = false;
    private boolean disablePip;
    private boolean showBufferring = false;

    private boolean isAudioPlayingManually = false;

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
        Log.e("chName", "" + chName);
        handlerTotalLive = new Handler();
        handlerTotalLive.postDelayed(new Runnable() {
            @Override
            public void run() {
                totalLiveDuration++;
                if (totalLiveDuration % getAllStreamParameters(chName).getTotal_live_watch_duration_in_secs() == 0) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "totalLiveWatchDurationSecs", chName, getAllStreamParameters(chName).getTotal_live_watch_duration_in_secs());
                }
                handlerTotalLive.postDelayed(this, 1000);
            }
        }, 1000);
    }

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
                        if (adsLoader != null) {
                            adsLoader.release();
                            adsLoader = null;
                        }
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
            if (isVideoPlaying && getAllStreamParameters(channelName) != null) {
                playerView.setUseController(true);
                playerView.showController();

                final boolean[] isCastingRequested = {false};
                if (mExoCastIcon != null) {
                    mExoCastIcon.setOnClickListener(view -> _lambda$onCastSessionAvailable$31(isCastingRequested, view));
                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                        mExoCastIcon.setVisibility(View.VISIBLE);
                    }
                    mCastContext.addCastStateListener(state -> _lambda$onCastSessionAvailable$32(state));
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
                    castPlayer.setMediaItem(new MediaItem.Builder()
                                    .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvUrl()))
                                    .setMimeType(MimeTypes.APPLICATION_M3U8)
                                    .build(),
                            C.TIME_UNSET);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                mPlayPauseLayout.setVisibility(GONE);
                exoPauseCast.setVisibility(View.VISIBLE);
                exoPlayCast.setVisibility(GONE);
                exoPlayCast.setOnClickListener(view -> _lambda$onCastSessionAvailable$33(view));
                exoPauseCast.setOnClickListener(view -> _lambda$onCastSessionAvailable$34(view));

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
                resetOnCasting();
                playerView.addView(dynamicCastingTextView);
                if (playerView.isControllerVisible()) {
                    playerView.showController();
                }
                dynamicCastingTextView.setOnClickListener(view -> _lambda$onCastSessionAvailable$35(view));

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

}
