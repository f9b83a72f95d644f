// Stand-in for the JW Player Android SDK 3.x public API (com.longtailvideo.jwplayer; not on any served registry):
// media.playlists.PlaylistItem and its Builder.
package com.longtailvideo.jwplayer.media.playlists;

import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiSettings;

public class PlaylistItem {

    private final String file;

    private PlaylistItem(Builder builder) {
        this.file = builder.file;
    }

    /** IMA DAI settings of this item: this stand-in's Builder sets none. */
    public ImaDaiSettings getImaDaiSettings() {
        return null;
    }

    public static class Builder {
        private String file;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
