/*
 * Decides whether a player configuration uses a given ad source. It first checks the
 * configuration's advertising client, then the source of the first ad break in the first playlist
 * item whose ad schedule is non-empty.
 */
package com.longtailvideo.jwplayer.ads;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

public final class AdSourceUtils {
    public static boolean usesAdSource(PlayerConfig cfg, AdSource adSource) {

        List<PlaylistItem> playlist = cfg.getPlaylist();

        AdvertisingBase adv = cfg.getAdvertising();

        // The client is compared by reference, so only the same instance as adSource counts as a
        // match.
        if (adv != null && adv.getClient() == adSource) {
            return true;
        }

        if (playlist != null) {
            // Only the first item that has an ad schedule is checked
            for (PlaylistItem playlistItem : playlist) {
                if (playlistItem.getAdSchedule() != null && playlistItem.getAdSchedule().size() > 0) {
                    AdBreak adBreak = (AdBreak) playlistItem.getAdSchedule().get(0);
                    // Returns from inside the loop, so later items are never consulted, and a null
                    // first break yields false.
                    return adBreak != null && adBreak.getSource() == adSource;
                }
            }
        }

        return false;
    }
}
