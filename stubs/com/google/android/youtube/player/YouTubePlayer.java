// Stand-in for the YouTube Android Player API, which no registry serves. It renders no video: it
// keeps what a screen asked of it and writes each call to the log under the tag "YouTubePlayer".
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void cueVideo(String videoId);

    void play();

    void pause();

    void seekToMillis(int milliSeconds);

    void seekRelativeMillis(int milliSeconds);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    enum ErrorReason {
        NETWORK_ERROR
    }
}
