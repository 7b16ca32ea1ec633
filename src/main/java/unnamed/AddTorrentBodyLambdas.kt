package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.welvano.flud.AddTorrentActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The lambdas of the add screen's body (SettingsScreenBlocks 2) and its page effect (BackgroundAction
// 2), written from their callers: their bodies exist nowhere in the tree.

/**
 * Kind 1: the loading text shows only once reading the .torrent takes longer than a moment
 * (LOADING_DELAY ms), so a quick read shows nothing in between.
 */
class LoadingFlagEffect(private val flag: MutableState<Boolean>, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(LOADING_DELAY)
        flag.value = true
    }

    companion object {
        const val LOADING_DELAY = 500L
    }
}

/** Kind 2: the pager goes to the page the state asks for. */
class StatusUpdateCoroutine(private val pager: PagerState, private val state: TorrentStateLoaded, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pager.animateScrollToPage(state.selectedTab.ordinal)
    }
}

/** Kind 1: the page the user swipes to becomes the page the view model keeps ("selectedTab"). */
class PageChangeEffect(
    private val pager: PagerState,
    private val state: TorrentStateLoaded,
    private val activity: AddTorrentActivity,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pager.settledPage }.collect { page ->
            val tab = TorrentPriority.entries[page]
            if (tab != state.selectedTab) {
                activity.getViewModel().savedState["selectedTab"] = tab
            }
        }
    }
}

/** Kind 0: a tab's tap asks for its page (the view model's "selectedTab"; the pager follows, BackgroundAction 2). */
class PrioritySelectAction(private val activity: AddTorrentActivity, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.getViewModel().savedState["selectedTab"] = TorrentPriority.entries[index]
    }
}

/** Kind 0 switches sequential download, kind 1 first and last pieces first: the details page's option rows' taps. */
class ToggleAction(private val onChange: Function1<*, *>, private val details: com.welvano.libtorrent.TorrentDetails, private val kind: Int) :
    () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChange as Function1<Any?, Any?>).invoke(if (kind == 0) !details.sequentialDownload else !details.firstAndLastPiecesFirst)
    }
}

/** The restart of the torrent details page (TorrentDetailsPages.ShowTorrentDetailsHeader) with the arguments it was composed with. */
class TorrentDetailsHeaderLambda(
    private val details: com.welvano.libtorrent.TorrentDetails?,
    private val freeSpace: Long,
    private val onSavePath: Function1<*, *>,
    private val title: Function0<*>,
    private val onName: Function1<*, *>,
    private val onFirstAndLast: Function1<*, *>,
    private val onSequential: Function1<*, *>,
    private val bottomPadding: Float,
    private val changed: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        TorrentDetailsPages.ShowTorrentDetailsHeader(details, freeSpace, onSavePath, title, onName, onFirstAndLast, onSequential,
            bottomPadding, composer, LifecycleScopes.changedFlags(changed or 1))
    }
}
