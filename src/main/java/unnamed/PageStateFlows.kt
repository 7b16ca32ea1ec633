@file:JvmName("PageStateFlows")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's flow as the state a page of a torrent's details reads (TorrentStatusPageContent),
 * written from its callers: while active it follows the flow,
 * from its current value; inactive it keeps the last value. Keyed by the torrent's hash.
 */
@Composable
fun collectWhenActive(active: Boolean, flow: StateFlow<*>, hash: String?): State<Any?> =
    produceState<Any?>(flow.value, active, flow, hash) {
        if (active) {
            flow.collect { value = it }
        }
    }
