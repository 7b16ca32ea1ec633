package unnamed

import com.welvano.flud.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The torrent list activity's coroutines in its lifecycle scope, by kind. 12 (after the service's
 * list changed) asks the list view model to read the list again, as the activity's other list
 * actions do (TorrentItemAction). No other kind has a body anywhere in the tree (nor have the
 * activity's coroutines of the same shape the first commit calls MainActivityTask 0, 7, 9 and
 * MainActivityCoroutine 7): the launches of 1 and 5 (onCreate), 6 (leaving multi-select), 8 (after
 * the initial load), 10 (onStop) and 11 (a rate-prompt event) are dropped; 2 and 3 are launched
 * only from cases not in the build (MainActivityActionCases 3, SwitchTaskCases 19).
 */
class ActivityScope(private val activity: MainActivity, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 12) {
            activity.getViewModel().refreshSignal.emit(Unit)
        }
    }
}
