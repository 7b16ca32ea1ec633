package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.welvano.flud.AddTorrentActivity

/**
 * The add screen's scaffold (AddScreenContent 3): the top bar (SwitchLambda 4: its title, close
 * button and actions) over the body (SettingsScreenBlocks 2: the state of the input, then the
 * torrent's pages), both fed with the view model's status; the body also gets the metadata.
 */
@Composable
fun AddTorrentScaffold(activity: AddTorrentActivity) {
    val model = activity.getViewModel()
    val status = model.statusFlow.collectAsState()
    val info = model.torrentInfoState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Scaffold(topBar = { SwitchLambda(4, activity, status).invoke(currentComposer, 0) }) { padding ->
        SettingsScreenBlocks(scope, status, activity, context, info, 2).invoke(padding, currentComposer, 0)
    }
}
