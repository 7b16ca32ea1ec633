@file:JvmName("PagerStates")

package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/** rememberPagerState(initialPage, pageCount) under the name the add screen's body calls it by (the shrinker removed the offset, 0). */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberState(initialPage: Int, pageCount: Function0<*>): PagerState =
    rememberPagerState(initialPage, 0f, pageCount as () -> Int)
