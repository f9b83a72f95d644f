/*
 * Plays a channel's live audio stream in a StyledPlayerView and keeps a media notification in step
 * with it. The constructor waits for the channel config, reading it first if it has not been read
 * yet, and then calls initializeExoplayer. That method builds the ExoPlayer with an IMA ads
 * loader, a media session, a notification broadcast receiver and a repeating audio-focus request.
 * A network monitor releases the player and shows an error overlay when the connection drops, and
 * rebuilds the player when it returns. The player and the isPlaying and onNotificationRemoved
 * flags are static, so every instance shares them, and release() must tear down the old player
 * before another is built.
 */
package com.evvolin.livemidroll.evvolinPlayerManager;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.notification.NotificationHandler;
import com.evvolin.livemidroll.notification.OnClearFromRecentService;
import com.evvolin.livemidroll.notification.PlayPauseNotificationCallback;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;

/**
 * Notification play and pause callbacks arrive through PlayPauseNotificationCallback and lead to
 * onLiveTVAudioPlay and onLiveTVAudioPause. Those methods also run from player state changes, ad
 * events and the broadcast receiver.
 */
public class EvvolinStyledAudioPlayerManager implements PlayPauseNotificationCallback
{
    /**
     * Some log calls append "PD" to this tag again, so those entries appear under the tag with
     * "PD--PD" at the end.
     */
    private static final String TAG= EvvolinStyledAudioPlayerManager.class.getSimpleName()+"PD--";
    private Context context;
    private StyledPlayerView playerView;
    private String channelName;
    private Boolean isAudioOnly;
    private String audioPlayUrl;
    /**
     * Static, so a second manager sees the first one's player. initializeExoplayer releases any
     * existing player before it builds a new one, and release() sets this back to null.
     */
    private static ExoPlayer exoPlayer;
    private DataSource.Factory dataSourceFactory;
    /**
     * isPlaying holds the play or pause state the notification shows. onNotificationRemoved is set
     * by the REMOVE_ACTION broadcast and cleared on the next READY state, so a dismissed
     * notification is not reposted as paused.
     */
    private static boolean isPlaying = false,onNotificationRemoved=false;
    private ImaAdsLoader adsLoader;
    private NotificationManager mNotificationManager;
    private MediaRouteButton mediaRouteButton;
    private TextView dynamicTextView,dynamicAudioTextView;
    /**
     * Starts true, so the first "connected" callback only adjusts views. Only a connection that
     * follows a recorded disconnect rebuilds the player.
     */
    private boolean isInternetAvailable=true;
    private InterstitialAd mInterstitialAd;
    private boolean isAdAlreadyPlayed=false;
    /**
     * Guards initializeExoplayer against running twice. release() resets it to false, which allows
     * a later rebuild.
     */
    private boolean isAlreadyInitialized=false;
    private ProgressBar progressBar;
    /**
     * Overwritten with the player's current position each time playback reaches READY.
     */
    private long playerPositionFirstTime=0;
    private ImageView gifImageView;
    private PlayerControlView playerAudioControlViewFull = null;
    private MediaSessionCompat mediaSession;
    private AudioManager audioManager;
    /**
     * Created once in AudioFocusManagerForPip and then reused, so release() abandons focus with
     * the same listener object that requested it.
     */
    private AudioManager.OnAudioFocusChangeListener audioRequestFocus;
    /**
     * Read by initializeExoplayer to decide whether the new player starts with playWhenReady true
     * or false.
     */
    private boolean isAudioPlaying;
    private MediaItem mediaItem;


