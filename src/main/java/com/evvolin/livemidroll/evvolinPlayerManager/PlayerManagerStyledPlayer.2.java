package com.evvolin.livemidroll.evvolinPlayerManager;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;

public class PlayerManagerStyledPlayer implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManagerStyledPlayer.class.getSimpleName() + "PD--";
    public static boolean isVideoPlaying = true;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private static ExoPlayer player = null;
    private boolean isSCTEStared = false;
    private Boolean disableAds = false;
    private Boolean isAutoPlay = true;
    private Context context;
    private String channelName;
    private StyledPlayerView playerView;
    private long preRollDuration = 0;
    private long beforeMidRollDuration = 0;
    private long playerPositionFirstTime = 0;
    private boolean playerIsPaused = false;
    private boolean isInPIPMode = false;
    private boolean disablePip; // flag for disable and enable PIP
    private RequestQueue queue;

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;

    public PlayerManagerStyledPlayer(Context context, StyledPlayerView playerView, String channelname,
                                     boolean isAutoPlay) {
        if (context == null || playerView == null) {
            return;
        }
        try {
            this.channelName = channelname;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            isVideoPlaying = true;
            isInPIPMode = false;
            playerIsPaused = false;
            disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(this.playerView, this.context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(this.context, this.channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> {
                    _lambda$new$6();
                });
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelname) != null && getAllStreamParameters(channelname).getEnableWebView()) {
                        setupWebView(this.playerView, this.context);
                    } else {
                        initPlayerManager(this.playerView, this.context, this.channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1);
            Log.e(TAG, "" + e);
        }
    }

    private void AudioFocusManagerForPip(Context context) {
        if (context == null) {
            return;
        }
        try {
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {
                int am = audioManager.getMode();
                // Pause while a call or ringtone is active.
                if (AudioManager.MODE_IN_COMMUNICATION == am || AudioManager.MODE_IN_CALL == am || AudioManager.MODE_RINGTONE == am) {
                    try {
                        pausePlayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int i) {
                        try {
                            switch (i) {
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                    // Pause playback.
                                    audioRequestFocus = this;
                                    if (player == null) {
                                        return;
                                    }
                                    pausePlayer();
                                    break;
                                case AudioManager.AUDIOFOCUS_GAIN:
                                    if (player != null && audioManager != null) {
                                        resumePlayer();
                                    }
                                    audioRequestFocus = this;
                                    break;
                                case AudioManager.AUDIOFOCUS_LOSS:
                                    if (audioManager != null) {
                                        audioManager.abandonAudioFocus(this);
                                    }
                                    audioRequestFocus = this;
                                    if (player == null) {
                                        return;
                                    }
                                    pausePlayer();
                                    break;
                                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                    audioRequestFocus = this;
                                    break;
                                default:
                                    audioRequestFocus = this;
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                };
                audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);

            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "AudioFocusManagerForPip", e.getLocalizedMessage(), 1);
            e.printStackTrace();
        }


    }

    private void autoPlayOnInternetConnection() {
        EvvolinNetworkManager.from(context).monitor((status, connectionError, noAds) ->
                _lambda$autoPlayOnInternetConnection$14(status, connectionError, noAds));
    }

    private void doHttpCallToPollingUrl(ExoPlayer player, String channelName, RequestQueue queue) {
        try {
            if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling")) {
                isSCTEStared = false;
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getPollingUrl(),
                        response -> _lambda$doHttpCallToPollingUrl$22(player, channelName, response),
                        error -> _lambda$doHttpCallToPollingUrl$23(error));

                queue.add(stringRequest);
            } else if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35")) {
                isSCTEStared = true;
            }

        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }

    }

    private ChannelModel getAllStreamParameters(String channelName) {
        ChannelModel channelModel = null;
        try {
            channelModel = EvvolinConstants.newChannelMap.get(channelName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelModel;
    }

    private int getCueInPos(HlsMediaPlaylist hlsMediaPlaylist) {
        String[] parts = hlsMediaPlaylist.tags.toString().split("#EXTINF");

        for (int i = 0; i < parts.length; ++i) {
            if (parts[i].contains("CUE-IN")) {
                return i;
            }
        }
        return -1;
    }

    private int getCueOutPos(HlsMediaPlaylist hlsMediaPlaylist) {
        String[] parts = hlsMediaPlaylist.tags.toString().split("#EXTINF");

        for (int i = 0; i < parts.length; ++i) {
            if (parts[i].contains("CUE-OUT")) {
                return i;
            }
        }
        return -1;
    }

    private int getDeviceHeight(Activity activity) {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private static synchronized VidExoPlayerCallBack getExoPlayerCallBack() {
        return vidExoPlayerCallBack;
    }

    private void getLiveTvUrlUsingToken(Context context, StyledPlayerView playerView, String channelName, boolean isAutoplay, boolean onAutoplayOnInternetCall) {
        try {
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }
            if (getAllStreamParameters(channelName) == null)
                return;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getTokenAuthApi(),
                    response -> _lambda$getLiveTvUrlUsingToken$10(channelName, onAutoplayOnInternetCall, context, playerView, isAutoplay, response),
                    error -> _lambda$getLiveTvUrlUsingToken$11(context, playerView, channelName, error));
            queue.add(stringRequest);
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }

    }

    private long getPlayerPlayedDuration(ExoPlayer player) {
        Timeline.Period period;
        try {
            period = new Timeline.Period();
            long position = player.getCurrentPosition();
            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                position -= timeline.getPeriod(player.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            }
            if (playerPositionFirstTime == 0) {
                playerPositionFirstTime = player.getCurrentPosition();
            }
            long finalPlayDuration = position + beforeMidRollDuration - playerPositionFirstTime - preRollDuration;
            if (finalPlayDuration >= 0) {
                return finalPlayDuration;
            }
            finalPlayDuration = position + beforeMidRollDuration - preRollDuration;
            Log.d(TAG, "finalPlayDuration " + finalPlayDuration);
            if (finalPlayDuration >= 0) {
                return finalPlayDuration;
            }
            Log.d(TAG, "finalPlayDuration " + position + beforeMidRollDuration);
            if (position >= 0) {
                return position + beforeMidRollDuration;
            } else {
                return beforeMidRollDuration;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
