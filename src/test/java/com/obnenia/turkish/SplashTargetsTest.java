/*
 * Checks, under Robolectric, the screens the splash leads to: three word-pair lists that speak the
 * tapped Turkish entry, a personal dictionary whose pairs outlive the activity, a word-search grid
 * and the bonus screen. Each test builds its activity with setup() and drives it through its views
 * and Robolectric shadows. The locate helper scans the grid the way a player would, so the
 * word-search test can tap each word's two ends without knowing where the words were placed.
 */
package com.obnenia.turkish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The screens that the splash routes to: sentences, shared words, numbers, my dictionary, word search, bonus. */
@RunWith(RobolectricTestRunner.class)
public class SplashTargetsTest {

    @Test
    public void wordPairScreensListTheirPairsAndSpeakTheTurkish() {
        // Marks tr-TR as available in the shadow speech engine before any screen is built; the
        // assertion that the engine's language is "tr" after init relies on the engine accepting
        // it.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("tr", "TR"));
        // The three arrays are parallel: screen i must show arrays[i] as its rows and titles[i] as
        // its title.
        Class<?>[] screens = {Cumle.class, Mushtareke.class, Saylar.class};
        int[] arrays = {R.array.cum, R.array.mushtareke_tr, R.array.saylar_tr};
        int[] titles = {R.string.title_activity_cumle, R.string.title_activity_mushtareke, R.string.title_activity_saylar};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass throws ClassCastException unless the class extends Cumle, so the loop
            // also requires Mushtareke and Saylar to be Cumle subclasses sharing its texttospeech
            // field.
            Cumle screen = Robolectric.buildActivity(screens[i].asSubclass(Cumle.class)).setup().get();
            assertEquals(screen.getString(titles[i]), screen.getTitle().toString());
            String[] turkish = screen.getResources().getStringArray(arrays[i]);
            // The ListView is taken as the first child of the content frame, so each screen's root
            // view must be the list itself.
            ListView list = (ListView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(turkish.length, list.getAdapter().getCount());
            ShadowTextToSpeech tts = shadowOf(screen.texttospeech);
            // The shadow does not call the init listener by itself, so calling it with SUCCESS is
            // what runs the screen's setup of the Turkish voice.
            tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
            assertEquals("tr", tts.getCurrentLanguage().getLanguage());
            // Position 1 is the second row, so the spoken text must be turkish[1]: row positions
            // map directly to array indexes.
            list.performItemClick(null, 1, 1);
            assertEquals(turkish[1], tts.getLastSpokenText());
        }
    }

    @Test
    public void myDictionaryKeepsTheAddedPairsAndRefusesAnEmptyField() {
        // The controller is kept so this first activity can be taken through pause, stop and
        // destroy before a second one is built.
        ActivityController<DB_data_SQL> controller = Robolectric.buildActivity(DB_data_SQL.class).setup();
        DB_data_SQL db = controller.get();
        ((EditText) db.findViewById(R.id.word_tr)).setText("Kitap");
        // Only the Turkish field is filled, so the add must be refused with the fill_both toast
        // and the list must stay empty.
        db.findViewById(R.id.add).performClick();
        assertEquals(db.getString(R.string.fill_both), ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.listView.getAdapter().getCount());

        ((EditText) db.findViewById(R.id.word_ar)).setText("كتاب");
        // This time both fields hold text, so this click adds the first pair.
        db.findViewById(R.id.add).performClick();
        ((EditText) db.findViewById(R.id.word_tr)).setText("Kalem'in");
        ((EditText) db.findViewById(R.id.word_ar)).setText("قلم");
        // The apostrophe in the second word checks that a quote character is stored and read back
        // unchanged.
        db.findViewById(R.id.add).performClick();
        // The Turkish field is cleared after a successful add.
        assertEquals("", ((EditText) db.findViewById(R.id.word_tr)).getText().toString());
        controller.pause().stop().destroy();

        // A fresh activity built after the first one was destroyed must show both pairs in the
        // order they were added, so the pairs are kept outside the activity instance.
        DB_data_SQL again = Robolectric.buildActivity(DB_data_SQL.class).setup().get();
        assertEquals(2, again.listView.getAdapter().getCount());
        assertEquals("Kitap", again.listView.getAdapter().getItem(0));
        assertEquals("Kalem'in", again.listView.getAdapter().getItem(1));
    }

