/*
 * Shows a torrent's trackers in a ListView, fed by the activity-scoped BigTorrentStatusViewModel
 * whose trackers LiveData drives update(), which swaps the array and refreshes the adapter. The
 * adapter puts two rows built from preferences (DHT, LSD) before the real trackers and a clickable
 * hint row after them, which forwards to the hosting TorrentStatusFragmentsContainer. Observation
 * starts in onResume and stops in onPause and while the list is flinging. onCreateView must run
 * before update(), because update() touches the lateinit adapter.
 */
package com.welvano.flud.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.welvano.flud.TorrentStatusFragmentsContainer
import com.welvano.flud.models.view.BigTorrentStatusViewModel
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentInfo
import com.welvano.libtorrent.TrackerInfo

class TrackerListFragment : Fragment(), View.OnClickListener {

    /**
     * Null until the ViewModel has a value; the adapter then reports zero rows and the empty view
     * shows.
     */
    private var trackers: Array<TrackerInfo>? = null
    lateinit var adapter: TrackerListAdapter

    /**
     * Color resource ids resolved from the theme in onCreate, used for status text in getView.
     */
    private var secondaryTextColorId = 0
    private var greenTextColorId = 0

    /**
     * Scoped to the activity, so this fragment shares the ViewModel instance with anything else
     * that asks the same activity for it.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity!!).get(BigTorrentStatusViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val theme = activity?.theme
        // If the theme lacks an attribute, getResourceId falls back to the holo colors given
        // below; the TypedArray must be recycled after reading.
        val attrs = theme?.obtainStyledAttributes(intArrayOf(R.attr.text_color_secondary,
                                                             R.attr.text_green))

        attrs?.let {
            secondaryTextColorId = it.getResourceId(0, R.color.tertiary_text_holo_light)
            greenTextColorId = it.getResourceId(1, R.color.holo_green_light)
            it.recycle()
        }

        // Keeps this fragment instance alive across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.tracker_list_layout, container, false)

        adapter = TrackerListAdapter(activity!!)

        val list = v.findViewById<ListView>(R.id.tracker_list_view)

        list.adapter = adapter
        list.emptyView = v.findViewById<TextView>(R.id.trackers_empty)
        list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView,
                                              scrollState: Int) {
                // Stop updating the list while flinging
                when (scrollState) {
                    // Idle or touch scrolling re-attaches the observer, and a fling detaches it,
                    // so rows are not rebound while flinging.
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE,
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> viewModel.trackers.observe(
                            viewLifecycleOwner,
                            Observer { trackers -> update(trackers) })
                    AbsListView.OnScrollListener.SCROLL_STATE_FLING -> viewModel.trackers.removeObservers(
                            viewLifecycleOwner)
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })

        // Takes the current value directly so the list is filled before the observer delivers
        // anything.
        trackers = viewModel.trackers.value

        adapter.notifyDataSetChanged()


        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so no updates reach the list while the fragment is paused.
        viewModel.trackers.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackers.observe(viewLifecycleOwner,
                                   Observer { trackers -> update(trackers) })
    }

    /**
     * Only the add-trackers hint row registers this listener; the cast throws if the host activity
     * is not a TorrentStatusFragmentsContainer.
     */
    override fun onClick(view: View) {
        val activity = activity as TorrentStatusFragmentsContainer

        activity.onAddTrackersRequested()
    }

    fun update(trackers: Array<TrackerInfo>?) {
        this.trackers = trackers
        adapter.notifyDataSetChanged()
    }

