/*
 * Trampoline activity opened by the quiz notification. It starts MainActivity, then starts
 * QuizOfTheDayActivity on top of it, logs an analytics event and finishes itself. The quiz screen
 * receives the stored word position and, under the Detail extra, the word found for the stored
 * quiz meaning.
 */
package notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.melsavia.database.WordRepository;
import com.melsavia.learnurdu.MainActivity;
import com.melsavia.learnurdu.QuizOfTheDayActivity;
import com.melsavia.prefs.AppPrefs;

import helpers.GlobalClass;

public class HandleQuizNotificationClick extends Activity {
     GlobalClass app;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        app = (GlobalClass)getApplicationContext();
        settings = new AppPrefs(this);
        Intent intent = new Intent(this, MainActivity.class);
        settings.setOpenMain(false);
        startActivity(intent);
        Intent quizIntent = new Intent(this, QuizOfTheDayActivity.class);
        settings.setOpenMain(true);
        Log.e("Quiz Click", "true ");
        quizIntent.putExtra("wordPosition", new AppPrefs(this).getWordPosition());
        Bundle extras = new Bundle();
          // analytics is assigned in GlobalClass.onCreate, which runs before any activity is
          // created, so it is set by this point.
          app.analytics.trackEvent("Quiz Notification Click" , "Quiz Displayed");
        String s = new AppPrefs(this).getQuiz();
        // The stored quiz meaning is the earlier word of the day that QuizAlarmReceiver copied
        // from the old-word slot.
        extras.putString("Detail", new WordRepository(this).findWordByMeaningExact(s));
        quizIntent.putExtras(extras);
        startActivity(quizIntent);
        finish();
    }

    AppPrefs settings;
}
