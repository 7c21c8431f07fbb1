/*
 * Shows Turkish–Arabic word lists in a ListView, picked from a navigation drawer, and reads a
 * tapped entry aloud with TextToSpeech. onCreate loads every paired string array from resources
 * into fields and starts on the family list. Each drawer selection then builds a new MyAdapter
 * from the chosen pair, retitles the screen and closes the drawer. The shared counter in
 * navigationCount makes the third counted drawer selection request an interstitial ad, which
 * onAdLoaded shows as soon as it arrives. The banner ad, the interstitial and the speech engine
 * are created in onCreate and released in onDestroy.
 */
package com.obnenia.turkish;

import android.content.Context;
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
 * The activity is its own interstitial listener, drawer-item listener and TTS init listener, so
 * all those callbacks read and write this instance's fields. Each _tr array is passed to MyAdapter
 * with the _ar array of the same prefix, so a pair is expected to line up index by index.
 */
@SuppressWarnings("FieldCanBeLocal")
public class Kaleme_Sp extends AppCompatActivity implements InterstitialAdListener,
        NavigationView.OnNavigationItemSelectedListener, TextToSpeech.OnInitListener {
    String[] yil_basi_tr;
    String[] yil_basi_ar;
    String[] kumaslar_tr;
    String[] kumaslar_ar;
    String[] elbise_tr;
    String[] elbise_ar;
    String[] yo_tr;
    String[] yo_ar;
    String[] ci_cu_tr;
    String[] ci_cu_ar;
    String[] ramaza_tr;
    String[] ramaza_ar;
    String[] cog_tek_tr;
    String[] cog_tek_ar;
    String[] aile_ar;
    String[] aile_tr;
    String[] askr_tr;
    String[] askr_ar;
    String[] jesm_tr;
    String[] jesm_ar;
    String[] yer_tr;
    String[] yer_ar = null;

    String[] renkler_tr;
    String[] renkler_ar;
    /**
     * One-letter strings that onCreate concatenates into the name getPackageName() is compared
     * against.
     */
    String iedy = "i";
    String erdl = "e";
    String charS = "s";
    String colar = "c";
    String charO = "o";
    String dokta = ".";
    String charA = "a";
    String tato = "t";
    String ram = "r";
    String kamira = "k";
    String[] cok_renk_tr;
    String[] cok_renk_ar;

    String[] din_tr;
    String[] din_ar;
    String[] ev_tr;
    String[] ev_ar;
    String[] hayva_tr;
    String[] hayva_ar;
    String[] bocek_tr;
    String[] bocek_ar;
    String[] isim_adam_tr;
    String[] isim_adam_ar;
    String[] isim_kiz_tr;
    String[] isim_kiz_ar;
    String[] kirtasiye_tr;
    String[] kirtasiye_ar;
    String[] mevsim_tr;
    String[] mevsim_ar;
    String[] miladi_tr;
    String[] miladi_ar;
    String[] zama_tr;
    String[] zama_ar;
    String[] hafta_tr;
    String[] hafta_ar;
    String[] meyve_tr;
    String[] meyve_ar;
    String[] yemek_tr;
    String[] yemek_ar;
    String[] uilke_tr;
    String[] uilke_ar;
    String[] sehir_tr;
    String[] sehir_ar;
    String[] sifat_tr;
    String[] sifat_ar;
    String[] teknoloji_tr;
    String[] teknoloji_ar;

    String[] tippi_tr;
    String[] tippi_ar;
    Toolbar toolbar;
    MyAdapter adapter;
    private FirebaseAnalytics mFirebaseAnalytics;
    ListView listView;
    AdView adView;
    LinearLayout container;

    private InterstitialAd interstitialAd;
    /**
     * Element 0 counts drawer selections since the last interstitial request.
     * maybeShowInterstitial increments and resets it, and the share item presets it to 1.
     */
    final int[] navigationCount = {0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaleme__sp);

        //  androids toolbar (actionbar)
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.title_activity_cumle);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Passing this as the OnInitListener means the Turkish locale is only applied once onInit
        // reports SUCCESS, some time after onCreate returns.
        texttospeech = new TextToSpeech(this, this);
        // Builds the expected package name from the one-letter fields above; onCreate only
        // continues past the check below when getPackageName() equals it exactly.
        String coad = colar + charO + "m" + dokta + kamira + charA + "a" + erdl +
                "d" + dokta + tato + "u" + ram + "k" + iedy + charS + "h";
        String prot = getPackageName();
        // Deliberately crash when the package name does not match
        if (prot.compareTo(coad) != 0) {
            // Calling getBytes() on a null reference throws NullPointerException here, so the
            // activity stops before any ad, drawer or list is set up.
            String str = null;
            byte[] bytes = str.getBytes();
        }

        container = findViewById(R.id.ly2);
        // This first interstitial gets no listener and is never loaded here. loadInterstitialAd
        // destroys and replaces it before the first request, and onDestroy destroys whichever
        // instance is current.
        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");


        RelativeLayout adContainer = findViewById(R.id.adViewContainer);
        // The banner starts loading at once. On the very first launch the first-run block at the
        // end of onCreate removes it from its container again.
        adView = new AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        adContainer.addView(adView);
        adView.loadAd();

        Toast.makeText(this, "أختر من القائمة", Toast.LENGTH_SHORT).show();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();     /// غلق الواجهة الحالية
            }
        });
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer opens at startup so the user picks a list first, matching the toast above.
        // Back then closes it before leaving the screen.
        drawer.openDrawer(GravityCompat.START);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle keeps the toolbar's drawer icon in step with the open or closed state;
        // syncState applies the state the drawer is already in.
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        listView = findViewById(R.id.idlistView);

        //  Yeni yıl
        yil_basi_tr = getResources().getStringArray(R.array.yil_basi_tr);
        yil_basi_ar = getResources().getStringArray(R.array.yil_basi_ar);

        // kumaş isimleri
        kumaslar_tr = getResources().getStringArray(R.array.kumaslar_tr);
        kumaslar_ar = getResources().getStringArray(R.array.kumaslar_ar);

