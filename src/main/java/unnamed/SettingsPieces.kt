package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

// Lambdas of the settings screens (SettingsScreens.kt) that exist nowhere in the tree, written from
// their callers: the screens' top bar and the main settings list's body.

/** The title of each settings screen's top bar, by the kind its screen passes to TopBarContent. */
private fun topBarTitle(kind: Int): Int = when (kind) {
    5 -> R.string.settings
    else -> throw IllegalArgumentException("no settings top bar of kind $kind")
}

/**
 * The top bar of a settings screen (the screens pass it to their Scaffold with their kind): a large
 * top app bar with the screen's title and a back arrow (onBack), collapsing as the list scrolls
 * (scrollBehavior).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TopBarContent(scrollBehavior: TopAppBarScrollBehavior, onBack: Function0<*>, kind: Int): @Composable () -> Unit = {
    LargeTopAppBar(
        title = { Text(stringResource(topBarTitle(kind))) },
        navigationIcon = {
            IconButton({ onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Navigate back") }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The main settings list's body (SettingsMenuScreen): a list inside the scaffold's padding whose
 * eleven rows (ContentSlots) open the settings screens, each with its callback.
 */
fun SettingsMenuContent(
    onFirstItem: Function0<*>, onSecondItem: Function0<*>, onThirdItem: Function0<*>, onFourthItem: Function0<*>,
    onFifthItem: Function0<*>, onSixthItem: Function0<*>, onSeventhItem: Function0<*>, onEighthItem: Function0<*>,
    onNinthItem: Function0<*>, onTenthItem: Function0<*>, onEleventhItem: Function0<*>,
): @Composable (PaddingValues) -> Unit = { padding ->
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
        contentPadding = padding,
        content = ContentSlots(
            onFirstItem, onSecondItem, onThirdItem, onFourthItem, onFifthItem, onSixthItem, onSeventhItem, onEighthItem,
            onNinthItem, onTenthItem, onEleventhItem,
        ) as LazyListScope.() -> Unit,
    )
}
