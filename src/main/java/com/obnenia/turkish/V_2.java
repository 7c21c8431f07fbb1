/*
 * Plays a lesson video, offers six seek buttons, and sends the user to a quiz screen, either from
 * a button or automatically when the video ends. Both routes build the same intent, taking the
 * question file, answer file and return screen name from the lesson field. They then start Quiz_2
 * and finish this activity. The player field is set only in onInitializationSuccess, which also
 * attaches the listeners and cues videoId. Until then the play, pause and seek buttons do nothing.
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

public class V_2 extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener{
	private YouTubePlayerView youTubeView;
	/**
	 * Null until onInitializationSuccess; the quiz button and the end-of-video handler both read
	 * it.
	 */
	private YouTubePlayer player = null;
	private MyPlaybackEventListener playbackEventListener;
	private MyPlayerStateChangeListener playerStateChangeListener;
	private static final int RECOVERY_REQUEST = 1;
	// Lessons 1, 3 and 10 extend this screen and set their own number, labels and video; the
	// number names their quiz files.
	protected int lesson = 2;
	/**
	 * Read at indexes 0 to 5 in onCreate, so fewer than six entries makes onCreate throw
	 * ArrayIndexOutOfBoundsException.
	 */
	protected int[] labels = {R.string.ders2_1, R.string.ders2_2, R.string.ders2_3,
			R.string.ders2_4, R.string.ders2_5, R.string.ders2_6};
	/**
	 * Cued on first initialization; the seek offsets in onCreate assume this video.
	 */
	protected String videoId = "JVxxZ1NEr4g";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v_all);
		youTubeView = findViewById(R.id.youtube_view);
		youTubeView.initialize("YOUR_YOUTUBE_API_KEY",this);
		playerStateChangeListener = new MyPlayerStateChangeListener();
		playbackEventListener = new MyPlaybackEventListener();
		Button b_quiz = findViewById(R.id.but_quiz);
		b_quiz.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the other buttons, the quiz still opens when the player is null; only the
				// relative seek is skipped.
				if (player != null) {
					player.seekRelativeMillis(0);
				}
				Intent intent = new Intent(V_2.this , Quiz_2.class);
				// With lesson 2 the extras are "Quiz_2/quiz_qu_2.txt", "Quiz_2/quiz_an_2.txt" and
				// "V_2". This block is repeated in onVideoEnded, so the two copies must be changed
				// together.
				intent.putExtra("Value","Quiz_2/quiz_qu_" + lesson + ".txt");
				intent.putExtra("Value2","Quiz_2/quiz_an_" + lesson + ".txt");
				intent.putExtra("Value_next","V_" + lesson);
				showMessage(" تمارين الدرس");
				startActivity(intent);
				// Closes this screen after starting the quiz, so pressing back there does not
				// return here.
				finish();
			}
		});
		Button b_play = findViewById(R.id.play);
		b_play.setOnClickListener(new Button.OnClickListener() {
			@Override public void onClick(View v) {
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
		b_A_1.setText(labels[0]);
		b_A_1.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				// Seeks to 19000 ms (0:19) and plays; the remaining buttons use 0:40, 1:01, 1:26,
				// 1:52 and 2:19.
				player.seekToMillis(19000);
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
				player.seekToMillis(40000);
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
				player.seekToMillis(61000);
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
				player.seekToMillis(86000);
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
				player.seekToMillis(112000);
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
				player.seekToMillis(139000);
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
		// A restored player keeps its state, so the video is cued only on a fresh initialization,
		// and cueing does not start playback.
		if (!wasRestored) {
			player.cueVideo(videoId);
		}
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
	                                    YouTubeInitializationResult errorReason) {
		// Failures that are not user-recoverable are dropped silently and leave player null.
		if (errorReason.isUserRecoverableError()) {
			errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	                                Intent data) {
		// Any result from the recovery dialog triggers another initialization, since resultCode is
		// ignored.
		if (requestCode == RECOVERY_REQUEST) {
// Retry initialization if user performed a recovery action
			getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY",this);
		}
	}


	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return youTubeView;
	}
	/**
	 * Every override is empty, so playback events change nothing.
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
	private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener
	{


		/**
		 * Left empty here, so no toast is shown when an ad starts.
		 */
		@Override
		public void onAdStarted() {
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

			// Moves the player by zero milliseconds from its current position, the same call the
			// quiz button makes before leaving.
			player.seekRelativeMillis(0);
			Intent intent = new Intent(V_2.this , Quiz_2.class);
			intent.putExtra("Value","Quiz_2/quiz_qu_" + lesson + ".txt");
			intent.putExtra("Value2","Quiz_2/quiz_an_" + lesson + ".txt");
			intent.putExtra("Value_next","V_" + lesson);
			showMessage(" تمارين الدرس");
			startActivity(intent);
			// Ends this activity so the finished lesson is not left behind the quiz screen.
			finish();
		}


		@Override
		public void onVideoStarted() {
		} }
	private void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
}
