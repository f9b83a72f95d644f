package com.evvolin.livemidroll.evvolinPlayerManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialogNew;

public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName() + "PD--";
    private StyledPlayerView playerView;
    private static ExoPlayer player = null;
    private ImaAdsLoader adsLoader;
    private TextView dynamicTextView, dynamicAudioTextView;

    private AudioManager audioManager;
    private MediaSessionCompat mediaSession;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.ParametersBuilder builder;
    private boolean isShowingTrackSelectionDialog;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    String audioPlayUrl = "";
    private Context context;
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private String channelName;
    private WebView webView;
    private RelativeLayout.LayoutParams webViewParams;
    private ProgressBar progressBar;
    private ImageView gifImageView;
    private boolean pollingStarted = false, isLivePlaying = true;
    private boolean midrollStarted = false;
    private boolean prerollStarted = false;
    private long playerDuration;
    private TextView midrollLoadingTextView = null;
    private Boolean isLivePlayEventPassed = disableAds;
    private ConstraintLayout controlView;
    private Boolean isInWebView = disableAds;
    private Boolean isAutoPlay = true;
    private DataSource.Factory dataSourceFactory;
    private boolean initCalled = false;
    private boolean isInternetAvailable = true;
    private boolean playerInView = false;
    private boolean playerIsPaused = false;
    private boolean showBufferring = false;
    private InterstitialAd mInterstitialAd;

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
                    player = new ExoPlayer.Builder(context)
                            .setMediaSourceFactory(mediaSourceFactory)
                            .setTrackSelector(trackSelector)
                            .build();
                    resetDataSourceFactory();
                    playerView.setPlayer(player);
                }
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

                player.setPlayWhenReady(isAutoPlay);
                playerDuration = 0;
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
            playerView.setControllerShowTimeoutMs(0);
            playerView.showController();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setErrorCallBack(Exception e) {
        if (getExoPlayerCallBack() != null) {
            getExoPlayerCallBack().onError(e);
        } else {
            e.printStackTrace();
        }
    }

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
                isInWebView = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "setupWebView", e.getLocalizedMessage(), 1L);
            e.printStackTrace();
        }
    }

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
}
