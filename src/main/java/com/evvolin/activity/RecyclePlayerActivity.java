/*
 * Plays a channel inside a RecyclerView whose adapter owns both the player manager and the
 * player's ConstraintLayout container, and resizes that container as orientation and
 * picture-in-picture state change. init builds the adapter, and every lifecycle callback after it
 * reaches the player only through that adapter. A static PIP flag, set when PIP starts, makes the
 * orientation and resume handlers skip their usual work. The flag is read again by a delayed check
 * after onStop. Back either opens a floating player, when the channel's config and the device
 * allow PIP, or releases the player, stops the network manager and finishes.
 */
package com.evvolin.activity;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvolin.adapter.MyRecyclerViewAdapter;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.floatingPlayer.FloatingEvvolinPlayer;
import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManager;
import com.evvolin.model.ChannelModel;
import com.evvolin.networkcheck.EvvolinNetworkManager;
import com.evvolin.screen_handler.ScreenReceiver;

public class RecyclePlayerActivity extends AppCompatActivity {
    public static boolean isPortrait;
    /**
     * Used both as the adapter's channel and as the key into EvvolinConstants.newChannelMap, so
     * the back-press PIP check reads this channel's settings.
     */
    private String channelName = "indiatv";
    private RecyclerView recyclerView;
    private MyRecyclerViewAdapter adapter;
    /**
     * Static, so its value outlives this instance; it is set true on entering PIP and cleared by
     * the first onResume that passes the PIP permission and feature check.
     */
    private static boolean isInPIPMode = false;

    /**
     * Must run after setContentView, since findViewById needs the inflated layout.
     */
    private void init() {

        recyclerView = findViewById(R.id.recycler_view);
        setAdapter();


    }

