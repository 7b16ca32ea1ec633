/*
 * Lets the user edit the maximum download rate, upload rate and connection count, which are stored
 * in the fragment's SharedPreferences, and passes changed limits to TorrentDownloaderService while
 * it is bound. The download rate uses the activity's shared showNumberDialog. The upload rate
 * builds its own dialog with a low-speed warning. The connection count is edited through an
 * EditTextPreference and is checked afterwards in the change listener, which is registered only
 * between onResume and onPause. The service is bound in onStart and released in onStop, and the
 * connection callbacks keep torrentDownloaderService and isBound in step.
 */
package com.welvano.flud.preferences

import android.content.ComponentName
import android.content.DialogInterface
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import service.TorrentDownloaderBinder
import util.ServiceHelper

@Keep
class BandwidthPreferenceFragment :
    PreferenceFragmentCompat(),
    Preference.OnPreferenceClickListener,
    ServiceConnection,
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Resolved on first use because the preference manager exists only after the fragment is
     * created. NONE adds no locking, so this must be read from a single thread, as the lifecycle
     * and click callbacks here are.
     */
    private val sharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        super.getPreferenceManager()!!.sharedPreferences!!
    }

    private lateinit var mainPreferenceActivity: MainPreferenceActivity
    /**
     * Set by onServiceConnected and cleared on disconnect or in onStop. While it is null, new
     * limits are only saved to preferences and are not sent to the service.
     */
    private var torrentDownloaderService: TorrentDownloaderService? = null
    private var isBound: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, because PreferenceFragmentCompat creates the preference
        // manager there and calls onCreatePreferences. Without it, the findPreference lookups
        // below would return null and the !! would throw.
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if any other activity hosts this fragment; every dialog and
        // summary helper below comes from MainPreferenceActivity.
        mainPreferenceActivity = activity as MainPreferenceActivity
        (findPreference<Preference>("max_download_rate")!!).apply {
            mainPreferenceActivity.updateSummary(this, sharedPreferences.getInt("max_download_rate", 0))
            onPreferenceClickListener = this@BandwidthPreferenceFragment
        }
        (findPreference<Preference>("max_upload_rate")!!).apply {
            mainPreferenceActivity.updateSummary(this, sharedPreferences.getInt("max_upload_rate", 0))
            onPreferenceClickListener = this@BandwidthPreferenceFragment
        }
        (findPreference<Preference>("max_connect")!!).apply {
            // max_connect is read with getString and a "200" fallback, unlike the Int rate keys,
            // because an EditTextPreference stores it as text.
            summary = mainPreferenceActivity.getString(
                R.string.current_value_is,
                (sharedPreferences.getString("max_connect", "200"))!!,
            )
        }
    }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?,
    ) {
        setPreferencesFromResource(R.xml.preferences_bandwidth, rootKey)
    }

    override fun onPause() {
        // Paired with the registration in onResume, so preference changes update summaries and the
        // service only while the screen is in the foreground.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // A preference without a key is not handled and returns false.
        val key = preference.key ?: return false
        return when (key) {
            "max_download_rate" -> {
                val summary = resources.getString(R.string.speed_pref_message)
                // The bounds run from 0 to 2 * 1024 * 1024 - 1 = 2097151, a seven-digit number,
                // which matches maxDigits = 7.
                mainPreferenceActivity.showNumberDialog(
                    preference = preference,
                    sharedPreferences = sharedPreferences,
                    key = key,
                    title = R.string.pref_max_dl_rate,
                    defaultValue = 0,
                    minValue = 0,
                    maxValue = 2 * 1024 * 1024 - 1,
                    summary = summary,
                    allowEmpty = false,
                    maxDigits = 7,
                )
                true
            }

            "max_upload_rate" -> {
                val summary = resources.getString(R.string.speed_pref_message)
                // Starts from the stored value and is captured by the dialog listener, so it stays
                // the result when the typed text cannot be parsed.
                var maxUploadRate =
                    sharedPreferences.getInt(key, 0)
                val contentView =
                    View.inflate(
                        mainPreferenceActivity,
                        R.layout.edit_text_preference,
                        null,
                    )
                val editText = contentView.findViewById<EditText>(R.id.edit_text)
                val warningTextView = contentView.findViewById<TextView>(R.id.warning_text)
                warningTextView.setText(R.string.upload_speed_too_low)
                // A stored rate from 1 to 5 shows the too-low warning when the dialog opens, while
                // 0 or anything above 5 hides it. The text watcher gets the same range and view.
                val warningValueRange = 1..5
                if (maxUploadRate in warningValueRange) {
                    warningTextView.visibility = View.VISIBLE
                } else {
                    warningTextView.visibility = View.GONE
                }
                val maxDigits = 7
                // LengthFilter caps the input at seven characters but does not limit them to
                // digits, so the parse and clamp below still handle bad text.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxDigits))
                editText.setText(maxUploadRate.toString())
                editText.addTextChangedListener(
                    SpeedWarningWatcher(
                        maxUploadRate,
                        warningValueRange,
                        warningTextView,
                    ),
                )
                val dialogClickListener =
                    DialogInterface.OnClickListener { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                val text = editText.text
                                if (text != null) {
                                    try {
                                        // Example: "abc" throws and keeps the old value, "-5"
                                        // parses and is clamped to 0, and "3000000" is clamped to
                                        // 2097151.
                                        maxUploadRate = text.toString().toInt()
                                    } catch (e: NumberFormatException) {
                                        // Keep the current value if the input is not a number
                                    }
                                }
                                if (maxUploadRate < 0) {
                                    maxUploadRate = 0
                                } else if (maxUploadRate > 2 * 1024 * 1024 - 1) {
                                    maxUploadRate = 2 * 1024 * 1024 - 1
                                }
                                // The clamped value is saved before it is sent to the service, so
                                // preferences hold it even when the service is unbound and the ?.
                                // call is skipped.
                                with(sharedPreferences.edit()) {
                                    putInt(key, maxUploadRate)
                                    apply()
                                }
                                torrentDownloaderService?.setMaxUploadRate(maxUploadRate)
                                preference.summary =
                                    getString(R.string.current_value_is, maxUploadRate.toString())
                            }
                        }
                        // Runs for both buttons, so Cancel closes the dialog without saving
                        // anything.
                        dialog.dismiss()
                    }
                val dialogBuilder = MaterialAlertDialogBuilder(mainPreferenceActivity)
                dialogBuilder.setTitle(R.string.pref_max_ul_rate)
                dialogBuilder.setView(contentView)
                dialogBuilder.setMessage(summary)
                dialogBuilder.setPositiveButton(android.R.string.ok, dialogClickListener)
                dialogBuilder.setNegativeButton(android.R.string.cancel, dialogClickListener)
                dialogBuilder.create().show()
                true
            }

            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder,
    ) {
        // Assumes the bound service returns a TorrentDownloaderBinder; any other binder throws
        // ClassCastException.
        torrentDownloaderService = (service as TorrentDownloaderBinder).service
        isBound = true
    }

    override fun onServiceDisconnected(name: ComponentName) {
        torrentDownloaderService = null
        isBound = false
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String,
    ) {
        // Keys that are not on this screen give null and are ignored.
        val connectPref = findPreference<Preference>(key) ?: return
        if (key == "max_connect") {
            // Starts at 1 so that an unparseable value falls into the below-minimum branch.
            // Example: "abc" becomes 1 and is stored as "2", while "150" is used as is.
            var connect = 1
            try {
                connect =
                    Integer.parseInt(sharedPreferences.getString(key, "200")!!)
            } catch (e: NumberFormatException) {
                // An invalid value falls back to 1 and is raised to the minimum below
            }
            if (connect < 2) {
                Toast
                    .makeText(
                        mainPreferenceActivity,
                        R.string.max_connect_atleast,
                        Toast.LENGTH_SHORT,
                    ).show()
                // Writing "2" fires this listener again, and that second pass takes the else
                // branch with connect = 2.
                with(sharedPreferences.edit()) {
                    putString(key, "2")
                    apply()
                }
                (connectPref as EditTextPreference).text = "2"
                mainPreferenceActivity.updateSummary(connectPref, 2)
            } else {
                mainPreferenceActivity.updateSummary(connectPref, connect)
            }
            // The clamp is repeated here because connect itself is not raised in the first branch,
            // so the service always receives at least 2.
            if (isBound) {
                torrentDownloaderService?.setMaxConnections(if (connect < 2) 2 else connect)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The binding requested here is released in onStop, so the service reference is held only
        // while the fragment is started.
        ServiceHelper.bind(mainPreferenceActivity, this)
    }

    override fun onStop() {
        // Unbinds only after a connection was reported, since only onServiceConnected sets isBound
        // to true.
        if (isBound) {
            mainPreferenceActivity.unbindService(this)
            torrentDownloaderService = null
            isBound = false
        }
        super.onStop()
    }

    companion object {
        private const val TAG = "BandwidthPreferenceFragment"
    }
}
