/*
 * Tests the lesson video screens and their lists. Each player call a screen makes shows up as a
 * log line under the tag "YouTubePlayer"; playerCalls reads those lines and clears the log, so
 * each read sees only the calls made since the previous one. Tests therefore call playerCalls once
 * with the result ignored, to drop the initialize and cue calls made during setup, then act and
 * assert on the next read. Besides seek, play and pause, the tests cover list navigation, the
 * interstitial's load and destroy logged under "InterstitialAd", quiz launches with their asset
 * extras, and screens whose player fields are null.
 */
package com.obnenia.turkish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.youtube.player.YouTubePlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void clearLog() {
        // Clears the log before each test, so the first read in a test holds nothing from earlier
        // tests.
        ShadowLog.clear();
    }

    /** What the screens asked of the player stand-in, in order. */
    private static List<String> playerCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YouTubePlayer")) {
            calls.add(item.msg);
        }
        // Clearing after each read is what lets successive reads return only the new calls.
        ShadowLog.clear();
        return calls;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen's own fields of the given type, its superclasses' included, made accessible. */
    private static List<Field> fields(Activity screen, Class<?> type) {
        List<Field> found = new ArrayList<>();
        // The walk goes from the concrete screen class up its superclasses and stops before
        // Activity, so framework fields are never collected.
        for (Class<?> form = screen.getClass(); form != Activity.class; form = form.getSuperclass()) {
            for (Field field : form.getDeclaredFields()) {
                // isAssignableFrom also keeps fields declared with a subtype of the requested
                // type.
                if (type.isAssignableFrom(field.getType())) {
                    // Makes private fields readable and writable by the tests.
                    field.setAccessible(true);
                    found.add(field);
                }
            }
        }
        return found;
    }

    private static String started(Activity screen) {
        // Takes the next intent from the shadow's queue of started activities, so each call
        // consumes one start.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listButtonsOpenTheirLessonsAndMoreOpensTheNextList() throws Exception {
        Class<?>[] lists = {Video_list2.class, Video_list3.class, Video_list4.class, Video_list5.class};
        int[] buttons = {R.id.d_v_1, R.id.d_v_2, R.id.d_v_3, R.id.d_v_4, R.id.d_v_5, R.id.d_v_6, R.id.d_v_7,
                R.id.d_v_8, R.id.d_v_9, R.id.d_v_10};
        for (int l = 0; l < lists.length; l++) {
            Activity list = open(lists[l].asSubclass(Activity.class));
            for (int b = 0; b < buttons.length; b++) {
                list.findViewById(buttons[b]).performClick();
                // Button b of list l must open V_(11 + 10l + b); e.g. Video_list3 (l = 1) with its
                // third button (b = 2) opens V_23.
                assertEquals("com.obnenia.turkish.V_" + (11 + 10 * l + b), started(list));
            }
            list.findViewById(R.id.more11_20).performClick();
            // The first three lists open the next list and finish; the last one, Video_list5,
            // relabels its button with the updait string and starts nothing.
            if (l < 3) {
                assertEquals(lists[l + 1].getName(), started(list));
                assertTrue(list.isFinishing());
            } else {
                assertEquals(list.getString(R.string.updait), ((Button) list.findViewById(R.id.more11_20)).getText().toString());
                // The null holds because every lesson start above was already taken from the queue
                // by started().
                assertNull(shadowOf(list).getNextStartedActivity());
            }
        }
    }

    @Test
    public void fabToyOpensTheVideoScreenAndFabGoesBack() {
        Video_list3 list = open(Video_list3.class);
        // fab_toy opens V_yo and leaves the list open; fab then finishes the list.
        list.findViewById(R.id.fab_toy).performClick();
        assertEquals(V_yo.class.getName(), started(list));
        assertFalse(list.isFinishing());
        list.findViewById(R.id.fab).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aClosedListDestroysTheInterstitialItRequested() {
        ActivityController<Video_list3> controller = Robolectric.buildActivity(Video_list3.class).setup();
        controller.get().findViewById(R.id.more11_20).performClick();
        // After teardown, the last two InterstitialAd log lines must be the load followed by its
        // destroy, so nothing touches the ad after it is destroyed.
        controller.pause().stop().destroy();
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("InterstitialAd");
        assertEquals("loadAd YOUR_INTERSTITIAL_PLACEMENT_ID", ads.get(ads.size() - 2).msg);
        assertEquals("destroy YOUR_INTERSTITIAL_PLACEMENT_ID", ads.get(ads.size() - 1).msg);
    }

    /** Taps every button but back and quiz. */
    private static void tapAll(View view) {
        // Recurses depth-first through the view tree and clicks only leaf Buttons.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapAll(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof Button && view.getId() != R.id.back && view.getId() != R.id.but_quiz) {
            view.performClick();
        }
    }

    @Test
    public void buttonsTappedWithoutAPlayerDoNothingAndTheQuizStillOpens() throws Exception {
        // Covers 52 screens: V_ABC, V_yo and V_1 to V_50; Class.forName fails the test if any of
        // them is absent.
        List<String> screens = new ArrayList<>(List.of("V_ABC", "V_yo"));
        for (int n = 1; n <= 50; n++) {
            screens.add("V_" + n);
        }
        for (String name : screens) {
            Activity lesson = open(Class.forName("com.obnenia.turkish." + name).asSubclass(Activity.class));
            // The screen as it stands before the player is handed over, or when that failed.
            for (Field field : fields(lesson, YouTubePlayer.class)) {
                // Sets every YouTubePlayer field to null, inherited ones included, so the buttons
                // run with no player at all.
                field.set(lesson, null);
            }
            // Drops the calls made while the screen was set up.
            playerCalls();
            tapAll(lesson.findViewById(android.R.id.content));
            // The screen name is the assertion message; after tapping every button the log must
            // hold no player calls.
            assertEquals(name, "[]", playerCalls().toString());
            View quiz = lesson.findViewById(R.id.but_quiz);
            // The quiz is tapped only on screens that have the button with a listener attached,
            // and it must then open Quiz_2.
            if (quiz != null && quiz.hasOnClickListeners()) {
                quiz.performClick();
                assertEquals(name, Quiz_2.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void toggleAfterAJumpPauses() {
        V_50 lesson = open(V_50.class);
        // A_1 jumps to its section and starts playing.
        lesson.findViewById(R.id.A_1).performClick();
        playerCalls();
        // The toggle after a jump must pause at the jump point, so the screen knows the player is
        // playing after the jump.
        lesson.findViewById(R.id.play).performClick();
        assertEquals("[pause qF4kbRIL6Dg at 14000]", playerCalls().toString());
    }

    @Test
    public void lessonSectionsSeekAndPlayAndTheControlsWork() {
        V_25 lesson = open(V_25.class);
        assertEquals(lesson.getString(R.string.ders25_1), ((Button) lesson.findViewById(R.id.A_1)).getText().toString());
        // Setup initializes the player and cues the lesson's video.
        assertEquals("[initialize, cueVideo YOUR_VIDEO_ID]", playerCalls().toString());
        lesson.findViewById(R.id.C_3).performClick();
        // A section button seeks while paused and then plays; C_3 of V_25 is at 80000 ms.
        assertEquals("[seekToMillis 80000 paused, play YOUR_VIDEO_ID at 80000]", playerCalls().toString());
        lesson.findViewById(R.id.pause).performClick();
        lesson.findViewById(R.id.play).performClick();
        // Pause and then play both report the same position, 80000.
        assertEquals("[pause YOUR_VIDEO_ID at 80000, play YOUR_VIDEO_ID at 80000]", playerCalls().toString());
        lesson.findViewById(R.id.back).performClick();
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void jumpPointsRiseInEveryLesson() throws Exception {
        int[] sections = {R.id.A_1, R.id.B_2, R.id.C_3, R.id.D_4, R.id.E_5, R.id.F_6};
        for (int n = 1; n <= 50; n++) {
            Activity lesson = open(Class.forName("com.obnenia.turkish.V_" + n).asSubclass(Activity.class));
            playerCalls();
            int last = -1;
            for (int section : sections) {
                lesson.findViewById(section).performClick();
                List<String> calls = playerCalls();
                // Takes the text after the last " at " in the newest call as milliseconds; e.g.
                // "play X at 80000" gives 80000.
                int at = Integer.parseInt(calls.get(calls.size() - 1).replaceAll(".* at ", ""));
                // Positions must strictly increase from A_1 to F_6; starting last at -1 lets the
                // first section sit at 0.
                assertTrue("V_" + n, at > last);
                last = at;
            }
        }
    }

    @Test
    public void quizButtonAndVideoEndOpenTheLessonsQuiz() throws Exception {
        for (int n = 1; n <= 10; n++) {
            Class<? extends Activity> screen = Class.forName("com.obnenia.turkish.V_" + n).asSubclass(Activity.class);
            Activity lesson = open(screen);
            lesson.findViewById(R.id.but_quiz).performClick();
            checkQuiz(lesson, n);

            // A fresh instance is needed because the quiz button finished the first one.
            lesson = open(screen);
            // Lessons 1, 3 and 10 extend V_2, which holds the listener.
            for (Field field : fields(lesson, YouTubePlayer.PlayerStateChangeListener.class)) {
                ((YouTubePlayer.PlayerStateChangeListener) field.get(lesson)).onVideoEnded();
            }
            checkQuiz(lesson, n);
        }
    }

    private static void checkQuiz(Activity lesson, int n) throws Exception {
        Intent quiz = shadowOf(lesson).getNextStartedActivity();
        assertEquals(Quiz_2.class.getName(), quiz.getComponent().getClassName());
        // Lesson n passes its question and answer asset paths, plus V_n as Value_next.
        assertEquals("Quiz_2/quiz_qu_" + n + ".txt", quiz.getStringExtra("Value"));
        assertEquals("Quiz_2/quiz_an_" + n + ".txt", quiz.getStringExtra("Value2"));
        assertEquals("V_" + n, quiz.getStringExtra("Value_next"));
        // open throws if the asset is not shipped; the stream is closed at once, since only its
        // existence is checked.
        lesson.getAssets().open(quiz.getStringExtra("Value")).close();
        lesson.getAssets().open(quiz.getStringExtra("Value2")).close();
        // Starting the quiz finishes the lesson.
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void alphabetLettersSeekPlayAndShowTheirLetters() {
        V_ABC abc = open(V_ABC.class);
        playerCalls();
        abc.findViewById(R.id.opr).performClick();
        // The opr button seeks to 244000 ms, plays, and toasts the letters it covers.
        assertEquals("[seekToMillis 244000 paused, play 00DJTE8Ucuo at 244000]", playerCalls().toString());
        assertEquals("Ö - P - R", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toggleSwitchesPlayAndPauseAndItsIcon() {
        V_ABC abc = open(V_ABC.class);
        Button play = (Button) abc.findViewById(R.id.play);
        playerCalls();
        play.performClick();
        assertEquals("[play 00DJTE8Ucuo at 0]", playerCalls().toString());
        // getCreatedFromResId reports which drawable resource the button's background was loaded
        // from, so this checks that the icon flipped to pause.
        assertEquals(R.drawable.ic_pause_circle_outline_black_24dp, shadowOf(play.getBackground()).getCreatedFromResId());
        play.performClick();
        assertEquals("[pause 00DJTE8Ucuo at 0]", playerCalls().toString());
        assertEquals(R.drawable.ic_play_circle_outline_black_24dp, shadowOf(play.getBackground()).getCreatedFromResId());
    }

    @Test
    public void videoScreenCuesTheGivenVideoOrItsOwn() {
        // The new_v extra decides the video that is cued; without it the screen cues its own
        // v_yo_video string.
        Robolectric.buildActivity(V_yo.class, new Intent().putExtra("new_v", "abc123")).setup();
        assertEquals("[initialize, cueVideo abc123]", playerCalls().toString());
        V_yo own = open(V_yo.class);
        assertEquals("[initialize, cueVideo " + own.getString(R.string.v_yo_video) + "]", playerCalls().toString());
        own.findViewById(R.id.play).performClick();
        own.findViewById(R.id.play).performClick();
        assertEquals("[play YOUR_VIDEO_ID at 0, pause YOUR_VIDEO_ID at 0]", playerCalls().toString());
        own.findViewById(R.id.back).performClick();
        assertTrue(own.isFinishing());
    }
}
