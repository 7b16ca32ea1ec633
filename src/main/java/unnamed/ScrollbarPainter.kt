package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * The app scrollbar's thumb, as ProgressStepDrawer measures it: a bar along the height from
 * startOffset (from the bottom when reverseDirection) for thumbSize, at the end edge when atEnd
 * (else the start one), in color at the fade's alpha. Its thickness is not in the first commit:
 * a thin 4 dp.
 */
object ScrollbarPainter {
    @JvmStatic
    fun drawScrollbar(scope: DrawScope, reverseDirection: Boolean, atEnd: Boolean, color: Long, alpha: Function0<*>,
                      thumbSize: Float, startOffset: Float) = with(scope) {
        val thickness = 4.dp.toPx()
        val top = if (reverseDirection) size.height - startOffset - thumbSize else startOffset
        val left = if (atEnd) size.width - thickness else 0f
        drawRect(color(color), Offset(left, top), Size(thickness, thumbSize), alpha = alpha.invoke() as Float)
    }
}
