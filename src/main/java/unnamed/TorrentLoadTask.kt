package unnamed

import android.net.Uri
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Reads the .torrent of a URI input for the add screen: kind 4 a content URI (through the content
 * resolver, TorrentTaskContinuation task 0), kind 3 an http(s) link (downloaded to the cache by
 * TorrentDownloader, then read as a file, task 1). The bytes go to selectionRequest; a failure is
 * shown as the status.
 */
class TorrentLoadTask private constructor(
    private val viewModel: TorrentDetailViewModel,
    private val uri: Uri?,
    private val url: String?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(uri: Uri, viewModel: TorrentDetailViewModel, continuation: Continuation<*>?, kind: Int) :
        this(viewModel, uri, null, kind)

    constructor(viewModel: TorrentDetailViewModel, url: String, continuation: Continuation<*>?, kind: Int) :
        this(viewModel, null, url, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            withContext(Dispatchers.IO) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    (TorrentTaskContinuation(viewModel, uri, null, 0) as suspend CoroutineScope.() -> Unit)(this)
                } catch (e: IOException) {
                    viewModel.statusState.value = TorrentStateInvalid(LinkError.ERROR_READING_TORRENT_FILE)
                } catch (e: SecurityException) {
                    viewModel.statusState.value = TorrentStateInvalid(LinkError.ERROR_READING_TORRENT_FILE)
                }
            }
        } else {
            val result = withContext(Dispatchers.IO) { TorrentDownloader(viewModel, null, url!!).invoke(this) }
            if (result is DownloadSuccess) {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, TorrentTaskContinuation(viewModel, null, result.path) as suspend CoroutineScope.() -> Unit)
            } else if (result !== DownloadPending || scope.isActive) {
                // A download cancelled because the screen went away (DownloadPending, the scope no
                // longer active) shows nothing; a server's non-200 answer is a failed download.
                viewModel.statusState.value = TorrentStateInvalid(LinkError.DOWNLOAD_FAILED)
            }
        }
    }
}
