/*
 * Short-lived, unbound service that hands reminder times to AlarmScheduler. An enabled reminder
 * under add_reminder is scheduled on its own. Otherwise, each enabled, non-null entry of the
 * entity_arr array is scheduled. Every call says whether the time is still ahead of now.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.reminder.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;

import unnamed.AlarmScheduler;

public class AlarmService extends Service {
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
        RemindEntity one = intent.getParcelableExtra("add_reminder"); //新增加的单个闹钟
        // A disabled single reminder falls through to the array branch, and if there is no array,
        // nothing is scheduled.
        if(one != null && one.isOpen()){
            long alarmTime = one.getTime();
            boolean isFuture = alarmTime > System.currentTimeMillis() ? true :false;
            AlarmScheduler.alarm(this, one.getTime(),isFuture);
        }else{
            Parcelable[] allReminder = intent.getParcelableArrayExtra("entity_arr"); //闹钟数组
            //循环调用闹钟
            if(allReminder != null){
                for(int i=0;i<allReminder.length;i++){
                    RemindEntity remind = (RemindEntity)allReminder[i];
                    if(remind != null && remind.isOpen()){
                        AlarmScheduler.alarm(AlarmService.this, remind.getTime(), remind.getTime() > System.currentTimeMillis());
                    }
                }
            }
        }
        // The alarms are with the system now, so the service has nothing left to run.
        stopSelf(startId);
        // With START_NOT_STICKY, the service is not restarted with a null intent after being
        // killed, which matters because this method reads the intent without a check.
        return START_NOT_STICKY;
    }
}
