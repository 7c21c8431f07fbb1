/*
 * Robolectric tests of the Kamus dictionary screen. They cover Arabic autocomplete, the lookup
 * that shows the Turkish entry at the same index of R.array.cum, Turkish text-to-speech, sharing,
 * clearing, the extra that replaces the welcome text, and a one-time speech-setup prompt. open
 * builds the activity through setup(), and pick simulates choosing a suggestion by setting the
 * field's text and calling its item-click listener directly. The tests rely on R.array.cumAr and
 * R.array.cum being the same length and aligned by index.
 */
package com.obnenia.turkish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class KamusTest {

    private static Kamus open() {
        return Robolectric.buildActivity(Kamus.class).setup().get();
    }

    /**
     * Position 0 is passed for every entry, yet the tests expect the entry matching the typed
     * text, so the result depends on the field's text and not on the position.
     */
    private static void pick(Kamus kamus, String entry) {
        kamus.text.setText(entry);
        kamus.text.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    @Test
    public void oneCharacterOffersTheMatchingSuggestions() throws Exception {
        Kamus kamus = open();
        String[] arabic = kamus.getResources().getStringArray(R.array.cumAr);
        // The first character of the first Arabic entry is the query, and every entry starting
        // with it should be offered.
        String first = arabic[0].substring(0, 1);
        int expected = 0;
        for (String entry : arabic) {
            expected += entry.startsWith(first) ? 1 : 0;
        }
        kamus.text.requestFocus();
        kamus.text.setText(first);
        ListAdapter suggestions = kamus.text.getAdapter();
        // Adapter filtering finishes off the main thread and posts its result back, so the loop
        // idles the main looper up to 100 times, 20 ms apart (about 2 s), until the count matches.
        for (int i = 0; i < 100 && suggestions.getCount() != expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, suggestions.getCount());
        // Checks that the filter narrowed the list and did not just return every entry.
        assertTrue(expected < arabic.length);
        // The suggestions keep the array's order, so entry 0 comes first.
        assertEquals(arabic[0], suggestions.getItem(0));
    }

    @Test
    public void pickingAnEntryShowsItsTurkishAndNoMatchKeepsTheResult() {
        Kamus kamus = open();
        String[] arabic = kamus.getResources().getStringArray(R.array.cumAr);
        String[] turkish = kamus.getResources().getStringArray(R.array.cum);
        assertEquals(arabic.length, turkish.length);
        pick(kamus, arabic[3]);
        assertEquals(turkish[3], kamus.tvResult.getText().toString());
        // A query with no match leaves the previous result shown instead of clearing it.
        pick(kamus, "لا يوجد");
        assertEquals(turkish[3], kamus.tvResult.getText().toString());
    }

    @Test
    public void speakerSpeaksTheResultInTurkish() {
        // Turkish has to be registered as available before the activity creates its TextToSpeech,
        // or the language check would fail.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("tr", "TR"));
        Kamus kamus = open();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Robolectric does not call onInit by itself, so the test reports success to let the
        // screen choose its language.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("tr", tts.getCurrentLanguage().getLanguage());
        pick(kamus, kamus.getResources().getStringArray(R.array.cumAr)[1]);
        kamus.findViewById(R.id.textView5).performClick();
        assertEquals(kamus.getResources().getStringArray(R.array.cum)[1], tts.getLastSpokenText());
    }

    @Test
    public void shareSendsQueryAndResult() {
        Kamus kamus = open();
        String query = kamus.getResources().getStringArray(R.array.cumAr)[0];
        pick(kamus, query);
        kamus.findViewById(R.id.fab_sh).performClick();
        Intent chooser = shadowOf(kamus).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(query, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the Turkish result with R.string.TextShare appended directly, with no
        // separator.
        assertEquals(kamus.getResources().getStringArray(R.array.cum)[0] + kamus.getString(R.string.TextShare),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearEmptiesBothFields() {
        Kamus kamus = open();
        pick(kamus, kamus.getResources().getStringArray(R.array.cumAr)[0]);
        kamus.findViewById(R.id.clear).performClick();
        assertEquals("", kamus.text.getText().toString());
        assertEquals("", kamus.tvResult.getText().toString());
    }

    @Test
    public void extraReplacesTheWelcomeText() {
        // Without the extra, the result field shows the built-in welcome text.
        assertEquals("Hoşgeldiniz   أهلاً وسهلاً", open().tvResult.getText().toString());
        Kamus kamus = Robolectric.buildActivity(Kamus.class,
                new Intent().putExtra("Duaa_TXT2", "Günaydın")).setup().get();
        assertEquals("Günaydın", ((TextView) kamus.findViewById(R.id.txtSearchResult)).getText().toString());
    }

    @Test
    public void firstStartAsksOnceForTurkishSpeech() {
        Kamus kamus = open();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(kamus.getString(R.string.stt_title), shadowOf(prompt).getTitle().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(kamus).getNextStartedActivity().getAction());
        // Clears the recorded dialogs so that only a dialog from the second start could be seen.
        ShadowAlertDialog.reset();
        open();
        // A second start shows no prompt, so the first start's answer is remembered across
        // activity instances.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
