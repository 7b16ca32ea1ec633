/*
 * List fragment showing only torrents whose state is 5 or 6 and that are not paused, with its own
 * empty-list text and name.
 */
package com.welvano.flud.fragments

import com.welvano.flud.R
import com.welvano.libtorrent.SmallTorrentStatus

class TorrentListSeedingFragment : TorrentListFragmentBase() {

    override val emptyString: Int
        get() = R.string.seeding_list_empty
    override val name: String
        get() = "Seeding"

    override fun filterTorrents(status: Array<SmallTorrentStatus>): ArrayList<SmallTorrentStatus>? {
        // Builds a fresh ArrayList on each call and never returns null despite the nullable return
        // type.
        return status
            .filter { it.state == 5 || it.state == 6 }
            .filter { !it.isPaused }
            .let { ArrayList(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): TorrentListSeedingFragment {
            return TorrentListSeedingFragment()
        }
    }
}