    /**
     * The lifecycle methods call adapter.getConstraint() and getPlayerManager() without a null
     * check, relying on this having run in onCreate.
     */
    private void setAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRecyclerViewAdapter(this, channelName);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_player);
        // Starts in portrait, matching the 32%-of-screen container height that the portrait branch
        // and PIP exit restore.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        init();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Sizing is skipped while the PIP flag is set, so the PIP window's wrap-content layout is
        // not overwritten.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && !isInPIPMode) {

            // The system can already report PIP while the static flag is still false, so the
            // container wraps its content instead of filling the screen.
            if (isInPictureInPictureMode()) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) adapter.getConstraint().getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                adapter.getConstraint().setLayoutParams(params);
            } else {

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) adapter.getConstraint().getLayoutParams();
                // Fills the full display height, e.g. 2340 px on a 2340-px-tall display, and caps
                // it with the same max height.
                params.height = Util.getDisplayMetrics(this).heightPixels;
                adapter.getConstraint().setLayoutParams(params);
                adapter.getConstraint().setMaxHeight(Util.getDisplayMetrics(this).heightPixels);
                hideSystemUI();
                adapter.getPlayerManager();

            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT && !isInPIPMode) {

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) adapter.getConstraint().getLayoutParams();
            // Portrait container is 32% of display height, truncated by the int cast: 2000 px
            // gives 640, 1999 px gives 639.
            params.height = (int) (Util.getDisplayMetrics(this).heightPixels * 0.32);
            adapter.getConstraint().setLayoutParams(params);
            adapter.getConstraint().setMaxHeight((int) (Util.getDisplayMetrics(this).heightPixels * 0.32));
            showSystemUI();

        }
    }

    private void hideSystemUI() {

        // Hides the status and navigation bars; immersive-sticky lets a swipe show them briefly
        // without leaving full screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showSystemUI() {

        // Keeps only the stable-layout flag, so the bars hidden in landscape come back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resets the shared flag so the config counts as not yet read on the next launch.
        EvvolinConstants.isConfigReadingCompleted = false;
        if (adapter != null) {
            adapter.stopPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("PlayerDebug","onPause+ Live");

        try {
            // When PIP is permitted and supported, playback continues only if the activity is
            // paused because it entered PIP; in every other case, video and audio are paused. Any
            // exception, including a null adapter, is logged and swallowed.
            if (adapter.getPlayerManager() != null && adapter.getPlayerManager().hasPIPModePermission(this, getPackageName()) && getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_PICTURE_IN_PICTURE)) {

                if (isInPictureInPictureMode()) {
                } else {
                    adapter.getPlayerManager().pausePlayer();
                    adapter.getPlayerManager().audioPlayerPause();
                }

            } else {
                if (adapter.getPlayerManager() == null) {
                } else {
                    adapter.getPlayerManager().pausePlayer();
                    adapter.getPlayerManager().audioPlayerPause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // The superclass callback is only invoked on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }


        try {
            if (adapter.getPlayerManager() != null) {
                if (isInPictureInPictureMode) {


                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                            adapter.getConstraint().getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    adapter.getConstraint().setLayoutParams(params);

                    // Setting the static flag makes later configuration changes leave the layout
                    // alone and makes the next onResume skip resumePlayer.
                    this.isInPIPMode = true;
                    adapter.getPlayerManager().isPlayerInPipMode(Boolean.valueOf(true));

                } else {

                    // On leaving PIP, the manager is told first, then the container goes back to
                    // the portrait 32% height.
                    adapter.getPlayerManager().isPlayerInPipMode(Boolean.valueOf(false));
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                            adapter.getConstraint().getLayoutParams();

                    params.height = (int) (Util.getDisplayMetrics(this).heightPixels * 0.32);
                    adapter.getConstraint().setLayoutParams(params);
                    adapter.getConstraint().setMaxHeight((int) (Util.getDisplayMetrics(this).heightPixels * 0.32));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("PlayerDebug","onResume+ Live");
        try {

            if (adapter.getPlayerManager() != null && adapter.getPlayerManager().hasPIPModePermission(this, getPackageName()) && getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                // The first resume after PIP only clears the flag, since playback was never paused
                // while in PIP.
                if (isInPIPMode) {
                    isInPIPMode = false;
                } else {
                    adapter.getPlayerManager().resumePlayer();
                }

            } else {
                if (adapter.getPlayerManager() == null) {
                } else {
                    adapter.getPlayerManager().resumePlayer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // After 1.5 s, ScreenReceiver.wasScreenOn tells the two cases apart. If the screen is on
        // and PIP is active, the stop means the PIP window was closed, so the player is released
        // and the task removed. If the screen is off, a playing video and its audio are paused.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (ScreenReceiver.wasScreenOn) {//PIP mode & Screen on
                        if (adapter.getPlayerManager() != null)
                            if (isInPIPMode) {
                                adapter.getPlayerManager().release();
                                finishAndRemoveTask();
                            }
                    } else {
                        if (adapter.getPlayerManager() != null) {
                            if (PlayerManager.isVideoPlaying) {
                                //Screen off
                                adapter.getPlayerManager().pausePlayer();
                                adapter.getPlayerManager().audioPlayerPause();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
    }


    @Override
    public void onBackPressed() {
        try {
            // A missing map entry or getEnablePip() false leads to the teardown branch; all four
            // conditions must hold to float the player.
            if (adapter.getPlayerManager() != null && getAllStreamParameters(channelName) != null && getAllStreamParameters(channelName).getEnablePip() && adapter.getPlayerManager().hasPIPModePermission(this, getPackageName()) && getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                // The activity is not finished here; the floating player is built from this
                // activity.
                new FloatingEvvolinPlayer(this);
            } else {
                // Sets the global released flag before the player is torn down.
                EvvolinConstants.isPlayerReleased = true;
                if (adapter.getPlayerManager() != null) {
                    adapter.getPlayerManager().release();
                    adapter.getPlayerManager().pausePlayer();
                }
                // Removes the task from recents, then stops the network manager and the adapter's
                // player before finishing.
                finishAndRemoveTask();
                EvvolinNetworkManager.from(this).stop();
                if (adapter != null) {
                    adapter.stopPlayer();
                }
                finish();
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the map entry for the name, or null when it is absent or the lookup throws; the
     * exception is logged.
     */
    private ChannelModel getAllStreamParameters(String channelName) {

        try {
            return EvvolinConstants.newChannelMap.get(channelName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
