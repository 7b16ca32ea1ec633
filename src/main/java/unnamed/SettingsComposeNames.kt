package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

// Compose's names under the names the bandwidth screen (moved out of ComposeHelpers.kt) calls them
// by: calls the shrinker left on the composer, locals, types and helpers.

/** startRestartGroup under its name there. */
fun Composer.beginRestartGroup(key: Int): Composer = startRestartGroup(key)

/** startReplaceGroup under its name there. */
fun Composer.beginReplaceGroup(key: Int) = startReplaceGroup(key)

/** changed(Int) under its name there. */
fun Composer.changedInt(value: Int) = changed(value)

/** Compose UI's LocalContext. */
object AndroidLocals {
    @JvmField
    val context = LocalContext
}

/** The composer's empty slot value (Composer.Empty). */
object ComposerKeys {
    @JvmField
    val empty: Any = Composer.Empty
}

typealias MutableValue = MutableState<Any?>

typealias UiModifier = androidx.compose.ui.Modifier

typealias TextValue = TextFieldValue

typealias FocusRequest = FocusRequester

/** The text field value's text with its styles. */
val TextFieldValue.richText: AnnotatedString
    get() = annotatedString

/** kotlin's String.toIntOrNull. */
object NumberParsing {
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}

/** UiHelpers.rememberComposableLambda, as ComposeHelpers.kt's members call it there unqualified. */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    UiHelpers.rememberComposableLambda(key, block, composer)

// The obfuscated names the privacy screen (moved out of ComposeHelpers2.kt) uses.

typealias nx1 = MutableState<Any?>

typealias uu1 = androidx.compose.ui.Modifier

/** A dialog's content, handed its dismissal (the privacy screen's proxy dialog, PreferenceScreenAction). */
typealias i21 = Function3<Any?, Composer, Int, Any?>

/** The restart lambda of a scope, set as the decompiled code writes it (a field write). */
@Suppress("UNCHECKED_CAST")
var androidx.compose.runtime.ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** The top bar scroll behaviour's nested scroll connection. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
val androidx.compose.material3.TopAppBarScrollBehavior.e: androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    get() = nestedScrollConnection
