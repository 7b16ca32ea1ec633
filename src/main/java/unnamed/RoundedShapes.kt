package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** foundation's RoundedCornerShapeKt under the name MainActivity calls it by. */
object RoundedShapes {
    /** RoundedCornerShape(size), the size in dp */
    @JvmStatic
    fun of(size: Float): Shape = RoundedCornerShape(size.dp)
}
