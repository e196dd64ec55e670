/*
 * Checks MainActivity's home grid, navigation drawer, notification bell, share and rate rows, and
 * back press at the root. start builds the activity, row measures and lays out a RecyclerView at a
 * fixed size so its holders exist before lookup, back moves the clock on before onBackPressed,
 * shown reads the fragment in the container, and started pops the latest activity start from the
 * shadow. Drawer selection is read from GlobalClass.selectedDrawerRow, and preferences from
 * AppPrefs.
 */
package com.melsavia.learnurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.prefs.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.screens.AboutUsFragment;
import app.screens.AudioPlayFragment;
import app.screens.EnglishDictionaryFragment;
import app.screens.FavoritesFragment;
import app.screens.IndexFragment;
import app.screens.SubIndexFragment;
import app.screens.UrduSearchFragment;
import helpers.GlobalClass;
import notifications.AlarmReciever;

/** The main screen: home grid, drawer, notification bell, share/rate and back at the root. */
public class MainScreenTest extends AppTestCase {

    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    private MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * An exact 1080 by 4000 layout lets the holders at the positions the tests use be bound;
     * findViewHolderForAdapterPosition returns null for a holder that is not bound.
     */
    private View row(int list, int position) {
        RecyclerView rv = main.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Moves the clock two seconds first, as tap does, before the back press.
     */
    private void back() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.onBackPressed();
        idle();
    }

    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeGridShowsNineTilesAndOpensEachScreen() {
        start();
        // English labels by tile position; index 1 is also checked for its Urdu label.
        String[] english = {"Alphabets", "Numbers", "Dictionary", "Vocabulary", "Phrases", "Grammar",
                "Conversations", "Favourites", "Quiz of the Day"};
        RecyclerView grid = main.findViewById(R.id.recyclerViewIndex);
        assertEquals(9, grid.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            View tile = row(R.id.recyclerViewIndex, i);
            assertNotNull(((ImageView) tile.findViewById(R.id.imgIndexRow)).getDrawable());
            assertEquals(english[i], ((TextView) tile.findViewById(R.id.tvEngCategory)).getText().toString());
            assertTrue(((TextView) tile.findViewById(R.id.tvUrduCategory)).getText().length() > 0);
        }
        assertEquals("گنتی", ((TextView) row(R.id.recyclerViewIndex, 1).findViewById(R.id.tvUrduCategory)).getText().toString());

        // Expected screens for tiles 0 to 7; tile 2 opens the Urdu search while the show-English
        // preference is still off, and tile 8 starts an activity instead.
        Class<?>[] opens = {AudioPlayFragment.class, AudioPlayFragment.class, UrduSearchFragment.class,
                SubIndexFragment.class, SubIndexFragment.class, SubIndexFragment.class, SubIndexFragment.class,
                FavoritesFragment.class};
        for (int i = 0; i < opens.length; i++) {
            tap(row(R.id.recyclerViewIndex, i));
            assertSame(english[i], opens[i], shown().getClass());
            // Only the dictionary and favourites screens are not checked for a columnName argument
            // equal to the tile's label.
            if (i != 2 && i != 7)
                assertEquals(english[i], shown().getArguments().getString("columnName"));
            back();
            assertSame(IndexFragment.class, shown().getClass());
        }
        // With the preference on, the same dictionary tile opens the English screen.
        new AppPrefs(app).setShowEnglish(true);
        tap(row(R.id.recyclerViewIndex, 2));
        assertSame(EnglishDictionaryFragment.class, shown().getClass());
        back();
        tap(row(R.id.recyclerViewIndex, 8));
        assertEquals(QuizOfTheDayActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void drawerRowsOpenTheirScreensAndSelectionFollowsBackStack() {
        start();
        GlobalClass state = (GlobalClass) main.getApplication();
        RecyclerView drawer = main.findViewById(R.id.recyclerViewMain);
        assertEquals(9, drawer.getAdapter().getItemCount());
        assertEquals("Privacy Policy", ((TextView) row(R.id.recyclerViewMain, 8).findViewById(R.id.rowText)).getText().toString());

        // Drawer row 2 shows favourites and selects row 2; going back to the grid selects row 1
        // again.
        tap(row(R.id.recyclerViewMain, 2));
        assertSame(FavoritesFragment.class, shown().getClass());
        assertEquals(2, state.selectedDrawerRow);
        back();
        assertSame(IndexFragment.class, shown().getClass());
        assertEquals(1, state.selectedDrawerRow);

        // Drawer row 3 opens UrduWordDetail for the stored word, with "advice" as SelectedWord.
        new AppPrefs(app).setWord("مشورہ");
        tap(row(R.id.recyclerViewMain, 3));
        Intent word = started();
        assertEquals(UrduWordDetail.class.getName(), word.getComponent().getClassName());
        assertEquals("مشورہ", word.getStringExtra("Detail"));
        assertEquals("advice", word.getStringExtra("SelectedWord"));

        tap(row(R.id.recyclerViewMain, 4));
        assertEquals(QuizOfTheDayActivity.class.getName(), started().getComponent().getClassName());

        tap(row(R.id.recyclerViewMain, 7));
        assertSame(AboutUsFragment.class, shown().getClass());
        assertEquals(7, state.selectedDrawerRow);
        assertEquals("About Us", ((TextView) main.findViewById(R.id.txt_toolbar)).getText().toString());

        // The last drawer row starts an ACTION_VIEW intent with an http address.
        tap(row(R.id.recyclerViewMain, 8));
        Intent policy = started();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getData().toString().startsWith("http"));

        // Row 1 returns to the grid and leaves one back-stack entry.
        tap(row(R.id.recyclerViewMain, 1));
        assertSame(IndexFragment.class, shown().getClass());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(1, state.selectedDrawerRow);
    }

    @Test
    public void bellTurnsDailyNotificationsOff() {
        start();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        MainActivity.resumed = false; // the alarms post only while the main screen is not in front
        new AlarmReciever().onReceive(app, new Intent());
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        nm.cancelAll();

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        tap(main.findViewById(R.id.action_notification));
        // The dialog's second choice, position 1, turns daily notifications off and stores 1 as
        // the radio position.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        idle();
        assertFalse(new AppPrefs(app).isDailyNotification());
        assertEquals(1, new AppPrefs(app).getRadioClickPos());

        new AlarmReciever().onReceive(app, new Intent());
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void shareRateAndRatePromptOnBackAtRoot() {
        start();
        String pkg = main.getPackageName();
        // Drawer row 5 starts a chooser wrapping ACTION_SEND whose text holds the store link for
        // this package; row 6 opens the market URI.
        tap(row(R.id.recyclerViewMain, 5));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + pkg));

        tap(row(R.id.recyclerViewMain, 6));
        assertEquals("market://details?id=" + pkg, started().getData().toString());

        // Back at the root shows a rate prompt: positive opens the market and keeps the activity,
        // while a second back shows a new prompt whose negative button finishes it.
        back();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=" + pkg, started().getData().toString());
        assertFalse(main.isFinishing());
        back();
        assertTrue(ShadowDialog.getLatestDialog() != prompt);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void purchasedUserLeavesAtOnceOnBack() {
        ((GlobalClass) app).purchased = true;
        // Marked purchased before start, so back at the root finishes at once and shows no dialog.
        start();
        back();
        assertTrue(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
