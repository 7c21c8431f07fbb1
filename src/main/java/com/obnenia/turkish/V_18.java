/*
 * Plays one lesson video in an embedded YouTube player and lets the user jump to six fixed points
 * in it. onCreate starts player initialization and wires the buttons. onInitializationSuccess then
 * stores the player in a shared field, attaches the two listeners and cues the video held in
 * videoId. Until that callback runs the field is null, so every playback button does nothing. A
 * recoverable initialization error shows a dialog whose result comes back through onActivityResult
 * and starts another attempt.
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

public class V_18 extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
	/**
	 * Request code shared by the recovery dialog and onActivityResult; the two must match for a
	 * retry to happen.
	 */
	private static final int RECOVERY_REQUEST = 1;
	private YouTubePlayerView youTubeView;
	private MyPlaybackEventListener playbackEventListener;
	private MyPlayerStateChangeListener playerStateChangeListener;
	View view;
	/**
	 * Assigned only in onInitializationSuccess; null means the player is not ready yet.
	 */
	private YouTubePlayer player = null;
	// The lessons in this form extend this screen and set their own labels and video.
	protected int[] labels = {R.string.ders18_1, R.string.ders18_2, R.string.ders18_3,
			R.string.ders18_4, R.string.ders18_5, R.string.ders18_6};
	/**
	 * Cued on first initialization. The six seek offsets in onCreate are positions in this video,
	 * so changing it without changing them sends the buttons to the wrong places.
	 */
	protected String videoId = "UQfEh8zL0gs";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v_all);
		youTubeView = findViewById(R.id.youtube_view);
		youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
		// These listener fields are read in onInitializationSuccess, which attaches them to the
		// player.
		playerStateChangeListener = new MyPlayerStateChangeListener();
		playbackEventListener = new MyPlaybackEventListener();
		Button b_play = findViewById(R.id.play);
		b_play.setOnClickListener(new Button.OnClickListener() {
			@Override public void onClick(View v) {
				// Guards against clicks before the player exists; the same check recurs in every
				// player button.
				if (player == null) {
					return;
				}
				player.play();
			}
		});
		Button b_pause = findViewById(R.id.pause);
		b_pause.setOnClickListener(new Button.OnClickListener() {
			@Override public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.pause();
			}
		});

		Button b_back = findViewById(R.id.back);
		b_back.setOnClickListener(new Button.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});

		Button b_A_1 = findViewById(R.id.A_1);
		// Button text comes from labels at indexes 0 to 5, so the array needs at least six entries
		// or onCreate throws ArrayIndexOutOfBoundsException.
		b_A_1.setText(labels[0]);
		b_A_1.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				// Seeks to 14000 ms (0:14) and starts playing; the other section buttons do the
				// same at 0:46, 1:20, 1:58, 2:39 and 3:07.
				player.seekToMillis(14000);
				player.play();
			}
		});

		Button b_B_2 = findViewById(R.id.B_2);
		b_B_2.setText(labels[1]);
		b_B_2.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(46000);
				player.play();
			}
		});

		Button b_C_3 = findViewById(R.id.C_3);
		b_C_3.setText(labels[2]);
		b_C_3.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(80000);
				player.play();
			}
		});

		Button b_D_4 = findViewById(R.id.D_4);
		b_D_4.setText(labels[3]);
		b_D_4.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(118000);
				player.play();
			}
		});

		Button b_E_5 = findViewById(R.id.E_5);
		b_E_5.setText(labels[4]);
		b_E_5.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(159000);
				player.play();
			}
		});

		Button b_F_6 = findViewById(R.id.F_6);
		b_F_6.setText(labels[5]);
		b_F_6.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(187000);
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
		// When wasRestored is true the player has kept its earlier state, so cueing is skipped;
		// cueVideo loads the video without starting playback.
		if (!wasRestored) {
			player.cueVideo(videoId);

		}

	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
	                                    YouTubeInitializationResult errorReason) {
		// A non-recoverable error shows nothing, so the player field stays null and the playback
		// buttons stay inert.
		if (errorReason.isUserRecoverableError()) {
			errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is not checked, so any return from the recovery dialog starts a new
		// initialization.
		if (requestCode == RECOVERY_REQUEST) {
// Retry initialization if user performed a recovery action
			getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
		}
	}


	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return youTubeView;
	}
	/**
	 * Every callback here is empty, so playback events have no effect on this screen.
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
	/**
	 * Shows a long toast through showMessage when an ad starts, on an error of any reason, and
	 * when the video ends; loading, loaded and start events are ignored.
	 */
	private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener
	{


		@Override
		public void onAdStarted() {
			showMessage("شاهد الإعلان");
		}


		@Override
		public void onError(YouTubePlayer.ErrorReason reason) {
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
			showMessage("أنتهى الدرس");
		}


		@Override
		public void onVideoStarted() {
		} }
	private void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
}
