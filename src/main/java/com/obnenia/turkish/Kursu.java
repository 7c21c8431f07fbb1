/*
 * Shows a Turkish course as local HTML pages in a WebView inside an activity with a navigation
 * drawer, banner and interstitial ads, and a quiz button. Picking a drawer item loads a lesson or
 * test page and sets the title, the progress bar and its label. The quiz button maps the page now
 * shown to a pair of quiz asset paths for Quiz_2. onStop writes the current URL, label and
 * progress to the "msg" preferences and onCreate reads them back, so the course resumes where it
 * was left. Every third drawer selection, counted in a shared one-element array, loads a new
 * interstitial, which is shown as soon as it has loaded.
 */
package com.obnenia.turkish;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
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
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

/**
 * Acts as its own interstitial listener and drawer listener, so callbacks from both arrive in the
 * methods below.
 */
public class Kursu extends AppCompatActivity implements InterstitialAdListener, NavigationView.OnNavigationItemSelectedListener {
    Toolbar toolbar;
    /**
     * upurl is the page restored in onCreate; url holds the WebView's original URL, read again on
     * each quiz click and in onStop.
     */
    String upurl, url;
    private WebView webView;
    private ProgressBar proBarKurus;
    private TextView textProBar;
    /**
     * proF is the progress value read from the bar in onStop just before it is stored under
     * "wep_proF".
     */
    int proF;
    /**
     * wep_proFP is the stored progress applied to the bar in onCreate; wep_scrollViewKursuPfX is
     * read from preferences in onCreate, and onStop always writes 0 under its key.
     */
    int wep_proFP, wep_scrollViewKursuPfX;
    String textProBar1;
    private InterstitialAd interstitialAd;
    /**
     * Written only by the two public setters further down; the WebView is given its own new client
     * instances in onCreate.
     */
    private volatile WebChromeClient mWebChromeClient;
    private volatile WebViewClient mWebViewClient;
    /**
     * Field editor is the one onStop uses; onCreate declares its own local editor for the
     * first-run flag.
     */
    SharedPreferences.Editor editor;
    /**
     * Both handles open the same "msg" file, so the flag set in onCreate and the progress keys
     * written in onStop share one store.
     */
    SharedPreferences sharedPreferences0k, sharedPreferences2;
    LinearLayout ly;
    private ScrollView scrollView;
    AdView adView, adView2;


    /**
     * Held in a one-element final array so it can be changed in place. Only showInterstitialIfDue
     * and the share and fab_FB branches write it.
     */
    final int[] adCounter = {0};


    Button but_quiz;

    /**
     * When true, quiz button clicks return at once without loading or starting anything.
     */
    boolean aaa;


    /**
     * Built in onCreate, connected in onStart and disconnected in onStop, so it exists before the
     * first lifecycle call that uses it.
     */
    private GoogleApiClient client;


