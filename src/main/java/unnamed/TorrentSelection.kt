package unnamed

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester's member under the name TrackerFlushJob calls it by (its Kotlin name is hidden from Java). */
object TorrentSelection {
    /** requestFocus() */
    @JvmStatic
    fun flush(selection: FocusRequester) {
        selection.requestFocus()
    }
}
