/*
 * Predicate deciding whether a possibly null media Format is acceptable.
 */
package com.longtailvideo.jwplayer.player.filters;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

public interface FormatFilter {
  boolean accept(@Nullable Format format);
}
