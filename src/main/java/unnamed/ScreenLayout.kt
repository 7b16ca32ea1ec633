@file:JvmName("ScreenLayout")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// material3's Scaffold under the name FirstTimeSetupActivity calls it by. A top-level function,
// not an object's: an object's receiver would take the first $changed slot.

/**
 * Scaffold with its parameter list (10): the colours as packed longs, FabPosition as its int
 * (0 start, 1 center, 2 end, 3 end overlay), the slots nullable (null where the caller's
 * $default mask takes the default), so that the caller's $changed and $default bits mean the
 * same here as in Scaffold. The slots return Any? so that the decompiled callers' composable
 * lambdas (Object-returning) pass for them.
 */
@Composable
fun scaffold(
    modifier: Modifier? = Modifier,
    topBar: (@Composable () -> Any?)? = null,
    bottomBar: (@Composable () -> Any?)? = null,
    snackbarHost: (@Composable () -> Any?)? = null,
    floatingActionButton: (@Composable () -> Any?)? = null,
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = raw(MaterialTheme.colorScheme.background),
    contentColor: Long = raw(contentColorFor(color(containerColor))),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Any?,
) = Scaffold(
    modifier = modifier ?: Modifier,
    topBar = { topBar?.invoke() },
    bottomBar = { bottomBar?.invoke() },
    snackbarHost = { snackbarHost?.invoke() },
    floatingActionButton = { floatingActionButton?.invoke() },
    floatingActionButtonPosition = when (floatingActionButtonPosition) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    },
    containerColor = color(containerColor),
    contentColor = color(contentColor),
    contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
    content = { content(it) },
)
