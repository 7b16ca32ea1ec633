package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File
import java.util.Stack
import kotlinx.coroutines.CoroutineScope

/**
 * The folder chooser's list (StorageWarningContent), written from its caller: the way up (onUp, the
 * ".." row ParentNavigator 1) when the folder has a parent, then its folders; a folder's tap keeps the list's position
 * (pathHistory, for the way back up) and goes to onOpen with the folder and its index.
 */
class DirectoryListContent(
    private val hasParent: Boolean,
    private val items: List<*>,
    private val pathHistory: Stack<Int>,
    private val navigator: CoroutineScope,
    private val listState: LazyListState,
    private val onUp: () -> Any?,
    private val onOpen: (Any?, Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val scope = argument as LazyListScope
        if (hasParent) {
            scope.item { Box { ParentNavigator(1, navigator, onUp, listState, pathHistory).invoke(this, currentComposer, 0) } }
        }
        scope.itemsIndexed(items) { index, item ->
            val folder = item as File
            Text(folder.name, Modifier.fillMaxWidth().clickable {
                pathHistory.push(listState.firstVisibleItemIndex)
                onOpen.invoke(folder, index)
            }.padding(16.dp))
        }
        return Unit
    }
}
