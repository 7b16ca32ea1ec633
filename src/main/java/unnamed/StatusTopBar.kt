@file:JvmName("StatusTopBar")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.welvano.flud.ActivityTorrentStatus
import com.welvano.flud.paid.R

// The title and the back button of the details' top bar (SettingsComposable 0), written from
// their callers, TitleContentLambda and NavigationContentLambda.

/** The torrent's name, on one line. */
@Composable
fun statusTitle(title: State<*>) = Text((title.value as String?) ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis)

/** Back ends the screen (ActionReference 0, the activity's finish). */
@Composable
fun statusNavigation(activity: ActivityTorrentStatus) {
    val finish = remember(activity) {
        ActionReference(0, activity, ActivityTorrentStatus::class.java, "finish", "finish()V", 0, 0, 0)
    }
    IconButton({ finish.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_up)) }
}