    /**
     * Order matters here: the views and the WebView must be found before the stored state is
     * applied, and the first-run block near the end must come after the restored page load so that
     * its page replaces it.
     */
    @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kursu);

            toolbar = findViewById(R.id.toolbar);
            scrollView = findViewById(R.id.scrollViewWebWiew);
            proBarKurus = findViewById(R.id.progressBarKursu);
            textProBar = findViewById(R.id.textProBar);


            ly = findViewById(R.id.ly);

            // This instance gets no listener and is never loaded here. It only makes the null
            // check in showInterstitialIfDue pass.
            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");



            // Each banner is added to its container before loadAd, so a loaded ad has a place to
            // draw; both are destroyed in onDestroy.
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);
            adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
            adContainer.addView(adView);
            adView.loadAd();

            RelativeLayout adContainer2 = findViewById(R.id.adViewContainer2);
            adView2 = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
            adContainer2.addView(adView2);
            adView2.loadAd();


        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
            // The toggle syncs the toolbar's drawer icon with the drawer's open or closed state;
            // onBackPressed and onNavigationItemSelected close the same drawer by id.
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            toggle.syncState();

            NavigationView navigationView = findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);



            sharedPreferences2 = getSharedPreferences("msg", Context.MODE_PRIVATE);

         // These defaults apply when no state was ever saved, or when onStop stored a null URL.
         // Android treats putString with null as removing the key, so the next start falls back to
         // the ABCD page.
         upurl = sharedPreferences2.getString ("wep_urlKu", "file:///android_asset/Quaed/ABCD.html");
         textProBar1 = sharedPreferences2.getString ("wep_textproBar3", "%");
         wep_proFP = sharedPreferences2.getInt ("wep_proF", 0);
         proBarKurus.setProgress(wep_proFP);

         // Only read here; onStop always writes 0 for this key.
         wep_scrollViewKursuPfX=sharedPreferences2.getInt("wep_scrollViewKursuPfX",0);


        // JavaScript is turned on so the asset pages' scripts can run inside the WebView.
        webView = findViewById(R.id.webViewKureu);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);

         // On the very first launch this load is at once replaced by img.html in the show_Kursu
         // block below.
         webView.loadUrl(upurl);

          textProBar.setText(textProBar1);



    //quiz

        but_quiz =  findViewById(R.id.but_quiz);
        // Picks the quiz from the page now shown, compared by its original URL. A page with no
        // match starts nothing, but the toast at the end still appears.
        but_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (aaa){
                    return;

                }else {
                    Intent quizIntent = new Intent(Kursu.this, Quiz_2.class);
                    // getOriginalUrl may be null before any page has loaded; Objects.equals then
                    // matches no branch, so no quiz is started.
                    url = webView.getOriginalUrl();
                    String ChickUrl_1="file:///android_asset/Quaed/ABCD.html";
                    String ChickUrl_2="file:///android_asset/Quaed/LarLer.html";
                    String ChickUrl_3="file:///android_asset/Quaed/Mak.html";
                    String ChickUrl_4="file:///android_asset/Quaed/Qd_acak-ecek.html";
                    String ChickUrl_5="file:///android_asset/Quaed/Qd_amir.html";
                    String ChickUrl_6="file:///android_asset/Quaed/Qd_uyor.html";
                    String ChickUrl_7="file:///android_asset/Quaed/Qd_saylar.html";
                    String ChickUrl_8="file:///android_asset/Saylar/SiraSaylari.html";
                    String ChickUrl_9="file:///android_asset/Quaed/Zamirlar.html";
                    String ChickUrl_10="file:///android_asset/Kaleme/Sifatlar.html";
                    String ChickUrl_11="file:///android_asset/Quaed/Zamirlar-sifat.html";
                    String ChickUrl_12="file:///android_asset/Quaed/Qd_DanDen.html";
                    String ChickUrl_13="file:///android_asset/Kaleme/Color.html";
                    String ChickUrl_14="file:///android_asset/Kaleme/Hayvanlar.html";
                    String ChickUrl_15="file:///android_asset/Kaleme/Mevsimler.html";
                    String ChickUrl_16="file:///android_asset/Kaleme/Meyveler.html";
                    String ChickUrl_17="file:///android_asset/Kaleme/Yemekler.html";
                    String ChickUrl_18="file:///android_asset/Kaleme/Tepi.html";
                    String ChickUrl_19="file:///android_asset/Cumel/Merhaba.html";
                    String ChickUrl_20="file:///android_asset/Cumel/Saat.html";
                    String ChickUrl="file:///android_asset/img.html";


                    // Each lesson URL N from 1 to 19 sends the question file quiz_qu_d_N.txt as
                    // "Value" and the answer file quiz_an_d_N.txt as "Value2". For example,
                    // Mak.html sends quiz_qu_d_3.txt and quiz_an_d_3.txt.
                    if (Objects.equals(url, ChickUrl_1)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_1.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_1.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_2)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_2.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_2.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_3)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_3.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_3.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_4)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_4.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_4.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_5)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_5.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_5.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_6)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_6.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_6.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_7)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_7.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_7.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_8)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_8.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_8.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_9)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_9.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_9.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_10)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_10.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_10.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_11)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_11.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_11.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_12)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_12.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_12.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_13)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_13.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_13.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_14)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_14.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_14.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_15)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_15.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_15.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_16)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_16.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_16.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_17)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_17.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_17.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_18)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_18.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_18.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    if (Objects.equals(url, ChickUrl_19)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_d_19.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_d_19.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    // The Saat lesson sends quiz_qu_8.txt and quiz_an_8.txt, which lie outside the
                    // _d_ numbering used by the other lessons.
                    if (Objects.equals(url, ChickUrl_20)) {
                        quizIntent.putExtra("Value","Quiz_2/quiz_qu_8.txt");
                        quizIntent.putExtra("Value2","Quiz_2/quiz_an_8.txt");
                        Kursu.this.startActivity(quizIntent);
                    }
                    // On the start page, no quiz is started; the first lesson page is loaded
                    // instead, with a prompt toast.
                    if (Objects.equals(url, ChickUrl)) {
                        webView.loadUrl(ChickUrl_1);
                        showMessage("أبدأ درسك الأول");
                    }

                    // Shown after every non-guarded click, matched or not. getTitle gives the
                    // title last set by dersVoid or testVoid, or the activity's own title if none
                    // was set.
                    showMessage(" تمارين درس:  "+getTitle());

                }
            }
        });


