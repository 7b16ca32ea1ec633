package unnamed

import androidx.compose.ui.graphics.Color

/** Colours under their obfuscated name, packed: d, the folder chooser's warning (red). */
@Suppress("ClassName")
object f00 {
    @JvmField
    val d: Long = raw(Color.Red)
}
