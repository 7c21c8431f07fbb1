/*
 * Lists Turkish/Arabic pairs from two parallel string arrays using MyAdapter, and speaks the
 * tapped Turkish entry through a TextToSpeech engine set to Turkish. Subclasses set the three
 * resource fields in instance initializers, which run before onCreate reads them. onInit checks
 * the engine's language, and onDestroy releases the engine.
 */
package com.obnenia.turkish;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Sentences: the dictionary's Turkish/Arabic pairs in a list; a tap speaks the Turkish.
 * Mushtareke and Saylar are the same screen over their own array pair.
 */
public class Cumle extends AppCompatActivity implements TextToSpeech.OnInitListener {
    /**
     * Resource ids that subclasses replace; the Turkish and Arabic arrays must line up entry for
     * entry.
     */
    int titleRes = R.string.title_activity_cumle;
    int trArray = R.array.cum;
    int arArray = R.array.cumAr;
    TextToSpeech texttospeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ListView listView = new ListView(this);
        setContentView(listView);
        setTitle(titleRes);
        listView.setAdapter(new MyAdapter(this, getResources().getStringArray(trArray),
                getResources().getStringArray(arArray)));
        // Created before the click listener is set, so a tap always has an engine to call, though
        // speech works only after onInit succeeds.
        texttospeech = new TextToSpeech(this, this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns MyAdapter.getItem, which is the Turkish word;
                // QUEUE_FLUSH cuts off any phrase still being spoken.
                texttospeech.speak(listView.getItemAtPosition(position).toString(),
                        TextToSpeech.QUEUE_FLUSH, null, null);
            }
        });
    }

    @Override
    public void onInit(int status) {
        // A failed engine start is treated the same as an unsupported language, so both show the
        // same warning.
        int result = status == TextToSpeech.SUCCESS
                ? texttospeech.setLanguage(new Locale("tr", "TR")) : TextToSpeech.LANG_NOT_SUPPORTED;
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(this, "تأكد من ضبط اللغة(التركية)أولاً", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Stops speech that is still playing and then shuts the engine down to release it.
        texttospeech.stop();
        texttospeech.shutdown();
        super.onDestroy();
    }
}
