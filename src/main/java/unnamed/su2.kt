package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/** material3's Shapes under its obfuscated name: the roles the decompiled code reads as fields (extraSmall a to extraLarge e). */
@Suppress("ClassName")
object su2 {
    @JvmStatic
    fun d(shapes: Any?): Shape = (shapes as Shapes).large
}
