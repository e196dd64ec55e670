package helpers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Single shared wrapper that hands screens and events on to FirebaseAnalytics.
 */
public class Analytics {

    private static Analytics instance;
    private FirebaseAnalytics firebaseAnalytics;

    private Analytics(Context context) {
        // Keeps the application context so no activity is retained by the static instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * Only the context from the first call is used. Later arguments are ignored.
     */
    public static Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }
        return instance;
    }

    /**
     * Logs a view_item event named after the screen, as the index screen does.
     */
    public void trackScreen(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    /**
     * Logs an event named by the category with the action in the "value" parameter. For example,
     * ("Dictionary", "Language Switch") logs event Dictionary with value=Language Switch.
     */
    public void trackEvent(String category, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("value", action);
        firebaseAnalytics.logEvent(category, bundle);
    }
}
