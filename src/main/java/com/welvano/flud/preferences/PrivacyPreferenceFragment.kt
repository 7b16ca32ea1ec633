/*
 * Shows and edits settings for connection encryption, an IP filter file, a proxy and ad or
 * usage-statistics consent, keeping each preference's summary in step with its stored value.
 * onCreate fills the summaries from SharedPreferences once. After that, onSharedPreferenceChanged
 * runs only between onStart and onStop, refreshes summaries and passes new values to the host
 * activity's D method. Clicking the IP filter path opens either the system document picker or an
 * in-app chooser dialog, and the dialog's choice comes back through onFileChosen.
 * mainPreferenceActivity is set in onCreate, and every callback that uses it relies on that having
 * happened.
 */
package com.welvano.flud.preferences

import I2.u0_2
import I2.v0_2

import J3.TW.MzeNI

import L2.U_2
import L2.V_2
import L2.W_2
import L2.X_2
import L2.Y_2
import L2.o_2

import Q3.dt.ElczE

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.arraySetOf
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceManager

import com.welvano.flud.R
import com.google.android.ump.UserMessagingPlatform
import com.google.gson.stream.PMp.mWPmiphWoD

import kotlinx.coroutines.launch

import s2.p0_2

import u2.a_2

import w0.c_2

/**
 * The fragment is its own listener for clicks, shared-preference changes and file choices, so no
 * separate listener objects exist.
 */
