/*
 * Checks the English and Urdu dictionary screens reached through grid tile 2, with the
 * show-English preference set before the tap deciding which fragment opens. The English test walks
 * its letter and word lists and searches through the activity's EditText with Enter; the Urdu test
 * walks its lists and types through the fragment's static keyboard listener. Each test then flips
 * the toggle, checks that the other fragment takes the container and that the preference flips,
 * and that the old fragment's suggestion list no longer changes.
 */
package com.melsavia.learnurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.prefs.AppPrefs;

import app.screens.EnglishDictionaryFragment;
import app.screens.UrduSearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The English and Urdu dictionaries, opened from the home grid's Dictionary tile. */
public class DictionaryTest extends AppTestCase {

    MainActivity main;

    /**
     * Builds a new activity on each call and sets the preference before tapping the tile, so the
     * fragment created by the tap reads the chosen value.
     */
    private Fragment openDictionary(boolean english) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new AppPrefs(main).setShowEnglish(english);
        idle();
        RecyclerView grid = main.findViewById(R.id.recyclerViewIndex);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        return container();
    }

    private Fragment container() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Passes a null view and uses the position as the id; the clock moves past the tap guard
     * first.
     */
    private static void tapItem(ListView list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        list.performItemClick(null, position, position);
        idle();
    }

    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Builds a fresh row through the adapter and reads R.id.name when the layout has it, otherwise
     * R.id.textview, so both row layouts work.
     */
    private static String item(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        TextView name = row.findViewById(R.id.name);
        return String.valueOf((name != null ? name : (TextView) row.findViewById(R.id.textview)).getText());
    }

    @Test
    public void englishDictionary() {
        Fragment f = openDictionary(true);
        assertTrue(f instanceof EnglishDictionaryFragment);
        View root = f.getView();
        ListView letters = root.findViewById(R.id.listviewbookmarks);
        ListView words = root.findViewById(R.id.englishitems);
        // 26 letters; the word list starts with 17 entries, and after letter 1 is tapped its first
        // word opens WordDetail with "bad" and its Urdu meaning.
        assertEquals(26, letters.getCount());
        assertEquals(17, words.getCount());

        tapItem(letters, 1);
        tapItem(words, 0);
        Intent detail = started();
        assertEquals(WordDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("bad", detail.getStringExtra("SelectedWord"));
        assertEquals("برا", detail.getStringExtra("Detail"));

        // Search cases: Enter on an empty field shows a toast, one letter sets no suggestions
        // adapter, "ap" lists "apple" first, "apx" finds nothing, and "Apple" opens the detail
        // with the typed text as SelectedWord.
        tap(main.findViewById(R.id.searchbutton));
        assertEquals(View.VISIBLE, main.findViewById(R.id.autoserach).getVisibility());
        EditText edit = main.findViewById(R.id.EditText);
        ListView suggestions = root.findViewById(R.id.list);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("Enter any word", ShadowToast.getTextOfLatestToast());
        edit.setText("a");
        assertEquals(null, suggestions.getAdapter());
        edit.setText("ap");
        assertEquals("apple", item(suggestions, 0));
        edit.setText("apx");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("No Word Found", ShadowToast.getTextOfLatestToast());
        edit.setText("Apple");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        detail = started();
        assertEquals("Apple", detail.getStringExtra("SelectedWord"));
        assertEquals("سیب", detail.getStringExtra("Detail"));

        ToggleButton toggle = main.findViewById(R.id.toggle);
        // Flipping the toggle swaps the container to the Urdu screen and stores the preference as
        // false.
        toggle.setChecked(!toggle.isChecked());
        idle();
        assertTrue(container() instanceof UrduSearchFragment);
        assertTrue(!new AppPrefs(main).isShowEnglish());
        // The English screen's search no longer follows the shared field once its view is gone.
        Object shown = suggestions.getAdapter();
        edit.setText("ap");
        assertSame(shown, suggestions.getAdapter());
    }

    @Test
    public void urduDictionary() {
        Fragment f = openDictionary(false);
        assertTrue(f instanceof UrduSearchFragment);
        View root = f.getView();
        ListView letters = root.findViewById(R.id.listviewbookmarks);
        ListView meanings = root.findViewById(R.id.englishitems);
        // The meanings list starts filled, with the first entry beginning with ا.
        assertTrue(meanings.getCount() > 0);
        assertTrue(item(meanings, 0).startsWith("ا"));

        int dal = 0;
        while (!item(letters, dal).equals("د")) dal++;
        tapItem(letters, dal);
        tapItem(meanings, 0);
        Intent detail = started();
        assertEquals(UrduWordDetail.class.getName(), detail.getComponent().getClassName());
        String meaning = detail.getStringExtra("Detail");
        assertTrue(meaning.startsWith("د"));
        assertTrue(detail.getStringExtra("SelectedWord").length() > 0);

        tap(main.findViewById(R.id.searchbutton));
        assertEquals(View.VISIBLE, main.findViewById(R.id.keyboardview).getVisibility());
        ListView suggestions = root.findViewById(R.id.list);
        // Code points go straight to the static keyboard listener; after this first pair, -4 runs
        // the search, which finds nothing and shows the toast.
        UrduSearchFragment.keyboard.onKey(1583, null);
        UrduSearchFragment.keyboard.onKey(1608, null);
        UrduSearchFragment.keyboard.onKey(-4, null);
        assertEquals("No Word Found", ShadowToast.getTextOfLatestToast());
        // The next pair shows the suggestion list with دل first, and -4 opens UrduWordDetail for
        // it with "heart" as SelectedWord.
        UrduSearchFragment.keyboard.onKey(1583, null);
        UrduSearchFragment.keyboard.onKey(1604, null);
        assertEquals(View.VISIBLE, root.findViewById(R.id.llSearchList).getVisibility());
        assertEquals("دل", item(suggestions, 0));
        UrduSearchFragment.keyboard.onKey(-4, null);
        detail = started();
        assertEquals(UrduWordDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("دل", detail.getStringExtra("Detail"));
        assertEquals("heart", detail.getStringExtra("SelectedWord"));

        ((ToggleButton) main.findViewById(R.id.toggle)).setChecked(true);
        idle();
        assertTrue(container() instanceof EnglishDictionaryFragment);
        assertTrue(new AppPrefs(main).isShowEnglish());
        // Typing into the shared EditText after the swap leaves the Urdu screen's suggestions
        // adapter as it was.
        Object shown = suggestions.getAdapter();
        ((EditText) main.findViewById(R.id.EditText)).setText("دل");
        assertSame(shown, suggestions.getAdapter());
    }
}
