/*
 * Plays one YouTube video in a player view with its own play/pause toggle and a back button.
 * onCreate starts the player's initialization with this activity as the listener, and the player
 * only becomes usable in onInitializationSuccess, which stores it, attaches the playback listener
 * and cues a video unless the player was restored. The play button and MyPlaybackEventListener
 * both set the button's icon, while only the button changes `started`. A recoverable
 * initialization failure shows an error dialog, and its result in onActivityResult starts
 * initialization again.
 */
package com.obnenia.turkish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Single video screen: cues the video id given in the "new_v" extra (a notification's
 * "فيديو" key), or the one kept in R.string.v_yo_video, with a play/pause toggle and back.
 */
public class V_yo extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Request code that links the error dialog shown on failure to the second initialization in
     * onActivityResult.
     */
    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    /**
     * Stays null until onInitializationSuccess, so every use must check it first.
     */
    private YouTubePlayer player = null;
    private MyPlaybackEventListener playbackEventListener;
    /**
     * True after the button last called play(), false after pause(); it starts false because a
     * cued video is loaded but not playing.
     */
    boolean started = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_yo);

        youTubeView = findViewById(R.id.youtube_view);
        // Initialization finishes later through the OnInitializedListener callbacks, so the player
        // cannot be used yet at this point.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        playbackEventListener = new MyPlaybackEventListener();

        final Button play7 = findViewById(R.id.play);
        play7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before initialization succeeds are dropped, not queued.
                if (player == null) {
                    return;
                }
                // Toggles playback: a started video is paused and shows the play icon, otherwise
                // it plays and shows the pause icon.
                if (started) {
                    player.pause();
                    started = false;
                    play7.setBackgroundResource(R.drawable.ic_play_circle_outline_black_24dp);
                } else {
                    player.play();
                    started = true;
                    play7.setBackgroundResource(R.drawable.ic_pause_circle_outline_black_24dp);
                }
            }
        });

        Button back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        player.setPlaybackEventListener(playbackEventListener);
        // Only a fresh player gets a video cued; a restored player keeps the state it already has.
        if (!wasRestored) {
            String video = getIntent().getStringExtra("new_v");
            // The "new_v" extra wins, and the R.string.v_yo_video default is used when the
            // activity was opened without it.
            player.cueVideo(video != null ? video : getString(R.string.v_yo_video));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Errors the user cannot fix get no dialog and leave the screen without a player.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code for this request retries initialization, whatever the user did in the
        // dialog.
        if (requestCode == RECOVERY_REQUEST) {
            youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * Only onPlaying reacts, by showing the pause icon; the other events are empty, and none of
     * them change `started`.
     */
    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {
        /**
         * The initializer runs when onCreate builds the listener, which happens after
         * setContentView, so the button can be found.
         */
        final Button play7 = findViewById(R.id.play);

        @Override
        public void onPlaying() {
            play7.setBackgroundResource(R.drawable.ic_pause_circle_outline_black_24dp);
        }

        @Override
        public void onPaused() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onBuffering(boolean isBuffering) {
        }

        @Override
        public void onSeekTo(int newPositionMillis) {
        }
    }

}
