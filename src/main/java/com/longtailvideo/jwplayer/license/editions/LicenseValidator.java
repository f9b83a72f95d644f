/*
 * Checks a license edition against the features a player setup needs. A static table maps each
 * feature to its allowed editions, and both checkLicense and isEditionAllowed read it through
 * isAllowed. requiredFeatures lists the features a PlayerConfig uses, so each can be tested with
 * isEditionAllowed. Problems are reported by logging under the LICENSE ERROR tag and, in
 * isEditionAllowed, by a false result.
 */
package com.longtailvideo.jwplayer.license.editions;

import android.content.Context;
import android.util.Log;

import com.longtailvideo.jwplayer.common.R;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.media.ads.dai.ImaDaiAdvertising;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class LicenseValidator {

  private static final HashMap<Feature, Edition[]> editionsByFeature = new HashMap<>();

  static {
    // Only the features named in the switch get an entry, and all of them share the same five
    // editions.
    for (Feature feature : Feature.values()) {
      switch (feature) {
        case ADS:
        case CASTING:
        case DRM:
        case IMA_DAI:
        case RECOMMENDATIONS:
        case SETUP:
          editionsByFeature.put(feature, new Edition[] {
              Edition.DEVELOPER,
              Edition.ENTERPRISE,
              Edition.TRIAL,
              Edition.UNLIMITED,
              Edition.LEGACY_ADS
          });
          break;
      }
    }
  }


  public static void checkLicense(Context context, Edition edition, long expiration) {

    // This only logs, so the expiration checks below still run.
    if (!isAllowed(Feature.SETUP, edition)) {
      Log.e("LICENSE ERROR", context.getString(R.string.license_edition_not_valid_for_player, edition));
    }

    // INVALID with a positive expiration is reported as expired and ends the check; with an
    // expiration of 0 it falls through.
    if (edition == Edition.INVALID) {
      if (expiration > 0) {
        Log.e("LICENSE ERROR", context.getString(R.string.license_has_expired));
        return;
      }
    }

    // TRIAL and DEVELOPER may carry an expiration; any other edition with a positive one is
    // logged.
    if (edition == Edition.TRIAL || edition == Edition.DEVELOPER) {
      return;
    } else {
      if (expiration > 0) {
        Log.e("LICENSE ERROR", context.getString(R.string.license_contains_expiration));
      }
    }
  }

  public static boolean isEditionAllowed(Context ctx, Feature feature, Edition edition) {
    boolean editionAllowed = isAllowed(feature, edition);
    if (!editionAllowed) {
      Log.e("LICENSE ERROR", ctx.getString(R.string.invalid_key_edition, edition));
    }
    return editionAllowed;
  }

  private static boolean isAllowed(Feature feature, Edition edition) {
    Edition[] editions = editionsByFeature.get(feature);
    for (Edition e : editions) {
      if (e == edition) {
        return true;
      }
    }
    return false;
  }

  public static Feature[] requiredFeatures(PlayerConfig config){
    List<Feature> features = new LinkedList<>();

    if (config.usesAdvertising()) {
      features.add(Feature.ADS);
    }
    if (config.usesDrm()) {
      features.add(Feature.DRM);
    }
    // IMA_DAI is added at most once: the playlist is scanned only when top-level advertising is
    // not IMA DAI, and the scan stops at the first item with DAI settings.
    boolean useImaDai = false;

    if (config.getAdvertising() != null && config.getAdvertising() instanceof ImaDaiAdvertising) {
      features.add(Feature.IMA_DAI);
      useImaDai = true;
    }

    if (!useImaDai && config.getPlaylist() != null) {
      for (PlaylistItem item : config.getPlaylist()) {
        if (item.getImaDaiSettings() != null) {
          features.add(Feature.IMA_DAI);
          break;
        }
      }
    }

    return features.toArray(new Feature[features.size()]);
  }
}
