@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

// The composer as the decompiled Kotlin settings screens (moved out of CoroutineLauncher.kt and
// ComposeHelpers.kt) name it and the calls the shrinker changed on it.

typealias ComposerState = Composer

/** shouldExecute(parametersChanged, flags): the shrinker swapped the two parameters. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** ComposerImpl.end(isNode): closes a node, or the replace group its matching start opened. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The restart lambda of a scope, set as the decompiled code writes it (a field write). */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)
