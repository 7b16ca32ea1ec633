package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * material3's DropdownMenuItem for oe.b, which passes text, click, modifier and leading icon; the
 * rest keep their defaults (the caller's $default marks them all). Called with $changed 0: the
 * item compares its arguments itself.
 */
@Composable
fun DropdownItemMirror(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier?, leadingIcon: (@Composable () -> Unit)?) =
    DropdownMenuItem(text, onClick, modifier ?: Modifier, leadingIcon)

/**
 * material3's DropdownMenu for oe.a, which passes expanded, dismiss, modifier and content; the rest
 * keep their defaults. Called with $changed 0 like the item.
 */
@Composable
fun DropdownMenuMirror(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) =
    DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, content = content)
