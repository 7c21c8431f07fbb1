/*
 * Plays an alphabet video in an embedded YouTube player, with ten buttons that each jump to the
 * part covering a group of Turkish letters and one button that toggles between play and pause.
 * onCreate first warns with a toast if no network is active, then requests the player
 * asynchronously and wires the buttons. Until onInitializationSuccess stores the player, attaches
 * the listeners and cues the video, every player button ignores taps. The started flag is shared
 * between the toggle handler, which flips it, and MyPlaybackEventListener.onPlaying, which sets it
 * and swaps the toggle icon to pause. A recoverable setup error shows the library's dialog, and
 * its result triggers a new initialization.
 */
package com.obnenia.turkish;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class V_ABC extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {


    /**
     * Request code for the error dialog; onActivityResult checks for it before initializing again.
     */
    private static final int RECOVERY_REQUEST = 1;
    Button b_home;

    private YouTubePlayerView youTubeView;

    View view;

    /**
     * Null until onInitializationSuccess; every button that uses it returns early while it is
     * null.
     */
    private YouTubePlayer player = null;

    private MyPlaybackEventListener playbackEventListener;
    private MyPlayerStateChangeListener playerStateChangeListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_abc);

        // Only warns: nothing is returned, so the player initialization below proceeds even with
        // no active network.
        isNetworkConnected();

        youTubeView = findViewById(R.id.youtube_view);
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

        // Both listeners look up the play button in their field initializers, so they must be
        // built after setContentView for that lookup to find the layout's button.
        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();

        final Button play = findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps before initialization neither play nor flip started, so the icon and flag
                // stay unchanged until a player exists.
                if (player == null) {
                    return;
                }

                // This handler flips started, and onPlaying sets it when a letter button starts
                // playback. The icon is swapped to show what the next tap will do.
                if (started) {
                    player.pause();
                    started = false;

                    play.setBackgroundResource(R.drawable.ic_play_circle_outline_black_24dp);
                } else {
                    player.play();

                    started = true;

                    play.setBackgroundResource(R.drawable.ic_pause_circle_outline_black_24dp);
                }
            }
        });

        // Letter-group buttons each seek to a fixed offset, play and toast the letters covered;
        // 4000 ms is 0:04 for A-B-C, and the offsets rise to 362000 ms, which is 6:02, for Y-Z.
        Button abc = findViewById(R.id.abc);
        abc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(4000);
                // The toggle icon and started are not touched here; they update when the player
                // reports onPlaying.
                player.play();
                showMessage("A - B - C");

            }
        });
        Button cde = findViewById(R.id.cde);
        cde.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(45000);
                player.play();
                showMessage("Ç - D - E");

            }
        });
        Button fgg = findViewById(R.id.fgg);
        fgg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(86000);
                player.play();
                showMessage("F - G - Ğ");

            }
        });
        Button hii = findViewById(R.id.hii);
        hii.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(123000);
                player.play();
                showMessage("H - İ - I");

            }
        });
        Button jkl = findViewById(R.id.jkl);
        jkl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(162000);
                player.play();
                showMessage("J - K - L");

            }
        });

        Button mno = findViewById(R.id.mno);
        mno.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(202000);
                player.play();
                showMessage("M - N - O");

            }
        });
        Button opr = findViewById(R.id.opr);
        opr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(244000);
                player.play();
                showMessage("Ö - P - R");

            }
        });
        Button sst= findViewById(R.id.sst);
        sst.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(283000);
                player.play();
                showMessage("S - Ş - T");

            }
        });
        Button uuv= findViewById(R.id.uuv);
        uuv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(322000);
                player.play();
                showMessage("U - Ü - V");

            }
        });

        Button yz= findViewById(R.id.yz);
        yz.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                player.seekToMillis(362000);
                player.play();
                showMessage("Y - Z");

            }
        });
        // The floating button only closes this screen; player state is not saved.
        b_home = findViewById(R.id.fab);
        b_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Starts false, so the first tap on the toggle plays. Playback from the letter buttons sets
     * it through onPlaying.
     */
    boolean started = false;

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // Assigned before the listeners are attached, so any callback that follows sees a player.
        this.player = player;

        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);

        // Prepare the video without starting playback
        if (!wasRestored) {
            // Only for a fresh player; a restored one keeps its video and position, which cueing
            // again would reset.
            player.cueVideo("00DJTE8Ucuo");
        }


    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // Errors that cannot be fixed by the user show nothing and leave player null.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-initializes for any result with this request code, regardless of resultCode; the
        // outcome comes back through the same callbacks.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    /**
     * Returns the view from onCreate, so the retry reuses the same on-screen player.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    /**
     * Only onPlaying does anything. No callback here clears started on pause, stop or seek, so
     * only the toggle button sets it back to false.
     */
    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        /**
         * Found once when the listener is constructed in onCreate; it is the same button as the
         * toggle handler's play.
         */
        final Button play7 = findViewById(R.id.play);


        @Override
        public void onBuffering(boolean isBuffering) {

        }


        @Override
        public void onPaused() {

        }

        @Override
        public void onPlaying() {
            // Shows the pause icon whenever playback begins, including starts from the letter
            // buttons, and marks the video as playing for the toggle.
            started = true;
            play7.setBackgroundResource(R.drawable.ic_pause_circle_outline_black_24dp);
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
        /**
         * Same lookup as in the playback listener, done at construction, so it depends on the
         * layout already being set.
         */
        final Button play7 = findViewById(R.id.play);


        @Override
        public void onAdStarted() {
            // During an ad the toggle shows the adem drawable instead of a play or pause icon,
            // until onPlaying or a toggle tap sets another background.
            play7.setBackgroundResource(R.drawable.adem);
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
            // One fixed toast for every error reason; player is kept, so the buttons keep calling
            // it.
            showMessage("تأكد من إتصالك بالشبكة");

        }

        @Override
        public void onLoaded(String videoId) {

        }

        @Override
        public void onLoading() {


        }

        @Override
        public void onVideoEnded() {

        }

        @Override
        public void onVideoStarted() {

        }
        public void onPlaying() {

        }
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    /**
     * Returns nothing: it shows the short NoNetwork toast when getActiveNetworkInfo yields null
     * and does nothing otherwise. A connected network with no internet access still counts as
     * active.
     */
    private void isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.
            Toast.makeText(getApplicationContext(), R.string.NoNetwork, Toast.LENGTH_SHORT).show();
        }
    }
}
