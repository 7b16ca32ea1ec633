package unnamed

import java.util.EnumSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * For each file tree, the kinds of file it holds become the add screen's file-kind filters
 * (filterState: each kind, off), gathered on the default dispatcher by BackgroundAction kind 3.
 */
class TorrentInfoObserver(private val viewModel: TorrentDetailViewModel, continuation: Continuation<*>?) :
    suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        val tree = value as TorrentStateInactive?
        if (tree == null) {
            viewModel.filterState.value = null
            return
        }
        val kinds = EnumSet.noneOf(PermissionType::class.java)
        withContext(Dispatchers.Default, BackgroundAction(viewModel, tree, kinds, null, 3) as suspend CoroutineScope.() -> Any?)
        viewModel.filterState.value = kinds.associateWith { false }
    }
}
