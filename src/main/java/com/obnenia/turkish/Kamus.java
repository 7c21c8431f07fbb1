/*
 * Presents a phrase lookup screen. The Arabic phrases from one string array feed an autocomplete
 * field, and picking a suggestion puts the phrase at the same index of a second array into the
 * result view. That result text is what a TextToSpeech engine set to Turkish speaks and what the
 * floating button shares through a send chooser. An ad view is added and loaded in onCreate and
 * destroyed in onDestroy, next to the speech engine's shutdown. A preference flag limits one
 * Menu_main.stt_setting call to the first launch that finds the flag unset, and the options menu
 * routes item ids to helper calls or other activities.
 */
package com.obnenia.turkish;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Locale;

public class Kamus extends AppCompatActivity implements TextToSpeech.OnInitListener {

    LinearLayout ly;
    Button shar, clear;
    private TextView textView5;
    /**
     * Both arrays stay null until onCreate loads them, so showTranslation must not run before
     * onCreate.
     */
    String[] arabicPhrases = null;
    String[] turkishPhrases = null;
    Context context;
    Toolbar toolbar;

    AutoCompleteTextView text;
    TextView tvResult;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Created in onCreate with this activity as its init listener; the language is only set once
     * onInit reports success, and onDestroy stops and shuts it down.
     */
    private TextToSpeech texttospeech;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kamus);

        ly = findViewById(R.id.ly);
        textView5 = findViewById(R.id.textView5);
        clear = findViewById(R.id.clear);

        // Kept in a field so that onDestroy destroys the same instance that is added to the
        // container and loaded here.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        //*************************  Tool Bar Start ************************************
        //Header of App
        toolbar = findViewById(R.id.tool_bar_body);
        // getSupportActionBar() on the next line depends on this call coming first, because the
        // toolbar only becomes the action bar here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("\u0642\u0627\u0645\u0648\u0633 \u0642\u0627\u0626\u062f - \u062a\u0648\u0631\u0643\u064a\u0634 \u062c\u0645\u0644");

        //header Title
        TextView t_title = toolbar.findViewById(R.id.toolbar_title);
        //*************************  Tool Bar End **************************************

        //*********************** App code start *********************************************

        //Show all list of Arabic Dictionary
        arabicPhrases = getResources().getStringArray(R.array.cumAr);
        // arabicPhrases and turkishPhrases are parallel: index i of cumAr pairs with index i of cum,
        // so cum must be at least as long as cumAr or showTranslation() throws
        // ArrayIndexOutOfBoundsException.
        turkishPhrases = getResources().getStringArray(R.array.cum);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arabicPhrases);
        text = findViewById(R.id.autoCompleteTextView1);
        tvResult = findViewById(R.id.txtSearchResult);
        text.setHint(R.string.yaz);
        text.setAdapter(adapter);
        // A threshold of 1 makes suggestions appear after the first typed character, matched
        // against the arabicPhrases held by the adapter.
        text.setThreshold(1);

        text.setText("");
        // This default greeting is replaced below when the launching intent carries a Duaa_TXT2
        // extra, so that extra wins over it.
        tvResult.setText("Hoşgeldiniz   أهلاً وسهلاً");

        Intent intent = getIntent();
        if (intent.hasExtra("Duaa_TXT2")) {
            tvResult.setText(intent.getExtras().getString("Duaa_TXT2"));
        }

        text.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // By the time this listener runs, the adapter has already written the chosen
                // suggestion into the field, so showTranslation() can match on the field's text.
                showTranslation();
            }
        });

        //Lesten to Text in Turkish
        texttospeech = new TextToSpeech(this, this);
        textView5 = findViewById(R.id.textView5);
        textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String st = tvResult.getText().toString();
                // QUEUE_FLUSH drops anything still queued or playing, so each tap restarts speech
                // from the current result text.
                texttospeech.speak(st, TextToSpeech.QUEUE_FLUSH, null);
                speech();
            }
        });


        sharedPreferences = getSharedPreferences("msg", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();


        // getInt returns 0 when the key is missing, so the condition is true on the first run.
        // Storing 1 with commit(), which writes synchronously, makes later launches skip the call.
        if (sharedPreferences.getInt("kal_45", 0) != 1) {
            Menu_main.stt_setting(this);
            editor.putInt("kal_45", 1);
            editor.commit();
        }


        //Share text
        FloatingActionButton fab_sh = findViewById(R.id.fab_sh);
        fab_sh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search field text becomes the share subject. The result text becomes the
                // body, with the TextShare string appended directly after it and no separator.
                String st1 = text.getText().toString();
                String st2 = tvResult.getText().toString();

                Intent sendTb = new Intent(Intent.ACTION_SEND);
                sendTb.setType("text/plain");
                sendTb.putExtra(android.content.Intent.EXTRA_SUBJECT, st1);
                sendTb.putExtra(Intent.EXTRA_TEXT, st2 + getString(R.string.TextShare));
                startActivity(Intent.createChooser(sendTb, getString(R.string.selecShare)));
            }
        });


    }

    /**
     * Compares every Arabic phrase with the field text and shows the Turkish phrase at the same
     * index. For example, if the field holds cumAr[3], tvResult shows cum[3]. When nothing
     * matches, tvResult keeps its previous text. When several entries match, the last one wins,
     * because the loop never stops early.
     */
    public void showTranslation() {
        for (int i = 0; i < arabicPhrases.length; i++) {
            if (arabicPhrases[i].equals(text.getText().toString())) {
                tvResult.setText(turkishPhrases[i]);
            }
        }
    }

    //********************** App code end **************************************************

    //***************************************Setting Menu***************************************

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_kamus, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is compared with each handled resource id, and control then falls through to
        // super whichever branch ran, so the return value always comes from super.
        int id = item.getItemId();


        if (id == R.id.Home) {
            Menu_main.home(this, R.string.title_activity_kamus, R.string.msg_kamus);
        } else if (id == R.id.action_search) {
            Menu_main.nav_share(this);

        } else if (id == R.id.rate_App) {
            AppRater.app_launched(this);

        } else if (id == R.id.sti_TTS) {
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
            Menu_main.nav_send(this, (String) toolbar.getTitle());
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


    //**************************Setting Menu******************************************************


    //TTS in Turkish
    @Override
    public void onDestroy() {
//******************************************************************************************
        // stop tts.
        if (texttospeech != null) {
            // stop() ends any current utterance before shutdown() releases the engine, which
            // cannot speak after that.
            texttospeech.stop();
            texttospeech.shutdown();
        }
        adView.destroy();

        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // onInit arrives after the constructor call in onCreate. On success it sets tr_TR and, if
        // that language is usable, speaks whatever tvResult holds at that moment, such as the
        // greeting or the Duaa_TXT2 extra. A missing or unsupported language, or a failed init,
        // shows the same toast and logs an error instead.
        if (status == TextToSpeech.SUCCESS) {
            int intResult = texttospeech.setLanguage(new Locale("tr", "TR"));
            if (intResult == TextToSpeech.LANG_NOT_SUPPORTED || intResult == TextToSpeech.LANG_MISSING_DATA) {
                Log.e("texttospeech", "This Language is not supported");
                Toast.makeText(getApplication(), "تأكد من ضبط اللغة(التركية)أولاً من خلال رمز المفك ⬆", Toast.LENGTH_SHORT).show();
            } else {
                speech();
            }
        } else {
            Toast.makeText(getApplication(), "تأكد من ضبط اللغة(التركية)أولاً من خلال رمز المفك ⬆", Toast.LENGTH_SHORT).show();
            Log.e("texttospeech", "Initilization Failed!");
        }
    }

    private void speech() {
        String str = tvResult.getText().toString();
        texttospeech.speak(str, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * The public method with one View parameter has the shape Android requires for a layout
     * onClick handler. It empties both the search field and the result view.
     */
    public void clear(View view) {
        text.setText("");
        tvResult.setText("");
    }

    @Override
    public void onBackPressed() {

        // finish() ends this activity directly instead of calling super.onBackPressed().
        finish();
    }
}
