/*
 * Collects the view model's event channel into a DownloadStateCollector, restarting collection
 * each time the activity resumes and cancelling it when the activity drops below resumed.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welvano.flud.AddTorrentActivity

suspend fun activityResumeCoroutine(
    activity: AddTorrentActivity,
    state: TorrentStateLoaded,
    selection: PagerState,
    item: ProduceStateScope<Any?>,
    context: Context,
    mode: Int,
) {
    if (mode == 0) {
        activity.getViewModel().eventChannel.collect(
            DownloadStateCollector(state, selection, item, context, 0)
        )
        return
    }

    // Any nonzero mode ends here; the nested mode-0 call does the collecting.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        activityResumeCoroutine(activity, state, selection, item, context, 0)
    }
}
