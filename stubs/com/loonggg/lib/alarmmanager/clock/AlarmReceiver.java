// Small stand-in for the loonggg alarm receiver, part of the AlarmManagerUtil replacement: shows the alarm as a notification.
package com.loonggg.lib.alarmmanager.clock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Shows the alarm's tips. soundOrVibrator 0 vibrates only, 1 rings only, 2 does both; each
     * has its own channel, as a channel's sound and vibration are fixed once it is made.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        int soundOrVibrator = intent.getIntExtra(AlarmManagerUtil.EXTRA_SOUND_OR_VIBRATOR, 2);
        String channelId = AlarmManagerUtil.ALARM_ACTION + "." + soundOrVibrator;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, "提醒",
                    NotificationManager.IMPORTANCE_HIGH);
            if (soundOrVibrator == 0) channel.setSound(null, null);
            channel.enableVibration(soundOrVibrator != 1);
            nm.createNotificationChannel(channel);
        }
        int defaults = soundOrVibrator == 0 ? Notification.DEFAULT_VIBRATE
                : soundOrVibrator == 1 ? Notification.DEFAULT_SOUND
                : Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(intent.getStringExtra(AlarmManagerUtil.EXTRA_MSG))
                .setDefaults(defaults)
                .build();
        nm.notify(intent.getIntExtra(AlarmManagerUtil.EXTRA_ID, 0), notification);
    }
}
