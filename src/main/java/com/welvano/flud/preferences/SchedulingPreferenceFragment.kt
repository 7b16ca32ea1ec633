/*
 * Shows and edits the start and shutdown schedule, keeping each in SharedPreferences and in an
 * alarm. On creation, each time preference gets a summary from its stored "_enabled" flag and time
 * string, and this fragment becomes its change listener. Time edits go through
 * TimePreferenceDialogFragment, which onDisplayPreferenceDialog opens with the key and the current
 * enabled state. In onPreferenceChange a null value turns the schedule off and cancels its alarm,
 * while a time string turns it on and schedules a new alarm. After either change the dependent
 * options are enabled or disabled and SchedulerState.refresh is called with the host activity.
 */
package com.welvano.flud.preferences

import alarm.AlarmScheduler
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.Keep
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.welvano.flud.paid.R
import com.welvano.flud.receivers.AlarmReceiver
import scheduler.SchedulerState
import time.TimeUtils

@Keep
class SchedulingPreferenceFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener {

    /**
     * Host activity, cast in onCreate. It is the Context for alarms and SchedulerState, so it must
     * be set before any change callback runs.
     */
    private lateinit var mainPreferenceActivity: MainPreferenceActivity
    /**
     * Lazy, so requireContext() is only called once the fragment is attached.
     */
    private val sharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_scheduling, rootKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainPreferenceActivity = activity as MainPreferenceActivity
        // The !! turns a key missing from preferences_scheduling into a crash at creation. The
        // summary checks "_enabled" first and shows the stored time only when that flag is on,
        // falling back to "00:00" if no time string is stored.
        val p = findPreference<TimePreference>("scheduled_start_time")!!
        p.apply {
            if (!this@SchedulingPreferenceFragment.sharedPreferences.getBoolean("scheduled_start_time_enabled", false)) {
                setSummary(R.string.disabled)
            } else {
                val time = this@SchedulingPreferenceFragment.sharedPreferences.getString("scheduled_start_time", "00:00")!!
                summary = getString(R.string.scheduled_start_time_summary, TimeUtils.format(time))
            }
            onPreferenceChangeListener = this@SchedulingPreferenceFragment
        }
        val p3 = findPreference<TimePreference>("scheduled_shutdown_time")!!
        p3.apply {
            if (!this@SchedulingPreferenceFragment.sharedPreferences.getBoolean("scheduled_shutdown_time_enabled", false)) {
                setSummary(R.string.disabled)
            } else {
                val time = this@SchedulingPreferenceFragment.sharedPreferences.getString("scheduled_shutdown_time", "00:00")!!
                summary = getString(R.string.scheduled_shutdown_time_summary, TimeUtils.format(time))
            }
            onPreferenceChangeListener = this@SchedulingPreferenceFragment
        }

