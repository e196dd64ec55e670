/*
 * Broadcast receiver for the evening alarm, which does its work only while the main screen is not
 * resumed. It copies the old word into the quiz slot, looks up the word matching that meaning, and
 * posts a quiz notification that opens HandleQuizNotificationClick. The quiz meaning written here
 * is what HandleQuizNotificationClick reads back when the user taps the notification.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.database.WordRepository;
import com.melsavia.learnurdu.MainActivity;
import com.melsavia.prefs.AppPrefs;

public class QuizAlarmReceiver extends BroadcastReceiver {
    private Notification notification;
    private Context context;
    AppPrefs settings ;
    WordRepository dbHelper;

    String tag = "a";



    @Override
    public void onReceive(Context context, Intent intent) {

        // Preferences are opened before the resumed check, but nothing is written if the check
        // returns early.
        settings = new AppPrefs(context);
        if(MainActivity.resumed)
            return;

        this.context = context;
        String oldWord = settings.getOldWord();
        // The old word is the word of the day before the most recent one, because AlarmReciever
        // moves it there before saving each new word.
        settings.setQuiz(oldWord);
        String quizWord = settings.getQuiz();
        dbHelper = new WordRepository(context);
        // On every delivery that passes the resumed check, the initial value "a" is replaced with
        // the repository's result for the exact meaning.
        tag = dbHelper.findWordByMeaningExact(quizWord);
        showQuizNotification(tag);
    }

    public void showQuizNotification(String tag){

         if(tag.equals("a"));
        Intent intent = new Intent(context, HandleQuizNotificationClick.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // This uses request code 1 like AlarmReciever, but the different target class keeps the
        // two PendingIntents apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, 0);

        notification =  new NotificationCompat.Builder(context)
                .setContentTitle( "Learn Urdu" )
                .setContentText( " Quiz of The day" )
                .setTicker( context.getResources().getString(R.string.app_name) )
                .setWhen( System.currentTimeMillis() )
                .setContentIntent( pendingIntent )
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setSmallIcon( R.mipmap.ic_launcher).build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        Log.e("Bel in QuzAlarm", " "+settings.isDailyNotification());
        // This uses the same setting and notification id 1 as the word notification, so one
        // notification replaces the other.
        if(settings.isDailyNotification()){
           NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(1, notification);
        }
    }

}
