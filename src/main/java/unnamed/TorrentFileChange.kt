package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A tap on a folder of the details' files page (ComposeLambda2's default launches it in the view
 * model's scope; kind 9 is the only one), written from that caller: the folder at this index of
 * the page's list opens. The request the tap hands on is not read.
 */
class TorrentFileChange(private val viewModel: PreferenceStore, private val index: Int, private val request: Any?,
    continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folder = viewModel.fileState.value?.nodes?.getOrNull(index) as? TorrentStateInactive ?: return
        viewModel.openFolder(folder)
    }
}
