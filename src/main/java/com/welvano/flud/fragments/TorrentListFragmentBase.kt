/*
 * Base for torrent list screens: shows torrent statuses in a RecyclerView, while subclasses choose
 * which statuses appear and which empty message is used. updateStatuses filters the incoming
 * array, diffs it under a lock against the last filtered list, then posts the adapter update to
 * the main thread. That update also saves and restores the layout manager's scroll state around
 * the change. A scroll listener, attached only between onStart and onStop, stops the hosting
 * MainActivity's status updates while the list settles and restarts them on drag or idle.
 */
package com.welvano.flud.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welvano.flud.MainActivity
import com.welvano.flud.adapters.NpaLinearLayoutManager
import com.welvano.flud.adapters.TorrentListAdapter
import com.welvano.flud.paid.R
import com.welvano.libtorrent.SmallTorrentStatus

abstract class TorrentListFragmentBase : Fragment()  {
    /**
     * Set by casting the host in onCreate, so hosting this fragment in any other activity throws
     * there.
     */
    protected lateinit var mActivity: MainActivity
    /**
     * Created on the first onCreateView and kept, so a recreated view reattaches the same adapter
     * with its statuses.
     */
    private var adapter: TorrentListAdapter? = null
    /**
     * Becomes true in onViewCreated; posted updates return early until then.
     */
    private var viewCreated: Boolean = false
    /**
     * Last filtered list, guarded by lock; it is the baseline for the next diff and becomes null
     * on a key change or view recreation.
     */
    private var statuses: ArrayList<SmallTorrentStatus>? = null
    /**
     * Starts at -1, so the first update with any other key resets the baseline.
     */
    private var lastKey = -1

    private val lock = Object()
    private val handler = Handler(Looper.getMainLooper())
    lateinit var torrentRecyclerView: RecyclerView
    lateinit var emptyView: TextView
    lateinit var layoutManager: NpaLinearLayoutManager

    private val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                    newState == RecyclerView.SCROLL_STATE_IDLE) {
                mActivity.startStatusUpdates()
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                mActivity.stopStatusUpdates()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = getActivity() as MainActivity
        getString(R.string.peers)
        getString(R.string.eta)
        viewCreated = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater!!.inflate(
            R.layout.fragment_torrent_list, container, false)
        layoutManager = NpaLinearLayoutManager(mActivity)
        torrentRecyclerView = view.findViewById<View>(R.id.torrent_listview) as RecyclerView
        torrentRecyclerView.recycledViewPool.clear()
        torrentRecyclerView.layoutManager = layoutManager
        torrentRecyclerView.addItemDecoration(DividerItemDecoration(mActivity,
                DividerItemDecoration.VERTICAL))
        // Without an animator, dispatched diffs and full refreshes redraw rows in place.
        torrentRecyclerView.itemAnimator = null
        emptyView = view.findViewById<View>(R.id.torrents_empty) as TextView

        // Dropping the baseline makes the next update a full refresh instead of a diff against a
        // list bound to the old view.
        synchronized(lock) { statuses = null }
        val adapter = adapter
        if (adapter != null) {
            if (adapter.itemCount == 0) {
                emptyView.setVisibility(View.VISIBLE)
                emptyView.setText(getEmptyMessageId())
            }
        } else {
            this.adapter = TorrentListAdapter(mActivity)
            // If no statuses have reached the new adapter after 500 ms, shows a loading message.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (this@TorrentListFragmentBase.adapter!!.torrentStatuses == null) {
                        emptyView.setVisibility(View.VISIBLE)
                        emptyView.setText(R.string.loading_torrents)
                    }
                }
            }, 500)
        }
        torrentRecyclerView.adapter = this.adapter

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        torrentRecyclerView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        torrentRecyclerView.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    /**
     * Example: an update with key 2 after key 1 clears the baseline, so result is null and the
     * adapter gets a full notifyDataSetChanged; a later key-2 call with replaceAll false is diffed
     * against that list.
     */
    fun updateStatuses(newStatuses: Array<SmallTorrentStatus>, key: Int, replaceAll: Boolean) {
        val filteredList = filterStatuses(newStatuses)
        val result: DiffUtil.DiffResult?
        synchronized(lock) {
            if (key != lastKey) {
                lastKey = key
                statuses = null
            }

            val currentStatuses = statuses
            // A diff is computed only when a baseline exists and replaceAll is false.
            if (currentStatuses != null && !replaceAll) {
                val callback = TorrentListAdapter.DiffCallback(currentStatuses, filteredList)
                result = DiffUtil.calculateDiff(callback)
            } else {
                result = null
                // With replaceAll and an existing baseline, that list is refilled in place rather
                // than replaced.
                if (statuses == null) {
                    statuses = ArrayList(filteredList.size)
                }
            }

            val statuses = statuses
            // The baseline now holds a copy of filteredList, while the adapter receives
            // filteredList itself.
            statuses?.clear()
            statuses?.addAll(filteredList)
        }

        // All view work runs on the main looper, after the lock is released.
        handler.post(object : Runnable {
            override fun run() {
                if (mActivity.isFinishing || !viewCreated) {
                    return
                }

                // The update key is passed on as the adapter's filter id.
                applyFilter(key)

                if (filteredList.isEmpty()) {
                    torrentRecyclerView.visibility = View.GONE
                    emptyView.setText(getEmptyMessageId())
                    emptyView.visibility = View.VISIBLE
                } else {
                    torrentRecyclerView.visibility = View.VISIBLE
                    emptyView.visibility = View.GONE
                }

                val adapter = adapter ?: return
                // Captures the scroll position before the data changes, so it can be restored
                // afterwards.
                val parcelable = layoutManager.onSaveInstanceState()
                adapter.torrentStatuses = filteredList
                val seenUpToDate = adapter.mainActivity?.hasSeenUpToDateTorrentList()
                // A change in the activity's seen-up-to-date flag forces a full refresh even when
                // a diff exists, and records the new flag on the adapter.
                if (seenUpToDate != null && seenUpToDate != adapter.seenUpToDateTorrentList) {
                    adapter.notifyDataSetChanged()
                    adapter.seenUpToDateTorrentList = seenUpToDate
                } else if (result != null) {
                    result.dispatchUpdatesTo(adapter)
                } else {
                    adapter.notifyDataSetChanged()
                }

                // Restores the scroll position saved before the list was updated
                handler.post {
                    layoutManager.onRestoreInstanceState(parcelable)
                    this@TorrentListFragmentBase.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Subclasses supply the string resource shown when the filtered list is empty.
     */
    abstract fun getEmptyMessageId(): Int
    /**
     * Subclasses pick which statuses to show; the returned list feeds both the diff and the
     * adapter.
     */
    abstract fun filterStatuses(newStatuses: Array<SmallTorrentStatus>) : ArrayList<SmallTorrentStatus>
    fun applyFilter(filterId: Int) {
        adapter?.setFilter(filterId)
    }

    /**
     * Asks the activity to remove, by hash, each torrent in the list the adapter last received; it
     * does nothing without an adapter, a list or the activity.
     */
    fun removeAllTorrents() {
        val adapter = adapter ?: return
        val statuses = adapter.torrentStatuses
        val backend = adapter.mainActivity
        if (statuses == null || backend == null) {
            return
        }

        for (i in statuses.indices) {
            backend.removeTorrent(statuses.get(i).hash)
        }
    }
}
