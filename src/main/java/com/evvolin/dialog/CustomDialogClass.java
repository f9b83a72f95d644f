/*
 * Shows a full-screen dialog that plays the video at a given URL with ExoPlayer. onCreate builds
 * the player and starts playback, and onStop releases it and clears the field. onStart rebuilds
 * the player only when that field is null, so reopening after a stop starts the same URL again.
 * Any click dismisses the dialog.
 */
package com.evvolin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evvolin.livemidroll.R;

public class CustomDialogClass extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog d;
    public Button yes, no;
    StyledPlayerView playerView;
    String url;
    /**
     * Null before onCreate and after onStop; onStart relies on this to decide whether to build a
     * new player.
     */
    private ExoPlayer player = null;


    public CustomDialogClass(Activity activity, String url) {
        super(activity);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Only a default branch exists, so every click reaches dismiss().
        switch (v.getId()) {

            default:
                break;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or Android throws when the window feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(R.layout.full_screen_item);
        playerView = findViewById(R.id.vid_player_view);
        // This cast requires the player view's parent in full_screen_item to be a FrameLayout, or
        // a ClassCastException is thrown.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        playerView.setLayoutParams(params);
        player = new ExoPlayer.Builder(activity).build();
        playerView.setPlayer(player);
        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).build();
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
        player.play();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On first show onCreate has already built the player, so this runs only after onStop
        // released it; the playerView check skips a start that comes before onCreate.
        if (player == null && playerView != null) {
            player = new ExoPlayer.Builder(activity).build();
            playerView.setPlayer(player);
            player.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(url)).build());
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onStop() {
        if (player != null) {
            // The view is detached before release so it keeps no released player; setting the
            // field to null lets onStart rebuild.
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
        super.onStop();
    }

}
