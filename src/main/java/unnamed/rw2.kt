package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's SizeKt under its obfuscated name (sizes in dp as floats, which Java cannot
 * hand to SizeKt itself; its fillMaxWidth and fillMaxHeight the callers call by their own names).
 */
@Suppress("ClassName")
object rw2 {
    /**
     * SizeKt's third field, FillWholeMaxSize (FillWholeMaxWidth, FillWholeMaxHeight, FillWholeMaxSize
     * in declaration order): Modifier.fillMaxSize(), the privacy screen's scaffold, the folder
     * chooser's column.
     */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    /** widthIn(min, max) (the proxy dialog's width). */
    @JvmStatic
    fun o(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)
}
