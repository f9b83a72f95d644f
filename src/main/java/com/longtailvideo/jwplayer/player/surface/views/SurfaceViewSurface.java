/*
 * A SurfaceView that acts as its own holder callback and forwards surface creation and destruction
 * to an optional SurfaceReadyListener.
 */
package com.longtailvideo.jwplayer.player.surface.views;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.Nullable;

import com.longtailvideo.jwplayer.player.surface.SurfaceReadyListener;

public final class SurfaceViewSurface extends SurfaceView implements SurfaceHolder.Callback2, VideoSurface {
  @Nullable
  private SurfaceReadyListener readyListener;

  public SurfaceViewSurface(Context context) {
    super(context);
    // Holder events that arrive while no listener is set are ignored, so the listener should be
    // set before the view is attached.
    getHolder().addCallback(this);
  }

  @Override
  public final Surface getSurface() {
    // The holder's surface may not be valid yet; callers such as attachSurface check isValid.
    return getHolder().getSurface();
  }

  @Override
  public final View getView() {
    return this;
  }

  @Override
  public final void setSurfaceReadyListener(@Nullable SurfaceReadyListener listener) {
    readyListener = listener;
  }

  @Override
  public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // no-op
  }

  @Override
  public final void surfaceCreated(SurfaceHolder holder) {
    if (readyListener != null) {
      readyListener.onSurfaceCreated();
    }
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder holder) {
    if (readyListener != null) {
      readyListener.onSurfaceDestroyed();
    }
  }

  @Override
  public final void surfaceRedrawNeeded(SurfaceHolder holder) {

  }
}
