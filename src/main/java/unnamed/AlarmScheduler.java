/*
 * Schedules an exact wall-clock wake-up alarm that starts NotifityService at triggerTime, passing
 * the flag and the trigger time as extras.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.obbetix.fitness.burning.jianshen.ui.settings.reminder.services.NotifityService;

public class AlarmScheduler {
    /**
     * Shared by all calls and raised after each one, so every alarm gets its own PendingIntent and
     * does not replace the one scheduled before it.
     */
    private static int requestCode;

    /**
     * Method for scheduling the alarm.
     */
    public static void alarm(Context context, long triggerTime, boolean isScheduler) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotifityService.class);
        intent.putExtra("isNotifity", isScheduler);
        intent.putExtra("time", triggerTime);

        PendingIntent pendingIntent;
        pendingIntent = PendingIntent.getService(context, requestCode, intent, 0);
        // setExactAndAllowWhileIdle exists only from API 23 and also fires while the device idles.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
        requestCode++;
    }
}
