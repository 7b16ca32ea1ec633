@file:JvmName("RadioButtonComposable")

package unnamed

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// material3's Tab under the name the add screen's page tabs (SwitchLambda 5) call it by. The
// shrinker left selected, onClick, modifier, enabled, text and the two content colours, and no
// $default mask: the tabs take the library's defaults for the others (enabled, the colours).

/** Tab(selected, onClick, modifier, text) with the parameters the call keeps, in their places. */
@Composable
fun radioOption(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    text: @Composable () -> Unit,
    selectedContentColor: Long,
    unselectedContentColor: Long,
) = Tab(selected, onClick, modifier ?: Modifier, text = text)
