/*
 * Drives the alphabets, numbers, subcategory and detail screens under Robolectric: openTile builds
 * one MainActivity per test and taps a home-grid tile, detail builds a DetailActivity after
 * copying the database, and small helpers tap list rows, run toolbar menu items and change the
 * shadow TelephonyManager's call state. Every clip reports a one-minute length, so a clip plays
 * until clipEnds moves the main looper sixty seconds on, which lets a test step through play-all
 * one track at a time. assertPlays checks both the data source built from a raw resource name and
 * the playing state. The idle declared here runs the looper for 50 ms and hides the base class's
 * idle.
 */
package com.melsavia.learnurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.database.AppDatabase;

import app.screens.AudioPlayFragment;
import app.screens.SubIndexFragment;
import helpers.GlobalClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * The alphabets and numbers screens, the subcategory lists and the detail screen play
 * their clips, highlight the row, play all in turn, and pause for a call.
 */
public class AudioScreensTest extends AppTestCase {
    /**
     * The application cast to GlobalClass, so tests can read the currentIndex, detailIndex and
     * purchased fields that the screens change while they play.
     */
    GlobalClass app = (GlobalClass) RuntimeEnvironment.getApplication();
    /**
     * Stays null until the first openTile call, then is reused, so tiles tapped in a loop all open
     * over the same activity.
     */
    MainActivity main;

