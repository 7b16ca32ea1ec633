package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched by BackgroundAction kind 8 while the list read in the view model's first seconds still
 * has torrents checking their resume data (state 0), written from that caller: the first commit
 * has no body for it. It asks for the list again once the read's 2-s hold (in which kind 8 keeps
 * the previous list) is over, so the settled states are shown.
 */
class QueueCoroutine(private val viewModel: TorrentListViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        viewModel.refreshSignal.emit(Unit)
    }
}
