/*
 * Waits for a freshly bound TorrentDownloaderService to settle, publishes it on the activity, then
 * drains the run-when-bound queue under the activity's lock and finally calls onServiceBound.
 */
package unnamed

import android.os.IBinder
import com.welvano.flud.TorrentDownloaderService
import kotlinx.coroutines.delay

suspend fun bindServiceCoroutine(
    binder: IBinder,
    context: BaseActivity,
) {
    val service = (binder as TorrentDownloaderService.LocalBinder).service
    // Polls every 5 ms with no timeout until both flags clear.
    while (service.shuttingDown || service.starting) {
        delay(5)
    }

    context.torrentService = service
    context.ready = true

    context.lock.lock()
    try {
        val actions = context.runWhenBoundList
        for (action in actions) {
            // Once ready is false (stopped), the remaining actions are skipped but still cleared.
            if (context.ready) {
                action(context.torrentService!!)
            }
        }
        context.runWhenBoundList.clear()
    } finally {
        context.lock.unlock()
    }

    context.onServiceBound()
}
