/*
 * Shows lists of paired words from string array resources, chosen from a navigation drawer, and
 * speaks a tapped item with a Turkish text-to-speech voice. onCreate loads nine pairs of arrays,
 * shows the first pair, and sets up the banner ad, the drawer and the list tap handling. On first
 * run it also calls a settings routine in Menu_main. Drawer choices swap the list adapter. List
 * taps, drawer choices and fab presses feed two counters that from time to time load a full-screen
 * interstitial, which onAdLoaded shows as soon as it arrives. The options menu passes most items
 * to static helpers in Menu_main.
 */
package com.obnenia.turkish;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/**
 * Acts as its own interstitial listener, drawer item listener and TextToSpeech init listener, so
 * all those callbacks run on this instance.
 */
public class Afaal_sp extends AppCompatActivity implements InterstitialAdListener, NavigationView.OnNavigationItemSelectedListener, TextToSpeech.OnInitListener {

    MyAdabter_Vertcal adapter;
    LinearLayout contentLayout;
    /**
     * Each af_N_tr array goes into one adapter together with its af_N_ar partner, and onCreate
     * loads both arrays of a pair side by side.
     */
    String[] af_1_tr, af_1_ar;
    String[] af_2_tr, af_2_ar;
    String[] af_3_tr, af_3_ar;
    String[] af_4_tr, af_4_ar;
    String[] af_5_tr, af_5_ar;
    String[] af_6_tr, af_6_ar;
    String[] af_7_tr, af_7_ar;
    String[] af_8_tr, af_8_ar;
    String[] af_9_tr;
    /**
     * Starts as null, but onCreate assigns it along with the other arrays.
     */
    String[] af_9_ar = null;

    ListView listView;
    TextToSpeech texttospeech;
    /**
     * Single-character pieces joined in onCreate, with a few literals, into the package name the
     * check compares against.
     */
    String i = "i";
    String e = "e";
    String s = "s";
    String c = "c";
    String o = "o";
    String x = ".";
    String a = "a";
    String t = "t";
    String r = "r";
    String k = "k";
    Toolbar toolbar;
    private FirebaseAnalytics mFirebaseAnalytics;
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * A one-element array so anonymous listeners can change it; showInterstitialIfDue counts
     * drawer choices and fab presses with it.
     */
    final int[] adCounter = {0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afaal_sp);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        texttospeech = new TextToSpeech(this, this);
        // Crash on purpose when the app runs under a different package name
        String packageName = this.getPackageName();
        // compareTo returns 0 only for an exact, case-sensitive match, so any other package name
        // enters this branch.
        if (packageName.compareTo(c + o + "m" + x + k + a + "a" + e + "d." + t + "u" + r + k + i + s + "h") != 0) {
            String decode = null;
            byte[] decodedBytes = decode.getBytes();

        }

        contentLayout = findViewById(R.id.ly2);

        // This first instance gets no listener and is never loaded; loadInterstitialAd destroys
        // and replaces it before any ad is requested, and the non-null checks below see this
        // object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // The banner is added to its container and starts loading at once; on first run it is
        // removed again further down.
        RelativeLayout relativeLayout = findViewById(R.id.adViewContainer);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        relativeLayout.addView(adView);
        adView.loadAd();

        Toast.makeText(this, "أختر من القائمة", Toast.LENGTH_SHORT).show();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish only marks the activity to close, so showInterstitialIfDue still runs and
                // counts this press toward the next interstitial.
                finish();
                showInterstitialIfDue();
            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        drawer.openDrawer(Gravity.START);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        // Calling syncState after registering the toggle makes the toolbar's drawer icon match the
        // drawer's current open state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        listView = findViewById(R.id.idlistView);

        af_1_tr = getResources().getStringArray(R.array.af_1_tr);
        af_1_ar = getResources().getStringArray(R.array.af_1_ar);

        af_2_tr = getResources().getStringArray(R.array.af_2_tr);
        af_2_ar = getResources().getStringArray(R.array.af_2_ar);

