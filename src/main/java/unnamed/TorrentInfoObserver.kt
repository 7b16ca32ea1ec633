package unnamed

import java.util.EnumSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * For each file tree, the kinds of file it holds become the add screen's file-kind filters
 * (filterState: each kind, off), gathered by TorrentDetailViewModel.addCategories on the default
 * dispatcher as BackgroundAction kind 3 does.
 */
class TorrentInfoObserver(private val viewModel: TorrentDetailViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val tree = value as TorrentStateInactive?
        if (tree == null) {
            viewModel.filterState.value = null
            return
        }
        val kinds = EnumSet.noneOf(PermissionType::class.java)
        withContext(Dispatchers.Default) { TorrentDetailViewModel.addCategories(viewModel.getApplication(), tree, kinds) }
        viewModel.filterState.value = kinds.associateWith { false }
    }
}
