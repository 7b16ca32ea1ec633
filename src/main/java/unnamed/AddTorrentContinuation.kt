package unnamed

import android.os.Bundle
import android.widget.Toast
import com.welvano.flud.AddTorrentActivity
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a magnet link through the service, shows the outcome and reports it to analytics.
 */
internal suspend fun addMagnetUri(
    service: TorrentDownloaderService,
    context: AddTorrentActivity,
    magnetLink: String,
    torrentName: String,
    hash: String,
    isSequential: Boolean,
    extraOption: Boolean,
    paused: Boolean,
) {
    // Unlike the metadata path in addTorrentFile, no file selection is passed here, so the
    // priorities are null; the folder is the one chosen on the add screen.
    // The service adds on the IO dispatcher (its database refuses the main thread).
    val result = withContext(Dispatchers.IO) { service.addTorrentByLink(
        magnetLink,
        torrentName,
        hash,
        isSequential,
        extraOption,
        paused,
        null,
        context.getViewModel().savePath.value as String?
    ) }

    // Result codes other than 0, 1 and 2 show no toast but are still logged below. Toasts use the
    // service as context, so they do not depend on the activity, which may finish right after.
    when (result) {
        0 -> {
            Toast.makeText(
                service,
                R.string.torrent_add_success,
                Toast.LENGTH_SHORT
            ).show()
        }
        // A duplicate torrent gets the long duration, unlike the other outcomes.
        1 -> {
            Toast.makeText(
                service,
                R.string.torrent_exists,
                Toast.LENGTH_LONG
            ).show()
        }
        2 -> {
            Toast.makeText(
                service,
                R.string.invalid_magnet_uri,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    context.analytics.logEvent(
        "add_magnet_uri",
        Bundle().apply {
            putBoolean("success", result == 0)
            putInt("result_code", result)
            putBoolean("sequential_download", isSequential)
        }
    )

    // On failure the activity stays open and only the metadata download is cancelled.
    if (result == 0) {
        context.setResult(1)
        context.finish()
    } else {
        context.cancelMetadataDownload()
    }
}

/**
 * Adds a torrent either from its file bytes or, without them, from the magnet URI
 * whose metadata was fetched, then shows the outcome and reports it to analytics.
 */
internal suspend fun addTorrentFile(
    service: TorrentDownloaderService,
    context: AddTorrentActivity,
    torrentFile: TorrentInfo,
    torrentFileBytes: ByteArray?,
    selection: TorrentSizeResult,
    isSequential: Boolean,
    extraOption: Boolean,
    paused: Boolean,
) {
    // Either the file bytes or the view model's magnet URI must be present; with neither, this
    // throws.
    val result = withContext(Dispatchers.IO) { if (torrentFileBytes == null) {
        // Without file data the torrent can only come from a magnet URI
        if (context.getViewModel().magnetUri == null) {
            throw IllegalStateException()
        }
        val magnetUri = context.getViewModel().magnetUri!!

        service.addTorrentByLink(
            magnetUri,
            torrentFile.name,
            torrentFile.hash,
            isSequential,
            extraOption,
            paused,
            selection.priorities,
            torrentFile.savePath
        )
    } else {
        service.addTorrentInfo(
            torrentFile,
            torrentFileBytes,
            selection.priorities,
            isSequential,
            extraOption,
            paused
        )
    } }

    when (result) {
        0 -> {
            Toast.makeText(
                service,
                R.string.torrent_add_success,
                Toast.LENGTH_SHORT
            ).show()
        }
        1 -> {
            Toast.makeText(
                service,
                R.string.torrent_exists,
                Toast.LENGTH_LONG
            ).show()
        }
        // In this path, code 2 shows the generic message rather than the invalid-magnet one.
        2 -> {
            Toast.makeText(
                service,
                R.string.something_wrong,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    context.analytics.logEvent(
        "add_torrent",
        Bundle().apply {
            putBoolean("success", result == 0)
            putBoolean("sequential_download", isSequential)
            putInt("result_code", result)
            putLong("selected_download_size", selection.totalSize)
            // This reports whether a magnet URI is known, not which branch added the torrent.
            putBoolean(
                "is_magnet_uri",
                context.getViewModel().magnetUri != null
            )
        }
    )

    // The activity always finishes here, with result 1 on success and 2 otherwise.
    context.setResult(
        if (result == 0) 1 else 2
    )
    context.finish()
}
