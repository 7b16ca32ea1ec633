package unnamed

import android.content.Intent
import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import kotlin.coroutines.Continuation

/**
 * What the torrent list's add requests do (BaseActivity.dispatchEffect), by kind: 0 (open a
 * .torrent file) opens the system's file picker (filePickerLauncher, whose result goes to the
 * add-torrent screen); 1 (add a link) shows the link dialog (MainActivity.ScreenContent).
 */
class ActivityActionLambda(private val activity: MainActivity, continuation: Continuation<*>?, private val kind: Int) :
    suspend (TorrentDownloaderService) -> Unit {
    override suspend fun invoke(service: TorrentDownloaderService) {
        if (kind == 0) {
            activity.filePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE))
        } else {
            activity.getViewModel().linkDialogState.value = true
        }
    }
}
