/*
 * Hosts the video output inside the player view and hands its Surface to the PlaybackEngine.
 * prepare arms a one-shot latch and posts creation of a layout holding the video view under a
 * black overlay. When the view's surface is created, the listener waits on that latch, which
 * markSurfaceReady releases, and then gives the surface to the attached player. Video size changes
 * post aspect-ratio updates to the same handler, and hideOverlay later reveals the video. The
 * suspend, restore and replace hooks do nothing here.
 */
package com.longtailvideo.jwplayer.player.surface;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.PlayerSettings;
import com.longtailvideo.jwplayer.player.PlaybackEngine;
import com.longtailvideo.jwplayer.player.listeners.PlayerListener;
import com.longtailvideo.jwplayer.player.surface.views.SurfaceViewSurface;
import com.longtailvideo.jwplayer.player.surface.views.TextureViewSurface;
import com.longtailvideo.jwplayer.player.surface.views.VideoSurface;

import java.util.concurrent.CountDownLatch;

public class AbstractVideoSurface implements PlayerListener {
  protected final Context context;
  protected final JWPlayerView playerView;
  protected final Handler handler;
  protected final PlayerSettings settings;
  protected PlaybackEngine player;
  protected VideoSurface surfaceView;
  protected boolean surfaceSuspended;
  /**
   * A value of -1 marks that no track selection is saved.
   */
  protected int savedState = -1;
  protected AspectRatioFrameLayout aspectRatioLayout;
  /**
   * Replaced on each prepare call and counted down by markSurfaceReady.
   */
  CountDownLatch surfaceLatch;
  private View overlayView;
  private SurfaceReadyListener surfaceListener = new SurfaceReadyListener() {
    @Override
    public final void onSurfaceCreated() {
      try {
        if (surfaceLatch != null) {
          // Blocks the callback's thread until markSurfaceReady runs, so the player gets the
          // surface only after that signal.
          surfaceLatch.await();
          if (player != null) {
            player.setSurface(surfaceView.getSurface());
          }
        }
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    @Override
    public final void onSurfaceDestroyed() {
      if (player != null) {
        player.setSurface((Surface) null);
      }
    }
  };

  public AbstractVideoSurface(Context context,
      JWPlayerView playerView,
      Handler handler,
      PlayerSettings settings) {
    this.context = context;
    this.playerView = playerView;
    this.handler = handler;
    this.settings = settings;
  }

  private void applyZoom(float mRatio) {
    aspectRatioLayout.setAspectRatio(mRatio);
    aspectRatioLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
  }

  private void setOverlayVisibility(int visibility) {
    if (overlayView != null) {
      overlayView.setVisibility(visibility);
    }
  }

  private void applyFit(float mRatio) {
    aspectRatioLayout.setAspectRatio(mRatio);
    aspectRatioLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
  }

  private void createSurface(boolean useTextureView) {
    FrameLayout.LayoutParams fitToScreenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT);
    fitToScreenParams.gravity = Gravity.CENTER;

    aspectRatioLayout = new AspectRatioFrameLayout(context);
    aspectRatioLayout.setLayoutParams(fitToScreenParams);

    surfaceView = useTextureView ? new TextureViewSurface(context) : new SurfaceViewSurface(context);

    surfaceView.getView().setLayoutParams(fitToScreenParams);
    surfaceView.setSurfaceReadyListener(surfaceListener);

    overlayView = new View(context);
    overlayView.setBackgroundColor(Color.BLACK);
    overlayView.setLayoutParams(fitToScreenParams);

    aspectRatioLayout.addView(surfaceView.getView());
    // Added after the video view so the black overlay draws over it until hideOverlay hides it.
    aspectRatioLayout.addView(overlayView);
    // Index 0 puts the container beneath the player view's other children.
    playerView.addView(aspectRatioLayout, 0);
  }

  private void applyFill() {
    aspectRatioLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
  }

  @Override
  public final void prepare() {
    surfaceLatch = new CountDownLatch(1);
    // Skipped while suspended or when a view already exists, though the latch is still renewed.
    if (surfaceView == null && !surfaceSuspended) {
      postCreateSurface(settings.rendering.useTextureView());
    }
  }

  @Override
  public final void onVideoSizeChanged(int width, int height, int rotationDegrees, float aspectRatio) {
    // Width over height, so 1920x1080 gives about 1.78; a height of 0 falls back to 1.
    float mRatio = height != 0 ? (float) width / (float) height : 1;

    // Layout changes are posted to the handler; a stretching value not listed leaves the layout
    // unchanged.
    switch (settings.rendering.getStretching()) {
      case "none":
      case "uniform":
        handler.post(() -> applyFit(mRatio));
        break;
      case "fill":
        handler.post(() -> applyZoom(mRatio));
        break;
      case "exactfit":
        handler.post(this::applyFill);
        break;
    }
  }

  @Override
  public final void attachPlayer(PlaybackEngine player) {
    this.player = player;
  }

  @Override
  public void onSurfaceReplaced(boolean failed) {

  }

  @Override
  public final void markSurfaceReady() {
    // Requires prepare to run first, since the latch is null until then.
    surfaceLatch.countDown();
  }

  public final void postCreateSurface(boolean useTextureView) {

    handler.post(
        () -> createSurface(useTextureView)
    );
  }

  @Override
  public final void attachSurface() {

    if (surfaceView != null) {
      Surface surf = surfaceView.getSurface();
      // Only a valid surface is handed over; the player must already be attached when a view
      // exists.
      if (surf.isValid()) {
        player.setSurface(surf);
      }
    }
  }

  @Override
  public void restoreSurface() {

  }

  @Override
  public void suspendSurface() {

  }

  @Override
  public final void hideOverlay() {
    handler.post(() -> setOverlayVisibility(View.INVISIBLE));
  }
}
