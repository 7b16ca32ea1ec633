@file:JvmName("PieceMaps")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import com.welvano.libtorrent.PieceProgressStatus
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * The details' piece map (PieceMapContent, written from its caller PiecesPage): a square per
 * piece, as many in a row as fit, the pieces already had in the scheme's primary colour, the
 * others in its surface variant. Its size comes from FlowLayoutPolicy (a 2 dp gap); the style
 * (0, 1, 2) picks the squares' size (8, 12, 16 dp).
 */
@Composable
fun pieceMap(style: Int, status: PieceProgressStatus) {
    val pieces = status.progresses ?: return
    val gap = 2f
    val size = 8f + 4f * style.coerceIn(0, 2)
    val have = MaterialTheme.colorScheme.primary
    val missing = MaterialTheme.colorScheme.surfaceVariant
    val policy = remember(pieces, style) { FlowLayoutPolicy(gap, size, pieces) }
    Layout({}, Modifier.fillMaxWidth().drawBehind {
        val gapPx = gap.dp.toPx()
        val columns = max(floor(this.size.width / (size.dp.toPx() + gapPx)).toInt(), 1)
        val side = (this.size.width - gapPx * (columns - 1)) / columns
        for (index in pieces.indices) {
            val x = (index % columns) * (side + gapPx)
            val y = (index / columns) * (side + gapPx)
            drawRect(if (pieces[index]) have else missing, Offset(x, y), Size(side, side))
        }
    }, policy)
}
