/*
 * Builds the intents and the dialog for sharing the app, opening its store listing and switching
 * the daily notification, all from the activity given at construction, which also backs the
 * AppPrefs that store the choice.
 */
package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.melsavia.prefs.AppPrefs;

/**
 * Share, rate and the daily notification setting, run from MainActivity's drawer and toolbar.
 */
public class AppActions {

    Activity activity;
    AppPrefs prefs;

    public AppActions(Activity activity) {
        this.activity = activity;
        prefs = new AppPrefs(activity);
    }

    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Learn Urdu with this app: https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        // The chooser lets the user pick the app that sends the plain-text message with the store
        // link.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    public void rateApp() {
        String pkg = activity.getPackageName();
        try {
            // The store app's market scheme is tried first, and if no activity handles it the same
            // listing opens as a web page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException ex) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }

    public void showNotifications() {
        // Row 0 is "On", matching the defaults in AppPrefs (notifications on, position 0).
        String[] items = {"On", "Off"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Daily Notifications");
        // The saved position preselects a row, so the dialog opens on the current choice.
        builder.setSingleChoiceItems(items, prefs.getRadioClickPos(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row is kept for the next dialog, and the flag is true only for row 0.
                prefs.setRadioClickPos(which);
                prefs.setDailyNotification(which == 0);
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
