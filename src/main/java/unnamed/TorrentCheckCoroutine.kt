package unnamed

import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class TorrentCheckCoroutine(
    private val subject: String,
    private val checked: Boolean,
    private val host: MainActivity
) {

    suspend fun invoke(service: TorrentDownloaderService) {
        // The checked state is stored before the signal, so collectors already read the new value.
        service.torrentState.setTorrentChecked(subject, checked)
        val flow: MutableSharedFlow<Unit> = host.viewModel.flow
        val signal = Unit
        flow.emit(signal)
        // Up navigation is shown only once no torrent remains checked.
        if (service.torrentState.getCheckedTorrentsCount() == 0) {
            host.showUpNavigation()
        }
    }
}

internal class TargetStateCollectCoroutine(
    private val upstream: UpstreamFlow,
    private val state: TargetState,
    private val flag: Boolean,
    private val callback: StateCallback
) {

    suspend fun invoke(scope: CoroutineScope) {
        val transformed = TransformedFlow(upstream, TargetStateTransform(state, flag, null), 1)
        transformed.collect(TargetStateCollector(state, callback, 0))
    }
}

internal class PendingEventCoroutine(
    private val pending: MutableValue<StartEvent?>,
    private val finished: Boolean,
    private val sink: EventSink?
) {

    suspend fun invoke(scope: CoroutineScope) {
        // With nothing pending, no event is sent.
        val value = pending.value ?: return
        val event: Event = if (finished) FinishEvent(value) else CancelEvent(value)
        if (sink != null) {
            sink.emit(event)
        }
        // Cleared even without a sink, so a later run sends no event for the same start.
        pending.value = null
    }
}
