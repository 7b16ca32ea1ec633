package unnamed

import android.content.Intent
import android.widget.Toast
import com.welvano.flud.AddTorrentActivity
import com.welvano.flud.paid.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add screen's coroutines in its lifecycle scope, written from their callers
 * (AddTorrentActivity.onCreate, onFolderBrowseRequested): their bodies exist nowhere in the tree.
 * Kind 1: an input that can not be added (the view model's status is TorrentStateInvalid) shows
 * why in a toast and the screen closes with result 2. Kind 2: .torrent data that does not parse
 * (TorrentInfoFailed) does the same. Kind 4: the system's folder picker, whose tree comes back to
 * onActivityResult as request 11.
 */
class AddTorrentCoroutine(private val activity: AddTorrentActivity, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        when (kind) {
            1 -> viewModel.statusFlow.collect { status ->
                if (status is TorrentStateInvalid) {
                    close(status.error.message)
                }
            }
            2 -> viewModel.torrentInfoState.collect { info ->
                if (info is TorrentInfoFailed) {
                    close(R.string.error_reading_torrent_file)
                }
            }
            4 -> {
                // While the picker's result is awaited, onStop keeps the service listener.
                activity.awaitingResult = true
                activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 11)
            }
        }
    }

    private fun close(message: Int) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        activity.setResult(2)
        activity.finish()
    }
}
