/*
 * Tests the logic under the screens against the real bundled database and application context. The
 * database test copies the database, marks a favourite and checks that a further copy keeps that
 * mark while the stored version is 4, but overwrites it once the version is set back to 3. The
 * lookup test checks the fallback answers of WordRepository and the length order of its search.
 * The alarm test checks how WordAlarmScheduler turns 12-hour times into a time of day within the
 * next 24 hours, and the last test checks what ConfirmDialog reports to its ResultCallback.
 */
package com.melsavia.learnurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.melsavia.database.AppDatabase;
import com.melsavia.database.WordRepository;
import com.melsavia.prefs.AppPrefs;

import app.ads.ConfirmDialog;
import app.ads.ResultCallback;
import notifications.WordAlarmScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The rules under the screens: the database copy, the repository's lookups, alarm times, the confirm dialog. */
public class RulesTest extends AppTestCase {

    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void databaseIsCopiedAgainOnlyForOldVersions() throws Exception {
        AppPrefs prefs = new AppPrefs(app);
        new AppDatabase(app).copyIfNeeded();
        // The first copy records database version 4 in the preferences.
        assertEquals(4, prefs.getDbVersion());
        WordRepository words = new WordRepository(app);
        words.addFavouriteWord("apple", app);
        assertEquals(1, words.getFavourites().size());
        // The first copy, the update and the favourites reads leave no connection open.
        assertEquals(0, openDatabases());

        // With version 4 already stored, this copy leaves the database alone, so the favourite
        // flag "11" set above survives.
        new AppDatabase(app).copyIfNeeded();
        assertEquals("11", words.getFavouriteByWord("apple"));

        // An older stored version makes the next copy overwrite the database: the favourite flag
        // goes back to "0" and the stored version rises to 4 again.
        prefs.setDbVersion(3);
        new AppDatabase(app).copyIfNeeded();
        assertEquals("0", words.getFavouriteByWord("apple"));
        assertEquals(4, prefs.getDbVersion());
    }

    @Test
    public void repositoryLookups() throws Exception {
        new AppDatabase(app).copyIfNeeded();
        WordRepository words = new WordRepository(app);
        // An upper-case query still finds the meaning of "apple".
        assertEquals("سیب", words.getMeaningByWord("APPLE"));
        // A word that is not found gives "a", not null or an empty string.
        assertEquals("a", words.getMeaningByWord("no such word"));
        assertEquals("apple", words.findWordByMeaning("سیب"));
        // The exact meaning lookup falls back to "a" in the same way.
        assertEquals("a", words.findWordByMeaningExact("nothing"));

        List<String> sorted = words.searchWordsSorted("a");
        // Search results come in order of non-decreasing length, so each word is no longer than
        // the one after it.
        for (int i = 1; i < sorted.size(); i++) {
            assertTrue(sorted.get(i - 1).length() <= sorted.get(i).length());
        }
        // The apostrophe in the query does not break the search; "apple" still comes first.
        assertEquals("apple", words.searchWordsSorted("ap'p").get(0));

        // A missing id is no error and gives "", not the last meaning found; the other lookup falls back to "a".
        assertTrue(words.getMeaningById(1).length() > 0);
        assertEquals("", words.getMeaningById(999999));
        // No toast is shown for the missing id either.
        assertEquals(null, ShadowToast.getLatestToast());
        assertEquals("a", words.getMeaningByIdOrDefault(999999));
    }

    /** The databases that are open now, as SQLite keeps count of them. */
    private static int openDatabases() throws Exception {
        // getActiveDatabases is a private static method of SQLiteDatabase, so it is reached by
        // reflection, made accessible and invoked with a null receiver.
        Method active = SQLiteDatabase.class.getDeclaredMethod("getActiveDatabases");
        active.setAccessible(true);
        return ((List<?>) active.invoke(null)).size();
    }

    @Test
    public void alarmTimesReadTwelveAsMidnightOrNoonAndLieAhead() {
        WordAlarmScheduler scheduler = new WordAlarmScheduler(app);
        // "am" with 12 gives hour 0, "pm" with 12 gives hour 12, and 8:30 "pm" gives 8 + 12 = 20
        // with minute 30.
        Calendar midnight = scheduler.computeTriggerTime(12, 0, "am");
        Calendar noon = scheduler.computeTriggerTime(12, 0, "pm");
        Calendar evening = scheduler.computeTriggerTime(8, 30, "pm");
        assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY));
        assertEquals(12, noon.get(Calendar.HOUR_OF_DAY));
        assertEquals(20, evening.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, evening.get(Calendar.MINUTE));
        long now = System.currentTimeMillis();
        // Each trigger time is no earlier than now and at most one day ahead, so a time already
        // past today falls on the following day.
        for (Calendar time : new Calendar[]{midnight, noon, evening}) {
            assertTrue(time.getTimeInMillis() >= now);
            assertTrue(time.getTimeInMillis() <= now + Duration.ofDays(1).toMillis());
        }
    }

    @Test
    public void confirmDialogReportsTheLoweredIndexAndOffersCancelOnlyForItsTitles() {
        // The main screen hosts the dialogs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final List<String> results = new ArrayList<>();
        // Each result is recorded as "title index confirmed", so the whole sequence can be checked
        // in one string at the end.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(String title, int index, boolean confirmed) {
                results.add(title + " " + index + " " + confirmed);
            }
        };
        // Index 3 is passed in and the callback gets 2. A dialog titled "Reset Settings" gets a
        // "Cancel" negative button.
        new ConfirmDialog(main, "Reset Settings", "Sure?", null, 3, callback, "Reset", "").show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        // Clicking positive and then negative gives two results, "true" and then "false", with the
        // same lowered index.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // Index 1 is reported as 0. The title "Note" gets no visible negative button.
        new ConfirmDialog(main, "Note", "Read this", null, 1, callback, "OK", "").show();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Cancelling the dialog reports false, like the negative button.
        dialog.cancel();
        idle();
        assertEquals("[Reset Settings 2 true, Reset Settings 2 false, Note 0 false]", results.toString());
    }
}
