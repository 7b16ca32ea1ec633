/*
 * Shows the peers of the selected torrent in a ListView, fed by the peer-info LiveData of the
 * activity-scoped TorrentStatusViewModel. The observer is attached in onResume and removed in
 * onPause. It is also removed when the list starts a fling and added again on touch scroll or
 * idle, so no refresh runs while the list flings. showPeers stores each received array in the
 * peers field, which the inner adapter reads for its count and rows. The empty view's text says
 * either that no torrent is selected or that the torrent has no peers.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welvano.flud.paid.R
import com.welvano.flud.viewmodels.TorrentStatusViewModel
import com.welvano.libtorrent.PeerInfo
import com.welvano.libtorrent.TorrentInfo
import java.text.NumberFormat

class PeerListFragment : Fragment() {
    private lateinit var adapter: PeerListAdapter
    private lateinit var emptyView: TextView
    private lateinit var viewModel: TorrentStatusViewModel
    private val percentFormat = NumberFormat.getPercentInstance()
    private var peers: Array<out PeerInfo>? = null

    /**
     * On null the previous array stays in peers and the adapter is not notified, so the old rows
     * remain; the text switches to the select-a-torrent message only when the view model reports
     * no torrent selected.
     */
    private fun showPeers(peers: Array<out PeerInfo>?) {
        if (peers == null) {
            if (viewModel.getNoTorrentSelected().value == true) {
                emptyView.setText(R.string.select_a_torrent)
            }
            return
        }
        this.peers = peers
        // An empty array gives the adapter a count of 0, and the ListView then shows emptyView
        // (wired in onCreateView) with this message.
        if (peers.isEmpty()) {
            emptyView.setText(R.string.peer_list_empty)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so its peers field and formatter, across configuration changes.
        retainInstance = true
        // With at most one fraction digit, a progress of 0.4567 is shown as 45.7%.
        percentFormat.maximumFractionDigits = 1
        // Scoping to the activity shares this view model with the activity's other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(TorrentStatusViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.peer_list_layout, container, false)
        adapter = PeerListAdapter(activity!!)
        emptyView = view.findViewById(R.id.peers_empty)
        val peerListView = view.findViewById<ListView>(R.id.peer_list_view)
        peerListView.adapter = adapter
        peerListView.emptyView = emptyView
        peerListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {
                // LiveData.removeObservers drops every observer this view lifecycle registered,
                // including the one added in onResume.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    viewModel.getPeerInfos().removeObservers(viewLifecycleOwner)
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                    scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Re-observing delivers the current value at once when the lifecycle is
                    // active, so rows catch up as soon as the fling ends.
                    viewModel.getPeerInfos().observe(viewLifecycleOwner, Observer {
                        showPeers(it)
                    })
                }
            }

            override fun onScroll(
                    absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int,
                    totalItemCount: Int) {}
        })
        // Fills the list from the current value before any observer is attached.
        showPeers(viewModel.getPeerInfos().value)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel.getPeerInfos().removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getPeerInfos().observe(viewLifecycleOwner, Observer {
            showPeers(it)
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the last non-null array received, or null if none arrived yet.
        outState.putParcelableArray("peerInfo", peers)
    }


    internal inner class PeerListAdapter(context: Context) : BaseAdapter() {
        private val inflater: LayoutInflater

        init {
            inflater = LayoutInflater.from(context)
        }

        /**
         * Returns 0 until an array arrives, so the ListView never calls getItem, whose non-null
         * assertion would otherwise throw.
         */
        override fun getCount(): Int = peers?.size ?: 0

        override fun getItem(position: Int): PeerInfo = peers!![position]

        override fun getItemId(position: Int): Long = 0


        /**
         * Inflates a row only when no recycled view is offered; otherwise it reuses the holder
         * kept in the view's tag and rebinds its text.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val view: View
            if (convertView == null) {
                holder = ViewHolder()
                view = inflater.inflate(R.layout.peer_list_row, parent, false)
                holder.peerIpAddress = view.findViewById(R.id.peer_ip)
                holder.peerClient = view.findViewById(R.id.peer_client)
                holder.peerStatus = view.findViewById(R.id.peer_status)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            val peerInfo = getItem(position)
            holder.peerIpAddress.setText(peerInfo.ip)
            holder.peerClient.setText(peerInfo.client)
            // Builds the status line as progress percent, a bullet separator, then the download
            // rate and the upload rate, e.g. 45.7% followed by the two formatted rates.
            var str = percentFormat.format(peerInfo.progress)
            str += "  \u2022  "
            str += TorrentInfo.formatRate(activity!!, peerInfo.downloadRate, true)
            str += " "
            str += TorrentInfo.formatRate(activity!!, peerInfo.uploadRate, false)
            holder.peerStatus.setText(str)
            return view
        }

        /**
         * Caches the row's three TextViews so findViewById runs only when a row is inflated.
         */
        internal inner class ViewHolder {
            lateinit var peerIpAddress: TextView
            lateinit var peerClient: TextView
            lateinit var peerStatus: TextView
        }
    }

    companion object {

        fun newInstance(): PeerListFragment = PeerListFragment()
    }
}
