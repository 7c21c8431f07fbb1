/*
 * Presents the last lesson list page, with lessons 41 to 50, using the same layout and wiring as
 * the previous list page. Here the button in the next-page slot only shows the updait message and
 * counts the click, without navigating anywhere. Clicks on that button and on the fab share
 * adCounter, and every third counted click loads a fresh interstitial that onAdLoaded shows once
 * it is ready. The app-indexing client is built in onCreate and used to open and close a view
 * action in onStart and onStop. onDestroy releases both banners and the current interstitial.
 */
package com.obnenia.turkish;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class Video_list5 extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Banner of height 90 placed in adViewContainer; it is released in onDestroy.
     */
    AdView adView;
    /**
     * Rectangle banner of height 250 placed in adViewContainer2; it is released in onDestroy.
     */
    AdView adView2;
    /**
     * d_v_1 to d_v_10 carry lesson titles 41 to 50, and more11_20 only shows a message here.
     */
    Button d_v_1, d_v_2, d_v_3, d_v_4, d_v_5, d_v_6, d_v_7, d_v_8, d_v_9, d_v_10, more11_20;
    TextView textView;
    LinearLayout ly;
    /**
     * Element 0 counts clicks from the message button and the fab together. Each new instance of
     * this page starts again at 0.
     */
    final int[] adCounter = {0};
    /**
     * Built at the end of onCreate, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout the previous list page uses, so all ids looked up below must
        // exist in it.
        setContentView(R.layout.activity_video_list);
        ly = findViewById(R.id.ly);
        // Created here so the null check in showInterstitialIfDue passes once the click threshold is
        // first reached.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Each banner is created in code, added to its layout container and then asked to load.
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        adContainer.addView(adView);
        adView.loadAd();

        RelativeLayout adContainer2 = findViewById(R.id.adViewContainer2);
        adView2 = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        adContainer2.addView(adView2);
        adView2.loadAd();

        textView = findViewById(R.id.textView);
        textView.setText(R.string.celact_ders5);

        // Button n opens lesson 40 + n, so d_v_1 opens V_41 and d_v_10 opens V_50; this list page
        // stays open behind the lesson.
        d_v_1 = findViewById(R.id.d_v_1);
        d_v_1.setText(R.string.ders_41);
        d_v_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_41.class);
                startActivity(intent);
            }
        });

        d_v_2 = findViewById(R.id.d_v_2);
        d_v_2.setText(R.string.ders_42);
        d_v_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_42.class);
                startActivity(intent);
            }
        });

        d_v_3 = findViewById(R.id.d_v_3);
        d_v_3.setText(R.string.ders_43);
        d_v_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_43.class);
                startActivity(intent);
            }
        });

        d_v_4 = findViewById(R.id.d_v_4);
        d_v_4.setText(R.string.ders_44);
        d_v_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_44.class);
                startActivity(intent);
            }
        });

        d_v_5 = findViewById(R.id.d_v_5);
        d_v_5.setText(R.string.ders_45);
        d_v_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_45.class);
                startActivity(intent);
            }
        });

        d_v_6 = findViewById(R.id.d_v_6);
        d_v_6.setText(R.string.ders_46);
        d_v_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_46.class);
                startActivity(intent);
            }
        });

        d_v_7 = findViewById(R.id.d_v_7);
        d_v_7.setText(R.string.ders_47);
        d_v_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_47.class);
                startActivity(intent);
            }
        });

        d_v_8 = findViewById(R.id.d_v_8);
        d_v_8.setText(R.string.ders_48);
        d_v_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_48.class);
                startActivity(intent);
            }
        });

        d_v_9 = findViewById(R.id.d_v_9);
        d_v_9.setText(R.string.ders_49);
        d_v_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_49.class);
                startActivity(intent);
            }
        });

        d_v_10 = findViewById(R.id.d_v_10);
        d_v_10.setText(R.string.ders_50);
        d_v_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_50.class);
                startActivity(intent);
            }
        });

        more11_20 = findViewById(R.id.more11_20);
        more11_20.setText(R.string.updait);
        more11_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This click neither starts an activity nor finishes this page; it only shows the
                // message and counts toward the interstitial.
                Snackbar.make(v, getString(R.string.updait), Snackbar.LENGTH_LONG)
                        .setAction("ActionAfaal", null).show();
                showInterstitialIfDue();
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Opens V_yo and leaves this page on the back stack.
        FloatingActionButton fab_toy = findViewById(R.id.fab_toy);
        fab_toy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list5.this, V_yo.class);
                startActivity(intent);
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is counted before finish, so a third counted click still starts the
                // interstitial load as the page closes.
                showInterstitialIfDue();
                finish();
            }
        });
        // The client carries only the App Indexing API and must exist before onStart.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    /**
     * Returns true whenever the system reports an active network entry; a null result from
     * getActiveNetworkInfo means there is no default network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before the view action is started on it.
        client.connect();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Video_list Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.obnenia.turkish/http/host/path")
        );
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The Action matches the one in onStart so that end pairs with start, and end runs before
        // the client disconnects.
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Video_list Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.obnenia.turkish/http/host/path")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    /**
     * Created in onCreate and replaced by each load, so it holds an ad from onCreate onward.
     */
    private InterstitialAd interstitialAd;

    /**
     * The threshold is 3. For example, two message-button clicks give counts of 1 and 2 with no
     * load; a fab click then gives 3, which loads the ad and resets the count to 0.
     */
    private void showInterstitialIfDue() {
        adCounter[0]++;
        if (adCounter[0] >= 3 && interstitialAd != null) {
            loadInterstitialAd();
            adCounter[0] = 0;
        }
    }

    /**
     * The old interstitial is destroyed first, then a new one is created, given this activity as
     * its listener and loaded; onAdLoaded does the showing.
     */
    private void loadInterstitialAd() {
        interstitialAd.destroy();
        // Instantiate the interstitial ad and load it
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    /**
     * InterstitialAdListener requires these callbacks; only onAdLoaded acts on them.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    /**
     * The banners never get this listener, so this call always comes from the interstitial held in
     * the field.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    /**
     * Destroys the two banners and the current interstitial before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        adView2.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
