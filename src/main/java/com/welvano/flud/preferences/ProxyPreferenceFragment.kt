/*
 * Shows the proxy settings screen, keeps summaries and enabled states matched to the stored
 * values, and passes a full proxy configuration to the libtorrent object of
 * TorrentDownloaderService. ProxyInitializer builds the SharedPreferences instance and each
 * preference lazily, picking each one with its own number. onCreate fills in the summaries once;
 * while the screen is resumed, onSharedPreferenceChanged updates them, turns the dependent entries
 * on or off with the proxy type, and validates the port. onStart starts and binds the service,
 * onServiceConnected stores it, and setProxyFromPreferences does work only between that connection
 * and onStop.
 */
package com.welvano.flud.preferences

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import androidx.annotation.Keep
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.welvano.flud.utils.ServiceUtils

@Keep
class ProxyPreferenceFragment :
    PreferenceFragmentCompat(),
    ServiceConnection,
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Each lazy value is made on first access without locking; onCreate first reads the preference
     * ones after super.onCreate has inflated the XML.
     */
    private val sharedPreferences: SharedPreferences by lazy(LazyThreadSafetyMode.NONE, ProxyInitializer(this, 6))
    private val proxyType: Preference by lazy(LazyThreadSafetyMode.NONE, ProxyInitializer(this, 4))
    private val host: Preference by lazy(LazyThreadSafetyMode.NONE, ProxyInitializer(this, 1))
    private val port: Preference by lazy(LazyThreadSafetyMode.NONE, ProxyInitializer(this, 3))
    private val connectPeers: Preference by lazy(LazyThreadSafetyMode.NONE, ProxyInitializer(this, 0))
    private val requiresAuth: Preference by lazy(LazyThreadSafetyMode.NONE, ProxyInitializer(this, 5))
    private val username: Preference by lazy(LazyThreadSafetyMode.NONE, ProxyInitializer(this, 7))
    private val password: Preference by lazy(LazyThreadSafetyMode.NONE, ProxyInitializer(this, 2))
    private lateinit var mainPreferenceActivity: MainPreferenceActivity
    private var torrentDownloaderService: TorrentDownloaderService? = null
    private var isBound = false
    /**
     * Stays true from the bind request in onStart until onStop unbinds, whether or not
     * onServiceConnected has run.
     */
    private var bindRequested = false

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mainPreferenceActivity = activity as MainPreferenceActivity
        // The proxy type is stored as a numeric string and later used as an array index, with "0"
        // (PROXY_TYPE_NONE) as the default.
        var proxyInt = sharedPreferences.getString(
            "proxy_type",
            PROXY_TYPE_NONE
        )!!.toInt()
        proxyType.summary = getProxyType(mainPreferenceActivity, proxyInt)
        // With type 0 every dependent entry is disabled; otherwise they are left as they are.
        if (proxyInt == 0) {
            host.isEnabled = false
            port.isEnabled = false
            connectPeers.isEnabled = false
            requiresAuth.isEnabled = false
            username.isEnabled = false
            password.isEnabled = false
        }
        host.summary = sharedPreferences.getString("proxy_host", "")
        port.summary = sharedPreferences.getString("proxy_port", "8080")
        username.summary = sharedPreferences.getString("proxy_username", "")
    }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?
    ) {
        setPreferencesFromResource(R.xml.preferences_proxy, rootKey)
    }

    override fun onPause() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder
    ) {
        torrentDownloaderService = (service as TorrentDownloaderService.LocalBinder).service
        isBound = true
    }

    override fun onServiceDisconnected(name: ComponentName) {
        torrentDownloaderService = null
        isBound = false
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // Returns early for a null key or for a key with no preference on this screen.
        val preference = findPreference<Preference>(key ?: return) ?: return
        when (key) {
            "proxy_host", "proxy_username" -> {
                // The password has no branch here, so its value is never shown as a summary.
                preference.summary = this.sharedPreferences.getString(key, "")
            }

            "proxy_type" -> {
                val proxyInt = sharedPreferences.getString(
                    "proxy_type",
                    PROXY_TYPE_NONE
                )!!.toInt()
                // Unlike onCreate, this branch also enables the dependent entries again when a
                // type other than 0 is chosen.
                if (proxyInt == 0) {
                    host.isEnabled = false
                    port.isEnabled = false
                    connectPeers.isEnabled = false
                    requiresAuth.isEnabled = false
                    username.isEnabled = false
                    password.isEnabled = false
                } else {
                    host.isEnabled = true
                    port.isEnabled = true
                    connectPeers.isEnabled = true
                    requiresAuth.isEnabled = true
                    username.isEnabled = true
                    password.isEnabled = true
                }
                proxyType.summary = getProxyType(mainPreferenceActivity, proxyInt)
            }

            "proxy_port" -> {
                val portText = sharedPreferences.getString(key, "8080")!!
                var portInt: Int
                try {
                    // Text that cannot be parsed becomes 0, so it falls into the out-of-range
                    // branch below.
                    portInt = portText.toInt()
                } catch (e: NumberFormatException) {
                    portInt = 0
                }
                var portSummary = "8080"
                // Valid ports are 1 to 65535. For "70000" or "abc" a toast appears, the stored
                // value is reset to "8080" and the summary shows 8080; apply() notifies the
                // listeners again, and that second pass finds "8080" in range.
                if (portInt <= 0 || portInt > 65535) {
                    Toast.makeText(
                        mainPreferenceActivity,
                        R.string.port_cannot_exceed,
                        Toast.LENGTH_SHORT
                    ).show()
                    val edit = sharedPreferences.edit()
                    edit.putString(key, "8080")
                    edit.apply()
                    (preference as EditTextPreference).setText("8080")
                } else {
                    portSummary = portText
                }
                preference.summary = portSummary
            }
        }
    }

    override fun onStart() {
        super.onStart()
        ServiceUtils.startTorrentDownloaderService(mainPreferenceActivity, this)
        // Set right after the bind request so onStop knows an unbind is owed even before a
        // connection arrives.
        bindRequested = true
    }

    override fun onStop() {
        // Also unbinds when the connection has not arrived yet.
        if (bindRequested) {
            mainPreferenceActivity.unbindService(this)
            bindRequested = false
        }
        // Cleared in every case, so setProxyFromPreferences returns early until the next
        // connection.
        torrentDownloaderService = null
        isBound = false
        super.onStop()
    }

    fun setProxyFromPreferences() {
        // Protects the !! on torrentDownloaderService below; without a connection the call does
        // nothing.
        if (!isBound) {
            return
        }
        var proxyInt = sharedPreferences.getString(
            "proxy_type",
            PROXY_TYPE_NONE
        )!!.toInt()
        val proxyHost = sharedPreferences.getString("proxy_host", "")!!.trim { it <= ' ' }
        // Trimming with it <= ' ' removes spaces and control characters at both ends, so " 1080 "
        // becomes 1080.
        val proxyPort = sharedPreferences.getString("proxy_port", "8080")!!.trim { it <= ' ' }.toInt()
        val proxyPeersToo = sharedPreferences.getBoolean("proxy_peers_too", false)
        val proxyRequiresAuth = sharedPreferences.getBoolean("proxy_requires_auth", false)
        var proxyUsername = ""
        var proxyPassword = ""
        // Credentials are read only when authentication is required; otherwise empty strings are
        // passed on. The password is not trimmed.
        if (proxyRequiresAuth) {
            proxyUsername = sharedPreferences.getString("proxy_username", "")!!.trim { it <= ' ' }
            proxyPassword = sharedPreferences.getString("proxy_password", "")!!
        }
        torrentDownloaderService!!.libtorrent.setProxy(
            proxyInt,
            proxyHost,
            proxyPort,
            proxyPeersToo,
            proxyRequiresAuth,
            proxyUsername,
            proxyPassword
        )
        // The confirmation appears only when a proxy type other than 0 is applied.
        if (proxyInt != 0) {
            Toast.makeText(
                mainPreferenceActivity,
                R.string.proxy_applied,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        const val PROXY_TYPE_NONE = "0"

        // Display name of the given proxy type
        fun getProxyType(context: Context, proxyType: Int): String {
            // proxyType indexes the proxy_types string array, so stored type values must stay
            // below its length.
            return context.resources.getStringArray(R.array.proxy_types)[proxyType]
        }
    }
}