//  Elbiseler
        elbise_tr = getResources().getStringArray(R.array.elbise_tr);
        elbise_ar = getResources().getStringArray(R.array.elbise_ar);

        //  Yonler
        yo_tr = getResources().getStringArray(R.array.yo_tr);
        yo_ar = getResources().getStringArray(R.array.yo_ar);

        // ci_cu
        ci_cu_tr = getResources().getStringArray(R.array.ci_cu_tr);
        ci_cu_ar = getResources().getStringArray(R.array.ci_cu_ar);

        //  Ramazan
        ramaza_tr = getResources().getStringArray(R.array.ramaza_tr);
        ramaza_ar = getResources().getStringArray(R.array.ramaza_ar);

        //  cog_tek
        cog_tek_tr = getResources().getStringArray(R.array.cog_tek_tr);
        cog_tek_ar = getResources().getStringArray(R.array.cog_tek_ar);

        //  aile
        aile_tr = getResources().getStringArray(R.array.aile_tr);
        aile_ar = getResources().getStringArray(R.array.aile_ar);

        //  asker
        askr_tr = getResources().getStringArray(R.array.askr_tr);
        askr_ar = getResources().getStringArray(R.array.askr_ar);

        // jesm
        jesm_tr = getResources().getStringArray(R.array.jesm_tr);
        jesm_ar = getResources().getStringArray(R.array.jesm_ar);

        // renkler
        renkler_tr = getResources().getStringArray(R.array.renkler_tr);
        renkler_ar = getResources().getStringArray(R.array.renkler_ar);

        // çok color
        cok_renk_tr = getResources().getStringArray(R.array.cok_color_tr);
        cok_renk_ar = getResources().getStringArray(R.array.cok_color_ar);

        //  din
        din_tr = getResources().getStringArray(R.array.din_tr);
        din_ar = getResources().getStringArray(R.array.din_ar);

        //  ev
        ev_tr = getResources().getStringArray(R.array.ev_tr);
        ev_ar = getResources().getStringArray(R.array.ev_ar);

        // hayvan
        hayva_tr = getResources().getStringArray(R.array.hayva_tr);
        hayva_ar = getResources().getStringArray(R.array.hayva_ar);

        //  bocek
        bocek_tr = getResources().getStringArray(R.array.bocek_tr);
        bocek_ar = getResources().getStringArray(R.array.bocek_ar);

        // isim_adam_tr
        isim_adam_tr = getResources().getStringArray(R.array.isim_adam_tr);
        isim_adam_ar = getResources().getStringArray(R.array.isim_adam_ar);

        // isim_kiz
        isim_kiz_tr = getResources().getStringArray(R.array.isim_kiz_tr);
        isim_kiz_ar = getResources().getStringArray(R.array.isim_kiz_ar);

        // kirtasiye
        kirtasiye_tr = getResources().getStringArray(R.array.kirtasiye_tr);
        kirtasiye_ar = getResources().getStringArray(R.array.kirtasiye_ar);

        // mevsim
        mevsim_tr = getResources().getStringArray(R.array.mevsim_tr);
        mevsim_ar = getResources().getStringArray(R.array.mevsim_ar);

        // miladi
        miladi_tr = getResources().getStringArray(R.array.miladi_tr);
        miladi_ar = getResources().getStringArray(R.array.miladi_ar);
        // zama
        zama_tr = getResources().getStringArray(R.array.zama_tr);
        zama_ar = getResources().getStringArray(R.array.zama_ar);
        //  hafta
        hafta_tr = getResources().getStringArray(R.array.hafta_tr);
        hafta_ar = getResources().getStringArray(R.array.hafta_ar);
        //  meyve_tr
        meyve_tr = getResources().getStringArray(R.array.meyve_tr);
        meyve_ar = getResources().getStringArray(R.array.meyve_ar);
        //  yemek_tr
        yemek_tr = getResources().getStringArray(R.array.yemek_tr);
        yemek_ar = getResources().getStringArray(R.array.yemek_ar);
        //  uilke
        uilke_tr = getResources().getStringArray(R.array.uilke_tr);
        uilke_ar = getResources().getStringArray(R.array.uilke_ar);
        //  sehir_tr
        sehir_tr = getResources().getStringArray(R.array.sehir_tr);
        sehir_ar = getResources().getStringArray(R.array.sehir_ar);
        //  sifat_tr
        sifat_tr = getResources().getStringArray(R.array.sifat_tr);
        sifat_ar = getResources().getStringArray(R.array.sifat_ar);
        //  teknoloji_tr
        teknoloji_tr = getResources().getStringArray(R.array.teknoloji_tr);
        teknoloji_ar = getResources().getStringArray(R.array.teknoloji_ar);
        //  tippi_tr
        tippi_tr = getResources().getStringArray(R.array.tippi_tr);
        tippi_ar = getResources().getStringArray(R.array.tippi_ar);
        //  yer_tr
        yer_tr = getResources().getStringArray(R.array.yer_tr);
        yer_ar = getResources().getStringArray(R.array.yer_ar);

        //  Defulte adapter
        adapter = new MyAdapter(getApplicationContext(), aile_tr, aile_ar);
        listView.setAdapter(adapter);


        //  Speak the tapped item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Speaks whatever getItemAtPosition returns as text, so the spoken language
                // depends on what MyAdapter's getItem returns for a row. QUEUE_FLUSH cuts off a
                // word still playing when a new row is tapped.
                String selStr = listView.getItemAtPosition(position).toString();

                texttospeech.speak(selStr, TextToSpeech.QUEUE_FLUSH, null);
                // speech() has an empty body, so this call adds nothing after speak.
                speech();
            }
        });

        // First-run flag in the "msg" preferences: a missing kal_45 key reads as 0. On that first
        // launch Menu_main.stt_setting runs, the banner is removed and 1 is stored, so later
        // launches skip the block and keep the banner. apply() writes the flag asynchronously.
        SharedPreferences shrd = getSharedPreferences("msg", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shrd.edit();
        int kal_45 = shrd.getInt("kal_45", 0); // 0 is the default value.
        if (kal_45 == 1) {
        } else {
            Menu_main.stt_setting(Kaleme_Sp.this);
            adContainer.removeView(adView);
            editor.putInt("kal_45", 1);
            editor.apply();
        }
    }

    /**
     * Reports a network whenever the system has an active default network. It checks only that
     * getActiveNetworkInfo() is non-null, not that the network is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null;
    }

    // Texttospeech
    TextToSpeech texttospeech;


    @Override
    public void onDestroy() {
        // Don't forget to shutdown texttospeech!
        if (texttospeech != null) {
            // stop() ends any word in progress before shutdown() releases the engine.
            texttospeech.stop();
            texttospeech.shutdown();
        }
        // Both ad objects are assigned in onCreate, so these calls rely on onCreate having got
        // past the package-name check.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onInit(int initStatus) {
        if (initStatus == TextToSpeech.SUCCESS) {

            // Asks the engine for Turkish (Turkey). Only missing data or an unsupported language
            // counts as failure; every other result, including a country or variant match, goes on
            // to speech().
            int result = texttospeech.setLanguage(new Locale("tr", "TR"));
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("texttospeech", "This Language is not supported");
                // Tells the user, in Arabic, to set up Turkish first through the settings icon in
                // the toolbar.
                Toast.makeText(getApplication(), "تأكد من ضبط اللغة(التركية)أولاً من خلال رمز المفك ⬆", Toast.LENGTH_SHORT).show();
            } else {
                speech();
            }
        } else {
            // The same hint is shown when the engine itself fails to initialise, since no locale
            // could be set.
            Toast.makeText(getApplication(), "تأكد من ضبط اللغة(التركية)أولاً من خلال رمز المفك ⬆", Toast.LENGTH_SHORT).show();
            Log.e("texttospeech", "Initilization Failed!");

        }
    }

    // Close the drawer first on back
    @Override
    public void onBackPressed() {
        // The drawer is looked up again rather than kept in a field; only when it is already
        // closed does back finish the activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    //  Menu S_bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_kamus, menu);
        return true;
    }

    /**
     * The first five ids form an else-if chain and the rest are separate ifs. Because an item has
     * one id, at most one branch runs either way. Every path still returns super's result, even
     * after handling the item.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.Home) {
            // Opens the shared home action with this screen's title and message strings.
            Menu_main.home(this,R.string.title_activity_cumle,R.string.msg_cumle);

        } else if (id == R.id.action_search) {
            Menu_main.nav_share(this);

        } else if (id == R.id.rate_App) {
            AppRater.app_launched(this);

        } else if (id == R.id.sti_TTS) {
            Menu_main.sti_TTS(this);

        } else if (id == R.id.fb_int) {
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
            // Shares the current toolbar title, which the drawer handler changes with each list it
            // selects.
            Menu_main.nav_send(this, (String) toolbar.getTitle());
        }
        if (id == R.id.add_star) {
            Menu_main.addstart(this);
        }
        if (id == R.id.myApps) {
            Menu_main.myApp(this);
        }
        if (id == R.id.promlam) {
            // Starts the NoNetwork activity on top of this one; this screen stays on the back
            // stack.
            Intent myIntent = new Intent(this, NoNetwork.class);
            this.startActivity(myIntent);

        }
        if (id == R.id.updait) {
            // Same pattern for the NoNetworkUpdait activity.
            Intent mIntent = new Intent(this, NoNetworkUpdait.class);
            this.startActivity(mIntent);

        }


        return super.onOptionsItemSelected(item);
    }

    //  Nav bar menu: switch the word list shown

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // List branches replace both the adapter field and the title. Home and share leave the
        // adapter as it was, so the setAdapter call below re-attaches the list already shown.
        int id = item.getItemId();

        if (id == R.id.Yilbasi) {
            adapter = new MyAdapter(getApplicationContext(), yil_basi_tr, yil_basi_ar);
            Kaleme_Sp.this.setTitle("رأس السنة و تهاني");

        } else if (id == R.id.Kumaslar) {
            adapter = new MyAdapter(getApplicationContext(), kumaslar_tr, kumaslar_ar);
            Kaleme_Sp.this.setTitle("أقمشة ");

        } else if (id == R.id.Elbiseler) {
            adapter = new MyAdapter(getApplicationContext(), elbise_tr, elbise_ar);
            Kaleme_Sp.this.setTitle("إلبسة");

        } else if (id == R.id.Yonler) {
            adapter = new MyAdapter(getApplicationContext(), yo_tr, yo_ar);
            Kaleme_Sp.this.setTitle("إتجاهات و أشكال");

        } else if (id == R.id.Ci_cu) {
            adapter = new MyAdapter(getApplicationContext(), ci_cu_tr, ci_cu_ar);
            Kaleme_Sp.this.setTitle(R.string.Is_c);

        } else if (id == R.id.Ramazan) {
            adapter = new MyAdapter(getApplicationContext(), ramaza_tr, ramaza_ar);
            Kaleme_Sp.this.setTitle(R.string.Ramazan);

        } else if (id == R.id.Cogul_Tekil) {
            adapter = new MyAdapter(getApplicationContext(), cog_tek_tr, cog_tek_ar);
            Kaleme_Sp.this.setTitle(R.string.Cogul_Tekil);

        } else if (id == R.id.Akrape) {
            adapter = new MyAdapter(getApplicationContext(), aile_tr, aile_ar);
            Kaleme_Sp.this.setTitle(R.string.family);

        } else if (id == R.id.Askr) {
            adapter = new MyAdapter(getApplicationContext(), askr_tr, askr_ar);
            Kaleme_Sp.this.setTitle(R.string.Asker_K);

        } else if (id == R.id.Cesm) {
            adapter = new MyAdapter(getApplicationContext(), jesm_tr, jesm_ar);
            Kaleme_Sp.this.setTitle(R.string.cesm_k);

        } else if (id == R.id.Color) {
            adapter = new MyAdapter(getApplicationContext(), renkler_tr, renkler_ar);
            Kaleme_Sp.this.setTitle(R.string.color_k);

        } else if (id == R.id.RenkCok) {
            adapter = new MyAdapter(getApplicationContext(), cok_renk_tr, cok_renk_ar);
            Kaleme_Sp.this.setTitle(R.string.RenkCok);

        } else if (id == R.id.Din) {
            adapter = new MyAdapter(getApplicationContext(), din_tr, din_ar);
            Kaleme_Sp.this.setTitle(R.string.din_k);

        } else if (id == R.id.EvVeMutfak) {
            adapter = new MyAdapter(getApplicationContext(), ev_tr, ev_ar);
            Kaleme_Sp.this.setTitle(R.string.mutfak_k);

        } else if (id == R.id.Hayvanlar) {
            adapter = new MyAdapter(getApplicationContext(), hayva_tr, hayva_ar);
            Kaleme_Sp.this.setTitle(R.string.hayvan_k);

        } else if (id == R.id.Bocek) {
            adapter = new MyAdapter(getApplicationContext(), bocek_tr, bocek_ar);
            Kaleme_Sp.this.setTitle(R.string.bocek_k);

        } else if (id == R.id.isimlar) {
            // The isimlar item shows the isim_adam pair and isimlarErkek shows isim_kiz, each with
            // its own title string.
            adapter = new MyAdapter(getApplicationContext(), isim_adam_tr, isim_adam_ar);
            Kaleme_Sp.this.setTitle(R.string.isim_er_k);

        } else if (id == R.id.isimlarErkek) {
            adapter = new MyAdapter(getApplicationContext(), isim_kiz_tr, isim_kiz_ar);
            Kaleme_Sp.this.setTitle(R.string.isim_kiz_k);

        } else if (id == R.id.Krtasye) {
            adapter = new MyAdapter(getApplicationContext(), kirtasiye_tr, kirtasiye_ar);
            Kaleme_Sp.this.setTitle(R.string.krtasye_k);

        } else if (id == R.id.Mevsim) {
            adapter = new MyAdapter(getApplicationContext(), mevsim_tr, mevsim_ar);
            Kaleme_Sp.this.setTitle(R.string.mevsem_k);

        } else if (id == R.id.miladi) {
            adapter = new MyAdapter(getApplicationContext(), miladi_tr, miladi_ar);
            Kaleme_Sp.this.setTitle(R.string.miladi_k);

        } else if (id == R.id.Zama) {
            adapter = new MyAdapter(getApplicationContext(), zama_tr, zama_ar);
            Kaleme_Sp.this.setTitle(R.string.zama_k);

        } else if (id == R.id.Hafta) {
            adapter = new MyAdapter(getApplicationContext(), hafta_tr, hafta_ar);
            Kaleme_Sp.this.setTitle(R.string.hafta_k);

        } else if (id == R.id.Meyveler) {
            adapter = new MyAdapter(getApplicationContext(), meyve_tr, meyve_ar);
            Kaleme_Sp.this.setTitle(R.string.meyve_k);

        } else if (id == R.id.Yemekler) {
            adapter = new MyAdapter(getApplicationContext(), yemek_tr, yemek_ar);
            Kaleme_Sp.this.setTitle(R.string.yemek_k);

        } else if (id == R.id.Uilke) {
            adapter = new MyAdapter(getApplicationContext(), uilke_tr, uilke_ar);
            Kaleme_Sp.this.setTitle(R.string.belad_k);

        } else if (id == R.id.Sehirler) {
            adapter = new MyAdapter(getApplicationContext(), sehir_tr, sehir_ar);
            Kaleme_Sp.this.setTitle(R.string.sehirler);

        } else if (id == R.id.Sifatlar) {
            adapter = new MyAdapter(getApplicationContext(), sifat_tr, sifat_ar);
            Kaleme_Sp.this.setTitle(R.string.sifat_k);

        } else if (id == R.id.Teklojia) {
            adapter = new MyAdapter(getApplicationContext(), teknoloji_tr, teknoloji_ar);
            Kaleme_Sp.this.setTitle(R.string.teknoloji_k);

        } else if (id == R.id.Tippi) {
            adapter = new MyAdapter(getApplicationContext(), tippi_tr, tippi_ar);
            Kaleme_Sp.this.setTitle(R.string.tippi_k);

        } else if (id == R.id.Yerler) {
            adapter = new MyAdapter(getApplicationContext(), yer_tr, yer_ar);
            Kaleme_Sp.this.setTitle(R.string.yerler_k);

        } else if (id == R.id.Home) {
            // finish() only schedules the close. The adapter reset, drawer close and interstitial
            // count below still run for this selection.
            finish();     /// exit now activity

        } else if (id == R.id.nav_share) {
            // Presetting to 1 makes maybeShowInterstitial raise it to 2. The next drawer selection
            // then reaches 3 and requests an ad: one selection away instead of three.
            navigationCount[0] = 1;
            Menu_main.nav_share(this);

        }
        // Runs for every item, including Home and share, and sets whichever adapter the branch
        // left in the field.
        listView.setAdapter(adapter);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Every drawer selection counts toward the interstitial, whatever item was chosen.
        maybeShowInterstitial();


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

    // Interstitial: load one every third navigation
    private void maybeShowInterstitial() {
        // Worked count from 0: the first selection makes 1 and the second 2, with no request. The
        // third makes 3, triggers a load and resets to 0. If interstitialAd were null the counter
        // would not reset and would keep passing the threshold on each call.
        navigationCount[0]++;
        if (navigationCount[0] >= 3) {
            if (interstitialAd != null) {
                loadInterstitialAd();
                navigationCount[0] = 0;
            }
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Builds a fresh ad object for each request so the listener and load state start clean. The
     * previous instance is destroyed first so it is not left holding resources.
     */
    private void loadInterstitialAd() {
        interstitialAd.destroy();
        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");
        // Set the adListener
        interstitialAd.setAdListener(this);

        // Initiate a request to load an ad.
        interstitialAd.loadAd();
    }

    /**
     * A failed load is dropped. The counter was already reset, so the next request waits for three
     * more drawer selections.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Interstitial ad failed to load

    }

    /**
     * Shows the ad the moment it loads instead of holding it for later. Only the instance with
     * this listener reaches here, and it is the one the field now holds.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Ad is ready to be displayed
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Invoked after each tap and after a successful onInit; its body is empty, so those calls do
     * nothing more.
     */
    private void speech(){

    }

}
