/*
 * Plays one lesson video in the YouTube Android Player API view, offers six chapter jump buttons
 * and leads into a quiz. onCreate starts player initialization, which reports back later, and
 * wires up the buttons. onInitializationSuccess stores the player, attaches the listeners and cues
 * the video. Both the quiz button and the end of the video start Quiz_2 with a question path, an
 * answer path and the name V_5, then close this screen. Until the player exists, play, pause and
 * chapter taps are ignored.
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

public class V_5 extends YouTubeBaseActivity implements OnInitializedListener {
	/**
	 * Request code handed to the recovery error dialog; onActivityResult compares against it to
	 * know the result belongs to that dialog.
	 */
	private static final int RECOVERY_REQUEST = 1;
	private YouTubePlayerView youTubeView;
	private MyPlayerStateChangeListener playerStateChangeListener;
	private MyPlaybackEventListener playbackEventListener;
	/**
	 * Stays null until onInitializationSuccess sets it; the playback buttons check it, but the
	 * quiz button works without it.
	 */
	private YouTubePlayer player = null;
	View view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v_all);

		youTubeView = findViewById(R.id.youtube_view);
		// Returns at once; the outcome arrives later through onInitializationSuccess or
		// onInitializationFailure on this activity.
		youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

		playerStateChangeListener = new MyPlayerStateChangeListener();
		playbackEventListener = new MyPlaybackEventListener();

		findViewById(R.id.but_quiz)
				.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Only this step is guarded, so the quiz still opens when the player never
						// initialized.
						if (player != null) {
							player.seekRelativeMillis(0);
						}

						// Quiz_2 gets three string extras: Value holds the question file path,
						// Value2 the answer file path and Value_next this screen's name. The same
						// three are set in onVideoEnded, so both places must change together.
						Intent intent = new Intent(V_5.this, Quiz_2.class);
						intent.putExtra("Value",
								("Quiz_2/quiz_qu_5.txt"));
						intent.putExtra("Value2",
								("Quiz_2/quiz_an_5.txt"));
						intent.putExtra("Value_next", "V_5");
						showMessage(" تمارين الدرس");// اضهار رسالة
						startActivity(intent);
						// Calling finish() after startActivity drops this screen from the back
						// stack, so leaving the quiz does not return here.
						finish();

					}

				});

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

		findViewById(R.id.back)
				.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						finish();

					}
				});

		// Each chapter button takes its label from a ders5_N string and seeks to a fixed offset,
		// from 16000 ms (0:16) for A_1 up to 198000 ms (3:18) for F_6.
		Button A_1 = findViewById(R.id.A_1);
		A_1.setText(R.string.ders5_1);
		A_1.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				// seekToMillis takes an absolute position, so 16000 means 16 seconds from the
				// start; play() then starts a cued or paused video from there.
				player.seekToMillis(16000);
				player.play();
			}
		});
		Button B_2 = findViewById(R.id.B_2);
		B_2.setText(R.string.ders5_2);
		B_2.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(51000);
				player.play();
			}
		});
		Button C_3 = findViewById(R.id.C_3);
		C_3.setText(R.string.ders5_3);
		C_3.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(85000);
				player.play();
			}
		});
		Button D_4 = findViewById(R.id.D_4);
		D_4.setText(R.string.ders5_4);
		D_4.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				// 124000 ms is 2 minutes 4 seconds into the video.
				player.seekToMillis(124000);
				player.play();
			}
		});
		Button E_5 = findViewById(R.id.E_5);
		E_5.setText(R.string.ders5_5);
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
		F_6.setText(R.string.ders5_6);
		F_6.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(198000);
				player.play();
			}
		});
	}

	@Override
	public void onInitializationSuccess(Provider provider,
			YouTubePlayer player, boolean wasRestored) {
		this.player = player;
		player.setPlayerStateChangeListener(playerStateChangeListener);
		player.setPlaybackEventListener(playbackEventListener);

		// cueVideo loads without playing, so nothing starts until a button calls play(); a
		// restored player keeps its video and is not cued again.
		if (!wasRestored) {
			player.cueVideo("1qITQSzfZj0");
		}

	}

	@Override
	public void onInitializationFailure(Provider provider,
			YouTubeInitializationResult errorReason) {
		// Only user-recoverable failures get a dialog; any other failure leaves player null with
		// no message.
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

	private final class MyPlayerStateChangeListener implements
			PlayerStateChangeListener {

		@Override
		public void onLoading() {
		}

		@Override
		public void onLoaded(String videoId) {
		}

		/**
		 * Ad start is left silent here.
		 */
		@Override
		public void onAdStarted() {

		}

		@Override
		public void onVideoStarted() {
		}

		/**
		 * Reaching the end of the video opens the quiz on its own. player is non-null here because
		 * this listener is attached only in onInitializationSuccess, after the field is set.
		 */
		@Override
		public void onVideoEnded() {

			player.seekRelativeMillis(0);

			Intent intent = new Intent(V_5.this, Quiz_2.class);
			intent.putExtra("Value", ("Quiz_2/quiz_qu_5.txt"));
			intent.putExtra("Value2", ("Quiz_2/quiz_an_5.txt"));
			intent.putExtra("Value_next", "V_5");
			showMessage(" تمارين الدرس");// اضهار رسالة
			startActivity(intent);
			finish();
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
	private final class MyPlaybackEventListener implements
			PlaybackEventListener {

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
	 * Inner classes and the quiz handler call this, and it passes the activity as the Toast
	 * context.
	 */
	private void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

}
