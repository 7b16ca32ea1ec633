package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R

/*
 * The messages of the copy of an added torrent's .torrent file (TorrentCoroutine 6), written from
 * their caller: the copy hands a ServiceCallback to the service's launchAction when it fails.
 */

/** The service's message (kind 2): the text given, as a toast on the main thread. */
class ServiceAction(private val service: TorrentDownloaderService, kind: Int) : Function1<Int, Unit> {
    override fun invoke(message: Int) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(service, message, Toast.LENGTH_LONG).show() }
    }
}

/** Why the copy failed: 0 it could not be written, 1 the .torrent file was not found. */
class ServiceCallback(private val action: ServiceAction, completion: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(service: Any?, continuation: Any?): Any? =
        action.invoke(if (kind == 0) R.string.copy_torrent_failed else R.string.copy_torrent_not_found)
}
