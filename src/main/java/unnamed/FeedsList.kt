@file:JvmName("FeedsList")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welvano.flud.paid.R
import java.text.DateFormat

/**
 * The feeds screen's list (SettingsComposable 1), written from its caller: each stored feed with
 * its fetch status (the view model's download items: updating, not updated, or when it was last
 * updated); a tap opens its items, the selected one is marked; its actions (the overflow menu of
 * ActionMenu, as FeedMenuContent 0 gives the selected feed's) refresh, edit, remove the old items of,
 * or (once confirmed, ScreenContentLambda 25) remove the feed. With no feed it
 * offers to add one. Refresh all and back are the top bar's (FeedsActivityContent 0), so the list
 * calls neither. SettingsComposable calls it as ArrayUtils.feedsList.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun feedsList(
    feeds: List<*>,
    selectedIndex: Int?,
    onBack: () -> Unit,
    onUpdateFeed: (Int) -> Unit,
    onAddFeed: () -> Unit,
    onUpdateAllFeeds: () -> Unit,
    onSelectFeed: (Int) -> Unit,
    onEditFeed: (Int) -> Unit,
    onCleanFeed: (Int) -> Unit,
    onRemoveFeed: (Int) -> Unit,
    modifier: Modifier?,
) {
    if (feeds.isEmpty()) {
        Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.no_feeds), Modifier.padding(16.dp))
            TextButton(onAddFeed) { Text(stringResource(R.string.add_feed)) }
        }
        return
    }
    var removing by remember { mutableStateOf<Int?>(null) }
    LazyColumn((modifier ?: Modifier).fillMaxSize()) {
        itemsIndexed(feeds) { index, row ->
            val item = row as FeedDownloadItem
            val selected = Modifier.background(MaterialTheme.colorScheme.secondaryContainer)
            Row(
                Modifier.fillMaxWidth().then(if (index == selectedIndex) selected else Modifier)
                    .combinedClickable(onClick = { onSelectFeed(index) }).padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(item.feed.name?.takeIf { it.isNotBlank() } ?: item.feed.link, style = MaterialTheme.typography.titleMedium,
                        maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(item.feed.link, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    val lastUpdated = item.status.lastUpdated
                    Text(
                        when {
                            item.status.updating -> stringResource(R.string.updating)
                            lastUpdated == null -> stringResource(R.string.not_updated)
                            else -> stringResource(R.string.last_updated,
                                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(lastUpdated))
                        },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                a(listOf(
                    ActionItem(stringResource(R.string.refresh), painterResource(R.drawable.ic_refresh_24dp), OverflowMode.IF_NECESSARY) { onUpdateFeed(index) },
                    ActionItem(stringResource(R.string.edit_feed), painterResource(R.drawable.ic_edit_24dp), OverflowMode.IF_NECESSARY) { onEditFeed(index) },
                    ActionItem(stringResource(R.string.remove_old_items), painterResource(R.drawable.ic_mop_24px), OverflowMode.IF_NECESSARY) { onCleanFeed(index) },
                    ActionItem(stringResource(R.string.remove_feed), painterResource(R.drawable.ic_delete_24dp), OverflowMode.IF_NECESSARY) { removing = index },
                ), 0, null)
            }
            HorizontalDivider()
        }
    }
    removing?.let { index ->
        AlertDialog(
            onDismissRequest = { removing = null },
            text = { (ScreenContentLambda(25) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
            confirmButton = { TextButton({ removing = null; onRemoveFeed(index) }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton({ removing = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
