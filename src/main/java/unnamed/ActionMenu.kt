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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

/**
 * A top bar's actions, written from its caller (ActionBarContent kind 1): the items that never
 * overflow as icon buttons, at most maxIcons of them; the rest in an overflow menu behind a
 * "more options" button. Choosing an entry closes the menu and runs its action.
 */
@Composable
fun a(items: List<ActionItem>, maxIcons: Int, modifier: Modifier?) {
    val icons = items.filter { it.overflowMode == OverflowMode.NEVER_OVERFLOW }.take(maxIcons)
    icons.forEach { item -> IconButton({ item.action.invoke() }) { Icon(item.icon, item.label) } }
    val rest = items - icons.toSet()
    if (rest.isEmpty()) return
    var open by remember { mutableStateOf(false) }
    Box(modifier ?: Modifier) {
        IconButton({ open = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more_options)) }
        DropdownMenu(open, { open = false }) {
            rest.forEach { item ->
                DropdownMenuItem({ Text(item.label) }, { open = false; item.action.invoke() },
                    leadingIcon = { Icon(item.icon, null) })
            }
        }
    }
}
