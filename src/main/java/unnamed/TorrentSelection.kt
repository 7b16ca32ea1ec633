package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * ui's FocusRequester under the name the link dialog's clipboard check (TorrentCoroutine 3) calls
 * it by: its end gives the link's field the focus. The field is in the dialog's own window, which
 * may not be composed yet; then the request does nothing.
 */
object TorrentSelection {
    @JvmStatic
    fun finish(requester: FocusRequester) {
        try {
            requester.requestFocus()
        } catch (notComposed: IllegalStateException) {
            // no focus target attached yet
        }
    }
}
