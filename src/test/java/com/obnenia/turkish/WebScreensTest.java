/*
 * Drives three screens that show asset pages in a WebView chosen from a navigation drawer. page
 * reads the last URL loaded into the WebView, pick calls the screen's own navigation listener with
 * a menu item instead of tapping it, and drawerOpen runs the main looper in 16 ms frames so the
 * drawer settles before its state is read. The tests cover the first-run hint page, loading a page
 * and closing the drawer, that every drawer page exists as an asset, reopening the quiz on its
 * last page, the share and home items, and back.
 */
package com.obnenia.turkish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Grammar (Quaed), stories (Hikayet) and tests (Quiz): pages in a WebView picked from a drawer. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private static String page(Activity screen) {
        // Returns the URL exactly as it was passed to the WebView, so it starts with the asset
        // prefix.
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static void pick(Activity screen, int id) {
        // The screen itself must implement the listener, or the cast throws ClassCastException.
        MenuItem item = ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().findItem(id);
        ((NavigationView.OnNavigationItemSelectedListener) screen).onNavigationItemSelected(item);
    }

    /** DrawerLayout only moves when drawn; this draws it until it settles. */
    private static boolean drawerOpen(Activity screen) {
        DrawerLayout drawer = (DrawerLayout) screen.findViewById(R.id.drawer_layout);
        // 100 frames of 16 ms advance about 1.6 s of main-looper time, and computeScroll moves the
        // drawer one step per frame.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void firstStartShowsEachHintPageOnce() {
        Class<?>[] screens = {Quaed.class, Hikayet.class, Quiz.class};
        String[] hints = {"Quaed/img.html", "Hikayet/img.html", "Quiz/img.html"};
        String[] later = {"Quaed/ABCD.html", "Hikayet/Adem.html", "Quiz/HayvalarTest.html"};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) screens[i];
            // The first build of each screen shows its hint page and the second build shows a
            // content page, so the first-run state persists between instances.
            assertEquals("file:///android_asset/" + hints[i], page(Robolectric.buildActivity(screen).setup().get()));
            assertEquals("file:///android_asset/" + later[i], page(Robolectric.buildActivity(screen).setup().get()));
        }
    }

    @Test
    public void drawerItemLoadsItsPageScrollsUpAndClosesTheDrawer() throws Exception {
        Quaed quaed = Robolectric.buildActivity(Quaed.class).setup().get();
        ScrollView scroll = (ScrollView) quaed.findViewById(R.id.scrollViewWebWiew);
        // A 20000 px tall child gives the ScrollView room to scroll to 5000.
        View longPage = new View(quaed);
        ((LinearLayout) quaed.findViewById(R.id.ly)).addView(longPage, new LinearLayout.LayoutParams(10, 20000));
        // The drawer is open when Quaed starts.
        assertTrue(drawerOpen(quaed));
        scroll.scrollTo(0, 5000);
        assertEquals(5000, scroll.getScrollY());
        pick(quaed, R.id.Qd_di_du);
        assertEquals("file:///android_asset/Quaed/Qd_di-du.html", page(quaed));
        assertFalse(drawerOpen(quaed));
        // Runs the same frames for the ScrollView so its smooth scroll back to the top can finish.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            scroll.computeScroll();
        }
        // Allowing 1 px tolerates rounding at the end of the scroll.
        assertTrue(scroll.getScrollY() <= 1);

        Hikayet hikayet = Robolectric.buildActivity(Hikayet.class).setup().get();
        pick(hikayet, R.id.KralVeVezir);
        assertEquals("file:///android_asset/Hikayet/KralVeVezir.html", page(hikayet));
        // The toolbar title follows the chosen story.
        assertEquals(hikayet.getString(R.string.KralVeVezir), hikayet.toolbar.getTitle().toString());
        assertFalse(drawerOpen(hikayet));
    }

    @Test
    public void everyDrawerPageIsShipped() throws Exception {
        Activity[] screens = {Robolectric.buildActivity(Quaed.class).setup().get(),
                Robolectric.buildActivity(Hikayet.class).setup().get(),
                Robolectric.buildActivity(Quiz.class).setup().get()};
        for (Activity screen : screens) {
            NavigationView nav = (NavigationView) screen.findViewById(R.id.nav_view);
            for (int i = 0; i < nav.getMenu().size(); i++) {
                int id = nav.getMenu().getItem(i).getItemId();
                // Home and share load no page, so they are left out.
                if (id != R.id.Home && id != R.id.nav_share) {
                    pick(screen, id);
                    // Strips the asset URL prefix to get the asset path; open throws if the page
                    // is not shipped.
                    screen.getAssets().open(page(screen).substring("file:///android_asset/".length())).close();
                }
            }
        }
    }

    @Test
    public void quizOpensAgainOnItsLastPage() {
        // The quiz page picked here must come back in a new instance built after the first one has
        // been fully torn down.
        ActivityController<Quiz> first = Robolectric.buildActivity(Quiz.class).setup();
        pick(first.get(), R.id.Q_Zidlar);
        first.pause().stop().destroy();
        assertEquals("file:///android_asset/Quiz/ZidlarTesti.html",
                page(Robolectric.buildActivity(Quiz.class).setup().get()));
    }

    @Test
    public void homeClosesAndShareOpensTheChooser() {
        Quiz quiz = Robolectric.buildActivity(Quiz.class).setup().get();
        // Share must start a chooser and leave the screen open; Home then finishes it.
        pick(quiz, R.id.nav_share);
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertFalse(quiz.isFinishing());
        pick(quiz, R.id.Home);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        Hikayet hikayet = Robolectric.buildActivity(Hikayet.class).setup().get();
        // The first back press only closes the open drawer; the second one finishes the screen.
        assertTrue(drawerOpen(hikayet));
        hikayet.onBackPressed();
        assertFalse(drawerOpen(hikayet));
        assertFalse(hikayet.isFinishing());
        hikayet.onBackPressed();
        assertTrue(hikayet.isFinishing());
    }
}
