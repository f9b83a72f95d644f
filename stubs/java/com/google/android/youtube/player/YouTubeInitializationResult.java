// Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not served):
// YouTubeInitializationResult: why the player could not start (this stand-in has no YouTube service).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
