@file:JvmName("ActionMenu")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

/**
 * A top bar's actions, written from its callers (ActionBarContent kind 1, ComposeBlockLambda 3):
 * the items that never overflow as icon buttons (as text buttons when they have no icon), at most
 * maxIcons of them; the rest in an overflow menu behind a
 * "more options" button. Choosing an entry closes the menu and runs its action.
 */
@Composable
fun a(items: List<ActionItem>, maxIcons: Int, modifier: Modifier?) {
    val icons = items.filter { it.overflowMode == OverflowMode.NEVER_OVERFLOW }.take(maxIcons)
    icons.forEach { item ->
        when {
            item.icon != null -> IconButton({ item.action.invoke() }) { Icon(item.icon, item.label) }
            item.vector != null -> IconButton({ item.action.invoke() }) { Icon(item.vector, item.label) }
            // An action with no icon shows its label.
            else -> TextButton({ item.action.invoke() }) { Text(item.label) }
        }
    }
    val rest = items - icons.toSet()
    if (rest.isEmpty()) return
    var open by remember { mutableStateOf(false) }
    Box(modifier ?: Modifier) {
        IconButton({ open = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more_options)) }
        DropdownMenu(open, { open = false }) {
            rest.forEach { item ->
                DropdownMenuItem({ Text(item.label) }, { open = false; item.action.invoke() },
                    leadingIcon = { if (item.icon != null) Icon(item.icon, null) else if (item.vector != null) Icon(item.vector, null) })
            }
        }
    }
}
