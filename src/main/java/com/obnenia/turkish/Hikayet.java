/*
 * Shows story pages bundled as HTML assets in a WebView, picked from a navigation drawer that
 * opens at start, with two banner ads and a counted interstitial. onCreate builds the views and
 * ads. onNavigationItemSelected swaps the page and toolbar title, then calls
 * showInterstitialIfDue, which triggers loadInterstitialAd once adCounter reaches three.
 * onAdLoaded shows that ad as soon as it arrives. A one-time flag in the "msg" preferences changes
 * the first launch, and onDestroy releases all three ad objects.
 */
package com.obnenia.turkish;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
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

public class Hikayet extends AppCompatActivity implements InterstitialAdListener, NavigationView.OnNavigationItemSelectedListener {

    Toolbar toolbar;
    WebView webView;
    SharedPreferences sharedPreferences;
    LinearLayout linearLayout;
    private AdView adView;
    private AdView adView2;
    private InterstitialAd interstitialAd;
    private ScrollView scrollView;
    /**
     * One-element array so the count can be changed from inner classes; it holds calls since the
     * last interstitial load and stays below 3 between calls while interstitialAd is set.
     */
    final int[] adCounter = {0};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hikayet);
        scrollView=findViewById(R.id.scrollViewWebWiew);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_hikayet);
        setSupportActionBar(toolbar);

        linearLayout = findViewById(R.id.ly);

        //fan ads
        interstitialAd = new InterstitialAd(this,"YOUR_INTERSTITIAL_PLACEMENT_ID");

        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        // The 90-dp banner goes in the first container and is removed again on first launch below.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        adContainer.addView(adView);
        adView.loadAd();

        RelativeLayout adContainer2 = findViewById(R.id.adViewContainer2);
        // The rectangle banner is never removed, so it shows on every launch.
        adView2 = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        adContainer2.addView(adView2);
        adView2.loadAd();

        webView=findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/Hikayet/Adem.html");
        sharedPreferences = getSharedPreferences("msg", MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // On first launch the key is absent and getInt returns 0, so the top banner is dropped, a
        // prompt toast appears and an image page replaces the default story; storing 1 makes later
        // launches keep the default page and both banners.
        if(sharedPreferences.getInt("show_hik",0)!=1) {
            adContainer.removeView(adView);
            Toast.makeText(Hikayet.this,"أختر من القائمة",Toast.LENGTH_SHORT).show();
            webView=findViewById(R.id.webView);
            webView.loadUrl("file:///android_asset/Hikayet/img.html");
            editor.putInt("show_hik",1);
            editor.apply();
        }

        FloatingActionButton backFab = findViewById(R.id.fab);
        backFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // finish() only schedules the close, so this call still runs and can start an
                // interstitial load on the finishing activity, which onDestroy then destroys.
                showInterstitialIfDue();
            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Opening the drawer at start invites a story pick; onBackPressed closes it before
        // leaving.
        drawer.openDrawer(GravityCompat.START);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Links the toolbar's menu icon to the drawer so tapping it opens and closes it.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    private boolean isNetworkAvailable () {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes the open drawer, so only a second press leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.afaal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only the first five ids form an else-if chain; the later ids are tested separately, and
        // every path returns the superclass result.
        if (id == R.id.Home) {
            Menu_main.home(this, R.string.title_activity_hikayet, R.string.msg_hikayet);
        }
        else if (id == R.id.action_search) {

            Menu_main.nav_share(this);
        } else if (id == R.id.rate_App) {
            AppRater.app_launched(this);
        }
        else if(id==R.id.sti_TTS)
        {
            Menu_main.sti_TTS(this);
        }
        else if(id==R.id.fb_int){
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
            // Passes the current story title, as last set by the drawer, to the shared handler.
            Menu_main.nav_send(this,(String)toolbar.getTitle());
        }
        if (id == R.id.add_star){
            Menu_main.addstart(this);
        }
        if (id == R.id.myApps) {
            Menu_main.myApp(this);
        }

        if (id == R.id.promlam) {
            Intent intent=new Intent(this,NoNetwork.class);
            startActivity(intent);

        }
        if (id == R.id.updait) {
            Intent up=new Intent(this,NoNetworkUpdait.class);
            startActivity(up);

        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.Adem) {
            toolbar.setTitle(R.string.Adem_h);
            webView.loadUrl("file:///android_asset/Hikayet/Adem.html");

        }else if (id == R.id.KralVeVezir) {
            toolbar.setTitle(R.string.KralVeVezir);
            webView.loadUrl("file:///android_asset/Hikayet/KralVeVezir.html");
        }
        else if (id == R.id.Kiz3Kardes) {
            toolbar.setTitle(R.string.Kiz_h);
            webView.loadUrl("file:///android_asset/Hikayet/Kiz3Kardes.html");
        }
        else if (id == R.id.Home) {
            // finish() does not end this method, so the scroll, drawer close and ad counting below
            // still run.
            finish();
        }
        else if (id == R.id.nav_share) {
            // Setting 1 means the increment at the end leaves 2; from any earlier count, the next
            // drawer pick then reaches 3 and loads an interstitial.
            adCounter[0]=1;
            Menu_main.nav_share(this);
        }

        // Scrolls back near the top so a newly loaded story starts at its beginning.
        scrollView.smoothScrollTo(1,1);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        showInterstitialIfDue();
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }

    //fan ads method

    // Loads an interstitial on every third call
    private void showInterstitialIfDue() {
        // Counts 0 to 1 to 2 return early; the third call reaches 3, loads an ad and resets to 0.
        adCounter[0]++;
        if (adCounter[0] < 3) {
            return;
        }
        if (interstitialAd != null) {
            loadInterstitialAd();
            adCounter[0]=0;
        }
    }
    private void loadInterstitialAd() {
        // Each load uses a fresh object with this activity as listener, so onAdLoaded fires; the
        // previous object is destroyed first to release it.
        interstitialAd.destroy();
        interstitialAd = new InterstitialAd(this,"YOUR_INTERSTITIAL_PLACEMENT_ID");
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

        // Shows the ad the moment it finishes loading; a failed load goes to the empty onError and
        // nothing is shown.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    //end fan add

    @Override
    protected void onDestroy() {
        // interstitialAd is never null here, since onCreate assigns it and loadInterstitialAd only
        // replaces it.
        adView.destroy();
        adView2.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
