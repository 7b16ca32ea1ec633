package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.dp

/** material3's RippleKt under the name the torrent row (TorrentUiUtils) calls it by. */
object ProgressSpecs {
    /**
     * ripple(bounded, radius, color); the shrinker moved bounded last. radius in dp (NaN:
     * unspecified), color packed.
     */
    @JvmStatic
    fun barSpec(radius: Float, color: Long, bounded: Boolean): IndicationNodeFactory =
        ripple(bounded = bounded, radius = radius.dp, color = color(color))
}
