package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The add screen view model's start tasks. Kind 3 reads the .torrent file of an AddTorrentFilePath
 * input (TorrentTaskContinuation task 1). Kind 0, launched when the view model is made, did not
 * survive and does nothing.
 */
class ViewModelStartTask(private val viewModel: TorrentDetailViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val path = (viewModel.source as AddTorrentFilePath).path
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, TorrentTaskContinuation(viewModel, null, path) as suspend CoroutineScope.() -> Unit)
        }
    }
}
