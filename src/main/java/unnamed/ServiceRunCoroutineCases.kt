// The parts of ServiceRunCoroutine.kt that nothing in the tree calls: runServiceCoroutine (a
// queue of service actions, PendingActions, that exists nowhere) and runItemsCoroutine (an item
// binding loop whose ItemKind, ItemBinder and ItemSink exist nowhere), moved out as they are while
// bindServiceCoroutine (BaseActivity's binding) is in the build. Kept out of the build (README).
// ServiceRunCoroutine.kt, first-commit lines 7-29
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
// ServiceRunCoroutine.kt, first-commit lines 60-72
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
