package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.welvano.libtorrent.TorrentDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The details page's free space (TorrentStatusPageContent 0, written from that caller): the free
 * bytes of the volume holding the torrent's save path (FileUriResolver 1, off the main thread),
 * produced again for each save path.
 */
class SavePathProducer(
    private val host: Lifecycle,
    private val context: Context,
    private val details: State<*>,
    private val viewModel: PreferenceStore,
    private val pagerState: PagerState,
    completion: Continuation<*>?,
) : PairFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            val path = (details.value as TorrentDetails?)?.savePath
            if (path != null) {
                @Suppress("UNCHECKED_CAST")
                (scope as ProduceStateScope<Any?>).value =
                    withContext(Dispatchers.IO, FileUriResolver(context, path, null) as suspend CoroutineScope.() -> Any?)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}
