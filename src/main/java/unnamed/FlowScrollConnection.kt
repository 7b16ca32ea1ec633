package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app scrollbar's nested-scroll hook (ComposableLambdaWrapper 13, a vertical bar): each scroll
 * the content below it takes is an event on events, which shows the bar (ActivityTask 12). It
 * consumes nothing.
 */
class FlowScrollConnection(private val events: MutableSharedFlow<Unit>) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (consumed.y != 0f) {
            events.tryEmit(Unit)
        }
        return Offset.Zero
    }
}
