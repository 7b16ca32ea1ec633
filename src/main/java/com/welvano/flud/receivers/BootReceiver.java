/*
 * On BOOT_COMPLETED, re-arms whichever scheduled start and shutdown alarms are enabled in
 * preferences, each from its stored time string with "00:00" as the fallback.
 */
package com.welvano.flud.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.welvano.flud.TorrentDownloaderService;

import unnamed.AlarmScheduler;
import unnamed.PreferencesProvider;
import unnamed.TimeOfDay;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        context.getClass();
        intent.getClass();
        final String action = intent.getAction();
        // A null action or any other action is ignored.
        if (action != null && action.equals("android.intent.action.BOOT_COMPLETED")) {
            final SharedPreferences sharedPreferences = PreferencesProvider.getPreferences(context);
            // Each schedule is checked on its own, so one, both or neither alarm may be set; a
            // run-once schedule that already fired was disabled by AlarmReceiver and is skipped
            // here.
            if (sharedPreferences.getBoolean("scheduled_start_time_enabled", false)) {
                final String string = sharedPreferences.getString("scheduled_start_time", "00:00");
                final String defaultSavePath = TorrentDownloaderService.defaultSavePath;
                string.getClass();
                AlarmScheduler.scheduleStart(context, TimeOfDay.parseHour(string), TimeOfDay.parseMinute(string));
            }
            if (sharedPreferences.getBoolean("scheduled_shutdown_time_enabled", false)) {
                final String string2 = sharedPreferences.getString("scheduled_shutdown_time", "00:00");
                string2.getClass();
                final String defaultSavePath2 = TorrentDownloaderService.defaultSavePath;
                // The shutdown time gets the same hour and minute split before being passed to the
                // shutdown scheduler.
                AlarmScheduler.scheduleShutdown(context, TimeOfDay.parseHour(string2), TimeOfDay.parseMinute(string2));
            }
        }
    }
}
