package unnamed

import com.welvano.flud.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The torrent list activity's coroutines in its lifecycle scope, by kind. 12 (after the service's
 * list changed) asks the list view model to read the list again, as the activity's other list
 * actions do (TorrentItemAction). No other kind has a body anywhere in the tree (nor have the
 * activity's coroutines of the same shape the first commit calls MainActivityTask 0, 7, 9 and
 * MainActivityCoroutine 7: the details pane's save .torrent, remove and shown torrent, which
 * ActionReference 20/21, TorrentItemAction and BigTorrentCoroutine 6 do on their own): the launches
 * of 1 and 5 (onCreate), 2 (the pane's file search, MainActivityAction 3), 6 (leaving
 * multi-select), 8 (after the initial load), 10 (onStop) and 11 (a rate-prompt event) are dropped;
 * 3, launched after the details pane's pause or resume (SwitchTask 19), does nothing.
 */
class ActivityScope(private val activity: MainActivity, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 12) {
            activity.getViewModel().refreshSignal.emit(Unit)
        }
    }
}
