package com.longtailvideo.jwplayer.player.surface.views;

import android.view.Surface;
import android.view.View;

import androidx.annotation.Nullable;

import com.longtailvideo.jwplayer.player.surface.SurfaceReadyListener;

public interface VideoSurface {
  /**
   * Get actual {@link Surface} object
   */
  Surface getSurface();

  /**
   * Get {@link View} object
   * @return Actual view
   */
  View getView();

  /**
   * Set {@link SurfaceReadyListener} in order
   * to respond to surface creation/destroying events
   *
   * @param readyListener listener that receives events about surface creation
   */
  void setSurfaceReadyListener(@Nullable SurfaceReadyListener readyListener);
}
