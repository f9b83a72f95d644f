package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName() + "PD--";
    private static ExoPlayer player=null;
    private boolean isPlayedFirstTime;
    private TextView liveButton;
    private CastContext mCastContext;
    private MediaRouteButton mExoCastIcon;
    private ImageView mStreamQualityIcon;
    private ProgressBar progressBar;
    private boolean pollingStarted = false;
    private boolean isLivePlaying = true;
    private boolean isSCTEStared = false;
    private boolean midrollStarted = false;
    private Boolean disableAds = Boolean.FALSE;
    private Boolean disablePreroll = disableAds;
    private Boolean isLivePlayEventPassed = disableAds;
    private long playerPositionFirstTime = 0L;
    private boolean playerIsPaused = false;
    private boolean isPause = false;
    private boolean showBufferring = false;

    private void handlePlayerEventListener(Context context, StyledPlayerView exoPlayerView,ExoPlayer player,String channel){
        Log.d(TAG, "inside handlePlayerEventListener");

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Log.d(TAG, "onPlayerStateChanged");

                try {
                    if(getExoPlayerCallBack() != null) {
                        try {
                            String strState = "";
                            if (state == Player.STATE_IDLE) {
                                strState = "STATE_IDLE";
                                if (midrollStarted) {
                                    hideMidrollLoading();
                                    hideLoader();
                                    showBufferring=false;
                                }
                            } else if (state == Player.STATE_BUFFERING) {
                                strState = "STATE_BUFFERING";
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "buffer", "", 1L);
                                if (midrollStarted && getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getIsVmap()) {
                                    hideLoader();
                                    showBufferring=false;
                                } else if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring=true;
                                }

                            } else if (state == Player.STATE_READY) {
                                hideLoader();
                                showBufferring=false;
                                if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getEnableSettings()) {
                                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                                }
                                strState = "STATE_READY";
                            } else if (state == Player.STATE_ENDED) {
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "end", "", 1L);
                                strState = "STATE_ENDED";
                            }

                            getExoPlayerCallBack().onPlayerStateChanged(state == Player.STATE_READY, strState);

                            if (state == Player.STATE_READY && player != null && player.isPlaying() && !player.isPlayingAd() && state == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerPlay();
                            } else {
                                if (player != null && !player.isPlayingAd() && getExoPlayerCallBack() != null) {
                                    getExoPlayerCallBack().onPlayerPause();
                                }
                            }

                            if (player != null && state == Player.STATE_READY && player.isPlaying() && player.isPlayingAd() && state == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null)
                                    getExoPlayerCallBack().onPlayerAdPlay();
                            } else {
                                if (player != null && player.isPlayingAd() && getExoPlayerCallBack() != null) {
                                    getExoPlayerCallBack().onPlayerAdPause();
                                }
                            }
                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channel, "onPlayerStateChanged", e.getLocalizedMessage(), 1L);
                            Log.d(TAG, "onPlayerStateChanged: " + e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (player != null) {
                        try {
                            if (!player.isPlayingAd() && player.isPlaying() && !isLivePlayEventPassed && state == Player.STATE_READY) {
                                hideLoader();
                                showBufferring=false;
                                exoPlayerView.showController();
                                long durationInMillis = PlayerManagerStyledPlayer.player.getDuration();
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
                                long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis);
                                String key = "totalLiveWatchDurationSecs_" + channel;
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", key, channel, totalSeconds);
                                if (!isPlayedFirstTime) {
                                    String keyPlay = "play_" + channel;
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", keyPlay, channel, 1L);
                                    isPlayedFirstTime = true;
                                } else
                                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "resume", "", 1L);
                                Log.d(TAG, "LiveTV Play");
                                isLivePlayEventPassed = true;
                                exoPlayerView.setUseController(true);
                                playerPositionFirstTime = player.getCurrentPosition();
                                AudioFocusManagerForPip(context);

                                if (mExoCastIcon != null) {
                                    Log.d(TAG, "LiveTV Play mExoCastIcon");
                                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                        Log.d(TAG, "LiveTV Play mExoCastIcon" + mCastContext.getCastState());
                                    }

                                    mCastContext.addCastStateListener(newState -> {
                                        if (newState != CastState.NO_DEVICES_AVAILABLE && mExoCastIcon != null) {
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }

                            }
                            if (!player.isPlayingAd() && player.isPlaying() && state == Player.STATE_READY) {
                                if (!disablePreroll && !disableAds) {
                                    if (!midrollStarted) {
                                        if (getAllStreamParameters(channel) != null && !getAllStreamParameters(channel).getDisableMidrollAdtags()) {
                                            if (!pollingStarted && !playerIsPaused) {
                                                startPollingForMidroll(player, channel, 15000L);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channel, "onPlayerStateChanged", e.getLocalizedMessage(), 1L);
                            Log.e(TAG, "onPlayerStateChanged: " + e);
                        }
                    } else {
                        resumeAfterPreRollFail(context, channel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //Show live button if player is live
                updateButtonVisibility();

                //Change Live button color
                try {
                    if (liveButton != null) {
                        if (isPlayerLive(player)) {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_grey_circle, 0, 0, 0);
                            liveButton.setTextColor(Color.parseColor("#B6B6B6"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //Report playback duration
                if (state == Player.STATE_READY) {
                    long durationInMillis = PlayerManagerStyledPlayer.player.getDuration();
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
                    long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis);
                    String key = "totalLiveWatchDurationSecs_" + channel;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", key, channel, totalSeconds);
                    if (isPause) {
                        isPause = false;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "resume", "", 1L);
                    } else {
                        String keyPlay = "play_" + channel;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", keyPlay, channel, 1L);
                    }
                }

                //Buffering is reported as a pause
                if (state == Player.STATE_BUFFERING) {
                    isPause = true;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "pause", "", 1L);
                }

                //Playback ended
                if (state == Player.STATE_ENDED) {
                    isPause = false;
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "end", "", 1L);
                }
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "playerLoad", "", 1L);
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                try {
                    Log.e("Player Error", error.toString());

                    Log.d(TAG, "error.type: " + error.getErrorCodeName()+ " with message: " + error.getMessage() );

                    if (getExoPlayerCallBack() != null)
                        getExoPlayerCallBack().onPlayerError(error);

                    String err = error.getMessage();
                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "playerError_" , error.getMessage(), (long) error.errorCode);
                    int errorCode = error.errorCode;
                    switch (errorCode) {
                        case PlaybackException.ERROR_CODE_UNSPECIFIED:
                            Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                            Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        case PlaybackException.ERROR_CODE_TIMEOUT:
                            Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                            Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                            Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                            if (getAllStreamParameters(channel) != null && getAllStreamParameters(channel).getPlayerErrorMessage() != null && !getAllStreamParameters(channel).getPlayerErrorMessage().isEmpty()) {
                                showError(context, exoPlayerView, channel, getAllStreamParameters(channel).getPlayerErrorMessage() + "\n" + "(TYPE_SOURCE)");
                            } else {
                                showError(context, exoPlayerView, channel, "");
                            }
                            break;
                        default:
                            Log.d(TAG, "Some Error with Player " + error.getMessage());
                            showError(context, exoPlayerView, channel, "");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

                Log.d(TAG, "inside onPositionDiscontinuity and isLivePlaying: "+isLivePlaying);

                try {
                    if (player != null) {
                        if (!player.isPlayingAd() && player.isPlaying() && !isLivePlayEventPassed) {
                            hideLoader();
                            showBufferring=false;
                            long durationInMillis = PlayerManagerStyledPlayer.player.getDuration();
                            long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
                            long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis);
                            String key = "totalLiveWatchDurationSecs_" + channel;
                            EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", key, channel, totalSeconds);
                            if (!isPlayedFirstTime) {
                                String keyPlay = "play_" + channel;
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", keyPlay, channel, 1L);
                                isPlayedFirstTime = true;
                            } else
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channel + " - LIVE", "resume", "", 1L);
                            Log.d(TAG, "LiveTV Play");
                            isLivePlayEventPassed = true;
                            exoPlayerView.setUseController(true);
                            AudioFocusManagerForPip(context);
                            exoPlayerView.showController();
                            if (mExoCastIcon != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                    mExoCastIcon.setVisibility(View.VISIBLE);
                                }
                                mCastContext.addCastStateListener(newState -> {
                                    if (mExoCastIcon == null) {
                                        return;
                                    }
                                    if (newState != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        mExoCastIcon.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    } else {
                        resumeAfterPreRollFail(context, channel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                try {
                    if(!isSCTEStared)
                        return;

                    Object object = PlayerManagerStyledPlayer.player.getCurrentManifest();
                    if(object == null || getAllStreamParameters(channel) == null || !(getAllStreamParameters(channel).getEnableMidrollVia()).contains("scte35"))
                        return;

                    HlsManifest hlsManifest = (HlsManifest) object;
                    // Check the cue tags at the first segment that starts after the current position
                    for (int i = 0; i < hlsManifest.mediaPlaylist.segments.size(); i++) {
                        try {
                                if (hlsManifest.mediaPlaylist.segments.get(i).relativeStartTimeUs > PlayerManagerStyledPlayer.player.getCurrentPosition()*1000 ) {
                                    boolean isCueOutDetected = hlsManifest.mediaPlaylist.tags.toString().contains("CUE-OUT");
                                    boolean isCueInDetected = hlsManifest.mediaPlaylist.tags.toString().contains("CUE-IN");

                                    if (isCueOutDetected && !isCueInDetected) {
                                        int cueOutPos = getCueOutPos(hlsManifest.mediaPlaylist);
                                        int cueInPos = getCueInPos(hlsManifest.mediaPlaylist);

                                        if ((hlsManifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs >= hlsManifest.mediaPlaylist.segments.get(cueOutPos).relativeStartTimeUs) && (cueInPos <= 0 || (hlsManifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs < hlsManifest.mediaPlaylist.segments.get(cueInPos).relativeStartTimeUs))) {
                                            getExoPlayerCallBack().onGettingCUEOUT(true);
                                            processResponse("ad_scte", PlayerManagerStyledPlayer.player, channel);
                                        }
                                        break;
                                    } else if (isCueInDetected) {
                                        processResponse("s=ad_e", PlayerManagerStyledPlayer.player, channel);
                                        getExoPlayerCallBack().onGettingCUEOUT(false);
                                        break;
                                    } else {
                                        break;
                                    }
                                }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
