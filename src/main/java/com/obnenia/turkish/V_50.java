/*
 * Plays one cued YouTube lesson video inside an activity, with a play/pause toggle, a back button
 * and six buttons that each jump to a fixed offset and start playback. onCreate inflates the
 * layout, starts asynchronous player initialization and builds both listeners.
 * onInitializationSuccess later stores the player and attaches those listeners, so each
 * player-driven button returns early while player is still null. The started flag is shared
 * between the play button's handler and the playback listener, and that listener also switches the
 * play button's icon when playback begins. A recoverable initialization failure shows an error
 * dialog whose result triggers another initialization attempt.
 */
package com.obnenia.turkish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class V_50 extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    /**
     * Request code handed to the error dialog; onActivityResult retries initialization only when
     * the returned code equals it.
     */
    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    /**
     * Stays null until onInitializationSuccess runs, which happens after onCreate returns, so
     * every handler that touches it checks for null first.
     */
    private YouTubePlayer player = null;
    View view;
    /**
     * True while the video plays: the play button's handler and onPlaying set it, so after a jump
     * button starts playback the next tap on play pauses.
     */
    boolean started =false;
    /**
     * Both listeners are created in onCreate before initialization can finish, so they already
     * exist when onInitializationSuccess attaches them to the player.
     */
    private MyPlayerStateChangeListener playerStateChangeListener;
    private MyPlaybackEventListener playbackEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_all);

        youTubeView = findViewById(R.id.youtube_view);
        // Initialization reports back later through this activity's OnInitializedListener
        // callbacks, so the player is not available on the next line.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

        playerStateChangeListener = new MyPlayerStateChangeListener();
        // Constructing this listener looks up its play button, so it has to come after
        // setContentView.
        playbackEventListener = new MyPlaybackEventListener();

        final Button play     = findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the player is ready are dropped, not queued.
                if (player == null) {
                    return;
                }
                // When started is true the tap pauses and shows the play icon; otherwise it plays
                // and shows the pause icon.
                if(started) {
                    player.pause();
                    showMessage("Paused توقف");
                    started = false;
                    play.setBackgroundResource(R.drawable.ic_play_circle_outline_black_24dp);

                }else{
                    player.play();
                    started = true;
                    play.setBackgroundResource(R.drawable.ic_pause_circle_outline_black_24dp);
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

        Button ButA = findViewById(R.id.A_1);
        ButA.setText(R.string.ders50_1);
        ButA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // Offsets are in milliseconds: 14000 starts this segment at 14 s, and the later
                // buttons use 43, 70, 101 (1 min 41 s), 128 and 153 seconds.
                player.seekToMillis(14000);
                // Playback is started explicitly after the seek; onPlaying then sets started and
                // the pause icon, so the next play tap pauses.
                player.play();
            }
        });

        Button ButB = findViewById(R.id.B_2);
        ButB.setText(R.string.ders50_2);
        ButB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(43000);
                player.play();
            }
        });

        Button ButC = findViewById(R.id.C_3);
        ButC.setText(R.string.ders50_3);
        ButC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(70000);
                player.play();
            }
        });

        Button ButD = findViewById(R.id.D_4);
        ButD.setText(R.string.ders50_4);
        ButD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(101000);
                player.play();
            }
        });

        Button ButE = findViewById(R.id.E_5);
        ButE.setText(R.string.ders50_5);
        ButE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(128000);
                player.play();
            }
        });

        Button ButF = findViewById(R.id.F_6);
        ButF.setText(R.string.ders50_6);
        ButF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(153000);
                player.play();
            }
        });
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        // Storing the player first is what lets the button handlers stop returning early from here
        // on.
        this.player = player;
        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);

        // When the player was restored the video is not cued again, keeping the restored state; on
        // a fresh start the video is cued without playing and waits for a button.
        if (!wasRestored) {
            player.cueVideo("qF4kbRIL6Dg");
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Non-recoverable errors show nothing; player stays null and the player-driven buttons
        // keep doing nothing.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return from the recovery dialog, including a cancelled
        // one, starts a new initialization.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * Returns the same view initialized in onCreate, so a retry reuses that player view.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    private final class MyPlayerStateChangeListener implements
            YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String videoId) {
        }

        @Override
        public void onAdStarted() {
            // A long toast appears when an ad starts; the loading, loaded and video-started
            // callbacks do nothing.
            showMessage("شاهد الإعلان");
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
            showMessage("أنتهى الدرس");
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
            // Every error reason produces the same toast; the reason itself is not inspected.
            showMessage("تأكد من الشبكة ");
        }
    }

    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {
        /**
         * This is resolved when the listener is constructed in onCreate, after setContentView. It
         * is the same button as play there.
         */
        final Button play = findViewById(R.id.play);

        @Override
        public void onPlaying() {
            // This keeps the icon and started in step whenever playback starts, including from a
            // jump button.
            started = true;
            play.setBackgroundResource(R.drawable.ic_pause_circle_outline_black_24dp);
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
        public void onSeekTo(int currentPos) {
        }
    }

    /**
     * All messages use the activity as context and Toast.LENGTH_LONG.
     */
    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

}
