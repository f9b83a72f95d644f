// Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not served):
// YouTubePlayerSupportFragment, on androidx Fragment (the original extends support-v4). A renderer:
// there is no YouTube service to play through, so once started the fragment shows an empty view
// and tells the listener given to initialize() onInitializationFailure(SERVICE_MISSING).
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayer.OnInitializedListener onInitializedListener;

    public YouTubePlayerSupportFragment() {
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.onInitializedListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (onInitializedListener != null) {
            YouTubePlayer.OnInitializedListener listener = onInitializedListener;
            // Cleared before the call: the failure is reported once per initialize(), at onStart.
            onInitializedListener = null;
            listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
        }
    }
}
