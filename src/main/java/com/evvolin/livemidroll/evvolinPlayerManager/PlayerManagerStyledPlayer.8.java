package com.evvolin.livemidroll.evvolinPlayerManager;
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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.livemidroll.evvolinExoCast.CastMediaItem;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;

public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName() + "PD--";

    public static boolean isVideoPlaying = true;
    private static ExoPlayer player = null;
    private ConstraintLayout mPlayPauseLayout;
    private ImageView exoPlayCast, exoPauseCast;
    //Chromecast
    public static CastPlayer castPlayer;
    private CastContext mCastContext;
    private DefaultMediaItemConverter mediaItemConverter;
    private MediaRouteButton mExoCastIcon;
    private ImageView mAudioPlayerIcon;
    private ImageView mFullScreenIcon;
    private ImageView mStreamQualityIcon;
    private ImaAdsLoader adsLoader;
    private AdsManager imaAdsManager;
    private long playerDuration;
    private Handler pollhandler;
    private RequestQueue queue;
    private DefaultTrackSelector trackSelector;
    private boolean webViewInLandscape;
    private RelativeLayout.LayoutParams webViewParams;
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private boolean pollingStarted = false;
    private boolean isLivePlaying = true;
    private boolean isCastPlayed = false;
    private boolean midrollStarted = false;
    private int noOfAds = 0;
    private TextView dynamicCastingTextView = null;
    private Boolean disablePreroll = disableAds;
    private Boolean isInWebView = disableAds;
    private String clientUrl = "";
    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    private Boolean mExoPlayerFullscreen = disableAds;
    private boolean playerIsPaused = false;
    private boolean isInPIPMode = false;
    private boolean showBufferring = false;
    private boolean isAudioPlayingManually = false;
    private String channelName;
    private Context context;
    private StyledPlayerView playerView;
    private boolean disablePip;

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

    private void startPollingForMidroll(ExoPlayer player, String channelName, long delay) {
        try {
            if (!isInPIPMode && context != null) {
                Log.d(TAG, "Inside startPollingForMidroll");
                pollingStarted = true;
                if (queue == null) {
                    queue = Volley.newRequestQueue(context);
                }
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
        try {
            if (mStreamQualityIcon != null) {
                mStreamQualityIcon.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTrackSelectorParameters() {
        try {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isAudioCheck(Context context) {
        if (isAudioPlayingManually) {
            playVideoFromAudio(context);
        }
    }

    public void audioPlayerPause() {
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
            audioPlayerManager.onLiveTVAudioPause();
            audioPlayerManager = null;
        }
    }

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

    public void getBottomAdView(RelativeLayout bottomAdView) {
        this.mAdViewBottom = bottomAdView;
    }

    public void getTopAdView(RelativeLayout topAdView) {
        this.mAdViewTop = topAdView;
    }

    public void getLandscapeAdView(RelativeLayout landscapeAdView) {
        this.mAdViewLandscape = landscapeAdView;
    }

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
                playerDuration = currentDuration;
                if (getExoPlayerCallBack() != null) {
                    getExoPlayerCallBack().getPlayerPlayedDuration(diffPlayedDuration / 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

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
                    if (!clientUrl.isEmpty()) {
                        castPlayer.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(clientUrl)).setMimeType(MimeTypes.APPLICATION_M3U8).build(), C.TIME_UNSET);
                    } else {
                        castPlayer.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvUrl())).setMimeType(MimeTypes.APPLICATION_M3U8).build(), C.TIME_UNSET);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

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
}