sharedPreferences0k = getSharedPreferences("msg",MODE_PRIVATE);
final SharedPreferences.Editor editor = sharedPreferences0k.edit();

// First-run check: until show_Kursu is 1, img.html is loaded over the restored page and a toast
// asks the user to pick from the menu. The flag is then saved, so this happens once per preference
// store.
if (sharedPreferences0k.getInt("show_Kursu", 0) != 1) {
    Toast.makeText(Kursu.this, "أختر من القائمة", Toast.LENGTH_SHORT).show();
    webView = findViewById(R.id.webViewKureu);
    webView.loadUrl("file:///android_asset/img.html");

    editor.putInt("show_Kursu", 1);
    editor.apply();
}



            // Only the builder runs here; the client is connected in onStart, which follows
            // onCreate.
            client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.afaal, menu);
        return true;
    }

        /**
         * The first ids form one else-if chain, while the later ones are each tested on their own.
         * Every branch hands the activity to a helper or starts an activity, and the result always
         * comes from the superclass.
         */
        @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

            if (id == R.id.Home) {
                Menu_main.home(Kursu.this,R.string.title_activity_kursu, R.string.msg_kursu);

            } else if (id == R.id.action_search) {
                Menu_main.nav_share(Kursu.this);

            } else if (id == R.id.rate_App) {
                AppRater.app_launched(Kursu.this);

            } else if (id == R.id.sti_TTS) {
                Menu_main.sti_TTS(Kursu.this);

            }else if (id == R.id.fb_int) {
                Menu_main.f_b_int(Kursu.this);
            }
            // Independent ifs: for an id from the else-if chain above, none of these match, so at
            // most one helper runs per item in practice.
            if (id == R.id.action_settings) {
                Menu_main.action_setting(Kursu.this);

            }
            if (id == R.id.alarm15) {
                Menu_main.alarm15(Kursu.this);
            }
            if (id == R.id.alarm30) {
                Menu_main.alarm30(Kursu.this);
            }
            if (id == R.id.alarm45) {
                Menu_main.alarm45(Kursu.this);
            }
            if (id == R.id.alarm60) {
                Menu_main.alarm60(Kursu.this);
            }
            if (id == R.id.nav_send) {

                Menu_main.nav_send(Kursu.this,(String) toolbar.getTitle());
            }

            if (id == R.id.add_star) {
            Menu_main.addstart(Kursu.this);
        }
            if (id == R.id.myApps) {
            Menu_main.myApp(Kursu.this);
        }
            if (id == R.id.promlam) {

             startActivity(new Intent(Kursu.this, NoNetwork.class));
        }

            if (id == R.id.updait) {

            startActivity(new Intent(Kursu.this, NoNetworkUpdait.class));
        }



        // Returning the superclass result keeps default handling, such as the home button, for ids
        // not matched above.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Lesson step: loads the page, sets the title and puts pro on the bar and in its label. For
     * example, pro 25 gives bar 25 and label "25%". onStop later saves both, so they come back on
     * the next start.
     */
    void  dersVoid (String web, String title, int pro){
        webView.loadUrl(web);
        setTitle(title);
        proBarKurus.setProgress(pro);
        textProBar.setText(pro+ "%");

    }

    /**
     * Runs dersVoid and then replaces its "pro%" label with one holding pro in brackets plus the
     * points value assi. For example, Q_Saylar gives bar 25 and a label starting "(25%)" followed
     * by 15.
     */
    void  testVoid (String web, String title, int pro, int assi){
        dersVoid( web,  title,  pro);
        textProBar.setText("(" + pro + "%) نقاط "+ assi);
    }


        /**
         * Every selection ends the same way, whichever branch ran: the page scrolls to the top,
         * the drawer closes, the ad counter advances, and true is returned so the item shows as
         * selected.
         */
        @SuppressWarnings("StatementWithEmptyBody")
        @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

            // Lessons 1 to 20 set progress from 5 to 100 in steps of 5; each page URL here must
            // match the quiz button's table for that lesson to get a quiz.
            if (id == R.id.ders1) {
                dersVoid("file:///android_asset/Quaed/ABCD.html","الأحرف",5);

            } else if (id == R.id.ders2) {
                dersVoid("file:///android_asset/Quaed/LarLer.html","قاعدة الجمع والمفرد",10);

            } else if (id == R.id.ders3) {
                proBarKurus.setProgress(15);
                dersVoid("file:///android_asset/Quaed/Mak.html","مصادر الأفعال",15);

            } else if (id == R.id.ders4) {
                dersVoid("file:///android_asset/Quaed/Qd_acak-ecek.html"," فعل المستقبل",20);

            } else if (id == R.id.ders5) {
                dersVoid("file:///android_asset/Quaed/Qd_amir.html"," فعل أمر",25);

            } else if (id == R.id.ders6) {
                dersVoid("file:///android_asset/Quaed/Qd_uyor.html"," فعل المضارع",30);

            } else if (id == R.id.ders7) {
                dersVoid("file:///android_asset/Quaed/Qd_saylar.html","تركيب الأعداد",35);

            } else if (id == R.id.ders8) {
                dersVoid("file:///android_asset/Saylar/SiraSaylari.html","الأعداد الترتيبية",40);

            } else if (id == R.id.ders9) {
                dersVoid("file:///android_asset/Quaed/Zamirlar.html","الضمائر",45);

            } else if (id == R.id.ders10) {
                dersVoid("file:///android_asset/Kaleme/Sifatlar.html","الصفات",50);
            } else if (id == R.id.ders11) {
                dersVoid("file:///android_asset/Quaed/Zamirlar-sifat.html","صفات الضمائر",55);
            } else if (id == R.id.ders12) {
                dersVoid("file:///android_asset/Quaed/Qd_DanDen.html","أحرف الجر",60);
            } else if (id == R.id.ders13) {
                dersVoid("file:///android_asset/Kaleme/Color.html","الألوان",65);
            } else if (id == R.id.ders14) {
                dersVoid("file:///android_asset/Kaleme/Hayvanlar.html","حيوانات",70);
            }  else if (id == R.id.ders15) {
                dersVoid("file:///android_asset/Kaleme/Mevsimler.html","الزمن - الوقت",75);
            } else if (id == R.id.ders16) {
                dersVoid("file:///android_asset/Kaleme/Meyveler.html"," خضروات - فواكه",80);
            } else if (id == R.id.ders17) {
                dersVoid("file:///android_asset/Kaleme/Yemekler.html","أطعمة - مشروبات",85);
            } else if (id == R.id.ders18) {
                dersVoid("file:///android_asset/Kaleme/Tepi.html","طب - صحة",90);
            } else if (id == R.id.ders19) {
                dersVoid("file:///android_asset/Cumel/Merhaba.html","محادثة ترحيب - قال وقلنا",95);
            } else if (id == R.id.ders20) {
                dersVoid("file:///android_asset/Cumel/Saat.html","كم الساعة؟",100);

            }


            // Test pages under Quiz/ go through testVoid, so their label also shows a points
            // value; they have no entry in the quiz button's table.
            if (id == R.id.Q_MakMekTesti) {
                testVoid("file:///android_asset/Quiz/MakMekTesti.html","أختبار في درس تصريف الأفعال",10, 10);

            } else if (id == R.id.Q_Saylar) {
                testVoid("file:///android_asset/Quiz/SaylarTesti.html","أختبار في درس الأعداد",25, 15);

            } else if (id == R.id.Q_Suler) {
                testVoid("file:///android_asset/Quiz/SulerTesti.html","أختبار في درس أطعمة - مشروبات",40, 15);

            } else if (id == R.id.Q_Zapziler) {
                testVoid("file:///android_asset/Quiz/ZapzilerTesti.html","أختبار في درس فواكه - خضروات",55, 15);

            } else if (id == R.id.Q_Zidlar) {
                testVoid("file:///android_asset/Quiz/ZidlarTesti.html","أختبار في درس فواكه - الصفات",65, 10);
            } else if (id == R.id.Q_Hayvalar) {
                testVoid("file:///android_asset/Quiz/HayvalarTest.html","أختبار في درس الحيوانات",80, 15);
            }


            if (id == R.id.fab_FB) {
                Menu_main.f_b_int(Kursu.this);
                // Presetting to 1 means showInterstitialIfDue at the end of this method raises it
                // to 2. The very next drawer selection then reaches 3 and requests an interstitial.
                adCounter[0] = 1;

            } else if (id == R.id.nav_share) {
                Menu_main.nav_share(Kursu.this);
                adCounter[0] = 1;
            }


            // Scrolls the outer ScrollView back near the top, so a newly loaded page is not shown
            // scrolled down from the old one.
            scrollView.smoothScrollTo(1 ,1);

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

            // Counted for every drawer item, including share and the ones that only open other
            // screens.
            showInterstitialIfDue();

            return true;
    }

    /**
     * Only store the client in the volatile field; they do not attach it to the WebView.
     */
    public void setWebViewClient(WebViewClient client) {
        mWebViewClient = client;

    }

    public void setWebChromeClient(WebChromeClient client) {
        mWebChromeClient = client;
    }


    /**
     * Toast shown near the top of the screen, 200 pixels down, with the app's message colour and
     * wide padding so it stands out from the page.
     */
    private void showMessage(String string) {


        Toast toast= Toast.makeText(this,  string,Toast.LENGTH_SHORT);
        // Changing the view's background and padding depends on getView returning the toast's
        // default view.
        toast.setGravity(Gravity.TOP, 0, 200);
        View view = toast.getView();
        view.setBackgroundResource(R.color.colorMessg);
        view.setPadding(155, 44, 155, 44);

        toast.show();
    }

    /**
     * Back first closes an open drawer; only a second press leaves the activity. The toast appears
     * on leaving, while the actual saving happens in onStop.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            showMessage("تم حفظ تقدمك في الدورة");
        }

    }


    /**
     * Saves the resume state under the same keys onCreate reads. It runs on every stop, not only
     * on exit, so leaving through the fab, back or the home screen all keep the last page and
     * progress.
     */
    @Override
    protected void onStop() {
        super.onStop();
        AppIndex.AppIndexApi.end(client, getIndexApiAction());

        sharedPreferences2 = getSharedPreferences("msg",MODE_PRIVATE);
        editor = sharedPreferences2.edit();

       // getOriginalUrl returns the page as first requested, before redirects, which matches the
       // literal asset URLs used in the quiz table.
       url = webView.getOriginalUrl();
        editor.putString("wep_urlKu", url);

        String text = textProBar.getText().toString();
        editor.putString("wep_textproBar3", text );

       proF = proBarKurus.getProgress();
        editor.putInt("wep_proF", proF);

        // The scroll key is reset to 0 rather than taking the current scroll position.
        editor.putInt("wep_scrollViewKursuPfX", 0);

        editor.apply();

        // AppIndex end is called before disconnect, mirroring onStart, where connect comes before
        // start.
        client.disconnect();

    }



    /**
     * Frees both banners and whichever interstitial is current before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        adView2.destroy();
        interstitialAd.destroy();
        super.onDestroy();

    }

    /**
     * Builds the same completed view action each time; onStart and onStop pass it to start and
     * end.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Kursu Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

        /**
         * Connects the indexing client before starting the view action, reversing the order used
         * in onStop.
         */
        @Override
    public void onStart() {
        super.onStart();
            client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());

    }




    /**
     * True only when some network is active; this does not test whether the internet can be
     * reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)  getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

        @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Counts drawer selections and on the third one requests a new interstitial. For example,
     * counts of 1 and 2 do nothing, 3 loads an ad and resets to 0, and the next ad comes three
     * selections later.
     */
    private void showInterstitialIfDue() {
        adCounter[0]++;
        // show an interstitial ad every 3 clicks
        if (adCounter[0] >= 3) {

            if (interstitialAd != null) {
                loadInterstitialAd();
                adCounter[0] = 0;
            }

        }
    }

    /**
     * The old instance is destroyed before a new one replaces it, so only one interstitial is held
     * at a time. Setting the listener before loadAd makes onAdLoaded below show it.
     */
    private void loadInterstitialAd() {
        interstitialAd.destroy();
        // Re-create the interstitial ad so it can be shown again.
        interstitialAd = new InterstitialAd(Kursu.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(Kursu.this);
        // Load the interstitial ad.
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

    /**
     * Shows the interstitial as soon as it finishes loading; the other callbacks are left empty,
     * so a failed load shows nothing and waits for the next third selection.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
