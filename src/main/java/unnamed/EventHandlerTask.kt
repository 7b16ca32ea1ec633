package unnamed

import kotlin.coroutines.Continuation

/**
 * The add screen view model's collector of its eventChannel. Its body did not survive, and nothing
 * in the build sends on that channel, so it does nothing with what it collects.
 */
class EventHandlerTask(private val viewModel: TorrentDetailViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {}
}
