package unnamed

import com.welvano.flud.TorrentDownloaderService
import com.welvano.libtorrent.TorrentHashes
import com.welvano.libtorrent.TorrentInfo
import java.net.URLDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gets a magnet link's metadata for the add screen: the engine downloads it
 * (addMagnetUriForMetadataDownload, with the link's trackers, into the save path) and the service
 * hands it on when it arrives; it then becomes the view model's torrentInfoState. The wait ends
 * with the coroutine (AddTorrentActivity.cancelMetadataDownload cancels it).
 */
class MagnetMetadataTask(
    private val hashes: TorrentHashes,
    private val service: TorrentDownloaderService,
    private val viewModel: TorrentDetailViewModel,
    private val magnetUri: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val received = CompletableDeferred<TorrentInfo>()
        val listener = MagnetMetadataListener { info ->
            val hash = info.hash
            if (hash != null && (hash.equals(hashes.best, true) || hash.equals(hashes.sha1, true))) {
                received.complete(info)
            }
        }
        service.registerListener(listener)
        try {
            val savePath = viewModel.savePath.value as String? ?: TorrentDownloaderService.defaultSavePath
            val started = withContext(Dispatchers.IO) {
                service.libtorrent.addMagnetUriForMetadataDownload(service.scopedStorage.get(savePath), savePath,
                    viewModel.magnetNameState.value as String?, hashes.best, trackers(magnetUri), 0L)
            }
            if (started) {
                viewModel.torrentInfoState.value = TorrentInfoLoaded(received.await())
            }
        } finally {
            service.unregisterListener(listener)
        }
    }

    /** The link's trackers: the values of its tr parameters. */
    private fun trackers(link: String): Array<String> =
        link.substringAfter('?', "").split('&').filter { it.startsWith("tr=") }
            .map { URLDecoder.decode(it.substring(3), "UTF-8") }.toTypedArray()
}
