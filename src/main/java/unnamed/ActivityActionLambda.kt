package unnamed

import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import kotlin.coroutines.Continuation

/**
 * What the torrent list's add requests do (BaseActivity.dispatchEffect), by kind: 0 (open a
 * .torrent file) runs the list's .torrent picker (ActionReference 19: the in-app file browser with
 * file access, else the system's document picker); 1 (add a link) shows the link dialog
 * (MainActivity.ScreenContent).
 */
class ActivityActionLambda(private val activity: MainActivity, continuation: Continuation<*>?, private val kind: Int) :
    suspend (TorrentDownloaderService) -> Unit {
    override suspend fun invoke(service: TorrentDownloaderService) {
        if (kind == 0) {
            ActionReference(0, activity, MainActivity::class.java, "showAddTorrentDialog", "showAddTorrentDialog()V", 0, 0, 19).runAction()
        } else {
            activity.getViewModel().linkDialogState.value = true
        }
    }
}