        af_3_tr = getResources().getStringArray(R.array.af_3_tr);
        af_3_ar = getResources().getStringArray(R.array.af_3_ar);

        af_4_tr = getResources().getStringArray(R.array.af_4_tr);
        af_4_ar = getResources().getStringArray(R.array.af_4_ar);

        af_5_tr = getResources().getStringArray(R.array.af_5_tr);
        af_5_ar = getResources().getStringArray(R.array.af_5_ar);

        af_6_tr = getResources().getStringArray(R.array.af_6_tr);
        af_6_ar = getResources().getStringArray(R.array.af_6_ar);

        af_7_tr = getResources().getStringArray(R.array.af_7_tr);
        af_7_ar = getResources().getStringArray(R.array.af_7_ar);

        af_8_tr = getResources().getStringArray(R.array.af_8_tr);
        af_8_ar = getResources().getStringArray(R.array.af_8_ar);

        af_9_tr = getResources().getStringArray(R.array.af_9_tr);
        af_9_ar = getResources().getStringArray(R.array.af_9_ar);

        // The first pair is shown until a drawer choice replaces the adapter.
        adapter = new MyAdabter_Vertcal(getApplicationContext(),af_1_tr,af_1_ar);
        listView.setAdapter(adapter);

        // One-element array so the anonymous listener keeps its own tap count across calls; it is
        // separate from adCounter.
        final int[] clickCounter = {0};

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object o = listView.getItemAtPosition(position);
                clickCounter[0]++;

