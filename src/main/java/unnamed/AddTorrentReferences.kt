package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.welvano.flud.AddTorrentActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The add screen's references to its view model's members, its file actions and the jobs they
// start, written from their callers (TorrentStatusContent, SwitchLambda 3, ActionReference 6 and
// 7, AddTorrentAction 4): their bodies exist nowhere in the tree.

/** A 1-argument reference to a TorrentDetailViewModel setter (the name it names), by kind: 1 to 5. */
@Suppress("ClassName", "UNCHECKED_CAST")
class z(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val viewModel = boundReceiver as TorrentDetailViewModel
        when (kind) {
            // setSavePath: the new folder goes to the saved state on the IO dispatcher.
            1 -> viewModel.viewModelScope.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { TorrentDetailViewModel.updateSavePath(viewModel, value as String, it) }
            }
            // setFileSearchQuery
            2 -> (viewModel.labelState as MutableStateFlow<Any?>).value = value
            // setSearchAllFiles
            3 -> (viewModel.validState as MutableStateFlow<Any?>).value = value
            // setFirstAndLastPiecesFirst
            4 -> viewModel.savedState["firstAndLastPiecesFirst"] = value
            // setSequentialDownload
            5 -> viewModel.savedState["sequentialDownload"] = value
        }
        return Unit
    }
}

/** Kind 0, updateChipSelected: a file-kind filter on or off (TorrentStateUpdater 0). */
class ChipSelectionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(type: Any?, selected: Any?): Any? {
        val viewModel = boundReceiver as TorrentDetailViewModel
        CoroutineLauncher.launch(viewModel.viewModelScope, null, TorrentStateUpdater(viewModel, type as PermissionType, selected as Boolean, null, 0), 3)
        return Unit
    }
}

/** Kind 1: the priority dialog's choice for the file at an index of the list (FilePriorityJob). */
class FileListAction(private val activity: AddTorrentActivity, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(index: Any?, priority: Any?) {
        val viewModel = activity.getViewModel()
        viewModel.viewModelScope.launch(block = FilePriorityJob(viewModel, index as Int, priority as Byte, null, 0))
    }
}

/** Kind 0: the name the user gives the torrent (the view model's "torrentName"). */
class PriorityChangeHandler(private val activity: AddTorrentActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(name: Any?) {
        activity.getViewModel().savedState["torrentName"] = name
        activity.onNameChanged(name as String)
    }
}

/** The padding of the add screen's pages: start, top, end and bottom in dp. */
class ProgressBounds(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

@Suppress("UNCHECKED_CAST")
/** The file list shows again (a new TorrentSettings of the same entries): an entry's priority changed in place. */
private fun TorrentDetailViewModel.refreshFiles() {
    val settings = settingsState.value as TorrentSettings? ?: return
    (settingsState as MutableStateFlow<Any?>).value = TorrentSettings(settings.content, settings.items, settings.ready, settings.filters, settings.searchAll)
}

/** Kind 0: the file (or folder: all its files) at an index of the list takes a priority. */
class FilePriorityJob(
    private val viewModel: TorrentDetailViewModel,
    private val index: Int,
    private val priority: Byte,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.settingsState.value as TorrentSettings? ?: return
        settings.items[index].setType(priority)
        viewModel.refreshFiles()
    }
}

/** Kind 5: the folder at an index of the list opens, shown from its top. */
@Suppress("UNCHECKED_CAST")
class FileSelectionJob(
    private val viewModel: TorrentDetailViewModel,
    private val index: Int,
    private val listState: LazyListState?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.settingsState.value as TorrentSettings? ?: return
        (viewModel.selectionState as MutableStateFlow<Any?>).value = settings.items[index] as TorrentStateInactive
        listState?.scrollToItem(0)
    }
}

@Suppress("UNCHECKED_CAST")
/** The file list's jobs: 1 the folder open goes up to its parent, 2 every file listed is downloaded (4), 4 none (0). */
class DetailViewModelJob(private val viewModel: TorrentDetailViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val folder = viewModel.selectionState.value as TorrentStateInactive? ?: return
            (viewModel.selectionState as MutableStateFlow<Any?>).value = folder.parent
            return
        }
        val settings = viewModel.settingsState.value as TorrentSettings? ?: return
        val priority: Byte = if (kind == 2) 4 else 0
        settings.items.forEach { it.setType(priority) }
        viewModel.refreshFiles()
    }
}