    /**
     * The provider answers every data source with a 60000 ms duration and no preparation delay.
     */
    @Before
    public void longClips() {
        // Clips last a minute: only clipEnds() lets one play to its end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /**
     * This static is not in the base class's cleanup list, so it is cleared here to stop the next
     * test's detail screen from finding this test's button.
     */
    @After
    public void clearStatusButton() {
        DetailActivity.statusButton = null;
    }

    @Test
    public void alphabetsTapPlayAllAndCall() throws Exception {
        // Tile 0 is the alphabets screen, with 38 rows and "Alif" as the first translation.
        AudioPlayFragment screen = (AudioPlayFragment) openTile(0);
        ListView list = main.findViewById(R.id.subIndexPlay);
        assertEquals(38, list.getCount());
        assertEquals("Alif", ((TextView) row(list, 0).findViewById(R.id.tvTranslation)).getText());

        // List positions and currentIndex are zero-based while clip names are one-based: row 2
        // plays alphabet_3.
        tap(list, 2);
        assertPlays(player(screen), "alphabet_3");
        assertEquals(2, app.currentIndex);
        assertTrue(highlighted(list, 2));
        assertFalse(highlighted(list, 3));

        Toolbar bar = main.findViewById(R.id.toolbar_index);
        // Play-all starts from the first clip, whatever row was tapped before, and swaps the menu
        // icon to pause.
        menu(bar, R.id.action_playAll);
        assertPlays(player(screen), "alphabet_1");
        assertEquals(R.drawable.pause, icon(bar, R.id.action_playAll));
        clipEnds();
        assertPlays(player(screen), "alphabet_2");
        assertTrue(highlighted(list, 1));

        // Ringing pauses the clip and shows the textview; going back to idle resumes the same clip
        // instead of moving on, and exactly one call listener is still registered.
        call(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player(screen).isPlaying());
        assertEquals(View.VISIBLE, main.findViewById(R.id.textview).getVisibility());
        call(TelephonyManager.CALL_STATE_IDLE);
        assertPlays(player(screen), "alphabet_2");
        assertEquals(1, callListeners());

        // A second press stops play-all: the player is released to null and the icon goes back to
        // play.
        menu(bar, R.id.action_playAll);
        assertNull(player(screen));
        assertEquals(R.drawable.play, icon(bar, R.id.action_playAll));
        // Leaving the screen during play-all leaves no listener behind.
        menu(bar, R.id.action_playAll);
        // Play-all was restarted just before leaving, so the zero count shows that leaving removes
        // the listener.
        main.onBackPressed();
        idle();
        assertEquals(0, callListeners());
    }

    @Test
    public void numbersTapAndPlayAllToTheEnd() throws Exception {
        // Tile 1 is numbers, 20 rows; tapping row 4 plays number_5.
        AudioPlayFragment screen = (AudioPlayFragment) openTile(1);
        ListView list = main.findViewById(R.id.subIndexPlay);
        assertEquals(20, list.getCount());
        tap(list, 4);
        assertPlays(player(screen), "number_5");
        assertTrue(highlighted(list, 4));

        Toolbar bar = main.findViewById(R.id.toolbar_index);
        menu(bar, R.id.action_playAll);
        // Each pass checks one track and then ends it: n = 1 plays number_1 at index 0, and n = 20
        // plays number_20 at index 19.
        for (int n = 1; n <= 20; n++) {
            assertPlays(player(screen), "number_" + n);
            assertEquals(n - 1, app.currentIndex);
            clipEnds();
        }
        // Once the 20th clip ends, play-all stops by itself: no player, currentIndex -1, play
        // icon.
        idle();
        assertNull(player(screen));
        assertEquals(-1, app.currentIndex);
        assertEquals(R.drawable.play, icon(bar, R.id.action_playAll));

        // After play-all ended by itself, a call during a single clip leaves play-all working.
        tap(list, 9);
        // A single clip with a call around it, followed by its end, must still leave play-all able
        // to start from number_1.
        assertPlays(player(screen), "number_10");
        call(TelephonyManager.CALL_STATE_RINGING);
        call(TelephonyManager.CALL_STATE_IDLE);
        clipEnds();
        menu(bar, R.id.action_playAll);
        assertPlays(player(screen), "number_1");
    }

    @Test
    public void subcategoryTilesListRowsAndOpenDetail() throws Exception {
        // Tiles 3 to 6 open subcategory lists; the three arrays hold each category's name, row
        // count and first English text at the same index.
        String[] categories = {"Vocabulary", "Phrases", "Grammar", "Conversations"};
        int[] counts = {20, 6, 9, 5};
        String[] firsts = {"Days", "Greetings", "Prepositions", "How to Introduce Yourself"};
        for (int i = 0; i < 4; i++) {
            assertTrue(openTile(3 + i) instanceof SubIndexFragment);
            ListView list = main.findViewById(R.id.listSubIndex);
            assertEquals(counts[i], list.getCount());
            View first = row(list, 0);
            assertEquals(firsts[i], ((TextView) first.findViewById(R.id.tvSubEnglish)).getText());
            assertTrue(((TextView) first.findViewById(R.id.tvSubUrdu)).getText().length() > 0);
            assertTrue(((TextView) first.findViewById(R.id.tvSubTranslation)).getText().length() > 0);
            assertTrue(((ImageView) first.findViewById(R.id.iconSubIndex)).getDrawable() != null);
            // Builds every row through the adapter, including rows off screen, so binding each one
            // is exercised.
            for (int r = 0; r < counts[i]; r++) list.getAdapter().getView(r, null, list);

            // Only the last category runs as purchased. Without a purchase, the row tap also
            // starts RemoveAdsActivity after DetailActivity, so that start is popped and checked
            // first.
            app.purchased = i == 3;
            tap(list, 0);
            Intent started = shadowOf(main).getNextStartedActivity(); // the latest first
            if (!app.purchased) {
                assertEquals(RemoveAdsActivity.class.getName(), started.getComponent().getClassName());
                started = shadowOf(main).getNextStartedActivity();
            }
            assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(categories[i], started.getStringExtra("categoryName"));
            assertEquals(firsts[i], started.getStringExtra("subCategoryName"));
            // No further start is queued, so each tap starts only the screens checked above.
            assertNull(shadowOf(main).getNextStartedActivity());
            // Going back to the grid lets the next pass tap the next tile over the same activity.
            main.onBackPressed();
            idle();
        }
    }

    @Test
    public void detailTapPlayAllAndCall() throws Exception {
        // The Days list has seven rows; the first shows its Urdu, transliteration and English text
        // in separate views.
        DetailActivity detail = detail("Vocabulary", "Days");
        ListView list = detail.findViewById(R.id.listDetailScreen);
        assertEquals(7, list.getCount());
        View first = row(list, 0);
        assertEquals("پیر", ((TextView) first.findViewById(R.id.tvDetailUrdu)).getText());
        assertEquals("Peer", ((TextView) first.findViewById(R.id.tvDetailTranslation)).getText());
        assertEquals("Monday", ((TextView) first.findViewById(R.id.tvDetailEnglish)).getText());

        // Row 3 plays day_4; a call around it resumes the same clip, and clipEnds finishes it
        // before play-all starts.
        tap(list, 3);
        assertPlays(detail.mediaPlayer, "day_4");
        assertTrue(highlighted(list, 3));
        call(TelephonyManager.CALL_STATE_RINGING);
        call(TelephonyManager.CALL_STATE_IDLE);
        assertPlays(detail.mediaPlayer, "day_4");
        clipEnds();

        Toolbar bar = detail.findViewById(R.id.toolbarDetails);
        // Play-all on the detail screen follows the same rules as the alphabets screen: day_1
        // first, pause icon, then day_2 with row 1 highlighted.
        menu(bar, R.id.actionDetailPLayAll);
        assertPlays(detail.mediaPlayer, "day_1");
        assertEquals(R.drawable.pause, icon(bar, R.id.actionDetailPLayAll));
        clipEnds();
        assertPlays(detail.mediaPlayer, "day_2");
        assertTrue(highlighted(list, 1));

        call(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(detail.mediaPlayer.isPlaying());
        call(TelephonyManager.CALL_STATE_IDLE);
        assertPlays(detail.mediaPlayer, "day_2");

        menu(bar, R.id.actionDetailPLayAll);
        assertNull(detail.mediaPlayer);
        assertEquals(R.drawable.play, icon(bar, R.id.actionDetailPLayAll));

        // A row tapped while a call holds play-all plays alone: after the call and the clip,
        // play-all starts again from the first track.
        menu(bar, R.id.actionDetailPLayAll);
        // The closing listener count shows that restarting play-all twice on this screen still
        // leaves exactly one call listener.
        call(TelephonyManager.CALL_STATE_RINGING);
        tap(list, 4);
        call(TelephonyManager.CALL_STATE_IDLE);
        assertPlays(detail.mediaPlayer, "day_5");
        clipEnds();
        menu(bar, R.id.actionDetailPLayAll);
        assertPlays(detail.mediaPlayer, "day_1");
        assertEquals(1, callListeners());
    }

    @Test
    public void atHospitalSkipsRowsZeroAndEight() throws Exception {
        // The At Hospital list has 12 rows; tapping row 0 or row 8 creates no player, while row 9
        // plays hospital_10.
        DetailActivity detail = detail("Conversations", "At Hospital");
        ListView list = detail.findViewById(R.id.listDetailScreen);
        assertEquals(12, list.getCount());
        tap(list, 0);
        assertNull(detail.mediaPlayer);
        tap(list, 8);
        assertNull(detail.mediaPlayer);
        tap(list, 9);
        assertPlays(detail.mediaPlayer, "hospital_10");

        menu(detail.findViewById(R.id.toolbarDetails), R.id.actionDetailPLayAll);
        // The rows play-all visits, with 0 and 8 left out; detailIndex equals the row and the clip
        // number is the row plus one, so row 9 plays hospital_10.
        int[] rows = {1, 2, 3, 4, 5, 6, 7, 9, 10, 11};
        for (int r : rows) {
            assertPlays(detail.mediaPlayer, "hospital_" + (r + 1));
            assertEquals(r, app.detailIndex);
            clipEnds();
        }
        // After row 11's clip ends, play-all stops: no player and detailIndex -1.
        assertNull(detail.mediaPlayer);
        assertEquals(-1, app.detailIndex);
    }

    /**
     * Moves the clock past the tap guard, clicks the grid holder at that adapter position, runs
     * the looper, and returns whatever fragment now fills the container.
     */
    private Fragment openTile(int position) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
        }
        RecyclerView grid = main.findViewById(R.id.recyclerViewIndex);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Copies the shipped database into place before the detail activity is built; this path starts
     * no MainActivity.
     */
    private DetailActivity detail(String category, String subCategory) throws Exception {
        new AppDatabase(app).copyIfNeeded();
        Intent intent = new Intent(app, DetailActivity.class)
                .putExtra("categoryName", category).putExtra("subCategoryName", subCategory);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    /**
     * Passes the visible row view, its position and its adapter id, as a real item click would,
     * after moving the clock past the tap guard.
     */
    private void tap(ListView list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * getChildAt counts only visible children, so the first visible position is subtracted; a row
     * off screen gives null.
     */
    private static View row(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * True when the row's background colour equals listselecteditem; the cast expects the row
     * background to be a ColorDrawable.
     */
    private boolean highlighted(ListView list, int position) {
        int colour = ((ColorDrawable) row(list, position).getBackground()).getColor();
        return colour == app.getResources().getColor(R.color.listselecteditem);
    }

    /**
     * Runs the item as if it had been picked from the menu, then lets posted work run.
     */
    private static void menu(Toolbar bar, int id) {
        bar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * The resource id the item's current icon was created from, so pause and play can be told
     * apart.
     */
    private static int icon(Toolbar bar, int id) {
        return shadowOf(bar.getMenu().findItem(id).getIcon()).getCreatedFromResId();
    }

    /**
     * The shadow passes the new state to the registered listeners; idle then runs what they post.
     */
    private void call(int state) {
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(state, "123");
        idle();
    }

    /** The call-state listeners registered now. */
    private int callListeners() throws Exception {
        // Reads the shadow's private registration map by reflection; its size is the number of
        // listeners registered now.
        Field registrations = ShadowTelephonyManager.class.getDeclaredField("phoneStateRegistrations");
        registrations.setAccessible(true);
        return ((Map<?, ?>) registrations.get(shadowOf(app.getSystemService(TelephonyManager.class)))).size();
    }

    /**
     * getIdentifier gives 0 for an unknown raw name, which fails with the clip name; otherwise the
     * player's source must be the android.resource URI built from the numeric id.
     */
    private void assertPlays(MediaPlayer player, String clip) {
        int id = app.getResources().getIdentifier(clip, "raw", app.getPackageName());
        assertTrue(clip, id != 0);
        assertEquals(clip, DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id),
                shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    /**
     * Reads the fragment's private mediaPlayer field, which is null when nothing is playing.
     */
    private static MediaPlayer player(AudioPlayFragment screen) throws Exception {
        Field field = AudioPlayFragment.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(screen);
    }

    /**
     * Sixty seconds of looper time reach the one-minute length set in longClips, so the shadow
     * player completes the current clip.
     */
    private static void clipEnds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    }

    /**
     * Moves the looper 50 ms forward instead of running only tasks that are due; the inherited
     * tap(View) still calls the base version.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
