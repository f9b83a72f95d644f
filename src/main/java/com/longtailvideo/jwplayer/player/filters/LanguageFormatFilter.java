/*
 * Accepts non-null formats that FormatUtils supports, or else whose language is set.
 */
package com.longtailvideo.jwplayer.player.filters;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.longtailvideo.jwplayer.util.FormatUtils;

public final class LanguageFormatFilter implements FormatFilter {

  @Override
  public final boolean accept(@Nullable Format format) {
    if(format == null) return false;
    if(FormatUtils.isSupported(format)) return true;
    String language = format.language;
    // A language containing unknown in any letter case is rejected, for example Unknown.
    return language != null && !language.toLowerCase().contains("unknown");
  }
}
