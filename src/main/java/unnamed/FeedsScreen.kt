package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.preference.PreferenceManager
import com.welvano.flud.DialogState
import com.welvano.flud.FeedContent
import com.welvano.flud.FeedsMainActivity
import com.welvano.flud.PendingDownload
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.database.entities.FeedDatabaseInfo
import com.welvano.flud.database.entities.FeedItem
import com.welvano.flud.paid.R
import java.text.DateFormat
import java.util.Date

/*
 * The feeds screen that FeedsContentLambda sets. Its decompiled composables (FeedsScreenRenderer,
 * FeedsLambda, FeedMenuContent, SettingsComposable's feed list) are written against another build
 * of FeedsViewModel and pieces that are not in the tree; this is written from them and from the
 * view model FeedsMainActivity holds: a top bar with the list's actions (add feed, refresh all)
 * or the selected feed's (refresh, edit, remove old items), the list of feeds with their fetch
 * status, the items of the selected feed (a tap adds the item), and the add/edit feed dialog.
 */

/** The screen in the app's theme. */
@Composable
fun FeedsContent(activity: FeedsMainActivity) {
    val body: @Composable () -> Unit = { FeedsScreen(activity, activity.viewModel) }
    val screen = rememberComposableLambda(0x46ee, true, body)
    DynamicColorTheme.DynamicMaterialTheme(false, screen, currentComposer, 0)
}

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedsScreen(activity: FeedsMainActivity, viewModel: FeedsMainActivity.FeedsViewModel) {
    val feeds = viewModel.feeds.collectAsState().value as List<FeedDatabaseInfo>
    val rows = viewModel.downloadItems.collectAsState().value as List<FeedDownloadItem>
    val selectedIndex = viewModel.selectedIndex.collectAsState().value as Int?
    val content = viewModel.feedContent.collectAsState().value as FeedContent?
    val dialog = viewModel.dialogStateFlow.collectAsState().value as DialogState
    val pending = viewModel.pendingDownload.collectAsState().value as PendingDownload?
    val tabs = viewModel.tabs.collectAsState().value as SnapshotStateList<FeedTab>
    val selected = selectedIndex?.let { feeds.getOrNull(it) }
    val showItems = tabs.lastOrNull() == SelectedTab && selected != null

    BackHandler(showItems) { tabs.remove(SelectedTab) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(if (showItems) feedTitle(selected!!) else stringResource(R.string.feeds), maxLines = 1,
                        overflow = TextOverflow.Ellipsis)
                },
                navigationIcon = {
                    IconButton({ if (showItems) tabs.remove(SelectedTab) else activity.finish() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                },
                actions = {
                    if (showItems) {
                        val index = selectedIndex!!
                        Action(R.string.refresh, { Icon(Icons.Filled.Refresh, it) }) { viewModel.updateFeed(index) }
                        Action(R.string.edit_feed, { Icon(Icons.Filled.Edit, it) }) { viewModel.showFeedDetail(index) }
                        Action(R.string.remove_old_items, { Icon(Icons.Filled.Clear, it) }) { viewModel.cleanFeed(index) }
                    } else {
                        Action(R.string.add_feed, { Icon(Icons.Filled.Add, it) }) { viewModel.showAddFeedDialog() }
                        Action(R.string.refresh_all_feeds, { Icon(Icons.Filled.Refresh, it) }) { viewModel.updateAllFeeds() }
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            if (showItems) {
                if (pending != null) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                FeedItems(content?.items.orEmpty()) { viewModel.startFeedDownload(it) }
            } else {
                FeedList(feeds, rows, { viewModel.setSelectedIndex(it) }, { viewModel.showFeedDetail(it) },
                    { viewModel.removeFeed(it) })
            }
        }
    }
    if (dialog.show) {
        FeedDialog(dialog.feed, { url, name, auto, folder, regex -> viewModel.saveFeed(url, name, auto, folder, regex) },
            { viewModel.dismissDialog() })
    }
}

private fun feedTitle(feed: FeedDatabaseInfo): String = feed.name?.takeIf { it.isNotBlank() } ?: feed.link

@Composable
private fun Action(label: Int, icon: @Composable (String) -> Unit, onClick: () -> Unit) {
    val text = stringResource(label)
    IconButton(onClick) { icon(text) }
}

/** The stored feeds, each with its link and fetch status; a tap opens its items. */
@Composable
private fun FeedList(
    feeds: List<FeedDatabaseInfo>,
    rows: List<FeedDownloadItem>,
    onOpen: (Int) -> Unit,
    onEdit: (Int) -> Unit,
    onRemove: (Int) -> Unit,
) {
    if (feeds.isEmpty()) {
        Text(stringResource(R.string.no_feeds), Modifier.padding(16.dp))
        return
    }
    LazyColumn {
        itemsIndexed(feeds) { index, feed ->
            val status = rows.firstOrNull { it.feed.id == feed.id }?.status
            Row(Modifier.fillMaxWidth().clickable { onOpen(index) }.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(feedTitle(feed), style = MaterialTheme.typography.titleMedium, maxLines = 1,
                        overflow = TextOverflow.Ellipsis)
                    Text(feed.link, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(
                        when {
                            status?.isUpdating == true -> stringResource(R.string.updating)
                            status?.lastUpdated != null -> stringResource(R.string.last_updated, format(status.lastUpdated))
                            else -> stringResource(R.string.never_updated)
                        },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Action(R.string.edit_feed, { Icon(Icons.Filled.Edit, it) }) { onEdit(index) }
                Action(R.string.remove_feed, { Icon(Icons.Filled.Delete, it) }) { onRemove(index) }
            }
            HorizontalDivider()
        }
    }
}

/** The items of the selected feed, newest first; a tap adds the item. */
@Composable
private fun FeedItems(items: List<FeedItem>, onDownload: (Int) -> Unit) {
    if (items.isEmpty()) {
        Text(stringResource(R.string.no_feed_items), Modifier.padding(16.dp))
        return
    }
    LazyColumn {
        itemsIndexed(items) { index, item ->
            Column(Modifier.fillMaxWidth().clickable { onDownload(index) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(item.title ?: item.link.orEmpty(), style = MaterialTheme.typography.titleSmall)
                item.publishedDate?.let { Text(format(it), style = MaterialTheme.typography.bodySmall) }
            }
            HorizontalDivider()
        }
    }
}

private fun format(date: Date): String = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)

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
