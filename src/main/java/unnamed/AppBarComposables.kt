@file:JvmName("AppBarComposables")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// material3's TopAppBar and its colours under the names the add screen's top bar (SwitchLambda 4)
// calls them by. Top-level functions: an object's receiver would take the first $changed slot.

/**
 * TopAppBar with its parameter list but the last (scrollBehavior, which the shrinker removed: no
 * scrolling behaviour), expandedHeight as the dp it holds and the modifier nullable, so that the
 * caller's $changed and $default bits mean the same here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier? = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) = TopAppBar(title, modifier ?: Modifier, navigationIcon, actions, expandedHeight.dp,
    windowInsets ?: TopAppBarDefaults.windowInsets, colors)

/** topAppBarColors(containerColor, titleContentColor), the colours as packed longs. */
@Composable
fun appBarColors(containerColor: Long, titleContentColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = color(containerColor), titleContentColor = color(titleContentColor))
