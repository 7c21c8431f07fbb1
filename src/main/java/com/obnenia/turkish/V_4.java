/*
 * Plays one fixed YouTube lesson video in an embedded player and lets the user jump to six set
 * points in it, pause, resume, leave, or open the lesson quiz. onCreate starts player setup and
 * wires the buttons. The player field stays null until onInitializationSuccess stores it, so each
 * playback handler checks it first. When the video ends, the state listener opens the same Quiz_2
 * screen as the quiz button. A recoverable setup failure shows a dialog, and its return triggers a
 * second initialize call in onActivityResult.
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

public class V_4 extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	/**
	 * Request code passed to the recovery dialog; onActivityResult retries setup only when this
	 * value comes back.
	 */
	private static final int RECOVERY_REQUEST = 1;
	private YouTubePlayerView youTubeView;
	private MyPlayerStateChangeListener playerStateChangeListener;
	private MyPlaybackEventListener playbackEventListener;
	/**
	 * Assigned only in onInitializationSuccess, so it remains null while setup is pending or after
	 * it failed; every click handler guards against that.
	 */
	private YouTubePlayer player = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v_all);

		youTubeView = findViewById(R.id.youtube_view);
		// Setup reports back through this activity's OnInitializedListener callbacks, which
		// register the two listener fields assigned just below on the player.
		youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

		playerStateChangeListener = new MyPlayerStateChangeListener();
		playbackEventListener = new MyPlaybackEventListener();

		//	وضع الكويز
		Button quiz = findViewById(R.id.but_quiz);
		quiz.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player != null) {
					player.seekRelativeMillis(0);
				}
				// Builds the same intent as onVideoEnded: two file paths plus this activity's name
				// as a string, so a change here must be repeated there.
				Intent intent = new Intent(V_4.this, Quiz_2.class);
				intent.putExtra("Value", "Quiz_2/quiz_qu_4.txt");
				intent.putExtra("Value2", "Quiz_2/quiz_an_4.txt");
				intent.putExtra("Value_next", "V_4");
				showMessage(" تمارين الدرس");
				startActivity(intent);
				// Finishing after startActivity drops this screen from the back stack, so leaving
				// the quiz does not return to the video.
				finish();
			}
		});

		Button btnPlay = findViewById(R.id.play);
		btnPlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Clicks made before the player is ready, or after setup failed, are ignored
				// instead of throwing a NullPointerException.
				if (player == null) {
					return;
				}
				player.play();
			}
		});

		Button btnPause = findViewById(R.id.pause);

		btnPause.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.pause();
			}
		});

		Button back = findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Back only closes the activity; nothing here pauses or releases the player first.
				finish();
			}
		});

		final Button A_1 = findViewById(R.id.A_1);
		A_1.setText(R.string.ders4_1);
		A_1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				// Seeks to an absolute position, here 19000 ms = 0:19, then calls play because
				// cueVideo only loads the video. Each section button below repeats this with its
				// own offset, up to F_6 at 180000 ms = 3:00.
				player.seekToMillis(19000);
				player.play();
			}
		});
		final Button B_2 = findViewById(R.id.B_2);
		B_2.setText(R.string.ders4_2);
		B_2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(44000);
				player.play();
			}
		});
		final Button C_3 = findViewById(R.id.C_3);
		C_3.setText(R.string.ders4_3);
		C_3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(71000);
				player.play();
			}
		});
		final Button D_4 = findViewById(R.id.D_4);
		D_4.setText(R.string.ders4_4);
		D_4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(98000);
				player.play();
			}
		});
		final Button E_5 = findViewById(R.id.E_5);
		E_5.setText(R.string.ders4_5);
		E_5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(134000);
				player.play();
			}
		});
		final Button F_6 = findViewById(R.id.F_6);
		F_6.setText(R.string.ders4_6);
		F_6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(180000);
				player.play();
			}
		});
	}

	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {
		// Stored before anything else, so the button handlers start acting from this point on.
		this.player = player;
		player.setPlayerStateChangeListener(playerStateChangeListener);
		player.setPlaybackEventListener(playbackEventListener);

		// A restored player already holds its video and position, so the fixed video is cued only
		// on a fresh start.
		if (!wasRestored) {
			player.cueVideo("IjKSvAw99ec");
		}
	}

	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult errorReason) {
		// Errors the user cannot resolve are not reported, which leaves player null and the
		// playback buttons inert.
		if (errorReason.isUserRecoverableError()) {
			errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// resultCode is not checked, so setup is retried whenever the recovery dialog's activity
		// returns.
		if (requestCode == RECOVERY_REQUEST) {
			getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY",
					this);
		}
	}

	/**
	 * Supplies the player view as the provider that onActivityResult initializes again.
	 */
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return youTubeView;
	}

	/**
	 * Only onVideoEnded and onError do anything; the other callbacks exist to satisfy the
	 * interface.
	 */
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
			// player is non-null here because this listener is attached to the player only after
			// the field has been set.
			player.seekRelativeMillis(0);
			Intent intent = new Intent(V_4.this, Quiz_2.class);
			intent.putExtra("Value", "Quiz_2/quiz_qu_4.txt");
			intent.putExtra("Value2", "Quiz_2/quiz_an_4.txt");
			intent.putExtra("Value_next", "V_4");
			showMessage(" تمارين الدرس");
			startActivity(intent);
			finish();
		}

		@Override
		public void onError(YouTubePlayer.ErrorReason reason) {
			// Every error reason gets the same toast; the reason itself is not inspected.
			showMessage("تأكد من الشبكة ");
		}
	}

	/**
	 * Every callback is empty; the instance is registered only because the player accepts one.
	 */
	private final class MyPlaybackEventListener implements
			YouTubePlayer.PlaybackEventListener {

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
		public void onSeekTo(int newPositionMillis) {
		}
	}

	/**
	 * Long-duration toast used for every message this activity shows.
	 */
	private void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
}
