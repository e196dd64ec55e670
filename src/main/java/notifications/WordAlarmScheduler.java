/*
 * Schedules the daily 8 AM RTC_WAKEUP alarm that broadcasts to AlarmReciever, starting it as soon
 * as the object is constructed, and can cancel that alarm. computeTriggerTime works the same way
 * as in QuizAlarmScheduler, returning the next future occurrence of the given 12-hour time. The
 * alarm is registered under request code 1415 with FLAG_UPDATE_CURRENT, which keeps it separate
 * from the quiz alarm's 1500.
 */
package notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class WordAlarmScheduler {

    private final int alarmId = 1415;
    private Context context;

    public  WordAlarmScheduler(Context context) {
        this.context  = context ;
        scheduleMorningAlarm();
    }

    /**
     * For example, at 7:30 AM a request for 8 "am" yields 8:00:00.000 today; at 9 AM that time has
     * passed, so the result moves to 8 AM tomorrow.
     */
    public Calendar computeTriggerTime(int hour, int minute, String meridian) {
        Calendar now = Calendar.getInstance();
         // HOUR is the 12-hour field from 0 to 11, so 12 becomes 0 and AM_PM alone decides between
         // midnight and noon.
         if (hour == 12)
             now.set(Calendar.HOUR, 0);
         else
             now.set(Calendar.HOUR, hour);
         now.set(Calendar.MINUTE, minute);
         now.set(Calendar.SECOND, 0);
         now.set(Calendar.MILLISECOND, 0);

         if (meridian.equals("am")) {
             now.set(Calendar.AM_PM, Calendar.AM);

         } else {
             now.set(Calendar.AM_PM, Calendar.PM);

         }

         // a time already passed today moves to tomorrow
         if (System.currentTimeMillis() > now.getTimeInMillis()) {
             now.setTimeInMillis(now.getTimeInMillis() + AlarmManager.INTERVAL_DAY);
         }

         return now;
     }

     public void scheduleMorningAlarm() {
         Calendar selectedTime = computeTriggerTime(8, 00, "am");
         setRepeatingAlarm(selectedTime);
     }


     public void setRepeatingAlarm(Calendar time) {
         Intent notificationIntent = new Intent(context, AlarmReciever.class);
         notificationIntent.putExtra("ID", String.valueOf(alarmId));

         // This PendingIntent must match the one built in cancelAlarm, with the same class and
         // request code, or the cancel will not find the alarm.
         PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

         AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
         am.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
     }

    /**
     * An equal PendingIntent is rebuilt here because PendingIntent matching ignores extras, so
     * AlarmManager finds and removes the scheduled alarm; cancelling the PendingIntent afterwards
     * invalidates it as well.
     */
    public void cancelAlarm() {

        Intent intent = new Intent(context, AlarmReciever.class);
        intent.putExtra("ID", String.valueOf(alarmId));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }
}
