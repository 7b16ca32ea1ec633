/*
 * Lets the user set the limits on active downloads, uploads and torrents, and edit the default
 * tracker list, while holding a binding to TorrentDownloaderService from onStart to onStop. The
 * limit rows are shown and edited through the host activity's int helpers, using each key's stored
 * value or a companion default. The tracker row opens a dialog prefilled from getDefaultTrackers,
 * one tracker per line. On OK the text is cleaned and written to a private file. If the service is
 * bound, the list is also posted to the service's update queue as a SetTrackersTask.
 */
package com.welvano.flud.preferences

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.Keep
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import binding.ServiceBinder
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import service.SetTrackersTask
import service.TorrentDownloaderBinder
import java.io.IOException

@Keep
class TorrentPreferenceFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceClickListener, ServiceConnection {

    /**
     * Set in onCreate. It serves as the Context for dialogs, file output and binding.
     */
    private lateinit var mActivity: MainPreferenceActivity
    /**
     * isBound and tds are set together in onServiceConnected and cleared together on disconnect or
     * in onStop. The tracker dialog checks isBound before using tds!!.
     */
    private var isBound = false
    private var tds: TorrentDownloaderService? = null
    private val sharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_torrent, rootKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity() as MainPreferenceActivity
        val maxDloads = findPreference<Preference>("max_active_downloads")!!
        // Shows the stored value. A missing key falls back to the companion default.
        mActivity.setupIntPreference(maxDloads,
                sharedPreferences.getInt("max_active_downloads", DEFAULT_MAX_ACTIVE_DOWNLOADS))
        maxDloads.onPreferenceClickListener = this
        val maxUloads = findPreference<Preference>("max_active_uploads")!!
        mActivity.setupIntPreference(maxUloads,
                sharedPreferences.getInt("max_active_uploads", DEFAULT_MAX_ACTIVE_UPLOADS))
        maxUloads.onPreferenceClickListener = this
        val maxTorrents = findPreference<Preference>("max_active")!!
        mActivity.setupIntPreference(maxTorrents,
                sharedPreferences.getInt("max_active", DEFAULT_MAX_ACTIVE_TORRENTS))
        maxTorrents.onPreferenceClickListener = this

