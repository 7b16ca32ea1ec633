@file:JvmName("ComposeCommonsMirror")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/** The OutlinedTextField that ComposeCommons.textField hands on to (the values its caller sets). */
@Composable
fun OutlinedTextFieldMirror(
    value: String,
    onValueChange: Function1<*, *>,
    modifier: Modifier,
    label: Function2<*, *, *>?,
    placeholder: Function2<*, *, *>?,
    isError: Boolean,
    keyboardOptions: KeyboardConfig,
) {
    @Suppress("UNCHECKED_CAST")
    OutlinedTextField(value, onValueChange as (String) -> Unit, modifier,
        label = label?.let { content -> @Composable { (content as @Composable () -> Unit)() } },
        placeholder = placeholder?.let { content -> @Composable { (content as @Composable () -> Unit)() } },
        isError = isError, keyboardOptions = keyboardOptions.options())
}

/**
 * foundation's KeyboardOptions as the add-peers field (ComposeLambda2 3) builds it, from the
 * values of its value classes: capitalization, auto-correct, keyboard type, IME action (-1 each
 * unspecified; Kotlin's constructor of it cannot be called from Java).
 */
class KeyboardConfig(private val capitalization: Int, private val autoCorrect: Boolean?, private val keyboardType: Int,
    private val imeAction: Int) {
    fun options(): KeyboardOptions = KeyboardOptions(
        capitalization = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words,
            KeyboardCapitalization.Sentences).getOrElse(capitalization) { KeyboardCapitalization.Unspecified },
        autoCorrectEnabled = autoCorrect,
        keyboardType = listOf(KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number,
            KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword,
            KeyboardType.Decimal).getOrElse(keyboardType) { KeyboardType.Unspecified },
        imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send,
            ImeAction.Previous, ImeAction.Next, ImeAction.Done).getOrElse(imeAction) { ImeAction.Unspecified },
    )
}
