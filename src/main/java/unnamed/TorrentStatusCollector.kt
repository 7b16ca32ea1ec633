package unnamed

import com.welvano.libtorrent.BigTorrentStatus
import kotlinx.coroutines.flow.FlowCollector
import java.util.Optional

class TorrentStatusCollector(private val owner: TorrentStatusSource) :
    suspend (FlowCollector<BigTorrentStatus>, BigTorrentStatus, Optional<*>) -> Unit {
    /**
     * Emits exactly one status per call; the optional argument is not read.
     */
    override suspend fun invoke(collector: FlowCollector<BigTorrentStatus>, status: BigTorrentStatus, optional: Optional<*>) {
        val mapper = StatusMapper(6, status)
        // The owner's current value is read here instead of the combined optional
        val value = owner.q.value.map(mapper::transform).orElse(status)
        collector.emit(value)
    }
}
