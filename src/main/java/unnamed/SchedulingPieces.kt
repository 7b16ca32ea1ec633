package unnamed

import android.content.SharedPreferences
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

// The scheduling screen, written from its pieces (its scaffold, its time dialogs and its switch
// rows exist nowhere in the tree): the title SwitchedComposable 9, the start time's row
// PreferenceItemLambda 1, the shutdown time's row SettingsComposable 7, the switches' stores
// PreferenceSetter 8 to 10, and while the screen shows the schedule's listener (DispatchCallback
// 12: TorrentPrefsListener arms or cancels the alarms as the times are saved; the two launchers
// open the exact-alarm permission's system screen).

/** The scheduling screen (the settings' SelectSetting). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun SchedulingPreferences(onBack: Function0<*>) {
    val context = LocalContext.current
    val preferences = remember { AppPreferences.defaultPreferences(context) }
    val startEnabled = booleanPreferenceState(preferences, "scheduled_start_time_enabled", false)
    val startTime = stringPreferenceState(preferences, "scheduled_start_time", "00:00")
    val shutdownEnabled = booleanPreferenceState(preferences, "scheduled_shutdown_time_enabled", false)
    val shutdownTime = stringPreferenceState(preferences, "scheduled_shutdown_time", "00:00")
    val resumeAll = remember { mutableStateOf<Any?>(preferences.getBoolean("schedule_resume_all_torrents", false)) }
    val runOnce = remember { mutableStateOf<Any?>(preferences.getBoolean("schedule_run_only_once", false)) }
    val wifi = remember { mutableStateOf<Any?>(preferences.getBoolean("turn_on_off_wifi", false)) }
    val showStartDialog = rememberSaveable { mutableStateOf<Any?>(false) }
    val showShutdownDialog = rememberSaveable { mutableStateOf<Any?>(false) }
    val startLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val shutdownLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    DisposableEffect(preferences,
        effect = DispatchCallback(preferences, context, startLauncher, shutdownLauncher, 12) as
            DisposableEffectScope.() -> DisposableEffectResult)
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = TopBarContent(scrollBehavior, onBack, 9)) { padding ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
            item(content = PreferenceItemLambda(startEnabled, startTime, showStartDialog, 1) as
                @Composable LazyItemScope.() -> Unit)
            item(content = SettingsComposable(showShutdownDialog, shutdownEnabled, shutdownTime, 7) as
                @Composable LazyItemScope.() -> Unit)
            item {
                // resuming every torrent is the scheduled start's, so it waits for a schedule
                SwitchPreferenceRow(stringResource(R.string.schedule_resume_all_torrents), resumeAll.value as Boolean,
                    PreferenceSetter(preferences, resumeAll, 8) as Function1<Any?, *>,
                    enabled = startEnabled.value || shutdownEnabled.value)
            }
            item {
                SwitchPreferenceRow(stringResource(R.string.schedule_run_only_once), runOnce.value as Boolean,
                    PreferenceSetter(preferences, runOnce, 9) as Function1<Any?, *>)
            }
            if (Build.VERSION.SDK_INT < 29) {
                // apps can no longer turn the Wi-Fi on or off from Android 10
                item {
                    SwitchPreferenceRow(stringResource(R.string.turn_on_off_wifi), wifi.value as Boolean,
                        PreferenceSetter(preferences, wifi, 10) as Function1<Any?, *>)
                }
            }
        }
    }
    if (showStartDialog.value as Boolean) {
        ScheduleTimeDialog(R.string.scheduled_start_time, preferences, "scheduled_start_time",
            "scheduled_start_time_enabled", startTime.value as String, showStartDialog)
    }
    if (showShutdownDialog.value as Boolean) {
        ScheduleTimeDialog(R.string.scheduled_shutdown_time, preferences, "scheduled_shutdown_time",
            "scheduled_shutdown_time_enabled", shutdownTime.value as String, showShutdownDialog)
    }
}

/**
 * A schedule's time: OK saves it ("HH:MM", TimeOfDay.formatHourMinute) with the schedule on;
 * turning it off saves the schedule off (TorrentPrefsListener then clears the time and cancels the
 * alarm).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScheduleTimeDialog(
    title: Int, preferences: SharedPreferences, timeKey: String, enabledKey: String, time: String,
    shown: MutableState<Any?>,
) {
    val picker = rememberTimePickerState(TimeOfDay.parseHour(time), TimeOfDay.parseMinute(time))
    AlertDialog(
        onDismissRequest = { shown.value = false },
        confirmButton = {
            TextButton({
                preferences.edit().putBoolean(enabledKey, true).putString(timeKey, TimeOfDay.formatHourMinute(picker.hour, picker.minute))
                    .apply()
                shown.value = false
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton({
                preferences.edit().putBoolean(enabledKey, false).apply()
                shown.value = false
            }) { Text(stringResource(R.string.turn_off)) }
        },
        title = { Text(stringResource(title)) },
        text = { TimePicker(picker) },
    )
}
