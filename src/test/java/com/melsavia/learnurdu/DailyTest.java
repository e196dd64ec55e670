/*
 * Checks QuizOfTheDayActivity and the two daily alarms. The quiz test stores an answer and three
 * options through AppPrefs, opens the quiz with a Detail extra, and checks where the answer lands
 * among four buttons and how a submit is judged. The alarm test lets MainActivity schedule both
 * alarms, pauses it, fires the morning one, and follows the notification tap through
 * NotificationClass back to MainActivity and the word screen. It then runs another morning alarm
 * and fires the evening one to follow the quiz notification. words() reads the database file
 * directly, so what the receivers stored can be checked against the table.
 */
package com.melsavia.learnurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.prefs.AppPrefs;

import notifications.AlarmReciever;
import notifications.HandleQuizNotificationClick;
import notifications.NotificationClass;
import notifications.QuizAlarmReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

/** The quiz of the day and the daily notifications. */
public class DailyTest extends AppTestCase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the application context; the tests set quiz values through it and read back what
     * the receivers stored.
     */
    private final AppPrefs prefs = new AppPrefs(app);

    /**
     * The Detail extra is the word the question shows; setup runs the activity through create,
     * start and resume.
     */
    private QuizOfTheDayActivity openQuiz(String detail) {
        Intent intent = new Intent(app, QuizOfTheDayActivity.class).putExtra("Detail", detail);
        return Robolectric.buildActivity(QuizOfTheDayActivity.class, intent).setup().get();
    }

    /**
     * No looper idle follows the click; the toasts and backgrounds are read right after it.
     */
    private static void tap(QuizOfTheDayActivity quiz, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        quiz.findViewById(id).performClick();
    }

    /**
     * The resource id the button's current background was created from, used to tell right and
     * wrong styling apart.
     */
    private static int background(QuizOfTheDayActivity quiz, int id) {
        return shadowOf(quiz.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /** The day-long repeating alarm that rings at hour and wakes receiver. */
    private ScheduledAlarm alarmAt(int hour, Class<?> receiver) {
        // Takes the first scheduled alarm whose local trigger time is exactly hour:00, then
        // asserts that it repeats daily and targets receiver; with none, the test fails.
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            if (at.get(Calendar.HOUR_OF_DAY) == hour && at.get(Calendar.MINUTE) == 0) {
                assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
                assertEquals(receiver.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
                return alarm;
            }
        }
        throw new AssertionError("no alarm at " + hour);
    }

    /** The first column of the shipped words table's first row that sql finds, or null. */
    private String words(String sql, String arg) {
        // Opens the database file read-only at the app's database path and binds arg to the single
        // placeholder; try-with-resources closes the cursor and finally closes the database.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath("Learn_Urdu_Database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = db.rawQuery(sql, new String[] {arg})) {
            return row.moveToFirst() ? row.getString(0) : null;
        } finally {
            db.close();
        }
    }

    @Test
    public void quizPlacesStoredAnswerAndJudgesTheChoice() {
        Robolectric.buildActivity(MainActivity.class).setup(); // toasts go through its activity
        // The stored quiz word becomes the right answer; the three stored options fill the other
        // buttons.
        prefs.setQuiz("جواب");
        prefs.setOptions("one", "two", "three");
        int[] ids = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};

        QuizOfTheDayActivity quiz = openQuiz("answer");
        assertTrue(((TextView) quiz.findViewById(R.id.quizQ)).getText().toString().contains("' answer '"));
        // randomPosition is one-based, so 3 picks ids[2], option3.
        int right = ids[quiz.randomPosition - 1];
        assertEquals(right, quiz.correctOptionId);
        List<String> others = new ArrayList<>();
        for (int id : ids) {
            String text = ((Button) quiz.findViewById(id)).getText().toString();
            if (id == right) assertEquals("جواب", text); else others.add(text);
        }
        // The three remaining buttons must hold the stored options in any order, so they are
        // compared as sets.
        assertEquals(new HashSet<>(Arrays.asList("one", "two", "three")), new HashSet<>(others));

        tap(quiz, R.id.submitButton);
        assertEquals("Please Select an Option", ShadowToast.getTextOfLatestToast());
        // Picks option2 when option1 is the right answer, otherwise option1, so the choice is
        // always wrong.
        int wrong = right == R.id.option1 ? R.id.option2 : R.id.option1;
        tap(quiz, wrong);
        tap(quiz, R.id.submitButton);
        assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.wronganswer, background(quiz, wrong));
        assertEquals(R.drawable.rightanswerbackground, background(quiz, right));
        // Once judged, the submit button stops taking clicks, so the next round opens a new quiz.
        assertFalse(quiz.findViewById(R.id.submitButton).isClickable());

        quiz = openQuiz("answer");
        right = quiz.correctOptionId;
        tap(quiz, right);
        tap(quiz, R.id.submitButton);
        assertEquals("Right Answer", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.rightanswerbackground, background(quiz, right));

        quiz = openQuiz("a"); // no quiz word found: the sample question
        assertEquals("Do you know the meaning of 'pabulum' ? ",
                ((TextView) quiz.findViewById(R.id.quizQ)).getText().toString());
        // In the sample question the right button shows choiceA.
        assertEquals(quiz.choiceA, ((Button) quiz.findViewById(quiz.correctOptionId)).getText().toString());
    }

    @Test
    public void dailyAlarmsPostWordAndQuizAndTheirTapsOpenThem() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // Setting up MainActivity schedules exactly two alarms: 8:00 for AlarmReciever and 20:00
        // for QuizAlarmReceiver.
        assertEquals(2, alarms().getScheduledAlarms().size());
        ScheduledAlarm morning = alarmAt(8, AlarmReciever.class);
        alarmAt(20, QuizAlarmReceiver.class);

        main.pause(); // the app is in the background when the alarms ring
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Counted before the alarm fires, so an unchanged count afterwards means no toast was
        // shown.
        int toasts = ShadowToast.shownToastCount();
        alarms().fireAlarm(morning);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount()); // no error toast
        // The morning alarm stores a word position and a word; the word must be the meaning at
        // that id, and each stored option must be a meaning in the table.
        String firstId = String.valueOf(prefs.getWordPosition());
        String firstWord = prefs.getWord();
        assertEquals(words("SELECT meaning FROM words WHERE id = ?", firstId), firstWord);
        for (String option : Arrays.asList(prefs.getOption1(), prefs.getOption2(), prefs.getOption3()))
            assertTrue(option, words("SELECT id FROM words WHERE meaning = ?", option) != null);
        Notification word = notifications.getNotification(1);
        assertEquals("Word of the Day", shadowOf(word).getContentText());

        // The tap opens NotificationClass, which starts MainActivity and sets the auto-open flag;
        // MainActivity then starts UrduWordDetail with the stored word and clears the flag.
        Intent tap = shadowOf(word.contentIntent).getSavedIntent();
        assertEquals(NotificationClass.class.getName(), tap.getComponent().getClassName());
        NotificationClass clicked = Robolectric.buildActivity(NotificationClass.class, tap).setup().get();
        Intent toMain = shadowOf(clicked).getNextStartedActivity();
        assertTrue(prefs.isAutoOpen());
        ActivityController<MainActivity> reopened = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        Intent wordScreen = shadowOf(reopened.get()).getNextStartedActivity();
        assertEquals(UrduWordDetail.class.getName(), wordScreen.getComponent().getClassName());
        assertEquals(firstWord, wordScreen.getStringExtra("Detail"));
        assertFalse(prefs.isAutoOpen());

        // Next morning's word pushes today's into the evening quiz.
        reopened.pause();
        // The next morning is run by calling the receiver directly; the quiz alarm then fires, and
        // the stored quiz becomes the earlier word.
        new AlarmReciever().onReceive(app, new Intent());
        alarms().fireAlarm(alarmAt(20, QuizAlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(firstWord, prefs.getQuiz());
        Notification quizNote = notifications.getNotification(1);
        assertEquals(" Quiz of The day", shadowOf(quizNote).getContentText());
        Intent quizTap = shadowOf(quizNote.contentIntent).getSavedIntent();
        HandleQuizNotificationClick handler =
                Robolectric.buildActivity(HandleQuizNotificationClick.class, quizTap).setup().get();
        Intent quiz = shadowOf(handler).getNextStartedActivity(); // the latest start: main, then the quiz
        assertEquals(QuizOfTheDayActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(handler).getNextStartedActivity().getComponent().getClassName());
        // The quiz extra is the word column for the first id, while the stored word was its
        // meaning; the flag that opens the main screen is set.
        assertEquals(words("SELECT word FROM words WHERE id = ?", firstId), quiz.getStringExtra("Detail"));
        assertTrue(prefs.isOpenMain());

        // With daily notifications off, neither receiver posts anything.
        app.getSystemService(NotificationManager.class).cancelAll();
        prefs.setDailyNotification(false);
        new AlarmReciever().onReceive(app, new Intent());
        new QuizAlarmReceiver().onReceive(app, new Intent());
        assertEquals(0, notifications.size());
    }
}
