/*
 * Robolectric tests of Quiz_2, which reads questions and answers from the two asset files named in
 * the "Value" and "Value2" extras and may get a "Value_next" screen name. answer finds the shown
 * question in the question file and takes the correct button number from the matching answer line,
 * then clicks that button or a wrong one. The tests cover the right and wrong counters and the
 * tag, asking each question once, restarting with try again, next, retry and back navigation, and
 * a stopwatch shown in the title.
 */
package com.obnenia.turkish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Quiz2Test {

    /**
     * Builds both file paths from the lesson key, for example "d_14" gives Quiz_2/quiz_qu_d_14.txt
     * and Quiz_2/quiz_an_d_14.txt.
     */
    private static ActivityController<Quiz_2> open(String lesson, String next) {
        Intent intent = new Intent().putExtra("Value", "Quiz_2/quiz_qu_" + lesson + ".txt")
                .putExtra("Value2", "Quiz_2/quiz_an_" + lesson + ".txt");
        if (next != null) {
            intent.putExtra("Value_next", next);
        }
        return Robolectric.buildActivity(Quiz_2.class, intent).setup();
    }

    private static String text(Quiz_2 quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /** Answers the shown question, rightly or wrongly, by the answer file's own number. */
    private static void answer(Quiz_2 quiz, boolean right) throws Exception {
        // The file names are fixed to lesson d_14, so answer only works in quizzes opened with
        // "d_14".
        List<String> questions = Arrays.asList(read(quiz, "Quiz_2/quiz_qu_d_14.txt"));
        // The answer line sits at the same index as its question, and its fourth slash-separated
        // field is the correct button number, 1 to 3.
        String[] parts = read(quiz, "Quiz_2/quiz_an_d_14.txt")[questions.indexOf(text(quiz, R.id.textView_qu))].split("/");
        int correct = Integer.parseInt(parts[3]);
        // correct % 3 + 1 maps 1→2, 2→3 and 3→1, so a wrong pick never equals the correct one.
        int button = right ? correct : correct % 3 + 1;
        int[] ids = {R.id.textView_an1, R.id.textView_an2, R.id.textView_an3};
        // Button numbers start at 1, so they are shifted by one to index the ids.
        quiz.findViewById(ids[button - 1]).performClick();
    }

    private static String[] read(Quiz_2 quiz, String file) throws Exception {
        return new String(quiz.getAssets().open(file).readAllBytes(), "UTF-8").split("\n");
    }

    @Test
    public void answersCountRightAndWrongAndSetTheTag() throws Exception {
        Quiz_2 quiz = open("d_14", null).get();
        answer(quiz, true);
        // A right answer shows +1 in the right counter; after a wrong one the wrong counter shows
        // -1 and the right counter keeps its value.
        assertEquals("إجابات صحيحة\n+1", text(quiz, R.id.textView_result));
        assertTrue(text(quiz, R.id.text_tag).endsWith("صحيحة"));
        answer(quiz, false);
        assertEquals("إجابات خاطئة\n-1", text(quiz, R.id.textView_result_2));
        assertEquals("الاجابة خاطئة", text(quiz, R.id.text_tag));
        assertEquals("إجابات صحيحة\n+1", text(quiz, R.id.textView_result));
    }

    @Test
    public void everyQuestionIsAskedOnceThenTheEndScreen() throws Exception {
        // Repeated over 15 fresh quizzes so the once-only rule is checked across several runs.
        for (int run = 0; run < 15; run++) {
            Quiz_2 quiz = open("d_14", null).get();
            LinearLayout ly = (LinearLayout) quiz.findViewById(R.id.ly_quiz);
            Set<String> asked = new HashSet<>();
            // The loop goes on while the first answer view is still in the quiz layout; the end
            // screen takes it out.
            while (quiz.An_1.getParent() == ly) {
                assertTrue(asked.add(text(quiz, R.id.textView_qu)));
                answer(quiz, true);
            }
            // Lesson d_14 has three questions, each asked exactly once.
            assertEquals(3, asked.size());
            assertEquals("انتهت الأسئلة", text(quiz, R.id.text_tag));
            // The end screen adds the try-again button and the second layout and removes the
            // question view.
            assertEquals(ly, quiz.but_try_again.getParent());
            assertEquals(ly, quiz.ly_quiz_2.getParent());
            assertNull(quiz.findViewById(R.id.textView_qu));
        }
    }

    @Test
    public void tryAgainStartsTheQuizAfresh() throws Exception {
        ActivityController<Quiz_2> controller = open("d_14", null);
        Quiz_2 quiz = controller.get();
        for (int i = 0; i < 3; i++) {
            answer(quiz, false);
        }
        quiz.but_try_again.performClick();
        // Try again recreates the activity; idling lets the recreation run, and controller.get()
        // then returns the new instance.
        shadowOf(Looper.getMainLooper()).idle();
        Quiz_2 again = controller.get();
        assertNotSame(quiz, again);
        assertEquals("", text(again, R.id.textView_result_2));
        assertTrue(again.An_1.getParent() == again.ly_quiz);
    }

    @Test
    public void nextRetryAndBackFollowValueNext() {
        // With "V_3" as the next screen, next starts V_4 and finishes. Retry reopens the named
        // lesson, back returns to it, and without Value_next the next button only finishes.
        Quiz_2 quiz = open("3", "V_3").get();
        quiz.but_next.performClick();
        assertEquals(V_4.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());

        quiz = open("10", "V_10").get();
        quiz.but_retry.performClick();
        assertEquals(V_10.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());

        quiz = open("1", "V_1").get();
        quiz.onBackPressed();
        assertEquals(V_1.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quiz.isFinishing());

        quiz = open("d_2", null).get();
        quiz.but_next.performClick();
        assertNull(shadowOf(quiz).getNextStartedActivity());
        assertTrue(quiz.isFinishing());
    }

    /**
     * The title is a fixed prefix followed by two-digit seconds, so this reader only works during
     * the first minute.
     */
    private static int seconds(Quiz_2 quiz) {
        String title = quiz.getTitle().toString();
        assertTrue(title.startsWith("تمارين ||    0:00:"));
        return Integer.parseInt(title.substring(title.length() - 2));
    }

    @Test
    public void stopwatchRunsInTheTitleAndStopsAtTheEnd() throws Exception {
        Quiz_2 quiz = open("d_14", null).get();
        assertTrue(quiz.getSupportActionBar() != null);
        int start = seconds(quiz);
        // Advancing the looper 3.5 s should produce three one-second ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(start + 3, seconds(quiz));
        for (int i = 0; i < 3; i++) {
            answer(quiz, true);
        }
        // One more second lets the end settle, then five further seconds must leave the time
        // unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int end = seconds(quiz);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(end, seconds(quiz));
    }

    @Test
    public void aClosedQuizStopsItsClock() {
        ActivityController<Quiz_2> controller = open("d_14", null);
        // After destroy, the title must stay the same while the looper runs three more seconds, so
        // closing stops the clock.
        controller.pause().stop().destroy();
        String title = controller.get().getTitle().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(title, controller.get().getTitle().toString());
    }
}
