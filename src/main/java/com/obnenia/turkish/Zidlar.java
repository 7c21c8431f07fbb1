/*
 * Shows one of five paired string-array sets in a list that the navigation drawer switches
 * between, and speaks a tapped row aloud through text-to-speech set to the tr-TR locale. onCreate
 * loads all ten arrays up front, wires the toolbar, drawer, list, banner and floating button, and
 * starts TextToSpeech, whose onInit later sets the language. Each drawer pick swaps the adapter,
 * closes the drawer and bumps a shared click counter. Once that counter reaches three, a fresh
 * interstitial is built and loaded, and onAdLoaded shows it. Options-menu items mostly forward to
 * static helpers on Menu_main, and onDestroy releases the speech engine and ads.
 */
package com.obnenia.turkish;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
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
 * Acts as its own listener for interstitial ad events, drawer item selection and TextToSpeech
 * initialisation, so those callbacks all reach the same fields directly.
 */
public class Zidlar extends AppCompatActivity
        implements InterstitialAdListener, NavigationView.OnNavigationItemSelectedListener, TextToSpeech.OnInitListener {


    /**
     * Replaced with a new instance on each section pick in the drawer; the list view is pointed at
     * whichever instance is current.
     */
    MyAdapter adapter;

    /**
     * Five pairs of parallel arrays, one pair per drawer section; each pair goes to MyAdapter
     * together, with the _tr array passed first.
     */
    String[] z_1_tr, z_1_ar, z_2_tr, z_2_ar, z_3_tr, z_3_ar, z_4_tr, z_4_ar, z_5_ar, z_5_tr;
    Toolbar toolbar;
    ListView listView;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Created in onCreate with this activity as the init listener, so the language is only set
     * once onInit reports success.
     */
    TextToSpeech texttospeech;


    /**
     * adView is the banner built in onCreate and destroyed in onDestroy.
     */
    AdView adView, adView2;
    LinearLayout contentLayout;

    // Letters used to build the expected package name
    String letterI = "i";
    String letterE = "e";
    String letterS = "s";
    String letterC = "c";
    String letterO = "o";
    String dot = ".";
    String letterA = "a";
    String letterT = "t";
    String letterR = "r";
    String letterK = "k";

    // Insertial Ad
    private com.facebook.ads.InterstitialAd interstitialAd;

    // Navigation click counter for the interstitial ad
    final int[] navClickCount = {0};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zidlar);

        //Code bar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Text to speech
        texttospeech = new TextToSpeech(this, this);

        // Check App: crash on purpose when the package name does not match
        String AppPac = (letterC + letterO + "m" + dot + letterK + letterA + "a" + letterE + "d." + letterT + "u" + letterR + "k" + letterI + letterS + "h");
        String appPac1 = getPackageName();
        // compareTo serves as an equality test here: any non-zero result means the running package
        // differs from the name assembled above.
        if (appPac1.compareTo(AppPac) != 0) {
            String textStr = null;
            textStr.getBytes();
        }//End if

        // Ads
        contentLayout = findViewById(R.id.ly2);
        // This first interstitial gets no listener and no load call; loadInterstitialAd destroys
        // it and builds a replacement before any ad is shown.
        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");

        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        // Ad code
        adView = new AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        // The banner is attached and loaded on every launch, but on the first launch the
        // preference block at the end of onCreate detaches it again.
        adContainer.addView(adView);

        adView.loadAd();
        Toast.makeText(this, "أختر من القائمة", Toast.LENGTH_SHORT).show();

        // The floating button closes this screen outright rather than navigating anywhere.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Open the navigation drawer on start
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer starts open so a section can be picked straight away.
        drawer.openDrawer(GravityCompat.START);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle is registered and synced so the toolbar icon matches the drawer state set
        // just above.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        listView = findViewById(R.id.idlistView);

        z_1_tr = getResources().getStringArray(R.array.z_1_tr);
        z_1_ar = getResources().getStringArray(R.array.z_1_ar);

        z_2_tr = getResources().getStringArray(R.array.z_2_tr);
        z_2_ar = getResources().getStringArray(R.array.z_2_ar);

        z_3_tr = getResources().getStringArray(R.array.z_3_tr);
        z_3_ar = getResources().getStringArray(R.array.z_3_ar);

        z_4_tr = getResources().getStringArray(R.array.z_4_tr);
        z_4_ar = getResources().getStringArray(R.array.z_4_ar);

        z_5_tr = getResources().getStringArray(R.array.z_5_tr);
        z_5_ar = getResources().getStringArray(R.array.z_5_ar);

        // The first pair is shown by default, matching the first section's title range.
        adapter = new MyAdapter( getApplicationContext(), z_1_tr, z_1_ar);
        listView.setAdapter( adapter );


        // Onclick listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The spoken text is the toString of whatever MyAdapter returns as the item for
                // this row, so changing that adapter changes what is read aloud.
                String toSp = listView.getItemAtPosition(position).toString();
                // QUEUE_FLUSH drops any utterance still playing, so quick successive taps speak
                // only the latest row.
                texttospeech.speak(toSp, TextToSpeech.QUEUE_FLUSH, null);
                speech();
            }
        });

        // Menu Action background
        SharedPreferences userPreferences = getSharedPreferences("msg", MODE_PRIVATE);
        SharedPreferences.Editor prefmsgeditor = userPreferences.edit();
        // The kal_45 flag in the private msg preferences reads 0 until this block writes 1, so the
        // block runs only while the flag is unset, normally the first launch.
        int prems = userPreferences.getInt("kal_45", 0);
        if ( prems != 1) {
            Menu_main.stt_setting(this);
            // Removing the view here means no banner is shown on that first launch, even though
            // loadAd was already called on it.
            adContainer.removeView(adView);
            prefmsgeditor.putInt("kal_45", 1);
            prefmsgeditor.apply();
        }

    }

    // Text to speech method
    private void speech() {
    }


    private boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            return activeNetworkInfo != null;
    }


    @Override
    public void onDestroy() {
                // Stopping before shutdown ends any utterance in progress, then releases the
                // engine bound in onCreate.
                if(texttospeech != null){
                    texttospeech.stop();
                    texttospeech.shutdown();
                }
            // Insertial Ad

        adView.destroy();
        if(interstitialAd != null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    //Text to speech
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // Check whether the language is available
            int result = texttospeech.setLanguage(new Locale("tr", "TR"));

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                Log.e("texttospeech", "This Language is not supported");
            } else {

                // TextToSpeech is Successfully Initialized, Calling Text to Speech Convert Method

                speech();
            }
        } else {

            // TextToSpeech Failed
            Log.e("texttospeech", "Initilization Failed!");
        }
    }




    //Back Press
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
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
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.Home) {
            // Passes this screen's title and message resource ids to the shared helper.
            Menu_main.home(Zidlar.this, R.string.title_activity_zidlar, R.string.msg_zidlar);
        } else if (id == R.id.action_search) {
            Menu_main.nav_share(Zidlar.this);
        } else if (id == R.id.rate_App) {
            AppRater.app_launched(Zidlar.this);
        } else if (id == R.id.sti_TTS){
            Menu_main.sti_TTS(Zidlar.this);
        } else if (id == R.id.fb_int) {
            Menu_main.f_b_int(Zidlar.this);
        }

        if (id == R.id.action_settings) {
            Menu_main.action_setting(Zidlar.this);
        }
        if (id == R.id.alarm15) {
            Menu_main.alarm15(Zidlar.this);
        }
        if (id == R.id.alarm30) {
            Menu_main.alarm30(Zidlar.this);
        }
        if (id == R.id.alarm45) {
            Menu_main.alarm45(Zidlar.this);
        }
        if (id == R.id.alarm60) {
            Menu_main.alarm60(Zidlar.this);
        }
        if (id == R.id.nav_send) {
            // The toolbar title passed here is whatever setTitle last set from the drawer, so it
            // names the current section.
            Menu_main.nav_send( Zidlar.this, (String) toolbar.getTitle());
        }
        if (id == R.id.add_star) {
            Menu_main.addstart(Zidlar.this);
        }
        if ( id == R.id.myApps) {
            Menu_main.myApp(Zidlar.this);
        }
        if ( id == R.id.promlam) {
            startActivity(new Intent(this, NoNetwork.class));
        }
        if (id == R.id.updait) {
            startActivity(new Intent(this, NoNetworkUpdait.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.z1) {
            adapter = new MyAdapter( getApplicationContext(), z_1_tr, z_1_ar );
            setTitle("1 ~ 50");
        }else if (id == R.id.z2) {
            adapter = new MyAdapter( getApplicationContext(), z_2_tr, z_2_ar );
            setTitle("51 ~ 100");
        }else if (id == R.id.z3) {
            adapter = new MyAdapter( getApplicationContext(), z_3_tr, z_3_ar );
            setTitle("101 ~ 150");
        }else if (id == R.id.z4) {
            adapter = new MyAdapter( getApplicationContext(), z_4_tr, z_4_ar );
            setTitle("151 ~ 200");
        }else if (id == R.id.z5) {
            adapter = new MyAdapter( getApplicationContext(), z_5_tr, z_5_ar );
            setTitle("201 ~ 238");
        } else if (id == R.id.Home) {
            // Finishing does not return early; the code below still resets the adapter, closes the
            // drawer and counts the click.
            finish();
        } else if (id == R.id.nav_share) {
            // Setting the counter to 1 before countNavAndShowAd increments it leaves it at 2, so
            // the very next drawer pick triggers an interstitial.
            navClickCount[0] = 1;
            Menu_main.nav_share(Zidlar.this);
        }

        // If no section id matched, adapter is unchanged and the current list is simply set again.
        listView.setAdapter(adapter);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Ad on Drawer Navigation
        countNavAndShowAd();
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

    // Counting nav clicks
    private void countNavAndShowAd()
    {
        // Example: from 0, the first and second picks leave 1 and 2; the third reaches 3, starts
        // an interstitial load and resets the count to 0.
        navClickCount[0]++;
        if (navClickCount[0] >= 3 && interstitialAd != null)
        {
            loadInterstitialAd();
            navClickCount[0] = 0;
        }
    }

    private void loadInterstitialAd()
    {
        // The previous instance is destroyed before replacement so only one interstitial is held
        // at a time; the listener is set before loadAd so onAdLoaded reaches this activity.
        interstitialAd.destroy();
        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    /**
     * Load failures are ignored; the counter was already reset, so another attempt waits for three
     * more drawer picks.
     */
    public void onError(Ad ad, AdError adError) {

    }

    public void onAdLoaded(Ad ad) {
        // Shows the ad as soon as loading finishes, so it appears right after the drawer pick that
        // started the load.
        interstitialAd.show();
    }

    public void onAdClicked(Ad ad) {

    }

    public void onLoggingImpression(Ad ad) {

    }

    public void onInterstitialDisplayed(Ad ad) {

    }

    public void onInterstitialDismissed(Ad ad) {

    }
}
