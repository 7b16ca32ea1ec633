package unnamed

import androidx.activity.OnBackPressedCallback
import com.welvano.flud.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps one of the torrent list's back callbacks (MainActivityAction 11 and 12) enabled while it has something
 * to do: kind 1 (leave queue editing or multi-select) while the list is not in its normal mode
 * (in multi-select the top bar shows the selection),
 * kind 3 (leave the search) while the search is shown.
 */
class ActivityJob(private val activity: MainActivity, private val callback: OnBackPressedCallback, continuation: Continuation<*>?,
    private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        if (kind == 1) {
            viewModel.listModeFlow.collect {
                callback.isEnabled = it != SelectionMode.MODE_NORMAL
                // a long press turned the list to multi-select: the top bar shows the selection
                // (as after the initial load, MainActivity.onInitialLoadFinished)
                if (it == SelectionMode.MODE_MULTI_SELECT) {
                    viewModel.setDisplayAsUp(DisplayAsUpMode.DISPLAY_AS_UP_MODE_SELECT_TORRENTS)
                }
            }
        } else {
            viewModel.displayAsUpSaved.collect { callback.isEnabled = it == DisplayAsUpMode.DISPLAY_AS_UP_MODE_SEARCH }
        }
    }
}
