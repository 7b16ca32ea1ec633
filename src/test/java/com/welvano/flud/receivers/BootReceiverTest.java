package com.welvano.flud.receivers;

import static com.welvano.flud.receivers.AlarmReceiverTest.SHUTDOWN;
import static com.welvano.flud.receivers.AlarmReceiverTest.START;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** BOOT_COMPLETED re-arms the schedules that are on. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    @Test
    public void bootArmsEachEnabledScheduleAndNoneWhenOff() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putString("scheduled_start_time", "7:15").putString("scheduled_shutdown_time", "23:45").commit();
        boot();
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        prefs.edit().putBoolean("scheduled_start_time_enabled", true).putBoolean("scheduled_shutdown_time_enabled", true)
                .commit();
        boot();
        Map<String, String> armed = new HashMap<>();
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            armed.put(shadowOf(alarm.operation).getSavedIntent().getAction(),
                    at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));
        }
        assertEquals(Map.of(START, "7:15", SHUTDOWN, "23:45"), armed);
    }

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
