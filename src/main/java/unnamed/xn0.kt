package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/** compose-animation's EnterExitTransitionKt under its obfuscated name. */
@Suppress("UNCHECKED_CAST")
object xn0 {
    /** slideInHorizontally(initialOffsetX) with the default animation spec. */
    @JvmStatic
    fun h(initialOffsetX: Function1<*, *>): EnterTransition =
        slideInHorizontally(initialOffsetX = initialOffsetX as (Int) -> Int)

    /** slideOutHorizontally(targetOffsetX) with the default animation spec. */
    @JvmStatic
    fun i(targetOffsetX: Function1<*, *>): ExitTransition =
        slideOutHorizontally(targetOffsetX = targetOffsetX as (Int) -> Int)
}
