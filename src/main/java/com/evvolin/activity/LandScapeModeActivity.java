/*
 * Plays the stream whose address arrives in the launching intent's "URL" extra full screen in
 * landscape with ExoPlayer, with controls styled for a live stream. onCreate builds the track
 * selector, then the player that uses it, and starts playback; only then does it wire the custom
 * controller, whose listeners touch the player. The ChannelModel stored in
 * EvvolinConstants.newChannelMap under the "channelName" extra decides whether the quality and
 * audio icons show. Leaving by the full-screen button or by back stops playback, sets
 * RecyclePlayerActivity.isPortrait and finishes.
 */
package com.evvolin.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.analytics.EvvolinAnalytics;
import com.evvolin.livemidroll.qualitySwitch.TrackSelectionDialog;
import com.evvolin.model.ChannelModel;

public class LandScapeModeActivity extends AppCompatActivity {

    StyledPlayerView playerView;
    private ExoPlayer player = null;
    String url, channelName;
    /**
     * Shared by the player and the quality dialog, so choices made in the dialog change the tracks
     * the running player uses.
     */
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.ParametersBuilder builder;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private ImageView mStreamQualityIcon, mFullScreenIcon, mAudioPlayerIcon, mVideoPlayerIcon;
    private MediaRouteButton mExoCastIcon;
    /**
     * Stays true while a quality dialog is open so that repeated taps on the icon do not stack
     * several dialogs; the dismiss listener clears it.
     */
    private boolean isShowingTrackSelectionDialog;
    private FrameLayout mFullScreenButton;
    private TextView liveButton;

    /**
     * Returns the channel's settings, or null when the name has no entry or the lookup throws, so
     * callers must check for null before reading any flag.
     */
    private ChannelModel getAllStreamParameters(String channelName){
        try{
            return  EvvolinConstants.newChannelMap.get(channelName);
        }catch (Exception exception){
            exception.printStackTrace();
           return null;
        }
    }

    //To Initialize Button and other UI Component
    private void initFullScreenButton() {
        // Any failure in here is reported as an analytics exception event and swallowed, which
        // leaves the listeners after the failing step unset.
        try {
            RelativeLayout playerControlView = (RelativeLayout) playerView.findViewById(R.id.custom_controller);
            mFullScreenIcon = playerControlView.findViewById(R.id.exo_fullscreen_icon);
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_evvolin_fullscreen_exit));

            liveButton =  playerControlView.findViewById(R.id.live_button);
            liveButton.setVisibility(View.VISIBLE);

            ImageButton playButton = playerControlView.findViewById(R.id.exo_play);
            ImageButton pauseButton = playerControlView.findViewById(R.id.exo_pause);
            // Playback already starts in onCreate, so only the pause button is shown at first.
            playButton.setVisibility(View.GONE);
            playerControlView.setBackgroundColor(Color.parseColor("#66000000"));
            // The controller hides itself 3000 ms after the last interaction rather than on a tap.
            playerView.setControllerShowTimeoutMs(3000);
            playerView.setControllerHideOnTouch(false);
            playerControlView.setElevation(48);

            mStreamQualityIcon = playerControlView.findViewById(R.id.stream_quality_icon);
            // The quality icon shows only when the channel has an entry and its settings flag is
            // on; a missing entry hides it.
            if(getAllStreamParameters(channelName)!=null && getAllStreamParameters(channelName).getEnableSettings()){
                mStreamQualityIcon.setVisibility(View.VISIBLE);
            }else{
                mStreamQualityIcon.setVisibility(View.GONE);
            }


            mAudioPlayerIcon = playerControlView.findViewById(R.id.audio_player_icon);

            mVideoPlayerIcon = playerControlView.findViewById(R.id.video_player_icon);


            TextView durationTxt = playerControlView.findViewById(R.id.exo_duration);
            DefaultTimeBar progressBar = playerControlView.findViewById(R.id.exo_progress);
            TextView position = playerControlView.findViewById(R.id.exo_position);
            mFullScreenButton = playerControlView.findViewById(R.id.exo_fullscreen_frameLayout);

