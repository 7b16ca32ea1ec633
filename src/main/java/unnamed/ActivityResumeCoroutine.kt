package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welvano.flud.AddTorrentActivity

suspend fun activityResumeCoroutine(
    activity: AddTorrentActivity,
    state: TorrentUiStateLoaded,
    selection: FileSelectionState,
    item: TorrentItem,
    context: Context,
    mode: Int,
) {
    if (mode == 0) {
        activity.viewModel.events.collectEvents(
            DownloadStateCollector(state, selection, item, context, 0)
        )
        return
    }

    // Re-enters with mode 0 each time the activity reaches RESUMED. repeatOnLifecycle cancels that
    // collection once the activity drops below RESUMED.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        activityResumeCoroutine(activity, state, selection, item, context, 0)
    }
}
