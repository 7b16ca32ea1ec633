/*
 * Opens one file of the loaded torrent in an outside viewer: it checks the file list and the
 * priority, gets the file's full path from libtorrent, runs two IO-dispatcher steps, then fires a
 * view intent; each early exit after the path lookup shows a toast.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.welvano.utils.MimeTypeHelper
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a file of a torrent's details (a tap on a file row of its files page) in the app the
 * system picks for its type.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun openTorrentFile(
    status: PreferenceStore,
    index: Int,
    active: TorrentStateActive,
    context: BaseActivity,
    service: TorrentDownloaderService
) {
    // With no file list loaded yet this returns; index must be inside that list, or the lookups
    // below throw.
    val statusRecord = status.filesState.value ?: return

    // A file at priority 0 is opened only if it is complete.
    if (statusRecord[index].priority.toInt() == 0 && !active.isFull()) return

    val outputFile = active.label
    val mimeType = MimeTypeHelper.getMimeType(context, outputFile) ?: "*/*"

    // The row is mapped back through originalIndex before libtorrent is asked for the path; a null
    // path returns without a toast.
    val fileIndex = statusRecord[index].originalIndex
    val filePath = service.getLibtorrent().getBigTorrentFullPathAtIndex(fileIndex) ?: return

    val created = withContext(
        Dispatchers.IO,
        FeedTask(0, null, filePath) as suspend CoroutineScope.() -> Boolean
    )
    if (!created) {
        Toast.makeText(context, R.string.file_not_created, Toast.LENGTH_LONG).show()
        return
    }

    val intent = Intent(Intent.ACTION_VIEW).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    // An exception while resolving the Uri ends with the same toast as a null Uri.
    val uri = try {
        withContext(
            Dispatchers.IO,
            FileUriResolver(filePath, context, null) as suspend CoroutineScope.() -> Uri?
        )
    } catch (e: Exception) {
        Toast.makeText(context, R.string.file_not_created, Toast.LENGTH_LONG).show()
        return
    }
    if (uri == null) {
        Toast.makeText(context, R.string.file_not_created, Toast.LENGTH_LONG).show()
        return
    }
    intent.setDataAndType(uri, mimeType)
    // The read grant lets the receiving app open the Uri.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        context.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        Toast.makeText(context, R.string.no_app_can_open, Toast.LENGTH_LONG).show()
    }
}
