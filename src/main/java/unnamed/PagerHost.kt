@file:JvmName("PagerHost")

package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** HorizontalPager with the arguments the add screen's body gives (ButtonHelper.pager). */
@Composable
fun pager(
    state: PagerState,
    modifier: Modifier,
    beyondViewportPageCount: Int,
    verticalAlignment: Alignment.Vertical,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = HorizontalPager(state, modifier, beyondViewportPageCount = beyondViewportPageCount, verticalAlignment = verticalAlignment,
    pageContent = pageContent)
