/*
 * Presents one lesson list page: a heading, ten buttons that each open their own lesson activity,
 * a button that moves on to the Video_list5 page, and two banner ads. onCreate wires every view
 * and builds a GoogleApiClient, which onStart and onStop then use to open and close an
 * app-indexing view action. Leaving through the next-page button or the fab runs
 * showInterstitialIfDue, which counts those exits in adCounter; once the count reaches its
 * threshold it recreates and loads the interstitial, and onAdLoaded shows it as soon as the ad SDK
 * reports it ready. onDestroy releases both banners and the current interstitial.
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

public class Video_list4 extends AppCompatActivity implements InterstitialAdListener {

    /**
     * Banner of height 90 placed in adViewContainer; it is released in onDestroy.
     */
    AdView adView;
    /**
     * Rectangle banner of height 250 placed in adViewContainer2; it is also released in onDestroy.
     */
    AdView adView2;
    /**
     * d_v_1 to d_v_10 carry lesson titles 31 to 40, and more11_20 leads on to Video_list5.
     */
    Button d_v_1, d_v_2, d_v_3, d_v_4, d_v_5, d_v_6, d_v_7, d_v_8, d_v_9, d_v_10, more11_20;
    TextView textView;
    LinearLayout ly;
    /**
     * Element 0 holds the number of counted exit clicks since the last interstitial load; the
     * array reference is final, but showInterstitialIfDue updates and resets the element.
     */
    final int[] adCounter = {0};
    /**
     * Built at the end of onCreate, connected in onStart and disconnected in onStop, so it must
     * exist before onStart runs.
     */
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Video_list5 uses the same layout, so every id looked up below must exist in it; a
        // missing id makes findViewById return null and the next call on that view throw.
        setContentView(R.layout.activity_video_list);
        ly = findViewById(R.id.ly);

        // Created here so that the null check in showInterstitialIfDue passes on the first counted
        // click. loadInterstitialAd later replaces this object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Each banner is created in code, added to a container from the layout, and then asked to
        // load.
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        adContainer.addView(adView);
        adView.loadAd();

        RelativeLayout adContainer2 = findViewById(R.id.adViewContainer2);
        adView2 = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        adContainer2.addView(adView2);
        adView2.loadAd();

        textView = findViewById(R.id.textView);
        textView.setText(R.string.celact_ders4);

        // Each lesson button gets its ders_NN label and opens the matching V_NN screen: button n
        // opens lesson 30 + n, so d_v_1 opens V_31 and d_v_10 opens V_40. This page is not
        // finished, so Back returns to the list.
        d_v_1 = findViewById(R.id.d_v_1);
        d_v_1.setText(R.string.ders_31);
        d_v_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_31.class);
                startActivity(intent);
            }
        });

        d_v_2 = findViewById(R.id.d_v_2);
        d_v_2.setText(R.string.ders_32);
        d_v_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_32.class);
                startActivity(intent);
            }
        });

        d_v_3 = findViewById(R.id.d_v_3);
        d_v_3.setText(R.string.ders_33);
        d_v_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_33.class);
                startActivity(intent);
            }
        });

        d_v_4 = findViewById(R.id.d_v_4);
        d_v_4.setText(R.string.ders_34);
        d_v_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_34.class);
                startActivity(intent);
            }
        });

        d_v_5 = findViewById(R.id.d_v_5);
        d_v_5.setText(R.string.ders_35);
        d_v_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_35.class);
                startActivity(intent);
            }
        });

        d_v_6 = findViewById(R.id.d_v_6);
        d_v_6.setText(R.string.ders_36);
        d_v_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_36.class);
                startActivity(intent);
            }
        });

        d_v_7 = findViewById(R.id.d_v_7);
        d_v_7.setText(R.string.ders_37);
        d_v_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_37.class);
                startActivity(intent);
            }
        });

        d_v_8 = findViewById(R.id.d_v_8);
        d_v_8.setText(R.string.ders_38);
        d_v_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_38.class);
                startActivity(intent);
            }
        });

        d_v_9 = findViewById(R.id.d_v_9);
        d_v_9.setText(R.string.ders_39);
        d_v_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_39.class);
                startActivity(intent);
            }
        });

        d_v_10 = findViewById(R.id.d_v_10);
        d_v_10.setText(R.string.ders_40);
        d_v_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_40.class);
                startActivity(intent);
            }
        });

        more11_20 = findViewById(R.id.more11_20);
        more11_20.setText(R.string.title_activity_video_list5);
        more11_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Snackbar is shown, Video_list5 is started and this page is finished before
                // the exit is counted. With a threshold of 1, each click moves adCounter from 0 to
                // 1, which triggers a load and resets it to 0.
                Intent intent = new Intent(Video_list4.this, Video_list5.class);
                Snackbar.make(v, getString(R.string.video_list_more11_20), Snackbar.LENGTH_LONG)
                        .setAction("ActionAfaal", null).show();
                startActivity(intent);
                finish();
                showInterstitialIfDue();
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Opens V_yo and keeps this page on the back stack.
        FloatingActionButton fab_toy = findViewById(R.id.fab_toy);
        fab_toy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Video_list4.this, V_yo.class);
                startActivity(intent);
            }
        });

        // Closes the page and counts the exit toward the interstitial, just as the next-page
        // button does.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                showInterstitialIfDue();
            }
        });
        // The client carries only the App Indexing API.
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

        // The client is connected before start is called, so the view action is recorded on an
        // open client.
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

        // The Action is built with the same title and URIs as in onStart so that end closes the
        // action that start opened; end runs before disconnect because it still needs the client.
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
     * Set in onCreate and replaced by each load, so it is not null from onCreate onward.
     */
    private InterstitialAd interstitialAd;

    /**
     * The counter increases on every call, and reaching the threshold of 1 loads a new
     * interstitial and resets the counter. For example, a single fab click gives a count of 1,
     * which triggers the load and sets the count back to 0.
     */
    private void showInterstitialIfDue() {
        adCounter[0]++;
        if (adCounter[0] >= 1 && interstitialAd != null) {
            loadInterstitialAd();
            adCounter[0] = 0;
        }
    }

    /**
     * Destroys the previous interstitial before dropping its reference, then creates a fresh one.
     * Registering this activity as listener is what makes onAdLoaded show the ad. The current
     * interstitialAd must not be null here.
     */
    private void loadInterstitialAd() {
        interstitialAd.destroy();
        // Instantiate the interstitial ad and load it
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    /**
     * Only onAdLoaded does anything; this and the other empty callbacks exist because
     * InterstitialAdListener requires them.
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
     * Only the interstitial has this activity as its listener, so the field here refers to the ad
     * that has just loaded.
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
     * All three ads are released before the activity itself is torn down.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        adView2.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
