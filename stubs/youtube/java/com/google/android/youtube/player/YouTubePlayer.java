/* Stand-in for the YouTube Android Player API, which can not be had here: only the members the app calls; it plays nothing. */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /**
     * Lacks the real API's onInitializationFailure callback.
     */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }
}
