@file:JvmName("PreferenceRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

// The settings screens' rows (AlertDialogs' members: the app's preference composables, which exist
// nowhere in the tree), written from their callers. Top-level functions, not an object's: an
// object's receiver would take the first $changed slot. Parameter lists as the callers' masks
// show them; leading and trailing are null at every call.

/** A setting's row: its title and summary; a tap runs onClick while the row is enabled. */
@Composable
fun PreferenceRow(
    title: String,
    leading: Any? = null,
    summary: String? = null,
    trailing: Any? = null,
    enabled: Boolean = true,
    onClick: Function0<*>,
) = ListItem(
    headlineContent = { Text(title) },
    modifier = Modifier.clickable(enabled = enabled) { onClick.invoke() },
    supportingContent = summary?.let { { Text(it) } },
)

/** A switch setting's row: its title, summary and switch; a tap turns it over. */
@Composable
fun SwitchPreferenceRow(
    title: String,
    checked: Boolean,
    onCheckedChange: Function1<Any?, *>,
    leading: Any? = null,
    summary: String? = null,
    enabled: Boolean = true,
) = ListItem(
    headlineContent = { Text(title) },
    modifier = Modifier.clickable(enabled = enabled, role = Role.Switch) { onCheckedChange.invoke(!checked) },
    supportingContent = summary?.let { { Text(it) } },
    trailingContent = { Switch(checked, null, enabled = enabled) },
)

/** A choice's row in a dialog (AlertDialogs.RadioOption): its radio button and its text; a tap chooses it. */
@Composable
fun RadioOptionRow(text: String, selected: Boolean, onClick: Function0<*>) = Row(
    Modifier.fillMaxWidth().selectable(selected, role = Role.RadioButton) { onClick.invoke() },
    verticalAlignment = Alignment.CenterVertically,
) {
    RadioButton(selected, null)
    Text(text)
}
