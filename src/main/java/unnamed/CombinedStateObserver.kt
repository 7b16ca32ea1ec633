package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * Keeps the add screen's derived state in step with the flows it combines (in the order
 * TorrentDetailViewModel lists them). Kind 0 makes the file list (settingsState) from the file
 * tree, the file-kind filters, the folder open (selectionState), the search and whether it looks
 * in every folder; kind 1 rebuilds a loaded status with the hashes, name,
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

    @Suppress("UNCHECKED_CAST")
    private suspend fun files(values: Array<Any?>) {
        val tree = values[0] as TorrentStateInactive?
        val filters = values[1] as Map<PermissionType, Boolean>?
        val folder = values[2] as TorrentStateInactive? ?: tree
        val query = values[3] as String?
        val searchAll = values[4] as Boolean
        // The folder's entries as the search and the file-kind filters leave them
        // (TorrentFilterSuspend, on the default dispatcher).
        viewModel.settingsState.value = if (tree == null || folder == null) null else {
            val items = withContext(Dispatchers.Default,
                TorrentFilterSuspend(folder, tree, query, searchAll, filters ?: emptyMap<PermissionType, Boolean>(), null, 0)
                    as suspend CoroutineScope.() -> Any?) as List<SelectionTreeNode>?
            TorrentSettings(folder, items ?: emptyList(), folder.parent == null, filters ?: emptyMap(), searchAll)
        }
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
