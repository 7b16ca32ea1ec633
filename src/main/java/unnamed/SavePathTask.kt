package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** TorrentDetailViewModel.updateSavePath's work: the new save path goes to the saved state. */
class SavePathTask(private val viewModel: TorrentDetailViewModel, continuation: Continuation<*>?, private val savePath: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.savedState["savePath"] = savePath
    }
}
