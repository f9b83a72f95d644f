// Stand-in for ExoPlayer's extension-cast CastPlayer (com.google.android.exoplayer2.ext.cast), not served
// at a version that fits ExoPlayer 2.19.1. Cast is a device feature and there is no cast device here: the
// player never gets a cast session, so it offers no playback commands (play/pause and media items are
// ignored, getPlayWhenReady() stays false) and never calls its SessionAvailabilityListener.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CastPlayer extends SimpleBasePlayer {

  private final CastContext castContext;
  @Nullable private SessionAvailabilityListener sessionAvailabilityListener;

  public CastPlayer(CastContext castContext) {
    super(Looper.getMainLooper());
    this.castContext = castContext;
  }

  public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
    sessionAvailabilityListener = listener;
  }

  @Override
  protected State getState() {
    return new State.Builder()
        .setAvailableCommands(new Player.Commands.Builder().add(Player.COMMAND_RELEASE).build())
        .setPlaybackState(Player.STATE_IDLE)
        .build();
  }

  @Override
  protected ListenableFuture<?> handleRelease() {
    sessionAvailabilityListener = null;
    return Futures.immediateVoidFuture();
  }
}
