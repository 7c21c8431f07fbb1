package com.obnenia.turkish;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host, as a tap on its icon would: Activity_sc, the splash,
 * then MainActivity behind it, and prints what the main screen shows. Run by name only:
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent icon = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            Robolectric.buildActivity(Activity_sc.class, icon).setup();
            System.out.println("Activity_sc started");
        } catch (NullPointerException stop) {
            System.out.println("Activity_sc stopped at its package-name check, by design (" + stop.getMessage() + ")");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("== " + main.getTitle());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println((i + 1) + ". " + list.getAdapter().getItem(i));
        }
    }
}
