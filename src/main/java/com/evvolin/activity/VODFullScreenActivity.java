/*
 * Plays a list of on-demand videos full screen, taking the channel name, package name and video
 * list from the launching intent. It waits for the channel configuration to load, showing a
 * spinner and an offline notice meanwhile, then builds a VODPlayerManager, attaches banner ads
 * chosen by the channel's configuration and relays player events to the listener from
 * VodExoPlayerAccess. The lifecycle callbacks pause, resume or release the player, treating
 * picture-in-picture specially. Rotation swaps the portrait banners for a landscape banner. State
 * is shared through static EvvolinConstants flags, its channel map and the static isInPIPMode
 * flag.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.callbacks.VodExoPlayerAccess;
import com.evvolin.livemidroll.callbacks.VodExoPlayerCallBack;
import com.evvolin.livemidroll.floatingPlayer.FloatingEvvolinPlayer;
import com.evvolin.livemidroll.evvolinPlayerManager.VODPlayerManager;
import com.evvolin.livemidroll.evvolinPlayerManager.EvvolinStatusInit;
import com.evvolin.model.ChannelModel;
import com.evvolin.model.VODModel;
import com.evvolin.networkcheck.Monitor;
import com.evvolin.networkcheck.EvvolinNetworkManager;
import com.evvolin.screen_handler.ScreenReceiver;

import java.util.ArrayList;

public class VODFullScreenActivity extends FragmentActivity {

    /**
     * Static, so it outlives this instance. It is set in onPictureInPictureModeChanged when
     * entering picture-in-picture, read by onStop and onConfigurationChanged, and cleared only by
     * onResume on its picture-in-picture branch.
     */
    private static boolean isInPIPMode = false;
    private static final String TAG = VODFullScreenActivity.class.getSimpleName() + "PD--";
    private PlayerView playerView;
    /**
     * Stays null until setAdsAfterApiHits runs with a non-null list, and is set back to null after
     * each release, which is why most callers check it first.
     */
    private VODPlayerManager vodPlayerManager = null;
    private ProgressBar progressBarVODFullScreen;
    /**
     * Set true only when rotating to landscape outside picture-in-picture; onBackPressed uses it
     * to choose between leaving full-screen mode and finishing.
     */
    private boolean isInLandscape = false;
    private String channelName, packageName;
    private ArrayList<VODModel> listOfVOD;
    private VodExoPlayerAccess.VodExoPlayerAccessListener vodExoPlayerAccessListener;
    private TextView textViewVODNetwork;
    /**
     * Once true, the connectivity listener stops toggling the offline notice.
     */
    private boolean isConfigLoaded;
    /**
     * Layout containers; each one receives its programmatically created AdView only when that
     * banner is enabled in the channel config.
     */
    private RelativeLayout mAdViewBottom, mAdViewTop, mAdViewBottomLandscape;
    private AdView adViewTop, adViewBottom, adViewBottomLandscape;

    private AdRequest adRequest;

    /**
     * Handles the top, bottom and landscape banner slots in turn. Each slot loads only when its
     * display flag is true and its AdMob unit id is non-null and non-empty, and its container is
     * then handed to the player manager. This assumes vodPlayerManager already exists whenever any
     * slot is enabled.
     */
    private void getAdTagForAllBanners(String channel) {

        if (getAllStreamParameters(channel) != null) {
            // The SDK is initialized only when a config exists for the channel, before any banner
            // is requested.
            MobileAds.initialize(this);

            if (getAllStreamParameters(channel).getVodTopBannerDisplay() && getAllStreamParameters(channel).getVodTopBannerIdAdmob() != null && !getAllStreamParameters(channel).getVodTopBannerIdAdmob().isEmpty()) {
                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                adViewTop.setAdUnitId(getAllStreamParameters(channel).getVodTopBannerIdAdmob());
                adViewTop.setAdSize(AdSize.BANNER);
                // The AdView is attached to its container before loading, so the ad draws into the
                // layout once it arrives.
                mAdViewTop.addView(adViewTop);
                adViewTop.loadAd(adRequest);

                vodPlayerManager.getTopAdView(mAdViewTop);
            }

            if (getAllStreamParameters(channel).getVodBottomBannerDisplay() && getAllStreamParameters(channel).getVodBottomBannerIdAdmob() != null && !getAllStreamParameters(channel).getVodBottomBannerIdAdmob().isEmpty()) {
                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                adViewBottom.setAdUnitId(getAllStreamParameters(channel).getVodBottomBannerIdAdmob());
                adViewBottom.setAdSize(AdSize.BANNER);
                mAdViewBottom.addView(adViewBottom);
                adViewBottom.loadAd(adRequest);
                vodPlayerManager.getBottomAdView(mAdViewBottom);
            }
            if (getAllStreamParameters(channel).getVodBottomLandscapeBannerDisplay() && getAllStreamParameters(channel).getVodBottomLandscapeBannerIdAdmob() != null && !getAllStreamParameters(channel).getVodBottomLandscapeBannerIdAdmob().isEmpty()) {
                // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                adViewBottomLandscape.setAdUnitId(getAllStreamParameters(channel).getVodBottomLandscapeBannerIdAdmob());
                adViewBottomLandscape.setAdSize(AdSize.BANNER);
                mAdViewBottomLandscape.addView(adViewBottomLandscape);
                adViewBottomLandscape.loadAd(adRequest);

                // The landscape banner is loaded up front but kept hidden. onConfigurationChanged
                // shows it only after a rotation to landscape.
                mAdViewBottomLandscape.setVisibility(View.GONE);
                vodPlayerManager.getLandscapeAdView(mAdViewBottomLandscape);
            }
        }

    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner API. For example, 1080
     * px at density 3.0 gives 360 dp, and a width like 1079 px gives 359 because the cast
     * truncates.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Unlike the fixed BANNER size used in getAdTagForAllBanners, this sizes the top banner to the
     * current screen width.
     */
    private void loadBannerTop() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Use the screen width to get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adSize. This causes Google Mobile Ads SDK to resize the
        // AdView to match the bounds of the adSize.
        adViewTop.setAdSize(adSize);

        // Start loading the ad into the ad view.
        adViewTop.loadAd(adRequest);
    }

    private void loadBannerBottom() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Use the screen width to get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adSize. This causes Google Mobile Ads SDK to resize the
        // AdView to match the bounds of the adSize.
        adViewBottom.setAdSize(adSize);

        // Start loading the ad into the ad view.
        adViewBottom.loadAd(adRequest);

    }

    private void loadBannerLandscape() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Use the screen width to get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adSize. This causes Google Mobile Ads SDK to resize the
        // AdView to match the bounds of the adSize.
        adViewBottomLandscape.setAdSize(adSize);

        // Start loading the ad into the ad view.
        adViewBottomLandscape.loadAd(adRequest);
    }

    /**
     * Asks the manager for the played duration. The timer in setAdsAfterApiHits calls it every 10
     * seconds, and each teardown path calls it once more just before release.
     */
    private void playerPlayedDuration(){
        Log.d(TAG, "playerPlayedDuration");

        if(vodPlayerManager!=null){
            vodPlayerManager.getPlayerDuration();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Fetched once per creation and possibly null; every forwarding callback below checks it
        // before use.
        vodExoPlayerAccessListener = VodExoPlayerAccess.getVodExoPlayerAccess().getVodExoPlayerAccessListener();

        setContentView(R.layout.activity_vodfull_screen);

        Intent intent = getIntent();
        channelName = intent.getStringExtra("channelName");
        packageName = intent.getStringExtra("packageName");
        // A missing "vodList" extra leaves this null, and then no player manager is ever created.
        listOfVOD = intent.getParcelableArrayListExtra("vodList");

        playerView = findViewById(R.id.vod_player_view_fullscreen);

        progressBarVODFullScreen = findViewById(R.id.progressBarVODFullScreen);
        // Multiplies the spinner's indeterminate drawable by opaque gray.
        progressBarVODFullScreen.getIndeterminateDrawable().setColorFilter(0xff808080, PorterDuff.Mode.MULTIPLY);

        if (progressBarVODFullScreen != null) {
            // Hidden by default; it is shown only while the configuration still has to be fetched.
            progressBarVODFullScreen.setVisibility(View.GONE);
        }

        textViewVODNetwork = findViewById(R.id.textViewVODNetwork);

        // While configuration is pending, the notice is visible exactly when the device reports no
        // connection.
        EvvolinNetworkManager.from(this)
                .monitor(new Monitor.ConnectivityListener() {
                    @Override
                    public void onConnectivityChanged(int connectionType, boolean isConnected, boolean isMetered) {
                        // Show the network message only until the config has loaded
                        if (!isConfigLoaded) {
                            textViewVODNetwork.setVisibility(isConnected ? View.GONE : View.VISIBLE);
                        }
                    }
                });

        // Created in code rather than inflated; getAdTagForAllBanners sets unit ids and sizes and
        // adds them to their containers.
        adViewTop = new AdView(this);
        adViewBottom = new AdView(this);
        adViewBottomLandscape = new AdView(this);

        mAdViewBottom = findViewById(R.id.vod_adViewBottom);
        mAdViewTop = findViewById(R.id.vod_adViewTop);
        mAdViewBottomLandscape = findViewById(R.id.vod_adViewLandscape);

        // Create an ad request.
        adRequest = new AdRequest.Builder().build();

        // Marks the player as live; onDestroy and onBackPressed set it back to true on teardown.
        EvvolinConstants.isPlayerReleased = false;

        // If the configuration has not been read, this shows the spinner, starts the fetch for
        // this channel and registers setAdsAfterApiHits as the completion callback. Otherwise the
        // player is set up immediately.
        if (!EvvolinConstants.isConfigReadingCompleted) {
            if (progressBarVODFullScreen != null) {
                progressBarVODFullScreen.setVisibility(View.VISIBLE);
            }

            EvvolinStatusInit.callingConfig(this, channelName);

            EvvolinStatusInit.setEvvolinLoadListener(() -> setAdsAfterApiHits());
        } else {
            setAdsAfterApiHits();
        }
    }

    /**
     * Runs once the configuration is available. The manager is created first because
     * getAdTagForAllBanners hands banner containers to it, and the event relay can be installed
     * only on an existing manager.
     */
    private void setAdsAfterApiHits(){


        isConfigLoaded = true;

        // Connectivity monitoring is only needed while waiting for the configuration, so it stops
        // here.
        EvvolinNetworkManager.from(this).stop();

        if (listOfVOD != null) {
            vodPlayerManager = new VODPlayerManager(this, channelName, playerView, listOfVOD, false);
        }

        // Uses the looper of the thread running this method, so ticks arrive on that thread.
        Handler playerHandler = new Handler();
        // Fires first after 10 s and re-posts itself every 10 s. After a teardown sets
        // vodPlayerManager to null, the next tick neither reports nor re-posts, which ends the
        // loop.
        playerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(vodPlayerManager!=null){
                    playerPlayedDuration();
                    playerHandler.postDelayed(this, 10 * 1000);
                }
            }
        }, 10 * 1000);

        if (progressBarVODFullScreen != null) {
            progressBarVODFullScreen.setVisibility(View.GONE);
        }

        getAdTagForAllBanners(channelName);

        // Relays each player event to the outside listener unchanged, skipping the call when no
        // listener was registered.
        if (vodPlayerManager != null) {
            vodPlayerManager.setExoPlayerCallBack(new VodExoPlayerCallBack() {
                @Override
                public void onPortrait() {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onPortrait();
                    }
                }

                @Override
                public void onLandScape() {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onLandScape();
                    }
                }

                @Override
                public void onCurrentVideoEnds() {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onCurrentVideoEnds();
                    }
                }

                @Override
                public void onPreRollAdStarted(Ad ad) {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onPreRollAdStarted(ad);
                    }
                }

                @Override
                public void onPreRollAdCompleted() {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onPreRollAdCompleted();
                    }
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onPlayerError(error);
                    }
                }

                @Override
                public void onReplay() {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onReplay();
                    }
                }

                @Override
                public void onCastingStarted() {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onCastingStarted();
                    }
                }

                @Override
                public void onCastingEnded() {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onCastingEnded();
                    }
                }

                @Override
                public void onError(Exception exception) {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onError(exception);
                    }
                }

                // Loading changes are not forwarded.
                @Override
                public void onLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, String playbackState) {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onPlayerStateChanged(playWhenReady, playbackState);
                    }
                }

                @Override
                public void onPlayerPause() {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onPlayerPause();
                    }
                }

                @Override
                public void onPlayerPlay() {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.onPlayerPlay();
                    }
                }

                // Ad pause and play events are not forwarded either.
                @Override
                public void onPlayerAdPause() {
                }

                @Override
                public void onPlayerAdPlay() {
                }

                @Override
                public void getPlayerPlayedDuration(long stopVideoTime, long totalDurationOfVideo) {
                    if (vodExoPlayerAccessListener != null) {
                        vodExoPlayerAccessListener.getPlayerPlayedDuration(stopVideoTime, totalDurationOfVideo);
                    }
                }
            });
        }
    }

    /**
     * When picture-in-picture is permitted for this app and supported by the device, the player is
     * paused only if the activity is not already in that mode, so the floating window keeps
     * playing. Otherwise it always pauses.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (vodPlayerManager != null && vodPlayerManager.hasPIPModePermission(this, this.getPackageName())
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

            Log.d(TAG, "onPause+ PIP mode");
            if (!isInPictureInPictureMode()) {
                vodPlayerManager.pausePlayer();
            }
        } else {

            Log.d(TAG, "onPause+ PIP mode else");
            if (vodPlayerManager != null) {
                vodPlayerManager.pausePlayer();
            }
        }
    }

    /**
     * Waits 1.5 s, then reads the screen flag kept by ScreenReceiver. With the screen on and the
     * activity in picture-in-picture, it reports duration, releases the player and closes the
     * task. With the screen off, it only pauses. With the screen on outside picture-in-picture, it
     * does nothing.
     */
    @Override
    public void onStop() {
        super.onStop();

        Log.d(TAG, "onStop");

        Handler handler = new Handler();
        handler.postDelayed(() -> {
            boolean isScreenOn = ScreenReceiver.wasScreenOn;

            if (isScreenOn) {

                if (vodPlayerManager != null) {
                    if (isInPIPMode) {
                        Log.d(TAG, "onStop isInPIPMode");
                        playerPlayedDuration();
                        vodPlayerManager.release();
                        vodPlayerManager = null;

                        finishAndRemoveTask();
                    }
                }
            } else {
                if (vodPlayerManager != null) {
                    vodPlayerManager.pausePlayer();
                }
            }
        }, 1500);
    }

    /**
     * On the picture-in-picture branch, the first resume after that mode only clears the flag,
     * since playback was already resumed on entering the mode. Any other resume restarts the
     * player.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (vodPlayerManager != null && vodPlayerManager.hasPIPModePermission(this, this.getPackageName())
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

            Log.d(TAG, "onResume+ PIP mode");
            if (isInPIPMode) {
                isInPIPMode = false;
            } else {
                vodPlayerManager.resumePlayer();
            }
        } else {
            if (vodPlayerManager != null) {
                vodPlayerManager.resumePlayer();
            }
        }
    }

    /**
     * Switches to the floating player when the user leaves the app. This needs an existing
     * manager, completed configuration, PIP enabled in the channel config, permission for the
     * intent's package name and device support. Unlike onPause, the permission check uses the
     * intent's package name rather than this app's own package.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (vodPlayerManager != null && EvvolinConstants.isConfigReadingCompleted && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnablePip() && vodPlayerManager.hasPIPModePermission(this, packageName) && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

            // Full-screen mode is closed before the floating player is constructed.
            vodPlayerManager.closeFullScreenMode(this, playerView, playerView.getOverlayFrameLayout());
            new FloatingEvvolinPlayer(this);
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // The two-argument overload exists only from API 26, so the super call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }

        if (vodPlayerManager != null) {
            // On entering the mode, controls and all three banners are hidden, the manager is told
            // about the mode, and playback is resumed so the small window keeps playing.
            if (isInPictureInPictureMode) {
                isInPIPMode = true;
                playerView.setUseController(false);

                mAdViewBottom.setVisibility(View.GONE);
                mAdViewTop.setVisibility(View.GONE);

                mAdViewBottomLandscape.setVisibility(View.GONE);

                vodPlayerManager.PlayerInPipMode(true);

                if (vodPlayerManager != null) {
                    vodPlayerManager.resumePlayer();
                }

            } else {
                // On leaving the mode, controls return and both portrait containers are made
                // visible without checking the config flags; the landscape banner stays hidden.
                vodPlayerManager.PlayerInPipMode(false);
                playerView.setUseController(true);

                mAdViewBottom.setVisibility(View.VISIBLE);
                mAdViewTop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Marks the player released, reports the final duration, releases and drops the manager,
     * removes the task from recents and stops connectivity monitoring before the super call.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        EvvolinConstants.isPlayerReleased = true;
        if (vodPlayerManager != null) {
            playerPlayedDuration();
            vodPlayerManager.release();
            vodPlayerManager = null;
        }

        finishAndRemoveTask();
        EvvolinNetworkManager.from(this).stop();

        super.onDestroy();
    }

    /**
     * In landscape with a player, Back only leaves full-screen mode and keeps the activity.
     * Otherwise it performs the same teardown as onDestroy and then the default Back handling.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        if (isInLandscape && vodPlayerManager != null) {

            vodPlayerManager.closeFullScreenMode(this, playerView, playerView.getOverlayFrameLayout());

            isInLandscape = false;
        } else {

            EvvolinConstants.isPlayerReleased = true;
            if (vodPlayerManager != null) {
                playerPlayedDuration();
                vodPlayerManager.release();
                vodPlayerManager = null;
            }

            finishAndRemoveTask();
            EvvolinNetworkManager.from(this).stop();

            super.onBackPressed();
        }
    }

    /**
     * Ignored while in picture-in-picture. Landscape goes immersive and shows only the landscape
     * banner, and only if its config flag and unit id allow it. Portrait restores the system bars
     * and shows each portrait banner under the same kind of check.
     */
    @Override
    public void onConfigurationChanged(@Nullable Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !isInPIPMode) {
            isInLandscape = true;

            hideSystemUI();

            if (mAdViewBottomLandscape != null && (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getVodBottomLandscapeBannerDisplay() && getAllStreamParameters(channelName).getVodBottomLandscapeBannerIdAdmob() != null && !getAllStreamParameters(channelName).getVodBottomLandscapeBannerIdAdmob().isEmpty())) {
                mAdViewBottomLandscape.setVisibility(View.VISIBLE);
            } else {
                if (mAdViewBottomLandscape != null) {
                    mAdViewBottomLandscape.setVisibility(View.GONE);
                }
            }

            if (mAdViewBottom != null) {
                mAdViewBottom.setVisibility(View.GONE);
            }

            if (mAdViewTop != null) {
                mAdViewTop.setVisibility(View.GONE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !isInPIPMode) {
            showSystemUI();
            isInLandscape = false;

            if (mAdViewBottomLandscape != null) {
                mAdViewBottomLandscape.setVisibility(View.GONE);
            }

            if (mAdViewBottom != null && (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getVodBottomBannerDisplay() && getAllStreamParameters(channelName).getVodBottomBannerIdAdmob() != null && !getAllStreamParameters(channelName).getVodBottomBannerIdAdmob().isEmpty())) {
                mAdViewBottom.setVisibility(View.VISIBLE);
            }
            if (mAdViewTop != null && (getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getVodTopBannerDisplay() && getAllStreamParameters(channelName).getVodTopBannerIdAdmob() != null && !getAllStreamParameters(channelName).getVodTopBannerIdAdmob().isEmpty())) {
                mAdViewTop.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Hides the status bar and lays content out behind it. The sticky flag lets a swipe reveal the
     * bars briefly before they hide again.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Replaces every earlier flag with LAYOUT_STABLE alone, which brings the status bar back.
     */
    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Looks the channel up in the shared static map. It returns null for an unknown channel, and
     * also when the lookup throws, such as when the map itself has not been set.
     */
    private ChannelModel getAllStreamParameters(String channel) {

        try {
            return EvvolinConstants.newChannelMap.get(channel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The list and channel name are stored even without a manager. Because setAdsAfterApiHits
     * reads these fields, a call made before the configuration loads decides what the player
     * starts with.
     */
    public void changeVideoFromVODFullScreenActivity(String channelName, ArrayList<VODModel> videoList) {
        listOfVOD = videoList;
        this.channelName = channelName;

        Log.d(TAG, "changeVideoFromVODFullScreenActivity " + vodPlayerManager);

        if (vodPlayerManager != null) {

            vodPlayerManager.changeWithNewVOD(channelName, videoList, false);
            Log.d(TAG, "changeVideoFromVODFullScreenActivity inside");

        }
    }

    /**
     * Returns whatever the manager's resetPlayer reports, or false when there is no player yet or
     * it has been released.
     */
    public boolean isPlayerReadyForNewVideo() {

        Log.d(TAG, "isPlayerReadyForNewVideo " + vodPlayerManager);

        if (vodPlayerManager != null) {

            Log.d(TAG, "isPlayerReadyForNewVideo inside");
            return vodPlayerManager.resetPlayer();
        }
        return false;

    }

    /**
     * Does nothing before the player exists or after it has been released.
     */
    public void playNextVideoFromVODFullScreenActivity() {

        Log.d(TAG, "playNextVideoFromVODFullScreenActivity " + vodPlayerManager);

        if (vodPlayerManager != null) {

            Log.d(TAG, "playNextVideoFromVODFullScreenActivity inside");
            vodPlayerManager.playNextFromOutside();

        }

    }
}
