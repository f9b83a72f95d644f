package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.evvolinExoCast.DefaultMediaItemConverter;
import com.evvolin.screen_handler.UpdateServices;

import java.util.ArrayList;

/**
 * Sets up and runs the live stream player: initialisation, full-screen and control buttons,
 * casting and playback release.
 */
public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName()+ "PD--";
    public static boolean isVideoPlaying = true;
    private static ExoPlayer player = null;
    private static boolean fromAudioToVideo = false;

    public static CastPlayer castPlayer;
    private StyledPlayerView playerView;
    private long playerDuration;
    private String channelName;
    private boolean isPlayedFirstTime;
    private ConstraintLayout mPlayPauseLayout;
    private ConstraintLayout controlView;
    private ImageView mAudioPlayerIcon;
    private ImageView mStreamQualityIcon;
    private ProgressBar progressBar;
    private ImageView mFullScreenIcon;
    private ImageView mVideoPlayerIcon;
    private TextView liveButton;
    private Context context;
    MediaItem mediaItem;
    String audioPlayUrl = "";
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    private boolean isLivePlaying = true;
    private ImageView exoPlayCast;
    private ImageView exoPauseCast;
    private TextView midrollLoadingTextView = null;
    private Boolean disableAds = false;
    private Boolean disablePreroll = false;

    private ImaAdsLoader adsLoader;
    private DataSource.Factory dataSourceFactory;
    private DefaultTrackSelector.ParametersBuilder builder;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private InterstitialAd mInterstitialAd;

    private CastContext mCastContext;
    private MediaRouteButton mExoCastIcon;
    private MediaRouteSelector mSelector;
    private MediaRouter mediaRouter;
    private DefaultMediaItemConverter mediaItemConverter;
    private MediaSessionCompat mediaSession;

    private Boolean isLivePlayEventPassed = false;
    private Boolean isAutoPlay = true;
    private String clientUrl = "";
    private String clientPreRollAdd = "";
    private ArrayList<String> clientMidRollAdd = new ArrayList<>();
    private boolean initPlayerManagerCalled = false;
    private boolean isDisableAdsFromClient = false;
    private boolean initCalled = false;
    private boolean isInternetAvailable = true;
    private boolean playerInView = false;
    private boolean playerIsPaused = false;
    private boolean showBufferring = false;

    private AudioManager audioManager;



    private void hideLoader() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void hideMidrollLoading() {
        try {
            Log.d(TAG, "inside hideMidrollLoading");
            if (midrollLoadingTextView != null) {
                playerView.removeView(midrollLoadingTextView);
                midrollLoadingTextView = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void hideSystemUI() {

        Activity activity = ((Activity) context);
        // Sticky immersive mode: the content is laid out under the hidden status bar
        // so it doesn't resize when the bar shows and hides.
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
   }


    private void init(@NonNull Context context, @NonNull StyledPlayerView playerview, String channelName1, boolean isLiveTvPlayer) {

        try {
            if (getAllStreamParameters(channelName1)==null)
            {
                return;
            }

            this.channelName = channelName1;
            AudioFocusManagerForPip(context);
            if (initCalled) {
                Log.d(TAG + "PD", "returning from initCalled since initCalled is " + initCalled);
                return;
            }
            playerDuration = 0;

            initCalled = true;
            isPlayedFirstTime = false;
            Log.d(TAG + "PD", "inside init");
            playerInView = true;
            if (!EvvolinConstants.isConfigReadingCompleted) {
                Log.d(TAG + "PD", "returning from init since player is not ready.");
                return;
            }


            builder = new DefaultTrackSelector.ParametersBuilder(context);
            trackSelectorParameters = builder.build();
            trackSelector = new DefaultTrackSelector(context);
            trackSelector.setParameters(trackSelectorParameters);
            DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                    .setAdsLoaderProvider(this::_lambda$init$12)
                    .setAdViewProvider(playerview);
            RenderersFactory renderersFactory =
                    Util.buildRenderersFactory(
                            context, ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false));
            if (player != null) {
                player.release();
            }
            ExoPlayer.Builder exoPBuilder = new ExoPlayer.Builder(context, renderersFactory).setMediaSourceFactory(defaultMediaSourceFactory).setTrackSelector(trackSelector);
            player = exoPBuilder.build();
            playerview.setPlayer(player);
            prerollAdsListener(player, context, channelName1);
            adsLoader.setPlayer(player);

            Log.i("Url Live", getAllStreamParameters(channelName1).getLivetvTokenUrl());
            Log.i("preRollAdd Live", getAllStreamParameters(channelName1).getPrerollAdtag());
            Log.i("midRollAdd Live", getAllStreamParameters(channelName1).getMidrollAdtag().toString());
            audioPlayUrl = getAllStreamParameters(channelName1).getLivetvTokenUrl();
            mediaItem = (getAllStreamParameters(channelName1) != null && getAllStreamParameters(channelName1).getPrerollAdtag().isEmpty() || fromAudioToVideo || !isLiveTvPlayer || (disableAds && disablePreroll))
                    ? new MediaItem.Builder().setUri(Uri.parse(getAllStreamParameters(channelName1).getLivetvTokenUrl())).build()
                    : new MediaItem.Builder()
                    .setUri(Uri.parse(getAllStreamParameters(channelName1).getLivetvTokenUrl()))
                    .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(getAllStreamParameters(channelName1).getPrerollAdtag())).build())
                    .build();
            player.setMediaItem(mediaItem);
            player.prepare();
            player.setPlayWhenReady(isAutoPlay);
            player.addListener(this);
            if(playerIsPaused) {
                pausePlayer();
            }

            isLivePlayEventPassed = false;
            isLivePlaying = true;
            mediaSession = new MediaSessionCompat(context, "com.evvolin.livemidroll");
            MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
            mediaSessionConnector.setPlayer(player);
            mediaSession.i(true);
            handlePlayerEventListener(context, playerview, player,channelName1);
            Log.d(TAG,"playerView: "+playerView);
            initFullScreenButton(context, playerview, playerview.getOverlayFrameLayout(), player);
            initFullScreenDialog(context);
            Handler audioPostHandler = new Handler();
            audioPostHandler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        if((progressBar != null && progressBar.getVisibility() == View.VISIBLE) && (player!=null && player.getPlayWhenReady()) && (isLivePlaying && isInternetAvailable) && !showBufferring){
                            hideLoader();
                            showBufferring = false;
                        }
                        if (player != null&& player.getPlayWhenReady() && audioManager != null) {
                           AudioFocusManagerForPip(context);
                        }
                        if(audioPlayerManager != null){
                            if (audioPlayerManager.isAudioPlaying()) {
                                showGif(context, true);
                            } else {
                                showGif(context, false);
                            }
                        }
                        if (player != null || audioPlayerManager != null) {
                            audioPostHandler.postDelayed(this, 3000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            Log.e(TAG,"exception from init with message: "+e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "init", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    private boolean isPlayerLive(ExoPlayer currentPlayer) {

        long segLength = 30;

        return ((currentPlayer.getDuration() / 1000) - (currentPlayer.getCurrentPosition() / 1000)) <= segLength;

    }

    private void initFullScreenButton(Context context, StyledPlayerView playerview, FrameLayout overLayFrameLayout, ExoPlayer player) {
        try {
            playerView = playerview;
            controlView = playerview.findViewById(R.id.custom_controller);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mPlayPauseLayout = controlView.findViewById(R.id.playPause);
            liveButton = controlView.findViewById(R.id.live_button);
            liveButton.setVisibility(View.VISIBLE);
            controlView.setBackgroundColor(Color.parseColor("#66000000"));
            playerview.setControllerShowTimeoutMs(3000);
            playerview.setControllerHideOnTouch(true);
            exoPlayCast = controlView.findViewById(R.id.play_cast);
            exoPlayCast.setVisibility(View.GONE);
            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);

            controlView.setElevation(48);
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableCastPlayer()) {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.VISIBLE);
                mExoCastIcon.setRouteSelector(mSelector);
            } else {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.GONE);
                mExoCastIcon = null;
            }

            mStreamQualityIcon = controlView.findViewById(R.id.stream_quality_icon);
            if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings()) {
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            }else{
                mStreamQualityIcon.setVisibility(View.GONE);

            }

            mAudioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);
            mVideoPlayerIcon = controlView.findViewById(R.id.video_player_icon);


            TextView exoDuration = controlView.findViewById(R.id.exo_duration);
            DefaultTimeBar defaultTimeBar = controlView.findViewById(R.id.exo_progress);
            TextView exoPosition = controlView.findViewById(R.id.exo_position);
            ImageButton rewindButton = controlView.findViewById(R.id.exo_rew);
            ImageButton forwardButton = controlView.findViewById(R.id.exo_ffwd);
            rewindButton.setVisibility(View.GONE);
            forwardButton.setVisibility(View.GONE);

            liveButton.setOnClickListener(v -> _lambda$initFullScreenButton$15(player, v));
            exoDuration.setVisibility(View.GONE);
            defaultTimeBar.setVisibility(View.GONE);
            exoPosition.setVisibility(View.GONE);
            updateButtonVisibility();
            mStreamQualityIcon.setOnClickListener(v -> {
                _lambda$initFullScreenButton$16(v);
            });

            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                mAudioPlayerIcon.setVisibility(View.VISIBLE);
            } else {
                mAudioPlayerIcon.setVisibility(View.GONE);
            }


            mAudioPlayerIcon.setOnClickListener(v -> _lambda$initFullScreenButton$17(context, v));

            mVideoPlayerIcon.setOnClickListener(v -> _lambda$initFullScreenButton$18(context, v));

            mFullScreenIcon.setOnClickListener(v -> _lambda$initFullScreenButton$19(player, context, overLayFrameLayout, v));

        } catch (Exception e) {
            Log.e(TAG, "Exception in initFullScreenButton with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "initFullScreenButton", e.getLocalizedMessage(), 1);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    private void initFullScreenDialog(Context context) {
        Log.d(TAG, "inside initFullScreenDialog");

     FrameLayout shutterView = new FrameLayout(context);
     shutterView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP));
    }

    private void initPlayerManager(StyledPlayerView playerview, Context context, String channelName) {
        Log.e("channelName", channelName);
        try {
            if(getAllStreamParameters(channelName) == null || context == null|| playerview == null){
                hideLoader();
                Toast.makeText(context, "Channel issue -> Please check channelName", Toast.LENGTH_LONG).show();
                return;
            }

            isVideoPlaying = true;
            isInternetAvailable = true;
            EvvolinConstants.isPlayerReleased = false;

            playerDuration = 0;
            logPrint();

            if (clientPreRollAdd != null && !clientPreRollAdd.isEmpty()){
                getAllStreamParameters(channelName).setPrerollAdtag(clientPreRollAdd);
            }
            if (clientMidRollAdd != null && !clientMidRollAdd.isEmpty()){
                getAllStreamParameters(channelName).setMidrollAdtag(clientMidRollAdd);
                getAllStreamParameters(channelName).setMaxMidrollAds(clientMidRollAdd.size());
            }

            if(clientUrl != null && !clientUrl.isEmpty()){
                getAllStreamParameters(channelName).setLivetvTokenUrl(clientUrl);
            }

            if(isDisableAdsFromClient){
                getAllStreamParameters(channelName).setPrerollAdtag("");
                getAllStreamParameters(channelName).setDisableMidrollAdtags(true);
            }


            getAllStreamParameters(channelName).setPrerollAdtag("https://adserver.example/preroll/index.xml");
            getAllStreamParameters(channelName).setDisableMidrollAdtags(false);


            try {
                this.context.startService(new Intent(this.context, UpdateServices.class));
            }catch (Exception e){
                e.printStackTrace();
            }

            if (VODPlayerManager.vodCastPlayer!= null){
                VODPlayerManager.vodCastPlayer.release();
            }

            releaseCastingPlayer();
            EvvolinAnalytics.getEvvolinAnalytics().initAnalytics(context, channelName);
            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "contentStart", "", 1);
            mCastContext = CastContext.getSharedInstance(this.context);
            castPlayer = new CastPlayer(mCastContext);
            castPlayer.addListener(this);
            castPlayer.setSessionAvailabilityListener(this);
            mediaRouter = MediaRouter.getInstance(this.context);
            mSelector = new MediaRouteSelector.Builder().addControlCategory("android.media.intent.category.REMOTE_PLAYBACK").build();
            mediaItemConverter = new DefaultMediaItemConverter();
            Log.d(TAG, "isConfigReadingCompleted: " + EvvolinConstants.isConfigReadingCompleted);
            autoPlayOnInternetConnection();
            mediaRouter.addCallback(mSelector, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
            MobileAds.initialize(context);

            if(initPlayerManagerCalled){
                Log.d(TAG + "PD", "returning from initPlayerManager since initPlayerManagerCalled is true");
                return;
            }
            if (!EvvolinConstants.isConfigReadingCompleted ) {
                EvvolinStatusInit.readConfig(context, this.channelName);
                return;
            }

            initPlayerManagerCalled = true;
            stopAdsWhenSlowNetwork(channelName);
            dataSourceFactory = new DefaultDataSourceFactory(context,
                    com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));

            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvInterstitialBack() && getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob().isEmpty()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, getAllStreamParameters(channelName).getLivetvInterstitialIdAdmob(), adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.i(TAG, loadAdError.getMessage());
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                mInterstitialAd = interstitialAd;
                                Log.i(TAG, "onAdLoaded");
                            }
                        });
            }

            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                getLiveTvUrlUsingToken(context, playerview, channelName, true, false);
            } else {
                getAllStreamParameters(channelName).setLivetvTokenUrl(getAllStreamParameters(channelName).getLivetvUrl());
                init(context, playerview, channelName, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void _lambda$autoPlayOnInternetConnection$13() {
        Log.d(TAG + "PD", "call initPlayerManager -> EvvolinNetworkManager");
        if (isVideoPlaying && !getAllStreamParameters(channelName).getEnableWebView()) {
            if(progressBar!=null) {
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }
            releaseInternally();
            initPlayerManagerCalled = false;
            if(!EvvolinConstants.isPlayerReleased) {
                initPlayerManager(playerView, context, channelName);
            }
            hideMidrollLoading();
        }
        if(!isVideoPlaying){
            if(mExoCastIcon != null){
                mExoCastIcon.setVisibility(View.GONE);
            }
        }
    }

}
