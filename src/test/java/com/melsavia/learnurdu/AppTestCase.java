package com.melsavia.learnurdu;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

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

    private static void clear(String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
