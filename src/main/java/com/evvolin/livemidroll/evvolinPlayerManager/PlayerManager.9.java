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
import android.os.Handler;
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
import androidx.core.content.ContextCompat;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.networkcheck.EvvolinNetworkManager;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManager.class.getSimpleName() + "PD--";
    private static SimpleExoPlayer player = null;
    public  static CastPlayer castPlayer;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private PlayerView playerView;
    private Context context;
    private DefaultTrackSelector trackSelector;
    private ImageView mFullScreenIcon;
    private ImageView mAudioPlayerIcon;
    private ProgressBar progressBar;

    private CastContext mCastContext;
    private MediaRouter mediaRouter;
    private MediaSessionCompat mediaSession;

    private boolean disablePip;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private EvvolinAudioPlayerManager audioPlayerManager=null;
    private ImaAdsLoader adsLoader;
    private InterstitialAd mInterstitialAd;
    private AudioManager audioManager;

    String audioPlayUrl="";
    private String channelName;
    private Handler handlerTotalLive;
    private boolean pollingStarted=false;
    private boolean midrollStarted=false;
    private boolean prerollStarted=false;
    private WebView webView;

    private TextView dynamicTextView=null;
    private TextView dynamicCastingTextView=null;
    private boolean initCalled=false;

    private RelativeLayout.LayoutParams webViewParams;
    private boolean webViewInLandscape;
    private RelativeLayout  mAdViewTop = null;
    private RelativeLayout mAdViewBottom=null;
    private RelativeLayout  mAdViewLandscape = null;
    private Boolean mExoPlayerFullscreen=disableAds;
    private boolean playerIsPaused=false;
    private boolean isInPIPMode=false;
    private boolean showBufferring=false;
    private boolean isAudioPlayingManually=false;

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
            playerIsPaused=true;
            if (player!=null && context!=null && playerView!=null){
                playerView.onPause();
                player.setPlayWhenReady(false);

                EvvolinNetworkManager.from(context).stop();
                stopPolling();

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
                    if (mInterstitialAd != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView() && !isInPIPMode) {
                        Log.d(TAG, "mInterstitialAd");
                        mInterstitialAd.show((Activity) context);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (player != null) {

                    try {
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
                    mediaSession.h();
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

        if(handlerTotalLive != null)
            handlerTotalLive.removeCallbacksAndMessages(null);
    }

    public void releaseAudioPlayer(){
        if(audioPlayerManager != null)
            audioPlayerManager.release();
    }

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

    public void setExoPlayerCallBack(VidExoPlayerCallBack exoPlayerCallBack){
        vidExoPlayerCallBack=exoPlayerCallBack;
    }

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
                if (mCastContext != null) {
                    mCastContext.getSessionManager().endCurrentSession(true);
                }
                resetOnCasting();

                if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getEnableWebView()) {
                    if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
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
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = view;
            this.mOriginalSystemUiVisibility = ((Activity) context).getWindow().getDecorView()
                    .getSystemUiVisibility();
            this.mOriginalOrientation = ((Activity) context).getRequestedOrientation();
            this.mCustomViewCallback = callback;
            ((FrameLayout) ((Activity) context).getWindow().getDecorView())
                    .addView(this.mCustomView, new FrameLayout.LayoutParams(-1, -1));
            hideSystemUI();
            openFullscreenDialog(context,playerView.getOverlayFrameLayout());
            webViewParams.height= (int) (getDeviceHeight((Activity) context)*0.32);
            webViewInLandscape =true;
        }
    }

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
    }
}