            liveButton.setOnClickListener(v -> {
                // Acts only when isPlayerLive says playback is more than 30 seconds behind the
                // end. Seeking to the default position brings a live stream back to its live edge,
                // and the dot and text colour return to the live look.
                if (player != null && !isPlayerLive(player)) {
                    player.seekToDefaultPosition();
                    liveButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evvolin_red_circle, 0, 0, 0);
                    liveButton.setTextColor(Color.parseColor("#FFFFFF"));
                }
            });

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pauseButton.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.GONE);
                    player.setPlayWhenReady(true);
                }
            });

            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pauseButton.setVisibility(View.GONE);
                    playButton.setVisibility(View.VISIBLE);
                    player.setPlayWhenReady(false);
                }
            });

            // Time, duration and the seek bar are hidden because the stream is treated as live;
            // the bar is INVISIBLE rather than GONE, so it keeps its space in the layout.
            durationTxt.setVisibility(View.GONE);
            progressBar.setVisibility(View.INVISIBLE);
            position.setVisibility(View.GONE);

            mStreamQualityIcon.setOnClickListener(v -> {
                setVideoQualitySelector();
            });

            if(getAllStreamParameters(channelName)!=null && getAllStreamParameters(channelName).getAudioOnPlayer()){
                mAudioPlayerIcon.setVisibility(View.VISIBLE);
            }else{
                mAudioPlayerIcon.setVisibility(View.GONE);
            }
            // Taps on the audio and video icons each send one analytics event labelled with the
            // channel name plus " - LIVE".
            mAudioPlayerIcon.setOnClickListener(v -> {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "videoToAudioPlay", "", 1L);
            });

            mVideoPlayerIcon.setOnClickListener(v -> {
                EvvolinAnalytics.getEvvolinAnalytics().sendGAEvent(channelName + " - LIVE", "audioToVideoPlay", "", 1L);
            });

            // Stops the player rather than pausing it and sets the shared isPortrait flag before
            // finishing, the same steps onBackPressed takes.
            mFullScreenButton.setOnClickListener(v -> {
                playerView.onPause();
                player.stop();
                RecyclePlayerActivity.isPortrait =true;
                finish();
            });

        } catch (Exception exception) {
            EvvolinAnalytics.getEvvolinAnalytics().sendExceptionGAEvent(channelName, "initFullScreenButton", exception.getLocalizedMessage(), 1L);
            exception.printStackTrace();
        }
    }

    /**
     * Both values are truncated to whole seconds before subtracting, and 30 or fewer counts as
     * live. For example, a duration of 120500 ms with a position of 89999 ms gives 120 - 89 = 31,
     * which is not live, while a position of 95000 ms gives 25, which is live. An unknown
     * duration, ExoPlayer's large negative unset value, makes the difference negative, so that
     * case counts as live.
     */
    private boolean isPlayerLive(ExoPlayer player) {
        long playerDuration = player.getDuration();
        long playerPosition = player.getCurrentPosition();
        if(playerDuration / 1000 - playerPosition / 1000 <= 30){
            return true;
        }else{
            return false;
        }
    }

    private void resetTrackSelector() {
        try {
            builder = new DefaultTrackSelector.ParametersBuilder(this);
            trackSelectorParameters = builder.build();
            trackSelector = new DefaultTrackSelector(this);
            trackSelector.setParameters(trackSelectorParameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the track selection dialog on the shared selector only when no dialog is open and the
     * selector has tracks to show; failures are printed and otherwise ignored.
     */
    private void setVideoQualitySelector() {

        try {
            if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialog trackSelectionDialog = TrackSelectionDialog.createForTrackSelector(trackSelector, /* onDismissListener= */ dismissedDialog -> isShowingTrackSelectionDialog = false);
                trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void updateButtonVisibility() {
        try {
            if (mStreamQualityIcon != null) {
                mStreamQualityIcon.setEnabled(player != null && TrackSelectionDialog.willHaveContent(trackSelector));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the full-screen button by stopping playback and setting
     * RecyclePlayerActivity.isPortrait before finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        playerView.onPause();
        player.stop();
        RecyclePlayerActivity.isPortrait =true;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_scap_mode);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        playerView = findViewById(R.id.vid_player_view);
        // The cast assumes the player view's parent is a FrameLayout; both sizes are forced to
        // MATCH_PARENT so the view fills the landscape screen.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        playerView.setLayoutParams(params);
        url = getIntent().getStringExtra("URL");
        channelName= getIntent().getStringExtra("channelName");
        builder = new DefaultTrackSelector.ParametersBuilder(this);
        trackSelectorParameters = builder.build();
        trackSelector = new DefaultTrackSelector(this);
        trackSelector.setParameters(trackSelectorParameters);
        // The player must be built with the same selector that the quality dialog later edits.
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView.setPlayer(player);

        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(url)).build();
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
        player.play();
        // Called last because its listeners and icons rely on player, channelName and
        // trackSelector being set above.
        initFullScreenButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here and must not be used afterwards; each activity instance
        // builds its own in onCreate.
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

}
