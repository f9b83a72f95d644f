/*
 * Hosts a full-screen live TV player for the channel named in the launching intent, and shows
 * AdMob banners around it. onCreate builds the views and either starts loading the configuration
 * or, if it is already loaded, calls setAdsAfterApiHits directly; that method creates the
 * PlayerManager, starts a 10-second duration poll, adds the banners the channel's ChannelModel
 * enables, and forwards player events to the app's VidExoPlayerAccessListener. Orientation,
 * picture-in-picture, pause/resume, back and destroy handlers then show or hide the banners and
 * the system bars, and pause, resume or release the player. EvvolinConstants flags and the static
 * isInPIPMode are shared state read across these callbacks.
 */
package com.evvolin.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.callbacks.VidExoPlayerAccess;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.livemidroll.floatingPlayer.FloatingEvvolinPlayer;
import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManager;
import com.evvolin.livemidroll.evvolinPlayerManager.EvvolinStatusInit;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.Monitor;
import com.evvolin.networkcheck.EvvolinNetworkManager;
import com.evvolin.screen_handler.ScreenReceiver;

public class LiveTVFullScreenActivity extends AppCompatActivity {

    /**
     * Log tag: the simple class name with a "PD--" suffix, so every log line from this screen can
     * be filtered together.
     */
    private static final String TAG = LiveTVFullScreenActivity.class.getSimpleName()+ "PD--";
    /**
     * Static, so every instance of the activity shares it; onCreate resets it. It is set on
     * entering picture-in-picture, blocks the orientation layout changes, is consumed by the next
     * onResume, and decides whether onStop releases the player.
     */
    private static boolean isInPIPMode = false;
    /**
     * Created once in setAdsAfterApiHits and set back to null whenever it is released; every use
     * is null-checked, and the 10-second poll stops once it becomes null.
     */
    private PlayerManager player = null;
    private String channelName = null;
    /**
     * Listener fetched from VidExoPlayerAccess in onCreate. It may be null, so every forward to it
     * is guarded.
     */
    private VidExoPlayerAccess.VidExoPlayerAccessListener vidExoPlayerAccessListener;
    /**
     * True while the landscape layout is active. onBackPressed uses it to leave full screen
     * instead of closing, and onResume uses it to re-hide the system bars.
     */
    private boolean isInLandscape = false;
    /**
     * The three RelativeLayout fields are layout containers that hold the AdView instances below.
     * They are also passed to the player so it can place or hide them.
     */
    private RelativeLayout mAdViewBottom;
    private RelativeLayout mAdViewTop;
    private RelativeLayout mAdViewBottomLandscape;
    private AdView adViewTop;
    private AdView adViewBottom;
    private AdView adViewBottomLandscape;
    private PlayerView playerView;
    /**
     * Set once the configuration has been applied. After that, the connectivity listener stops
     * toggling the offline message.
     */
    private boolean isConfigLoaded;
    private TextView textViewNetwork;
    private ProgressBar progressBarFullScreen;
    private String packageName;
    private ConstraintLayout parentPlayerView;


    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        Log.d(TAG, "onCreate");

        // The activity starts in portrait, outside PIP, with no configuration applied, whatever an
        // earlier instance left in the static flag.
        isInPIPMode = false;
        isInLandscape = false;
        isConfigLoaded = false;


        // The listener is read before super.onCreate, so its onCreateLiveTVFullScreenActivity hook
        // runs before any view exists.
        vidExoPlayerAccessListener = VidExoPlayerAccess.getVidExoPlayerAccess().getVidExoPlayerAccessListener();

        if (null != vidExoPlayerAccessListener) {
            vidExoPlayerAccessListener.onCreateLiveTVFullScreenActivity();
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tvfull_screen);
        playerView = findViewById(R.id.vid_player_view_fullscreen);
        parentPlayerView = findViewById(R.id.constraintLayout);
        textViewNetwork = findViewById(R.id.textViewNetwork);

