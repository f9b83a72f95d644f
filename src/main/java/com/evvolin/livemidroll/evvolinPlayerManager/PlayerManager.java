package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;

import java.util.ArrayList;

public class PlayerManager implements Player.Listener, SessionAvailabilityListener {

    private static final String TAG = PlayerManager.class.getSimpleName() + "PD--";
    private static SimpleExoPlayer player = null;
    private static VidExoPlayerCallBack vidExoPlayerCallBack;
    private Context context;
    private PlayerView playerView;
    private boolean isSCTEStared = false;
    public static boolean isVideoPlaying = true;
    private boolean isAutoPlay = true, disablePip;
    private Boolean disableAds = false;
    private String channelName, clientUrl = "";
    private String clientPreRollAdd = null;
    private ArrayList<String> clientMidRollAdd = null;
    private boolean isDisableAdsFromClient = false;

    private boolean isDisablePreRollAds = false;
    private boolean isDisableMidRollAds = false;

    /***for calculate pre roll and mid roll duration**/
    private long preRollDuration = 0;
    private long beforeMidRollDuration = 0;
    private long playerPositionFirstTime = 0;

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    private boolean playerIsPaused = false;
    private RequestQueue queue;
    private boolean isInPIPMode = false;

    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl,
                         Boolean isDisableAdsFromClient, boolean isAutoPlay, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {
        if (context == null || playerView == null)
            return;
        try {
            this.clientMidRollAdd = new ArrayList<>();
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.isDisableAdsFromClient = isDisableAdsFromClient;
            this.isAutoPlay = isAutoPlay;
            this.clientPreRollAdd = clientPreRollAdd;
            this.clientMidRollAdd = clientMidRollAdd;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$9());
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    public PlayerManager(Context context, PlayerView playerView, String channelName, boolean isAutoPlay) {
        if (context == null || playerView == null)
            return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$5());
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl,
                         String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {
        if (context == null || playerView == null)
            return;
        try {
            this.clientMidRollAdd = new ArrayList<>();
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.clientPreRollAdd = clientPreRollAdd;
            this.clientMidRollAdd = clientMidRollAdd;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$11());
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientPreRollAdd, ArrayList<String> clientMidRollAdd) {
        if (context == null || playerView == null)
            return;
        try {
            this.clientMidRollAdd = new ArrayList<>();
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            this.clientPreRollAdd = clientPreRollAdd;
            this.clientMidRollAdd = clientMidRollAdd;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$12());
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl, boolean isAutoPlay) {
        if (context == null || playerView == null)
            return;
        try {
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;
            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$2());
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    /**
     * created to disable ad from client side.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, String clientUrl, boolean isAutoPlay, Boolean isDisablePreRollAds, Boolean isDisableMidRollAds) {
        if (context == null || playerView == null)
            return;
        try {
            this.channelName = channelName;
            this.clientUrl = clientUrl;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            this.isDisablePreRollAds = isDisablePreRollAds;
            this.isDisableMidRollAds = isDisableMidRollAds;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;

            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$3());
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }

    /**
     * created to disable ad from client side.
     */
    public PlayerManager(Context context, PlayerView playerView, String channelName, boolean isAutoPlay, Boolean isDisablePreRollAds, Boolean isDisableMidRollAds) {
        if (context == null || playerView == null)
            return;
        try {
            this.channelName = channelName;
            this.context = context;
            this.playerView = playerView;
            this.isAutoPlay = isAutoPlay;
            this.isDisablePreRollAds = isDisablePreRollAds;
            this.isDisableMidRollAds = isDisableMidRollAds;
            this.isVideoPlaying = true;
            this.isInPIPMode = false;
            this.playerIsPaused = false;
            this.disablePip = false;
            EvvolinConstants.isPlayerReleased = disableAds;

            autoPlayOnInternetConnection();
            showLoading(playerView, context);
            if (!EvvolinConstants.isConfigReadingCompleted) {
                EvvolinStatusInit.callingConfig(context, channelName);
                EvvolinStatusInit.setEvvolinLoadListener(() -> _lambda$new$6());
            } else {
                if (isVideoPlaying) {
                    Log.d(TAG + "PD", "call initPlayerManager from else.");
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                        setupWebView(playerView, context);
                    } else {
                        initPlayerManager(playerView, context, channelName);
                    }
                }
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "PlayerManager", e.getLocalizedMessage(), 1L);
            Log.e(PlayerManager.TAG, "" + e);
        }
    }


    private void AudioFocusManagerForPip(Context context) {
        if (context == null) return;
        try {

            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) return;
            if (AudioManager.MODE_IN_COMMUNICATION == audioManager.getMode() ||
                    AudioManager.MODE_IN_CALL == audioManager.getMode() ||
                    AudioManager.MODE_RINGTONE == audioManager.getMode()
            ) {
                try {
                    pausePlayer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            audioManager.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        switch (focusChange) {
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

                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                audioRequestFocus = this;
                                if (player == null) {
                                    return;
                                }
                                pausePlayer();
                                break;
                            case AudioManager.AUDIOFOCUS_GAIN:
                                // Resume playback once focus is back.
                                if (player != null && audioManager != null) {
                                    resumePlayer();
                                }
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
            }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);

        } catch (Exception e) {

            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "AudioFocusManagerForPip", e.getLocalizedMessage(), 1L);

            e.printStackTrace();
        }
    }

