@file:JvmName("FeedsHost")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import androidx.preference.PreferenceManager
import com.welvano.flud.DialogState
import com.welvano.flud.FeedsMainActivity
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.database.entities.FeedDatabaseInfo
import com.welvano.flud.paid.R

/*
 * The feeds screen's frame, written from the decompiled pieces it joins, whose caller is not in
 * the tree: FeedsContentLambda 3 (the content FeedsMainActivity sets) shows it in the app's theme.
 * The view model's tabs are the back stack of a NavDisplay sliding between the pages
 * (FeedsFunctionDispatcher 0 and 1): the feed list (FeedMenuContent's scaffold around
 * SettingsComposable 1) and the selected feed's items (FeedsScreenRenderer 0 around
 * FeedsScreenRenderer 1). FeedsLambda 1 runs FeedsStateEffect on the feed list; the view model's
 * dialog state shows the add/edit feed dialog (its decompiled body is not in the tree either).
 * The small composables below are the bodies of the written lambdas the pieces name
 * (StateContent, FeedsActivityContent, BodyContentLambda).
 */

@Suppress("UNCHECKED_CAST")
private fun page(scaffold: Any): Function3<Any?, Composer, Int, Any?> = scaffold as Function3<Any?, Composer, Int, Any?>

/** The screen in the app's theme. */
@Composable
fun FeedsContent(activity: FeedsMainActivity) {
    val body: @Composable () -> Unit = { FeedsPages(activity) }
    val screen = rememberComposableLambda(0x46ee, true, body)
    DynamicColorTheme.DynamicMaterialTheme(false, screen, currentComposer, 0)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun FeedsPages(activity: FeedsMainActivity) {
    val viewModel = activity.viewModel
    val feeds = viewModel.feeds.collectAsState()
    val rows = viewModel.downloadItems.collectAsState()
    val selectedIndex = viewModel.selectedIndex.collectAsState()
    val selectedFeed = viewModel.selectedFeed.collectAsState()
    val content = viewModel.feedContent.collectAsState()
    val dialog = viewModel.dialogStateFlow.collectAsState().value as DialogState
    val tabs = viewModel.tabs.collectAsState().value as SnapshotStateList<FeedTab>
    val density = LocalDensity.current
    val list = rememberComposableLambda(-0x3a1c, true, SettingsComposable(activity, rows, selectedIndex, 1))
    val items = rememberComposableLambda(-0x3a1d, true, FeedsScreenRenderer(activity, content))
    NavDisplay(
        backStack = tabs,
        onBack = { tabs.remove(SelectedTab) },
        transitionSpec = remember(density) { FeedsFunctionDispatcher(density, 0) },
        popTransitionSpec = remember(density) { FeedsFunctionDispatcher(density, 1) },
        entryProvider = entryProvider {
            addEntryProvider(DefaultTab as FeedTab) { page(FeedMenuContent(activity, 2)).invoke(list, currentComposer, 0) }
            addEntryProvider(SelectedTab as FeedTab) {
                page(FeedsScreenRenderer(selectedFeed, activity)).invoke(items, currentComposer, 0)
            }
        },
    )
    (FeedsLambda(feeds, activity, 1) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    if (dialog.show) {
        FeedDialog(dialog.feed, { url, name, auto, folder, regex -> viewModel.saveFeed(url, name, auto, folder, regex) },
            { viewModel.dismissDialog() })
    }
}

/** StateContent 1: the items page's title, the selected feed's name (its link when it has none). */
@Composable
fun feedTitle(state: State<*>) {
    val feed = state.value as FeedDatabaseInfo? ?: return
    Text(feed.name?.takeIf { it.isNotBlank() } ?: feed.link, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * FeedsActivityContent 0: the feed list's top bar, coloured as the items page's (FeedsLambda 0):
 * its title (ScreenContentLambda 20), back (ActionReference 10, the activity's finish, with the
 * arrow of ScreenContentLambda 21) and the list's actions (FeedMenuContent 1).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun listTopBar(activity: FeedsMainActivity) {
    val finish = remember(activity) {
        ActionReference(0, activity, FeedsMainActivity::class.java, "finish", "finish()V", 0, 0, 10)
    }
    TopAppBar(
        title = { (ScreenContentLambda(20) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
        navigationIcon = {
            IconButton({ finish.runAction() }) {
                (ScreenContentLambda(21) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        },
        actions = { page(FeedMenuContent(activity, 1)).invoke(this, currentComposer, 0) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface,
            scrolledContainerColor = MaterialTheme.colorScheme.primary),
    )
}

/** FeedsActivityContent 1: back from the items page to the list (the arrow of ScreenContentLambda 22). */
@Suppress("UNCHECKED_CAST")
@Composable
fun closeItemsButton(activity: FeedsMainActivity) {
    IconButton({ (activity.viewModel.tabs.value as SnapshotStateList<FeedTab>).remove(SelectedTab) }) {
        (ScreenContentLambda(22) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    }
}

/** BodyContentLambda: a page's content inside its scaffold's padding. */
@Composable
fun scaffoldBody(padding: PaddingValues, content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.padding(padding)) { content() }
}

/**
 * Add a feed (feed is null) or edit one (its link stays): link, name, auto-download and, with it,
 * the regex the item titles must match and the folder the items go to.
 */
@Composable
private fun FeedDialog(
    feed: FeedDatabaseInfo?,
    onConfirm: (String, String, Boolean, String, String) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    var url by remember(feed) { mutableStateOf(feed?.link ?: "") }
    var name by remember(feed) { mutableStateOf(feed?.name ?: "") }
    var auto by remember(feed) { mutableStateOf(feed?.autoDownload ?: false) }
    var regex by remember(feed) { mutableStateOf(feed?.regex ?: "") }
    var folder by remember(feed) {
        mutableStateOf(feed?.autoDownloadDirectory ?: PreferenceManager.getDefaultSharedPreferences(context)
            .getString("save_path", TorrentDownloaderService.defaultSavePath)!!)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(if (feed == null) R.string.add_feed else R.string.edit_feed)) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(url, { url = it }, label = { Text(stringResource(R.string.feed_link)) },
                    enabled = feed == null, singleLine = true)
                OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.name)) }, singleLine = true)
                Row(Modifier.toggleable(auto) { auto = it }, verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.auto_download), Modifier.weight(1f))
                    Switch(auto, null)
                }
                if (auto) {
                    OutlinedTextField(regex, { regex = it }, label = { Text(stringResource(R.string.feed_regex)) },
                        singleLine = true)
                    OutlinedTextField(folder, { folder = it }, label = { Text(stringResource(R.string.save_path)) },
                        singleLine = true)
                }
            }
        },
        confirmButton = {
            TextButton({ onConfirm(url.trim(), name.trim(), auto, folder, regex.trim()) }, enabled = url.isNotBlank()) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}
