package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.welvano.flud.receivers.AlarmReceiver;

import java.util.Calendar;

/**
 * The scheduled start and shutdown alarms: one broadcast to AlarmReceiver each (request codes
 * 4152213 and 4152214), at the next occurrence of the stored hour and minute. AlarmReceiver arms
 * the next day's alarm when one fires.
 */
public final class AlarmScheduler {
    private static final String START_ACTION = "com.welvano.flud.paid.START_SERVICE_ACTION";
    private static final String SHUTDOWN_ACTION = "com.welvano.flud.paid.SHUTDOWN_SERVICE_ACTION";
    private static final int START_REQUEST_CODE = 4152213;
    private static final int SHUTDOWN_REQUEST_CODE = 4152214;

    private AlarmScheduler() {
    }

    public static void scheduleStart(Context context, int hour, int minute) {
        schedule(context, alarm(context, START_ACTION, START_REQUEST_CODE), hour, minute);
    }

    public static void scheduleShutdown(Context context, int hour, int minute) {
        schedule(context, alarm(context, SHUTDOWN_ACTION, SHUTDOWN_REQUEST_CODE), hour, minute);
    }

    /** Arms the start alarm for the stored scheduled_start_time. */
    public static void scheduleStartAlarm(Context context, SharedPreferences preferences) {
        String time = preferences.getString("scheduled_start_time", "00:00");
        scheduleStart(context, TimeOfDay.parseHour(time), TimeOfDay.parseMinute(time));
    }

    /** Arms the shutdown alarm for the stored scheduled_shutdown_time. */
    public static void scheduleShutdownAlarm(Context context, SharedPreferences preferences) {
        String time = preferences.getString("scheduled_shutdown_time", "00:00");
        scheduleShutdown(context, TimeOfDay.parseHour(time), TimeOfDay.parseMinute(time));
    }

    public static void cancelStartAlarm(Context context) {
        alarmManager(context).cancel(alarm(context, START_ACTION, START_REQUEST_CODE));
    }

    public static void cancelShutdownAlarm(Context context) {
        alarmManager(context).cancel(alarm(context, SHUTDOWN_ACTION, SHUTDOWN_REQUEST_CODE));
    }

    /** The same action, target and request code find the same PendingIntent again to cancel it. */
    private static PendingIntent alarm(Context context, String action, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(action);
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Today at hour:minute, or tomorrow once that has passed. Exact and allowed while idle where
     * the app may set exact alarms (from API 31 only with the user's permission), else inexact.
     */
    private static void schedule(Context context, PendingIntent operation, int hour, int minute) {
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmManager manager = alarmManager(context);
        if (Build.VERSION.SDK_INT < 31 || manager.canScheduleExactAlarms()) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), operation);
        } else {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), operation);
        }
    }
}
