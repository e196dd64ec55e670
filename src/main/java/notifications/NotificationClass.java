/*
 * Trampoline activity opened by the word-of-the-day notification. It logs an analytics event,
 * starts MainActivity with the stored word position, sets the auto-open flag and finishes.
 */
package notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.melsavia.learnurdu.MainActivity;
import com.melsavia.prefs.AppPrefs;

import helpers.GlobalClass;

public class NotificationClass extends Activity{
    private AppPrefs settings;
    GlobalClass app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        app = (GlobalClass) getApplicationContext();
        settings = new AppPrefs(getApplicationContext());
          app.analytics.trackEvent("Word Notification Click" , "Word of the Day Detail Open");
        Intent intent = new Intent(this, MainActivity.class);
        // The position comes from preferences written by AlarmReciever.pickNewWordId, because the
        // notification intent carries no extras.
        intent.putExtra("wordPosition", new AppPrefs(this).getWordPosition());
        startActivity(intent);
        settings.setAutoOpen(true);
        this.finish();
    }
}
