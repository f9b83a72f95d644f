package com.evvolin.livemidroll.evvolinPlayerManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialogNew;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManager.class.getSimpleName()+ "PD--";
    private static SimpleExoPlayer player = null;
    private Context context;
    private PlayerView playerView;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private boolean isShowingTrackSelectionDialog;
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private boolean pollingStarted = false;
    private ProgressBar progressBar;
    private WebView webView;
    private RelativeLayout.LayoutParams webViewParams;
    private TextView midrollLoadingTextView = null, dynamicTextView = null, dynamicAudioTextView = null;
    private RelativeLayout controlView;
    private Boolean disablePreroll = disableAds;
    private RequestQueue queue;
    private ImageView mStreamQualityIcon;
    private InterstitialAd mInterstitialAd;
    private String channelName;
    private Boolean isInWebView = disableAds;
    private boolean isInternetAvailable = true;
    private boolean isInPIPMode = false;
    private Handler pollhandler;
    private boolean webViewInLandscape;
    private ImageView gifImageView;
    private boolean showBufferring = false;

    private void setDynamicAudioTextView(Context play_activity) {
        try {
            if (dynamicAudioTextView == null) {
                dynamicAudioTextView = new TextView(play_activity);
                ViewGroup.MarginLayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dynamicAudioTextView.setLayoutParams(linearLayoutParams);
                linearLayoutParams.setMargins(0, 0, 0, (controlView.getHeight() - 16));
                dynamicAudioTextView.setPadding(4, 4, 4, 4);
                dynamicAudioTextView.setBackgroundColor(Color.BLACK);
                dynamicAudioTextView.setTextColor(Color.WHITE);
                dynamicAudioTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                dynamicAudioTextView.setText("Live Audio");
                playerView.addView(dynamicAudioTextView);
            } else {
                dynamicAudioTextView.setVisibility(View.VISIBLE);
            }
            // keep the controller visible while audio only is playing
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
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        activity.getWindow().setAttributes(attrs);
    }

    private void setVideoQualitySelector() {
        Log.d(TAG, "inside setVideoQualitySelector");
        try {
            if (!isShowingTrackSelectionDialog
                    && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialogNew trackSelectionDialog =
                        TrackSelectionDialogNew.createForPlayer(
                                player,
                                dialog -> _lambda$setVideoQualitySelector$39(dialog));
                trackSelectionDialog.show(((FragmentActivity) context).getSupportFragmentManager(),
                        /* tag= */ null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setWViewHeight(int isOrientaionChanged) {
        try {

            if (webViewParams != null) {
                if (isOrientaionChanged == 0) {
                    webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.32);
                } else if (isOrientaionChanged == 1) {
                    webViewParams.height = (int) (getDeviceHeight((Activity) context) * 0.86);
                } else {
                    webViewParams.height = getDeviceHeight((Activity) context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(PlayerView playerView, Context play_activity) {
        try {

            if (getAllStreamParameters(channelName) != null) {
                EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(play_activity, channelName);
                MobileAds.initialize(play_activity);
                if (getAllStreamParameters(channelName).getLivetvInterstitialBack()
                        && getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null
                        && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(play_activity, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest,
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
                if (play_activity != null)
                    webView = showWebView(playerView, play_activity);
                webView.loadUrl(getAllStreamParameters(channelName).getWebViewUrl());
                showLoading(playerView, play_activity);
                webView.setWebViewClient(new myWebClient(playerView, play_activity));
                webView.setWebChromeClient(new ChromeClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                isInWebView = true;


            }
        }catch (Exception e){
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName,"setupWebView",e.getLocalizedMessage(),1L);
            e.printStackTrace();
        }
    }

    private void showError(Context play_activity, PlayerView playerView, String channelName, String error) {
        Log.d(TAG, "inside showError");
        try {
            hideLoader();
            showBufferring = false;
            if (play_activity != null) {
                try {
                    if (dynamicTextView == null) {
                        dynamicTextView = new TextView(play_activity);
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        dynamicTextView.setLayoutParams(linearLayoutParams);
                        dynamicTextView.setPadding(4, 4, 4, 4);
                        dynamicTextView.setBackgroundColor(Color.BLACK);
                        dynamicTextView.setTextColor(Color.WHITE);
                        dynamicTextView.setGravity(Gravity.CENTER);
                        dynamicTextView.setVisibility(View.VISIBLE);
                        playerView.addView(dynamicTextView);
                    } else
                        dynamicTextView.setVisibility(View.VISIBLE);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (dynamicTextView != null) {
                if (error.isEmpty()) {
                    if (getAllStreamParameters(channelName) != null) {
                        if (!isInternetAvailable)
                            dynamicTextView.setText(getAllStreamParameters(channelName).getNetworkErrorMessage());
                        else
                            dynamicTextView.setText(getAllStreamParameters(channelName).getPlayerErrorMessage());
                    } else {
                        if (!isInternetAvailable)
                            dynamicTextView.setText("Check Internet Connection!!");
                        else
                            dynamicTextView.setText("Some issue occurs!!");

                    }
                } else
                    dynamicTextView.setText(error);

                dynamicTextView.setOnClickListener(v -> _lambda$showError$38(channelName, play_activity, playerView, v));
            }
            stopPolling();
        }catch (Exception e){
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,"showError",e.getLocalizedMessage(),1L);
            e.printStackTrace();
        }
    }

    private void showErrorInPip(Context play_activity, PlayerView playerView, String error) {
        Log.d(TAG, "inside showErrorInPip");
        hideLoader();
        showBufferring = false;
        TextView textView = new TextView(play_activity);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(linearLayoutParams);
        textView.setPadding(4, 4, 4, 4);
        textView.setBackgroundColor(Color.BLACK);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setText(error);
        stopPolling();
        playerView.addView(textView);
    }

    private void showGif(Context play_activity, boolean m) {
        try {
            if (gifImageView == null) {
                gifImageView = new ImageView(play_activity);
                int screenheight = getDeviceHeight((Activity) play_activity);
                int playerheight = playerView.getHeight();
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                gifImageView.setLayoutParams(linearParams);
                gifImageView.setElevation(48f);
                linearParams.gravity = Gravity.CENTER;
                linearParams.setMargins(0, 72, 0, (controlView.getHeight()-16));
                gifImageView.setPadding(0, 0, 0, 16);
                gifImageView.setBackgroundColor(Color.BLACK);
                gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                gifImageView.setBackgroundColor(Color.BLACK);
                playerView.addView(gifImageView);
                int imageResource = play_activity.getResources().getIdentifier("ic_evvolin_audio_only", "drawable", play_activity.getPackageName());
                Glide.with(play_activity).load(imageResource).into(gifImageView);
            } else {
                gifImageView.setVisibility(View.VISIBLE);
            }

            if (!m)
                gifImageView.setVisibility(View.GONE);
            else
                gifImageView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading(PlayerView playerView, Context play_activity) {
        Log.d(TAG, "inside showLoading");
        try {
            if (progressBar == null) {
                RelativeLayout rl = new RelativeLayout(play_activity);
                progressBar = new ProgressBar(play_activity, null, android.R.attr.progressBarStyleLarge);
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setElevation(32);
                progressBar.getIndeterminateDrawable().setColorFilter(0xFF808080, android.graphics.PorterDuff.Mode.MULTIPLY);
                progressBar.setPadding(4, 4, 4, 4);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(144, 144);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                rl.addView(progressBar, params);

                playerView.addView(rl);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
            showBufferring = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showMidrollLoadingMessage(PlayerView playerView, Context play_activity, String message) {

        try {
            Log.d(TAG, "inside showMidrollLoading.");
            if (message != null && !message.isEmpty()) {
                if (midrollLoadingTextView == null) {
                    midrollLoadingTextView = new TextView(play_activity);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    midrollLoadingTextView.setLayoutParams(linearLayoutParams);
                    midrollLoadingTextView.setTextColor(Color.WHITE);
                    midrollLoadingTextView.setBackgroundColor(Color.BLACK);
                    midrollLoadingTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    midrollLoadingTextView.setPadding(4, 4, 16, 4);
                    midrollLoadingTextView.setGravity(Gravity.CENTER);
                    midrollLoadingTextView.setText(message);
                    playerView.addView(midrollLoadingTextView);
                    midrollLoadingTextView.setTextSize(16);
                } else {
                    if (midrollLoadingTextView.getParent() != null)
                        ((ViewGroup) midrollLoadingTextView.getParent()).removeView(midrollLoadingTextView);
                    midrollLoadingTextView.setText(message);
                    playerView.addView(midrollLoadingTextView);
                }

                midrollLoadingTextView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private WebView showWebView(PlayerView playerView, Context play_activity) {
        Log.d(TAG, "inside showWebView");
        RelativeLayout rl = new RelativeLayout(play_activity);
        WebView webView = new WebView(play_activity);
        webView.setVisibility(View.VISIBLE);
        webViewInLandscape = false;
        webViewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,(int) (getDeviceHeight((Activity) context) * 0.32));
        webViewParams.addRule(13);
        rl.addView(webView, webViewParams);
        playerView.addView(rl);
        return webView;
    }

    private void startMidroll(SimpleExoPlayer data, String channelName) {
        try {
            playerView.onPause();
            data.pause();
            data.setPlayWhenReady(false);
            data.stop();
            if (getAllStreamParameters(channelName) != null)
                showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
            handlePlayerEventListener(context, playerView, data, channelName);
            playMidroll(data, channelName);
        }catch (Exception e){
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,"startMidroll",e.getLocalizedMessage(),1L);
            Log.e(TAG, " " + e.getMessage());
        }

    }

    private void startPollingForMidroll(SimpleExoPlayer data, String channelName,long pollingTime) {
        try {
            if (!isInPIPMode && context!=null){
                Log.d(TAG, "Inside startPollingForMidroll");

                pollingStarted = true;
                if (queue == null) {
                    queue = Volley.newRequestQueue(context);
                }
                pollhandler = new Handler();
                // first poll after pollingTime, then every 3 seconds
                Runnable r = new Runnable() {
                    public void run() {
                        doHttpCallToPollingUrl(data, channelName, queue);
                        pollhandler.postDelayed(this, 3000);
                    }
                };

                pollhandler.postDelayed(r, pollingTime);
            } else
                stopPolling();
        }catch (Exception e){
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName,"startPollingForMidroll",e.getLocalizedMessage(),1L);
            Log.e(TAG, " " + e.getMessage());
        }

    }

    private void stopAdsWhenSlowNetwork(String channelName) {
        try {
            String type = EvvolinStatusInit.getNetworkType();
            Log.d(TAG, "networkType: " + type);
            if (getAllStreamParameters(channelName) != null) {
                if (type.equalsIgnoreCase("2G")) {
                    disablePreroll = true;
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);

                } else if (type.equalsIgnoreCase("3G")) {
                    getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    private void stopPlayer(ExoPlayer player) {
        if (playerView != null) {
            playerView.onPause();
        }
        if (player != null) {
            player.pause();
            player.setPlayWhenReady(false);
        }
    }

    public void audioPlayerPause(){
        if (audioPlayerManager!=null){
            audioPlayerManager.release();
            audioPlayerManager.onLiveTVAudioPause();
            audioPlayerManager = null;
        }
    }

    private void stopPolling() {
        try {
            Log.d(TAG,"inside stopPolling");
            if (pollingStarted && pollhandler != null) {
                pollhandler.removeCallbacksAndMessages(null);
               pollingStarted = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void updateButtonVisibility() {

        try {
            if (mStreamQualityIcon != null) {
                mStreamQualityIcon.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        }catch (Exception e){
           e.printStackTrace();
        }

    }

    private void updateTrackSelectorParameters() {
        try {
            if (trackSelector != null) {
                trackSelectorParameters = trackSelector.getParameters();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
