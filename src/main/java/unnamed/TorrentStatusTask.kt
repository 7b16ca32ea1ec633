package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.welvano.flud.ActivityTorrentStatus
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.welvano.flud.storage.ScopedStorageFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The tasks of a torrent's details screen on its bound service, written from their callers
 * (ActivityTorrentStatus.executeTask runs them): kind 0 asks for a folder to save the torrent's
 * .torrent file in (the action menu's save, ActionReference 2), 2 shares its magnet link and 3
 * shows its settings, the details page (TorrentActionHandler 2 and 3).
 */
class TorrentStatusTask(
    private val activity: ActivityTorrentStatus,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> activity.saveTorrentFileLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
            2 -> {
                val service = activity.torrentService ?: return
                // Sharing happens only when the torrent has a magnet link; a missing share target
                // is ignored.
                val magnet = service.libtorrent.bigTorrentMagnetUri ?: return
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, magnet).putExtra(Intent.EXTRA_TITLE, service.libtorrent.bigTorrentName)
                try {
                    activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_magnet_uri)))
                } catch (_: ActivityNotFoundException) {
                }
            }
            else -> activity.showPage(StatusPage.DETAILS.ordinal)
        }
    }
}

/**
 * The folder chosen for the details' torrent's .torrent file (the picker of TorrentStatusTask 0):
 * the file is written there (saveTorrentFileIn). A folder with no path on a physical volume is
 * refused, as the move of a torrent's storage refuses it.
 */
suspend fun saveTorrentFile(activity: BaseActivity, service: TorrentDownloaderService, folder: Uri) {
    val path = StorageVolumes.getStoragePathForUri(activity, folder)
    if (path == null) {
        Toast.makeText(activity, R.string.only_physical_storage_supported, Toast.LENGTH_LONG).show()
        return
    }
    // Without all-files access the folder is written through its document tree: the grant outlives
    // the process, for reading and writing, and the folder's tree is kept for the storage
    // code, as the storage move does with its folder.
    if (!Environment.isExternalStorageManager()) {
        activity.contentResolver.takePersistableUriPermission(folder, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        StorageVolumes.saveTreeUri(activity, folder, path)
    }
    saveTorrentFileIn(activity, service, service.scopedStorage, path)
}

/**
 * The big torrent's .torrent file, named after the torrent, written in the folder path (TorrentAddJob
 * 0), and a toast says whether it was: the details screen's save, and the details pane's beside the
 * list (EffectUtils.applySavePath).
 */
suspend fun saveTorrentFileIn(activity: Context, service: TorrentDownloaderService, storage: ScopedStorageFactory, path: String) {
    val sha1 = service.libtorrent.bigSha1 ?: return
    val name = service.libtorrent.bigTorrentName ?: sha1
    @Suppress("UNCHECKED_CAST")
    val job = TorrentAddJob(path, "$name.torrent", storage.get(path), service, sha1, null) as suspend CoroutineScope.() -> Any?
    val saved = withContext(Dispatchers.IO, job) == true
    Toast.makeText(activity, if (saved) R.string.torrent_file_saved else R.string.error_saving_torrent_file, Toast.LENGTH_SHORT).show()
}