    /** Finds the word in the grid the way a player would, and returns its first and last cells. */
    private static int[] locate(Crossword_puzzle game, String word) {
        // Cells are stored row-major in a SIZE by SIZE array, so cell index = row * size + col.
        int size = Crossword_puzzle.SIZE;
        for (int start = 0; start < size * size; start++) {
            // Each direction is a {row step, column step} pair.
            for (int[] d : Crossword_puzzle.DIRECTIONS) {
                int row = start / size, col = start % size, k = 0;
                // The walk stops at the grid edge or at the first cell whose one-letter string
                // differs from the k-th letter of the word.
                while (k < word.length() && row >= 0 && row < size && col >= 0 && col < size
                        && game.cells[row * size + col].equals(String.valueOf(word.charAt(k)))) {
                    k++;
                    row += d[0];
                    col += d[1];
                }
                // After the last match, row and col have already stepped one cell past the word,
                // so one step back gives its last cell; e.g. size 10, start 23 (row 2, col 3),
                // direction {0, 1}, length 4: the walk ends at (2, 7) and the end cell is 2 * 10 +
                // 6 = 26.
                if (k == word.length()) {
                    return new int[]{start, (row - d[0]) * size + col - d[1]};
                }
            }
        }
        // A word found in no start cell and no direction fails the test.
        throw new AssertionError(word + " is not in the grid");
    }

    @Test
    public void wordSearchMarksFoundWordsAndEndsWhenAllAreFound() {
        Crossword_puzzle game = Robolectric.buildActivity(Crossword_puzzle.class).setup().get();
        // The instructions dialog is shown as soon as the screen starts.
        AlertDialog instructions = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("تعليمات", shadowOf(instructions).getTitle().toString());
        // Dismissing it matters: until the last word, getLatestAlertDialog still returns this
        // dialog, and the check inside the loop needs it not to be showing.
        instructions.dismiss();
        String[] colours = game.getResources().getStringArray(R.array.renkler_tr);
        // One hidden word per entry of the renkler_tr array.
        assertEquals(colours.length, game.words.size());
        GridView grid = (GridView) game.findViewById(R.id.grid);
        // A 10 by 10 grid gives 100 adapter items.
        assertEquals(100, grid.getAdapter().getCount());

        int[] first = locate(game, game.words.get(0));
        // Tapping the same start cell twice must not count as finding the word.
        grid.performItemClick(null, first[0], first[0]);
        grid.performItemClick(null, first[0], first[0]);
        assertTrue(game.found.isEmpty());
        for (int n = 0; n < game.words.size(); n++) {
            int[] ends = locate(game, game.words.get(n));
            // A find is a tap on the word's first cell followed by a tap on its last cell.
            grid.performItemClick(null, ends[0], ends[0]);
            grid.performItemClick(null, ends[1], ends[1]);
            assertEquals(n + 1, game.found.size());
            assertTrue(game.marked[ends[0]] && game.marked[ends[1]]);
            // No dialog may be showing while words remain; only the last find may bring one up.
            assertFalse(n + 1 < game.words.size() && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        }
        // Once every word is found, the word-list text starts with a check mark.
        assertTrue(((TextView) game.findViewById(R.id.words)).getText().toString().startsWith("✓"));
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(end.isShowing());
        assertEquals(game.getString(R.string.crossword_done), shadowOf(end).getMessage().toString());
    }

    @Test
    public void bonusOpensMainActivityWithBonusAndBackOpensIt() {
        InfoAdViNokat info = Robolectric.buildActivity(InfoAdViNokat.class).setup().get();
        // bonus_1 must start MainActivity with the int extra bonus = 1 and finish the info screen.
        info.findViewById(R.id.bonus_1).performClick();
        Intent main = shadowOf(info).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("bonus", 0));
        assertTrue(info.isFinishing());

        info = Robolectric.buildActivity(InfoAdViNokat.class).setup().get();
        // A fresh info screen is used, since the first one has finished; back must open
        // MainActivity without any bonus extra.
        info.onBackPressed();
        main = shadowOf(info).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(main.hasExtra("bonus"));
    }
}
