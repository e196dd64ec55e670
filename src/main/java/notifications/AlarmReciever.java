/*
 * Broadcast receiver for the morning alarm, which does its work only while the main screen is not
 * resumed. It picks a random word of the day and three random option ids, looks up their meanings
 * and stores them in preferences, then posts a notification that opens NotificationClass.
 * pickNewWordId must run before the lookups because it sets dayWordId. The previous stored word is
 * moved to the old-word slot before the new one is written, and QuizAlarmReceiver later reads that
 * slot as the quiz word.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;
import com.melsavia.database.WordRepository;
import com.melsavia.learnurdu.MainActivity;
import com.melsavia.prefs.AppPrefs;

import helpers.GlobalClass;

public class AlarmReciever extends BroadcastReceiver{

    private Context context;
    private Notification notification;
    private AppPrefs settings;
    int dayWordId;
    WordRepository dbHelper;
    String wordOne;
    int wordOneId;
    String wordTwo;
    String wordThree;
    int wordTwoId;
    int wordThreeId;
    String wordDetail;
    GlobalClass app;

    int notifyWordId;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Returning here skips the word rotation too, so that day's stored word stays unchanged.
        if(MainActivity.resumed)
            return;

        this.context = context  ;
        dbHelper = WordRepository.getInstance(context);
        settings = new AppPrefs(context);

        app = (GlobalClass) context.getApplicationContext();
        pickNewWordId();
        // Ids fall in 1..347, the rows of the bundled words table, since Math.random() is below 1
        // and 1 + 0.9999 * 347 truncates to 347. The three options are drawn independently and may
        // equal each other or the day word.
        wordOneId   = pickFirstWordId();
        wordTwoId   = pickSecondWordId();
        wordThreeId =  pickThirdWordId();
        wordOne     = dbHelper.getMeaningByIdOrDefault(wordOneId);
        wordTwo     = dbHelper.getMeaningByIdOrDefault(wordTwoId);
        wordThree   = dbHelper.getMeaningByIdOrDefault(wordThreeId);
        wordDetail = dbHelper.getMeaningById(dayWordId) ;
        // The order matters: the current word is copied to the old-word slot before being
        // overwritten, and swapping these two calls would leave the new word in both slots.
        settings.setOldWord(settings.getWord());
        settings.setWord(wordDetail);
        settings.setOptions(wordOne,wordTwo,wordThree);
        showNotification(dayWordId);
    }

    /**
     * Each picker stores the id in its field and also returns it, so onReceive writes the same
     * value to the field twice.
     */
    private int pickThirdWordId(){
        wordThreeId = (int) (1 + Math.random() * 347);
        return wordThreeId ;
    }

    private int pickSecondWordId(){
        wordTwoId = (int) (1 + Math.random() * 347);
        return wordTwoId ;
    }

    private int pickFirstWordId(){
        wordOneId = (int) (1 + Math.random() * 347);
        return wordOneId ;
    }

    public void pickNewWordId(){

        // never repeat the previous word of the day
        do
        {
           // A repeat of the stored position has a 1 in 347 chance per draw, so the loop almost
           // always ends on its first pass.
           dayWordId = (int) (1 + Math.random() * 347);
        }
        while(dayWordId == settings.getWordPosition());
        // NotificationClass and HandleQuizNotificationClick read this saved position back as their
        // wordPosition extra.
        settings.setWordPosition(dayWordId);
    }

    public void showNotification(int notifyWordId){

        Intent intent = new Intent(context, NotificationClass.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The id is kept only in this field; the notification intent carries no extras, and the
        // click target reads the position from preferences.
        this.notifyWordId = notifyWordId;

        // QuizAlarmReceiver also uses request code 1, but its intent targets a different activity
        // class, so the two PendingIntents stay distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, 0);

        notification = new NotificationCompat.Builder(context)
                .setContentTitle("Learn Urdu")
                .setContentText("Word of the Day")
                .setTicker(context.getResources().getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher).build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        // The notification is built every time; only posting it depends on the daily-notification
        // setting.
        if (settings.isDailyNotification()) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification id 1 is shared with the quiz notification, so whichever is posted later
            // replaces the other.
            notificationManager.notify(1, notification);
        }
    }
}
