@file:JvmName("DetailRow")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A cell of a torrent's details (ComposeStateSetter.detailRow, written from its callers): its
 * title over its value. With a subtitle it is two columns, the first taking weight of the width:
 * title over value, subtitle over the second value; without one, the second slot follows the
 * value (the cell's icon). The values are composable row lambdas (RowScope).
 */
@Composable
fun detailRow(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    weight: Float,
    value: @Composable RowScope.() -> Unit,
    second: @Composable RowScope.() -> Unit,
) {
    Row(modifier) {
        Column(Modifier.weight(if (subtitle != null) weight else 1f)) {
            Text(title, style = MaterialTheme.typography.labelMedium)
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) { value() }
        }
        if (subtitle != null) {
            Column(Modifier.weight(1f - weight)) {
                Text(subtitle, style = MaterialTheme.typography.labelMedium)
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) { second() }
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) { second() }
        }
    }
}
