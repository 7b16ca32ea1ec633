@file:JvmName("TorrentCounts")

package unnamed

import com.welvano.libtorrent.SmallTorrentStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * How many torrents a list flow holds (TorrentListViewModel's torrentListState), all of them or
 * only the checked ones, as a state in scope; 0 before the first list.
 */
fun countOf(list: StateFlow<*>, checkedOnly: Boolean, scope: CoroutineScope): StateFlow<Int> =
    list.map { torrents -> (torrents as List<*>?)?.count { !checkedOnly || (it as SmallTorrentStatus).isChecked } ?: 0 }
        .stateIn(scope, SharingStarted.Eagerly, 0)
