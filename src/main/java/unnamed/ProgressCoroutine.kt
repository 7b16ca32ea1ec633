package unnamed

import com.welvano.flud.feeds.FeedManager
import com.welvano.libtorrent.TorrentInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 shows a .torrent download's progress in the add screen's state: bytes of label; kind 1
 * cleans the feed at index bytes (R8 had merged pager and list scroll lambdas into this class too;
 * those stay with their libraries).
 */
class ProgressCoroutine(val kind: Int, val label: Int, val bytes: Int, val state: Any) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind chooses how state is cast; a mismatched state throws ClassCastException.
        when (kind) {
            0 -> {
                val viewModel = state as TorrentDetailViewModel
                val app = viewModel.getApplication<android.app.Application>()
                val statusFlow = viewModel.statusState
                // A total of -1 means the size is unknown
                if (label == -1) {
                    // The compare-and-set loop retries until no concurrent writer changed the
                    // value in between.
                    while (true) {
                        val prev = statusFlow.value
                        if (statusFlow.compareAndSet(prev, TorrentStateLoadingMetaData(true, 0.0f, TorrentInfo.formatSize(app, bytes.toLong())))) {
                            break
                        }
                    }
                } else {
                    while (true) {
                        val prev = statusFlow.value
                        // For example 512 bytes of 1024 gives 0.5, labelled as both formatted
                        // sizes joined by a slash.
                        if (statusFlow.compareAndSet(prev, TorrentStateLoadingMetaData(false, bytes.toFloat() / label, TorrentInfo.formatSize(app, bytes.toLong()) + "/" + TorrentInfo.formatSize(app, label.toLong())))) {
                            break
                        }
                    }
                }
            }
            1 -> {
                val manager = state as FeedManager
                manager.cleanFeed(bytes)
            }
        }
    }

}
