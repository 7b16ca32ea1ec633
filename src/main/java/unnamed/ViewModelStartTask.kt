package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * The add screen view model's start tasks. Kind 0, launched when the view model is made: its
 * event channel ticks every TICK ms while the view model lives (the details page takes its save
 * folder's free space again on each tick, while the screen is resumed: ActivityResumeCoroutine).
 * Kind 3 reads the .torrent file of an AddTorrentFilePath input (TorrentTaskContinuation task 1).
 */
class ViewModelStartTask(private val viewModel: TorrentDetailViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val events = viewModel.eventChannel as MutableSharedFlow<Any?>
            while (true) {
                events.emit(Unit)
                delay(TICK)
            }
        }
        if (kind == 3) {
            val path = (viewModel.source as AddTorrentFilePath).path
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, TorrentTaskContinuation(viewModel, null, path) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {
        const val TICK = 1500L
    }
}
