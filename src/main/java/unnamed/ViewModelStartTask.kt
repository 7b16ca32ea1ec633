package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The add screen view model's start tasks. Kind 3 reads the .torrent file of an AddTorrentFilePath
 * input. Kind 0, launched when the view model is made, did not survive and does nothing.
 */
class ViewModelStartTask(private val viewModel: TorrentDetailViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val path = (viewModel.source as AddTorrentFilePath).path
            withContext(Dispatchers.IO) { readTorrentFile(viewModel, File(path)) }
        }
    }

    companion object {
        /** Files larger than this (20 MiB) are refused as too big. */
        const val MAX_TORRENT_FILE = 20971520L

        /**
         * The file's bytes go to selectionRequest (the view model parses them there), as
         * TorrentTaskContinuation task 1 does: too big or unreadable is shown as the status.
         */
        @JvmStatic
        fun readTorrentFile(viewModel: TorrentDetailViewModel, file: File) {
            try {
                // File.length() gives 0 for a missing file, so a missing file passes this check
                // and fails in the read.
                if (file.length() > MAX_TORRENT_FILE) {
                    viewModel.statusState.value = TorrentStateInvalid(LinkError.FILE_TOO_BIG)
                } else {
                    viewModel.selectionRequest.value = file.readBytes()
                }
            } catch (e: IOException) {
                viewModel.statusState.value = TorrentStateInvalid(LinkError.ERROR_READING_TORRENT_FILE)
            } catch (e: SecurityException) {
                viewModel.statusState.value = TorrentStateInvalid(LinkError.ERROR_READING_TORRENT_FILE)
            }
        }

        /**
         * The stream's bytes go to selectionRequest, as TorrentTaskContinuation task 0 does: the
         * limit is checked after each 4096-byte chunk, and a partial read is never published.
         */
        @JvmStatic
        fun readTorrentStream(viewModel: TorrentDetailViewModel, input: InputStream?) {
            (input ?: throw FileNotFoundException()).use { stream ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                var total = 0L
                while (true) {
                    val read = stream.read(buffer)
                    if (read <= 0) {
                        viewModel.selectionRequest.value = output.toByteArray()
                        return
                    }
                    output.write(buffer, 0, read)
                    total += read
                    if (total > MAX_TORRENT_FILE) {
                        viewModel.statusState.value = TorrentStateInvalid(LinkError.FILE_TOO_BIG)
                        return
                    }
                }
            }
        }
    }
}
