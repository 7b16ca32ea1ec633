/*
 * Runs two suspend actions against the download service on the library's big torrent, and both
 * skip that work when getBigSha1 returns null. The move first emits BigTorrentMoving on the
 * owner's moveState. It then either counts an active operation or tells each live listener the
 * move finished. The rename sets the name and launches follow-up work without waiting for it. Both
 * end by emitting on the owner's refreshEvents.
 */
package unnamed

import android.os.Build
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.storage.StorageInterface
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

internal class BigTorrentMoveCoroutine(
    private val owner: PreferenceStore,
    private val infoHash: String
) {

    suspend fun invoke(service: TorrentDownloaderService) {
        owner.moveState.emit(BigTorrentMoving)
        val bigSha1 = service.libtorrent.getBigSha1()
        if (bigSha1 != null) {
            val storage: StorageInterface?
            if (Build.VERSION.SDK_INT >= 29) {
                storage = service.scopedStorage.get(infoHash)
            } else {
                storage = service.pre11Storage
            }
            if (service.libtorrent.moveBigTorrentStorage(storage, infoHash)) {
                val target = service
                ++target.activeOperationCount
                service.scheduleStatusUpdate()
            } else {
                val listeners = service.torrentListeners
                // The list's lock is held for the whole walk, and cleared weak references are
                // skipped.
                synchronized(listeners) {
                    val iterator: MutableIterator<*> = listeners.iterator()
                    while (iterator.hasNext()) {
                        val reference = iterator.next() as WeakReference<*>
                        val listener = reference.get() as PreferenceStore?
                        if (listener != null) {
                            listener.onMoveFinished(bigSha1)
                        }
                    }
                }
            }
        }
        delay(50L)
        owner.refreshEvents.emit(Unit)
    }
}

internal class BigTorrentRenameCoroutine(
    private val newName: String?,
    private val owner: PreferenceStore
) {

    suspend fun invoke(service: TorrentDownloaderService) {
        val bigSha1 = service.libtorrent.getBigSha1()
        if (bigSha1 != null && newName != null) {
            service.libtorrent.setBigTorrentName(newName)
            // This is not awaited, so the refresh below can fire before the rename work finishes.
            service.scope.launch {
                TorrentNameCoroutine(service, bigSha1, newName, 1).invoke(this)
            }
        }
        owner.refreshEvents.emit(Unit)
    }
}
