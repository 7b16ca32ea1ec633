@file:JvmName("TorrentStatusScreen")

package unnamed

import androidx.activity.compose.setContent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.welvano.flud.ActivityTorrentStatus

/**
 * The details screen's content (ActivityTorrentStatus sets it), written from what its pieces take:
 * in the app's theme, a scaffold with its top bar (ComposeLambda2 1: the torrent's name, back and
 * the action menu) around its body (ComposeBlockLambda 2: the view model, the piece map's style
 * from the settings and the pages, in the scaffold's padding).
 */
fun showTorrentStatus(activity: ActivityTorrentStatus) {
    activity.setContent {
        val screen: @Composable () -> Unit = { torrentStatusScreen(activity) }
        @Suppress("UNCHECKED_CAST")
        DynamicColorTheme.DynamicMaterialTheme(false, screen as Function2<Any?, Any?, Any?>, currentComposer, 0)
    }
}

@Composable
fun torrentStatusScreen(activity: ActivityTorrentStatus) {
    val viewModel = activity.viewModel
    val hash = viewModel.hash.collectAsState()
    val title = viewModel.nameState.collectAsState()
    val topBar = remember(activity) { ComposeLambda2(title, activity, hash, 1) }
    val body = remember(activity) { ComposeBlockLambda(2, activity, PreferencesProvider.getPreferences(activity)) }
    Scaffold(topBar = { topBar.invoke(currentComposer, 0) }) { padding -> body.invoke(padding, currentComposer, 0) }
}
