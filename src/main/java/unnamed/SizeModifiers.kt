package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation-layout's SizeKt under the name MainActivity and the first-run storage page call it by (sizes in dp as floats). */
object SizeModifiers {
    /** fillMaxSize() (the add screen's file page reads it as a constant). */
    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxSize() (the settings screens' scaffolds). */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /** The same, under the name the bandwidth screen reads it by. */
    @JvmField
    val fillMax: Modifier = fillMaxSize

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** fillMaxWidth under the name the status page (ComposableSlot) and the torrent details page's texts call it by. */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.widthIn(min, max); NaN is Dp.Unspecified. */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    /** Modifier.width, under the name the search bar (SwitchLambda 24) calls it by. */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
