/*
 * Runs a timed multiple-choice quiz screen. onCreate reads a question asset and a parallel answer
 * asset, both named by intent extras, and ShowTXT then picks unshown questions at random until the
 * list runs out. The three answer handlers score each tap and call ShowTXT again. When no
 * questions remain, the end panel replaces the question views, the stopwatch stops and an
 * interstitial ad is requested, then shown once it loads. The "Value_next" extra decides which
 * lesson the next, retry and back actions open, while a Handler loop shows elapsed time in the
 * title and keeps its state across recreation.
 */
package com.obnenia.turkish;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * The activity is its own interstitial listener so loadInterstitialAd can register it; of the
 * callbacks, only onAdLoaded does anything.
 */
public class Quiz_2 extends AppCompatActivity implements InterstitialAdListener {
	Toolbar toolbar;
	Button An_1, An_2, An_3, but_try_again, but_next, but_retry;
	AdView adView;
	/**
	 * listQu and listAn are parallel: answer line i belongs to question line i, and ShowTXT reads
	 * both with the same random index.
	 */
	ArrayList<String> listQu = new ArrayList<String>();
	ArrayList<String> listAn = new ArrayList<String>();
	/**
	 * Holds the text of each question already shown, seeded with one empty string in onCreate;
	 * ShowTXT compares by text, not by index.
	 */
	ArrayList<String> listShowq = new ArrayList<String>();
	TextView questionText, result, result_2, text_tag;
	/**
	 * correctAnswer is the button position from 1 to 3 for the current question; rightAnswers
	 * counts up from 0 and wrongAnswers counts down from 0.
	 */
	int correctAnswer, rightAnswers, wrongAnswers;
	private InterstitialAd interstitialAd;
	/**
	 * Elapsed seconds, advanced once per Timer tick only while startRun is true.
	 */
	private int seconds = 0;
	private boolean startRun;
	private Handler handler;
	/**
	 * A one-element array, bumped and then reset to zero together in showInterstitialIfDue.
	 */
	final int[] adCounter = {0};
	LinearLayout ly_quiz,ly_quiz_2;
	/**
	 * txt1 and txt2 are asset file names for the question and answer lists; next is a lesson key
	 * compared against "V_1" to "V_20", "V_Abc" and "Q_1".
	 */
	String txt1,txt2,next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_2);
		toolbar = findViewById(R.id.toolbar);
		text_tag = findViewById(R.id.text_tag);
		questionText = findViewById(R.id.textView_qu);
		An_1 = findViewById(R.id.textView_an1);
		An_2 = findViewById(R.id.textView_an2);
		An_3 = findViewById(R.id.textView_an3);
		result = findViewById(R.id.textView_result);
		result_2 = findViewById(R.id.textView_result_2);
		ly_quiz = findViewById(R.id.ly_quiz);
		ly_quiz_2 = findViewById(R.id.ly_quiz_2);
		but_try_again = findViewById(R.id.but_try_again);
		but_next = findViewById(R.id.but_next);
		but_retry = findViewById(R.id.but_retry);

		// The try-again button and the end panel start detached from ly_quiz; the end branch of
		// ShowTXT adds them back, so they appear only on the end screen.
		ly_quiz.removeView(but_try_again);
		ly_quiz.removeView(ly_quiz_2);

		// Load the extras if some exist
		if (getIntent().getExtras() != null) {
			//get the string from bundle
			txt1 = getIntent().getExtras().getString("Value");
		}
		// Each extra is read on its own; without extras all three fields stay null.
		if (getIntent().getExtras() != null) {
			//get the string from bundle
			txt2 = getIntent().getExtras().getString("Value2");

		}
		if (getIntent().getExtras() != null) {
			//get the string from bundle
			next = getIntent().getExtras().getString("Value_next");
		}

		// This first instance gets no listener and no load call; the interstitial that is shown is
		// the one created in loadInterstitialAd.
		interstitialAd = new InterstitialAd(Quiz_2.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

		RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
		// The banner is created and loaded at once, independent of quiz progress.
		adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
		adViewContainer.addView(adView);
		adView.loadAd();

		// repeat the game
		but_try_again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				seconds = 0;
				startRun = true;
				// recreate saves state first, so onCreate restores seconds 0 and startRun true,
				// restarting the stopwatch and reshuffling the question order.
				recreate();
			}
		});

		// next lessson
		but_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the lesson after the one keyed by next: "V_3" opens V_4, up to "V_20"
				// opening V_21, and "Q_1" opens Quiz. The keys differ, so at most one branch
				// matches; a null or unmatched key starts nothing, and finish() closes the quiz in
				// every case.
				if("V_1".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_2.class);
					startActivity(intent);
				}
				if("V_2".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_3.class);
					startActivity(intent);
				}
				if("V_3".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_4.class);
					startActivity(intent);
				}
				if("V_4".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_5.class);
					startActivity(intent);
				}
				if("V_5".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_6.class);
					startActivity(intent);
				}
				if("V_6".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_7.class);
					startActivity(intent);
				}
				if("V_7".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_8.class);
					startActivity(intent);
				}
				if("V_8".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_9.class);
					startActivity(intent);
				}
				if("V_9".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_10.class);
					startActivity(intent);
				}
				if("V_10".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_11.class);
					startActivity(intent);
				}
				if("V_11".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_12.class);
					startActivity(intent);
				}
				if("V_12".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_13.class);
					startActivity(intent);
				}
				if("V_13".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_14.class);
					startActivity(intent);
				}
				if("V_14".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_15.class);
					startActivity(intent);
				}
				if("V_15".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_16.class);
					startActivity(intent);
				}
				if("V_16".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_17.class);
					startActivity(intent);
				}
				if("V_17".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_18.class);
					startActivity(intent);
				}
				if("V_18".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_19.class);
					startActivity(intent);
				}
				if("V_19".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_20.class);
					startActivity(intent);
				}
				if("V_20".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_21.class);
					startActivity(intent);
				}
				if("Q_1".equals(next)){
					Intent intent = new Intent(Quiz_2.this, Quiz.class);
					startActivity(intent);
				}
				finish();
			}
		});

		// retry the lesson
		but_retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reopens the same lesson for keys "V_1" to "V_20"; any other key, "Q_1" included,
				// starts nothing, so retry then only closes the quiz.
				if("V_1".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_1.class);
					startActivity(intent);
				}
				if("V_2".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_2.class);
					startActivity(intent);
				}
				if("V_3".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_3.class);
					startActivity(intent);
				}
				if("V_4".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_4.class);
					startActivity(intent);
				}
				if("V_5".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_5.class);
					startActivity(intent);
				}
				if("V_6".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_6.class);
					startActivity(intent);
				}
				if("V_7".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_7.class);
					startActivity(intent);
				}
				if("V_8".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_8.class);
					startActivity(intent);
				}
				if("V_9".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_9.class);
					startActivity(intent);
				}
				if("V_10".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_10.class);
					startActivity(intent);
				}
				if("V_11".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_11.class);
					startActivity(intent);
				}
				if("V_12".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_12.class);
					startActivity(intent);
				}
				if("V_13".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_13.class);
					startActivity(intent);
				}
				if("V_14".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_14.class);
					startActivity(intent);
				}
				if("V_15".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_15.class);
					startActivity(intent);
				}
				if("V_16".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_16.class);
					startActivity(intent);
				}
				if("V_17".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_17.class);
					startActivity(intent);
				}
				if("V_18".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_18.class);
					startActivity(intent);
				}
				if("V_19".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_19.class);
					startActivity(intent);
				}
				if("V_20".equals(next)){
					Intent intent = new Intent(Quiz_2.this, V_20.class);
					startActivity(intent);
				}
				finish();
			}
		});

		try {
			// Each line of the question asset becomes one entry of listQu. An IOException is only
			// printed, leaving whatever lines were read before it.
			InputStream is = this.getAssets().open(txt1);
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);
			String line;
			while ((line = reader.readLine()) != null) {
				listQu.add(line);
			}
			reader.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		// reader answer
		try {
			// Each answer line must hold at least four slash-separated fields, the fourth an
			// integer, because ShowTXT splits and parses it.
			InputStream is = this.getAssets().open(txt2);
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader reader = new BufferedReader(isr);
			String line;
			while ((line = reader.readLine()) != null) {
				listAn.add(line);
			}
			reader.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		// The empty seed must be added before the first ShowTXT call. It makes listShowq one
		// longer than the number of questions shown, so with 10 question lines ShowTXT shows nine
		// and the tenth call ends the quiz.
		listShowq.add("");
		ShowTXT();
		// This default applies to a fresh start; the saved state just below overrides it after
		// recreation.
		startRun = true;
		// Get the previous state of the stopwatch if the activity has been destroyed /recreate
		if (savedInstanceState != null) {
			seconds = savedInstanceState
					.getInt("seconds");
			startRun = savedInstanceState
					.getBoolean("startRun");

		}

		// The loop starts after the restore, so its first tick already shows the restored time.
		Timer();

	}

	// Save the state of the stopwatch if it's about to be destroyed
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Read back in onCreate under the same keys; recreate from the try-again button passes
		// through here too.
		savedInstanceState.putInt("seconds", seconds);
		savedInstanceState.putBoolean("startRun", startRun);
	}

	// called when the Start button is clicked
	public void onClickStart(View view) {
		// Only flips the flag; the Timer loop reads it on its next tick.
		startRun = true;
	}

	// called when the Stop button is clicked
	public void onClickStop(View view) {
		// Stop the stopwatch
		startRun = false;
	}

	// called when the Reset button is clicked
	public void onClickReset(View view) {
		// Set up the stopwatch
		startRun = false;
		// The title shows 0:00:00 on the next tick, since the loop keeps running.
		seconds = 0;
	}
	/**
	 * Posts on the main thread and re-posts itself every 1000 ms until onDestroy removes it.
	 * Stopping only freezes the count; the title keeps refreshing. For example, seconds = 3725
	 * shows "1:02:05".
	 */
	private void Timer() {
		handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				int hours = seconds / 3600;
				int minutes = (seconds % 3600) / 60;
				int secs = seconds % 60;
				String time = String
						.format("%d:%02d:%02d",
								hours, minutes, secs);
				// The title is rebuilt every second, so any other setTitle call is overwritten
				// within a second.
				setTitle("تمارين" + " ||    " + time);
				if (startRun) {
					seconds++;
				}
				//  Post the code again with a delay of 1 second.
				handler.postDelayed(this, 1000);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Removing every pending callback ends the self-reposting loop, so it stops touching this
		// activity after destruction.
		handler.removeCallbacksAndMessages(null);
		adView.destroy();
		interstitialAd.destroy();
		super.onDestroy();
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Any non-null active network counts as available; whether it is connected is not checked.
		return activeNetworkInfo != null;
	}

	/**
	 * Draws a random index into listQu. If that question text is already in listShowq, it calls
	 * itself for a new draw and drops the current one, so it recurses until it finds an unseen
	 * question. Once the shown count reaches the limit set by the empty seed, it switches to the
	 * end screen instead.
	 */
	public void ShowTXT(){
		if(listShowq.size()<listQu.size()) {
			Random r = new Random();
			int max = listQu.size();
			int randomNumber = r.nextInt(max);
			String txt_qu = listQu.get(randomNumber);
			Boolean showq = true;
			for(int i=0;i<listShowq.size();i++){
				if(txt_qu.equals(listShowq.get(i))) {
					ShowTXT();
					showq = false;
					break;
				}
			}
			if(showq){
				questionText.setText(txt_qu);

				// Uses the same index as the question, so the two assets must stay line-aligned.
				// For example, "a/b/c/2" puts a, b and c on the three buttons and sets
				// correctAnswer to 2.
				String txt_an = listAn.get(randomNumber);
				String[] an = txt_an.split("/");
				An_1.setText(an[0]);
				An_2.setText(an[1]);
				An_3.setText(an[2]);
				correctAnswer = Integer.parseInt(an[3]);
				// Storing the text means duplicate question lines count as shown together after
				// either one appears.
				listShowq.add(listQu.get(randomNumber));

			}

		}else {
			// The end branch runs once per activity instance, because it removes the answer
			// buttons whose handlers are the only other callers.
			text_tag.setText("انتهت الأسئلة");
			text_tag.setBackgroundColor(Color.parseColor("#e77300"));
			text_tag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_beenhere_black_24dp, 0);
			ly_quiz.removeView(An_1);
			ly_quiz.removeView(An_2);
			ly_quiz.removeView(An_3);
			ly_quiz.removeView(questionText);
			// Reattaches the views detached in onCreate, so the try-again button and end panel
			// appear only now.
			ly_quiz.addView(but_try_again);
			ly_quiz.addView(ly_quiz_2);
			// Freezes the stopwatch at the finishing time; the title still refreshes each second.
			startRun = false;
			// Requests the interstitial; it is shown later, in onAdLoaded.
			showInterstitialIfDue();
		}
	}
	//an_1
	public void textView_an1(View v) {
		// Compares this button's fixed position 1 with correctAnswer, set by the last ShowTXT
		// call.
		if (correctAnswer == 1) {
			text_tag.setText("الاجابة صحيحة");
			text_tag.setBackgroundColor(Color.parseColor("#0b9661"));
			text_tag.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sentiment_very_satisfied_black_24dp,0);
			// A right answer adds one to the shown "+" count. A wrong one makes wrongAnswers more
			// negative, so three misses show -3. Either way the next question follows.
			rightAnswers = rightAnswers+1;
			result.setText("إجابات صحيحة" + "\n" + "+" + rightAnswers);
			ShowTXT();

		}else {
			text_tag.setText("الاجابة خاطئة");
			text_tag.setBackgroundColor(Color.parseColor("#9b0003"));
			text_tag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sentiment_very_dissatisfied_black_24dp,0,0,0);
			wrongAnswers = wrongAnswers-1;
			result_2.setText("إجابات خاطئة" + "\n" + wrongAnswers);
			ShowTXT();
		}
	}
	//an_2
	public void textView_an2(View v) {
		// Same scoring as textView_an1, with position 2 as the winning value.
		if (correctAnswer == 2) {
			text_tag.setText("الإجابة صحيحة");
			text_tag.setBackgroundColor(Color.parseColor("#0b9661"));
			text_tag.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sentiment_very_satisfied_black_24dp,0);
			rightAnswers = rightAnswers+1;
			result.setText("إجابات صحيحة" + "\n" + "+" + rightAnswers);
			ShowTXT();

		}else {
			text_tag.setText("الاجابة خاطئة");
			text_tag.setBackgroundColor(Color.parseColor("#9b0003"));
			text_tag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sentiment_very_dissatisfied_black_24dp,0,0,0);
			wrongAnswers =wrongAnswers-1;
			result_2.setText("إجابات خاطئة" + "\n" + wrongAnswers);
			ShowTXT();
		}
	}
	//an_3
	public void textView_an3(View v) {
		// Same scoring as textView_an1, with position 3 as the winning value.
		if (correctAnswer == 3) {
			text_tag.setText("الإجابة صحيحة");
			text_tag.setBackgroundColor(Color.parseColor("#0b9661"));
			text_tag.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_sentiment_very_satisfied_black_24dp,0);
			rightAnswers = rightAnswers+1;
			result.setText("إجابات صحيحة" + "\n" + "+" + rightAnswers);
			ShowTXT();

		}else {
			text_tag.setText("الاجابة خاطئة");
			text_tag.setBackgroundColor(Color.parseColor("#9b0003"));
			text_tag.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sentiment_very_dissatisfied_black_24dp,0,0,0);
			wrongAnswers =wrongAnswers-1;
			result_2.setText("إجابات خاطئة" + "\n" + wrongAnswers);
			ShowTXT();
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.afaal, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// Each id matches at most one branch; after any of them, the item still goes to the
		// superclass handler.
		if (id == R.id.Home) {
			Menu_main.home(this,R.string.title_activity_quiz,R.string.msg_quiz_2);
		} else if (id == R.id.action_search) {
			Menu_main.nav_share(this);
		}else if (id == R.id.rate_App) {
			AppRater.app_launched(this);
		}else if (id == R.id.sti_TTS) {
			Menu_main.sti_TTS(this);
		}else if (id == R.id.fb_int) {
			Menu_main.f_b_int(this);
		}
		if (id == R.id.action_settings) {
			Menu_main.action_setting(this);
		}
		if (id == R.id.alarm15) {
			Menu_main.alarm15(this);
		}
		if (id == R.id.alarm30) {
			Menu_main.alarm30(this);
		}
		if (id == R.id.alarm45) {
			Menu_main.alarm45(this);
		}
		if (id == R.id.alarm60) {
			Menu_main.alarm60(this);
		}
		if (id == R.id.nav_send) {
			Menu_main.nav_send(this,"أختبارات");
		}
		if (id == R.id.add_star) {
			Menu_main.addstart(this);
		}
		if (id == R.id.myApps) {
			Menu_main.myApp(this);
		}
		if (id == R.id.promlam) {
			startActivity(new Intent(this, NoNetwork.class));
		}
		if (id == R.id.updait) {
			startActivity(new Intent(this, NoNetworkUpdait.class));
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onBackPressed() {

		// Back reopens the lesson keyed by next, "V_Abc" and "V_1" to "V_20". Any other key starts
		// nothing, and finish() closes the quiz in every case without calling the default back
		// handling.
		if("V_Abc".equals(next)){
			startActivity(new Intent(this, V_ABC.class));
		}
		if("V_1".equals(next)){
			startActivity(new Intent(this, V_1.class));
		}
		if("V_2".equals(next)){
			startActivity(new Intent(this, V_2.class));
		}
		if("V_3".equals(next)){
			startActivity(new Intent(this, V_3.class));
		}
		if("V_4".equals(next)){
			startActivity(new Intent(this, V_4.class));
		}
		if("V_5".equals(next)){
			startActivity(new Intent(this, V_5.class));
		}
		if("V_6".equals(next)){
			startActivity(new Intent(this, V_6.class));
		}
		if("V_7".equals(next)){
			startActivity(new Intent(this, V_7.class));
		}
		if("V_8".equals(next)){
			startActivity(new Intent(this, V_8.class));
		}
		if("V_9".equals(next)){
			startActivity(new Intent(this, V_9.class));
		}
		if("V_10".equals(next)){
			startActivity(new Intent(this, V_10.class));
		}
		if("V_11".equals(next)){
			startActivity(new Intent(this, V_11.class));
		}
		if("V_12".equals(next)){
			startActivity(new Intent(this, V_12.class));
		}
		if("V_13".equals(next)){
			startActivity(new Intent(this, V_13.class));
		}
		if("V_14".equals(next)){
			startActivity(new Intent(this, V_14.class));
		}
		if("V_15".equals(next)){
			startActivity(new Intent(this, V_15.class));
		}
		if("V_16".equals(next)){
			startActivity(new Intent(this, V_16.class));
		}
		if("V_17".equals(next)){
			startActivity(new Intent(this, V_17.class));
		}
		if("V_18".equals(next)){
			startActivity(new Intent(this, V_18.class));
		}
		if("V_19".equals(next)){
			startActivity(new Intent(this, V_19.class));
		}
		if("V_20".equals(next)){
			startActivity(new Intent(this, V_20.class));
		}
		finish();
	}
	private void showInterstitialIfDue() {
		// interstitialAd is set in onCreate, so each time the end screen is reached a new load
		// starts and the counter returns to zero.
		adCounter[0]++;
		if (interstitialAd != null) {

			loadInterstitialAd();
			// Reset the counter once the ad is requested
			adCounter[0] = 0;
		}
	}

	private void loadInterstitialAd() {
		// The old instance is destroyed before it is replaced, and this activity is set as the
		// listener so the load result reaches onAdLoaded.
		interstitialAd.destroy();
		// Create the Interstitial ad
		interstitialAd = new InterstitialAd(Quiz_2.this, "YOUR_INTERSTITIAL_PLACEMENT_ID_2");
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();
	}
	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

	}

	@Override
	public void onError(Ad ad, AdError adError) {

	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Shows the interstitial as soon as it loads, over the end screen; load errors reach
		// onError, which does nothing, so the quiz simply stays on the end screen.
		interstitialAd.show();
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}
}
