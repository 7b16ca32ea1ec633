package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun openTorrentFile(
    status: TorrentStatusSource,
    index: Int,
    active: TorrentStateActive,
    context: BaseActivity,
    service: TorrentDownloaderService
) {
    // Returns silently while the file list has no value yet.
    val statusRecord = status.fileList.dataFiles.value ?: return

    // A file at priority 0 is opened only if active.isAvailable() is true.
    if (statusRecord[index].priority == 0 && !active.isAvailable()) return

    val outputFile = active.fileName
    val mimeType = MimeTypes.getMimeType(context, outputFile) ?: "*/*"

    // The path lookup uses originalIndex, not the list position index.
    val fileIndex = statusRecord[index].originalIndex
    val filePath = service.bigTorrent().getBigTorrentFullPathAtIndex(fileIndex) ?: return

    val created = withContext(
        Dispatchers.IO,
        FeedTask(0, null, filePath) as suspend CoroutineScope.() -> Boolean
    )
    // FeedTask returning false shows the same toast as a failed URI and stops before any intent is
    // sent.
    if (!created) {
        Toast.makeText(context, R.string.file_not_created, Toast.LENGTH_LONG).show()
        return
    }

    val intent = Intent(Intent.ACTION_VIEW).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    // Any exception while building the URI is handled like a missing file.
    val uri = try {
        withContext(
            Dispatchers.IO,
            FileUriTask(filePath, context, null) as suspend CoroutineScope.() -> Uri?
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
    // Without this grant the receiving app cannot read the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        context.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        // Thrown when no installed app handles ACTION_VIEW for this type.
        Toast.makeText(context, R.string.no_app_can_open, Toast.LENGTH_LONG).show()
    }
}

internal suspend fun combineLatest(
    scope: CoroutineScope,
    flows: Array<Flow<Any?>>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>
) {
    val size = flows.size
    // No sources means nothing is ever emitted.
    if (size == 0) return
    val latestValues = arrayOfNulls<Any?>(size)
    // UNSET tells "no value yet" apart from a real null value.
    latestValues.fill(RuntimeHelpers.UNSET, 0, size)
    // Capacity equals the source count, one buffered slot per source.
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    val nonClosed = AtomicInteger(size)
    for (i in 0 until size) {
        CoroutineBuilders.launch(scope, null, CombineTask(flows, i, nonClosed, resultChannel, null), 3)
    }
    // Marks the round each index was last received in. The byte wraps after 256 rounds; only
    // equality with the current round is compared.
    val lastReceivedEpoch = ByteArray(size)
    var remaining = size
    var currentEpoch: Byte = 0
    while (true) {
        ++currentEpoch
        // Ends the loop once the channel is closed.
        var element = resultChannel.receiveCatching().getOrNull() ?: break
        // Drain buffered values until an index repeats within the same round
        while (true) {
            val index = element.index
            val previous = latestValues[index]
            latestValues[index] = element.value
            // remaining counts sources that have not produced a value yet.
            if (previous === RuntimeHelpers.UNSET) --remaining
            // A repeated index has already replaced its earlier value; draining stops so this
            // round is emitted first.
            if (lastReceivedEpoch[index] == currentEpoch) break
            lastReceivedEpoch[index] = currentEpoch
            element = resultChannel.tryReceive().getOrNull() ?: break
        }
        // Emit only once every flow has produced at least one value
        if (remaining == 0) {
            // A null factory hands transform the live array, which later rounds keep overwriting;
            // otherwise it gets a copy.
            val results = arrayFactory()
            if (results == null) {
                transform(collector, latestValues)
            } else {
                latestValues.copyInto(results)
                transform(collector, results)
            }
        }
    }
}
