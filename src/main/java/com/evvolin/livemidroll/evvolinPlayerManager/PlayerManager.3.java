package com.evvolin.livemidroll.evvolinPlayerManager;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG = PlayerManager.class.getSimpleName() + "PD--";
    String audioPlayUrl = "";
    private PlayerView playerView;
    private boolean pollingStarted = false;
    private ImaAdsLoader adsLoader;
    private ProgressBar progressBar;
    private boolean isLivePlaying = true;
    private TextView liveButton;
    private boolean isAutoPlay = true;
    private boolean midrollStarted = false;
    private boolean prerollStarted = false;
    private ImageView mFullScreenIcon;
    private ImageView mStreamQualityIcon;
    private ImageView mAudioPlayerIcon;
    private ImageView mVideoPlayerIcon;
    private MediaRouteButton mExoCastIcon;
    private FrameLayout mFullScreenButton;
    MediaItem mediaItem;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DataSource.Factory dataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.ParametersBuilder builder;
    private RelativeLayout controlView;
    private static SimpleExoPlayer player = null;
    private static boolean fromAudioToVideo = false;
    private MediaSessionCompat mediaSession;
    private Context context;
    private AudioManager audioManager;
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private TextView midrollLoadingTextView = null;
    private Boolean disableAds = false;
    private Boolean disablePreroll = disableAds;
    private Boolean isLivePlayEventPassed = disableAds;
    private String clientUrl = "";
    private boolean initCalled = false;
    private boolean isPlayedFirstTime;
    private boolean isInternetAvailable = true;
    private Handler handlerTotalLive;
    private MediaRouteSelector mSelector;
    private boolean playerInView = false;
    private boolean playerIsPaused = false;
    private LinearLayout mPlayPauseLayout;
    private ImageView exoPlayCast;
    private ImageView exoPauseCast;

    private boolean isPause = false;
    private boolean showBufferring = false;
    private long playerDuration;
    private String channelName;


    private void hideLoader() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    private void hideMidrollLoading() {
        try {
            Log.d(TAG, "inside hideMidrollLoading");
            if (midrollLoadingTextView != null) {
                playerView.removeView(midrollLoadingTextView);
                midrollLoadingTextView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideSystemUI() {
        ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void init(Context context, PlayerView playerView, String channel, boolean isLivePlaying) {
        try {
            ChannelModel channelModel = getAllStreamParameters(channel);
            if (channelModel != null) {
                channelName = channel;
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
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                        .setAdsLoaderProvider(configuration -> _lambda$init$17(configuration))
                        .setAdViewProvider(playerView);
                RenderersFactory renderersFactory = Util.buildRenderersFactory(context,
                        ((Activity) context).getIntent().getBooleanExtra("prefer_extension_decoders", false));
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "playerLoad", "", 1L);
                if (player != null) player.release();
                player = new SimpleExoPlayer.Builder(/* context= */ context, renderersFactory)
                        .setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();
                playerView.setPlayer(player);
                prerollAdsListener(player, context, channel);
                adsLoader.setPlayer(player);
                if (clientUrl != null && !clientUrl.isEmpty())
                    getAllStreamParameters(channel).setLivetvTokenUrl(clientUrl);
                Log.i("Url Live", getAllStreamParameters(channel).getLivetvTokenUrl());
                Log.i("preRollAdd Live", getAllStreamParameters(channel).getPrerollAdtag());
                Log.i("midRollAdd Live", getAllStreamParameters(channel).getMidrollAdtag().toString());
                audioPlayUrl = getAllStreamParameters(channel).getLivetvTokenUrl();
                // Without a usable preroll ad tag the stream is played without ads
                if ((getAllStreamParameters(channel) != null
                        && getAllStreamParameters(channel).getPrerollAdtag().isEmpty()) || fromAudioToVideo || !isLivePlaying
                        || (disableAds && disablePreroll)) {
                    mediaItem = new MediaItem.Builder()
                            .setUri(Uri.parse(getAllStreamParameters(channel).getLivetvTokenUrl())).build();
                } else {
                    mediaItem = new MediaItem.Builder()
                            .setUri(Uri.parse(getAllStreamParameters(channel).getLivetvTokenUrl()))
                            .setAdTagUri(Uri.parse(getAllStreamParameters(channel).getPrerollAdtag())).build();
                }
                player.setMediaItem(mediaItem);
                player.prepare();
                if (isAutoPlay) player.setPlayWhenReady(true);
                else player.setPlayWhenReady(false);
                player.addListener(this);
                if (playerIsPaused) pausePlayer();
                isLivePlayEventPassed = false;
                PlayerManager.this.isLivePlaying = true;
                mediaSession = new MediaSessionCompat(context, "com.evvolin.livemidroll");
                MediaSessionConnector mediaSessionConnector = new MediaSessionConnector(mediaSession);
                mediaSessionConnector.setPlayer(player);
                mediaSession.i(true);
                handlePlayerEventListener(context, playerView, player, channel);
                Log.d(TAG, "playerView: " + this.playerView);
                initFullScreenButton(context, playerView, playerView.getOverlayFrameLayout(), player);
                initFullScreenDialog(context);
                // Every 3 seconds: hide a stale loader, refresh audio focus and the audio indicator
                final Handler postHandler = new Handler();
                postHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE
                                    && player != null && player.getPlayWhenReady()
                                    && PlayerManager.this.isLivePlaying && isInternetAvailable
                                    && !showBufferring) {
                                hideLoader();
                                showBufferring = false;
                            }
                            if (player != null && player.getPlayWhenReady() && audioManager != null) {
                                AudioFocusManagerForPip(context);
                            }
                            if (audioPlayerManager != null) {
                                if (audioPlayerManager.isAudioPlaying()) showGif(context, true);
                                else showGif(context, false);
                            }
                            if (player != null || audioPlayerManager != null) {
                                postHandler.postDelayed(this, 3000);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 3000);
                incrementTotalLiveWatchDuration(channelName);
            }
        } catch (Exception e) {
            Log.e(TAG, "exception from init with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "init", e.getLocalizedMessage(), 1L);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    private void initFullScreenButton(Context context, PlayerView playerView, FrameLayout overlayFrameLayout,
                                      SimpleExoPlayer player) {
        try {
            Log.d(TAG, "inside initFullScreenButton: " + this.playerView);
            this.playerView = playerView;
            controlView = (RelativeLayout) playerView.findViewById(R.id.custom_controller);
            Log.d(TAG, "inside initFullScreenButton - 1 controlView: " + controlView);
            mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
            mPlayPauseLayout = controlView.findViewById(R.id.playPause);
            ImageButton playButton = controlView.findViewById(R.id.exo_play);
            ImageButton pauseButton = controlView.findViewById(R.id.exo_pause);
            liveButton = controlView.findViewById(R.id.live_button);
            liveButton.setVisibility(View.VISIBLE);
            controlView.setBackgroundColor(Color.parseColor("#66000000"));
            this.playerView.setControllerHideDuringAds(false);
            this.playerView.setControllerShowTimeoutMs(3000);
            this.playerView.setControllerHideOnTouch(true);
            exoPlayCast = controlView.findViewById(R.id.play_cast);
            exoPlayCast.setVisibility(View.GONE);
            exoPauseCast = controlView.findViewById(R.id.pause_cast);
            exoPauseCast.setVisibility(View.GONE);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PlayerManager.player.isPlayingAd() || PlayerManager.player.isPlaying()) {
                        if (playerIsPaused && prerollStarted) {
                            initPlayerManager(PlayerManager.this.playerView, context, channelName);
                        } else if (playerIsPaused && midrollStarted) {
                            PlayerManager.this.isPause = false;
                            playerIsPaused = false;
                            resumeContent(channelName);
                            isLivePlaying = true;
                            incrementTotalLiveWatchDuration(channelName);
                            if (getAllStreamParameters(channelName) != null
                                    && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted
                                    && !playerIsPaused) {
                                startPollingForMidroll(player, channelName, 15000);
                            }
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1L);
                        } else {
                            if (playerIsPaused) {
                                PlayerManager.this.isPause = false;
                                playerIsPaused = false;
                                resumeContent(channelName);
                                isLivePlaying = true;
                                incrementTotalLiveWatchDuration(channelName);
                                if (getAllStreamParameters(channelName) != null
                                        && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted
                                        && !playerIsPaused) {
                                    startPollingForMidroll(player, channelName, 15000);
                                }
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1L);
                            }
                        }
                    } else {
                        PlayerManager.this.isPause = false;
                        playerIsPaused = false;
                        resumeContent(channelName);
                        isLivePlaying = true;
                        incrementTotalLiveWatchDuration(channelName);
                        if (getAllStreamParameters(channelName) != null
                                && !getAllStreamParameters(channelName).getDisableMidrollAdtags() && !pollingStarted
                                && !playerIsPaused) {
                            startPollingForMidroll(player, channelName, 15000);
                        }
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "resume", "", 1L);
                    }
                }
            });
            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PlayerManager.player.isPlayingAd() && PlayerManager.player.isPlaying()) {
                        PlayerManager.this.isPause = true;
                        PlayerManager.player.setPlayWhenReady(false);
                        stopPolling();
                        handlerTotalLive.removeCallbacksAndMessages(null);
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "pause", "", 1L);
                    }
                }
            });
            controlView.setElevation(48.0F);
            if (getAllStreamParameters(channelName) != null
                    && getAllStreamParameters(channelName).getEnableCastPlayer()) {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.VISIBLE);
                mExoCastIcon.setRouteSelector(mSelector);
            } else {
                mExoCastIcon = controlView.findViewById(R.id.exo_cast_icon);
                mExoCastIcon.setVisibility(View.GONE);
                mExoCastIcon = null;
            }
            mStreamQualityIcon = controlView.findViewById(R.id.stream_quality_icon);
            if (getAllStreamParameters(channelName) != null
                    && getAllStreamParameters(channelName).getEnableSettings()) {
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            } else {
                mStreamQualityIcon.setVisibility(View.GONE);
            }
            mAudioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);
            mVideoPlayerIcon = controlView.findViewById(R.id.video_player_icon);
            TextView exoDuration = controlView.findViewById(R.id.exo_duration);
            DefaultTimeBar exoProgress = controlView.findViewById(R.id.exo_progress);
            TextView exoPosition = controlView.findViewById(R.id.exo_position);
            mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_frameLayout);
            liveButton.setOnClickListener(v -> _lambda$initFullScreenButton$20(player, v));
            exoDuration.setVisibility(View.GONE);
            exoProgress.setVisibility(View.INVISIBLE);
            exoPosition.setVisibility(View.GONE);
            updateButtonVisibility();
            mStreamQualityIcon.setOnClickListener(v -> _lambda$initFullScreenButton$21(v));
            if (getAllStreamParameters(channelName) != null
                    && getAllStreamParameters(channelName).getAudioOnPlayer()) {
                mAudioPlayerIcon.setVisibility(View.VISIBLE);
            } else {
                mAudioPlayerIcon.setVisibility(View.GONE);
            }
            mAudioPlayerIcon.setOnClickListener(v -> _lambda$initFullScreenButton$22(context, v));
            mVideoPlayerIcon.setOnClickListener(v -> _lambda$initFullScreenButton$23(context, v));
            mFullScreenButton.setOnClickListener(v -> _lambda$initFullScreenButton$24(player, context,
                    overlayFrameLayout, v));
        } catch (Exception e) {
            Log.e(TAG,
                    "Exception in initFullScreenButton with message: " + e.getMessage());
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName,
                    "initFullScreenButton", e.getLocalizedMessage(), 1L);
            setErrorCallBack(e);
            e.printStackTrace();
        }
    }

    private void initFullScreenDialog(Context context) {
        Log.d(TAG, "inside initFullScreenDialog");
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.TOP));
    }
}
