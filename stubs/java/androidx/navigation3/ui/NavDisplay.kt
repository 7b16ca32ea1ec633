@file:JvmName("NavDisplayKt")

package androidx.navigation3.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry

/*
 * Stand-in for navigation3-ui's NavDisplay (androidx.navigation3:navigation3-ui is not served
 * here; navigation3-runtime, which has NavEntry and the entry provider, is). Only what the app
 * uses: it shows the entry of the back stack's last key, animated by the app's transitionSpec
 * when a key is pushed and by its popTransitionSpec when one is popped (the scope is the
 * AnimatedContent's over NavEntry instead of Scene), and hands system back to onBack while more
 * than one key is on the stack. Entry decorators, scene strategies, shared transitions, size
 * transforms and predictive back are not implemented: the app passes their defaults. The
 * parameter list is the one of the app's call (13 parameters: the $default mask of the call puts
 * transitionSpec at 9, popTransitionSpec at 10 and entryProvider at 12), so that the caller's
 * $changed and $default bits mean the same here.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun <T : Any> NavDisplay(
    backStack: List<T>,
    modifier: Modifier? = Modifier,
    contentAlignment: Alignment? = Alignment.TopStart,
    onBack: (() -> Unit)? = null,
    entryDecorators: Any? = null,
    sceneStrategy: Any? = null,
    sceneDecoratorStrategies: Any? = null,
    sharedTransitionScope: Any? = null,
    sizeTransform: SizeTransform? = null,
    transitionSpec: Function1<*, *>? = null,
    popTransitionSpec: Function1<*, *>? = null,
    predictivePopTransitionSpec: Any? = null,
    entryProvider: (key: T) -> NavEntry<T>,
) {
    val shownSize = remember { mutableIntStateOf(backStack.size) }
    val popping = backStack.size < shownSize.intValue
    SideEffect { shownSize.intValue = backStack.size }
    BackHandler(enabled = backStack.size > 1) { onBack?.invoke() }
    val spec = if (popping) popTransitionSpec else transitionSpec
    AnimatedContent(
        targetState = entryProvider(backStack.last()),
        modifier = modifier ?: Modifier,
        transitionSpec = {
            (spec as (AnimatedContentTransitionScope<NavEntry<T>>.() -> ContentTransform)?)?.invoke(this)
                ?: (fadeIn() togetherWith fadeOut())
        },
        contentAlignment = contentAlignment ?: Alignment.TopStart,
        label = "NavDisplay",
        contentKey = { it.contentKey },
    ) { entry -> entry.Content() }
}
