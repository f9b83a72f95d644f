// Stand-in for ExoPlayer's extension-cast (com.google.android.exoplayer2.ext.cast), not served at a
// version that fits ExoPlayer 2.19.1: the listener a CastPlayer tells about cast sessions.
package com.google.android.exoplayer2.ext.cast;

public interface SessionAvailabilityListener {

  void onCastSessionAvailable();

  void onCastSessionUnavailable();
}
