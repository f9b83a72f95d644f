package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;

import java.util.ArrayList;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG = PlayerManager.class.getSimpleName() + "PD--";
    private static SimpleExoPlayer player = null;
    String audioPlayUrl = "";
    public static boolean isVideoPlaying = true;
    public static CastPlayer castPlayer;
    MediaItem mediaItemMidRollAds;
    private TextView liveButton;
    private ProgressBar progressBar;
    private ImageView mAudioPlayerIcon;
    private ImageView mVideoPlayerIcon;
    private ImageView mStreamQualityIcon;
    private EvvolinAudioPlayerManager audioPlayerManager = null;
    private boolean isShowingTrackSelectionDialog;
    private ImaAdsLoader adsLoader;
    private boolean isAutoPlay = true;
    private boolean prerollStarted = false;
    private int midAdIndex = 0;
    private TextView midrollLoadingTextView = null;
    private TextView dynamicTextView = null;
    private Boolean isLivePlayEventPassed = disableAds;
    private String clientUrl = "";
    private String clientPreRollAdd = null;
    private ArrayList<String> clientMidRollAdd = null;
    private boolean isDisableAdsFromClient = false;
    private boolean isInternetAvailable = true;
    private boolean playerInView = false;
    private long preRollDuration = 0;
    private boolean showBufferring = false;
    private boolean isAudioPlayingManually = false;
    private ImageView exoPlayCast;
    private ImageView exoPauseCast;
    private MediaRouteButton mExoCastIcon;
    private String channelName;
    private PlayerView playerView;
    private boolean disablePip;
    private Context context;
    private boolean isMidRolAdClicked = false;
    private Handler handlerTotalLive;

    private void startPlaybackOnLoad() {

        // Start playback once the load listener has fired.

        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private void startPlaybackOnLoadRetry() {

        // Start playback once the load listener has fired.

        if (isVideoPlaying) {
            Log.d(TAG + "PD", "call initPlayerManager after setEvvolinLoadListener.");
            if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                setupWebView(playerView, context);
            } else {
                initPlayerManager(playerView, context, channelName);
            }
        }
    }

    private static void markFlagTrue(boolean[] flag, View v) {
        flag[0] = true;
    }

    /**
     * Shows the cast icon unless the cast player is idle.
     *
     * @param playbackState An integer denoting the playback state of CastPlayer,
     *                      could be IDLE, BUFFERING, ENDED, READY etc.
     */
    private void updateCastIconVisibility(int playbackState) {
        if (playbackState != Player.STATE_IDLE && mExoCastIcon != null) {
            mExoCastIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * <p>Shows the pause icon and starts playback on the cast player</p>
     *
     * @param view A {@link android.view.View} object
     */
    private void showPauseCastButton(View view) {

        exoPauseCast.setVisibility(View.VISIBLE);
        exoPlayCast.setVisibility(View.GONE);
        castPlayer.setPlayWhenReady(true);

    }

    /**
     * <p>Shows the play icon and pauses playback on the cast player</p>
     *
     * @param view A {@link android.view.View} object
     */
    private void showPlayCastButton(View view) {

        exoPauseCast.setVisibility(View.GONE);
        exoPlayCast.setVisibility(View.VISIBLE);
        castPlayer.setPlayWhenReady(false);

    }

    /**
     * <p>Show controller UI</p>
     *
     * @param view A {@link android.view.View} object
     */
    private void showControllerOnCast(View view) {
        playerView.showController();
    }

    private void onMidrollAdError(String channelName, SimpleExoPlayer finalPlayer, AdErrorEvent error) {
        isMidRolAdClicked = false;
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1L);
        //on error of midAdd we just play the next addTag stream or the content stream
        Log.d(TAG, "Midroll Ad Error Event: " + error.getError().getErrorCode());
        playNext(finalPlayer, channelName);
    }

    private void onMidrollAdEvent(SimpleExoPlayer finalPlayer, String channelName, AdEvent adEvent) {
        if (!adEvent.getType().toString().contains("AD_PROGRESS"))
            Log.d(TAG, "Midroll AdEvent: " + adEvent.getType().toString());
        switch (adEvent.getType()) {
            case CONTENT_PAUSE_REQUESTED:
                // AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED is fired immediately before a video ad plays.
                //Show the progress bar when we are going to play next ad....
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                break;

            case LOG:
                stopPlayer(finalPlayer);
                Log.d(TAG, "Midroll log error msg:" + adEvent.getAdData().toString());
                playNext(finalPlayer, channelName);
                break;

            case STARTED:
                try {
                    Log.d(TAG, "MIDROLL ADSTARTED");
                    hideMidrollLoading();
                    playerInView = true;
                    showBufferring = false;
                    hideLoader();
                    if (getAllStreamParameters(channelName) != null && !(getAllStreamParameters(channelName).getMidrollLoadingMessage().isEmpty()))
                        playerView.removeView(midrollLoadingTextView);
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onMidRollAdStarted(adEvent.getAd());
                    }

                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case COMPLETED:
                try {
                    if (isMidRolAdClicked) {
                        isMidRolAdClicked = false;
                        incrementTotalLiveWatchDuration(channelName);
                    }

                    if (!getAllStreamParameters(channelName).getIsVmap())
                        stopPlayer(finalPlayer);
                    if (null != progressBar && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getIsVmap()) {
                        hideLoader();
                        showBufferring = false;
                    }
                    if (getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap())
                        showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollLoadingMessage());
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1L);
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onMidRollAdCompleted();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case PAUSED:
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1L);
                break;

            case RESUMED:
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1L);
                break;

            case SKIPPED:
                try {
                    if (!getAllStreamParameters(channelName).getIsVmap())
                        stopPlayer(finalPlayer);
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onMidRollAdSkipped();
                    }
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CLICKED:
                try {
                    isMidRolAdClicked = true;
                    handlerTotalLive.removeCallbacksAndMessages(null);
                    Log.d(TAG, "CLICKED");
                    if (finalPlayer != null) {
                        finalPlayer.setPlayWhenReady(false);
                    }

                    disablePip = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case CONTENT_RESUME_REQUESTED:
                // AdEvent.AdEventType.CONTENT_RESUME_REQUESTED is fired when the ad is completed
                // and you should start playing your content.
                Log.d(TAG, "After midroll CONTENT_RESUME_REQUESTED");
                break;

            case ALL_ADS_COMPLETED:
                try {
                    playNext(finalPlayer, channelName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void onPrerollAdError(String channelName, Context context, AdErrorEvent error) {
        prerollStarted = false;
        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adError", "", 1L);
        //on error of preroll we just play the content
        try {
            Log.e(TAG, "Pre-roll Ad Error Event:" + error.getError().getMessage());
            resumeAfterPreRollFail(context, channelName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onPrerollAdEvent(String channelName, SimpleExoPlayer finalPlayer, AdEvent adEvent) {
        try {
            if (adEvent.getType() == AdEvent.AdEventType.AD_PROGRESS) {
                return;
            }

            switch (adEvent.getType()) {

                case LOG:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adLog", "", 1L);
                    if (adsLoader != null) {
                        adsLoader.release();
                    }
                    break;
                case PAUSED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adPaused", "", 1L);
                    break;

                case RESUMED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adResumed", "", 1L);
                    break;

                case SKIPPED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adSkip", "", 1L);
                    prerollStarted = false;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdSkipped();
                    }

                    break;
                case COMPLETED:
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adComplete", "", 1L);
                    prerollStarted = false;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdCompleted();
                    }
                    break;

                case STARTED:
                    prerollStarted = true;
                    if (getExoPlayerCallBack() != null) {
                        getExoPlayerCallBack().onPreRollAdStarted(adEvent.getAd());
                    }
                    preRollDuration = 0;
                    Log.d(TAG, "PREROLL ADSTARTED");
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "adImpression", "", 1L);
                    break;

                case ALL_ADS_COMPLETED:
                    prerollStarted = false;
                    showBufferring = false;
                    break;

                case LOADED:
                    if (null != progressBar) {
                        hideLoader();
                        showBufferring = false;
                    }
                    break;

                case TAPPED:
                    if (finalPlayer != null && !finalPlayer.getPlayWhenReady())
                        finalPlayer.setPlayWhenReady(true);
                    break;
                case CONTENT_RESUME_REQUESTED:
                    isLivePlayEventPassed = false;

                    prerollStarted = false;
                    if (finalPlayer != null) {
                        preRollDuration = getPlayerPlayedDuration(finalPlayer);
                    }
                    if (null != progressBar) {
                        progressBar.setVisibility(View.VISIBLE);
                        showBufferring = true;
                    }
                    break;
                case CLICKED:
                    if (finalPlayer != null) {
                        finalPlayer.setPlayWhenReady(false);
                    }
                    disablePip = true;
                    break;

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private AdsLoader provideAdsLoaderForResume(MediaItem.AdsConfiguration adsConfiguration) {
        return adsLoader;
    }

    private AdsLoader provideAdsLoaderForContent(MediaItem.AdsConfiguration adsConfiguration) {
        return adsLoader;
    }

    private void onTrackDialogDismiss(DialogInterface dialogInterface) {
        isShowingTrackSelectionDialog = false;
    }


    private void onErrorRetryClick(String channelName, Context context, PlayerView playerView, View v) {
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
                    if (!getAllStreamParameters(channelName).getEnableWebView()) {
                        if (getAllStreamParameters(channelName).getTokenAuthEnabled()) {
                            getLiveTvUrlUsingToken(context, playerView, channelName, false, true);
                        } else {
                            resumeContent(this.channelName);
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
        if (clientPreRollAdd != null)
            Log.i("Client preRollAdd Live", clientPreRollAdd);
        if (clientMidRollAdd != null)
            Log.i("Client midRollAdd Live", clientMidRollAdd.toString());
        Log.i("ImplementationDate Live", EvvolinConstants.sdkImplementationDate);
        Log.i("Client disable add Live", "" + isDisableAdsFromClient);
        Log.i("Client Auto Play Live", "" + isAutoPlay);
    }

    private void playAudioFromVideo(Context context, boolean isAutoPlay) {
        Log.d(TAG, "inside playAudioFromVideo");
        //if buffering as we are changing from video to audio then stop the progress bar when playing mode
        if (progressBar != null) {
            hideLoader();
            showBufferring = false;
        }
        hideMidrollLoading();
        if (dynamicTextView != null) {
            dynamicTextView.setVisibility(View.GONE);
        }
        if (player != null) {
            player.stop();
        }
        showGif(context, false);
        setDynamicAudioTextView(context);
        closeFullScreenMode(this.context, playerView, playerView.getOverlayFrameLayout());
        liveButton.setVisibility(View.GONE);
        mVideoPlayerIcon.setVisibility(View.VISIBLE);
        mAudioPlayerIcon.setVisibility(View.GONE);
        if (mExoCastIcon != null) {
            mExoCastIcon.setVisibility(View.GONE);
        }
        if (mStreamQualityIcon != null) {
            mStreamQualityIcon.setVisibility(View.GONE);
        }

        //just before starting audio reset the streaming on casting device
        resetOnCasting();
        isVideoPlaying = false;
        isAudioPlayingManually = true;
        audioPlayerManager = new EvvolinAudioPlayerManager(context, playerView, channelName, isAutoPlay, audioPlayUrl);
    }

    private void playMidroll(SimpleExoPlayer finalPlayer, String channelName) {
        Log.d(TAG, "inside playMidroll");
        try {
            preFetchMidroll(finalPlayer, channelName);
            if ((getAllStreamParameters(channelName) != null && !getAllStreamParameters(channelName).getIsVmap() && getAllStreamParameters(channelName).getMidrollAdtag().get(midAdIndex).isEmpty()))
                // if midroll tag is empty we play directly the content
            {
                if (getAllStreamParameters(channelName) != null)
                    showMidrollLoadingMessage(playerView, context, getAllStreamParameters(channelName).getMidrollResumingMessage());

                resumeContent(channelName);
            } else if (playerView != null && mediaItemMidRollAds != null && finalPlayer != null) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    showBufferring = true;
                }
                playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                playerView.setControllerHideDuringAds(false);
                playerView.setControllerShowTimeoutMs(2000);
                playerView.setControllerHideOnTouch(true);
                finalPlayer.setMediaItem(mediaItemMidRollAds);
                finalPlayer.prepare();
                finalPlayer.setPlayWhenReady(true);
            } else {
                hideMidrollLoading();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