    /**
     * Row layout: position 0 is DHT, 1 is LSD, then one row per tracker, then a final null item
     * shown as the add-trackers hint.
     */
    inner class TrackerListAdapter(context: Context) : BaseAdapter() {
        private val inflater = LayoutInflater.from(context)
        private val dhtTracker: TrackerInfo
        private val lsdTracker: TrackerInfo

        /**
         * Read once per adapter, so preference changes show only when onCreateView builds a new
         * adapter; status 0 renders as OK and 4 as disabled in getView.
         */
        init {
            val preferences = PreferenceManager.getDefaultSharedPreferences(activity!!)
            val dhtEnabled = preferences.getBoolean("enable_dht", true)
            val lsdEnabled = preferences.getBoolean("enable_lsd", true)

            dhtTracker = TrackerInfo("**DHT**", 0, if (dhtEnabled) 0 else 4.toByte(), null)
            lsdTracker = TrackerInfo("**LSD**", 0, if (lsdEnabled) 0 else 4.toByte(), null)
        }

        /**
         * Two pseudo rows plus trackers plus the hint row; for example 3 trackers give 6 rows,
         * with the hint at position 5.
         */
        override fun getCount(): Int {
            return if (trackers == null) 0 else 2 + trackers!!.size + 1
        }

        override fun getItem(position: Int): TrackerInfo? {
            return when {
                position == 0 -> dhtTracker
                position == 1 -> lsdTracker
                else -> {
                    // Past the end of trackers this yields null, which marks the hint row.
                    val trackerPos = position - 2

                    return if (trackerPos < trackers!!.size) trackers!![trackerPos]
                    else null
                }
            }
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Must cover every value getItemViewType returns, 0 through 6.
         */
        override fun getViewTypeCount(): Int {
            return 7
        }

        /**
         * A recycled view is passed back only for the same type, so separate types keep each
         * status's one-time text and the hint layout from being reused for other kinds of rows.
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position) ?: return 6

            return when (item.status.toInt()) {
                0 -> 0
                1 -> 4
                2 -> 5
                // Status 3 rows split into two types by whether they carry a message.
                3 -> {
                    if (!item.message.isNullOrEmpty()) {
                        3
                    } else
                        2
                }
                4 -> 1
                else -> 0
            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            val item = getItem(position)
            val holder: ViewHolder
            // Whether this call inflated the row; most status texts and colors are written only
            // then, relying on per-type recycling to keep them right.
            val createViewHolder = view == null

            if (createViewHolder) {
                holder = ViewHolder()

                // The hint row's holder fields stay unset; binding below is skipped for a null
                // item, so they are never read.
                view = if (item == null) {
                    inflater.inflate(R.layout.add_trackers_hint_row, parent, false).apply {
                        setOnClickListener(this@TrackerListFragment)
                    }
                } else {
                    inflater.inflate(R.layout.tracker_list_row, parent, false).apply {
                        holder.url = findViewById(R.id.tracker_url)
                        holder.status = findViewById(R.id.tracker_status)
                        holder.announceIn = findViewById(R.id.tracker_announce_in)
                    }
                }

                view.tag = holder
            } else {
                holder = view!!.tag as ViewHolder
            }

            if (item != null) {
                holder.url.text = item.url

                // Status 2 is rewritten on every bind because its text includes the tracker's
                // current message.
                when (item.status.toInt()) {
                    0 -> if (createViewHolder) {
                        holder.status.setText(android.R.string.ok)
                        holder.status.setTextColor(ContextCompat.getColor(activity!!,
                                                                          greenTextColorId))
                    }

                    1 -> if (createViewHolder) {
                        holder.status.setText(R.string.updating)
                        holder.status.setTextColor(ContextCompat.getColor(activity!!,
                                                                          secondaryTextColorId))
                    }

                    2 -> {
                        val errorString = item.message
                        if (errorString.isNullOrEmpty()) {
                            holder.status.setText(R.string.error)
                        } else {
                            // For example an error message "timeout" gives the error string
                            // followed by " : timeout".
                            val errorText = resources.getString(R.string.error) + " : " + item.message

                            holder.status.text = errorText
                        }

                        if (createViewHolder) {
                            holder.status.setTextColor(
                                    ContextCompat.getColor(activity!!, secondaryTextColorId))
                        }
                    }

                    4 -> if (createViewHolder) {
                        holder.status.setText(R.string.disabled)
                        holder.status.setTextColor(ContextCompat.getColor(activity!!,
                                                                          secondaryTextColorId))
                    }

                    3 -> if (createViewHolder) {
                        holder.status.setText(R.string.not_contacted)
                        holder.status.setTextColor(ContextCompat.getColor(activity!!,
                                                                          secondaryTextColorId))
                    }
                }

                // Every other row clears the field so a recycled view does not keep an earlier
                // announce time.
                if (position > 2 && item.status.toInt() == 0 && item.nextAnnounce > 0) {
                    holder.announceIn.text = TorrentInfo.formatTime(activity!!,
                                                                    item.nextAnnounce.toDouble())
                } else {
                    holder.announceIn.text = ""
                }
            }

            return view!!
        }

        /**
         * Cached on the row's tag so recycled rows skip findViewById.
         */
        inner class ViewHolder {
            lateinit var url: TextView
            lateinit var status: TextView
            lateinit var announceIn: TextView
        }
    }

    companion object {
        /**
         * Takes no arguments; state arrives through the shared ViewModel.
         */
        fun newInstance(): TrackerListFragment {
            return TrackerListFragment()
        }
    }
}
