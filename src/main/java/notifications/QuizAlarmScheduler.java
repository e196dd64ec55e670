/*
 * Schedules a daily repeating RTC_WAKEUP alarm at 8 PM that broadcasts to QuizAlarmReceiver, and
 * the constructor schedules it at once. computeTriggerTime turns a 12-hour time into the next
 * future instant. setRepeatingAlarm registers the alarm under request code 1500 with
 * FLAG_UPDATE_CURRENT, so constructing the object again replaces the same alarm rather than adding
 * a second one.
 */
package notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class QuizAlarmScheduler {
    private final int alarmId = 1500;

    private Context context;

    public QuizAlarmScheduler(Context context) {
        this.context  = context ;
        scheduleEveningAlarm();
    }

    public Calendar computeTriggerTime(int hour, int minute, String meridian) {
         Calendar now = Calendar.getInstance();

        // Calendar.HOUR runs from 0 to 11, so 12 maps to 0: with "pm" this gives noon and with
        // "am" midnight.
        if (hour == 12)
            now.set(Calendar.HOUR, 0);
        else
            now.set(Calendar.HOUR, hour);
        now.set(Calendar.MINUTE, minute);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);

        // Any meridian other than exactly "am" is treated as PM.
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

    public void scheduleEveningAlarm() {
        Calendar selectedTime = computeTriggerTime(8, 00, "pm");

        setRepeatingAlarm(selectedTime);
    }


    public void setRepeatingAlarm(Calendar time) {

        Intent notificationIntent = new Intent(context, QuizAlarmReceiver.class);
        notificationIntent.putExtra("ID", String.valueOf(alarmId));

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarmId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);



        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

    }
}
