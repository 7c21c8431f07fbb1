/*
 * Plays one lesson video in the YouTube Android Player API view and lets the user jump to six
 * fixed points in it. onCreate starts player initialization, which reports back later, and wires
 * up the buttons. onInitializationSuccess stores the player, attaches the two listeners and cues
 * the video. Until then the play, pause and chapter handlers return early, because player is still
 * null. A user-recoverable failure shows the library's error dialog, and onActivityResult retries
 * initialization when that dialog returns.
 */
package com.obnenia.turkish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.ErrorReason;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener;
import com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;

public class V_49 extends YouTubeBaseActivity implements OnInitializedListener{

	
    /**
     * Request code handed to the recovery error dialog; onActivityResult compares against it to
     * know the result belongs to that dialog.
     */
    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    private MyPlayerStateChangeListener playerStateChangeListener;
    private MyPlaybackEventListener playbackEventListener;
    /**
     * Stays null until onInitializationSuccess sets it, so every button except back does nothing
     * while the player is loading or if initialization failed.
     */
    private YouTubePlayer player = null;
    View view;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain youtube_view, play, pause, back and A_1 through F_6; a missing
        // id makes findViewById return null and the following call throw.
        setContentView(R.layout.activity_v_all);

        youTubeView = findViewById(R.id.youtube_view);
        // Returns at once; the outcome arrives later through onInitializationSuccess or
        // onInitializationFailure on this activity.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        
        // Kept in fields so onInitializationSuccess can attach them to the player it is given.
        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();

        findViewById(R.id.play)
				.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if (player == null) {
							return;
						}
						player.play();
						
					}
				});
        findViewById(R.id.pause)
				.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if (player == null) {
							return;
						}
						player.pause();
						
					}
				});
        
        // Back only calls finish(), leaving the player untouched.
        findViewById(R.id.back)
        .setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();		
			}
		});
        
        // Each chapter button takes its label from a ders49_N string and seeks to a fixed offset,
        // rising from 14000 ms (0:14) for A_1 to 188000 ms (3:08) for F_6.
        Button A_1 = findViewById(R.id.A_1);
        A_1.setText(R.string.ders49_1);
        A_1.setOnClickListener(new android.view.View.OnClickListener() { 
			
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				// seekToMillis takes an absolute position, so 14000 means 14 seconds from the
				// start whatever is playing now; play() then starts a cued or paused video from
				// there.
				player.seekToMillis(14000);
				player.play();
				}
        });
        Button B_2 = findViewById(R.id.B_2);
        B_2.setText(R.string.ders49_2);
        B_2.setOnClickListener(new android.view.View.OnClickListener() { 
			
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(46000);
				player.play();
				}
        });
        Button C_3 = findViewById(R.id.C_3);
        C_3.setText(R.string.ders49_3);
        C_3.setOnClickListener(new android.view.View.OnClickListener() { 
			
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(79000);
				player.play();
				}
        });
        Button D_4 = findViewById(R.id.D_4);
        D_4.setText(R.string.ders49_4);
        D_4.setOnClickListener(new android.view.View.OnClickListener() { 
			
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				// 120000 ms is exactly 2 minutes into the video.
				player.seekToMillis(120000);
				player.play();
				}
        });
        Button E_5 = findViewById(R.id.E_5);
        E_5.setText(R.string.ders49_5);
        E_5.setOnClickListener(new android.view.View.OnClickListener() { 
			
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(162000);
				player.play();
				}
        });

        Button F_6 = findViewById(R.id.F_6);
        F_6.setText(R.string.ders49_6);
        F_6.setOnClickListener(new android.view.View.OnClickListener() { 
			
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(188000);
				player.play();
				}
        });
    }

    /**
     * From here on player is non-null and the buttons take effect; the listeners are attached
     * before the video is cued.
     */
    @Override
    public void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);

        // cueVideo loads the video without starting it, so playback begins only when a button
        // calls play(); a restored player keeps its video and is not cued again.
        if (!wasRestored) {
            player.cueVideo("jjxcYX_RnFs");
        }
    }

    @Override
    public void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason) {
        // Only user-recoverable failures get a dialog; any other failure leaves player null and
        // shows nothing.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so initialization is retried however the dialog was closed.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization once the recovery dialog returns
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
           
        }
    }

    /**
     * Returns the same view used in onCreate, typed as Provider, so initialize can be called on it
     * again.
     */
    protected Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    /**
     * Of its callbacks only ad start, video end and error react, each with a long toast.
     */
    private final class MyPlayerStateChangeListener implements PlayerStateChangeListener {

        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String videoId) {
        }

        @Override
        public void onAdStarted() {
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
        public void onError(ErrorReason reason) {
        	
        	// Every ErrorReason gets the same toast; reason is not inspected.
        	showMessage("تأكد من الشبكة ");
        	
        }
    }

    /**
     * Attached to the player, but every callback is empty, so playback events trigger nothing.
     */
    private final class MyPlaybackEventListener implements PlaybackEventListener {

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
        public void onBuffering(boolean b) {
        }

        @Override
        public void onSeekTo(int i) {
        }
    }
    /**
     * Inner listener classes call this directly, and it passes the activity as the Toast context.
     */
    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


	
}
