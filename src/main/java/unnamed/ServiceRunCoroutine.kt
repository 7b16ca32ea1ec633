package unnamed

import android.os.IBinder
import com.welvano.flud.TorrentDownloaderService
import kotlinx.coroutines.delay

suspend fun runServiceCoroutine(
    service: TorrentDownloaderService?,
    queue: PendingActions,
) {
    // With no service, the queued actions stay in the queue.
    if (service == null) return

    // Polls every 5 ms until the service is neither starting nor shutting down.
    while (service.shuttingDown || service.starting) {
        delay(5)
    }

    queue.lock.lock()
    try {
        for (action in queue.items) {
            action(service)
        }
        // Cleared only after every action ran, while the lock is still held.
        queue.items.clear()
    } finally {
        queue.lock.unlock()
    }
}

suspend fun bindServiceCoroutine(
    binder: IBinder,
    context: BaseActivity,
) {
    val service = (binder as ServiceBinder).service
    while (service.shuttingDown || service.starting) {
        delay(5)
    }

    context.service = service
    context.isBound = true

    context.lock.lock()
    try {
        val actions = context.runWhenBoundList
        for (action in actions) {
            // Once isBound is false, the remaining actions are skipped but still cleared.
            if (context.isBound) {
                action(context.service!!)
            }
        }
        context.runWhenBoundList.clear()
    } finally {
        context.lock.unlock()
    }

    context.dispatchDestroy()
}

suspend fun runItemsCoroutine(
    items: Array<ItemKind>,
    binding: ItemBinder,
    sink: ItemSink,
) {
    items.forEachIndexed { index, kind ->
        when (kind) {
            ItemKind.ToggleButton -> Unit
            ItemKind.Toggle -> binding.bindToggle(sink, index)
            ItemKind.Button -> binding.bindButton(sink, index)
        }
    }
}
