package com.melsavia.learnurdu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Robolectric keeps the app's statics from one test to the next; a real process starts without
 * them, so each test leaves them as a fresh start would find them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void clearStatics() throws Exception {
        clear("com.melsavia.database.WordRepository", "instance");
        clear("app.ads.InterstitialAds", "instance");
        clear("helpers.Analytics", "instance");
        clear("helpers.GlobalClass", "mainActivity");
        clear("com.melsavia.learnurdu.MainActivity", "instance");
        clear("com.melsavia.learnurdu.MainActivity", "currentActivity");
        clear("app.screens.AudioPlayFragment", "callIndicator");
        clear("app.screens.UrduSearchFragment", "keyboard");
        clear("app.screens.FavoritesFragment", "filteredFavorites");
        MainActivity.resumed = false;
        MainActivity.isSearchActive = false;
    }

    /** Runs what the main looper has queued, such as fragment transactions. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view once the app's one-second tap guard has passed. */
    protected static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        v.performClick();
        idle();
    }

    private static void clear(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
