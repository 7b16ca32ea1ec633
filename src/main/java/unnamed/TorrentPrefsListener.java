/*
 * Reacts to changes in the scheduled start and shutdown preferences by cancelling or scheduling
 * alarms through AlarmScheduler. It keeps the BootReceiver component enabled only while either
 * schedule flag is on. Turning a schedule flag off clears its stored time. Setting a time
 * schedules the alarm, except on API 31 and later when exact alarms are not allowed: the flag is
 * then switched off, and the matching launcher opens the system page for the exact-alarm
 * permission. Only the two time keys reach the boot receiver update; the flag keys return early.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.receivers.BootReceiver;

public final class TorrentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    /**
     * Launches the exact-alarm permission request for the shutdown schedule; startAlarmHelper does
     * the same for the start schedule.
     */
    public final ActivityResultLauncher<Intent> shutdownAlarmHelper;
    public final SharedPreferences preferences;
    public final ActivityResultLauncher<Intent> startAlarmHelper;

    public TorrentPrefsListener(Context context, SharedPreferences sharedPreferences, ActivityResultLauncher<Intent> activityResultLauncher, ActivityResultLauncher<Intent> activityResultLauncher2) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.startAlarmHelper = activityResultLauncher;
        this.shutdownAlarmHelper = activityResultLauncher2;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String string) {
        // A null key matches none of the cases, so it is ignored.
        if (string == null) {
            return;
        }
        // Switching on hashCode and then confirming with equals matches a key exactly; a different
        // key with the same hash fails the equals check and returns.
        switch (string.hashCode()) {
            case -1914756770: {
                if (!string.equals("scheduled_start_time_enabled")) {
                    return;
                }
                // Only a change to false acts: the stored time is cleared and the start alarm
                // cancelled. Turning the flag on does nothing until a time is set.
                if (!sharedPreferences.getBoolean(string, false)) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("scheduled_start_time", null);
                    editor.apply();
                    String string2 = TorrentDownloaderService.defaultSavePath;
                    AlarmScheduler.cancelStartAlarm(this.context);
                }
                return;
            }
            case 2086918406: {
                if (!string.equals("scheduled_shutdown_time_enabled")) {
                    return;
                }
                if (!sharedPreferences.getBoolean(string, false)) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("scheduled_shutdown_time", null);
                    editor.apply();
                    String string2 = TorrentDownloaderService.defaultSavePath;
                    AlarmScheduler.cancelShutdownAlarm(this.context);
                }
                return;
            }
            case 1238231812: {
                if (!string.equals("scheduled_shutdown_time")) {
                    return;
                }
                // No stored time means the schedule was cleared, so any pending shutdown alarm is
                // cancelled.
                if (sharedPreferences.getString("scheduled_shutdown_time", null) == null) {
                    String string3 = TorrentDownloaderService.defaultSavePath;
                    AlarmScheduler.cancelShutdownAlarm(this.context);
                    break;
                }
                Object systemService = this.context.getSystemService("alarm");
                AlarmManager alarmManager = (AlarmManager)systemService;
                // Before API 31 no permission check is made and the alarm is scheduled directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (!alarmManager.canScheduleExactAlarms()) {
                        // Switches the shutdown flag off before asking for the permission; no
                        // alarm is scheduled on this path.
                        SharedPreferences.Editor editor = this.preferences.edit();
                        editor.putBoolean("scheduled_shutdown_time_enabled", false);
                        editor.apply();
                        Intent intent = new Intent();
                        intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
                        this.shutdownAlarmHelper.launch(intent);
                        break;
                    }
                }
                // AlarmScheduler receives the listener's own preferences, not the instance passed
                // to this callback.
                AlarmScheduler.scheduleShutdownAlarm(this.context, this.preferences);
                break;
            }
            case -1159525540: {
                if (!string.equals("scheduled_start_time")) {
                    return;
                }
                // Mirrors the shutdown case, using the start keys, the start alarm and
                // startAlarmHelper.
                if (sharedPreferences.getString("scheduled_start_time", null) == null) {
                    String string4 = TorrentDownloaderService.defaultSavePath;
                    AlarmScheduler.cancelStartAlarm(this.context);
                    break;
                }
                Object systemService = this.context.getSystemService("alarm");
                AlarmManager alarmManager = (AlarmManager)systemService;
                if (Build.VERSION.SDK_INT >= 31) {
                    if (!alarmManager.canScheduleExactAlarms()) {
                        SharedPreferences.Editor editor = this.preferences.edit();
                        editor.putBoolean("scheduled_start_time_enabled", false);
                        editor.apply();
                        Intent intent = new Intent();
                        intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                        intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
                        this.startAlarmHelper.launch(intent);
                        break;
                    }
                }
                AlarmScheduler.scheduleStartAlarm(this.context, this.preferences);
                break;
            }
            default:
                return;
        }
        // Both flags are read from the default preferences. A flag just written above through
        // apply is already visible here if that is the same instance, since apply updates memory
        // at once.
        SharedPreferences schedulePreferences = PreferencesProvider.getDefault(this.context);
        boolean bl = schedulePreferences.getBoolean("scheduled_start_time_enabled", false) || schedulePreferences.getBoolean("scheduled_shutdown_time_enabled", false);
        // the boot receiver only needs to run while a schedule is active
        ComponentName componentName = new ComponentName(this.context, BootReceiver.class);
        PackageManager packageManager = this.context.getPackageManager();
        if (bl) {
            // State 1 enables the component and state 2 disables it; flag 1 (DONT_KILL_APP) keeps
            // the app process running through the change.
            packageManager.setComponentEnabledSetting(componentName, 1, 1);
            return;
        }
        packageManager.setComponentEnabledSetting(componentName, 2, 1);
    }
}
