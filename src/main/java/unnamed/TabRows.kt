@file:JvmName("TabRows")

package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The add screen's page tabs (SettingsScreenBlocks 2): a tab row whose selected tab is the pager's
 * page, holding the tabs (SwitchLambda 5). Written from its caller, which passes the pager, 200
 * (its meaning did not survive), two nulls and the tabs.
 */
@Composable
fun tabRow(pagerState: PagerState, width: Float, modifier: Modifier?, containerColor: Any?, tabs: @Composable () -> Unit) =
    PrimaryTabRow(pagerState.currentPage, modifier ?: Modifier, tabs = tabs)
