/*
 * Hosts a WebView that shows bundled quiz pages from the Quiz asset folder, picked from a
 * navigation drawer that opens on every start, between a top and a bottom banner ad. onCreate
 * reopens the page saved under wep_urlQuiz in the "msg" preferences, or a default quiz, and on the
 * first launch only replaces it with a hint page. onStop saves the current page's original URL
 * back under that key. Drawer selections and the floating button both go through
 * showInterstitialIfDue, whose adCounter reaches 3 on every third call and makes
 * loadInterstitialAd build and load an interstitial that onAdLoaded shows. Options items go to
 * Menu_main and AppRater helpers.
 */
package com.obnenia.turkish;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public class Quiz extends AppCompatActivity   implements InterstitialAdListener
        ,NavigationView.OnNavigationItemSelectedListener
{
    Toolbar toolbar;
    LinearLayout ly;
    /**
     * Set only in onStop, to the page being saved; onCreate uses its own local url instead.
     */
    String url;
    WebView   webView;
    
    AdView adView;
    AdView adView2;
    private ScrollView scrollView;
    private InterstitialAd interstitialAd;

    /**
     * Both preference fields open the same "msg" file, which Quaed also uses under different keys.
     */
    SharedPreferences sharedPreferences0Q;
    SharedPreferences sharedPreferences2Quiz;
    /**
     * Used by onStop; onCreate declares a separate local editor.
     */
    SharedPreferences.Editor editor;
 /**
  * Call counter shared by the floating button, the drawer handler and showInterstitialIfDue; only
  * index 0 is used. It is reset to 0 after a load and set to 1 by the share item.
  */
 final   int  [] adCounter={0};


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {   super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ly =findViewById(R.id.ly);
        scrollView =findViewById(R.id.scrollViewWebWiew);
  // This first instance has no listener and is never loaded. It only gives loadInterstitialAd and
  // onDestroy an object to destroy.
  interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // banner top
        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        adContainer.addView(adView);
        adView.loadAd();

        // banner bottom
        RelativeLayout adContainer2 = findViewById(R.id.adViewContainer2);
        adView2 = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        adContainer2.addView(adView2);
        adView2.loadAd();

        // restore the last opened quiz page
        sharedPreferences2Quiz = getSharedPreferences("msg", MODE_PRIVATE);
        // Example: on a fresh install the key is absent, so HayvalarTest.html loads. After onStop
        // has saved, say, SulerTesti.html, that page reopens on the next start.
        String url = sharedPreferences2Quiz.getString("wep_urlQuiz","file:///android_asset/Quiz/HayvalarTest.html");

        webView =findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        sharedPreferences0Q = getSharedPreferences("msg", MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences0Q.edit();

        // first start: show the hint page once
        if (sharedPreferences0Q.getInt("show_Q", 0)!= 1){
            Toast.makeText(this,"أختر من القائمة",Toast.LENGTH_SHORT).show();
            webView=findViewById(R.id.webView);
            // On first launch the hint page replaces the restored or default page. Setting show_Q
            // to 1 stops this on later starts, and commit saves it synchronously.
            webView.loadUrl("file:///android_asset/Quiz/img.html");
            editor.putInt("show_Q",1);
            editor.commit();
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the counter is bumped before finish. A load started on the third call is
                // still shown when onAdLoaded fires.
                showInterstitialIfDue();

                finish();



            }
        });

        DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        // The drawer opens on every start, even when a saved quiz page has been restored.
        drawer.openDrawer(GravityCompat.START);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView =findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * True only when getActiveNetworkInfo returns a non-null object; the connected state of that
     * network is not checked.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();

        if (netinfo != null ) {
            return true;
        } else
            return false;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; otherwise only the default back handling runs.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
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
        // Each id is tested in its own if with no early return, so a matched item runs its helper
        // and then still reaches super.onOptionsItemSelected.
        int id = item.getItemId();
        if (id == R.id.Home) {
            Menu_main.home(this,R.string.title_activity_quiz, R.string.msg_quiz);
        }

        if (id == R.id.action_search) {
            Menu_main.nav_share(this);
        }
        if (id == R.id.rate_App){
            AppRater.app_launched(this);
        }
        if (id == R.id.sti_TTS){
            Menu_main.sti_TTS(this);
        }
        if (id == R.id.fb_int){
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
            // Passes the current toolbar title, cast from CharSequence to String.
            Menu_main.nav_send(this,(String) toolbar.getTitle());

        }
        if (id == R.id.add_star) {
            Menu_main.addstart(this);

        }
        if (id == R.id.myApps) {
            Menu_main.myApp(this);

        }

       if (id == R.id.promlam) {
               startActivity(new Intent(this,NoNetwork.class));

       }


       if (id ==R.id.updait ) {

           startActivity(new Intent(this,NoNetworkUpdait.class));

       }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Each quiz item loads its page into the shared WebView, and onStop later stores whichever
        // page is current.
        if (id == R.id.Q_Hayvalar) {
            webView.loadUrl("file:///android_asset/Quiz/HayvalarTest.html");


        } else if (id == R.id. Q_Saylar) {
            webView.loadUrl("file:///android_asset/Quiz/SaylarTesti.html");


        } else if (id == R.id.Q_Suler) {
            webView.loadUrl("file:///android_asset/Quiz/SulerTesti.html");


        } else if (id == R.id.Q_Zapziler) {
            webView.loadUrl("file:///android_asset/Quiz/ZapzilerTesti.html");



        } else if (id == R.id.Q_Zidlar) {
            webView.loadUrl("file:///android_asset/Quiz/ZidlarTesti.html");


        } else if (id == R.id. Q_MakMekTesti) {
            webView.loadUrl("file:///android_asset/Quiz/MakMekTesti.html");


        }else if (id == R.id.Home) {
            // Home finishes the activity, yet the scroll, drawer close and ad counting below still
            // run.
            finish();
        }else
            if (id == R.id.nav_share) {
               // Setting 1 means the call below raises the counter to 2, so the next pick or
               // button press reaches 3 and loads an ad.
               adCounter[0]=1;
                Menu_main.nav_share(this);

            }

        // Every selection, matched or not, scrolls back near the top and closes the drawer before
        // counting toward the next interstitial.
        scrollView.smoothScrollTo(1, 1)   ;      DrawerLayout drawer =  findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        showInterstitialIfDue();

        return true;

    }
    @Override
    protected void onStop() {


        super.onStop();
        // The page is read after super.onStop. If the hint page is still showing, its URL is saved
        // and reopens next start. A null URL passed to putString removes the key, so the default
        // quiz loads instead.
        url = webView.getOriginalUrl();

        // remember the current page for the next start
        sharedPreferences2Quiz = getSharedPreferences("msg", MODE_PRIVATE);
        editor = sharedPreferences2Quiz.edit();
        editor.putString("wep_urlQuiz", url);
        // apply writes asynchronously, unlike the commit used for the first-run flag.
        editor.apply();


    }

    // loads an interstitial on every third call
    private void showInterstitialIfDue() {
        // Example: from 0, the first two calls leave 1 and 2, and the third reaches 3, starts a
        // load and resets to 0.
        adCounter[0]++;
        if (adCounter[0] >= 3) {

            loadInterstitialAd();

            adCounter[0] = 0;
        }
    }

    private void loadInterstitialAd() {

        // The old instance is destroyed before replacement, and the listener is set before loadAd
        // so onAdLoaded can show the new ad.
        interstitialAd.destroy();
        interstitialAd = new InterstitialAd(Quiz.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The only place the interstitial is shown, right after its load completes; on onError it
        // stays unshown.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }



    @Override
    protected void onDestroy() {
        // Both banners and the current interstitial are released before super.onDestroy.
        adView.destroy();
        adView2.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
