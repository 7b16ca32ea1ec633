@file:JvmName("ActionMenu")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

/**
 * A top bar's actions, written from its callers (ActionBarContent kind 1, ComposeBlockLambda 3;
 * the function's own body is not in the tree): the items that never overflow as icon buttons, at most maxIcons of them,
 * each showing its icon (SwitchLambda case 1; a vector icon, the add screen's Add, as it is, and
 * an item without icon as its label); the rest in an overflow menu behind a "more
 * options" button, its entries drawn by ComposeBlockLambda case 1 (choosing one closes the menu
 * and runs its action, SwitchTask case 2).
 */
@Composable
fun a(items: List<ActionItem>, maxIcons: Int, modifier: Modifier?) {
    val icons = items.filter { it.overflowMode == OverflowMode.NEVER_OVERFLOW }.take(maxIcons)
    icons.forEach { item ->
        when {
            item.icon != null -> IconButton({ item.action.invoke() }) { SwitchLambda(1, item.label, item).invoke(currentComposer, 0) }
            item.vector != null -> IconButton({ item.action.invoke() }) { Icon(item.vector, item.label) }
            else -> TextButton({ item.action.invoke() }) { Text(item.label) }
        }
    }
    val rest = items - icons.toSet()
    if (rest.isEmpty()) return
    val open = remember { mutableStateOf(false) }
    Box(modifier ?: Modifier) {
        IconButton({ open.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more_options)) }
        DropdownMenu(open.value, { open.value = false }) { ComposeBlockLambda(1, rest, open).invoke(this, currentComposer, 0) }
    }
}
