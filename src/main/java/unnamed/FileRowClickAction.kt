package unnamed

import androidx.compose.foundation.lazy.LazyListState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on a row of the in-app .torrent browser (PeerAndFileRowContent 0), written from its caller:
 * the row's index and file go to the browser's click (SwitchLambda 16: a folder opens, its index
 * kept on the back stack for the way up; a .torrent file is picked), and a folder opened shows
 * from its top.
 */
class FileRowClickAction(
    private val onFileClick: (Any?, Any?) -> Any?,
    private val index: Int,
    private val file: File,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        onFileClick.invoke(index, file)
        if (file.isDirectory) scope.launch { listState.scrollToItem(0) }
    }
}
