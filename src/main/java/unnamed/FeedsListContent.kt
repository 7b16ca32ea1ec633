@file:JvmName("FeedsListContent")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvano.flud.FeedContent
import com.welvano.flud.paid.R
import java.text.DateFormat

/**
 * The items page's list (FeedsScreenRenderer 1), written from its caller: the selected feed's
 * stored items, newest first, each with its date; a tap and a long press hand the item's index
 * on. With no item it says why, as the older feed screen (FeedStatusFragment) did: a feed never
 * fetched is not updated (its fetch failed, or has not run yet).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun render(content: FeedContent?, onClick: (Int) -> Unit, onLongClick: (Int) -> Unit, modifier: Modifier?) {
    val items = content?.items.orEmpty()
    if (items.isEmpty()) {
        val message = if (content != null && content.lastBuildDate == null) R.string.not_updated else R.string.no_items
        Text(stringResource(message), (modifier ?: Modifier).padding(16.dp))
        return
    }
    LazyColumn((modifier ?: Modifier).fillMaxSize()) {
        itemsIndexed(items) { index, item ->
            Column(
                Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick(index) }) { onClick(index) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(item.title ?: item.link.orEmpty(), style = MaterialTheme.typography.titleSmall)
                item.publishedDate?.let {
                    Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it),
                        style = MaterialTheme.typography.bodySmall)
                }
            }
            HorizontalDivider()
        }
    }
}