    /**
     * Both config paths require a channel entry and a non-empty live audio URL in the config
     * before they initialize. This holds even when audioPlayUrl is given, which
     * initializeExoplayer then prefers.
     */
    public EvvolinStyledAudioPlayerManager(Context context, StyledPlayerView playerView, String channelName, Boolean isAudioOnly, String audioPlayUrl) {
        this.context = context;
        this.playerView = playerView;
        this.channelName = channelName;
        this.isAudioOnly = isAudioOnly;
        this.audioPlayUrl = audioPlayUrl;
        isAlreadyInitialized=false;
        isAudioPlaying=true;

        // The loading spinner is shown only in audio-only mode; in the other mode progressBar
        // stays null and every later visibility change skips it.
        if(isAudioOnly){
            showLoading(playerView,context);
        }

        // When the config is not read yet, initialization is deferred to the load listener.
        // Otherwise it runs at once with the cached channel map.
        if(!EvvolinConstants.isConfigReadingCompleted){
            // Read the config and set a listener for when it is loaded
            EvvolinStatusInit.readConfig(context,this.channelName);
            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                Log.d(TAG+"PD","call initPlayerManager after setEvvolinLoadListener.");
                if(getStreamParameters(channelName)!=null)
                {
                    if(getStreamParameters(channelName).getLivetvAudioUrl()!=null  && !getStreamParameters(channelName).getLivetvAudioUrl().isEmpty())
                    {
                        hideExtraViews();
                        initializeExoplayer(false);
                    }
                }

            });


        }else{
            Log.d(TAG+"PD","call initPlayerManager from else.");
            if(getStreamParameters(this.channelName)!=null)
            {
                if(getStreamParameters(channelName).getLivetvAudioUrl()!=null && !getStreamParameters(channelName).getLivetvAudioUrl().isEmpty())
                {
                    hideExtraViews();
                    initializeExoplayer(false);
                }
            }

        }

        // On connect, the cast button and error text are hidden and the audio image is shown. On
        // disconnect, the player is released and the error overlay and image are handled as below.
        // Exceptions are swallowed so the monitor callback never throws.
        EvvolinNetworkManager.from(context).monitor((type, connected, changed) -> {
            try {
                if(connected)
                {
                    if(mediaRouteButton!=null)
                    {
                        mediaRouteButton.setVisibility(View.GONE);
                    }
                    if(dynamicTextView!=null)
                    {
                        dynamicTextView.setVisibility(View.GONE);
                    }
                    if(gifImageView!=null)
                    {
                        gifImageView.setVisibility(View.VISIBLE);
                    }
                    // Example: a disconnect sets the flag to false. The next connected event flips
                    // it back to true and rebuilds the player, while later connected events with
                    // the flag already true only touch the views.
                    if(!isInternetAvailable)
                    {
                        isInternetAvailable=true;
                        if(!EvvolinConstants.isConfigReadingCompleted){
                            // Read the config and set a listener for when it is loaded
                            EvvolinStatusInit.readConfig(context,channelName);
                            EvvolinStatusInit.setEvvolinLoadListener(() -> {

                                try {
                                    // The rebuild is skipped while PlayerManager.isVideoPlaying is
                                    // set, unless this manager is in audio-only mode.
                                    if(!PlayerManager.isVideoPlaying || isAudioOnly)
                                    {
                                        if(mediaRouteButton!=null)
                                        {
                                            mediaRouteButton.setVisibility(View.GONE);

                                        }
                                        // release() on disconnect reset isAlreadyInitialized, so
                                        // this call builds a fresh player rather than returning
                                        // early.
                                        initializeExoplayer(true);
                                        Log.d(TAG+"PD","call onConnectivityChanged after setEvvolinLoadListener.");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }else{
                            try {
                                if(!PlayerManager.isVideoPlaying || isAudioOnly)
                                {
                                    if(mediaRouteButton!=null)
                                    {
                                        mediaRouteButton.setVisibility(View.GONE);

                                    }
                                    Log.d(TAG+"PD","call onConnectivityChanged from else.");
                                    initializeExoplayer(true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }else {
                    // The flag is cleared before release so the next connected event knows a
                    // rebuild is needed, and so showError picks the network error message.
                    isInternetAvailable=false;
                    release();
                    if(mediaRouteButton!=null)
                    {
                        mediaRouteButton.setVisibility(View.GONE);
                    }
                    // If the error text view already exists it is only shown again. Otherwise
                    // showError creates it and, since the flag is now false, fills in the config's
                    // network error text.
                    if(dynamicTextView!=null)
                    {
                        dynamicTextView.setVisibility(View.VISIBLE);
                    }
                    else {
                        showError(context,playerView);
                    }

                    // The image is detached and nulled, so the next showGif call creates and adds
                    // a new image view and label.
                    if(gifImageView!=null)
                    {
                        gifImageView.setVisibility(View.GONE);
                        playerView.removeView(gifImageView);
                        gifImageView=null;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Pauses playback while the phone is ringing, in a call or in a VoIP-style communication mode.
     * It then requests transient, duckable music focus with a listener that pauses or resumes the
     * player. It runs once during initialization and then every 3 seconds from the handler in
     * initializeExoplayer.
     */
    private void AudioFocusManagerForPip(Context context) {

        try {
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            if (null != audioManager) {
                try {
                    int ringerMode = audioManager.getMode();
                    if (AudioManager.MODE_RINGTONE == ringerMode) {
                        /* ringing */
                        if (null != exoPlayer)
                            exoPlayer.setPlayWhenReady(false);

                    } else if (AudioManager.MODE_IN_CALL == ringerMode) {
                        /* in call */
                        if (null != exoPlayer)
                            exoPlayer.setPlayWhenReady(false);
                    } else if (AudioManager.MODE_IN_COMMUNICATION == ringerMode) {
                        if (null != exoPlayer)
                            exoPlayer.setPlayWhenReady(false);
                    }

                    // The listener is created only once. Each callback assigns audioRequestFocus
                    // to this same listener object, so the field keeps pointing at it.
                    if (null == audioRequestFocus) audioRequestFocus = new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {

                            try {
                                switch (focusChange) {
                                    // Gaining focus resumes playback. Ducking and transient losses
                                    // pause it. A permanent loss also abandons focus; the next
                                    // periodic call in initializeExoplayer requests it again only
                                    // while playWhenReady is still true, which the pause has just
                                    // cleared.
                                    case AudioManager.AUDIOFOCUS_GAIN:
                                        if (null != exoPlayer)
                                            exoPlayer.setPlayWhenReady(true);
                                        audioRequestFocus = this;
                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                        audioRequestFocus = this;
                                        if (null != exoPlayer)
                                            exoPlayer.setPlayWhenReady(false);
                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                        audioRequestFocus = this;
                                        if (null != exoPlayer)
                                            exoPlayer.setPlayWhenReady(false);
                                        break;
                                    case AudioManager.AUDIOFOCUS_LOSS:
                                        if (null != audioManager) {
                                            audioManager.abandonAudioFocus(this);
                                        }
                                        audioRequestFocus = this;
                                        if (null != exoPlayer)
                                            exoPlayer.setPlayWhenReady(false);
                                        break;
                                    default:
                                        Log.d(TAG, "default");
                                        audioRequestFocus = this;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    };
                    // The request is made on every call, not only when focus was lost, so the
                    // periodic handler keeps asking for focus while the player wants to play.
                    audioManager.requestAudioFocus(audioRequestFocus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the source type from the URI: a ".m3u8" URL infers TYPE_HLS and gets an HLS source,
     * while an unrecognised extension such as ".mp3" gives TYPE_OTHER and a progressive source.
     * DASH and SmoothStreaming URIs throw. It uses dataSourceFactory, which is set only inside
     * initializeExoplayer.
     */
    private MediaSource buildMediaSource(Uri uri) {
        @C.ContentType int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Uses the system resources, so this is the full display height in pixels rather than the app
     * window's height.
     */
    private int getDeviceHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns null when the config map has no entry for the channel, and callers check for that
     * before they read any field.
     */
    private ChannelModel getStreamParameters(String channelName) {
        return EvvolinConstants.newChannelMap.get(channelName);
    }

    /**
     * Maps playback states to spinner visibility and notification updates, sends an analytics
     * event on each READY, and reports errors to analytics. Error codes tied to bad HTTP responses
     * also show the error overlay.
     */
    private void handlePlayerEventListener(Context context,StyledPlayerView playerView) {
           exoPlayer.addListener(new Player.Listener() {
               @Override
               public void onLoadingChanged(boolean isLoading) {
                   Log.d(TAG,"onLoadingChanged: isLoading :: "+isLoading);
               }

               @Override
               public void onPlaybackStateChanged(int playbackState) {
                   Log.d(TAG, "inside onPlayerStateChanged  playbackState: " + playbackState);
                   try {
                       switch (playbackState) {
                           // Only the player object is released here; unlike release(), the static
                           // field, isAlreadyInitialized and the receiver are left as they are.
                           case Player.STATE_ENDED:
                               if (exoPlayer != null) {
                                   exoPlayer.release();
                               }
                               break;
                           case Player.STATE_READY:
                               // When isPlaying is already true, the play notification is posted
                               // here and then posted again by the READY block below.
                               if (isPlaying) {
                                   onLiveTVAudioPlay();
                               }
                               if (progressBar != null) {
                                   progressBar.setVisibility(View.GONE);
                               }
                               break;
                           case Player.STATE_BUFFERING:
                               if (progressBar != null) {
                                   progressBar.setVisibility(View.VISIBLE);
                               }
                               break;
                           case Player.STATE_IDLE:
                               if (progressBar != null) {
                                   progressBar.setVisibility(View.GONE);
                               }
                               break;
                       }

                       if (playbackState == Player.STATE_READY) {
                           if (progressBar != null) {
                               progressBar.setVisibility(View.GONE);
                           }
                       }

                       // For Audio Notification
                       if (playbackState == Player.STATE_READY) {
                           isPlaying = true;
                           onNotificationRemoved=false;
                           isAudioPlaying=true;
                           onLiveTVAudioPlay();
                           // Sent on every entry into READY, so a stream that rebuffers twice and
                           // recovers sends three "audio play" events.
                           EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - AUDIO", "audio play", "", 1);

                           if (null != exoPlayer) {
                               playerPositionFirstTime = exoPlayer.getCurrentPosition();
                           }

                       } else {
                           isPlaying = false;
                           isAudioPlaying=false;
                           // After a REMOVE_ACTION broadcast this stays true until the next READY,
                           // so buffering or idle transitions do not bring back a dismissed
                           // notification.
                           if(!onNotificationRemoved) {
                               onLiveTVAudioPause();
                           }

                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }

               @Override
               public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

               }

               @Override
               public void onPlayerError(final PlaybackException error) {

                   try {
                       Log.d(TAG, "error.type: " + error.getMessage() + " with message: " + error.getMessage());


                       // The numeric error code is sent as the event value, so errors can be
                       // grouped by code.
                       EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - AUDIO", "audio error", error.getMessage(), error.errorCode);
                       // Only an invalid HTTP content type and a bad HTTP status show the error
                       // overlay with its retry action. Unspecified errors, timeouts and all other
                       // codes are only logged.
                       switch (error.errorCode) {
                           case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                               Log.d(TAG, "TYPE_SOURCE: " + error.getMessage());
                               showError(context, playerView);

                               break;
                           case PlaybackException.ERROR_CODE_UNSPECIFIED:
                               Log.d(TAG, "TYPE_REMOTE: " + error.getLocalizedMessage());
                               break;
                           case PlaybackException.ERROR_CODE_TIMEOUT:
                               Log.d(TAG, "TYPE_UNEXPECTED: " + error.getMessage());
                               break;
                           case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                               Log.d(TAG, "TYPE_RENDERER: " + error.getMessage());
                               showError(context, playerView);

                               break;
                           default:
                               Log.d(TAG, "Some Error with Player " + error.getMessage());
                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }

               @Override
               public void onRepeatModeChanged(int repeatMode) {

               }

               @Override
               public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

               }

           });
    }

    /**
     * Looks up views inside the custom controller layout. It shows the cast button and hides the
     * fullscreen icon, the audio icon, the duration, the time bar and the position. If any view id
     * is missing, the lookup yields null, the exception is caught, and every step after that point
     * is skipped.
     */
    private void hideExtraViews() {
       try {
           RelativeLayout controlView = playerView.findViewById(R.id.custom_controller);
           Log.d(TAG, "inside initFullScreenButton - 1 controlView: " + controlView);
           ImageView fullscreen = controlView.findViewById(R.id.exo_fullscreen_icon);
           mediaRouteButton = controlView.findViewById(R.id.exo_cast_icon);
           ImageView audioPlayerIcon = controlView.findViewById(R.id.audio_player_icon);

           mediaRouteButton.setVisibility(View.VISIBLE);
           fullscreen.setVisibility(View.GONE);
           audioPlayerIcon.setVisibility(View.GONE);

           controlView.setBackgroundColor(Color.BLACK);
           playerView.setControllerHideDuringAds(false);
           // The controller hides itself 3 seconds after it is shown and can also be dismissed by
           // a touch.
           playerView.setControllerShowTimeoutMs(3000); //Default value is 5000
           playerView.setControllerHideOnTouch(true);

           TextView durationTV = controlView.findViewById(R.id.exo_duration);
           DefaultTimeBar progressBar = controlView.findViewById(R.id.exo_progress);
           TextView positionTV = controlView.findViewById(R.id.exo_position);

           durationTV.setVisibility(View.INVISIBLE);
           progressBar.setVisibility(View.INVISIBLE);
           positionTV.setVisibility(View.INVISIBLE);

       }
       catch (Exception e)
       {
           e.printStackTrace();
       }
    }

    /**
     * Requires a channel entry in the config, a context and a player view. The order of steps
     * matters: the ads loader must exist before it is attached to the player, and the player must
     * be built before the media item, the media session and the listener are attached.
     */
    private void initializeExoplayer(boolean isConnected) {

       try {
           Log.d(TAG,"initializeExoplayer Audio");
           if (getStreamParameters(channelName) != null) {

               if (context != null && playerView != null) {
                   // A repeat call returns here until release() resets the flag. The retry tap and
                   // network rebuilds depend on that reset.
                   if(isAlreadyInitialized)
                   {
                       return;
                   }

                   isAlreadyInitialized = true;

                   MobileAds.initialize(context);
                   mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                   dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer Audio"));
                   DefaultTrackSelector.ParametersBuilder parametersBuilder = new DefaultTrackSelector.ParametersBuilder(context);
                   DefaultTrackSelector.Parameters trackSelectorParameters = parametersBuilder.build();
                   new DefaultTrackSelector(context).setParameters(trackSelectorParameters);

                   trackSelectorParameters = parametersBuilder.build();
                   DefaultTrackSelector trackSelector = new DefaultTrackSelector( context);

                   trackSelector.setParameters(trackSelectorParameters);
                   // The context must be an Activity. If it is not, the cast throws and the outer
                   // catch ends initialization.
                   Intent intent = ((Activity)context). getIntent();
                   boolean preferExtensionDecoders = intent.getBooleanExtra("prefer_extension_decoders", false);
                   RenderersFactory renderersFactory = com.evvolin.livemidroll.Util.buildRenderersFactory(context, preferExtensionDecoders);
                   // Create a MediaSourceFactory.
                   DefaultMediaSourceFactory defaultMediaSourceFactory =
                           new DefaultMediaSourceFactory(dataSourceFactory)
                                   .setAdsLoaderProvider(unusedAdTagUri -> adsLoader)
                                   .setAdViewProvider(playerView);

                   // Tears down the previous static player together with its media session, audio
                   // focus and receiver before the new player replaces it.
                   if(null != exoPlayer)
                   {
                       release();
                   }
                   exoPlayer = new ExoPlayer.Builder(context, renderersFactory)
                           .setMediaSourceFactory(defaultMediaSourceFactory)
                           .setTrackSelector(trackSelector)
                           .build();

                   playerView.setPlayer(exoPlayer);

                   // Builds the ads loader before it is attached, so adsLoader is non-null when
                   // setPlayer runs.
                   preRollListener(context);
                   adsLoader.setPlayer(exoPlayer);

                   if (isAudioOnly) {
                       showGif();
                   }

                   // A non-empty URL passed to the constructor takes priority; otherwise the
                   // channel's live audio URL from the config is used.
                   if(!audioPlayUrl.isEmpty())
                   {
                       mediaItem = new MediaItem.Builder().setUri(Uri.parse(audioPlayUrl)).build();
                   }
                   else {
                       mediaItem = new MediaItem.Builder().setUri(Uri.parse(getStreamParameters(channelName).getLivetvAudioUrl())).build();
                   }

                   exoPlayer.setMediaItem(mediaItem);

                   exoPlayer.prepare();

                   // On a first start isAudioPlaying is true from the constructor, so playback
                   // begins as soon as the stream is ready.
                   if (isAudioPlaying) {
                       exoPlayer.setPlayWhenReady(true);
                   } else {
                       exoPlayer.setPlayWhenReady(false);
                   }
                   exoPlayer.seekTo(exoPlayer.getContentPosition());

                   AudioFocusManagerForPip(context);
                   // When the channel has no preroll ad tag, showGif runs a second time here; that
                   // call only makes the existing image and label visible again.
                   if (getStreamParameters(channelName).getPrerollAdtag().isEmpty() && isAudioOnly) {
                       showGif();
                   }

                   // The connector links the player to a media session, which is made active so
                   // the system's media controls can operate this player.
                   mediaSession = new MediaSessionCompat(context, "com.evvolin.audio");
                   MediaSessionConnector connector = new MediaSessionConnector(mediaSession);

                   connector.setPlayer(exoPlayer);
                   mediaSession.setActive(true);

                   // Keeps the shared play state in line with the autoplay decision before the
                   // first notification is posted.
                   if (exoPlayer.getPlayWhenReady()) {
                       isPlaying = true;
                   }

                   // Posts the initial notification in its playing state.
                   new NotificationHandler(context, mNotificationManager, channelName, true);
                   hideExtraViews();
                   handlePlayerEventListener(context,playerView);
                   try {
                       // The flag overload of registerReceiver exists from API 33.
                       // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app and
                       // the system.
                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                           context.registerReceiver(broadcastReceiver, new IntentFilter("LiveTV_Audio"), Context.RECEIVER_NOT_EXPORTED);
                       else
                           context.registerReceiver(broadcastReceiver, new IntentFilter("LiveTV_Audio"));
                       // If registering the receiver or starting this service throws, the catch
                       // below releases the new player.
                       context.startService(new Intent(context, OnClearFromRecentService.class));
                   } catch (Exception e) {
                       e.printStackTrace();
                       Log.d(TAG, "registerReceiver: " + e);
                       release();
                   }


                   // Re-request audio focus every 3 seconds while the player is active
                   Handler audioPostHandler = new Handler();
                   // The handler is bound to the looper of the thread that ran initialization. It
                   // re-requests focus every 3000 ms while playWhenReady is true, for example at 3
                   // s, 6 s and 9 s. It stops rescheduling once release() has nulled the player.
                   audioPostHandler.postDelayed(new Runnable() {

                       @Override
                       public void run() {

                           try {
                               if (exoPlayer != null && context != null) {
                                   if (exoPlayer.getPlayWhenReady()) {
                                       if (audioManager != null) {
                                           AudioFocusManagerForPip(context);
                                       }
                                   }

                               }

                               if (null != exoPlayer) {
                                   audioPostHandler.postDelayed(this, 3000);
                               }
                           } catch (Exception e) {
                               e.printStackTrace();
                           }


                       }

                       ;
                   }, 3000);
               }

           }
       }
       catch (Exception e)
       {
           e.printStackTrace();
       }

    }

    private void preRollInterstitialAdsListener(SimpleExoPlayer player, MediaSource mediaSource) {
    }

    /**
     * Each call replaces adsLoader with a new IMA loader. When ads complete or content resumes,
     * the audio image and label come back and the play notification is posted. When an ad starts,
     * the spinner and image are hidden so the ad can show.
     */
    private void preRollListener(final Context context) {

        adsLoader = new ImaAdsLoader.Builder(context)
                .setAdEventListener(new AdEvent.AdEventListener() {
                    @Override
                    public void onAdEvent(AdEvent adEvent) {
                        switch (adEvent.getType()) {
                            case LOG:
                                Log.d(TAG, "Preroll log error msg:" + adEvent.getAdData().toString());
                                break;
                            case ALL_ADS_COMPLETED:
                            case CONTENT_RESUME_REQUESTED:
                            case COMPLETED:
                            {

                                try {
                                    if(gifImageView!=null)
                                    {
                                        gifImageView.setVisibility(View.VISIBLE);
                                        // The label is checked only through the image because
                                        // showGif creates both views together.
                                        dynamicAudioTextView.setVisibility(View.VISIBLE);
                                    }
                                    // isAdAlreadyPlayed is set on both ad start and ad completion.
                                    isAdAlreadyPlayed=true;
                                    isPlaying = true;
                                    onLiveTVAudioPlay();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            break;
                            case STARTED:
                                try {
                                    isAdAlreadyPlayed=true;
                                    if(progressBar!=null)
                                    {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    if(gifImageView!=null)
                                    {
                                        gifImageView.setVisibility(View.GONE);
                                        dynamicAudioTextView.setVisibility(View.GONE);
                                    }

                                    Log.d(TAG, "PREROLL ADSTARTED");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            default:
                                break;
                        }
                    }
                })
                .build();

    }

    /**
     * Creates a black, full-size text overlay once and afterwards only shows it again. Its text
     * comes from the channel config: the player error message when online, the network error
     * message when offline. A generic message is used when the channel has no config entry.
     */
    private void showError(Context context, StyledPlayerView playerView) {
        Log.d(TAG, "inside showError");

        try {
            if(progressBar!=null)
            {
                progressBar.setVisibility(View.GONE);
            }

            if (dynamicTextView == null) {
                dynamicTextView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

                dynamicTextView.setLayoutParams(layoutParams);
                dynamicTextView.setPadding(4, 4, 4, 4);
                dynamicTextView.setBackgroundColor(Color.BLACK);
                dynamicTextView.setTextColor(Color.WHITE);
                dynamicTextView.setGravity(Gravity.CENTER);
                playerView.addView(dynamicTextView);
            } else
                dynamicTextView.setVisibility(View.VISIBLE);

            if (getStreamParameters(channelName) != null) {
                if (isInternetAvailable) {

                    dynamicTextView.setText(getStreamParameters(channelName).getPlayerErrorMessage());
                    // Tapping the text retries playback. It hides the overlay, shows the spinner,
                    // releases the player and initializes again.
                    dynamicTextView.setOnClickListener(view -> {
                        try {
                            dynamicTextView.setVisibility(View.GONE);

                            if(progressBar!=null)
                            {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            release();
                            // release() reset isAlreadyInitialized just before this call, so
                            // initialization is not skipped.
                            initializeExoplayer(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    });
                } else {
                    dynamicTextView.setText(getStreamParameters(channelName).getNetworkErrorMessage());
                }
            } else {
                // Used only when the channel has no entry in the config map.
                dynamicTextView.setText("Some error occurs!! Please try again");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the audio-only image and its label once and adds them over the player. Later calls
     * only make them visible again. The drawable is looked up by name at run time, so the name
     * must exist as a drawable resource in the app's package.
     */
    private void showGif() {
           Log.e("showGif", "showGif");
        try {
            if(context!=null && playerView!=null)
            {
                if(gifImageView ==null)
                {
                    gifImageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);

                    gifImageView.setLayoutParams(layoutParams);
                    layoutParams.gravity=Gravity.CENTER;
                    // Padding is in raw pixels: 128 px above and below the image.
                    gifImageView.setPadding(0, 128, 0, 128);
                    gifImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    gifImageView.setBackgroundColor(Color.BLACK);
                    playerView.addView(gifImageView);
                    Glide.with(context).load(context.getResources().getIdentifier("ic_evvolin_audio_only" ,"drawable", context.getPackageName())).into(gifImageView);

                    dynamicAudioTextView = new TextView(context);
                    LinearLayout.LayoutParams dyLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            72);

                    dynamicAudioTextView.setLayoutParams(dyLayoutParams);
                    dynamicAudioTextView.setPadding(4, 4, 4, 4);
                    dynamicAudioTextView.setBackgroundColor(Color.BLACK);
                    dynamicAudioTextView.setTextColor(Color.WHITE);
                    dynamicAudioTextView.setGravity(Gravity.CENTER);
                    dynamicAudioTextView.setText("Audio Only LiveTV Mode");
                    playerView.addView(dynamicAudioTextView);
                }
                else {
                    gifImageView.setVisibility(View.VISIBLE);
                    dynamicAudioTextView.setVisibility(View.VISIBLE);

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps a large indeterminate spinner of 120 x 120 pixels, centred, in its own RelativeLayout
     * and adds it to the player view once. Later calls only show it again.
     */
    private void showLoading(StyledPlayerView playerView, Context context) {
        if (context != null) {
            try {
                if(progressBar==null)
                {
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setElevation(32);
                    // The indeterminate drawable is tinted with an opaque grey using a multiply
                    // filter.
                    progressBar.getIndeterminateDrawable().setColorFilter(0xFF808080, PorterDuff.Mode.MULTIPLY);
                    progressBar.setPadding(4, 4, 4, 4);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(120, 120);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.addView(progressBar, layoutParams);
                    playerView.addView(relativeLayout);
                }
                else {
                    progressBar.setVisibility(View.VISIBLE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On API 26 and above, reports whether the picture-in-picture app op is allowed for this
     * process's uid and the given package. Below API 26 it returns true, and it returns false if
     * any step throws.
     */
    public Boolean hasPIPModePermission(Context context, String pkgName) {
        try {
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (currentapiVersion >= Build.VERSION_CODES.O) {

                return appOpsManager.checkOpNoThrow("android:picture_in_picture", android.os.Process.myUid(), pkgName) == AppOpsManager
                        .MODE_ALLOWED;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Returns the static isPlaying flag, not the isAudioPlaying field, so it reflects the play
     * state shared across instances.
     */
    public boolean isAudioPlaying()
    {
        return isPlaying;
    }

    /**
     * Each call constructs a new NotificationHandler with the paused flag.
     */
    @Override
    public void onLiveTVAudioPause() {
        new NotificationHandler(context, mNotificationManager, channelName, false);
    }

    /**
     * Each call constructs a new NotificationHandler with the playing flag.
     */
    @Override
    public void onLiveTVAudioPlay() {
        new NotificationHandler(context, mNotificationManager, channelName, true);
    }

    /**
     * Hides the spinner, releases the media session and abandons focus whenever it is called. It
     * clears the player, resets flags, cancels notifications and unregisters the receiver only
     * when a player exists, so a second call in a row does only the first three steps.
     */
    public void release() {
        try {
            if(progressBar!=null)
            {
                progressBar.setVisibility(View.GONE);
            }
            if(mediaSession!=null)
            {
                mediaSession.release();
            }

            if (null != audioManager)
                audioManager.abandonAudioFocus(audioRequestFocus);

            if (exoPlayer != null) {
                exoPlayer.release();
                isAlreadyInitialized=false;
                // Cancels every notification this app's NotificationManager has posted.
                mNotificationManager.cancelAll();
                if(dynamicTextView!=null)
                {
                    dynamicTextView.setVisibility(View.GONE);
                }
                // Nulling the static field stops the periodic focus handler at its next run and
                // lets a later initialization start cleanly.
                exoPlayer = null;
                isPlaying = false;
                try {
                    if(null != broadcastReceiver) {
                        // Wrapped separately because unregistering a receiver that was never
                        // registered throws, and the rest of release has already run by then.
                        context.unregisterReceiver(broadcastReceiver);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "unregisterReceiver: " + e);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles notification button broadcasts carrying an "action_name" extra. PLAY_ACTION toggles
     * between play and pause based on isPlaying. REMOVE_ACTION pauses and marks the notification
     * as removed. A broadcast without extras throws here, and the exception is caught.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getExtras().getString("action_name");
                // Example: with isPlaying true, a PLAY_ACTION switches to the paused notification
                // and sets playWhenReady false. A second PLAY_ACTION then resumes playback and
                // posts the playing notification.
                if (action.equals(EvvolinConstants.PLAY_ACTION))
                {
                    if(!isPlaying)
                    {
                        isAudioPlaying=false;
                        isPlaying=true;
                        onLiveTVAudioPlay();
                        if (null != exoPlayer) {
                            exoPlayer.setPlayWhenReady(true);
                        }
                    }
                    else {
                        isAudioPlaying=true;
                        isPlaying=false;
                        onLiveTVAudioPause();

                        if (null != exoPlayer) {
                            exoPlayer.setPlayWhenReady(false);
                        }
                    }
                }
                else if (action.equals(EvvolinConstants.REMOVE_ACTION))
                {
                    // Pausing does not move the player out of READY, so no state callback runs
                    // here. The flag keeps later non-READY states from reposting the notification.
                    isPlaying=false;
                    onNotificationRemoved=true;
                    if (null != exoPlayer) {
                        exoPlayer.setPlayWhenReady(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
