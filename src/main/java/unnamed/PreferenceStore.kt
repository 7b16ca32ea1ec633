package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.models.PeerAddress
import com.welvano.libtorrent.BigTorrentStatus
import com.welvano.libtorrent.PieceProgressStatus
import com.welvano.libtorrent.SmallTorrentStatus
import com.welvano.libtorrent.TorrentDataFile
import com.welvano.libtorrent.TorrentDetails
import com.welvano.libtorrent.TorrentInfo
import com.welvano.libtorrent.TrackerInfo
import java.lang.ref.WeakReference
import java.util.EnumSet
import java.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
    /**
     * The details pane's save-to-folder dialog for its .torrent file (ComposableSlot 2): shown while
     * first is true, at the folder second (BigTorrentCoroutine 0 opens it).
     */
    @JvmField val saveLocationState = MutableStateFlow(Pair(false, ""))
    /** Pixels the screen's content leaves free at its bottom (the pages' bottom padding adds them). */
    @JvmField val extraPaddingPx: StateFlow<Float> = MutableStateFlow(0f)
    /** While a pause or resume of the details' torrent settles: Optional.of(paused), else empty (TorrentPauseContinuation 1). */
    @JvmField val pauseState = MutableStateFlow<Optional<Boolean>?>(Optional.empty())
    /** Each event refreshes the state from the engine at once. */
    @JvmField val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Ticks after each refresh (the details page takes its save folder's free space again: SavePathProducer). */
    @JvmField val eventChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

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

    /** Shows the torrent with this hash (the engine's big torrent from now on); its files are loaded anew. */
    fun setTorrent(sha1: String) {
        hash.value = sha1
        filesState.value = null
        serviceRef.get()?.let { showTorrent(it, sha1) }
    }

    private fun showTorrent(service: TorrentDownloaderService, sha1: String) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            service.setBigTorrentSha1(sha1)
            while (true) {
                // the files page's list, once the engine has the torrent's metadata (TorrentTaskContinuation 6);
                // the torrent's info by hash is the service's TorrentInfoCoroutine 0
                if (filesState.value == null) {
                    ((TorrentInfoCoroutine(service, sha1, null, 0) as suspend CoroutineScope.() -> Any?)(this) as TorrentInfo?)?.files?.let {
                        @Suppress("UNCHECKED_CAST")
                        (TorrentTaskContinuation(this@PreferenceStore, it, null, 6) as suspend CoroutineScope.() -> Unit)(this)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                (TorrentTaskContinuation(this@PreferenceStore, service, null, 2) as suspend CoroutineScope.() -> Unit)(this)
                eventChannel.tryEmit(Unit)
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

    /** runTask under the name the details pane's pause and resume (SwitchTask 19) calls it by. */
    fun enqueue(task: Function2<*, *, *>) = runTask(task)

    private fun onService(block: suspend (TorrentDownloaderService) -> Unit) {
        val service = serviceRef.get() ?: return
        viewModelScope.launch { block(service) }
    }

    /** The details page's facts (the same flow as detailsState). */
    @JvmField val torrentDetails: StateFlow<TorrentDetails?> = detailsState

    /** The torrent's new name, to the engine and the database (BigTorrentRenameCoroutine). */
    fun rename(name: String) {
        onService { service -> BigTorrentRenameCoroutine(name, this).invoke(service) }
    }

    /** Sequential download on or off for the torrent, to the engine. */
    fun updateSequentialDownload(sequential: Boolean) {
        onService { service -> service.getLibtorrent().setBigTorrentDownloadSequentially(sequential); refreshEvents.emit(Unit) }
    }

    /** First and last pieces first on or off for the torrent, to the engine. */
    fun updateFirstAndLastPiecesFirst(firstAndLast: Boolean) {
        onService { service -> service.getLibtorrent().setBigTorrentFirstAndLastPiecesFirst(firstAndLast); refreshEvents.emit(Unit) }
    }

    /** The trackers page's list (the same flow as trackersState). */
    @JvmField val trackers: StateFlow<List<*>?> = trackersState

    /** Adds trackers, one URL per line of text, after the torrent's own (TorrentTaskContinuation 8). */
    fun addTrackers(text: String) {
        val added = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        if (added.isEmpty()) return
        setTrackers(currentTrackers() + added.filter { it !in currentTrackers() })
    }

    /** The torrent's trackers become these URLs, in this order (TorrentTaskContinuation 8). */
    fun setTrackers(urls: List<*>) {
        runTask(TorrentTaskContinuation(8, null, ArrayList(urls)))
        refreshEvents.tryEmit(Unit)
    }

    private fun currentTrackers(): List<String> = trackersState.value.orEmpty().map { (it as TrackerInfo).url }

    /** The peers page's list (the same flow as peersState). */
    @JvmField val peers: StateFlow<List<*>?> = peersState

    /** The pieces page's pieces (the same flow as pieceProgressState). */
    @JvmField val pieceProgress: StateFlow<PieceProgressStatus?> = pieceProgressState

    /** Asks the engine to connect to these peers too (TorrentTaskContinuation 3). */
    fun addPeers(addresses: Array<PeerAddress>) {
        runTask(TorrentTaskContinuation(3, null, addresses))
    }

    /** The engine moved the big torrent's storage (or failed to): the move is over. */
    fun onMoveFinished(sha1: String?) {
        moveState.value = null
        refreshEvents.tryEmit(Unit)
    }

    // --- the files page ---

    /** The torrent's file tree (TaskContinuation 1 over filesState); its nodes change in place. */
    @JvmField val fileTree = MutableStateFlow<TorrentStateInactive?>(null)
    /** The folder the files page shows; null shows the tree's root. */
    @JvmField val currentNode = MutableStateFlow<TorrentStateInactive?>(null)
    /** The folders opened, the last one open, so that up goes back (FilesPageJob 2). */
    @JvmField val navigationStack = MutableStateFlow<List<NavigationEntry>>(emptyList())
    /** The files page's search; null while the page does not search. */
    @JvmField val fileSearchQuery = MutableStateFlow<String?>(null)
    /** A search looks through the folders below the one open too, not only its entries. */
    @JvmField val searchAllFiles = MutableStateFlow(false)
    /** The kinds of file the files page shows, a bit per PermissionType ordinal; 0 shows every file. */
    @JvmField val chipSelection = MutableStateFlow<Byte>(0)
    /** Priorities changed on the page and not applied yet (the page shows Apply and Cancel). */
    @JvmField val selectingFiles = MutableStateFlow(false)
    private val treeVersion = MutableStateFlow(0)
    /** The kinds of file the tree holds (TorrentCoroutine 1). */
    private val fileKinds = MutableStateFlow<Set<PermissionType>>(emptySet())

    /** What the files page shows (TorrentStatusPageContent page 2). */
    @JvmField val fileState: StateFlow<FileTreeState?> = combine(listOf(fileTree, currentNode, fileSearchQuery, searchAllFiles,
        chipSelection, selectingFiles, treeVersion, torrentState, fileKinds)) { values ->
        val root = values[0] as TorrentStateInactive? ?: return@combine null
        val folder = values[1] as TorrentStateInactive? ?: root
        @Suppress("UNCHECKED_CAST")
        val kinds = values[8] as Set<PermissionType>
        // the folder's entries as the search and the chips leave them, by the add screen's filter
        @Suppress("UNCHECKED_CAST")
        val items = withContext(Dispatchers.Default, TorrentFilterSuspend(folder, root, values[2] as String?, values[3] as Boolean,
            chipFilters(kinds, (values[4] as Byte).toInt()), null, 0) as suspend CoroutineScope.() -> Any?) as List<SelectionTreeNode>?
        FileTreeState(root, folder, items ?: emptyList(), values[5] as Boolean, values[7] == SmallTorrentStatus.SEEDING, values[6] as Int, kinds)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The same flow under the name a details screen's body (ComposeBlockLambda 2) reads it by. */
    @JvmField val filter: StateFlow<FileTreeState?> = fileState

    init {
        viewModelScope.launch {
            filesState.collect { files ->
                TaskContinuation(1, FlowCollector<Any?> { tree ->
                    currentNode.value = null
                    navigationStack.value = emptyList()
                    // the kinds of file the tree holds (TorrentCoroutine 1), for the files page's chips
                    val kinds = EnumSet.noneOf(PermissionType::class.java)
                    if (tree != null) {
                        @Suppress("UNCHECKED_CAST")
                        withContext(Dispatchers.Default, TorrentCoroutine(this@PreferenceStore, application, tree, kinds, null, 1)
                            as suspend CoroutineScope.() -> Any?)
                    }
                    fileKinds.value = kinds
                    fileTree.value = tree as TorrentStateInactive?
                }, application).emit(files)
            }
        }
        // each file's progress into the tree (FilePriorityUpdater)
        viewModelScope.launch {
            combine(fileTree, fileProgressState, filesState) { tree, progress, files ->
                @Suppress("UNCHECKED_CAST")
                (FilePriorityUpdater(4, null) as suspend (Any?, Any?, Any?) -> Any?)(tree, progress, files)
                refreshFiles()
            }.collect {}
        }
    }

    /** Runs one of FilesPageJob's jobs, then shows the tree as it now is. */
    private fun runFileTask(variant: Int) = viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        (FilesPageJob(this@PreferenceStore, null, variant) as suspend CoroutineScope.() -> Any?)(this)
        refreshFiles()
    }

    /** The tree's nodes changed in place: the files page shows them again. */
    fun refreshFiles() {
        treeVersion.value++
    }

    /** A node's priority changed on the page (or all of them): shown at once, applied on Apply. */
    fun onPrioritiesChanged() {
        selectingFiles.value = true
        refreshFiles()
    }

    /** Apply: the changed priorities go to the engine (FilesPageJob 0). */
    fun applyFilePriorities() {
        selectingFiles.value = false
        runFileTask(0)
    }

    /** Opens a folder of the tree on the files page. */
    fun openFolder(folder: TorrentStateInactive) {
        resetState()
        navigationStack.value = navigationStack.value + NavigationEntry(folder)
        currentNode.value = folder
    }

    /** The folder above the one open (FilesPageJob 2). */
    fun navigateUp() = runFileTask(2)

    /** Ends a search of the files page. */
    fun resetState() {
        fileSearchQuery.value = null
    }

    fun reload() = resetState()

    /** Closes the pane's save-to-folder dialog: a folder picked in it (MainActivityAction 2) or dismissed (ActivityActionHandler 2). */
    fun reset() {
        saveLocationState.value = Pair(false, saveLocationState.value.second)
    }

    fun updateFileSearchQuery(query: String?) {
        fileSearchQuery.value = query
    }

    fun setSearchAllFiles(all: Boolean) {
        searchAllFiles.value = all
    }

    /** Shows or hides one kind of file (a chip of the files page). */
    fun updateChipSelected(kind: PermissionType, selected: Boolean) {
        val bit = 1 shl kind.ordinal
        chipSelection.value = (if (selected) chipSelection.value.toInt() or bit else chipSelection.value.toInt() and bit.inv()).toByte()
    }

    /** Runs a task on the bound service (TorrentTaskContinuation 4, the new priorities). */
    fun sendCommand(task: Function2<*, *, *>) = runTask(task)

    override fun onCleared() {
        bindService(null)
    }

    companion object {
        /**
         * Adds the kind of each file below a folder of the tree to kinds (TorrentCoroutine 1 runs
         * it off the main thread), as the add screen's filters find them.
         */
        @JvmStatic
        fun update(application: Application, folder: TorrentStateInactive, kinds: EnumSet<PermissionType>) =
            TorrentDetailViewModel.addCategories(application, folder, kinds)
    }
}

/** The torrent's storage is moving (PreferenceStore.moveState). */
object BigTorrentMoving

/** A folder opened on the files page (PreferenceStore.navigationStack). */
class NavigationEntry(@JvmField val node: TorrentStateInactive?)

/**
 * What the files page shows: the tree, the folder open, the entries listed (nodes: the folder's, or
 * a search's; ComposeLambda2 23 and its default find an entry by its index there), whether changed priorities wait for Apply, whether the torrent is finished (its
 * priorities can no longer change), and a count that changes whenever the tree's nodes did.
 */
class FileTreeState(
    @JvmField val root: TorrentStateInactive,
    @JvmField val folder: TorrentStateInactive,
    @JvmField val nodes: List<SelectionTreeNode>,
    @JvmField val changed: Boolean,
    @JvmField val finished: Boolean,
    @JvmField val version: Int,
    /** The kinds of file the tree holds (a chip each). */
    @JvmField val kinds: Set<PermissionType>,
)
