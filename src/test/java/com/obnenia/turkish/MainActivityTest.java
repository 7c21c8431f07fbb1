/*
 * Robolectric tests of MainActivity. Its list has one entry per screen in a fixed order, and a
 * click on each entry starts that screen. A bonus hand-off from InfoAdViNokat adds one point each
 * time it is delivered, keeps the total under "points" in the "msg" preferences and shows it in a
 * toast, while recreating the activity adds nothing.
 */
package com.obnenia.turkish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is taken as the first child of the content view, so it has to be the layout's
        // root.
        ListView listView = (ListView) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        Class<?>[] expected = {Kursu.class, Kamus.class, Cumle.class, Kaleme_Sp.class, Quaed.class,
                Afaal_sp.class, Mushtareke.class, Hikayet.class, Saylar.class, Quiz.class, Zidlar.class,
                Crossword_puzzle.class, DB_data_SQL.class, V_yo.class, V_ABC.class, V_1.class, V_2.class,
                V_3.class, V_4.class, V_5.class, V_6.class, V_7.class, V_8.class, V_9.class, V_10.class,
                Video_list2.class, InfoAdViNokat.class};
        // Adding or moving a screen in the list means changing this array at the same position.
        assertEquals(expected.length, listView.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            listView.performItemClick(null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void eachBonusHandOffAddsOnePointAndRecreatingAddsNone() {
        ActivityController<MainActivity> main = null;
        // Each of the two passes clicks the bonus button on a fresh info screen and starts a new
        // MainActivity with the intent it produced, giving two hand-offs.
        for (int i = 0; i < 2; i++) {
            InfoAdViNokat info = Robolectric.buildActivity(InfoAdViNokat.class).setup().get();
            info.findViewById(R.id.bonus_1).performClick();
            main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(info).getNextStartedActivity()).setup();
        }
        // Recreating keeps the same intent, and the totals below show it is not counted a second
        // time.
        main.recreate();
        assertEquals(main.get().getString(R.string.points_total, 2), ShadowToast.getTextOfLatestToast());
        // One toast per hand-off and none from the recreation.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(2, main.get().getSharedPreferences("msg", Context.MODE_PRIVATE).getInt("points", 0));
    }
}
