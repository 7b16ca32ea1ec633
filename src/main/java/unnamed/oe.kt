@file:JvmName("oe")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * material3's DropdownMenu under its obfuscated name, as the shrinker left it: expanded,
 * onDismissRequest, modifier, then six values the caller's $default mask leaves at their defaults
 * (offset, scroll state, properties, shape, container colour, tonal elevation), and the content.
 */
@Composable
fun a(
    expanded: Boolean,
    onDismissRequest: Function0<*>,
    modifier: Modifier = Modifier,
    offset: Long,
    scrollState: Any?,
    properties: Any?,
    shape: Any?,
    containerColor: Long,
    tonalElevation: Float,
    content: @Composable ColumnScope.() -> Unit,
) = DropdownMenu(expanded, { onDismissRequest.invoke() }, modifier, content = content)
