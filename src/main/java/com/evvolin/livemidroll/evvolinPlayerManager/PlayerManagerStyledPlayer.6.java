package com.evvolin.livemidroll.evvolinPlayerManager;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouter;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.cast.framework.CastContext;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

import java.util.ArrayList;

public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName() + "PD--";
    public static boolean isVideoPlaying = true;
    public static CastPlayer castPlayer;
    //Shared player instance, kept static
    private static ExoPlayer player = null;
    private static boolean fromAudioToVideo = false;
    private StyledPlayerView playerView;
    private TextView liveButton;
    private Context context;
    private boolean midrollStarted = false;
    private boolean prerollStarted = false;
    private int noOfAds = 0;
    private int midAdIndex = 0;
    private TextView dynamicTextView = null;
    private Boolean isLivePlayEventPassed = disableAds;
    private Boolean isAutoPlay = Boolean.TRUE;
    private MediaSessionCompat mediaSession;
    private String clientUrl = "";
    private String clientPreRollAdd = "";
    private CastContext mCastContext;
    private ArrayList<String> clientMidRollAdd = new ArrayList<>();
    private boolean initPlayerManagerCalled = false;
    private String channelName;
    private boolean disablePip;
    private boolean isDisableAdsFromClient = false;
    private boolean initCalled = false;
    private ImaAdsLoader adsLoader;
    private boolean isInternetAvailable = true;
    private boolean playerInView = false;
    private AdsManager imaAdsManager;
    private long preRollDuration = 0;
    private boolean isInPIPMode = false;
    private boolean isShowingTrackSelectionDialog;
    private boolean showBufferring = false;
    private boolean isPlayedFirstTime;
    private MediaRouter mediaRouter;
    private ProgressBar progressBar;
    private boolean isAudioPlayingManually = false;
    private EvvolinStyledAudioPlayerManager audioPlayerManager = null;
    MediaItem mediaItemMidRollAds;
    private MediaRouteButton mExoCastIcon;
    private TextView dynamicAudioTextView;
    private ImageView mAudioPlayerIcon;
    private ImageView mVideoPlayerIcon;
    private ImageView mFullScreenIcon;
    private ImageView mStreamQualityIcon;
    private ImageView gifImageView;
    private AudioManager audioManager;
    private boolean isLivePlaying = true;
    String audioPlayUrl = "";

    private AdsLoader _lambda$resumeContent$31(MediaItem.AdsConfiguration adsConfiguration) {
        return adsLoader;
    }

    private void _lambda$setVideoQualitySelector$34(DialogInterface dialogInterface) {
        isShowingTrackSelectionDialog = false;
    }

    private void _lambda$showError$33(String channelName, Context context, StyledPlayerView playerView, View trackSelectionButton) {
        try {
            if (isInternetAvailable) {
                if (getAllStreamParameters(channelName) != null && context != null) {
                    dynamicTextView.setVisibility(View.GONE);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        showBufferring = true;
                    }
                    hideMidrollLoading();
                    releaseInternally();
                    if (!getAllStreamParameters(channelName).getEnableWebView())
                    {
                        if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                            //live url created using the token
                            getLiveTvUrlUsingToken(context, playerView, channelName, false, true);
                        } else {
                            resumeAfterPreRollFail(context, channelName);
                        }
                    }
                }
            } else {
                Toast.makeText(context, "Check Network Connection!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logPrint() {
        Log.i("Client Url Live", clientUrl);
        Log.i("Client preRollAdd Live", clientPreRollAdd);
        Log.i("Client midRollAdd Live", clientMidRollAdd.toString());
        Log.i("ImplementationDate Live", EvvolinConstants.sdkImplementationDate);
        Log.i("Client disable add Live", "" + isDisableAdsFromClient);
        Log.i("Client Auto Play Live", "" + isAutoPlay);
    }

    private AdsLoader _lambda$resumeAfterPreRollFail$32(MediaItem.AdsConfiguration adsConfiguration) {
        return adsLoader;
    }

    private void playAudioFromVideo(Context context, boolean fromClick) {
        Log.d(TAG, "inside playAudioFromVideo");
        //stop video and play audio
        if (null != progressBar) {
            hideLoader();
            showBufferring = false;
        }
        hideMidrollLoading();

        if (null != dynamicTextView) {
            dynamicTextView.setVisibility(View.GONE);
        }
        if (null != player) {
            player.stop();
        }

        //Shows gif if it enabled
        showGif(context, false);

        setDynamicAudioTextView(context);
        closeFullScreenMode(this.context, playerView, playerView.getOverlayFrameLayout());
        liveButton.setVisibility(View.GONE);
        mVideoPlayerIcon.setVisibility(View.VISIBLE);
        mAudioPlayerIcon.setVisibility(View.GONE);
        if (mExoCastIcon != null)
            mExoCastIcon.setVisibility(View.GONE);
        if (mStreamQualityIcon != null)
            mStreamQualityIcon.setVisibility(View.GONE);
        resetOnCasting();
        isVideoPlaying = false;
        isAudioPlayingManually = true;
        audioPlayerManager = new EvvolinStyledAudioPlayerManager(context, playerView,
                channelName, fromClick, audioPlayUrl);
    }

    private void playMidroll(ExoPlayer exoPlayer, String channelName) {
        Log.d(TAG, "inside playMidroll");
        try {
            preFetchMidroll(exoPlayer, channelName);
            if ((getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                    && ((String) getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex)).isEmpty()) {
                //Empty ad tag: resume back to main stream
                if (getAllStreamParameters(channelName) != null) {
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                }
                resumeContent(channelName);
            } else if (null != playerView && null != mediaItemMidRollAds && null != exoPlayer) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                exoPlayer.setMediaItem(mediaItemMidRollAds);
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                    playerView.hideController();
            } else {
                hideMidrollLoading();
            }
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    private void playNext(ExoPlayer exoPlayer, String channelName) {
        try {
            Log.d(TAG, "inside PlayNext");
            noOfAds++;
            if ((getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())) {
                //play next if has next
                //Resume back to main stream when reached max add count
                if (noOfAds < getAllStreamParameters(channelName).getMaxMidrollAds()) {
                    playMidroll(exoPlayer, channelName);
                } else {
                    if (null != adsLoader) {
                        adsLoader.release();
                        adsLoader = null;
                    }
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    resumeContent(channelName);
                }
            } else {
                if (null != adsLoader) {
                    adsLoader.release();
                    adsLoader = null;
                }
                if (null != imaAdsManager) {
                    imaAdsManager.discardAdBreak();
                }
                hideMidrollLoading();
                if (null != exoPlayer) {
                    isLivePlayEventPassed = Boolean.FALSE;
                    handlePlayerEventListener(context, playerView, exoPlayer, channelName);
                }

            }
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    private void playVideoFromAudio(Context context) {
        Log.d(TAG, "inside playVideoFromAudio");
        //stop audio and play video
        resetOnCasting();
        PlayerManagerStyledPlayer.fromAudioToVideo = true;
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

    private void preFetchMidroll(ExoPlayer exoPlayer, String channelName) {
        Log.d(TAG, "inside preFetchMidroll");
        try {
            if (context != null) {
                String adTagUrl = "";
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                    adTagUrl = getAllStreamParameters(channelName).getVmapAdtag();
                } else if (getAllStreamParameters(channelName) != null) {
                    adTagUrl = (String) getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex);
                    midAdIndex = (midAdIndex + 1) % getAllStreamParameters(channelName).getMidrollAdtag().size();
                }
                if (adsLoader != null) {
                    adsLoader.release();
                }
                adsLoader = new ImaAdsLoader.Builder(context)
                        .setAdErrorListener(adErrorEvent -> _lambda$preFetchMidroll$24(channelName, exoPlayer, adErrorEvent))
                        .setAdEventListener(adEvent -> _lambda$preFetchMidroll$25(channelName, exoPlayer, adEvent))
                        .build();
                adsLoader.setPlayer(exoPlayer);
                playerView.setPlayer(exoPlayer);
                audioPlayUrl = getAllStreamParameters(channelName).getLivetvTokenUrl();
                MediaItem.Builder builder = new MediaItem.Builder()
                        .setUri(Uri.parse(getAllStreamParameters(channelName).getLivetvTokenUrl()))
                        .setAdTagUri(Uri.parse(adTagUrl));
                mediaItemMidRollAds = builder.build();
            }
        } catch (Exception pe) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName,
                    "preFetchMidroll",
                    pe.getLocalizedMessage(), 1L);
            Log.e(TAG, pe.getMessage() + "");
        }
    }

    private void prerollAdsListener(ExoPlayer exoPlayer, Context context, String channelName) {
        //Initialize Vast ads loader
        try {
            prerollStarted = Boolean.FALSE;
            Log.d(TAG, "inside prerollAdsListener");

            adsLoader = new ImaAdsLoader.Builder(context)
                    .setAdPreloadTimeoutMs(50000L)
                    .setAdErrorListener(adErrorEvent -> _lambda$prerollAdsListener$20(channelName, context, adErrorEvent))
                    .setAdEventListener(adEvent -> _lambda$prerollAdsListener$21(channelName, exoPlayer, adEvent))
                    .build();
        } catch (Exception pe) {
            pe.printStackTrace();
        }
    }

    private void _lambda$prerollAdsListener$21(String channelName, ExoPlayer exoPlayer, AdEvent adEvent) {
        try {

            if (adEvent.getType() == AdEvent.AdEventType.AD_PROGRESS)
                return;

            //Analytics events for preroll
            switch (adEvent.getType()) {
                case LOG:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1L);
                    if (null != adsLoader) {
                        adsLoader.release();
                    }
                    break;
                case STARTED:
                    prerollStarted = Boolean.TRUE;

                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdStarted(adEvent.getAd());
                    }
                    preRollDuration = 0;

                    Log.d(TAG, "PREROLL ADSTARTED");
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1L);

                    break;
                case ALL_ADS_COMPLETED:
                    //Called after preroll complete
                    prerollStarted = Boolean.FALSE;
                    showBufferring = false;
                    break;
                case LOADED: // AdEvent.AdEventType.LOADED will be fired when ads are ready to be played.
                    if (progressBar != null) {
                        hideLoader();
                        showBufferring = false;
                    }
                    break;
                case CLICKED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adClick", "", 1L);
                    if (exoPlayer != null) {
                        exoPlayer.setPlayWhenReady(Boolean.FALSE);
                    }
                    disablePip = true;
                    break;
                case TAPPED:
                    if (exoPlayer != null && !exoPlayer.getPlayWhenReady()) {
                        exoPlayer.setPlayWhenReady(Boolean.TRUE);
                    }
                    break;
                case CONTENT_RESUME_REQUESTED:
                    isLivePlayEventPassed = Boolean.FALSE;
                    prerollStarted = Boolean.FALSE;
                    if (exoPlayer != null) {
                        preRollDuration = getPlayerPlayedDuration(exoPlayer);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        showBufferring = true;
                    }
                    break;
                case COMPLETED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1L);
                    prerollStarted = Boolean.FALSE;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdCompleted();
                    }
                    break;
                case SKIPPED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1L);
                    prerollStarted = Boolean.FALSE;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdSkipped();
                    }
                    break;
                case AD_BUFFERING:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adBuffering", "", 1L);
                    break;
                case RESUMED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1L);
                    break;
                case PAUSED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1L);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Starts a midroll on a polling, SCTE-35 or ID3 cue; "s=ad_e" ends the ad break
    private void processResponse(String data, ExoPlayer exoPlayer, String channelName) {
        if (!midrollStarted && ((getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling") && data.trim().equals("s=ad_s")) && !isInPIPMode)) {
            Log.e(TAG, "Start midroll ads" + data);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            // start mid roll
            startMidroll(exoPlayer, channelName);
        } else if (!midrollStarted && ((getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35") && data.trim().equals("ad_scte")) && !isInPIPMode)) {
            Log.e(TAG, "Start midroll ads" + data);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            // start mid roll
            startMidroll(exoPlayer, channelName);
        } else if (!midrollStarted && ((getAllStreamParameters(channelName).getEnableMidrollVia().contains("id3") && data.trim().equals("ad_id3")) && !isInPIPMode)) {
            Log.e(TAG, "Start midroll ads" + data);
            midrollStarted = true;
            isLivePlaying = false;
            midAdIndex = 0;
            noOfAds = 0;
            // start mid roll
            startMidroll(exoPlayer, channelName);
        } else if (data.trim().equals("s=ad_e")) {
            midrollStarted = Boolean.FALSE;
            if (!isLivePlaying) {

                if (getAllStreamParameters(channelName) != null) {
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());
                    noOfAds = getAllStreamParameters(channelName).getMaxMidrollAds(); //stop firing midroll ads
                }
                if (null != adsLoader) {
                    adsLoader.release();
                    adsLoader = null;
                }
                Log.d(TAG, "Resuming content");
                hideMidrollLoading();

                //VMAP: discard the current ad break and return to the live stream
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                    if (null != imaAdsManager) {
                        imaAdsManager.discardAdBreak();
                    }
                    if (null != exoPlayer) {
                        isLivePlayEventPassed = Boolean.FALSE;
                        handlePlayerEventListener(context, playerView, exoPlayer, channelName);
                    }

                } else {
                    resumeContent(channelName);
                }
                isLivePlaying = true;
            }
        }
    }

    private void releaseCastingPlayer() {
        try {
            if (castPlayer != null) {
                if (mediaRouter != null) {
                    mediaRouter.removeCallback(mediaRouterCallback);
                }
                castPlayer.release();
                if (mCastContext != null) {
                    mCastContext.getSessionManager()
                            .endCurrentSession(true);
                }
                castPlayer = null;
                mCastContext = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseInternally() {
        try {
            Log.d(TAG, "inside releaseInternally");

            stopPolling();
            playerInView = false;
            initCalled = false;
            if (null != player) {
                player.release();
                player = null;
            }
            if (null != mediaSession) {
                mediaSession.h();
            }
            if (null != audioPlayerManager) {
                audioPlayerManager.release();
                audioManager = null;
            }
            hideMidrollLoading();

            if (midrollStarted) {
                if (null != adsLoader) {
                    adsLoader.release();
                    midrollStarted = Boolean.FALSE;
                }
            }
            if (null != adsLoader) {
                adsLoader.setPlayer(null);
                adsLoader.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
