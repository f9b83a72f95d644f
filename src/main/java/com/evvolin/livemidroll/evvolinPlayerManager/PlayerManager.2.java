package com.evvolin.livemidroll.evvolinPlayerManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.mediarouter.app.MediaRouteButton;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.hls.HlsManifest;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import java.util.List;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {
    private static final String TAG = PlayerManager.class.getSimpleName() + "PD--";
    private Handler handlerTotalLive;
    private TextView liveButton;
    private CastContext mCastContext;
    private MediaRouteButton mExoCastIcon;
    private ImageView mStreamQualityIcon;
    private ProgressBar progressBar;
    private boolean pollingStarted = false;
    private boolean isLivePlaying = true;
    private boolean isSCTEStared = false;
    private boolean midrollStarted = false;
    private Boolean disableAds = false;
    private static SimpleExoPlayer player = null;
    private boolean isSCTEShowing = false;
    private Boolean disablePreroll = disableAds;
    private Boolean isLivePlayEventPassed = disableAds;
    private Boolean isPlayerError = disableAds;
    private int errorCount = 0;
    private long playerPositionFirstTime = 0;
    private boolean playerIsPaused = false;
    private boolean isPause = false;
    private boolean isPlayPassed = false;
    private boolean showBufferring = false;

    private void handlePlayerEventListener(@NonNull Context context, @NonNull PlayerView playerView, @NonNull SimpleExoPlayer exoPlayer, @NonNull String chName) {
        Log.d(TAG, "inside handlePlayerEventListener");
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onMetadata(@NonNull Metadata metadata) {
            }

            @Override
            public void onCues(@NonNull List<Cue> cues) {
            }


            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Log.d(TAG, "onPlayerStateChanged");
                try {
                    if (getExoPlayerCallBack() != null) {
                        String stateString = "";
                        try {
                            if (playbackState == Player.STATE_IDLE) {
                                stateString = "STATE_IDLE";
                                if (midrollStarted) {
                                    hideMidrollLoading();
                                    hideLoader();
                                    showBufferring = false;
                                }
                            } else if (playbackState == Player.STATE_BUFFERING) {
                                stateString = "STATE_BUFFERING";
                                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "buffer", "", 1L);
                                if (midrollStarted && getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getIsVmap()) {
                                    hideLoader();
                                    showBufferring = false;
                                } else if (progressBar != null) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    showBufferring = true;
                                }
                            } else if (playbackState == Player.STATE_READY) {
                                stateString = "STATE_READY";
                                hideLoader();
                                showBufferring = false;

                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getEnableSettings()) {
                                    mStreamQualityIcon.setVisibility(View.VISIBLE);
                                }
                            } else if (playbackState == Player.STATE_ENDED) {
                                stateString = "STATE_ENDED";
                            }

                            if (getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPlayerStateChanged(playbackState == Player.STATE_READY, stateString);
                            }

                            if (playbackState == Player.STATE_READY && exoPlayer != null && exoPlayer.isPlaying() && !exoPlayer.isPlayingAd() && playbackState == Player.STATE_READY) {
                                playerIsPaused = false;
                                if (getExoPlayerCallBack() != null) {
                                    getExoPlayerCallBack().onPlayerPlay();
                                }
                            } else if (exoPlayer != null && !exoPlayer.isPlayingAd() && getExoPlayerCallBack() != null) {
                                getExoPlayerCallBack().onPlayerPause();
                            }
                            if (exoPlayer != null) {
                                if (playbackState == Player.STATE_READY && exoPlayer.isPlaying() && exoPlayer.isPlayingAd() && playbackState == Player.STATE_READY) {
                                    playerIsPaused = false;
                                    if (getExoPlayerCallBack() != null) {
                                        getExoPlayerCallBack().onPlayerAdPlay();
                                    }
                                } else if (exoPlayer != null && exoPlayer.isPlayingAd() && getExoPlayerCallBack() != null) {
                                    getExoPlayerCallBack().onPlayerAdPause();
                                }
                            }
                        } catch (Exception exception) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(chName, "onPlayerStateChanged", exception.getLocalizedMessage(), 1L);
                            Log.d(TAG, "onPlayerStateChanged: " + exception);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (exoPlayer != null) {
                        try {
                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed && playbackState == Player.STATE_READY) {
                                hideLoader();
                                showBufferring = false;
                                playerView.showController();
                                Log.d(TAG, "LiveTV Play");
                                isLivePlayEventPassed = true;
                                playerView.setUseController(true);
                                playerPositionFirstTime = exoPlayer.getCurrentPosition();
                                AudioFocusManagerForPip(context);

                                if (mExoCastIcon != null) {
                                    Log.d(TAG, "LiveTV Play mExoCastIcon");
                                    CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                    if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                        mExoCastIcon.setVisibility(View.VISIBLE);
                                        Log.d(TAG, "LiveTV Play mExoCastIcon" + mCastContext.getCastState());
                                    }

                                    mCastContext.addCastStateListener(new CastStateListener() {
                                        @Override
                                        public void onCastStateChanged(int state) {
                                            if (state != CastState.NO_DEVICES_AVAILABLE) {
                                                if (mExoCastIcon == null) return;
                                                mExoCastIcon.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                }
                            }

                            if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && playbackState == Player.STATE_READY && !disablePreroll && !disableAds && !midrollStarted && getAllStreamParameters(chName) != null && !getAllStreamParameters(chName).getDisableMidrollAdtags()) {
                                if (!pollingStarted && !playerIsPaused) {
                                    startPollingForMidroll(exoPlayer, chName, 15000L);
                                }
                            }
                        } catch (Exception exception) {
                            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(chName, "onPlayerStateChanged", exception.getLocalizedMessage(), 1L);
                            Log.e(TAG, "onPlayerStateChanged: " + exception);
                        }
                    } else resumeAfterPreRollFail(context, chName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                updateButtonVisibility();

                try {
                    if (liveButton != null) {
                        if (isPlayerLive(exoPlayer)) {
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

                if (playbackState == Player.STATE_READY) {
                    hideLoader();
                    if (progressBar != null && progressBar.isShown()) {
                        hideLoader();
                    }

                    if (isPause) isPause = false;

                    if (!isPlayPassed && !exoPlayer.isPlayingAd()) {
                        isPlayPassed = true;
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "contentStart", "", 1L);
                        EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "play", chName, 1L);
                    }

                    if (isPlayerError) {
                        isPlayerError = false;
                        incrementTotalLiveWatchDuration(chName);
                    }
                }

                if (playbackState == Player.STATE_BUFFERING) {
                    isPause = true;
                }
                if (playbackState == Player.STATE_ENDED) {
                    isPause = false;
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                try {
                    if (handlerTotalLive != null) {
                        isPlayerError = true;
                        handlerTotalLive.removeCallbacksAndMessages(null);
                    }

                    Log.e("Player Error", error.toString());
                    Log.d(TAG, "error.type: " + error.getErrorCodeName() + " with message: " + error.getMessage());

                    if (getExoPlayerCallBack() != null)
                        getExoPlayerCallBack().onPlayerError(error);

                    EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(chName + " - LIVE", "playerError", error.getMessage(), error.errorCode);

                    if (error.getMessage().equalsIgnoreCase("Source error")) {
                        errorCount++;
                        if (errorCount < 4) {
                            resumeContent(chName);
                            incrementTotalLiveWatchDuration(chName);
                        } else {
                            errorCount = 0;

                            if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                            } else {
                                showError(context, playerView, chName, "");
                            }
                        }
                    } else {
                        switch (error.errorCode) {
                            case PlaybackException.ERROR_CODE_UNSPECIFIED:
                                Log.d(TAG, "TYPE_UNSPECIFIED: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                                Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            case PlaybackException.ERROR_CODE_TIMEOUT:
                                Log.d(TAG, "TYPE_TIMEOUT: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                                Log.d(TAG, "TYPE_SOURCE: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                                Log.d(TAG, "TYPE_BAD_HTTP_STATUS: " + error.getLocalizedMessage());
                                if (getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getPlayerErrorMessage() != null && !getAllStreamParameters(chName).getPlayerErrorMessage().isEmpty()) {
                                    showError(context, playerView, chName, getAllStreamParameters(chName).getPlayerErrorMessage() + "\n(TYPE_SOURCE)");
                                } else {
                                    showError(context, playerView, chName, "");
                                }
                                break;
                            default:
                                Log.d(TAG, "Some Error with Player " + error.getMessage());
                                showError(context, playerView, chName, "");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                Log.d(TAG, "inside onPositionDiscontinuity and isLivePlaying: " + isLivePlaying);
                try {
                    if (exoPlayer != null) {
                        if (!exoPlayer.isPlayingAd() && exoPlayer.isPlaying() && !isLivePlayEventPassed) {
                            hideLoader();
                            showBufferring = false;
                            Log.d(TAG, "LiveTV Play");
                            isLivePlayEventPassed = true;
                            playerView.setUseController(true);

                            AudioFocusManagerForPip(context);
                            playerView.showController();

                            if (mExoCastIcon != null) {
                                CastButtonFactory.setUpMediaRouteButton(context, mExoCastIcon);
                                if (mCastContext.getCastState() != CastState.NO_DEVICES_AVAILABLE) {
                                    mExoCastIcon.setVisibility(View.VISIBLE);
                                }
                                mCastContext.addCastStateListener(new CastStateListener() {
                                    @Override
                                    public void onCastStateChanged(int state) {
                                        if (state != CastState.NO_DEVICES_AVAILABLE) {
                                            if (mExoCastIcon == null) return;
                                            mExoCastIcon.setVisibility(View.VISIBLE);
                                        } else {
                                            if (mExoCastIcon == null) return;
                                            mExoCastIcon.setVisibility(View.GONE);
                                        }
                                    }
                                });
                            }
                        }
                    } else resumeAfterPreRollFail(context, chName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
                try {
                    Log.i("isSCTEStared", "" + isSCTEStared);
                    if (!isSCTEStared) return;

                    Object manifest = player.getCurrentManifest();

                    if (manifest != null && getAllStreamParameters(chName) != null && getAllStreamParameters(chName).getEnableMidrollVia().contains("scte35")) {
                        HlsManifest hlsManifest = (HlsManifest) manifest;

                        for (int i = 0; i < hlsManifest.mediaPlaylist.segments.size(); i++) {
                            try {
                                long estimatedTagEventTimeUs = hlsManifest.mediaPlaylist.segments.get(i).relativeStartTimeUs;
                                long currentPositionUs = player.getCurrentPosition() * 1000;

                                if (estimatedTagEventTimeUs > currentPositionUs) {
                                    boolean isCueOut = hlsManifest.mediaPlaylist.tags.toString().contains("CUE-OUT");
                                    boolean isCueIn = hlsManifest.mediaPlaylist.tags.toString().contains("CUE-IN");

                                    Log.i("isCueOut", "" + isCueOut);
                                    Log.i("isCueIn", "" + isCueIn);

                                    if (isCueOut && !isCueIn) {
                                        int cueOutPos = getCueOutPos(hlsManifest.mediaPlaylist);
                                        int cueInPos = getCueInPos(hlsManifest.mediaPlaylist);

                                        Log.i("cueOutPos1", "" + cueOutPos);
                                        Log.i("cueInPos1", "" + cueInPos);

                                        if (hlsManifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs >= hlsManifest.mediaPlaylist.segments.get(cueOutPos).relativeStartTimeUs) {
                                            if (cueInPos <= 0 || hlsManifest.mediaPlaylist.segments.get(i - 1).relativeStartTimeUs < hlsManifest.mediaPlaylist.segments.get(cueInPos).relativeStartTimeUs) {
                                                if (getExoPlayerCallBack() != null)
                                                    getExoPlayerCallBack().onGettingCUEOUT(true);
                                                processResponse("ad_scte", player, chName);
                                            }
                                        }

                                    } else if (!isCueOut && isCueIn) {
                                        processResponse("s=ad_e", player, chName);
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onGettingCUEOUT(false);
                                    } else if (isCueIn) {
                                        processResponse("s=ad_e", player, chName);
                                        if (getExoPlayerCallBack() != null)
                                            getExoPlayerCallBack().onGettingCUEOUT(false);
                                    }
                                    // Only the first segment ahead of the playhead is evaluated
                                    return;
                                } else {
                                    if (isSCTEShowing) {
                                        if (hlsManifest.mediaPlaylist.tags.toString().contains("CUE-IN")) {
                                            processResponse("s=ad_e", player, chName);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                processResponse("s=ad_e", player, chName);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
