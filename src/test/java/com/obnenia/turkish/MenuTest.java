/*
 * Tests the shared options menu through one real screen, Quaed. Before each test a fresh activity
 * is built and its toolbar menu is kept; pick checks that the item exists, performs it, and
 * returns the next started intent, or null when nothing was started. The tests cover the
 * per-screen help dialog, sharing, the rating dialog, settings pages, external links with a web
 * fallback, reminder alarms, and the problem and update screens.
 */
package com.obnenia.turkish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The options menu of a real screen (Quaed): each item's result. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    Quaed screen;
    Menu menu;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(Quaed.class).setup().get();
        // The menu is read from the toolbar, which is where the screen inflates its items.
        menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
    }

    private Intent pick(int id) {
        assertNotNull(menu.findItem(id));
        menu.performIdentifierAction(id, 0);
        // getNextStartedActivity consumes the intent, so each pick returns only what that item
        // started.
        return shadowOf(screen).getNextStartedActivity();
    }

    private String text(int res) {
        return screen.getString(res);
    }

    @Test
    public void homeShowsTheScreensHelp() {
        pick(R.id.Home);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The Home item shows the help of the current screen, not a shared text.
        assertEquals(text(R.string.title_activity_quaed), shadowOf(dialog).getTitle().toString());
        assertEquals(text(R.string.msg_quaed), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void quizAndKamusShowTheirOwnHelp() {
        Quiz quiz = Robolectric.buildActivity(Quiz.class).setup().get();
        // These screens are driven with a fake item through onOptionsItemSelected, which checks
        // that each one has its own help title and message.
        quiz.onOptionsItemSelected(new RoboMenuItem(R.id.Home));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.title_activity_quiz), shadowOf(dialog).getTitle().toString());
        assertEquals(text(R.string.msg_quiz), shadowOf(dialog).getMessage().toString());
        Kamus kamus = Robolectric.buildActivity(Kamus.class).setup().get();
        kamus.onOptionsItemSelected(new RoboMenuItem(R.id.Home));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.title_activity_kamus), shadowOf(dialog).getTitle().toString());
        assertEquals(text(R.string.msg_kamus), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void shareSendsTheStoreLinkInAChooser() {
        // The share action sits on the item with the action_search id.
        Intent chooser = pick(R.id.action_search);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(": https://play.google.com/store/apps/details?id=com.obnenia.turkish"));
    }

    @Test
    public void rateShowsTheDialogWhoseButtonOpensTheStore() {
        // The rate item starts nothing by itself; only the dialog's positive button opens the
        // store.
        assertEquals(null, pick(R.id.rate_App));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.rate_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's result is posted to the main looper, so idling it lets the activity start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.obnenia.turkish",
                shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void settingsItemsOpenTheSystemPages() {
        assertEquals("com.android.settings.TTS_SETTINGS", pick(R.id.sti_TTS).getAction());
        Intent app = pick(R.id.action_settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.getAction());
        assertEquals("package:com.obnenia.turkish", app.getDataString());
    }

    @Test
    public void linksOpenFacebookMailAndStorePages() {
        Intent facebook = pick(R.id.fb_int);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals(text(R.string.facebook_page), facebook.getDataString());

        Intent mail = pick(R.id.nav_send);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + text(R.string.feedback_mail), mail.getDataString());
        // The mail subject is the toolbar title, so it names the screen the user was on.
        assertEquals(((Toolbar) screen.findViewById(R.id.toolbar)).getTitle(),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));

        assertEquals("market://details?id=com.obnenia.turkish", pick(R.id.add_star).getDataString());
        assertEquals("market://search?q=pub:" + text(R.string.developer_name), pick(R.id.myApps).getDataString());
    }

    @Test
    public void storeFallsBackToTheWebWhenNoStoreAppIsThere() {
        // With checkActivities on, starting an intent that no activity resolves fails. Since only
        // an https browser is registered, market: links cannot open, and the screen has to fall
        // back to the https store pages.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        assertEquals("https://play.google.com/store/apps/details?id=com.obnenia.turkish",
                pick(R.id.add_star).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=" + text(R.string.developer_name),
                pick(R.id.myApps).getDataString());
    }

    @Test
    public void alarmsRemindInFifteenToSixtyMinutes() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
        int[] ids = {R.id.alarm15, R.id.alarm30, R.id.alarm45, R.id.alarm60};
        int[] minutes = {15, 30, 45, 60};
        for (int i = 0; i < ids.length; i++) {
            // The time is taken before the pick, so the delay is at least the requested minutes.
            // The 5 s upper bound allows for time spent between the calls; for 15 minutes the
            // delay must fall in [900000, 905000) ms.
            long before = System.currentTimeMillis();
            pick(ids[i]);
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            assertNotNull(alarm);
            long delay = alarm.getTriggerAtMs() - before;
            assertTrue(delay >= minutes[i] * 60000L && delay < minutes[i] * 60000L + 5000);
            // The alarm's pending intent opens MainActivity.
            assertEquals(MainActivity.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            // The toast shows the chosen number of minutes through R.string.alarm_set.
            assertEquals(screen.getString(R.string.alarm_set, minutes[i]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void problemAndUpdateItemsOpenTheirScreens() {
        // The problem item opens NoNetwork, whose button leads to the wireless settings.
        Intent problem = pick(R.id.promlam);
        assertEquals(NoNetwork.class.getName(), problem.getComponent().getClassName());
        NoNetwork noNetwork = Robolectric.buildActivity(NoNetwork.class, problem).setup().get();
        assertEquals(noNetwork.getString(R.string.NoNetwork),
                ((TextView) noNetwork.findViewById(R.id.message)).getText().toString());
        ((Button) noNetwork.findViewById(R.id.button)).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(noNetwork).getNextStartedActivity().getAction());

        // The update item opens NoNetworkUpdait, whose button leads to the app's store page.
        Intent update = pick(R.id.updait);
        assertEquals(NoNetworkUpdait.class.getName(), update.getComponent().getClassName());
        NoNetworkUpdait updait = Robolectric.buildActivity(NoNetworkUpdait.class, update).setup().get();
        assertEquals(updait.getString(R.string.updait),
                ((TextView) updait.findViewById(R.id.message)).getText().toString());
        ((Button) updait.findViewById(R.id.button)).performClick();
        assertEquals("market://details?id=com.obnenia.turkish",
                shadowOf(updait).getNextStartedActivity().getDataString());
    }
}
