/*
 * Copies a torrent's SHA-1 or SHA-256 hash to the system clipboard and confirms it with a short
 * toast. CopyHashCoroutine wraps both copy functions as one suspend lambda that picks which to
 * run.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.Clipboard

import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun copySha1(owner: Clipboard, details: TorrentDetails, context: Context) {
    val hashes = details.hashes
    // The hash string is used as both the clip's label and its text.
    val clip = ClipData.newPlainText(hashes.sha1, hashes.sha1)
    // Writes through the Compose Clipboard's Android clipboard, replacing whatever primary clip
    // was there.
    owner.nativeClipboard.setPrimaryClip(clip)
    Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
}

/**
 * Same steps as copySha1, but with the SHA-256 string.
 */
suspend fun copySha256(owner: Clipboard, details: TorrentDetails, context: Context) {
    val hashes = details.hashes
    val clip = ClipData.newPlainText(hashes.sha256, hashes.sha256)
    owner.nativeClipboard.setPrimaryClip(clip)
    Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
}

/**
 * The copy of an info hash to the clipboard as a coroutine (HashRowClick launches it): kind 0
 * the SHA-1 (copySha1), any other the SHA-256 (copySha256).
 */
class CopyHashCoroutine(
    private val owner: Clipboard,
    private val details: TorrentDetails,
    private val context: Context,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) copySha1(owner, details, context) else copySha256(owner, details, context)
    }
}
