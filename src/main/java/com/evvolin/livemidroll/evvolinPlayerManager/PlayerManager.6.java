package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.mediarouter.media.MediaRouter;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG = PlayerManager.class.getSimpleName() + "PD--";
    public static boolean isVideoPlaying = true;
    public static CastPlayer castPlayer;
    private static SimpleExoPlayer player = null;
    private static boolean fromAudioToVideo = false;
    private ImaAdsLoader adsLoader;
    private AudioManager audioManager;
    private AdsManager imaAdsManager;
    private MediaRouter mediaRouter;
    private PlayerView playerView;
    private long playerDuration;
    private String channelName;
    private TextView liveButton;
    private ProgressBar progressBar;
    private ImageView gifImageView;
    private ImageView mStreamQualityIcon;
    private ImageView mFullScreenIcon;
    private Context context;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DefaultTrackSelector.ParametersBuilder builder;
    private boolean isPlayedFirstTime;
    private TextView dynamicAudioTextView;
    private ImageView mAudioPlayerIcon;
    private ImageView mVideoPlayerIcon;
    String audioPlayUrl = "";
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private CastContext mCastContext;
    private boolean pollingStarted = false;
    private boolean isLivePlaying = true;
    private boolean midrollStarted = false;
    private boolean prerollStarted = false;
    private int noOfAds = 0;
    private int midAdIndex = 0;
    private boolean isSCTEShowing = false;
    private Boolean isLivePlayEventPassed = disableAds;
    private boolean initPlayerManagerCalled = false;
    private boolean initCalled = false;
    private DataSource.Factory dataSourceFactory;
    private boolean playerInView = false;
    private boolean playerIsPaused = false;
    private boolean isPause = false;
    private boolean isInPIPMode = false;
    private boolean showBufferring = false;
    private boolean isAudioPlayingManually = false;
    MediaItem mediaItemMidRollAds;
    private MediaSessionCompat mediaSession;

    /* Midroll Handler Methods */

    private void playNext(SimpleExoPlayer exoPlayer, String channelName) {
        try {
            noOfAds++;
            if (getAllStreamParameters(channelName) == null || getAllStreamParameters(channelName).getIsVmap()) {
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
                if (imaAdsManager != null) {
                    imaAdsManager.discardAdBreak();
                }
                hideMidrollLoading();
                if (exoPlayer != null) {
                    isLivePlayEventPassed = Boolean.FALSE;
                    handlePlayerEventListener(context, playerView, exoPlayer, channelName);
                }
            } else if(noOfAds<getAllStreamParameters(channelName).getMaxMidrollAds()){
                playMidroll(exoPlayer, channelName);
                return;
            }else{
                showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                if (adsLoader != null) {
                    adsLoader.release();
                    adsLoader = null;
                }
            }
            resumeContent(channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playVideoFromAudio(Context context) {
        Log.d(TAG, "inside playVideoFromAudio");
        resetOnCasting();
        fromAudioToVideo = true;
        mAudioPlayerIcon.setVisibility(View.VISIBLE);
        mFullScreenIcon.setVisibility(View.VISIBLE);
        mVideoPlayerIcon.setVisibility(View.GONE);
        liveButton.setVisibility(View.VISIBLE);
        isVideoPlaying = true;
        initPlayerManagerCalled = false;
        isAudioPlayingManually = false;
        initPlayerManager(playerView, context, channelName);
        hideLoader();
        showBufferring = false;
        try {
            playerView.removeView(gifImageView);
            gifImageView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            playerView.removeView(dynamicAudioTextView);
            dynamicAudioTextView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        playerView.setControllerShowTimeoutMs(3000);
        playerView.showController();
        isPlayedFirstTime = false;
        if (mStreamQualityIcon != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableSettings())
            mStreamQualityIcon.setVisibility(View.VISIBLE);
    }

    private void preFetchMidroll(SimpleExoPlayer exoPlayer, String channelName) {
        Log.d(TAG, "inside preFetchMidroll");
        String adsResponse = "";
        try {
            if(context!=null) {
                if(getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()){
                    adsResponse = getAllStreamParameters(channelName).getVmapAdtag();
                } else if (getAllStreamParameters(channelName) != null){
                    adsResponse = getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex);
                    midAdIndex = (midAdIndex + 1) % getAllStreamParameters(channelName).getMidrollAdtag().size();
                }
                if (adsLoader != null) {
                    adsLoader.release();
                }
                adsLoader = new ImaAdsLoader.Builder(context)
                        .setAdErrorListener(adErrorEvent -> _lambda$preFetchMidroll$29(channelName, exoPlayer, adErrorEvent))
                        .setAdEventListener(adEvent -> _lambda$preFetchMidroll$30(exoPlayer, channelName, adEvent))
                        .build();
                adsLoader.setPlayer(exoPlayer);
                playerView.setPlayer(exoPlayer);
                audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();

                mediaItemMidRollAds =
                        new MediaItem.Builder()
                                .setUri(getAllStreamParameters(channelName).getLivetvTokenUrl())
                                .setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(adsResponse)).build())
                                .build();
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(this.channelName, "preFetchMidroll", e.getLocalizedMessage(), 1L);
            Log.e(TAG, "" + e.getMessage());
        }
    }

    private void prerollAdsListener(SimpleExoPlayer exoPlayer, Context context, String clName) {
        try {
            prerollStarted = false;
            Log.d(TAG, "inside prerollAdsListener");
            adsLoader = new ImaAdsLoader.Builder(context)
                    .setAdPreloadTimeoutMs(50000)
                    .setAdErrorListener(adErrorEvent -> _lambda$prerollAdsListener$25(clName, context, adErrorEvent))
                    .setAdEventListener(adEvent -> _lambda$prerollAdsListener$26(clName, exoPlayer, adEvent))
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Start Midroll server side ad insertion methods */

    private void processResponse(String response, SimpleExoPlayer exoPlayer, String clName) {
        Log.i("processResponse", "" + response);
        Log.i("getEnableMidRollVia", "" + getAllStreamParameters(clName).getEnableMidrollVia());
        if (!midrollStarted && getAllStreamParameters(clName).getEnableMidrollVia().contains("polling") && response.trim().equals("s=ad_s") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
        } else if (!midrollStarted && getAllStreamParameters(clName).getEnableMidrollVia().contains("scte35") && response.trim().equals("ad_scte") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
            isSCTEShowing = true;
        } else if (!midrollStarted && getAllStreamParameters(clName).getEnableMidrollVia().contains("id3") && response.trim().equals("ad_id3") && !isPause && !isInPIPMode) {
            Log.e(TAG, "Start midroll ads" + response);
            midrollStarted = true;
        } else {
            if (response.trim().equals("s=ad_e") && !isPause) {
                midrollStarted = false;
                isSCTEShowing = false;

                if (!isLivePlaying) {
                    exoPlayer.pause();
                    exoPlayer.setPlayWhenReady(false);
                    if(getAllStreamParameters(clName)!=null) {
                        showMidrollLoadingMessage(playerView, context, getAllStreamParameters(clName).getMidrollResumingMessage());
                        noOfAds=getAllStreamParameters(clName).getMaxMidrollAds();
                    }
                    if (adsLoader != null) {
                        adsLoader.release();
                        adsLoader = null;
                    }

                    Log.d(TAG, "Resuming content");
                    hideMidrollLoading();
                    isLivePlaying = true;
                    exoPlayer.play();
                    exoPlayer.setPlayWhenReady(true);
                    if(getAllStreamParameters(clName)!=null && getAllStreamParameters(clName).getIsVmap()) {
                        if (imaAdsManager != null) {
                            imaAdsManager.discardAdBreak();
                        }
                        isLivePlayEventPassed = Boolean.FALSE;
                        handlePlayerEventListener(context, playerView, exoPlayer, clName);
                    }else{
                        resumeContent(clName);
                        isLivePlaying = true;
                    }
                }
            }
            return;
        }
        // A midroll signal was received: start the ad break from the first ad tag
        isLivePlaying = false;
        midAdIndex = 0;
        noOfAds = 0;
        startMidroll(exoPlayer, clName);
    }

    /**
     * Do all cleanup code of player before destroying as no on casting
     */
    private void releaseCastingPlayer() {
        try {
            if (castPlayer != null) {
                if (mediaRouter != null)
                    mediaRouter.removeCallback(mediaRouterCallback);
                castPlayer.release();
                // Stop receiver app
                if (mCastContext != null)
                    mCastContext.getSessionManager().endCurrentSession(true);
                castPlayer = null;
                mCastContext = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Cleanup all resources (Player, Ads, AudioManager, MediaSession etc) internally to manage for next retention
     */
    private void releaseInternally() {
        try {
            Log.d(TAG, "inside releaseInternally");
            stopPolling();
            playerInView = false;
            initCalled = false;
            if (player != null) {
                player.release();
                player = null;
            }
            if (mediaSession != null) {
                mediaSession.h();
            }
            if (audioPlayerManager != null) {
                audioPlayerManager.release();
                audioManager = null;
            }
            hideMidrollLoading();
            if (midrollStarted) {
                if (adsLoader != null) {
                    adsLoader.release();
                    midrollStarted = false;
                }
            }
            if (adsLoader != null) {
                adsLoader.setPlayer(null);
                adsLoader.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DataSourceFactory for default media source factory
     */
    private void resetDataSourceFactory() {
        try {
            if (context != null && dataSourceFactory == null) {
                dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "Evvolin Library " + context.getPackageName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cleanup all resources (Player, Ads, AudioManager, MediaSession etc) to handle on casting
     */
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
                mediaSession.h();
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * default track selector
     */
    private void resetTrackSelector() {
        try {
            if (context != null) {
                builder = new DefaultTrackSelector.ParametersBuilder(context);
                trackSelectorParameters = builder.build();
                trackSelector = new DefaultTrackSelector(context);
                trackSelector.setParameters(trackSelectorParameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context  Player activity context
     * @param clName   channel name for preroll
     */
    private void resumeAfterPreRollFail(Context context, String clName) {
        Log.d(TAG, "inside resumeAfterPreRollFail");
        try {
            if (progressBar != null) {
                Log.d(TAG, "inside resumeAfterPreRollFail progressBar");
                progressBar.setVisibility(View.VISIBLE);
                showBufferring = true;
            }

            if (getAllStreamParameters(clName) != null && !EvvolinConstants.isPlayerReleased && context != null) {
                prerollStarted = false;
                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();
                    DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(this::_lambda$resumeAfterPreRollFail$37)
                            .setAdViewProvider(playerView);
                    if (player != null)
                        player.release();
                    player = new SimpleExoPlayer.Builder(context)
                            .setMediaSourceFactory(defaultMediaSourceFactory)
                            .setTrackSelector(trackSelector).build();
                    resetDataSourceFactory();
                    playerView.setPlayer(player);
                }
                audioPlayUrl = getAllStreamParameters(clName).getLivetvTokenUrl();
                MediaItem mediaItem =
                        new MediaItem.Builder()
                                .setUri(Uri.parse(getAllStreamParameters(clName).getLivetvTokenUrl()))
                                .build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                player.setPlayWhenReady(true);
                playerDuration = 0;
                if (!getAllStreamParameters(clName).getDisableMidrollAdtags() && !pollingStarted && !playerIsPaused) {
                    startPollingForMidroll(player, clName, 15000);
                }
                isLivePlaying = true;
                isLivePlayEventPassed = Boolean.FALSE;
                handlePlayerEventListener(context, playerView, player, clName);
                if (playerIsPaused)
                    pausePlayer();
            }
            hideMidrollLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param clName   channel name for preroll
     */
    private void resumeContent(String clName) {
        Log.i(TAG, "inside resumeContent");

        try {
            if (getAllStreamParameters(clName) != null && !EvvolinConstants.isPlayerReleased && context != null) {

                prerollStarted = false;
                if (player == null) {
                    resetTrackSelector();
                    resetDataSourceFactory();
                    DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                            .setAdsLoaderProvider(this::_lambda$resumeContent$36)
                            .setAdViewProvider(playerView);
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    player = new SimpleExoPlayer.Builder(context).setMediaSourceFactory(defaultMediaSourceFactory)
                            .setTrackSelector(trackSelector).build();
                    playerView.setPlayer(player);
                }
                Log.d(TAG, "inside resumeContent");
                audioPlayUrl = getAllStreamParameters(clName).getLivetvTokenUrl();

                MediaItem mediaItem =
                        new MediaItem.Builder()
                                .setUri(Uri.parse(getAllStreamParameters(clName).getLivetvTokenUrl()))
                                .build();
                try {
                    player.setMediaItem(mediaItem);
                    player.prepare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                playerView.setPlayer(player);
                playerView.setControllerAutoShow(true);
                playerView.setControllerHideDuringAds(false);
                playerView.setControllerHideOnTouch(true);
                playerDuration = 0;
                playerView.setUseController(true);
                playerView.showController();
                player.setPlayWhenReady(true);
                isLivePlaying = true;
                isLivePlayEventPassed = Boolean.FALSE;
                handlePlayerEventListener(context, playerView, player, clName);
                hideLoader();
                showBufferring = false;
                if (playerIsPaused)
                    pausePlayer();
            }
            hideMidrollLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Start Lifecycle activity Methods */

    /**
     * Pause player
     *
     * @param player exo player
     */
    private void resumePlayer(ExoPlayer player) {
        if (playerView != null)
            playerView.onPause();
        BasePlayer currentPlayer = PlayerManager.player;
        if (currentPlayer != null) {
            currentPlayer.pause();
            PlayerManager.player.setPlayWhenReady(false);
        }
    }

}
