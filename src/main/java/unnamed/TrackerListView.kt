package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TrackerInfo

/**
 * The rows of the trackers page (TrackersList hands them), written from their caller: each
 * tracker's URL over its state, as the engine gives it in the tier byte (0 OK, 1 updating, 2 an
 * error with its message, 3 not contacted yet, 4 disabled). A tap hands the row's index to onClick.
 */
object TrackerListView {
    @JvmStatic
    @Composable
    fun show(items: List<*>?, onClick: Function1<Any?, Any?>, padding: PaddingValues, modifier: Modifier?) {
        LazyColumn((modifier ?: Modifier).fillMaxSize(), contentPadding = padding) {
            itemsIndexed(items.orEmpty()) { index, item ->
                val tracker = item as TrackerInfo
                Column(Modifier.fillMaxWidth().clickable { onClick(index) }.padding(vertical = 8.dp)) {
                    Text(tracker.url)
                    Text(
                        when (tracker.tier.toInt()) {
                            0 -> stringResource(android.R.string.ok)
                            1 -> stringResource(R.string.updating)
                            2 -> if (tracker.message.isNullOrEmpty()) stringResource(R.string.error)
                                else stringResource(R.string.error) + " : " + tracker.message
                            4 -> stringResource(R.string.disabled)
                            else -> stringResource(R.string.not_contacted)
                        },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                HorizontalDivider()
            }
        }
    }
}
