/*
 * Plays the lesson 8 video in an embedded YouTube player and sends the learner on to the Quiz_2
 * exercise screen. onCreate starts player initialization and wires the buttons, but the player
 * only arrives later in onInitializationSuccess, so every button that touches it checks for null
 * first. onInitializationSuccess then stores the player, attaches the two listener objects and
 * cues the video. Six section buttons seek to fixed offsets and play. The quiz button and the end
 * of the video both launch Quiz_2 with the same three extras and close this screen. A
 * user-recoverable initialization error shows the library's dialog, and any result from that
 * dialog starts initialization again.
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

public class V_8 extends YouTubeBaseActivity  implements
        YouTubePlayer.OnInitializedListener {


    /**
     * Request code handed to the error dialog in onInitializationFailure; onActivityResult
     * compares against it to decide whether to initialize again.
     */
    private static final int RECOVERY_REQUEST = 1;

    private YouTubePlayerView youTubeView;

    View view;

    /**
     * Null from onCreate until onInitializationSuccess assigns it, and still null if
     * initialization fails, which is why each click handler returns early or skips on null.
     */
    private YouTubePlayer player = null;

    private MyPlaybackEventListener playbackEventListener;
    private MyPlayerStateChangeListener playerStateChangeListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_all);

        youTubeView = findViewById(R.id.youtube_view);
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();


        Button but_quiz = findViewById(R.id.but_quiz);
        but_quiz.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // The quiz can be opened before the player exists, so only the player call is
                // guarded; the intent is sent either way.
                if (player != null) {
                    player.seekRelativeMillis(0);
                }

                // Extras carry the lesson 8 question file under "Value", the answer file under
                // "Value2" and "V_8" under "Value_next"; onVideoEnded builds the identical intent,
                // so change both together.
                Intent intent = new Intent(V_8.this, Quiz_2.class);
                intent.putExtra("Value", "Quiz_2/quiz_qu_8.txt");
                intent.putExtra("Value2", "Quiz_2/quiz_an_8.txt");
                intent.putExtra("Value_next", "V_8");
                //start
                showMessage(" تمارين الدرس");
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so
                // leaving Quiz_2 goes to whatever screen opened this one.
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

        // Section buttons each take a ders8_ label and jump to a fixed offset, for example 14000
        // ms is 0:14; the later buttons go to 0:39, 1:05, 1:33, 1:55 and 2:25.
        Button y_1= findViewById(R.id.A_1);
        y_1.setText(R.string.ders8_1);
        y_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // Seeking a cued or paused video does not start it, so play() follows to run from
                // the new position.
                player.seekToMillis(14000);
                player.play();
            }
        });

        Button y_2= findViewById(R.id.B_2);
        y_2.setText(R.string.ders8_2);
        y_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(39000);
                player.play();


            }
        });

        Button y_3= findViewById(R.id.C_3);
        y_3.setText(R.string.ders8_3);
        y_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(65000);
                player.play();

            }
        });

        Button y_4= findViewById(R.id.D_4);
        y_4.setText(R.string.ders8_4);
        y_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(93000);
                player.play();


            }
        });

        Button y_5= findViewById(R.id.E_5);
        y_5.setText(R.string.ders8_5);
        y_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(115000);
                player.play();

            }
        });
        Button y_6= findViewById(R.id.F_6);
        y_6.setText(R.string.ders8_6);
        y_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(145000);
                player.play();


            }
        });
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        this.player = player;

        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);

        // Prepare the video without starting playback
        if (!wasRestored) {
            // Only for a fresh player: a restored one already holds its video and position, which
            // cueing again would reset.
            player.cueVideo("sdT6P6OoK3k");
        }


    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Errors the user cannot fix produce no message, and player stays null, so all player
        // buttons do nothing.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for this request code, whatever resultCode says, starts another
        // initialization whose outcome arrives through the same two callbacks.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    /**
     * Registered with the player, but every callback is empty, so playback events change nothing
     * on this screen.
     */
    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        @Override
        public void onBuffering(boolean isBuffering) {

        }


        @Override
        public void onPaused() {

        }

        @Override
        public void onPlaying() {

        }

        @Override
        public void onSeekTo(int newPositionMillis) {

        }

        @Override
        public void onStopped() {

        }

    }

    private final class MyPlayerStateChangeListener implements
            YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
            // Shows the same fixed toast for every error reason; player is kept, so the buttons go
            // on calling it.
            showMessage("تأكد من الشبكة ");

        }

        @Override
        public void onLoaded(String videoId) {

        }

        @Override
        public void onLoading() {


        }

        @Override
        public void onVideoEnded() {
            // No null check is needed here: this listener is attached only in
            // onInitializationSuccess, after player was assigned.
            player.seekRelativeMillis(0);
            // Reaching the end opens the same lesson 8 quiz as the quiz button and finishes this
            // screen.
            Intent intent = new Intent(V_8.this, Quiz_2.class);
            intent.putExtra("Value", "Quiz_2/quiz_qu_8.txt");
            intent.putExtra("Value2", "Quiz_2/quiz_an_8.txt");
            intent.putExtra("Value_next", "V_8");
            //start
            showMessage(" تمارين الدرس");
            startActivity(intent);
            finish();

        }

        @Override
        public void onVideoStarted() {

        }
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

}
