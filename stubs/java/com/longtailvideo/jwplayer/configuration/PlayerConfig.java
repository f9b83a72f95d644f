// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// configuration.PlayerConfig and its Builder: the playlist and the advertising block.
package com.longtailvideo.jwplayer.configuration;

import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

public class PlayerConfig {

    private List<PlaylistItem> playlist;
    private AdvertisingBase advertising;

    private PlayerConfig() {
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<PlaylistItem> playlist) {
        this.playlist = playlist;
    }

    public AdvertisingBase getAdvertising() {
        return advertising;
    }

    public void setAdvertising(AdvertisingBase advertising) {
        this.advertising = advertising;
    }

    public boolean usesAdvertising() {
        return advertising != null;
    }

    /** DRM needs a DRM-protected playlist item: this stand-in's PlaylistItem carries no DRM. */
    public boolean usesDrm() {
        return false;
    }

    public static class Builder {
        public PlayerConfig build() {
            return new PlayerConfig();
        }
    }
}
