/*
 * Shows a lesson video in an embedded YouTube player with play, pause, back and six section
 * buttons that seek to fixed times. The video ID and button labels are written directly into the
 * code rather than held in fields. onCreate asks the view to initialize the player;
 * onInitializationSuccess keeps the player, attaches both listeners and cues the video. Button
 * handlers check the shared player field first, so clicks before initialization succeeds are
 * ignored.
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

public class V_19 extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
	/**
	 * Passed to the error dialog and compared in onActivityResult to decide whether to retry.
	 */
	private static final int RECOVERY_REQUEST = 1;
	private YouTubePlayerView youTubeView;
	private MyPlaybackEventListener playbackEventListener;
	private MyPlayerStateChangeListener playerStateChangeListener;
	View view;
	/**
	 * Null until onInitializationSuccess runs; each button handler reads it.
	 */
	private YouTubePlayer player = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v_all);
		youTubeView = findViewById(R.id.youtube_view);
		// The outcome arrives through onInitializationSuccess or onInitializationFailure on this
		// activity.
		youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
		playerStateChangeListener = new MyPlayerStateChangeListener();
		playbackEventListener = new MyPlaybackEventListener();
		Button b_play = findViewById(R.id.play);
		b_play.setOnClickListener(new Button.OnClickListener() {
			@Override public void onClick(View v) {
				// Returns early while initialization has not yet supplied a player.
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
		// Section labels use fixed string resources, one per button.
		b_A_1.setText(R.string.ders19_1);
		b_A_1.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				// Jumps to 14000 ms, that is 0:14, then plays; the later buttons use 0:51, 1:21,
				// 1:52, 2:24 and 3:06.
				player.seekToMillis(14000);
				player.play();
			}
		});

		Button b_B_2 = findViewById(R.id.B_2);
		b_B_2.setText(R.string.ders19_2);
		b_B_2.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(51000);
				player.play();
			}
		});

		Button b_C_3 = findViewById(R.id.C_3);
		b_C_3.setText(R.string.ders19_3);
		b_C_3.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(81000);
				player.play();
			}
		});

		Button b_D_4 = findViewById(R.id.D_4);
		b_D_4.setText(R.string.ders19_4);
		b_D_4.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(112000);
				player.play();
			}
		});

		Button b_E_5 = findViewById(R.id.E_5);
		b_E_5.setText(R.string.ders19_5);
		b_E_5.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(144000);
				player.play();
			}
		});

		Button b_F_6 = findViewById(R.id.F_6);
		b_F_6.setText(R.string.ders19_6);
		b_F_6.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(186000);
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
		// Cues only on a fresh start; a restored player keeps its own video and position. Cueing
		// prepares the video but waits for play.
		if (!wasRestored) {
			player.cueVideo("NxxIvC0DtsI");

		}

	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
	                                    YouTubeInitializationResult errorReason) {
		// Only user-recoverable errors get a dialog; other failures leave the screen without a
		// player.
		if (errorReason.isUserRecoverableError()) {
			errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Retries for this request code whatever resultCode says.
		if (requestCode == RECOVERY_REQUEST) {
// Retry initialization if user performed a recovery action
			getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
		}
	}


	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return youTubeView;
	}
	/**
	 * All overrides are empty; the listener is attached but reacts to nothing.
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
	 * Turns three player events into long toasts: an ad starting, any error, and the video ending.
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
