@file:JvmName("SettingsItems")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

// The main settings list's row (WelcomeScreenContent 4 to 14 call it), which exists nowhere in the
// tree, written from its callers. A top-level function, not an object's: an object's receiver
// would take the first $changed slot.

/**
 * One row of the main settings list: the screen's icon and title (and summary, when given); a tap
 * runs onClick. A selected row is shown in the secondary container colour.
 */
@Composable
fun settingsItem(title: String, icon: Int, summary: String?, selected: Boolean, onClick: Function0<*>) = ListItem(
    headlineContent = { Text(title) },
    modifier = Modifier.clickable { onClick.invoke() },
    supportingContent = summary?.let { { Text(it) } },
    leadingContent = { Icon(painterResource(icon), null) },
    colors = if (selected) ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
    else ListItemDefaults.colors(),
)