        // Shows the "no network" text while the device is offline, but only until the
        // configuration has been loaded. setAdsAfterApiHits then stops this monitor.
        EvvolinNetworkManager.from(this).monitor(new Monitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(int type, boolean isConnected, boolean isMetered) {
                if (!isConfigLoaded){
                    textViewNetwork.setVisibility(isConnected ? View.GONE : View.VISIBLE);
                }

            }
        });
        progressBarFullScreen = findViewById(R.id.progressBarFullScreen);
        // Greys the spinner by multiplying its drawable with a mid-grey colour.
        progressBarFullScreen.getIndeterminateDrawable().setColorFilter(0xFF808080, PorterDuff.Mode.MULTIPLY);
        if (null != progressBarFullScreen) {
            progressBarFullScreen.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        // Both extras may be absent. channelName is then null and the channel lookups in
        // getAllStreamParameters return no model for it.
        channelName = intent.getStringExtra("channelName");
        packageName = intent.getStringExtra("packageName");

        Log.d(TAG, "channelName: " + channelName);

        //  Adview refrence
        adViewTop = new AdView(this);
        adViewBottom = new AdView(this);
        adViewBottomLandscape = new AdView(this);

        mAdViewBottom = findViewById(R.id.adViewBottom);
        mAdViewTop = findViewById(R.id.adViewTop);
        mAdViewBottomLandscape = findViewById(R.id.adViewLandscape);

        // Marks the shared player as live again, since onBackPressed and onDestroy set this flag
        // when they release it.
        EvvolinConstants.isPlayerReleased = false;
        // If the configuration has not been read yet, this starts fetching it and registers a
        // callback that applies it once loading is done. Otherwise the configuration is applied at
        // once. Either way, setAdsAfterApiHits is the single entry point that starts playback.
        if (!EvvolinConstants.isConfigReadingCompleted) {

            if (null != progressBarFullScreen) {
                progressBarFullScreen.setVisibility(View.VISIBLE);
            }

            EvvolinStatusInit.callingConfig(this, channelName);
            EvvolinStatusInit.setEvvolinLoadListener(() -> {
                setAdsAfterApiHits();
            });
        } else {
            setAdsAfterApiHits();
        }
    }


    /**
     * Looks the channel up in the shared EvvolinConstants.newChannelMap. Any exception during the
     * lookup is printed and null is returned, so callers treat null as "no configuration for this
     * channel". Each call performs a fresh lookup, and the callers below repeat it for every field
     * they read.
     */
    private ChannelModel getAllStreamParameters(String channelName) {
        ChannelModel tmp;
        try {
            tmp = EvvolinConstants.newChannelMap.get(channelName);
            return tmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Applies the loaded configuration: it creates the player, starts the duration poll, hides the
     * spinner, adds the enabled banners and wires the player callbacks. Everything sits in one try
     * block, so an exception part way through prints its trace and skips the remaining steps,
     * including the callback wiring.
     */
    private void setAdsAfterApiHits() {
        try {

             // From here on, the connectivity listener no longer touches the offline message, and
             // the monitor itself is stopped on the next line.
             isConfigLoaded = true;

            EvvolinNetworkManager.from(this).stop();

            // The null guard keeps a second call, for example from the config listener, from
            // creating another PlayerManager over the same view.
            if (player == null) {
                player = new PlayerManager(this, playerView, channelName, "", false);
            }


            // Asks the player for its played duration every 10 000 ms. The runnable re-posts
            // itself only while player is non-null, so releasing and nulling the player ends the
            // loop after at most one more tick.
            Handler playerHandler = new Handler();
            int delay = 10000; // 10 seconds
            playerHandler.postDelayed(new Runnable() {
                public void run() {
                    if (player != null) {
                        playerPlayedDuration();
                        playerHandler.postDelayed(this, delay); // Repeat the task after 10 seconds
                    }
                }
            }, delay);

            /*
             * Loading ads dynamically
             */
            if (null != progressBarFullScreen)
                progressBarFullScreen.setVisibility(View.GONE);

            // Banners are set up only when the channel has a ChannelModel. Without one, playback
            // still starts but no ads are added.
            if (getAllStreamParameters(channelName) != null) {
                // Initialize the Google Mobile Ads SDK.
                 MobileAds.initialize(LiveTVFullScreenActivity.this);


                 // Each banner needs both its display flag and a non-null, non-empty AdMob unit
                 // id. The AdView is put into its container before loadAd, and the container is
                 // handed to the player so it can manage it.
                 if (getAllStreamParameters(channelName).getLivetvTopBannerDisplay() && getAllStreamParameters(channelName).getLivetvTopBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvTopBannerIdAdmob().isEmpty()) {
                     AdRequest adRequest = new AdRequest.Builder().build();
                      adViewTop.setAdUnitId(getAllStreamParameters(channelName).getLivetvTopBannerIdAdmob());
                     adViewTop.setAdSize(AdSize.BANNER);
                      mAdViewTop.addView(adViewTop);
                     adViewTop.loadAd(adRequest);
                     player.getTopAdView(mAdViewTop);

                }

                 if (getAllStreamParameters(channelName).getLivetvBottomBannerDisplay() && getAllStreamParameters(channelName).getLivetvBottomBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvBottomBannerIdAdmob().isEmpty()) {

                    AdRequest adRequest = new AdRequest.Builder().build();
                    adViewBottom.setAdUnitId(getAllStreamParameters(channelName).getLivetvBottomBannerIdAdmob());
                    adViewBottom.setAdSize(AdSize.BANNER);
                    mAdViewBottom.addView(adViewBottom);
                    adViewBottom.loadAd(adRequest);
                    player.getBottomAdView(mAdViewBottom);
                }

                 // The landscape banner is loaded now but its container is hidden right away.
                 // onConfigurationChanged makes it visible only when the device turns to
                 // landscape.
                 if (getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerDisplay() && getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerIdAdmob().isEmpty()) {

                    AdRequest adRequest = new AdRequest.Builder().build();
                    adViewBottomLandscape.setAdUnitId(getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerIdAdmob());
                    adViewBottomLandscape.setAdSize(AdSize.BANNER);
                    mAdViewBottomLandscape.addView(adViewBottomLandscape);
                    adViewBottomLandscape.loadAd(adRequest);
                     mAdViewBottomLandscape.setVisibility(View.GONE);
                    player.getLandscapeAdView(mAdViewBottomLandscape);
                 }
            }


            // Each callback the player raises is forwarded unchanged to the app's listener when
            // one is set. This lets the host app follow playback, casting, pre-roll ads,
            // orientation and errors.
            player.setExoPlayerCallBack(new VidExoPlayerCallBack() {
                @Override
                public void onPlayerStateChanged(boolean errorOrPlay, String message) {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onPlayerStateChanged(errorOrPlay, message);
                    }
                }


                @Override
                public void onPlayerError(PlaybackException errorReport) {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onPlayerError(errorReport);
                    }
                }

                @Override
                public void onCastingStarted() {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onCastingStarted();
                    }
                }

                @Override
                public void onCastingEnded() {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onCastingEnded();
                    }
                }

                @Override
                public void onGettingCUEOUT(boolean isInCUEOUT) {

                }

                // Receives the value that playerPlayedDuration requests from the player every 10
                // seconds and on release, and passes it on.
                @Override
                public void getPlayerPlayedDuration(long duration) {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.getPlayerPlayedDuration(duration);
                    }
                }

                @Override
                public void onPreRollAdStarted(Ad adEvent) {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onPreRollAdStarted(adEvent);
                    }
                }

                @Override
                public void onPreRollAdSkipped() {
                }

                @Override
                public void onPreRollAdCompleted() {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onPreRollAdCompleted();
                    }
                }

                @Override
                public void onMidRollAdStarted(Ad midRollAdEvent) {

                }

                @Override
                public void onMidRollAdSkipped() {

                }

                @Override
                public void onMidRollAdCompleted() {

                }


                @Override
                public void onPlayerPlay() {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onPlayerPlay();
                    }
                }

                @Override
                public void onPlayerPause() {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onPlayerPause();
                    }
                }
                @Override
                public void onPlayerAdPlay() {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onPlayerAdPlay();
                    }
                }

                @Override
                public void onPlayerAdPause() {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onPlayerAdPause();
                    }
                }

                @Override
                public void onLandScape() {
                    Log.d(TAG, "onLandScape");
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onLandScape();
                    }
                }

                @Override
                public void onPortrait() {
                    Log.d(TAG, "onPortrait");
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onPortrait();
                    }
                }

                @Override
                public void onError(Exception exception) {
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.onError(exception);
                    }
                }


            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBannerTop() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adViewTop.setAdSize(adSize);
        adViewTop.loadAd(adRequest);
    }

    private void loadBannerBottom() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adViewBottom.setAdSize(adSize);
        adViewBottom.loadAd(adRequest);
    }

    private void loadBannerLandscape() {

        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adViewBottomLandscape.setAdSize(adSize);
        adViewBottomLandscape.loadAd(adRequest);
    }

    /**
     * Requests the current played duration from the player. The value comes back through the
     * getPlayerPlayedDuration callback, not as a return value.
     */
    private void playerPlayedDuration() {
        if (player != null) {
            player.getPlayerDuration();
        }
    }

    /**
     * Back press is handled in one of three ways, in this order: in landscape it only leaves
     * full-screen mode; when picture-in-picture is enabled for the channel, permitted and
     * supported, it hands off to a FloatingEvvolinPlayer and keeps the activity; otherwise it
     * tears everything down and closes.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");

        if (isInLandscape && player != null) {
            player.closeFullScreenMode(LiveTVFullScreenActivity.this, playerView, playerView.getOverlayFrameLayout());
            isInLandscape = false;
        } else if (player != null && EvvolinConstants.isConfigReadingCompleted && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnablePip() && player.hasPIPModePermission(this, getPackageName()) && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            FloatingEvvolinPlayer floatingEvvolinPlayer = new FloatingEvvolinPlayer(this);
        } else {
            // Teardown: the banners are disabled and removed, and the shared released flag is set.
            // The last played duration is reported before release so the listener gets a final
            // value. The task is then removed and the network monitor stopped before the default
            // back handling runs.
            adViewTop.setEnabled(false);
            adViewBottom.setEnabled(false);
            adViewBottomLandscape.setEnabled(false);
            mAdViewBottom.removeAllViews();
            mAdViewTop.removeAllViews();
            mAdViewBottomLandscape.removeAllViews();
            EvvolinConstants.isPlayerReleased = true;
            if (player != null) {
                playerPlayedDuration();
                player.release();
                player = null;
            }

            finishAndRemoveTask();

            EvvolinNetworkManager.from(this).stop();
            super.onBackPressed();
        }
    }

    /**
     * Swaps layouts on rotation, but only outside picture-in-picture. Entering landscape hides the
     * system bars, tells the player it is in landscape, and swaps the top and bottom banners for
     * the landscape one. Returning to portrait reverses this, showing only the banners the channel
     * configures.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {


        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !isInPIPMode) {


         // Checks the system's own PIP state as well as the static flag, because the configuration
         // change from entering PIP may arrive before onPictureInPictureModeChanged sets that
         // flag.
         if (isInPictureInPictureMode()) {
             Log.d(TAG,"PIP Mode");
        } else {


                // For channels with enableWebView, the player container is limited to 86% of the
                // display height reported by Util, truncated. For example, 1080 px gives 1080 *
                // 0.86 = 928.8, which becomes 928 px, leaving room below the player.
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnableWebView()) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) parentPlayerView.getLayoutParams();
                    params.height = (int)( Util.getDisplayMetrics(this).heightPixels * 0.86);
                    parentPlayerView.setLayoutParams(params);
                    parentPlayerView.setMaxHeight((int) (Util.getDisplayMetrics(this).heightPixels * 0.86));
                }

                hideSystemUI();

                if (player != null) {
                    player.isInLandscape(true, true);
                }


                isInLandscape = true;

                 // The container is handed to the player again on each rotation, and is shown only
                 // if this channel has a landscape banner; otherwise it stays hidden.
                 if (mAdViewBottomLandscape != null) {
                     if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerDisplay() && getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerIdAdmob().isEmpty()) {
                         if (player != null) {
                             player.getLandscapeAdView(mAdViewBottomLandscape);
                         }
                         mAdViewBottomLandscape.setVisibility(View.VISIBLE);
                     } else {
                         mAdViewBottomLandscape.setVisibility(View.GONE);
                     }
                 }

                if (mAdViewBottom != null)
                     mAdViewBottom.setVisibility(View.GONE);

                if (mAdViewTop != null)
                     mAdViewTop.setVisibility(View.GONE);

            }
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !isInPIPMode) {


            showSystemUI();

            if (player != null) {
                player.isInLandscape(false, true);
            }

            isInLandscape = false;

            if (mAdViewBottomLandscape != null) {
                mAdViewBottomLandscape.setVisibility(View.GONE);
            }

            if (mAdViewBottom != null) {
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvBottomBannerDisplay() && getAllStreamParameters(channelName).getLivetvBottomBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvBottomBannerIdAdmob().isEmpty()) {
                    mAdViewBottom.setVisibility(View.VISIBLE);
                }
            }


            if (mAdViewTop != null) {
                if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvTopBannerDisplay() && getAllStreamParameters(channelName).getLivetvTopBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvTopBannerIdAdmob().isEmpty()) {
                    mAdViewTop.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Re-hides the system bars if the activity was in landscape, since they can reappear while it
     * is paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isInLandscape) {
            hideSystemUI();
        }
        // On PIP-capable setups, the first resume after entering picture-in-picture only clears
        // the static flag and does not call resumePlayer. Any other resume restarts playback.
        if (player != null && player.hasPIPModePermission(this, getPackageName()) && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            Log.d(TAG, "onResume+ PIP mode");
            if (isInPIPMode) {
                isInPIPMode = false;
            } else {
                player.resumePlayer();
            }

    }else{
            if (player != null) {
                player.resumePlayer();
            }
        }

        if (null != vidExoPlayerAccessListener) {
            vidExoPlayerAccessListener.onResumeLiveTVFullScreenActivity();
        }
}


    /**
     * Waits 1.5 seconds before deciding, then reads ScreenReceiver.wasScreenOn. If the screen is
     * on and the activity stopped while in picture-in-picture, it reports the duration, releases
     * the player and removes the task. If the screen is off, it only pauses a playing video so it
     * can resume later.
     */
    @Override
    public void onStop() {
        super.onStop();
        Handler handler = new Handler();
        handler.postDelayed( () -> {
            Log.d(TAG, "wasScreenOn " + ScreenReceiver.wasScreenOn);
            if (ScreenReceiver.wasScreenOn) {
                if (player != null && isInPIPMode) {
                    Log.d(TAG, "onStop isInPIPMode");
                    playerPlayedDuration();
                    player.release();
                    player = null;
                    finishAndRemoveTask();
                }
            } else {
                if (player != null && PlayerManager.isVideoPlaying) {
                    player.pausePlayer();
                }
            }

        }, 1500 );
    }


    /**
     * When the user leaves the app by pressing home, and PIP is enabled, permitted and supported,
     * this exits full screen and starts the floating player. The permission check here uses the
     * packageName intent extra.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (player != null && EvvolinConstants.isConfigReadingCompleted && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnablePip() && player.hasPIPModePermission(this, packageName) && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

            player.closeFullScreenMode(LiveTVFullScreenActivity.this, playerView, playerView.getOverlayFrameLayout());

            FloatingEvvolinPlayer floatingEvvolinPlayer = new FloatingEvvolinPlayer(this);
        }
    }


    /**
     * Runs the same teardown as the final branch of onBackPressed. If back already released the
     * player, it is null here and is not released a second time.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");

        if (null != vidExoPlayerAccessListener) {
            vidExoPlayerAccessListener.onDestroyLiveTVFullScreenActivity();
        }

        adViewTop.setEnabled(false);
        adViewBottom.setEnabled(false);
        adViewBottomLandscape.setEnabled(false);
        mAdViewBottom.removeAllViews();
        mAdViewTop.removeAllViews();
        mAdViewBottomLandscape.removeAllViews();
        EvvolinConstants.isPlayerReleased = true;
        if (player != null) {
            playerPlayedDuration();
            player.release();
            player = null;
        }

        finishAndRemoveTask();
        EvvolinNetworkManager.from(this).stop();
        super.onDestroy();
    }

    /**
     * On PIP-capable setups, playback is paused only when the activity is not entering
     * picture-in-picture, so the video keeps running in the PIP window. Otherwise it always
     * pauses. The listener is told about the pause in both cases.
     */
    @Override
    public void onPause() {

        super.onPause();
        if (player != null && player.hasPIPModePermission(LiveTVFullScreenActivity.this, getPackageName()) && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

                Log.d(TAG, "onPause+ PIP mode");

            if (!isInPictureInPictureMode()) {
                player.pausePlayer();
            }

        } else {

                Log.d(TAG, "onPause+ PIP mode else");
                if (player != null)
                        player.pausePlayer();

        }
        if (null != vidExoPlayerAccessListener) {
            vidExoPlayerAccessListener.onPauseLiveTVFullScreenActivity();
        }
    }


    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

        // The two-argument overload of this callback exists only from Android O, so the super call
        // is made only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        try {
            // Runs only while a player exists. On entering PIP, it sets the static flag and
            // detaches and disables each configured banner so only the video shows. On leaving, it
            // reattaches and re-enables them. Each direction then tells the player and the
            // listener.
            if (player != null) {
                if (isInPictureInPictureMode) {
                    Log.d(TAG, "isInPIPMode " + isInPictureInPictureMode);
                    isInPIPMode = true;
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvTopBannerDisplay() && getAllStreamParameters(channelName).getLivetvTopBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvTopBannerIdAdmob().isEmpty()) {
                        try {
                          adViewTop.setEnabled(false);
                          mAdViewTop.removeView(adViewTop);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvBottomBannerDisplay() && getAllStreamParameters(channelName).getLivetvBottomBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvBottomBannerIdAdmob().isEmpty()) {
                        try {
                            adViewBottom.setEnabled(false);
                            mAdViewBottom.removeView(adViewBottom);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerDisplay() && getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerIdAdmob().isEmpty()) {

                        try {
                            adViewBottomLandscape.setEnabled(false);
                            mAdViewBottomLandscape.removeView(adViewBottomLandscape);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    player.isPlayerInPipMode(Boolean.TRUE);
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.inPIPModeLiveTVFullScreenActivity();
                    }

                } else {
                    Log.d(TAG, "isInPIPMode " + isInPictureInPictureMode);
                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvTopBannerDisplay() && getAllStreamParameters(channelName).getLivetvTopBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvTopBannerIdAdmob().isEmpty()) {
                        try {
                            // If adding fails, for example because the AdView still has a parent,
                            // the view is removed and added once more. Each banner is handled in
                            // its own try block so one failure does not block the others.
                            mAdViewTop.addView(adViewTop);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mAdViewTop.removeView(adViewTop);
                            mAdViewTop.addView(adViewTop);
                        }
                        adViewTop.setEnabled(true);
                    }

                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvBottomBannerDisplay() && getAllStreamParameters(channelName).getLivetvBottomBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvBottomBannerIdAdmob().isEmpty()) {
                        try {
                            mAdViewBottom.addView(adViewBottom);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mAdViewBottom.removeView(adViewBottom);
                            mAdViewBottom.addView(adViewBottom);
                        }
                        adViewBottom.setEnabled(true);
                    }

                    if (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerDisplay() && getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerIdAdmob() != null && !getAllStreamParameters(channelName).getLivetvBottomLandscapeBannerIdAdmob().isEmpty()) {
                        try {
                            mAdViewBottomLandscape.addView(adViewBottomLandscape);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mAdViewBottomLandscape.removeView(adViewBottomLandscape);
                            mAdViewBottomLandscape.addView(adViewBottomLandscape);
                        }
                        adViewBottomLandscape.setEnabled(true);
                    }

                    player.isPlayerInPipMode(Boolean.FALSE);
                    if (null != vidExoPlayerAccessListener) {
                        vidExoPlayerAccessListener.notInPIPModeLiveTVFullScreenActivity();
                    }

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Estimates the screen diagonal in inches from pixels divided by densityDpi, and treats 7
     * inches or more as a tablet. For example, 1080x1920 at 420 dpi gives about 2.57 by 4.57 in, a
     * diagonal of about 5.2 in, so false; 1600x2560 at 320 dpi gives 5 by 8 in, about 9.4 in, so
     * true. Any failure returns false.
     */
    public boolean IsTablet() {


        try {
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                double x = (double) dm.widthPixels / dm.densityDpi;
                double y = (double) dm.heightPixels / dm.densityDpi;
                double screenInches = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
                if (screenInches >= 7) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Clears the fullscreen and hide flags, leaving only the stable layout flag, so the status and
     * navigation bars return in portrait.
     */
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Tablets also hide the navigation bar, while phones hide only the status bar. Both use sticky
     * immersive mode, so bars revealed by a swipe hide again by themselves.
     */
    private void hideSystemUI() {
        try {
            if (IsTablet()) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for outside callers to release the player. It removes the task and stops the
     * network monitor only when a player exists; otherwise it does nothing.
     */
    public void releasePlayerFromLiveTVFullScreenActivity() {
        Log.d(TAG, "releasePlayerFromLiveTVFullScreenActivity "+player);
        if(player != null){

            Log.d(TAG, "releasePlayerFromLiveTVFullScreenActivity release");
            player.release();
            finishAndRemoveTask();
            EvvolinNetworkManager.from(this).stop();
            player = null;

        }
    }

    public void pausePlayerFromLiveTVFullScreenActivity() {

        Log.d(TAG, "pausePlayerFromLiveTVFullScreenActivity");
        if(player != null){
            player.pausePlayer();
        }

    }

    /**
     * Returns true whenever a player exists, in any PIP state.
     */
    public boolean isPlayerInPIP(){
        if(player != null){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Switches the running player to another channel name. It does nothing if there is no player.
     */
    public void changeChannelFromLiveTVFullScreenActivity(String channelNameStr){

        Log.d(TAG, "changeChannelFromLiveTVFullScreenActivity "+player);
        if(player != null){
            Log.d(TAG, "changeChannelFromLiveTVFullScreenActivity inside");
            player.startWithNewChannel(channelNameStr);

        }
    }

    /**
     * Passes the message to the player's showErrorAndReleaseInPIP. It does nothing if there is no
     * player.
     */
    public void showMessageInPipFromLiveTVFullScreenActivity(String msg){

        Log.d(TAG, "showMessageInPipFromLiveTVFullScreenActivity "+player);
        if(player != null){
            player.showErrorAndReleaseInPIP(msg);
            Log.d(TAG, "showMessageInPipFromLiveTVFullScreenActivity inside");
        }
    }
}
