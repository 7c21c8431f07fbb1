/*
 * Checks the two row adapters against the app's string arrays, that each listed Turkish array has
 * an Arabic array of the same non-zero length, and that four screens throw a NullPointerException
 * from their own onCreate. checkRows holds the row checks shared by both adapter tests, which
 * differ only in the row orientation they expect.
 */
package com.obnenia.turkish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The word lists' adapters over the app's arrays, and the screens' package-name check. */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {
    /**
     * The Robolectric application context, used to read resources and to inflate rows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The two arrays must match in length, and the adapter must give one row per Turkish word.
     */
    private void checkRows(MyAdapter adapter, String[] tr, String[] ar, int orientation) {
        assertEquals(tr.length, ar.length);
        assertEquals(tr.length, adapter.getCount());
        for (int i = 0; i < tr.length; i++) {
            // A null convertView makes the adapter inflate each row afresh instead of reusing one.
            View row = adapter.getView(i, null, new FrameLayout(context));
            // The row root's orientation tells the side-by-side layout from the stacked one.
            assertEquals(orientation, ((LinearLayout) row).getOrientation());
            assertEquals(tr[i], ((TextView) row.findViewById(R.id.text_tr)).getText().toString());
            assertEquals(ar[i], ((TextView) row.findViewById(R.id.text_ar)).getText().toString());
            // The adapter's item is the Turkish word, not the Arabic one.
            assertEquals(tr[i], adapter.getItem(i));
        }
    }

    @Test
    public void myAdapterShowsTurkishBesideArabic() {
        String[] tr = context.getResources().getStringArray(R.array.aile_tr);
        String[] ar = context.getResources().getStringArray(R.array.aile_ar);
        checkRows(new MyAdapter(context, tr, ar), tr, ar, LinearLayout.HORIZONTAL);
    }

    @Test
    public void verticalAdapterShowsTurkishAboveArabic() {
        String[] tr = context.getResources().getStringArray(R.array.af_1_tr);
        String[] ar = context.getResources().getStringArray(R.array.af_1_ar);
        checkRows(new MyAdabter_Vertcal(context, tr, ar), tr, ar, LinearLayout.VERTICAL);
    }

    @Test
    public void everyWordListPairHasOneMeaningPerWord() {
        String[] pairs = {"yil_basi", "kumaslar", "elbise", "yo", "ci_cu", "ramaza", "cog_tek", "aile", "askr",
                "jesm", "renkler", "cok_color", "din", "ev", "hayva", "bocek", "isim_adam", "isim_kiz", "kirtasiye",
                "mevsim", "miladi", "zama", "hafta", "meyve", "yemek", "uilke", "sehir", "sifat", "teknoloji",
                "tippi", "yer", "af_1", "af_2", "af_3", "af_4", "af_5", "af_6", "af_7", "af_8", "af_9", "z_1",
                "z_2", "z_3", "z_4", "z_5", "mushtareke", "saylar"};
        for (String pair : pairs) {
            // Looks up pair_tr and pair_ar by name, e.g. aile_tr and aile_ar; getIdentifier
            // returns 0 for a missing array, and getStringArray then throws, which fails the test.
            int tr = context.getResources().getIdentifier(pair + "_tr", "array", context.getPackageName());
            int ar = context.getResources().getIdentifier(pair + "_ar", "array", context.getPackageName());
            // The Turkish list must not be empty.
            assertNotEquals(pair, 0, context.getResources().getStringArray(tr).length);
            assertEquals(pair, context.getResources().getStringArray(tr).length,
                    context.getResources().getStringArray(ar).length);
        }
    }

    @Test
    public void eachWordListScreenStopsAtItsPackageCheck() {
        // Confirms the tests run under the app's own package name.
        assertEquals("com.obnenia.turkish", context.getPackageName());
        Class<?>[] screens = {Kaleme_Sp.class, Afaal_sp.class, Zidlar.class, Activity_sc.class};
        for (Class<?> screen : screens) {
            NullPointerException stop = assertThrows(NullPointerException.class,
                    () -> Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class)).setup());
            // The top stack frame must be the screen's own onCreate, so the exception comes from
            // the screen's code and not from framework code.
            assertEquals(screen.getName(), stop.getStackTrace()[0].getClassName());
            assertEquals("onCreate", stop.getStackTrace()[0].getMethodName());
        }
    }
}
