// Small stand-in for the loonggg AlarmManagerUtil, written from the app's calls (uses Android's AlarmManager).
package com.loonggg.lib.alarmmanager.clock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmManagerUtil {
    public static final String ALARM_ACTION = "com.loonggg.alarm.clock";
    public static final String EXTRA_MSG = "msg";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_SOUND_OR_VIBRATOR = "soundOrVibrator";
    public static final String EXTRA_INTERVAL = "intervalMillis";

    /**
     * Sets an alarm for the next hour:minute (on weekday week, 1 = Monday .. 7 = Sunday, when week
     * is not 0). flag 0 rings once, 1 repeats daily, 2 repeats weekly. The broadcast carries tips.
     */
    public static void setAlarm(Context context, int flag, int hour, int minute, int id, int week,
            String tips, int soundOrVibrator) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) return;
        long interval = flag == 1 ? AlarmManager.INTERVAL_DAY : flag == 2 ? AlarmManager.INTERVAL_DAY * 7 : 0;
        long when = nextTime(System.currentTimeMillis(), hour, minute, week);

        Intent intent = new Intent(ALARM_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MSG, tips);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_SOUND_OR_VIBRATOR, soundOrVibrator);
        intent.putExtra(EXTRA_INTERVAL, interval);
        PendingIntent pi = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (interval > 0) {
            am.setRepeating(AlarmManager.RTC_WAKEUP, when, interval, pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, when, pi);
        }
    }

    /** The first moment after now at hour:minute (and on the given weekday when week is 1..7). */
    public static long nextTime(long now, int hour, int minute, int week) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (week >= 1 && week <= 7) {
            int target = week == 7 ? Calendar.SUNDAY : week + 1;
            while (c.get(Calendar.DAY_OF_WEEK) != target || c.getTimeInMillis() <= now) {
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else if (c.getTimeInMillis() <= now) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }
}
