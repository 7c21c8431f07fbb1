/*
 * Plays one cued YouTube lesson video with separate play and pause buttons, a back button, six
 * buttons that jump to fixed offsets and start playback, and a quiz button. onCreate inflates the
 * layout, starts asynchronous player initialization and builds both listeners, which
 * onInitializationSuccess attaches once it has stored the player; until then the player-driven
 * handlers do nothing. Both the quiz button and the end of the video launch Quiz_2 with the same
 * three string extras and then finish this activity. A recoverable initialization failure shows an
 * error dialog whose result triggers another initialization attempt.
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

public class V_6 extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {
    /**
     * Request code for the error dialog; onActivityResult compares against it before retrying.
     */
    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    /**
     * Null until onInitializationSuccess assigns it, so each handler that uses it checks for null
     * first.
     */
    private YouTubePlayer player =null;
    private MyPlayerStateChangeListener playerStateChangeListener;
    private MyPlaybackEventListener playbackEventListener;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_all);

        youTubeView = findViewById(R.id.youtube_view);
        // The result arrives later through this activity's OnInitializedListener callbacks, not
        // before the next line runs.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();

        Button quiz = findViewById(R.id.but_quiz);
        quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quiz button works even before the player is ready; only the zero-millisecond
                // relative seek is skipped when player is null.
                if (player != null) {
                    player.seekRelativeMillis(0);
                }
                // The extras are keyed Value, Value2 and Value_next: the first two hold paths
                // under Quiz_2/ ending in this lesson's number 6, the third holds this class's
                // simple name as a string, and they must match the ones built in onVideoEnded.
                Intent intent = new Intent(V_6.this, Quiz_2.class);
                intent.putExtra("Value", "Quiz_2/quiz_qu_6.txt");
                intent.putExtra("Value2", "Quiz_2/quiz_an_6.txt");
                intent.putExtra("Value_next","V_6");
                showMessage(" تمارين الدرس");
                startActivity(intent);
                // Finishing right after startActivity removes this activity, so it is not left
                // beneath the quiz in the task.
                finish();
            }
        });


        Button play = findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // Play and pause are separate buttons here, so no playing flag or icon state is
                // kept; each only forwards to the player once it exists.
                player.play();
            }
        });

        Button pause = findViewById(R.id.pause);
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.pause();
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
        ButA.setText(R.string.ders6_1);
        ButA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // Offsets are in milliseconds: 23000 starts this segment at 23 s, and the later
                // buttons use 53, 85, 116 (1 min 56 s), 146 and 167 seconds.
                player.seekToMillis(23000);
                // Playback is started explicitly after each seek.
                player.play();
            }
        });

        Button ButB = findViewById(R.id.B_2);
        ButB.setText(R.string.ders6_2);
        ButB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(53000);
                player.play();
            }
        });

        Button ButC = findViewById(R.id.C_3);
        ButC.setText(R.string.ders6_3);
        ButC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(85000);
                player.play();
            }
        });

        Button ButD = findViewById(R.id.D_4);
        ButD.setText(R.string.ders6_4);
        ButD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(116000);
                player.play();
            }
        });

        Button ButE = findViewById(R.id.E_5);
        ButE.setText(R.string.ders6_5);
        ButE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(146000);
                player.play();
            }
        });

        Button ButF = findViewById(R.id.F_6);
        ButF.setText(R.string.ders6_6);
        ButF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(167000);
                player.play();
            }
        });

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
                                        boolean wasRestored) {
        // Assigning the player first lets the button handlers stop returning early from this
        // point.
        this.player = player;

        // The listeners built in onCreate are attached only now, so none of their callbacks can
        // run before player is set.
        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);

        // A restored player keeps its state and is not cued again; a fresh one is cued without
        // playing and waits for a button.
        if (!wasRestored) {
            player.cueVideo("E_AZUVb8NA8");
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Non-recoverable errors show nothing and leave player null, so only back and quiz still
        // act.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored, so any return from the recovery dialog starts a new
        // initialization on the same view.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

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
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
            // Runs when the video plays to its end; player is non-null here because this listener
            // is attached only after onInitializationSuccess stored it.
            player.seekRelativeMillis(0);
            // Builds the same intent as the quiz button, so both paths must be changed together.
            Intent intent = new Intent(V_6.this, Quiz_2.class);
            intent.putExtra("Value", "Quiz_2/quiz_qu_6.txt");
            intent.putExtra("Value2", "Quiz_2/quiz_an_6.txt");
            intent.putExtra("Value_next","V_6");
            showMessage(" تمارين الدرس");
            startActivity(intent);
            finish();
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
            // Every error reason gets the same toast; the reason is not inspected.
            showMessage("تأكد من الشبكة ");
        }
    }

    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        /**
         * Every playback callback is empty; the listener is registered but reacts to nothing.
         */
        @Override
        public void onPlaying() {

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