class PrivacyPreferenceFragment : o_2(),
    Preference.OnPreferenceClickListener,
    SharedPreferences.OnSharedPreferenceChangeListener, u0_2 {
    /**
     * The cast in onCreate throws ClassCastException if the host is another activity type, and
     * reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mainPreferenceActivity: MainPreferenceActivity
    /**
     * Resolved on first use, after the preference manager exists; the !! fails at once if the
     * manager has no store.
     */
    val sharedPreferences by lazy {
        preferenceManager.sharedPreferences!!
    }
    /**
     * Looked up lazily so the hierarchy from privacy_preferences is already inflated; the !! fails
     * if that XML lacks the key.
     */
    private val proxyPreference by lazy {
        findPreference<Preference>(KEY_PROXY_SETTINGS)!!
    }
    val ipFilterPathPreference by lazy {
        findPreference<Preference>("ip_filter_path")!!
    }
    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started; a cancelled pick delivers null and is ignored.
     */
    private val ipFilterOpenDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult

            // The picked document is handled in a coroutine bound to the fragment's lifecycle, so
            // it is cancelled if the fragment is destroyed.
            lifecycleScope.launch(block = U_2(this, uri, null))
        }

    companion object {
        /**
         * Values are numeric strings because list preferences save strings; setEncryptionSettings
         * converts them with toByte.
         */
        const val DEFAULT_ENCRYPTION_CONNECTION = "0"
        const val DEFAULT_ENCRYPTION_LEVEL = "2"
        private const val KEY_PRIVACY_SETTINGS = "privacy_settings"
        private const val KEY_PROXY_SETTINGS = "proxy_settings"
        private const val TAG = "PrivacyPreferenceFragment"
        private const val VALUE_ENCRYPTION_DISABLED = "1"
        /**
         * Enabled is "0" and disabled is "1", so the default connection value "0" means enabled.
         */
        private const val VALUE_ENCRYPTION_ENABLED = "0"
        private const val VALUE_ENCRYPTION_FORCED = "2"
        private const val VALUE_ENCRYPTION_LEVEL_BOTH = "2"
        private const val VALUE_ENCRYPTION_LEVEL_BOTH_PREFER_FULL_STREAM = "3"
        private const val VALUE_ENCRYPTION_LEVEL_FULL_STREAM = "1"
        private const val VALUE_ENCRYPTION_LEVEL_HANDSHAKE = "0"

        /**
         * Matched with endsWith, so the check is case-sensitive: a file named list.DAT is
         * rejected.
         */
        @JvmField
        val ACCEPTED_IP_FILTER_EXTENSIONS = arraySetOf(".dat", ".p2p", ".p2b")
    }

    /**
     * Reads the value stored under the preference's own key, so one method serves both the
     * incoming and outgoing preferences; a value outside "0"–"2" leaves the summary unchanged.
     */
    private fun refreshEncryptionSummary(preference: Preference) {
        when (sharedPreferences.getString(preference.key, DEFAULT_ENCRYPTION_CONNECTION)!!) {
            VALUE_ENCRYPTION_ENABLED -> {
                preference.setSummary(R.string.settings_encryption_connection_enabled)
            }
            VALUE_ENCRYPTION_DISABLED -> {
                preference.setSummary(R.string.settings_encryption_connection_disabled)
            }
            VALUE_ENCRYPTION_FORCED -> {
                preference.setSummary(R.string.settings_encryption_connection_forced)
            }
        }
    }

    /**
     * All three stored values are resent together, so a change to any one of them also resends the
     * other two. With the defaults this gives bytes 0, 0 and 2. A non-numeric stored string makes
     * toByte throw NumberFormatException.
     */
    private fun setEncryptionSettings() {
        mainPreferenceActivity.D(
            Y_2(
                sharedPreferences.getString(
                    "enc_incoming",
                    DEFAULT_ENCRYPTION_CONNECTION
                )!!.toByte(),
                sharedPreferences.getString(
                    "enc_outgoing",
                    DEFAULT_ENCRYPTION_CONNECTION
                )!!.toByte(),
                sharedPreferences.getString("enc_level", DEFAULT_ENCRYPTION_LEVEL)!!.toByte(),
                null,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainPreferenceActivity = activity as MainPreferenceActivity

        // Encryption connection incoming.
        val incomingPreference = findPreference<Preference>("enc_incoming")!!
        refreshEncryptionSummary(incomingPreference)

        // Encryption connection outgoing.
        val outgoingPreference = findPreference<Preference>("enc_outgoing")!!
        refreshEncryptionSummary(outgoingPreference)

        // Encryption level.
        val levelPreference = findPreference<Preference>("enc_level")!!
        // Unlike the change handler, this has no else branch, so an unknown level keeps whatever
        // summary the XML defines.
        when (sharedPreferences.getString("enc_level", DEFAULT_ENCRYPTION_LEVEL)!!) {
            VALUE_ENCRYPTION_LEVEL_HANDSHAKE -> {
                levelPreference.setSummary(R.string.settings_encryption_level_handshake)
            }
            VALUE_ENCRYPTION_LEVEL_FULL_STREAM -> {
                levelPreference.setSummary(R.string.settings_encryption_level_full_stream)
            }
            VALUE_ENCRYPTION_LEVEL_BOTH -> {
                levelPreference.setSummary(R.string.settings_encryption_level_both)
            }
            VALUE_ENCRYPTION_LEVEL_BOTH_PREFER_FULL_STREAM -> {
                levelPreference.setSummary(R.string.settings_encryption_level_both_prefer_full_stream)
            }
        }

        // With no path saved, the summary becomes the empty string.
        ipFilterPathPreference.summary = sharedPreferences.getString(
            "ip_filter_path", ""
        )
        ipFilterPathPreference.onPreferenceClickListener = this

        // The proxy type is stored as a string and parsed with toInt, default "0"; a non-numeric
        // value throws NumberFormatException.
        val proxyType = sharedPreferences.getString("proxy_type", "0")!!.toInt()
        proxyPreference.summary = ProxyPreferenceFragment.a(mainPreferenceActivity, proxyType)

        sharedPreferences.getBoolean("isUserInEea", false)
        // The privacy settings category is always removed from the screen.
        preferenceScreen.removePreference(
            findPreference<Preference>(KEY_PRIVACY_SETTINGS)!! as PreferenceCategory
        )
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.privacy_preferences, rootKey)
    }

    /**
     * Only ProxyPreference gets a custom dialog; every other preference falls back to the
     * library's default dialog handling.
     */
    override fun onDisplayPreferenceDialog(preference: Preference) {
        val dialogFragment = when (preference) {
            is ProxyPreference -> ProxyPreferenceDialogFragment().apply {
                arguments = Bundle(1).apply { putString("key", preference.key) }
            }
            else -> null
        }

        val activity = requireActivity()
        when (dialogFragment) {
            null -> super.onDisplayPreferenceDialog(preference)
            else -> {
                // The dialog gets this fragment as its target fragment, with request code 0,
                // before it is shown.
                dialogFragment.setTargetFragment(this, 0)
                dialogFragment.show(activity.supportFragmentManager, mWPmiphWoD.vNPEJ)
            }
        }

    }

    /**
     * Only paths ending in .dat, .p2p or .p2b are accepted. For example, /sdcard/level1.p2p is
     * sent as V_2, shown as the summary and saved. /sdcard/list.txt only shows a long toast and
     * leaves the saved path unchanged.
     */
    override fun onFileChosen(dialogFragment: v0_2, chosenFilePath: String, fileMode: Int) {
        if (ACCEPTED_IP_FILTER_EXTENSIONS.any { chosenFilePath.endsWith(it) }) {
            mainPreferenceActivity.D(V_2(chosenFilePath, null))
            ipFilterPathPreference.summary = chosenFilePath
            with(sharedPreferences.edit()) {
                putString("ip_filter_path", chosenFilePath)
                apply()
            }
        } else Toast.makeText(
            mainPreferenceActivity,
            R.string.settings_ip_filter_invalid_file_path,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // A preference without a key returns false, leaving the default click handling in place.
        return when (preference.key ?: return false) {
            "ip_filter_path" -> {
                this.run {
                    if (!c_2.B(requireContext())) {
                        ipFilterOpenDocumentLauncher.launch(arrayOf("*/*"))
                    } else with(
                        v0_2.m(
                            getString(R.string.filechooser_title),
                            null,
                            null,
                        )
                    ) {
                        t = this@PrivacyPreferenceFragment
                        show(
                            this@PrivacyPreferenceFragment.requireActivity().supportFragmentManager,
                            "IPFilterFileChooserDialog"
                        )
                    }
                }
                // Returning true marks the click as consumed.
                true
            }
            "allow_personalized_ads" -> {
                // Errors from the privacy options form are ignored.
                UserMessagingPlatform.showPrivacyOptionsForm(mainPreferenceActivity) { _ -> }

                true
            }
            else -> false
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?,
    ) {
        // Newer Android versions report a clear() call to listeners with a null key, which is
        // skipped here.
        if (key == null) {
            return
        }

        // This runs before the lookup below, so the proxy summary is refreshed even if no
        // preference on this screen has the key proxy_type.
        if ("proxy_type".equals(key)) {
            Log.d(TAG, "onSharedPreferenceChanged: KEY_PROXY_TYPE")
            val proxyType = sharedPreferences.getString("proxy_type", "0")!!.toInt()
            proxyPreference.summary = ProxyPreferenceFragment.a(mainPreferenceActivity, proxyType)
        }

        // Keys without a matching preference on this screen stop here, and nothing further is
        // sent.
        val preference = findPreference<Preference>(key) ?: return
        val fludApplication = mainPreferenceActivity.application as p0_2
        when (key) {
            "enc_incoming", "enc_outgoing" -> {
                refreshEncryptionSummary(preference)
                setEncryptionSettings()
            }
            MzeNI.uBbJDotsXC -> {
                // Any value other than "0", "1" or "2" shows the prefer-full-stream text; "3"
                // takes that branch.
                when (sharedPreferences.getString(MzeNI.uBbJDotsXC, DEFAULT_ENCRYPTION_LEVEL)!!) {
                    VALUE_ENCRYPTION_LEVEL_HANDSHAKE -> {
                        preference.setSummary(R.string.settings_encryption_level_handshake)
                    }
                    VALUE_ENCRYPTION_LEVEL_FULL_STREAM -> {
                        preference.setSummary(R.string.settings_encryption_level_full_stream)
                    }
                    VALUE_ENCRYPTION_LEVEL_BOTH -> {
                        preference.setSummary(R.string.settings_encryption_level_both)
                    }
                    else -> {
                        preference.setSummary(R.string.settings_encryption_level_both_prefer_full_stream)
                    }
                }
                setEncryptionSettings()
            }
            ElczE.viknFLXYsDoHue -> {
                // X_2 is sent with the stored path only when this flag becomes true; turning it
                // off sends nothing from here.
                if (this.sharedPreferences.getBoolean(ElczE.viknFLXYsDoHue, false)) {
                    val ipFilterPath = this.sharedPreferences.getString("ip_filter_path", "")
                    mainPreferenceActivity.D(X_2(ipFilterPath, null))
                }
            }
            "allow_usage_statistics" -> {
                // Reads the application's default store, not the store passed in. With isUserInEea
                // false the result is true whatever the switch says; with isUserInEea true and the
                // switch off, it is false.
                val defaultSharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(fludApplication)
                // Collection stays on outside the EEA; inside it, the user's choice decides.
                val isAnalyticsEnabled =
                    !defaultSharedPreferences.getBoolean("isUserInEea", false) ||
                        defaultSharedPreferences.getBoolean("allow_usage_statistics", false)
                a_2.a(fludApplication).setAnalyticsCollectionEnabled(isAnalyticsEnabled)
            }
            "vpn_only" -> {
                // Sends the new vpn_only value, which defaults to false, wrapped in W_2.
                mainPreferenceActivity.D(
                    W_2(
                        sharedPreferences.getBoolean("vpn_only", false),
                        null
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so changes made while the fragment is stopped are not seen by this
        // listener.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop, so no change callback reaches the fragment once it is
        // stopped.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onStop()
    }
}
