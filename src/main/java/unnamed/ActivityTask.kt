package unnamed

import com.welvano.flud.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine the torrent list activity starts in onCreate with the application (kind 1). The
 * first commit has no body for it: it ends at once.
 */
class ActivityTask(private val application: BaseApplication, private val activity: MainActivity, continuation: Continuation<*>?,
    private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
