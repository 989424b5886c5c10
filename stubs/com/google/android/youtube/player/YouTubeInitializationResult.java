// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android
// Player API): why a player could not be made.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    /** The YouTube service is not on this device. */
    SERVICE_MISSING
}
