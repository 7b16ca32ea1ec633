package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Keeps the add screen's derived state in step with the flows it combines (in the order
 * TorrentDetailViewModel lists them). Kind 0 makes the file list (settingsState) from the file
 * tree and the folder open (selectionState); kind 1 rebuilds a loaded status with the hashes, name,
 * save path, options, file list, title, page and label it shows.
 */
class CombinedStateObserver(
    private val flows: Array<Flow<*>>,
    private val viewModel: TorrentDetailViewModel,
    private val kind: Int,
) : Flow<Unit> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Unit>) =
        combine(*(flows as Array<Flow<Any?>>)) { values -> if (kind == 0) files(values) else status(values) }.collect(collector)

    private fun files(values: Array<Any?>) {
        val tree = values[0] as TorrentStateInactive?
        // The filters (values 1 and 3 to 5) are not applied here: how the screen used them did not
        // survive, so the list shows every entry of the folder open.
        val folder = values[2] as TorrentStateInactive? ?: tree
        viewModel.settingsState.value = if (tree == null) null else TorrentSettings(folder, ArrayList(folder!!.children))
    }

    private fun status(values: Array<Any?>) {
        while (true) {
            val current = viewModel.statusState.value as? TorrentStateLoaded ?: return
            val updated = TorrentStateLoaded(
                values[7] as TorrentPriority, values[6] as String?, values[1] as String? ?: "",
                values[0] as com.welvano.libtorrent.TorrentHashes? ?: current.hashes,
                current.totalSize, current.fileCount, current.comment, current.creationDate, current.creator,
                values[2] as String?, values[3] as Boolean, values[4] as Boolean, values[8] as String?,
                values[5] as TorrentSettings?,
            )
            if (viewModel.statusState.compareAndSet(current, updated)) return
        }
    }
}
