/*
 * Handles the scheduled start and shutdown alarms. An enabled start schedule launches the torrent
 * service, and an enabled shutdown schedule broadcasts an in-app shutdown. Each enabled schedule
 * is then switched off if it runs only once, or re-armed from its stored time otherwise, and the
 * run is logged to analytics. Any other action, or a disabled schedule, does nothing.
 */
package com.welvano.flud.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.analytics.FludAnalytics;

import unnamed.AlarmScheduler;
import unnamed.PreferencesProvider;
import unnamed.TimeOfDay;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Throws NullPointerException at once if either argument is null.
        context.getClass();
        intent.getClass();
        final String action = intent.getAction();
        if (action != null) {
            FludAnalytics.Companion.getClass();
            final FludAnalytics fludAnalytics = new FludAnalytics();
            if (action.equals("com.welvano.flud.paid.START_SERVICE_ACTION")) {
                final SharedPreferences sharedPreferences = PreferencesProvider.getPreferences(context);
                final boolean boolean1 = sharedPreferences.getBoolean("scheduled_start_time_enabled", false);
                final boolean boolean2 = sharedPreferences.getBoolean("schedule_run_only_once", false);
                final boolean boolean3 = sharedPreferences.getBoolean("schedule_resume_all_torrents", false);
                // The enabled flag is read when the alarm fires, so an alarm that fires after the
                // schedule was turned off starts nothing.
                if (boolean1) {
                    final Intent intent2 = new Intent(context, TorrentDownloaderService.class);
                    // With schedule_resume_all_torrents set, the service is asked to start all
                    // torrents; force_notification is added in either case.
                    if (boolean3) {
                        intent2.putExtra("start_all_torrents", true);
                    }
                    intent2.putExtra("force_notification", true);
                    // From API 26 a service launched while the app may be in the background has to
                    // be started as a foreground service.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextCompat.startForegroundService(context, intent2);
                    } else {
                        context.startService(intent2);
                    }
                    // Wi-Fi is switched on only below API 29, where ordinary apps can still toggle
                    // it; a null WifiManager skips the step.
                    if (Build.VERSION.SDK_INT < 29 && sharedPreferences.getBoolean("turn_on_off_wifi", false)) {
                        final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                        if (wifiManager != null) {
                            wifiManager.setWifiEnabled(true);
                        }
                    }
                    // schedule_run_only_once is shared with the shutdown branch; when it is set,
                    // clearing the start flag stops both this receiver and BootReceiver from
                    // arming the alarm again.
                    if (boolean2) {
                        final SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("scheduled_start_time_enabled", false);
                        edit.apply();
                    }
                    else {
                        // Re-arms the start alarm from the stored time, falling back to "00:00"
                        // when none is saved; TimeOfDay splits it into hour and minute.
                        final String string = sharedPreferences.getString("scheduled_start_time", "00:00");
                        final String defaultSavePath = TorrentDownloaderService.defaultSavePath;
                        string.getClass();
                        AlarmScheduler.scheduleStart(context, TimeOfDay.parseHour(string), TimeOfDay.parseMinute(string));
                    }
                    // The event records which options were in effect, for example
                    // run_only_once=false and resume_all_torrents=true.
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("run_only_once", boolean2);
                    bundle.putBoolean("resume_all_torrents", boolean3);
                    fludAnalytics.logEvent("scheduled_start", bundle);
                }
            }
            else if (action.equals("com.welvano.flud.paid.SHUTDOWN_SERVICE_ACTION")) {
                final SharedPreferences sharedPreferences2 = PreferencesProvider.getPreferences(context);
                final boolean boolean4 = sharedPreferences2.getBoolean("scheduled_shutdown_time_enabled", false);
                final boolean boolean5 = sharedPreferences2.getBoolean("schedule_run_only_once", false);
                if (boolean4) {
                    // Shutdown does not stop the service here; it sends LOCAL_SHUTDOWN with
                    // should_show_shutdown_notif through LocalBroadcastManager, which reaches only
                    // receivers registered inside this app process.
                    final Intent intent3 = new Intent("com.welvano.flud.LOCAL_SHUTDOWN");
                    intent3.putExtra("should_show_shutdown_notif", true);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent3);
                    // Only the shutdown flag is cleared, so a start schedule that is still enabled
                    // is left untouched.
                    if (boolean5) {
                        final SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        edit2.putBoolean("scheduled_shutdown_time_enabled", false);
                        edit2.apply();
                    }
                    else {
                        final String string2 = sharedPreferences2.getString("scheduled_shutdown_time", "00:00");
                        final String defaultSavePath2 = TorrentDownloaderService.defaultSavePath;
                        string2.getClass();
                        AlarmScheduler.scheduleShutdown(context, TimeOfDay.parseHour(string2), TimeOfDay.parseMinute(string2));
                    }
                    final Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("run_only_once", boolean5);
                    fludAnalytics.logEvent("scheduled_shutdown", bundle2);
                }
            }
        }
    }
}