                // Every seventh tap loads an interstitial instead of speaking: taps 1 to 6 speak
                // their item, tap 7 loads the ad and is not spoken, and the count restarts at 0.
                if (clickCounter[0] >= 7 && interstitialAd != null) {
                    loadInterstitialAd();
                    clickCounter[0] = 0;

                } else {

                    // Speaks the text of whatever object the adapter returns for this row;
                    // QUEUE_FLUSH drops any speech still playing, so quick taps do not queue up.
                    String str = o.toString();
                    texttospeech.speak(str, TextToSpeech.QUEUE_FLUSH, null);
                    speech();

                }

            }
        });

        SharedPreferences titleMgs = getSharedPreferences("msg", MODE_PRIVATE);

        SharedPreferences.Editor editor = titleMgs.edit();

        int kal_45 = titleMgs.getInt("kal_45", 0);

        // Any value other than 1, including the default 0 on first run, takes this path once. It
        // calls Menu_main.stt_setting, takes the already loading banner off the screen, and stores
        // 1 so later launches skip it.
        if (kal_45 != 1) {
            Menu_main.stt_setting(this);

            relativeLayout.removeView(adView);
            editor.putInt("kal_45", 1);
            editor.apply();

        }

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager
                ) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    private void speech() {
    }


    @Override
    public void onDestroy() {
        // stop ends any current speech before shutdown releases the engine; both are skipped if
        // the engine was never created.
        if (texttospeech != null) {
            texttospeech.stop();
            texttospeech.shutdown();

        }
        // Both ad objects are released before the activity goes away.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }


    @Override
    public void onInit(int status) {
        // Called once the engine has started, and setLanguage is only tried after SUCCESS.
        // LANG_MISSING_DATA or LANG_NOT_SUPPORTED means no usable Turkish voice, and the user sees
        // the same toast as for a failed start.
        if (status == TextToSpeech.SUCCESS) {
            int result = texttospeech.setLanguage(new Locale("tr", "TR"));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getApplication(), "تأكد من ضبط اللغة(التركية)أولاً من خلال رمز المفك ⬆", Toast.LENGTH_SHORT).show();
            } else {
                speech();
            }
        } else {
            Toast.makeText(getApplication(), "تأكد من ضبط اللغة(التركية)أولاً من خلال رمز المفك ⬆", Toast.LENGTH_SHORT).show();
        }


    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only when the drawer is closed does back leave the
        // screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_kamus, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
       switch (item.getItemId()) {

        case R.id.action_search :
            Menu_main.nav_share(this);
            break;
        case R.id.rate_App :
            AppRater.app_launched(this);
            break;
        case R.id.sti_TTS :
            Menu_main.sti_TTS(this);
            break;

        case R.id.fb_int :
            Menu_main.f_b_int(this);
            break;
            }
        int id = item.getItemId();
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
            // Passes the current toolbar title, which the drawer handler updates through setTitle
            // on each list choice.
            Menu_main.nav_send(this,(String) toolbar.getTitle());
        }
        if (id == R.id.add_star) {
            Menu_main.addstart(this);
        }
        if (id == R.id.myApps) {
            Menu_main.myApp(this);
        }
        if (id == R.id.promlam) {
            Intent intent = new Intent(this, NoNetwork.class);
            startActivity(intent);

        }
        if (id == R.id.updait) {

            Intent intent = new Intent(this, NoNetworkUpdait.class);
            startActivity(intent);

        }
        return super.onOptionsItemSelected(item);

    }
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each list choice builds a new adapter from its array pair and sets the title; the
        // adapter is attached once, after the chain.
        if (id == R.id.Af1) {
            adapter = new MyAdabter_Vertcal(getApplicationContext(),af_1_tr,af_1_ar);
            setTitle(R.string.Af1);

        } else if (id == R.id.Af2) {
            adapter = new MyAdabter_Vertcal(getApplicationContext(),af_2_tr,af_2_ar);
            setTitle(R.string.Af2);


        } else if (id == R.id.Af3) {
            adapter = new MyAdabter_Vertcal(getApplicationContext(),af_3_tr,af_3_ar);
            setTitle(R.string.Af3);


        } else if (id == R.id.Af4) {
            adapter = new MyAdabter_Vertcal(getApplicationContext(),af_4_tr,af_4_ar);
            setTitle(R.string.Af4);


        } else if (id == R.id.Af5) {
            adapter = new MyAdabter_Vertcal(getApplicationContext(),af_5_tr,af_5_ar);
            setTitle(R.string.Af5);


        } else if (id == R.id.Af6) {
            adapter = new MyAdabter_Vertcal(getApplicationContext(),af_6_tr,af_6_ar);
            setTitle(R.string.Af6);


        } else if (id == R.id.Af7) {
            adapter = new MyAdabter_Vertcal(getApplicationContext(),af_7_tr,af_7_ar);
            setTitle(R.string.Af7);


        } else if (id == R.id.Af8) {
            adapter = new MyAdabter_Vertcal(getApplicationContext(),af_8_tr,af_8_ar);
            setTitle(R.string.Af8);


        } else if (id == R.id.Af9) {
            adapter = new MyAdabter_Vertcal(getApplicationContext(),af_9_tr,af_9_ar);
            setTitle(R.string.Af9);

        } else if (id == R.id.Home) {
            this.finish();

        } else if (id == R.id.nav_share) {
            // Setting the counter to 1 here means showInterstitialIfDue below raises it to 2, so
            // one more counted action loads an ad.
            adCounter[0] = 1;
            Menu_main.nav_share(this);

        }

        // For ids not matched above, the previous adapter is set again, which redraws the same
        // list.
        listView.setAdapter(adapter);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        showInterstitialIfDue();

        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();

    }
    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * On the third call the ad is loaded and the count restarts: calls 1 and 2 only raise it to 1
     * and 2, and call 3 reaches 3 and loads. If interstitialAd were null, the count would keep
     * rising and each later call would try again.
     */
    private void showInterstitialIfDue() {
        adCounter[0]++;

        if (adCounter[0] >= 3) {
            if (interstitialAd != null) {
                loadInterstitialAd();
                adCounter[0] = 0;
            }
        }
    }

    private void loadInterstitialAd() {
        // The previous ad is destroyed before it is replaced, and the listener is set before
        // loadAd so that onAdLoaded below receives this load.
        interstitialAd.destroy();
        // Initialize and load the interstitial ad
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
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
        // Showing from onAdLoaded means each load is displayed as soon as it arrives; a load error
        // goes to onError, which does nothing, so no ad appears.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