    private void autoPlayOnInternetConnection() {
        EvvolinNetworkManager.from(context).monitor((state, flag, otherFlag) ->
                _lambda$autoPlayOnInternetConnection$19(state, flag, otherFlag));
    }

    private void doHttpCallToPollingUrl(SimpleExoPlayer player, String channelName, RequestQueue queue) {
        try {
            if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("polling")) {
                isSCTEStared = false;
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getPollingUrl(),
                        response -> _lambda$doHttpCallToPollingUrl$27(player, channelName, response),
                        error -> _lambda$doHttpCallToPollingUrl$28(error));

                queue.add(stringRequest);

            } else if (getAllStreamParameters(channelName).getEnableMidrollVia().contains("scte35")) {
                isSCTEStared = true;
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    private ChannelModel getAllStreamParameters(String channelName) {
        try {
            return EvvolinConstants.newChannelMap.get(channelName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private int getCueInPos(HlsMediaPlaylist hlsMediaPlaylist) {
        String tagList = hlsMediaPlaylist.tags.toString();
        String[] tagsPair = tagList.split("#EXTINF");
        int size = tagsPair.length;
        for (int i = 0; i < size; i++) {
            if (tagsPair[i].contains("CUE-IN")) return i;
        }
        return -1;
    }

    private int getCueOutPos(HlsMediaPlaylist hlsMediaPlaylist) {
        String tagList = hlsMediaPlaylist.tags.toString();
        String[] tagsPair = tagList.split("#EXTINF");
        int size = tagsPair.length;
        for (int i = 0; i < size; i++) {
            if (tagsPair[i].contains("CUE-OUT")) {
                return i;
            }
        }
        return -1;
    }

    private int getDeviceHeight(Activity activity) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.heightPixels;
    }

    private static synchronized VidExoPlayerCallBack getExoPlayerCallBack() {
        return vidExoPlayerCallBack;
    }

    private void getLiveTvUrlUsingToken(Context context, PlayerView playerView, String channelName, boolean isAutoPlay, boolean fromTokenApi) {
        try {
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }


            if (getAllStreamParameters(channelName) != null) {
                StringRequest stringRequest = new StringRequest(Request.Method.GET, getAllStreamParameters(channelName).getTokenAuthApi(),
                        response -> _lambda$getLiveTvUrlUsingToken$15(channelName, fromTokenApi, context, playerView, isAutoPlay, response),
                        error -> _lambda$getLiveTvUrlUsingToken$16(context, playerView, channelName, error)
                );
                queue.add(stringRequest);
            }
        } catch (Exception e) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "doHttpCallToPollingUrl", e.getLocalizedMessage(), 1L);
            Log.d(TAG, "doHttpCallToPollingUrl: " + e);
        }
    }

    private long getPlayerPlayedDuration(SimpleExoPlayer player) {
        try {
            long positionMs;
            Timeline.Period period = new Timeline.Period();
            positionMs = player.getCurrentPosition();

            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                positionMs -= timeline.getPeriod(player.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            }

            if (playerPositionFirstTime == 0) {
                playerPositionFirstTime = player.getCurrentPosition();
            }


            long finalPlayDuration = (positionMs + beforeMidRollDuration) - playerPositionFirstTime;
            finalPlayDuration = finalPlayDuration - preRollDuration;//minus the preroll ad duration

            if (finalPlayDuration >= 0) return finalPlayDuration;

            finalPlayDuration = (positionMs + beforeMidRollDuration) - preRollDuration;
            Log.d(TAG, "finalPlayDuration " + finalPlayDuration);
            if (finalPlayDuration >= 0) return finalPlayDuration;

            Log.d(TAG, "finalPlayDuration " + positionMs + beforeMidRollDuration);

            return (positionMs < 0 ? 0 : positionMs) + beforeMidRollDuration;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }


}
