@file:JvmName("IconButtonComposable")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

// material3's Icon under the names the first-run storage page and the top bars call it by (a top-level function:
// an object's receiver would take the first $changed slot).

/** Icon(painter, contentDescription, modifier, tint), the tint as a packed colour. */
@Composable
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = raw(LocalContentColor.current)) =
    Icon(painter, contentDescription, modifier ?: Modifier, color(tint))

/** Icon(imageVector, contentDescription, modifier, tint), the tint as a packed colour. */
@Composable
fun IconButton(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
               tint: Long = raw(LocalContentColor.current)) =
    Icon(imageVector, contentDescription, modifier ?: Modifier, color(tint))