        // Hide the Wi-Fi toggle on Android Q and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // After removal findPreference returns null for this key, which is why
            // enableDisableSchedulerPreferences uses safe calls.
            preferenceScreen.removePreference(findPreference<Preference>("turn_on_off_wifi")!!)
        }
        // Runs after the listeners are set, so the dependent options match the stored flags on
        // first display.
        enableDisableSchedulerPreferences()
    }

    /**
     * Only called from onPreferenceChange after the editor's apply(), so both steps see the new
     * "_enabled" flags.
     */
    private fun enableDisableScheduler() {
        enableDisableSchedulerPreferences()
        SchedulerState.refresh(mainPreferenceActivity)
    }

    private fun enableDisableSchedulerPreferences() {
        // The dependent options are usable when either schedule is on. For example, start off and
        // shutdown on gives true.
        var enable =
            (sharedPreferences.getBoolean("scheduled_start_time_enabled", false)
                    || sharedPreferences.getBoolean("scheduled_shutdown_time_enabled", false)
                    )
        findPreference<Preference>("turn_on_off_wifi")?.isEnabled = enable
        findPreference<Preference>("schedule_run_only_once")?.isEnabled = enable
        findPreference<Preference>("schedule_resume_all_torrents")?.isEnabled = enable
    }

    /**
     * newValue is a time string, or null when the schedule is turned off. Both time keys return
     * true, accepting the change. Any other key returns false, so the change is rejected and the
     * scheduler is not refreshed.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        var enableChanged = false
        if (preference.key == "scheduled_start_time") {
            val time = newValue as String?
            val prefEditor = sharedPreferences.edit()
            if (time == null) {
                prefEditor.putBoolean("scheduled_start_time_enabled", false)
                preference.setSummary(R.string.disabled)
                // Cancel the alarm
                val manager = this.mainPreferenceActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(this.mainPreferenceActivity, AlarmReceiver::class.java).apply {
                    action = "com.welvano.flud.paid.START_SERVICE_ACTION"
                }
                // AlarmManager.cancel removes alarms whose PendingIntent equals this one, meaning
                // the same action, target component and request code.
                val pi = PendingIntent.getBroadcast(this.mainPreferenceActivity, 4152213,
                    intent, PendingIntent.FLAG_IMMUTABLE)
                if (pi != null) {
                    manager.cancel(pi)
                }
            } else {
                prefEditor.putBoolean("scheduled_start_time_enabled", true)
                preference.summary = getString(R.string.scheduled_start_time_summary, TimeUtils.format(time))
                AlarmScheduler.scheduleStart(mainPreferenceActivity, TimeUtils.hour(time), TimeUtils.minute(time))
            }
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so enableDisableScheduler below already reads the new flag.
            prefEditor.apply()
            enableChanged = true
        } else if (preference.key == "scheduled_shutdown_time") {
            val time = newValue as String?
            val prefEditor = sharedPreferences.edit()
            if (time == null) {
                prefEditor.putBoolean("scheduled_shutdown_time_enabled", false)
                preference.setSummary(R.string.disabled)
                // Cancel the alarm
                val manager = this.mainPreferenceActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(this.mainPreferenceActivity, AlarmReceiver::class.java).apply {
                    action = "com.welvano.flud.paid.SHUTDOWN_SERVICE_ACTION"
                }
                // The same matching rule as for the start alarm applies, using the shutdown action
                // and its own request code.
                val pi = PendingIntent.getBroadcast(this.mainPreferenceActivity, 4152214,
                    intent, PendingIntent.FLAG_IMMUTABLE)
                if (pi != null) {
                    manager.cancel(pi)
                }
            } else {
                prefEditor.putBoolean("scheduled_shutdown_time_enabled", true)
                preference.summary = getString(R.string.scheduled_shutdown_time_summary, TimeUtils.format(time))
                AlarmScheduler.scheduleShutdown(mainPreferenceActivity, TimeUtils.hour(time), TimeUtils.minute(time))
            }
            prefEditor.apply()
            enableChanged = true
        }

        if (enableChanged) {
            enableDisableScheduler()
        }
        return enableChanged
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        val dialogFragment = if (preference is TimePreference) {
            // The dialog is told whether this schedule is currently on. A TimePreference with any
            // other key is treated as off.
            val enabled = when (preference.key) {
                "scheduled_start_time" ->
                    sharedPreferences.getBoolean("scheduled_start_time_enabled", false)
                "scheduled_shutdown_time" ->
                    sharedPreferences.getBoolean("scheduled_shutdown_time_enabled", false)
                else -> false
            }
            val fragment = TimePreferenceDialogFragment()
            val bundle = Bundle(1)
            bundle.putString("key", preference.key)
            bundle.putBoolean("enabled", enabled)
            fragment.arguments = bundle
            fragment
        } else {
            null
        }

        // setTargetFragment lets the dialog reach this fragment through getTargetFragment.
        // Preferences that are not TimePreference fall through to the library's default dialogs.
        if (dialogFragment != null && fragmentManager != null) {
            dialogFragment.setTargetFragment(this, 0)
            dialogFragment.show(requireFragmentManager(), "TimePreferenceDialogFragment")
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }
}
