/*
 * Tests the detail screens and the favourites list that follows them. startMain builds the main
 * screen and keeps its controller, and favourites() and tapFavourite depend on that state, so
 * startMain runs first in each test. Each test opens the main screen's item 2, which holds the
 * fragment favourites() reads. A detail screen is opened with SelectedWord, Detail and
 * ToolbarTitle extras, its speaker and favourite toggle are tapped, and the stored flag is read
 * back through WordRepository. Pausing and resuming the main screen makes the list reload, and a
 * row tap opens the matching detail screen. The last test swaps DictionaryActivity's two
 * containers with its toggle.
 */
package com.melsavia.learnurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.database.WordRepository;

import app.screens.EnglishDictionaryFragment;
import app.screens.UrduSearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The word detail screens speak the word and mark it favourite (flag 11 for an English word, 22
 * for an Urdu meaning), and the favourites list follows; DictionaryActivity's toggle.
 */
public class WordDetailTest extends AppTestCase {

    /**
     * Set by startMain; the pause and resume in favourites() go through this controller.
     */
    ActivityController<MainActivity> mainController;
    MainActivity main;
    /**
     * Reads the favourite flags straight from the database, whichever screen set them.
     */
    WordRepository words = new WordRepository(RuntimeEnvironment.getApplication());

