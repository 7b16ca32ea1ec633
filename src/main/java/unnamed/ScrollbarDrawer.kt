package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The app scrollbar's drawing (ComposableLambdaWrapper 13 draws it behind the content): onDraw
 * (ProgressStepDrawer) with the bar's direction, its edge (the end one in a left-to-right layout),
 * its colour and the fade's current alpha.
 */
class ScrollbarDrawer(
    private val onDraw: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    private val reverseDirection: Boolean,
    private val atEnd: Boolean,
    private val color: Long,
    private val alpha: Animatable<Float, AnimationVector1D>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        onDraw.invoke(scope, reverseDirection, atEnd, color(color), { alpha.value })
    }
}
