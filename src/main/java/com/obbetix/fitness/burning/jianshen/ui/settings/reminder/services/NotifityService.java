/*
 * Shows a start-exercise notification and then schedules the reminder again through
 * AlarmScheduler. The notification is skipped only when isNotifity is false. Tapping the
 * notification, or its full-screen intent, opens HomeActivity.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.reminder.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;

import unnamed.AlarmScheduler;

/**
 * Description:　用来开启闹钟通知，并设置下一天的闹钟
 */
public class NotifityService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing extra counts as true, so intents without it still show the notification.
        boolean isNotifity = intent.getBooleanExtra("isNotifity",true);
        if(isNotifity){
            notifity();
        }
        // The next alarm is always scheduled, even when no notification is shown, at the reminder's
        // time on the next day still to come.
        long next = intent.getLongExtra("time", System.currentTimeMillis());
        // Adds whole days until the time is after now. For example, a 07:30 time from yesterday,
        // seen at 07:31 today, first moves to 07:30 today, which is still past, and then to 07:30
        // tomorrow. With no time extra, next starts at now and lands exactly one day later.
        while (next <= System.currentTimeMillis()) {
            next += AlarmManager.INTERVAL_DAY;
        }
        // Passing true matches the loop, which always leaves next after now.
        AlarmScheduler.alarm(NotifityService.this,next,true);
        return START_NOT_STICKY;
    }

    private void notifity(){
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent1 = new Intent(NotifityService.this, HomeActivity.class);
        // FLAG_UPDATE_CURRENT reuses the same PendingIntent for each notification instead of
        // making a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(NotifityService.this, -1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(NotifityService.this);
        builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setContentTitle("Tips")
                .setFullScreenIntent(pendingIntent, true)
                .setContentText("start exercise")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent);
        // Channels and setChannelId only exist from API 26, where a notification without a valid
        // channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "channel_id";
            String name = "channel_name";
            builder.setChannelId(id);
            // Creating the channel on every call is harmless, because an existing channel with
            // this id keeps its importance.
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setBypassDnd(true); //设置是否绕过免打扰模式
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET); //设置锁屏可见 VISIBILITY_SECRET为不显示
            channel.enableLights(false); //设置指示灯
            channel.enableVibration(false); //震动
            manager.createNotificationChannel(channel); //最后在notificationmanager中创建该通知渠道
        }
        // The fixed id 1 makes each new reminder replace the previous notification.
        manager.notify(1, builder.build());
    }
}
