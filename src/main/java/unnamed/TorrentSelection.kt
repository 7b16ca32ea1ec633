package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * ui's FocusRequester under the names the decompiled code calls it by: the link dialog's clipboard
 * check (TorrentCoroutine 3) and the search bar's focus (TrackerFlushJob) give their field the
 * focus (requestFocus, whose Kotlin name is hidden from Java).
 */
object TorrentSelection {
    /**
     * The link dialog's end: the field is in the dialog's own window, which may not be composed
     * yet; then the request does nothing.
     */
    @JvmStatic
    fun finish(requester: FocusRequester) {
        try {
            requester.requestFocus()
        } catch (notComposed: IllegalStateException) {
            // no focus target attached yet
        }
    }

    /** requestFocus() */
    @JvmStatic
    fun flush(selection: FocusRequester) {
        selection.requestFocus()
    }
}
