package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy(space, alignment) as the add screen's body builds it (foundation-layout's
 * internal SpacedAligned): a column's children space dp apart, centred as a group.
 */
class ChainConfig(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, Alignment.CenterVertically)
