/*
 * Swaps the player onto an offscreen DummySurface and tears down the video view on suspend, then
 * restores the saved track selection and rebuilds the view.
 */
package com.longtailvideo.jwplayer.player.surface;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.video.DummySurface;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.PlayerSettings;

public final class DummySurfaceContainer extends AbstractVideoSurface {

  public DummySurfaceContainer(Context context, JWPlayerView playerView,
      Handler handler, PlayerSettings settings) {
    super(context, playerView, handler, settings);
  }

  private void releaseSurfaceView() {
    if (surfaceView != null) {
      // Detaching the listener first keeps the view's destroy callback from clearing the dummy
      // surface just given to the player.
      surfaceView.setSurfaceReadyListener(null);
      aspectRatioLayout.removeView(surfaceView.getView());
      surfaceView = null;
    }
    handler.post(this::removeContainer);
  }

  private void removeContainer() {
    if (aspectRatioLayout != null) {
      playerView.removeView(aspectRatioLayout);
    }
  }

  @Override
  public final void onSurfaceReplaced(boolean failed) {
    if (failed) {
      // Only a failed replacement drops the view and its container.
      releaseSurfaceView();
    }
  }

  @Override
  public final void restoreSurface() {
    if (surfaceSuspended) {
      if (player != null) {
        // Reapplies the selection read from index 0 at suspend time.
        player.setTrackSelection(0, savedState);
      }
      if (surfaceView == null) {
        postCreateSurface(settings.rendering.useTextureView());
      }
      savedState = -1;
      surfaceSuspended = false;
    }
  }

  @Override
  public final void suspendSurface() {
    if (player != null) {
      // Nothing is suspended when no player is attached.
      surfaceSuspended = true;
      savedState = player.getTrackSelection(0);

      DummySurface surface = DummySurface.newInstanceV17(context, false);
      player.setSurface(surface);
      releaseSurfaceView();
    }
  }
}
