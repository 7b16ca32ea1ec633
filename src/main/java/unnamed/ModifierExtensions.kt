package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** ui's graphicsLayer under the name the folder chooser's volume button calls it by. */
object ModifierExtensions {
    /**
     * graphicsLayer(...)$default as the shrinker left it: two values it keeps at their defaults,
     * rotationZ (parameter 8; the mask's bit 8 is clear when it is set) and the shape.
     */
    @JvmStatic
    fun A(modifier: Modifier, first: Float, rotationZ: Float, shape: Any?, mask: Int): Modifier =
        modifier.graphicsLayer(rotationZ = if (mask.bit(8)) 0f else rotationZ)
}
