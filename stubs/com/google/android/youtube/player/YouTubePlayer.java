// Stand-in for com.google.android.youtube.player.YouTubePlayer (YouTube Android Player API): the
// player and its nested callback types. No player exists here, so none is ever handed out.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    boolean isPlaying();

    void loadVideo(String videoId);

    void pause();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
