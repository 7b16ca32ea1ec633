package unnamed

import kotlin.coroutines.Continuation

/**
 * The add screen view model's collector of its actionChannel. Its body did not survive, and nothing
 * in the build sends on that channel, so it does nothing with what it collects.
 */
class ActionHandlerTask(private val viewModel: TorrentDetailViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {}
}
