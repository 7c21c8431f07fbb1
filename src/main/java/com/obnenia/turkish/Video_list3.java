/*
 * Shows the third list screen: ten lesson buttons that each open an activity, a button leading to
 * Video_list4, two banner ads and an interstitial. onCreate creates the ads, wires the buttons and
 * builds the indexing client, which onStart connects and onStop disconnects around a matching
 * start and end view action. Leaving through the next-list button or the fab finishes the activity
 * and calls showInterstitialIfDue, whose loadInterstitialAd destroys the held interstitial and
 * loads a new one that onAdLoaded shows. onDestroy then releases both banners and the interstitial
 * the field currently holds.
 */
package com.obnenia.turkish;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

/**
 * Acting as its own InterstitialAdListener lets loadInterstitialAd pass this to each new
 * interstitial.
 */
public class Video_list3 extends AppCompatActivity implements InterstitialAdListener {
    private InterstitialAd interstitialAd;
    /**
     * The array reference is final but its single element can change. showInterstitialIfDue counts
     * calls in adCounter[0] and sets it back to 0 after starting a load.
     */
    final int []adCounter = {0};

    TextView textView;

    LinearLayout ly;
    /**
     * d_v_1 to d_v_10 open V_21 to V_30 in order, and more11_20 opens Video_list4 in this class.
     */
    Button d_v_1, d_v_2,d_v_3,d_v_4,d_v_5,d_v_6,d_v_7,d_v_8,d_v_9,d_v_10,more11_20;
    AdView adView;
    /**
     * adView is the 90 dp banner and adView2 the 250 dp rectangle; onCreate creates both and
     * onDestroy destroys both.
     */
    AdView adView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; a missing one makes findViewById
        // return null and the next call on it throw NullPointerException.
        setContentView(R.layout.activity_video_list);

        ly = findViewById(R.id.ly);


        // This first instance gets no listener and no load call. loadInterstitialAd replaces it
        // before any ad is requested, and it keeps the field non-null for the check in
        // showInterstitialIfDue.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        // Added to its container before loadAd so the banner shows in place once it loads.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        adContainer.addView(adView);
        // Initiate a request to load an ad.
        adView.loadAd();

        RelativeLayout adContainer2 = findViewById(R.id.adViewContainer2);
        adView2 = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        adContainer2.addView(adView2);
        // Initiate a request to load an ad.
        adView2.loadAd();

        textView = findViewById(R.id.textView);
        textView.setText(R.string.celact_ders3);

        // Lesson buttons start their activity and keep this one running, so back from a lesson
        // lands on this list again.
        d_v_1= findViewById(R.id.d_v_1);
        d_v_1.setText(R.string.ders_21);

        d_v_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_21.class);

                Video_list3.this.startActivity(myIntent);

            }

        });


        d_v_2= findViewById(R.id.d_v_2);
        d_v_2.setText(R.string.ders_22);

        d_v_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_22.class);

                Video_list3.this.startActivity(myIntent);

            }

        });

        d_v_3= findViewById(R.id.d_v_3);
        d_v_3.setText(R.string.ders_23);

        d_v_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_23.class);

                Video_list3.this.startActivity(myIntent);

            }

        });

        d_v_4= findViewById(R.id.d_v_4);
        d_v_4.setText(R.string.ders_24);

        d_v_4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_24.class);

                Video_list3.this.startActivity(myIntent);

            }

        });

        d_v_5= findViewById(R.id.d_v_5);
        d_v_5.setText(R.string.ders_25);

        d_v_5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_25.class);

                Video_list3.this.startActivity(myIntent);

            }

        });

        d_v_6= findViewById(R.id.d_v_6);
        d_v_6.setText(R.string.ders_26);

        d_v_6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_26.class);

                Video_list3.this.startActivity(myIntent);

            }

        });

        d_v_7= findViewById(R.id.d_v_7);
        d_v_7.setText(R.string.ders_27);

        d_v_7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_27.class);

                Video_list3.this.startActivity(myIntent);

            }

        });

        d_v_8= findViewById(R.id.d_v_8);
        d_v_8.setText(R.string.ders_28);

        d_v_8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_28.class);

                Video_list3.this.startActivity(myIntent);

            }

        });

        d_v_9= findViewById(R.id.d_v_9);
        d_v_9.setText(R.string.ders_29);

        d_v_9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_29.class);

                Video_list3.this.startActivity(myIntent);

            }

        });

        d_v_10= findViewById(R.id.d_v_10);
        d_v_10.setText(R.string.ders_30);

        d_v_10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, V_30.class);

                Video_list3.this.startActivity(myIntent);

            }

        });
        more11_20= findViewById(R.id.more11_20);
        // Both the label and the target here lead to the fourth list page.
        more11_20.setText(R.string.title_activity_video_list4);

        more11_20.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(Video_list3.this, Video_list4.class);
                // A null listener makes setAction hide the action button, leaving only the
                // message.
                Snackbar.make(v, getString(R.string.video_list_more11_20), Snackbar.LENGTH_LONG)
                        .setAction("ActionAfaal", null).show();

                Video_list3.this.startActivity(myIntent);
                // Finishing right after the start drops this list from the back stack, so back
                // from Video_list4 does not return here.
                Video_list3.this.finish();
                // finish() only schedules teardown, so this still runs and starts an interstitial
                // load with this activity as context; onDestroy then destroys that ad.
                showInterstitialIfDue();
            }

        });


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab_toy = findViewById(R.id.fab_toy);
        // Opens V_yo, keeping this activity and showing no interstitial.
        fab_toy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Video_list3.this, V_yo.class);

                Video_list3.this.startActivity(myIntent);
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen, going back to whatever is below it in the back stack, then
                // requests an interstitial.
                Video_list3.this.finish();
                showInterstitialIfDue();

            }
        });


        // Must exist before onStart, which runs after onCreate and connects it.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    /**
     * Counts any active network reported by the system as available; it does not check whether
     * that network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // if no network is available activeNetworkInfo will be null
        if (activeNetworkInfo != null) {
            return true;
        }
        return false;
    }

    /**
     * Client for the App Indexing API.
     */
    private GoogleApiClient client;

    @Override
    public void onStart() {
        super.onStart();

        client.connect();
        // The Action built in onStop has the same values, so its end matches this start.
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

        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "Video_list Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.obnenia.turkish/http/host/path")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        // end runs first because it uses the client while it is still connected.
        client.disconnect();
    }

    private void showInterstitialIfDue(){

        // Example: adCounter[0] goes from 0 to 1 here and back to 0 below.
        adCounter[0]++;
        // Nothing sets the field to null, so this test always passes and every call starts a new
        // load.
        if ((interstitialAd !=null) ){
            this.loadInterstitialAd();
            adCounter[0]=0;
        }


    }

    private void loadInterstitialAd() {
        // Each call destroys the earlier ad, so it no longer calls back, and replaces the field
        // with a new one.
        interstitialAd.destroy();
        // The replacement ad is created with this activity as context.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(this);
        // The request completes later, through onAdLoaded or onError on this activity.
        interstitialAd.loadAd();
    }

    /**
     * These callbacks exist only because the interface requires them and do nothing.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Errors are dropped; the next call to showInterstitialIfDue tries a fresh load.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Shows the field's ad; since each load replaces and destroys the previous one, this is
        // the most recent ad.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    protected void onDestroy() {
        // Frees both banners and the interstitial in the field before calling the superclass
        // teardown.
        adView.destroy();
        adView2.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
