package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * ui-graphics' DrawScope under the name ProgressStepDrawer reads it by: its size packed as Size
 * packs it (the width's float bits high, the height's low), which Java cannot call for.
 */
object DrawingScope {
    @JvmStatic
    fun getSize(scope: DrawScope): Long =
        (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xffffffffL)
}
