package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * ui's MeasurePolicy under the name the details' piece map (FlowLayoutPolicy, Java) implements:
 * its measure (whose JVM name Java cannot give) hands on to measure(scope, measurables,
 * constraints), the constraints boxed (ConstraintBits reads them).
 */
abstract class SpacerPainter : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, list: List<*>, constraints: Any): MeasureResult

    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints)
}

/** ui's Constraints (boxed) and Density.toPx, as the piece map's measure policy (FlowLayoutPolicy) reads them. */
object ConstraintBits {
    @JvmStatic
    fun hasBoundedWidth(constraints: Any): Boolean = (constraints as Constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Any): Boolean = (constraints as Constraints).hasBoundedHeight

    @JvmStatic
    fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Any): Int = (constraints as Constraints).maxHeight

    /** A length in dp (the float it holds) in pixels. */
    @JvmStatic
    fun toPx(scope: MeasureScope, dp: Float): Float = with(scope) { androidx.compose.ui.unit.Dp(dp).toPx() }
}
