// Stand-in for the YouTube Android Player API's view (no registry serves it). It shows no video;
// initialize hands its listener a player later on the main thread, never inside the call. The
// player keeps the cued video, the position and whether it plays, answers its listeners and logs
// each call under the tag "YouTubePlayer".
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private static final String TAG = "YouTubePlayer";

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The developer key is ignored here, and success is always reported, while the real view
     * checks the key and the installed YouTube service and can report failure.
     */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        Log.i(TAG, "initialize");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
            }
        });
    }

    private static final class Player implements YouTubePlayer {
        private String videoId;
        private int position;
        private boolean playing;
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;

        /**
         * Here onLoading and onLoaded run inside cueVideo, while the real player reports them
         * later, once the video has loaded.
         */
        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            position = 0;
            playing = false;
            Log.i(TAG, "cueVideo " + videoId);
            if (stateListener != null) {
                stateListener.onLoading();
                stateListener.onLoaded(videoId);
            }
        }

        @Override
        public void play() {
            playing = true;
            Log.i(TAG, "play " + videoId + " at " + position);
            if (playbackListener != null) {
                playbackListener.onPlaying();
            }
        }

        @Override
        public void pause() {
            playing = false;
            Log.i(TAG, "pause " + videoId + " at " + position);
            if (playbackListener != null) {
                playbackListener.onPaused();
            }
        }

        @Override
        public void seekToMillis(int milliSeconds) {
            position = Math.max(0, milliSeconds);
            Log.i(TAG, "seekToMillis " + position + (playing ? " playing" : " paused"));
            if (playbackListener != null) {
                playbackListener.onSeekTo(position);
            }
        }

        @Override
        public void seekRelativeMillis(int milliSeconds) {
            seekToMillis(position + milliSeconds);
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }
    }
}
