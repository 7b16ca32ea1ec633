package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import com.welvano.flud.AddTorrentActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The free space the add screen's details page shows for its save folder, written from its
// callers (DownloadStateCollector 0, TorrentAddJob 2): their bodies exist nowhere in the tree.

/** The free space of the volume holding path, in bytes (FileUriResolver 1, on the IO dispatcher). */
@Suppress("UNCHECKED_CAST")
suspend fun resolveSavePath(context: Context, path: String): Long =
    withContext(Dispatchers.IO, FileUriResolver(context, path, null) as suspend CoroutineScope.() -> Long)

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
