/*
 * Shows the network settings screen, keeps each preference summary in step with its stored value,
 * and pushes changed session settings into a bound TorrentDownloaderService. Android drives the
 * flow. onCreate reads the stored values and fills the summaries, onStart binds the service, and
 * onResume starts listening for preference writes; onPause and onStop undo these steps. Each write
 * reaches onSharedPreferenceChanged, which checks it (the port), refreshes the summary and
 * forwards it to the service only while isBound is true. The IP filter file comes from the system
 * document picker or from FileChooserDialog, depending on supportsOpenDocument().
 */
package com.welvano.flud.preferences

import android.content.ComponentName
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import binder.TorrentDownloaderBinder
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import filechooser.FileChooserDialog
import filechooser.FileChooserListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import platform.supportsOpenDocument
import services.bindTorrentDownloaderService

@Keep
class NetworkPreferenceFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener,
    ServiceConnection, SharedPreferences.OnSharedPreferenceChangeListener, FileChooserListener {
    /**
     * Set in onCreate by casting the host activity, so the fragment can only be hosted by a
     * MainPreferenceActivity; it is used for summaries, toasts and service binding.
     */
    private lateinit var mainPreferenceActivity: MainPreferenceActivity
    /**
     * This is the last accepted port, first read in onCreate. Rejected input is restored to this value.
     */
    private var portNumberBefore: Int = 0
    /**
     * Filled by onServiceConnected and cleared on disconnect or in onStop; every call into it is
     * guarded by isBound.
     */
    private var torrentDownloaderService: TorrentDownloaderService? = null
    /**
     * True only between onServiceConnected and onServiceDisconnected or onStop; while false,
     * changed settings are saved but not sent to the service.
     */
    private var isBound: Boolean = false

    /**
     * Lazy because requireContext() only works once the fragment is attached; first used in
     * onCreate.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }
    /**
     * Forced with !!, so this throws if preferences_network has no preference with this key.
     */
    private val proxyPreference: Preference by lazy {
        findPreference<Preference>(KEY_PROXY_SETTINGS)!!
    }
    private val ipFilterPathPreference: Preference by lazy {
        findPreference<Preference>("ip_filter_path")!!
    }
    /**
     * Main-thread scope that runs the IP filter import started by onIpFilterUriPicked.
     */
    private var coroutineScope: CoroutineScope = MainScope()
    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created; the companion's onIpFilterUriPicked receives the picked Uri,
     * or null when the user cancels.
     */
    private val ipFilterOpenDocumentLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri -> onIpFilterUriPicked(this, uri) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_network, rootKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs onCreatePreferences, so the findPreference lookups below only
        // succeed after this call.
        super.onCreate(savedInstanceState)
        mainPreferenceActivity = activity as MainPreferenceActivity
        // Example: a stored "8080" gives 8080, while a stored "abc" throws, is overwritten with
        // DEFAULT_PORT and gives 55623.
        portNumberBefore =
            try {
                sharedPreferences.getString("port_number", DEFAULT_PORT)!!.toInt()
            } catch (nfe: NumberFormatException) {
                //Reset an unparsable port to the default
                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                editor.putString("port_number", DEFAULT_PORT)
                editor.apply()
                DEFAULT_PORT.toInt()
            }

        val portPref = findPreference<Preference>("port_number")!!
        mainPreferenceActivity.updatePortSummary(portPref, portNumberBefore)

        //Encryption options
        refreshEncryptionSummary(findPreference<Preference>("enc_incoming")!!)
        refreshEncryptionSummary(findPreference<Preference>("enc_outgoing")!!)

        val encLevelPreference: Preference = findPreference<Preference>("enc_level")!!
        // A value outside the four level constants leaves the summary unchanged here, whereas
        // onSharedPreferenceChanged falls back to both_prefer_full_stream.
        when (sharedPreferences.getString("enc_level", DEFAULT_ENCRYPTION_LEVEL)!!) {
            VALUE_ENCRYPTION_LEVEL_HANDSHAKE -> encLevelPreference.setSummary(R.string.handshake_only)
            VALUE_ENCRYPTION_LEVEL_FULL_STREAM ->
                encLevelPreference.setSummary(R.string.full_stream_only)
            VALUE_ENCRYPTION_LEVEL_BOTH -> encLevelPreference.setSummary(R.string.both)
            VALUE_ENCRYPTION_LEVEL_BOTH_PREFER_FULL_STREAM ->
                encLevelPreference.setSummary(R.string.both_prefer_full_stream)
        }

        //Proxy options
        val proxyTypeString: String = sharedPreferences.getString("proxy_type", "0")!!
        val proxyPref: Preference = proxyPreference
        proxyPref.summary =
            ProxyPreferenceFragment.summaryFor(mainPreferenceActivity, proxyTypeString.toInt())

        //IP filter
        ipFilterPathPreference.summary = sharedPreferences.getString("ip_filter_path", "")
        ipFilterPathPreference.onPreferenceClickListener = this
    }

    /**
     * A ProxyPreference gets its own ProxyPreferenceDialogFragment, given the preference key as
     * its "key" argument and this fragment as its target. Every other preference type uses the
     * default dialog from super.
     */
    override fun onDisplayPreferenceDialog(preference: Preference) {
        val dialogFrag: ProxyPreferenceDialogFragment? =
            if (preference is ProxyPreference) {
                val key: String = preference.key
                val proxyDialogFragment = ProxyPreferenceDialogFragment()
                val args = Bundle(1)
                args.putString("key", key)
                proxyDialogFragment.arguments = args
                proxyDialogFragment
            } else {
                null
            }

        val fragmentActivity = requireActivity()

        if (dialogFrag != null) {
            dialogFrag.setTargetFragment(this, 0)
            dialogFrag.show(
                fragmentActivity.supportFragmentManager,
                "ProxyPreferenceDialogFragment"
            )
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    /**
     * Stops listening while paused and onResume registers again, so the listener only updates
     * summaries and the service while the screen is in front.
     */
    override fun onPause() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    /**
     * Returns true only for the IP filter entry, telling the framework the click was handled; any
     * other key, or a preference without a key, returns false.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val key: String = preference.key ?: return false

        when (key) {
            "ip_filter_path" -> { //IP filter
                // With the system picker any MIME type may be chosen and the result arrives
                // through ipFilterOpenDocumentLauncher; otherwise FileChooserDialog reports back
                // through onFileChosen, which checks the extension.
                if (supportsOpenDocument()) {
                    ipFilterOpenDocumentLauncher.launch(arrayOf("*/*"))
                } else {
                    val fileChooserDialog =
                        FileChooserDialog.newInstance(
                            getString(R.string.select_ip_filter_file),
                            null,
                            null
                        )
                    fileChooserDialog.listener = this
                    fileChooserDialog.show(
                        requireActivity().supportFragmentManager,
                        "IPFilterFileChooserDialog"
                    )
                }
            }

            else -> return false
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // The binder is cast to TorrentDownloaderBinder to reach the service object directly.
        torrentDownloaderService = (service as TorrentDownloaderBinder).service
        isBound = true
    }

    /**
     * Android calls this when the connection is lost, not on unbindService, which is why onStop
     * clears the same two fields itself.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        torrentDownloaderService = null
        isBound = false
    }

    /**
     * Called for every write to the default preferences while resumed, including the writes this
     * class makes itself.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        when (key) {
            "proxy_type" -> {
                Log.d(TAG, "onSharedPreferenceChanged: KEY_PROXY_TYPE")
                val proxyTypeString: String = sharedPreferences.getString("proxy_type", "0")!!
                val proxyPref: Preference = proxyPreference
                proxyPref.summary =
                    ProxyPreferenceFragment.summaryFor(mainPreferenceActivity, proxyTypeString.toInt())
            }

            else -> {}
        }

        // Keys with no preference on this screen stop here.
        val preference: Preference = findPreference<Preference>(key) ?: return

        when (key) {
            "port_number" -> {
                // An unparsable value is treated as port 0, which is rejected below
                var port = 0
                try {
                    val portString = sharedPreferences.getString("port_number", DEFAULT_PORT)!!
                    port = Integer.parseInt(portString)
                } catch (nfe: NumberFormatException) {
                }

                if (port <= 0 || port > 65535) {
                    Toast.makeText(mainPreferenceActivity, R.string.port_cannot_exceed, Toast.LENGTH_SHORT).show()

                    // Writing the old value back changes the stored string again, so this listener
                    // can run once more, and that pass takes the accept branch with a valid port.
                    val editor: SharedPreferences.Editor = sharedPreferences.edit()
                    editor.putString("port_number", portNumberBefore.toString())
                    editor.apply()
                    (preference as EditTextPreference).text = portNumberBefore.toString()

                    if (isBound) {
                        torrentDownloaderService!!.setPortNumber(portNumberBefore)
                    }

                    //Update the summary text
                    mainPreferenceActivity.updatePortSummary(preference, portNumberBefore)
                } else {
                    // Ports below 1024 are allowed but draw a warning toast.
                    if (port < 1024) {
                        Toast.makeText(mainPreferenceActivity, R.string.port_warning, Toast.LENGTH_SHORT).show()
                    }

                    // Becomes the value restored on the next rejected input.
                    portNumberBefore = port
                    if (isBound) {
                        torrentDownloaderService!!.setPortNumber(port)
                    }

                    mainPreferenceActivity.updatePortSummary(preference, port)
                }
            }

            "enc_incoming",
            "enc_outgoing" -> {
                // The service takes both connection settings and the level in one call, so a
                // change to any one of them makes setEncryptionSettings re-read all three.
                refreshEncryptionSummary(preference)
                setEncryptionSettings()
            }

            "enc_level" -> {
                when (sharedPreferences.getString("enc_level", DEFAULT_ENCRYPTION_LEVEL)!!) {
                    VALUE_ENCRYPTION_LEVEL_HANDSHAKE -> preference.setSummary(R.string.handshake_only)
                    VALUE_ENCRYPTION_LEVEL_FULL_STREAM ->
                        preference.setSummary(R.string.full_stream_only)
                    VALUE_ENCRYPTION_LEVEL_BOTH -> preference.setSummary(R.string.both)
                    else -> preference.setSummary(R.string.both_prefer_full_stream)
                }

                setEncryptionSettings()
            }

            /* Start of code to make sure session settings are applied to the running service. */
            "enable_utp" -> {
                if (!isBound) {
                    return
                }
                val utp: Boolean = sharedPreferences.getBoolean("enable_utp", true)
                torrentDownloaderService!!.setUTP(utp)
            }
            "enable_dht" -> {
                if (!isBound) {
                    return
                }
                val dht: Boolean = sharedPreferences.getBoolean("enable_dht", true)
                torrentDownloaderService!!.setDHT(dht)
            }
            "enable_lsd" -> {
                if (!isBound) {
                    return
                }
                val lsd: Boolean = sharedPreferences.getBoolean("enable_lsd", true)
                torrentDownloaderService!!.setLSD(lsd)
            }
            "enable_natpmp" -> {
                if (!isBound) {
                    return
                }
                val natpmp: Boolean = sharedPreferences.getBoolean("enable_natpmp", true)
                torrentDownloaderService!!.setNATPMP(natpmp)
            }
            "enable_upnp" -> {
                if (!isBound) {
                    return
                }
                val upnp: Boolean = sharedPreferences.getBoolean("enable_upnp", true)
                torrentDownloaderService!!.setUPNP(upnp)
            }
            "contact_all_trackers" -> {
                if (!isBound) {
                    return
                }
                val contactAllTrackers: Boolean = this.sharedPreferences.getBoolean(
                    "contact_all_trackers",
                    DEFAULT_CONTACT_ALL_TRACKERS
                )
                torrentDownloaderService!!.setContactAllTrackers(contactAllTrackers)
            }
            "enable_ip_filter" -> {
                // Turning the filter off sends nothing. Turning it on re-sends the stored path,
                // which is empty if none was ever chosen.
                if (!this.sharedPreferences.getBoolean("enable_ip_filter", false)) {
                    return
                }

                val ipFilterPath = this.sharedPreferences.getString("ip_filter_path", "")
                if (isBound) {
                    torrentDownloaderService!!.setIpFilterPath(ipFilterPath!!)
                }
            }
        }
    }

    override fun onStart() {
        Log.d(TAG, "onStart() called")
        super.onStart()
        // Binds on every start, passing this fragment, which implements ServiceConnection, so
        // onServiceConnected later fills torrentDownloaderService.
        bindTorrentDownloaderService(mainPreferenceActivity, this)
    }

    override fun onStop() {
        Log.d(TAG, "onStop() called")
        // Unbinds only when a service object was received; the fields are cleared here because
        // onServiceDisconnected is not called for an explicit unbind.
        if (torrentDownloaderService != null) {
            mainPreferenceActivity.unbindService(this)
            torrentDownloaderService = null
            isBound = false
        }
        super.onStop()
    }

    /**
     * Only paths ending in one of ACCEPTED_IP_FILTER_EXTENSIONS are taken, and the check is
     * case-sensitive. So "/sdcard/list.p2p" is accepted, while "list.DAT" gets the invalid-file
     * toast. An accepted path goes to the service if bound, becomes the summary and is saved.
     */
    override fun onFileChosen(
        dialogFragment: FileChooserDialog,
        chosenFilePath: String,
        requestCode: Int
    ) {
        var hasExtension = false
        for (acceptedExtension in ACCEPTED_IP_FILTER_EXTENSIONS) {
            if (chosenFilePath.endsWith(acceptedExtension)) {
                hasExtension = true
                break
            }
        }

        if (!hasExtension) {
            Toast.makeText(mainPreferenceActivity, R.string.invalid_filter_file, Toast.LENGTH_LONG).show()
        } else {
            if (isBound) {
                torrentDownloaderService!!.setIpFilterPath(chosenFilePath)
            }
            ipFilterPathPreference.summary = chosenFilePath
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString("ip_filter_path", chosenFilePath)
            editor.apply()
        }
    }

    /**
     * Reads the preference's own key, so it serves both enc_incoming and enc_outgoing; an unknown
     * stored value leaves the summary unchanged.
     */
    private fun refreshEncryptionSummary(preference: Preference) {
        when (sharedPreferences.getString(preference.key, DEFAULT_ENCRYPTION_CONNECTION)!!) {
            VALUE_ENCRYPTION_ENABLED -> preference.setSummary(R.string.enabled)
            VALUE_ENCRYPTION_DISABLED -> preference.setSummary(R.string.disabled)
            VALUE_ENCRYPTION_FORCED -> preference.setSummary(R.string.forced)
        }
    }

    /**
     * Sends all three encryption values at once, each stored string parsed to a Byte (for example
     * "2" becomes 2); it does nothing while unbound.
     */
    private fun setEncryptionSettings() {
        if (!isBound) {
            return
        }
        val encIncoming: Byte = sharedPreferences.getString(
            "enc_incoming",
            DEFAULT_ENCRYPTION_CONNECTION
        )!!.toByte()
        val encOutgoing: Byte = sharedPreferences.getString(
            "enc_outgoing",
            DEFAULT_ENCRYPTION_CONNECTION
        )!!.toByte()
        val encLevel: Byte = sharedPreferences.getString("enc_level", DEFAULT_ENCRYPTION_LEVEL)!!.toByte()
        torrentDownloaderService!!.setEncryption(encIncoming, encOutgoing, encLevel)
    }

    companion object {
        // File extensions accepted for IP filter files
        internal val ACCEPTED_IP_FILTER_EXTENSIONS: ArraySet<String> = arraySetOf(
            ".dat", ".p2p", ".p2b"
        )
        private const val KEY_PROXY_SETTINGS: String = "proxy_settings"
        /**
         * Ignores the null Uri from a cancelled picker; otherwise it runs importIpFilter on the
         * fragment's main-thread scope.
         */
        private fun onIpFilterUriPicked(fragment: NetworkPreferenceFragment, uri: Uri?) {
            if (uri == null) return
            fragment.coroutineScope.launch { importIpFilter(fragment, uri) }
        }

        /**
         * Cut to 23 characters, the tag length limit Log enforces on older Android releases.
         */
        private const val TAG: String = "NetworkPreferenceFragme"
        const val DEFAULT_PORT: String = "55623"
        /**
         * Stored string values of enc_incoming and enc_outgoing, mapped to summaries by
         * refreshEncryptionSummary and sent as bytes by setEncryptionSettings.
         */
        const val VALUE_ENCRYPTION_ENABLED: String = "0"
        const val VALUE_ENCRYPTION_DISABLED: String = "1"
        const val VALUE_ENCRYPTION_FORCED: String = "2"
        const val DEFAULT_ENCRYPTION_CONNECTION: String = VALUE_ENCRYPTION_ENABLED
        /**
         * Stored string values of enc_level, compared as strings for summaries and sent to the
         * service as bytes.
         */
        const val VALUE_ENCRYPTION_LEVEL_HANDSHAKE: String = "0"
        const val VALUE_ENCRYPTION_LEVEL_FULL_STREAM: String = "1"
        const val VALUE_ENCRYPTION_LEVEL_BOTH: String = "2"
        const val VALUE_ENCRYPTION_LEVEL_BOTH_PREFER_FULL_STREAM: String = "3"
        const val DEFAULT_ENCRYPTION_LEVEL: String = VALUE_ENCRYPTION_LEVEL_BOTH
        const val DEFAULT_CONTACT_ALL_TRACKERS: Boolean = false
    }
}
