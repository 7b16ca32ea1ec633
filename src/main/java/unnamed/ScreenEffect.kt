package unnamed

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.welvano.flud.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The link dialog's start (MainActivity.ScreenContent). Its body is not in the tree; written from
 * its caller (the activity, a context, the focus requester and the link's text): an empty link
 * takes a magnet or http(s) link from the clipboard, and the link's field gets the focus.
 */
class ScreenEffect(private val activity: MainActivity, private val context: Context, private val focusRequester: FocusRequester,
    private val text: MutableState<String>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (text.value.isEmpty()) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()?.trim()
            if (clip != null && (clip.startsWith("magnet:") || clip.startsWith("http://") || clip.startsWith("https://"))) {
                text.value = clip
            }
        }
        // The field is in the dialog's own window, which may not be composed yet.
        runCatching { focusRequester.requestFocus() }
    }
}
