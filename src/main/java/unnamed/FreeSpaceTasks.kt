package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.welvano.flud.AddTorrentActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The free space the add screen's details page shows for its save folder: resolveSavePath, which
// DownloadStateCollector 0 calls, is TorrentDetailsPages.fetchWithContext; TorrentLinkTask is
// written from its caller (TorrentAddJob 2): its body exists nowhere in the tree.

/** The free space of the volume holding path, in bytes: TorrentDetailsPages.fetchWithContext, called as the suspend function it is. */
suspend fun resolveSavePath(context: Context, path: String): Long =
    suspendCoroutineUninterceptedOrReturn<Long> { TorrentDetailsPages.fetchWithContext(context, path, it) }

/** Kind 3: the details page's first figure of its save folder's free space, while the page shows it (the produced state). */
class TorrentLinkTask(
    private val activity: AddTorrentActivity,
    private val state: TorrentStateLoaded,
    private val item: ProduceStateScope<Any?>,
    private val context: Context,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = state.savePath ?: return
        item.value = resolveSavePath(context, path)
    }
}
