package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

/**
 * The torrent list's search bar pieces (SwitchLambda 24) under the name it calls them by: the back
 * arrow and the field's placeholder as composable singletons, and the parts of material3 and
 * foundation-layout whose Kotlin names Java cannot call (top inset padding, the text field).
 */
object ArrowBackIconHolder {
    /** The back arrow of the search bar: the back icon ScreenContentLambda 0. */
    @JvmField
    val BACK_ICON: ComposableLambda = composableLambdaInstance(0x5a3b71c, false, ScreenContentLambda(0))

    /** The empty field's text. */
    @JvmField
    val SEARCH_PLACEHOLDER: ComposableLambda = composableLambdaInstance(0x5a3b71d, false) @Composable {
        Text(stringResource(R.string.search_torrent))
    }

    /** modifier.windowInsetsPadding(WindowInsets.systemBars.only(Top)): below the status bar. */
    @JvmStatic
    @Composable
    fun topInsetsPadding(modifier: Modifier): Modifier = modifier.windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))

    /**
     * TextField(value, onValueChange, modifier, placeholder, singleLine = true, colors): the
     * colours the defaults with no indicator line (its four indicator colours transparent).
     */
    @JvmStatic
    @Composable
    fun textField(value: String, onValueChange: Function1<*, *>, modifier: Modifier, placeholder: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as (String) -> Any?
        TextField(value, { onChange(it) }, modifier, placeholder = placeholder, singleLine = true,
            colors = TextFieldDefaults.colors(focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent, errorIndicatorColor = Color.Transparent))
    }

    /** Spacer(modifier). */
    @JvmStatic
    @Composable
    fun spacer(modifier: Modifier) = Spacer(modifier)
}
