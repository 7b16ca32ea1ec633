/*
 * Lets the user choose a network interface to bind to, listing the device's current interfaces
 * after a default entry. It rebuilds that list when the fragment is created, on each connectivity
 * broadcast and after each change to the setting. When the setting changes, it hands the new value
 * and the current network type to the activity, logs an analytics event and refreshes the list.
 * The broadcast receiver and the preference listener are registered in onStart and removed in
 * onStop, so changes are only handled while the fragment is started.
 */
package com.welvano.flud.preferences

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.welvano.flud.R
import com.welvano.flud.analytics.FludAnalytics
import java.lang.ref.WeakReference
import java.net.NetworkInterface

class AdvancedPreferenceFragment : PreferenceFragmentCompat(),
        SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onCreate; the lazy analytics field depends on it, so it must not be read earlier.
     */
    private lateinit var mainPreferenceActivity: MainPreferenceActivity

    private val sharedPreferences: SharedPreferences by lazy {
        preferenceManager.sharedPreferences!!
    }

    private val bindNetworkInterfacePreference: ListPreference by lazy {
        findPreference<ListPreference>("bind_network_interface")!!
    }
    private val fludAnalytics: FludAnalytics by lazy { FludAnalytics.getInstance(mainPreferenceActivity) }

    @SuppressLint("ResourceType")
    private fun refreshNetworkInterfaceList() {
        val curValue = sharedPreferences.getString("bind_network_interface", "")
        val entries: MutableList<String> = ArrayList()
        val entryValues: MutableList<String> = ArrayList()
        entries.add(getString(R.string.advanced_preference_bind_network_interface_default))
        entryValues.add("")
        // Each interface's name serves as both its label and its stored value.
        val nis = NetworkInterface.getNetworkInterfaces()
        while (nis.hasMoreElements()) {
            val ni = nis.nextElement() as NetworkInterface
            val niName = ni.name
            entries.add(niName)
            entryValues.add(niName)
        }
        // Example: saved "wlan0" with interfaces lo and eth0 gives entries [default, wlan0, lo,
        // eth0] and index 1. An empty saved value matches the default at index 0.
        var currentIndex = entryValues.indexOf(curValue)
        // The saved interface is not present right now; keep it selectable right after the default
        if (currentIndex == -1 && curValue != null) {
            currentIndex = 1
            entries.add(1, curValue)
            entryValues.add(1, curValue)
        }
        bindNetworkInterfacePreference.entries = entries.toTypedArray()
        bindNetworkInterfacePreference.entryValues =
                entryValues.toTypedArray()
        if (currentIndex != -1) {
            bindNetworkInterfacePreference.setValueIndex(currentIndex)
            bindNetworkInterfacePreference.summary = entries[currentIndex]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainPreferenceActivity = activity as MainPreferenceActivity
        // PreferenceFragmentCompat loads the preferences inside super.onCreate, so findPreference
        // can already find the list here.
        refreshNetworkInterfaceList()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.advanced_preference, rootKey)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == null) return
        if (key == "bind_network_interface") {
            val curValue = sharedPreferences.getString("bind_network_interface", "")!!
            // This local name hides the key parameter and holds the network type, not a preference
            // key.
            val key = NetworkPreferenceFragment.getNetworkType(requireContext())
            mainPreferenceActivity.applyNetworkInterface { updateNetworkInterface(curValue, key) }
            val b = Bundle()
            b.putString("ni", curValue)
            fludAnalytics.logEvent("network_interface_changed", b)
            // Rebuilds the list so that the new selection and its summary are shown.
            refreshNetworkInterfaceList()
        }
    }

    override fun onStart() {
        super.onStart()

        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        activity?.registerReceiver(networkStateChangedReceiver, filter)

        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // and that exception is ignored here.
        try {
            activity?.unregisterReceiver(networkStateChangedReceiver)
        } catch (_: IllegalArgumentException) {
        }

        super.onStop()
    }

    private val networkStateChangedReceiver = NetworkStateChangedReceiver(this)

    private class NetworkStateChangedReceiver(advPrefFragment: AdvancedPreferenceFragment)
        : BroadcastReceiver() {

        // Held weakly so the receiver does not keep the fragment alive; once the fragment is
        // collected, broadcasts do nothing.
        private val advPrefFragment = WeakReference<AdvancedPreferenceFragment>(advPrefFragment)

        override fun onReceive(context: Context, intent: Intent) {
            advPrefFragment.get()?.refreshNetworkInterfaceList()
        }
    }

    companion object {
        private const val TAG = "PrivacyPreferenceFragment"
    }
}
