@file:JvmName("gk")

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

// material3's AppBarKt under its obfuscated name (top-level functions: an object's receiver would
// take the first $changed slot).

/**
 * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) as the
 * shrinker left it: it removed the last parameter, scrollBehavior (always the default, none), so
 * the caller's $changed and $default bits line up with these. expandedHeight is the Dp's float;
 * the slots return Any? so that the decompiled callers' composable lambdas pass for them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun c(
    title: @Composable () -> Any?,
    modifier: Modifier? = Modifier,
    navigationIcon: (@Composable () -> Any?)? = null,
    actions: (@Composable RowScope.() -> Any?)? = null,
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors? = TopAppBarDefaults.topAppBarColors(),
) = TopAppBar(
    title = { title() },
    modifier = modifier ?: Modifier,
    navigationIcon = { navigationIcon?.invoke() },
    actions = { actions?.invoke(this) },
    expandedHeight = expandedHeight.dp,
    windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
    colors = colors ?: TopAppBarDefaults.topAppBarColors(),
)

/**
 * TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor), the colours packed;
 * x81.Z calls it (the shrinker removed the other, defaulted, colours and the $changed).
 */
@Composable
fun topAppBarColors(containerColor: Long, scrolledContainerColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = color(containerColor), scrolledContainerColor = color(scrolledContainerColor))
