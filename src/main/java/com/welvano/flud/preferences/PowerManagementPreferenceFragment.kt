/*
 * Shows the power-management settings screen and passes setting changes on to a connected
 * TorrentDownloaderService. After the preference tree is inflated, onCreate links the battery
 * limit entry to a number-picker dialog in MainPreferenceActivity and shows the stored value as a
 * percentage. While the fragment is resumed, it listens for SharedPreferences changes and pushes
 * each relevant value into the service, either directly or by posting a runnable to the service
 * handler. The service reference arrives through the ServiceConnection callbacks and is dropped in
 * onStop, so any change made without a connection is only stored.
 */
package com.welvano.flud.preferences

import android.content.ComponentName
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.Keep
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import initializers.SharedPreferencesInitializer
import service.CpuSleepRunnable
import service.ServiceActionRunnable
import service.TorrentDownloaderBinder
import util.ActivityPreferenceHelper
import java.text.NumberFormat

@Keep
class PowerManagementPreferenceFragment : PreferenceFragmentCompat(), ServiceConnection, SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {
    /**
     * Built on first access by SharedPreferencesInitializer, without locking.
     */
    private val sharedPreferences by lazy(LazyThreadSafetyMode.NONE, SharedPreferencesInitializer(12, this))
    private val percentFormat: NumberFormat = NumberFormat.getPercentInstance()
    private lateinit var mainPreferenceActivity: MainPreferenceActivity
    private var torrentDownloaderService: TorrentDownloaderService? = null
    private var isBound = false

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mainPreferenceActivity = activity as MainPreferenceActivity
        // super.onCreate has already run onCreatePreferences, so the inflated tree should hold
        // this key, and the !! fails at once if the XML lacks it.
        val preference = findPreference<Preference>("battery_level_limit")!!
        preference.setOnPreferenceClickListener(this)
        val batteryLimit = sharedPreferences.getInt("battery_level_limit", 25)
        preference.summary = percentFormat.format(batteryLimit.toFloat() / 100)
    }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?
    ) {
        setPreferencesFromResource(R.xml.preferences_power_mangement, rootKey)
    }

    override fun onPause() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // A preference without a key counts as not handled.
        return when (val key = preference.key ?: return false) {
            "battery_level_limit" -> {
                val customTitle = resources.getString(R.string.select_battery_level_limit)
                // Picker bounds are 1 to 100, and the default of 25 matches
                // DEFAULT_BATTERY_LEVEL_LIMIT and the fallback used in onCreate.
                mainPreferenceActivity.showNumberPickerDialog(
                    preference,
                    sharedPreferences,
                    key,
                    R.string.pref_battery_level_limit,
                    25,
                    1,
                    100,
                    customTitle,
                    true,
                    3
                )
                true
            }

            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unregister in onPause, so only changes made while the screen is resumed
        // reach the service from here.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder
    ) {
        torrentDownloaderService = (service as TorrentDownloaderBinder).service
        isBound = true
    }

    override fun onServiceDisconnected(name: ComponentName) {
        torrentDownloaderService = null
        isBound = false
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String
    ) {
        // Each branch acts only if a service is connected; otherwise the new value stays in the
        // preferences alone.
        when (key) {
            "shutdown_dl_complete" -> {
                val shutdown = sharedPreferences.getBoolean(key, false)
                torrentDownloaderService?.run { shutdownOnDownloadComplete = shutdown }
            }

            "keep_flud_running" -> {
                val keepAlive = this.sharedPreferences.getBoolean(key, false)
                torrentDownloaderService?.run {
                    keepFludRunning = keepAlive
                    // Service work is posted to the service handler instead of running here, and
                    // the !! requires serviceHandler to exist once the service is connected.
                    serviceHandler!!.post(ServiceActionRunnable(this, 0))
                }
            }

            "cpu_do_not_sleep" -> {
                val noSleep = this.sharedPreferences.getBoolean(key, false)
                torrentDownloaderService?.run {
                    serviceHandler!!.post(CpuSleepRunnable(noSleep, this))
                }
            }

            "wifi_only" -> {
                val wifiOnly = sharedPreferences.getBoolean(key, true)
                torrentDownloaderService?.run { setWifiOnly(wifiOnly) }
            }

            "enable_battery_limit", "only_when_charging" -> {
                // Both keys only trigger refreshPowerLimit; no value is read here.
                torrentDownloaderService?.refreshPowerLimit(null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        ActivityPreferenceHelper.register(mainPreferenceActivity, this)
    }

    override fun onStop() {
        // Unbinds only after a connection has been delivered, and clears both fields so later
        // changes are no longer forwarded.
        if (torrentDownloaderService != null) {
            mainPreferenceActivity.unbindService(this)
            torrentDownloaderService = null
            isBound = false
        }
        super.onStop()
    }

    companion object {
        private const val TAG = "PowerManagementPreferenceFragment"
        const val DEFAULT_BATTERY_LEVEL_LIMIT = 25
    }
}
