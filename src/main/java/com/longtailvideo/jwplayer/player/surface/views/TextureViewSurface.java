/*
 * Provides a video surface backed by a TextureView. It wraps the view's SurfaceTexture in a
 * Surface on the first request and reuses that Surface afterwards. It tells an optional listener
 * when the texture becomes available or is destroyed, and on destruction it releases the cached
 * Surface. The getSurface method and the destroy path both lock this instance, so the cached
 * Surface is never built and cleared at the same time.
 */
package com.longtailvideo.jwplayer.player.surface.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.Nullable;

import com.longtailvideo.jwplayer.player.surface.SurfaceReadyListener;

public final class TextureViewSurface extends TextureView implements TextureView.SurfaceTextureListener, VideoSurface {
  @Nullable
  private SurfaceReadyListener readyListener;
  private Surface surface;

  public TextureViewSurface(Context context) {
    super(context);
    // Registers this view for its own texture callbacks.
    setSurfaceTextureListener(this);
  }

  @Override
  public final synchronized Surface getSurface() {
    if (surface == null) {
      surface = new Surface(getSurfaceTexture());
    }
    return surface;
  }

  @Override
  public final View getView() {
    return this;
  }

  @Override
  public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    if (readyListener != null) {
      readyListener.onSurfaceCreated();
    }
  }

  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    if (readyListener != null) {
      readyListener.onSurfaceDestroyed();
    }
    // Runs after the listener is told. Clearing the field makes the next getSurface call wrap the
    // new texture.
    synchronized (this) {
      if (this.surface != null) {
        this.surface.release();
        this.surface = null;
      }
    }
    // Returning true lets the TextureView release the SurfaceTexture itself.
    return true;
  }

  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
  }

  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  @Override
  public final void setSurfaceReadyListener(@Nullable SurfaceReadyListener readyListener) {
    this.readyListener = readyListener;
  }
}
