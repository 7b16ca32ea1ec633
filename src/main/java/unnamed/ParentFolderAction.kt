package unnamed

import androidx.compose.foundation.lazy.LazyListState
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on the ".." row (ParentNavigator; kind 0 the in-app .torrent browser's, 1 the folder
 * chooser's, both alike), written from its caller: the folder above is shown (up, which also pops
 * the back stack), its list at the position kept on the back stack when the folder left was
 * opened (its top with nothing kept).
 */
class ParentFolderAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val up: () -> Unit,
    private val listState: LazyListState,
    private val backStack: Stack<*>,
) : () -> Unit {
    override fun invoke() {
        val position = if (backStack.isEmpty()) 0 else backStack.peek() as Int
        up()
        scope.launch { listState.scrollToItem(position) }
    }
}
