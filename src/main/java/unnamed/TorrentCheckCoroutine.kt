/*
 * Sets a torrent's checked flag in libtorrent and signals the activity's view model to refresh. It
 * then shows up-navigation once no torrent remains checked.
 */
package unnamed

import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import kotlinx.coroutines.flow.MutableSharedFlow

internal class TorrentCheckCoroutine(
    private val subject: String,
    private val checked: Boolean,
    private val host: MainActivity
) : suspend (TorrentDownloaderService) -> Unit {

    override suspend fun invoke(service: TorrentDownloaderService) {
        service.libtorrent.setTorrentChecked(subject, checked)
        val flow = host.getViewModel().refreshSignal as MutableSharedFlow<Unit>
        val signal = Unit
        flow.emit(signal)
        // The count is read after the refresh signal has been emitted.
        if (service.libtorrent.checkedTorrentsCount == 0) {
            host.showUpNavigation()
        }
    }
}
