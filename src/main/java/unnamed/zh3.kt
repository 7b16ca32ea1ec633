package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * material3's Typography under its obfuscated name: the decompiled code reads its styles as
 * fields (((zh3) typography).f); those reads are calls of these members. Letters follow the
 * order of the constructor's roles.
 */
@Suppress("ClassName")
object zh3 {
    @JvmStatic
    fun f(typography: Any?): TextStyle = (typography as Typography).headlineSmall

    @JvmStatic
    fun k(typography: Any?): TextStyle = (typography as Typography).bodyMedium

    @JvmStatic
    fun l(typography: Any?): TextStyle = (typography as Typography).bodySmall
}
