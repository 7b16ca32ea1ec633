package unnamed

import com.welvano.libtorrent.TorrentInfo

class ProgressCoroutine(val kind: Int, val label: Int, val bytes: Int, val state: Any) {
    suspend operator fun invoke() {
        // Kind chooses how state is cast; a mismatched state throws ClassCastException.
        when (kind) {
            0 -> {
                val viewModel = state as TorrentDetailViewModel
                val app = viewModel.application
                val statusFlow = viewModel.statusState
                // A total of -1 means the size is unknown
                if (label == -1) {
                    // The compare-and-set loop retries until no concurrent writer changed the
                    // value in between.
                    while (true) {
                        val prev = statusFlow.value
                        if (statusFlow.compareAndSet(prev, ProgressState(true, 0.0f, TorrentInfo.formatSize(app, bytes)))) {
                            break
                        }
                    }
                } else {
                    while (true) {
                        val prev = statusFlow.value
                        // For example 512 bytes of 1024 gives 0.5, labelled as both formatted
                        // sizes joined by a slash.
                        if (statusFlow.compareAndSet(prev, ProgressState(false, bytes.toFloat() / label, TorrentInfo.formatSize(app, bytes) + "/" + TorrentInfo.formatSize(app, label)))) {
                            break
                        }
                    }
                }
            }
            1 -> {
                val manager = state as FeedManager
                manager.syncEntries(bytes)
            }
            2 -> {
                // Here bytes is a scroll position.
                val scroller = (state as TorrentRowHolder).scroller
                scroller.scrollTo(bytes)
            }
            3 -> {
                val fileSource = state as TorrentFileSource
                fileSource.awaitReady()
                fileSource.setPosition(fileSource.positionOf(bytes), 0.0f, true)
            }
            else -> {
                val assignment = state as RolloutAssignment
                val target = assignment.target
                val spec = assignment.spec
                // The target gets the distance from its current position; bytes 10 at position 4
                // passes 6.
                FileSelection.run(target, bytes - target.position.current(), spec)
            }
        }
    }

}
