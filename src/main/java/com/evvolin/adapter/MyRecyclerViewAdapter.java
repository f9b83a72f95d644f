/*
 * A RecyclerView adapter that always shows exactly one cell holding a video PlayerView for the
 * channel given to the constructor. onCreateViewHolder inflates the cell, and the ViewHolder
 * constructor stores the cell's ConstraintLayout in the adapter field parentPlayerView.
 * onBindViewHolder then needs that field: it builds a PlayerManagerAdapter for the cell's
 * PlayerView and sizes the layout. The adapter keeps only the most recent manager, so
 * getPlayerManager and stopPlayer act on the last bind and see nothing before the first one.
 */
package com.evvolin.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evvolin.constants.EvvolinConstants;
import com.evvolin.livemidroll.R;
import com.evvolin.livemidroll.Util;
import com.evvolin.livemidroll.callbacks.VidExoPlayerCallBack;
import com.evvolin.livemidroll.evvolinPlayerManager.PlayerManagerAdapter;
import com.evvolin.model.ChannelModel;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    private String channelName;
    private Activity context;
    private PlayerManagerAdapter playerManager;
    private ConstraintLayout parentPlayerView;

    // data is passed into the constructor
    public MyRecyclerViewAdapter(Activity activity, String channelName) {
        // The Activity is kept rather than a plain Context because Util.getDisplayMetrics needs an
        // Activity to reach its WindowManager.
        this.mInflater = LayoutInflater.from(activity);
        this.context = activity;
        this.channelName = channelName;
    }

    private LayoutInflater mInflater;

    /**
     * Returns the layout captured by the most recently created ViewHolder, or null if no holder
     * has been created yet.
     */
    public ConstraintLayout getConstraint(){
        if (parentPlayerView != null) {
            return parentPlayerView;
        } else {
            return null;
        }
    }

    /**
     * Returns null until onBindViewHolder has run at least once; afterwards it is the manager from
     * the latest bind.
     */
    public PlayerManagerAdapter getPlayerManager(){
        if (playerManager != null) {
            return playerManager;
        } else {
            return null;
        }
    }

    // inflates the layout XML file and returns the holder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_adapter, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views created for each cell
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // HashMap.get returns null when the channel is missing, for example before the config has
        // been read, and that null is passed on to the manager unchanged.
        ChannelModel channelModel = EvvolinConstants.newChannelMap.get(channelName);

        String videoUrl = "";
        // Every bind creates a fresh manager and overwrites the field, so the earlier manager is
        // no longer reachable through this adapter.
        playerManager = new PlayerManagerAdapter(context, holder.playerView,
                channelName, channelModel, videoUrl);
        // parentPlayerView was set by the ViewHolder constructor, so this relies on
        // onCreateViewHolder having run before binding; the cast assumes the layout sits inside a
        // ConstraintLayout parent.
        ConstraintLayout.LayoutParams linearLayoutParams = (ConstraintLayout.LayoutParams) parentPlayerView.getLayoutParams();
        // The player area is 28% of the full display height, for example 2400 px real height gives
        // (int)(672.0) = 672 px; the same value also caps the max height below.
        linearLayoutParams.height = (int) (Util.getDisplayMetrics(context).heightPixels * 0.28);
        parentPlayerView.setLayoutParams(linearLayoutParams);
        parentPlayerView.setMaxHeight((int) (Util.getDisplayMetrics(context).heightPixels * 0.28));
        if (playerManager != null){
            playerManager.isInLandscape(false, false);
        }
        if (playerManager != null){
            // Only the play, pause, ad-play and ad-pause events do anything, and each just logs at
            // error level under the tag "PlayerEvents"; every other callback is empty.
            playerManager.setExoPlayerCallBack(new VidExoPlayerCallBack() {
                @Override
                public void onPreRollAdStarted(Ad ad) {

                }

                @Override
                public void onPreRollAdSkipped() {

                }

                @Override
                public void onPreRollAdCompleted() {

                }

                @Override
                public void onPlayerStateChanged(boolean isPlaying, String channelName) {

                }

                @Override
                public void onPlayerError(PlaybackException error) {

                }

                @Override
                public void onPlayerPlay() {
                    Log.e("PlayerEvents","onPlayerPlay");
                }

                @Override
                public void onPlayerPause() {
                    Log.e("PlayerEvents","onPlayerPause");
                }

                @Override
                public void onPlayerAdPlay() {
                    Log.e("PlayerEvents","onPlayerAdPlay");
                }

                @Override
                public void onPlayerAdPause() {
                    Log.e("PlayerEvents","onPlayerAdPause");
                }

                @Override
                public void onMidRollAdStarted(Ad ad) {

                }

                @Override
                public void onMidRollAdSkipped() {

                }

                @Override
                public void onMidRollAdCompleted() {

                }

                @Override
                public void onGettingCUEOUT(boolean ad_enabled) {

                }

                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onCastingStarted() {

                }

                @Override
                public void onCastingEnded() {

                }

                @Override
                public void onPortrait() {

                }

                @Override
                public void onLandScape() {

                }

                @Override
                public void getPlayerPlayedDuration(long currentPlayedDuration) {

                }
            });
        }
    }

    // total number of cells
    @Override
    public int getItemCount() {
        // The count is fixed at one cell and does not depend on any data, so the single item is
        // always position 0.
        return 1;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The ViewHolder is an inner, non-static class so that it can write the adapter's
         * parentPlayerView field directly.
         */
        private PlayerView playerView;
        public ViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.vid_player_view);
            // This overwrites the adapter-wide field, so the adapter only ever remembers the
            // layout of the last holder created.
            parentPlayerView = itemView.findViewById(R.id.constraintLayout);
        }
    }

    /**
     * Does nothing if no bind has happened yet; otherwise it only pauses the latest manager and
     * does not release it.
     */
    public void stopPlayer(){
        if (playerManager != null){
            playerManager.pausePlayer();
        }
    }

}
