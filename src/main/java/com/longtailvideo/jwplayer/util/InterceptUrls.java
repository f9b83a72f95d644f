/*
 * Prefixes relative or otherwise non-HTTP URLs in a player config with a fixed intercept prefix,
 * and strips that prefix off again. interceptConfigUrls edits the config image, the logo file and
 * link, and each playlist item's image and caption files in place. The restore methods undo this
 * only for playlist item images and caption files, one item or caption list at a time.
 */
package com.longtailvideo.jwplayer.util;

import com.longtailvideo.jwplayer.configuration.LogoConfig;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.media.captions.Caption;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

public final class InterceptUrls {

    public static String interceptUrl(String url) {
        // Absolute http, https and protocol-relative URLs pass through, as does null;
        // "images/a.jpg" gains the prefix. An already prefixed URL starts with https, so calling
        // this twice adds nothing more.
        return url != null && !url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("//") ? "https://intercept.jw/" + url : url;
    }

    private static String restoreUrl(String url) {
        // Only URLs carrying the exact prefix are changed, so restoring a URL that was never
        // intercepted returns it unchanged.
        return url != null && url.startsWith("https://intercept.jw/") ? url.substring("https://intercept.jw/".length()) : url;
    }

    public static void interceptConfigUrls(PlayerConfig config) {
        config.setImage(interceptUrl(config.getImage()));
        if (config.getLogoConfig() != null) {
            interceptLogoUrls(config.getLogoConfig());
        }

        // A null playlist is allowed and skipped.
        interceptPlaylistItems(config.getPlaylist());
    }

    private static void interceptLogoUrls(LogoConfig logoConfig) {
        logoConfig.setFile(interceptUrl(logoConfig.getFile()));
        logoConfig.setLink(interceptUrl(logoConfig.getLink()));
    }

    private static void interceptPlaylistItems(List<PlaylistItem> items) {
        if (items != null) {
            for (PlaylistItem item : items) {
                interceptPlaylistItemUrls(item);
            }
        }
    }

    private static void interceptPlaylistItemUrls(PlaylistItem item) {
        item.setImage(interceptUrl(item.getImage()));
        List<Caption> tracks = item.getTracks();
        if (tracks != null) {
            interceptCaptionUrls(tracks);
        }
    }

    private static void interceptCaptionUrls(List<Caption> captions) {
        for (Caption caption : captions) {
            caption.setFile(interceptUrl(caption.getFile()));
        }
    }

    public static void restorePlaylistItemUrls(PlaylistItem item) {
        item.setImage(restoreUrl(item.getImage()));
        List<Caption> captions = item.getTracks();
        if (captions != null) {
            restoreCaptionUrls(captions);
        }

    }

    /**
     * Unlike restorePlaylistItemUrls, this expects a non-null list.
     */
    public static void restoreCaptionUrls(List<Caption> captions) {
        for (Caption caption : captions) {
            restoreCaptionUrl(caption);
        }
    }

    private static void restoreCaptionUrl(Caption caption) {
        caption.setFile(restoreUrl(caption.getFile()));
    }
}
