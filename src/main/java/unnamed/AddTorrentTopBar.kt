@file:JvmName("AddTorrentTopBar")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.welvano.flud.AddTorrentActivity
import com.welvano.flud.paid.R

// The add screen's top bar's title (AppBarLambdas.TITLE) and its navigation button
// (ComposableActivityLambda 0), written from their caller (SwitchLambda 4): their bodies exist
// nowhere in the tree.

/** The title: "Add torrent". */
@Composable
fun AddTorrentTitle() = Text(stringResource(R.string.add_torrent))

/** The close button: it cancels, as Cancel does (ActionReference 4, AddTorrentActivity.cancelMetadataDownload). */
@Composable
fun AddTorrentNavigationIcon(activity: AddTorrentActivity) {
    val cancel = remember(activity) {
        ActionReference(0, activity, AddTorrentActivity::class.java, "cancelMetadataDownload", "cancelMetadataDownload()V", 0, 0, 4)
    }
    IconButton({ cancel.invoke() }) { Icon(Icons.Filled.Close, stringResource(android.R.string.cancel)) }
}
