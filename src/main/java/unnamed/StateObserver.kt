package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 reads the state as ChoiceOption (the torrent list's TorrentListTab), any other as
 * ModeOption (an enum); a mismatched value throws ClassCastException. The pager goes to the page
 * of the state's ordinal.
 */
internal suspend fun observeState(
    variant: Int,
    stateMachine: PagerState,
    stateSource: State<*>
) {
    when (variant) {
        0 -> stateMachine.scrollToPage((stateSource.value as TorrentListTab).ordinal)
        else -> stateMachine.scrollToPage((stateSource.value as Enum<*>).ordinal)
    }
}

/** The coroutine ModeChangeCollector launches: observeState on its pager and state. */
class StateObserver(private val stateMachine: PagerState, private val stateSource: State<*>, continuation: Continuation<*>?,
    private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeState(variant, stateMachine, stateSource)
}