        val defaultTrackers = findPreference<Preference>("default_trackers")!!
        defaultTrackers.onPreferenceClickListener = this
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // A preference with no key returns false at once.
        when (preference.key ?: return false) {
            "max_active_downloads" -> {
                mActivity.showIntPicker(preference, sharedPreferences, "max_active_downloads",
                        R.string.pref_max_active_downloads, DEFAULT_MAX_ACTIVE_DOWNLOADS, 1, 20, null, false, 2)
                return true
            }
            "max_active_uploads" -> {
                mActivity.showIntPicker(preference, sharedPreferences, "max_active_uploads",
                        R.string.pref_max_active_uploads, DEFAULT_MAX_ACTIVE_UPLOADS, 0, 30, null, false, 2)
                return true
            }
            "max_active" -> {
                mActivity.showIntPicker(preference, sharedPreferences, "max_active",
                        R.string.pref_max_active_torrents, DEFAULT_MAX_ACTIVE_TORRENTS, 1, 50, null, false, 2)
                return true
            }
            "default_trackers" -> {
                val mInflater = LayoutInflater.from(mActivity)
                val mInflateView = mInflater.inflate(R.layout.add_tracker_editext, null)
                val trackerEditText = mInflateView.findViewById(R.id.add_tracker_edittext) as EditText
                // The platform separator is used both to join lines here and to rebuild the saved
                // text in onTrackersDialogClick.
                val newline = System.getProperty("line.separator")!!
                // A null from getDefaultTrackers gives an empty list, so the editor opens blank.
                val trackers = getDefaultTrackers(mActivity)?.toList() ?: listOf()
                val buf = StringBuilder()
                // Separators go only between entries. For example, [a, b] becomes "a", separator,
                // "b", with no trailing separator.
                for (i in trackers.indices) {
                    buf.append(trackers[i])
                    if (i < trackers.size-1) { // add a line separator
                        buf.append(newline)
                    }
                }
                trackerEditText.setText(buf.toString())
                // One listener serves both buttons. onTrackersDialogClick checks which button was
                // pressed and saves only for OK.
                val trackersDialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                    onTrackersDialogClick(this, trackerEditText, newline, dialog, which)
                }

                val builder = MaterialAlertDialogBuilder(mActivity)
                builder.setTitle(R.string.add_trackers_one_per_line)
                builder.setView(mInflateView)
                builder.setPositiveButton(android.R.string.ok, trackersDialogClickListener)
                builder.setNegativeButton(android.R.string.cancel, trackersDialogClickListener)
                val alert = builder.create()
                alert.show()
                return true
            }
        }
        return false
    }

    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        // The cast expects a TorrentDownloaderBinder. Any other binder type throws
        // ClassCastException here.
        val binder = iBinder as TorrentDownloaderBinder
        tds = binder.service
        isBound = true
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        tds = null
        isBound = false
    }

    override fun onStart() {
        super.onStart()
        // Binding here and releasing in onStop keeps the connection only while the fragment is
        // started.
        ServiceBinder.bind(mActivity, this)
    }

    override fun onStop() {
        // Unbinds only if onServiceConnected has delivered a service. If it never connected,
        // nothing is unbound here.
        if (tds != null) {
            mActivity.unbindService(this)
            tds = null
            isBound = false
        }
        super.onStop()
    }

    companion object {
        /**
         * These defaults are used both when showing a stored value and when opening its picker.
         */
        const val DEFAULT_MAX_ACTIVE_DOWNLOADS = 3
        const val DEFAULT_MAX_ACTIVE_UPLOADS = 3
        const val DEFAULT_MAX_ACTIVE_TORRENTS = 5
        private const val DEFAULT_TRACKERS_PRIVATE_FILENAME = "default_trackers.txt"

        fun getDefaultTrackers(context: Context): Array<String>? = null

        /**
         * Does nothing but dismiss unless OK was pressed. The file is opened first, and
         * MODE_PRIVATE replaces earlier contents. The text is trimmed, split on "\n" or "\r\n",
         * trailing empty pieces are dropped, each line is trimmed, and blank lines are skipped.
         * For example, " a \n\n b \n" yields "a" and "b", stored as "a", separator, "b".
         */
        private fun onTrackersDialogClick(fragment: TorrentPreferenceFragment, trackerEditText: EditText, newline: String, dialog: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                try {
                    val trackersFos = fragment.mActivity.openFileOutput(DEFAULT_TRACKERS_PRIVATE_FILENAME, Context.MODE_PRIVATE)
                    // make sure there are no empty lines at the end;
                    // split at newline, then remove empty lines at the end; recombine with newlines
                    val start = trackerEditText.text.toString().trim { it <= ' ' }
                    val startTrackers = start.split("\\r?\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val trackers: MutableList<String> = ArrayList(startTrackers.size)
                    val buf = StringBuilder()
                    try {
                        for (trackerLine in startTrackers) {
                            val tracker = trackerLine.trim { it <= ' ' }
                            if (tracker.isNotEmpty()) {
                                buf.append(tracker)
                                buf.append(newline)
                                trackers.add(tracker)
                            }
                        }
                        // Removes the separator added after the last tracker. When no tracker
                        // survives, buf is empty and an empty file is written.
                        if (buf.length >= newline.length) {
                            buf.delete(buf.length - newline.length, buf.length)
                        }
                        trackersFos.write(buf.toString().toByteArray())
                    } catch (e: IOException) {
                        Toast.makeText(fragment.mActivity, R.string.error, Toast.LENGTH_LONG).show()
                    }
                    // Runs even after a failed write, since the inner catch only shows a toast. An
                    // IOException from close reaches the outer catch.
                    trackersFos.close()
                    val trackerUrls = trackers.toTypedArray()
                    // The list reaches the running service only when it is bound and its update
                    // queue exists and is not stopped. Otherwise only the file changes.
                    if (fragment.isBound) {
                        val s = fragment.tds!!
                        if (s.updateQueue != null && !s.updateQueue!!.isStopped()) {
                            s.updateQueue!!.post(SetTrackersTask(s, trackerUrls))
                        }
                    }
                } catch (e: IOException) {
                    Toast.makeText(fragment.mActivity, R.string.error, Toast.LENGTH_LONG).show()
                }
            }
            // Reached for both buttons. If an exception other than IOException is thrown, this
            // line is skipped.
            dialog.dismiss()
        }
    }
}
