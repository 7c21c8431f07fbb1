/*
 * Plays one fixed YouTube lesson video and offers six buttons that jump to set positions in it,
 * plus play, pause and back. onCreate starts player setup and wires the buttons. The player field
 * stays null until onInitializationSuccess stores it, so each playback handler checks it first.
 * The state listener shows toasts for ad start, video end and errors. A recoverable setup failure
 * shows a dialog, and when it returns, onActivityResult initializes the player view again.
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

public class V_42 extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	View view;
	/**
	 * Request code handed to the recovery dialog and checked again in onActivityResult.
	 */
	private static final int RECOVERY_REQUEST = 1;
	private YouTubePlayerView youTubeView;
	private MyPlayerStateChangeListener playerStateChangeListener;
	private MyPlaybackEventListener playbackEventListener;
	/**
	 * Only onInitializationSuccess sets this; until then, and after a failed setup, it is null and
	 * the handlers skip their work.
	 */
	private YouTubePlayer player = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v_all);

		youTubeView = findViewById(R.id.youtube_view);
		// The success callback from this call attaches the two listener fields set just below, so
		// they must be created in this method.
		youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);

		playerStateChangeListener = new MyPlayerStateChangeListener();
		playbackEventListener = new MyPlaybackEventListener();

		Button btnPlay = findViewById(R.id.play);
		btnPlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Returning early avoids a NullPointerException when the button is tapped before
				// the player is ready.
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
				// Closes the screen without first pausing or releasing the player.
				finish();
			}
		});

		final Button A_1 = findViewById(R.id.A_1);
		A_1.setText(R.string.ders42_1);
		A_1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				// Jumps to 14000 ms = 0:14 and calls play, because cueVideo only loads the video.
				// Each later button uses the same two calls with its own offset, through F_6 at
				// 192000 ms = 3:12.
				player.seekToMillis(14000);
				player.play();
			}
		});
		final Button B_2 = findViewById(R.id.B_2);
		B_2.setText(R.string.ders42_2);
		B_2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(54000);
				player.play();
			}
		});
		final Button C_3 = findViewById(R.id.C_3);
		C_3.setText(R.string.ders42_3);
		C_3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(93000);
				player.play();
			}
		});
		final Button D_4 = findViewById(R.id.D_4);
		D_4.setText(R.string.ders42_4);
		D_4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(127000);
				player.play();
			}
		});
		final Button E_5 = findViewById(R.id.E_5);
		E_5.setText(R.string.ders42_5);
		E_5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(164000);
				player.play();
			}
		});
		final Button F_6 = findViewById(R.id.F_6);
		F_6.setText(R.string.ders42_6);
		F_6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (player == null) {
					return;
				}
				player.seekToMillis(192000);
				player.play();
			}
		});
	}

	public void onInitializationSuccess(YouTubePlayer.Provider provider,
			YouTubePlayer player, boolean wasRestored) {
		// Kept before listener registration so the click handlers stop ignoring taps from here on.
		this.player = player;
		player.setPlayerStateChangeListener(playerStateChangeListener);
		player.setPlaybackEventListener(playbackEventListener);

		// Cueing happens only on a fresh start; a restored player keeps the video and position it
		// already had.
		if (!wasRestored) {
			player.cueVideo("v4SBASTv3Ww");
		}
	}

	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult errorReason) {
		// Errors the user cannot resolve show nothing, and player stays null, so the playback
		// buttons do nothing.
		if (errorReason.isUserRecoverableError()) {
			errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// Whatever resultCode the recovery activity returns, a matching request code starts setup
		// again.
		if (requestCode == RECOVERY_REQUEST) {
			getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY",
					this);
		}
	}

	/**
	 * Returns the player view as the provider that onActivityResult re-initializes.
	 */
	protected YouTubePlayer.Provider getYouTubePlayerProvider() {
		return youTubeView;
	}

	/**
	 * Ad start, video end and errors show toasts; the other callbacks are empty.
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
			showMessage("شاهد الإعلان");
		}

		@Override
		public void onVideoStarted() {
		}

		@Override
		public void onVideoEnded() {
			// Reaching the end only triggers a toast; the activity stays open.
			showMessage("أنتهى الدرس");
		}

		@Override
		public void onError(YouTubePlayer.ErrorReason reason) {
			// One message for all error reasons; the reason argument is unused.
			showMessage("تأكد من الشبكة ");
		}
	}

	/**
	 * All methods are empty; the instance exists so the player has a playback listener set.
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
	 * Long toast used for all of this activity's messages.
	 */
	private void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
}
