package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space, alignment) as the add screen's body builds it (foundation-layout's
 * internal SpacedAligned): a column's children space dp apart, centred as a group; in a row (the
 * add screen's file-kind chips, horizontal) they space dp apart from the start.
 */
class ChainConfig(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, Alignment.CenterVertically) {
    @JvmField
    val horizontal: Arrangement.Horizontal = Arrangement.spacedBy(space.dp)
}
