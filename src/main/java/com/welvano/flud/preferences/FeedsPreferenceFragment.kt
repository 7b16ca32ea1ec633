/*
 * Lets the user set how often feeds refresh and how old feed items may get before cleanup, both
 * stored as Ints in the fragment's SharedPreferences. A click on either entry opens the activity's
 * shared number dialog with bounds and a digit limit for that key. onCreate fills both summaries
 * from the stored values, or from the companion defaults when no value is stored. A
 * TorrentDownloaderService connection is made in onStart and released in onStop, and the
 * connection callbacks track it in torrentDownloaderService and isBound.
 */
package com.welvano.flud.preferences

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.Keep
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import service.TorrentDownloaderBinder
import util.ServiceHelper

@Keep
class FeedsPreferenceFragment :
    PreferenceFragmentCompat(),
    Preference.OnPreferenceClickListener,
    ServiceConnection {
    private val sharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        super.getPreferenceManager()!!.sharedPreferences!!
    }

    private lateinit var mainPreferenceActivity: MainPreferenceActivity
    private var torrentDownloaderService: TorrentDownloaderService? = null
    private var isBound: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate has already inflated preferences_feeds through onCreatePreferences, so
        // the !! lookups succeed only if that XML defines both keys.
        mainPreferenceActivity = activity as MainPreferenceActivity
        (findPreference<Preference>("feed_refresh_interval")!!).apply {
            mainPreferenceActivity.updateSummary(
                this,
                sharedPreferences.getInt("feed_refresh_interval", DEFAULT_FEED_REFRESH_INTERVAL),
            )
            onPreferenceClickListener = this@FeedsPreferenceFragment
        }
        (findPreference<Preference>("feed_clean_interval")!!).apply {
            // Unlike the refresh entry, this summary is built from its own format string rather
            // than through updateSummary.
            summary =
                getString(
                    R.string.pref_feed_clean_summary,
                    (sharedPreferences.getInt("feed_clean_interval", DEFAULT_FEED_CLEAN_INTERVAL)),
                )
            onPreferenceClickListener = this@FeedsPreferenceFragment
        }
    }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?,
    ) {
        setPreferencesFromResource(R.xml.preferences_feeds, rootKey)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Preferences without a key, and keys not listed below, return false and leave the click
        // unhandled.
        val key = preference.key ?: return false
        return when (key) {
            "feed_refresh_interval" -> {
                val summary = resources.getString(R.string.pref_feed_refresh_message)
                // The refresh bounds of 5 to 2880 fit within the four digits allowed, and the
                // default of 60 lies inside them.
                mainPreferenceActivity.showNumberDialog(
                    preference = preference,
                    sharedPreferences = sharedPreferences,
                    key = key,
                    title = R.string.pref_feed_refresh_title,
                    defaultValue = DEFAULT_FEED_REFRESH_INTERVAL,
                    minValue = 5,
                    maxValue = 2880,
                    summary = summary,
                    allowEmpty = false,
                    maxDigits = 4,
                )
                true
            }

            "feed_clean_interval" -> {
                val summary = resources.getString(R.string.pref_feed_clean_message)
                // The cleanup bounds of 1 to 365 fit within three digits, and the default of 5
                // lies inside them.
                mainPreferenceActivity.showNumberDialog(
                    preference = preference,
                    sharedPreferences = sharedPreferences,
                    key = key,
                    title = R.string.remove_old_items,
                    defaultValue = DEFAULT_FEED_CLEAN_INTERVAL,
                    minValue = 1,
                    maxValue = 365,
                    summary = summary,
                    allowEmpty = false,
                    maxDigits = 3,
                )
                true
            }

            else -> false
        }
    }

    override fun onServiceConnected(
        name: ComponentName,
        service: IBinder,
    ) {
        torrentDownloaderService = (service as TorrentDownloaderBinder).service
        isBound = true
    }

    override fun onServiceDisconnected(name: ComponentName) {
        torrentDownloaderService = null
        isBound = false
    }

    override fun onStart() {
        super.onStart()
        ServiceHelper.bind(mainPreferenceActivity, this)
    }

    override fun onStop() {
        // Tests the service reference rather than isBound; onServiceConnected sets both together,
        // and onServiceDisconnected clears both together.
        if (torrentDownloaderService != null) {
            mainPreferenceActivity.unbindService(this)
            torrentDownloaderService = null
            isBound = false
        }
        super.onStop()
    }

    companion object {
        private const val TAG = "FeedsPreferenceFragment"

        /**
         * Each default serves both as the getInt fallback in onCreate and as the dialog's
         * defaultValue.
         */
        const val DEFAULT_FEED_REFRESH_INTERVAL = 60
        const val DEFAULT_FEED_CLEAN_INTERVAL = 5
    }
}