    private void startMain() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        idle();
    }

    private static <T extends Activity> T open(Class<T> screen, String word, String meaning) {
        return start(screen, word, meaning).get();
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> screen, String word, String meaning) {
        // The clock moves 2 s ahead before each screen start, as it does before each favourite
        // tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("SelectedWord", word).putExtra("Detail", meaning).putExtra("ToolbarTitle", "Urdu To English");
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The speech engine that a resume makes is shut down when the screen pauses. */
    private static void assertSpeechEndsOnPause(Class<? extends Activity> screen, String word, String meaning) {
        // The speech engine is read from the shadow right after setup, so it is the one this
        // screen's resume made.
        ActivityController<? extends Activity> controller = start(screen, word, meaning);
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        controller.pause();
        assertTrue(shadowOf(speech).isShutdown());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    /** Back on the main screen, the favourites screen reloads: the list of favourite rows, or null when the empty text shows. */
    private ListView favourites() {
        // A pause and resume of the main screen makes the fragment in R.id.container load the
        // favourites again.
        mainController.pause().resume();
        idle();
        View root = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The empty text is checked first: when it is visible, no list is returned, even if the
        // ListView exists.
        boolean empty = root.findViewById(R.id.nofavoritewords).getVisibility() == View.VISIBLE;
        return empty ? null : (ListView) root.findViewById(R.id.englishitems);
    }

    private Intent tapFavourite(ListView list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // A null view and the position as row id are enough for the list's click listener.
        list.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void wordDetailSpeaksAndTogglesFavourite() {
        startMain();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Item 2 puts the favourites screen in the container, and with no favourites it shows the
        // empty text.
        main.onItemClick(null, 2);
        assertEquals(null, favourites());

        WordDetail detail = open(WordDetail.class, "apple", "سیب");
        // WordDetail shows the English word as the selected word and the Urdu meaning as the
        // detail.
        assertEquals("apple", text(detail, R.id.selectedword));
        assertEquals("سیب", text(detail, R.id.wordDetail));
        tap(detail.findViewById(R.id.speakerimage));
        // The speaker speaks the English word.
        assertEquals("apple", spoken());
        ToggleButton favourite = detail.findViewById(R.id.favorite);
        tap(favourite);
        assertEquals("Added To Favourites", ShadowToast.getTextOfLatestToast());
        // An English word is marked with flag "11".
        assertEquals("11", words.getFavouriteByWord("apple"));

        ListView list = favourites();
        // The one favourite is listed by its English word, and tapping the row reopens WordDetail
        // with the meaning as its "Detail" extra.
        assertEquals(1, list.getCount());
        TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.name);
        assertEquals("apple", row.getText().toString());
        Intent opened = tapFavourite(list, 0);
        assertEquals(WordDetail.class.getName(), opened.getComponent().getClassName());
        assertEquals("سیب", opened.getStringExtra("Detail"));

        favourite = open(WordDetail.class, "apple", "سیب").findViewById(R.id.favorite);
        // A newly opened detail reads the stored flag, so its toggle starts checked.
        assertTrue(favourite.isChecked());
        tap(favourite);
        // Unchecking sets the flag back to "0" and empties the list.
        assertEquals("0", words.getFavouriteByWord("apple"));
        assertEquals(null, favourites());
        assertSpeechEndsOnPause(WordDetail.class, "apple", "سیب");
    }

    @Test
    public void urduWordDetailSpeaksAndTogglesFavourite() {
        startMain();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.onItemClick(null, 2);
        UrduWordDetail detail = open(UrduWordDetail.class, "heart", "دل");
        // UrduWordDetail shows the Urdu meaning as the selected word and the English word as the
        // detail, the reverse of WordDetail.
        assertEquals("دل", text(detail, R.id.selectedword));
        assertEquals("heart", text(detail, R.id.wordDetail));
        tap(detail.findViewById(R.id.speakerimage));
        // It still speaks the English word.
        assertEquals("heart", spoken());
        ToggleButton favourite = detail.findViewById(R.id.favorite);
        tap(favourite);
        // The Urdu meaning is marked with flag "22".
        assertEquals("22", words.getFavouriteByMeaning("دل"));

        ListView list = favourites();
        TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.name);
        assertEquals("دل", row.getText().toString());
        Intent opened = tapFavourite(list, 0);
        assertEquals(UrduWordDetail.class.getName(), opened.getComponent().getClassName());
        // The row tap reopens UrduWordDetail with the English word as its "SelectedWord" extra.
        assertEquals("heart", opened.getStringExtra("SelectedWord"));

        // The first detail screen is still open, so tapping its toggle again deletes the
        // favourite.
        tap(favourite);
        assertEquals("Deleted From Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals("0", words.getFavouriteByMeaning("دل"));
        assertEquals(null, favourites());
        assertSpeechEndsOnPause(UrduWordDetail.class, "heart", "دل");
    }

    @Test
    public void dictionaryActivityTogglePutsEitherDictionary() {
        startMain();
        DictionaryActivity dictionary = Robolectric.buildActivity(DictionaryActivity.class).setup().get();
        idle();
        ToggleButton toggle = dictionary.findViewById(R.id.toggle);
        // The toggle starts checked, with the English dictionary shown.
        assertTrue(toggle.isChecked());
        assertTrue(assertShows(dictionary, R.id.container_eng, R.id.container_urdu) instanceof EnglishDictionaryFragment);
        // Unchecking shows the Urdu container and hides the English one; checking again brings the
        // English one back.
        toggle.setChecked(false);
        idle();
        assertTrue(assertShows(dictionary, R.id.container_urdu, R.id.container_eng) instanceof UrduSearchFragment);
        toggle.setChecked(true);
        idle();
        assertTrue(assertShows(dictionary, R.id.container_eng, R.id.container_urdu) instanceof EnglishDictionaryFragment);
    }

    /** The shown container holds a dictionary with its letters and words; the other is hidden. */
    private static Fragment assertShows(DictionaryActivity dictionary, int shown, int hidden) {
        assertEquals(View.VISIBLE, dictionary.findViewById(shown).getVisibility());
        assertEquals(View.GONE, dictionary.findViewById(hidden).getVisibility());
        Fragment f = dictionary.getSupportFragmentManager().findFragmentById(shown);
        // Both the letter list and the word list of the shown dictionary hold rows.
        assertTrue(((ListView) f.getView().findViewById(R.id.listviewbookmarks)).getCount() > 0);
        assertTrue(((ListView) f.getView().findViewById(R.id.englishitems)).getCount() > 0);
        return f;
    }
}
