package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import com.welvano.libtorrent.TorrentDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * The variant decides how the untyped fields are cast and used; a wrong field type throws
 * ClassCastException.
 */
// R8 had merged flow collectors of several screens and libraries into this class; here are the add
// screen's free space (0) and the details page's (4), the others are in DownloadStateCollectorCases.kt.
@Suppress("UNCHECKED_CAST")
class DownloadStateCollector(
    val sourceFlow: Any?,
    val stateHolder: Any?,
    val sharedArgs: Any?,
    val contextHolder: Any?,
    val variant: Int
) : FlowCollector<Any?> {

    /**
     * Uses variant 4, which reads TorrentDetails from the state source in updateStatus.
     */
    constructor(
        stateHolder: PagerState,
        sharedArgs: ProduceStateScope<Any?>,
        contextHolder: Context,
        sourceFlow: State<*>
    ) : this(sourceFlow, stateHolder, sharedArgs, contextHolder, 4)

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> updateStatus()
            4 -> updateStatus()
        }
    }

    private suspend fun updateStatus() {
        when (variant) {
            0 -> {
                val totalLines = (sourceFlow as TorrentStateLoaded).savePath
                // Does nothing without a save path or when the page shown is not the first.
                if (totalLines == null || (stateHolder as PagerState).currentPage != 0) return

                val item = sharedArgs as ProduceStateScope<Any?>
                val connector = contextHolder as Context
                val formatted = resolveSavePath(connector, totalLines)
                item.value = formatted
            }
            else -> {
                val details = (sourceFlow as State<*>).value as TorrentDetails?
                if (details == null || (stateHolder as PagerState).currentPage != 0) return

                val item = sharedArgs as ProduceStateScope<Any?>
                val connector = contextHolder as Context
                val formatted = resolveSavePath(connector, details.savePath)
                item.value = formatted
            }
        }
    }

}
