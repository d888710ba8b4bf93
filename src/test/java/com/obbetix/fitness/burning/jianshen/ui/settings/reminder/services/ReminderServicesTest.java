/*
 * Tests the reminder services by starting AlarmService and NotifityService directly, after
 * checking that the manifest resolves each intent. Alarms are read back from ShadowAlarmManager
 * and their PendingIntents unwrapped by firing(), which also expects each one to start
 * NotifityService; notifications are read from the NotificationManager shadow. Together the tests
 * cover scheduling only open reminders, the notification posted when a reminder fires, and moving
 * an already passed time to the next day.
 */
package com.obbetix.fitness.burning.jianshen.ui.settings.reminder.services;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.envelope.app.i4.R;
import com.obbetix.fitness.burning.jianshen.ui.main.HomeActivity;
import com.obbetix.fitness.burning.jianshen.ui.settings.entity.RemindEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

import static android.app.AlarmManager.INTERVAL_DAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderServicesTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Starts the declared service as the system would; returns what onStartCommand answers. */
    private int start(Class<? extends Service> type, Intent intent) {
        // Fails if the service is not declared for this intent.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        // Creates the service and calls onStartCommand with flags 0 and start id 1.
        return Robolectric.buildService(type, intent).create().get().onStartCommand(intent, 0, 1);
    }

    /** The NotifityService start that the alarm makes when it goes off. */
    private static Intent firing(ScheduledAlarm alarm) {
        assertTrue(shadowOf(alarm.operation).isServiceIntent());
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotifityService.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void onlyOpenRemindersAreScheduled() {
        long now = System.currentTimeMillis();
        RemindEntity[] reminders = {new RemindEntity(true, now + HOUR, 0, 0, ""),
                new RemindEntity(false, now + 2 * HOUR, 0, 0, ""), new RemindEntity(true, now - HOUR, 0, 0, "")};
        assertEquals(Service.START_NOT_STICKY, start(AlarmService.class, new Intent(app, AlarmService.class).putExtra("entity_arr", reminders)));

        List<ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(2, scheduled.size());
        // The closed reminder is left out. The past one is still scheduled at its own time, but
        // its alarm must not notify, while the future one must.
        assertEquals(now - HOUR, scheduled.get(0).triggerAtTime);
        // Each default is the opposite of the expected value, so a missing isNotifity extra fails.
        assertFalse(firing(scheduled.get(0)).getBooleanExtra("isNotifity", true));
        assertEquals(now + HOUR, scheduled.get(1).triggerAtTime);
        assertTrue(firing(scheduled.get(1)).getBooleanExtra("isNotifity", false));
    }

    @Test
    public void firedReminderNotifiesAndOpensHome() {
        assertEquals(Service.START_NOT_STICKY, start(NotifityService.class, new Intent(app, NotifityService.class)));
        // The first posted notification, which must have a title and text, the launcher icon, an
        // existing channel and a tap that opens HomeActivity.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Tips", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("start exercise", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(HomeActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderAddedForAnEarlierHourRingsAtThatHourTomorrowAndNotToday() {
        // An open reminder three hours in the past is added.
        long earlier = System.currentTimeMillis() - 3 * HOUR;
        start(AlarmService.class, new Intent(app, AlarmService.class).putExtra("add_reminder", new RemindEntity(true, earlier, 0, 0, "")));
        // Firing its first alarm must post nothing and leave one alarm one day (INTERVAL_DAY)
        // later that does notify.
        start(NotifityService.class, firing(alarms.getNextScheduledAlarm()));
        assertEquals(0, shadowOf(notifications).size());
        ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertEquals(earlier + INTERVAL_DAY, next.triggerAtTime);
        assertTrue(firing(next).getBooleanExtra("isNotifity", false));
    }
}
