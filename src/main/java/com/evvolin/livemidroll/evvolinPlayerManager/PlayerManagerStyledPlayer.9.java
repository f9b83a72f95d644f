package com.evvolin.livemidroll.evvolinPlayerManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.networkcheck.EvvolinNetworkManager;

public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName() + "PD--";
    public static CastPlayer castPlayer;
    private static ExoPlayer player = null;
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private MediaSessionCompat mediaSession;
    private DefaultTrackSelector trackSelector;
    private CastContext mCastContext;
    private Context context;
    private ImaAdsLoader adsLoader;
    private ProgressBar progressBar;
    private boolean pollingStarted = false;
    private ConstraintLayout mPlayPauseLayout;
    private ImageView mFullScreenIcon;
    private ImageView mAudioPlayerIcon;
    private ImageView mStreamQualityIcon;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private String channelName;
    private AudioManager audioManager;
    private InterstitialAd mInterstitialAd;
    private StyledPlayerView playerView;
    private boolean isCastPlayed = false;
    private MediaRouter mediaRouter;
    private boolean midrollStarted = false;
    private boolean prerollStarted = false;
    private TextView dynamicTextView = null;
    private TextView dynamicCastingTextView = null;
    private boolean initCalled = false;
    private WebView webView;
    private RelativeLayout mAdViewTop = null;
    private RelativeLayout mAdViewBottom = null;
    private RelativeLayout mAdViewLandscape = null;
    private Boolean mExoPlayerFullscreen = disableAds;
    private RelativeLayout.LayoutParams webViewParams;
    private boolean webViewInLandscape;
    private boolean playerIsPaused = false;
    private boolean isInPIPMode = false;
    private boolean showBufferring = false;
    private boolean isAudioPlayingManually = false;
    private boolean disablePip;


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


    @Override
    public void onCastSessionUnavailable() {
        try {
            if (context != null) {
                if (isCastPlayed) {
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "castPlayEnd", "", 1L);
                    isCastPlayed = false;
                }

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
            mExoPlayerFullscreen = true;
            setFullscreen(true, (Activity) context);
        } catch (Exception e) {
            Log.e(TAG, "Exception in openFullscreenDialog with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "openFullscreenDialog", e.getLocalizedMessage(), 1L);
            setErrorCallBack(e);
            e.printStackTrace();
        }

    }


    public class ChromeClient extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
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
            closeFullScreenMode(context, playerView, playerView.getOverlayFrameLayout());

            webViewParams.height = (int) (0.860 * getDeviceHeight((Activity) context));

            webViewInLandscape = false;
        }

        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            this.mOriginalSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = ((Activity) context).getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            hideSystemUI();
            openFullscreenDialog(context, playerView.getOverlayFrameLayout());

            webViewParams.height = (int) (0.320 * getDeviceHeight((Activity) context));
            webViewInLandscape = true;
        }
    }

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
        try {

            playerIsPaused = true;
            if (player != null && context != null && playerView != null) {
                playerView.onPause();
                player.setPlayWhenReady(false);
                player.stop();

                EvvolinNetworkManager.from(context).stop();
                stopPolling();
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
                    mediaSession.h();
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
        if (audioPlayerManager != null) {
            audioPlayerManager.release();
        }
    }


    /**
     * Resume player while home button click
     */
    public void resumePlayer() {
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

    public void setExoPlayerCallBack(VidExoPlayerCallBack vidPlayerCallBack) {
        vidExoPlayerCallBack = vidPlayerCallBack;
    }

    /**
     * Switch playback to another channel, ending any running cast session
     */
    public void startWithNewChannel(String channelName) {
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

                if (player != null || (castPlayer != null && castPlayer.getPlayWhenReady())) {
                    Log.d(TAG, "startWithNewChannel player != null");
                    if (mCastContext != null) {
                        mCastContext.getSessionManager().endCurrentSession(true);
                    }
                    resetOnCasting();
                    if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                        if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                            getLiveTvUrlUsingToken(context, playerView, channelName, true, false);
                        } else {
                            getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                            init(context, playerView, channelName, true);
                        }
                        return;
                    }
                    releaseInternally();
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        if (webView != null) {
                            webView.destroy();
                        }
                        setupWebView(playerView, context);
                    }
                } else if (audioPlayerManager != null) {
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
    }

}
