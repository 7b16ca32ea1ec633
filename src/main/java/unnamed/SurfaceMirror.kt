package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3's Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
 * border, content) with its full parameter list and defaults, for SurfaceHost.show: Color and Dp
 * as what they hold, so that the JVM name stays SurfaceMirror and the caller's $changed and
 * $default bits mean the same here as in Surface.
 */
@Composable
fun SurfaceMirror(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = raw(MaterialTheme.colorScheme.surface),
    contentColor: Long = raw(contentColorFor(color(color))),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color(color), color(contentColor), tonalElevation.dp, shadowElevation.dp, border, content)
