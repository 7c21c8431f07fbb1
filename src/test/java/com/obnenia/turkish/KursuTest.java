/*
 * Robolectric tests of the Kursu course screen. Each navigation item loads an asset page into the
 * WebView and sets the title, a progress bar and its label, and the quiz button opens Quiz_2 with
 * the lesson's question and answer files. The helpers read the WebView's last loaded URL, the
 * label text and the bar value, and pick calls onNavigationItemSelected directly with a menu item
 * instead of tapping the drawer. Other tests cover the first-start hint page, restoring the last
 * page after a restart, releasing ads on destroy, and that every file an item names is shipped in
 * assets.
 */
package com.obnenia.turkish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ToastWithView.class)
public class KursuTest {

    private static String page(Kursu kursu) {
        return shadowOf((WebView) kursu.findViewById(R.id.webViewKureu)).getLastLoadedUrl();
    }

    private static String label(Kursu kursu) {
        return ((TextView) kursu.findViewById(R.id.textProBar)).getText().toString();
    }

    private static int bar(Kursu kursu) {
        return ((ProgressBar) kursu.findViewById(R.id.progressBarKursu)).getProgress();
    }

    private static void pick(Kursu kursu, int id) {
        NavigationView nav = (NavigationView) kursu.findViewById(R.id.nav_view);
        kursu.onNavigationItemSelected(nav.getMenu().findItem(id));
    }

    @Test
    public void firstStartShowsTheHintPageOnce() {
        // The first start shows the hint page and a toast, and a second start in the same test
        // opens the first lesson page instead, so the first start is remembered.
        Kursu first = Robolectric.buildActivity(Kursu.class).setup().get();
        assertEquals("file:///android_asset/img.html", page(first));
        assertEquals("أختر من القائمة", ShadowToast.getTextOfLatestToast());
        Kursu second = Robolectric.buildActivity(Kursu.class).setup().get();
        assertEquals("file:///android_asset/Quaed/ABCD.html", page(second));
    }

    @Test
    public void lessonLoadsItsPageTitleBarAndPercent() {
        Kursu kursu = Robolectric.buildActivity(Kursu.class).setup().get();
        pick(kursu, R.id.ders7);
        assertEquals("file:///android_asset/Quaed/Qd_saylar.html", page(kursu));
        assertEquals("تركيب الأعداد", kursu.getTitle().toString());
        // Lesson items show a bare percent, for example 35 and "35%" for lesson 7, and lesson 20
        // reaches 100.
        assertEquals(35, bar(kursu));
        assertEquals("35%", label(kursu));
        pick(kursu, R.id.ders20);
        assertEquals(100, bar(kursu));
        assertEquals("100%", label(kursu));
    }

    @Test
    public void testItemShowsPercentAndPoints() {
        Kursu kursu = Robolectric.buildActivity(Kursu.class).setup().get();
        pick(kursu, R.id.Q_Saylar);
        assertEquals("file:///android_asset/Quiz/SaylarTesti.html", page(kursu));
        assertEquals(25, bar(kursu));
        // Test items put the percent in parentheses followed by a points count, as in "(25%)" with
        // 15 points here.
        assertEquals("(25%) نقاط 15", label(kursu));
    }

    @Test
    public void quizButtonOpensTheLessonsQuiz() {
        Kursu kursu = Robolectric.buildActivity(Kursu.class).setup().get();
        pick(kursu, R.id.ders12);
        kursu.findViewById(R.id.but_quiz).performClick();
        Intent quiz = shadowOf(kursu).getNextStartedActivity();
        assertEquals(Quiz_2.class.getName(), quiz.getComponent().getClassName());
        // Lesson 12's files use the "d_12" name form, and the toast names the lesson.
        assertEquals("Quiz_2/quiz_qu_d_12.txt", quiz.getStringExtra("Value"));
        assertEquals("Quiz_2/quiz_an_d_12.txt", quiz.getStringExtra("Value2"));
        assertEquals(" تمارين درس:  أحرف الجر", ShadowToast.getTextOfLatestToast());

        pick(kursu, R.id.ders20);
        kursu.findViewById(R.id.but_quiz).performClick();
        // Lesson 20 maps to the file number 8, so file numbers do not always follow lesson
        // numbers.
        assertEquals("Quiz_2/quiz_qu_8.txt", shadowOf(kursu).getNextStartedActivity().getStringExtra("Value"));
    }

    @Test
    public void quizButtonOnTheHintPageOpensLessonOne() {
        Kursu kursu = Robolectric.buildActivity(Kursu.class).setup().get();
        // On the hint page the quiz button starts nothing and loads lesson one's page instead.
        kursu.findViewById(R.id.but_quiz).performClick();
        assertNull(shadowOf(kursu).getNextStartedActivity());
        assertEquals("file:///android_asset/Quaed/ABCD.html", page(kursu));
    }

    @Test
    public void pageLabelAndBarComeBackAfterStop() {
        ActivityController<Kursu> controller = Robolectric.buildActivity(Kursu.class).setup();
        pick(controller.get(), R.id.Q_Zidlar);
        // After a full destroy, a new instance shows the same page, label and bar, so they are
        // stored outside the activity.
        controller.pause().stop().destroy();
        Kursu again = Robolectric.buildActivity(Kursu.class).setup().get();
        assertEquals("file:///android_asset/Quiz/ZidlarTesti.html", page(again));
        assertEquals("(65%) نقاط 10", label(again));
        assertEquals(65, bar(again));
    }

    @Test
    public void closingTheCourseReleasesItsAds() {
        ActivityController<Kursu> controller = Robolectric.buildActivity(Kursu.class).setup();
        // The log is cleared so that only messages written while closing are counted.
        ShadowLog.clear();
        controller.pause().stop().destroy();
        // Closing should log destroy twice under the AdView tag and once under the InterstitialAd
        // tag.
        assertEquals(2, ShadowLog.getLogsForTag("AdView").stream().filter(item -> item.msg.startsWith("destroy")).count());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").stream().filter(item -> item.msg.startsWith("destroy")).count());
    }

    @Test
    public void everyPageAndQuizFileTheCourseNamesIsShipped() throws Exception {
        Kursu kursu = Robolectric.buildActivity(Kursu.class).setup().get();
        NavigationView nav = (NavigationView) kursu.findViewById(R.id.nav_view);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            int id = nav.getMenu().getItem(i).getItemId();
            // The share item and the social page item load no page, so they are skipped.
            if (id == R.id.fab_FB || id == R.id.nav_share) {
                continue;
            }
            pick(kursu, id);
            // Removing the URL prefix leaves the asset path, and open throws, failing the test, if
            // that file is not packaged.
            kursu.getAssets().open(page(kursu).substring("file:///android_asset/".length())).close();
            kursu.findViewById(R.id.but_quiz).performClick();
            Intent quiz = shadowOf(kursu).getNextStartedActivity();
            // Items with no quiz start nothing; getNextStartedActivity also consumes the intent,
            // so each pass sees only its own.
            if (quiz != null) {
                kursu.getAssets().open(quiz.getStringExtra("Value")).close();
                kursu.getAssets().open(quiz.getStringExtra("Value2")).close();
            }
        }
    }
}
