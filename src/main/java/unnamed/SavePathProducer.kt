package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation

/**
 * The details page's free space (TorrentStatusPageContent 0; its body exists nowhere in the tree,
 * written from that caller as the add screen's TorrentAddJob 2 and ActivityResumeCoroutine run
 * theirs): while the screen is resumed, on each of the view model's refresh ticks,
 * DownloadStateCollector 4 takes the free space of the volume holding the torrent's save path
 * while the details page shows.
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
            host.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                @Suppress("UNCHECKED_CAST")
                viewModel.eventChannel.collect(DownloadStateCollector(pagerState, scope as ProduceStateScope<Any?>, context, details))
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation as Continuation<Unit>)
    }
}
