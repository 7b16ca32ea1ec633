@file:JvmName("z23")

package unnamed

import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3's Surface under its obfuscated name, as the shrinker left it (its shadow elevation and
 * border gone): modifier, shape and colour, the content colour and tonal elevation at their
 * defaults as the caller's $default mask says, and the content.
 */
@Composable
fun a(
    modifier: Modifier,
    shape: Shape,
    color: Long,
    contentColor: Long = raw(contentColorFor(color(color))),
    tonalElevation: Float = 0f,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color(color), color(contentColor), tonalElevation.dp, content = content)
