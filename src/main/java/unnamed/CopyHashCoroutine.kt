package unnamed

import android.content.ClipData
import android.content.Context
import android.widget.Toast

import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentDetails

suspend fun copySha1(owner: ClipboardOwner, details: TorrentDetails, context: Context) {
    val hashes = details.hashes
    // The hash is both the clip label and the clip text.
    val clip = ClipData.newPlainText(hashes.sha1, hashes.sha1)
    (owner as ClipboardHolder).clipboard.clipboardManager().setPrimaryClip(clip)
    // The toast is shown only after the clip has been set.
    Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
}

suspend fun copySha256(owner: ClipboardOwner, details: TorrentDetails, context: Context) {
    val hashes = details.hashes
    val clip = ClipData.newPlainText(hashes.sha256, hashes.sha256)
    (owner as ClipboardHolder).clipboard.clipboardManager().setPrimaryClip(clip)
    Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
}
