// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// JWPlayerSupportFragment, on androidx Fragment: shows the JWPlayerView made from its PlayerConfig.
package com.longtailvideo.jwplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;

public class JWPlayerSupportFragment extends Fragment {

    private PlayerConfig playerConfig;
    private JWPlayerView playerView;

    public static JWPlayerSupportFragment newInstance(PlayerConfig playerConfig) {
        JWPlayerSupportFragment fragment = new JWPlayerSupportFragment();
        fragment.playerConfig = playerConfig;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playerView = new JWPlayerView(inflater.getContext(), playerConfig);
        return playerView;
    }

    public JWPlayerView getPlayer() {
        return playerView;
    }
}
