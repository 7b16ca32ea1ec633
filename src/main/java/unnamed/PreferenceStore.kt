package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welvano.flud.TorrentDownloaderService
import com.welvano.libtorrent.BigTorrentStatus
import com.welvano.libtorrent.PieceProgressStatus
import com.welvano.libtorrent.TorrentDataFile
import com.welvano.libtorrent.TorrentDetails
import java.lang.ref.WeakReference
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The view model of one torrent's details: the details screen (ActivityTorrentStatus) and the
 * details pane beside the list on screens at least 900 dp wide (MainActivity creates it there).
 * Its activity hands it the bound service; the torrent it shows is the engine's "big" torrent
 * (setBigTorrentSha1). While bound it refreshes the torrent's state from the engine
 * (TorrentTaskContinuation task 2) every second, and at once for each refresh event.
 */
class PreferenceStore(application: Application) : ServiceBoundViewModel(application) {
    /** The hash of the torrent shown, or null before one is chosen. */
    @JvmField val hash = MutableStateFlow<String?>(null)
    @JvmField val nameState = MutableStateFlow<String?>(null)
    @JvmField val statusState = MutableStateFlow<BigTorrentStatus?>(null)
    @JvmField val detailsState = MutableStateFlow<TorrentDetails?>(null)
    @JvmField val peersState = MutableStateFlow<List<*>?>(null)
    @JvmField val trackersState = MutableStateFlow<List<*>?>(null)
    @JvmField val pieceProgressState = MutableStateFlow<PieceProgressStatus?>(null)
    @JvmField val fileProgressState = MutableStateFlow<FloatArray?>(null)
    @JvmField val filesState = MutableStateFlow<Array<TorrentDataFile>?>(null)
    /** The engine's state byte of the torrent (SmallTorrentStatus states). */
    @JvmField val torrentState = MutableStateFlow<Byte?>(null)
    /** BigTorrentMoving while its storage moves; null again once the engine reports the move done. */
    @JvmField val moveState = MutableStateFlow<Any?>(null)
    /** Pixels the screen's content leaves free at its bottom (the pages' bottom padding adds them). */
    @JvmField val extraPaddingPx: StateFlow<Float> = MutableStateFlow(0f)
    /** The file tree of the files page. */
    @JvmField val fileState = MutableStateFlow<Any?>(null)
    /** While a pause or resume of the details' torrent settles: Optional.of(paused), else empty (TorrentPauseContinuation 1). */
    @JvmField val pauseState = MutableStateFlow<Optional<Boolean>?>(Optional.empty())
    /** Each event refreshes the state from the engine at once. */
    @JvmField val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private var refreshJob: Job? = null

    override fun bindService(service: TorrentDownloaderService?) {
        serviceRef.get()?.torrentListeners?.let { listeners ->
            synchronized(listeners) { listeners.removeAll { it.get() === this || it.get() == null } }
        }
        super.bindService(service)
        refreshJob?.cancel()
        refreshJob = null
        if (service == null) return
        synchronized(service.torrentListeners) { service.torrentListeners.add(WeakReference(this)) }
        val sha1 = hash.value
        if (sha1 != null) {
            showTorrent(service, sha1)
        }
    }

    /** Shows the torrent with this hash (the engine's big torrent from now on). */
    fun setTorrent(sha1: String) {
        hash.value = sha1
        serviceRef.get()?.let { showTorrent(it, sha1) }
    }

    private fun showTorrent(service: TorrentDownloaderService, sha1: String) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            service.setBigTorrentSha1(sha1)
            while (true) {
                @Suppress("UNCHECKED_CAST")
                (TorrentTaskContinuation(this@PreferenceStore, service, null, 2) as suspend CoroutineScope.() -> Unit)(this)
                withTimeoutOrNull(1000L) { refreshEvents.first() }
            }
        }
    }

    /**
     * Runs a suspend block (service, continuation) on the bound service in the view model's scope
     * (the details' actions: TorrentPauseContinuation, AddTorrentContinuation); nothing while
     * unbound.
     */
    fun runTask(task: Function2<*, *, *>) {
        val service = serviceRef.get() ?: return
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { (task as suspend (TorrentDownloaderService) -> Any?)(service) }
    }

    /** The engine moved the big torrent's storage (or failed to): the move is over. */
    fun onMoveFinished(sha1: String?) {
        moveState.value = null
        refreshEvents.tryEmit(Unit)
    }

    override fun onCleared() {
        bindService(null)
    }
}

/** The torrent's storage is moving (PreferenceStore.moveState). */
object BigTorrentMoving
