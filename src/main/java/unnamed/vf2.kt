package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** material3's ProgressIndicatorKt under its obfuscated name. */
@Suppress("ClassName", "UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
object vf2 {
    /**
     * LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
     * drawStopIndicator) with the library's parameter list and defaults, value classes as what
     * they hold, so that the caller's $changed and $default bits mean the same here.
     */
    @JvmStatic
    @Composable
    fun b(
        progress: Function0<*>,
        modifier: Modifier = Modifier,
        color: Long = raw(ProgressIndicatorDefaults.linearColor),
        trackColor: Long = raw(ProgressIndicatorDefaults.linearTrackColor),
        strokeCap: Int = raw(ProgressIndicatorDefaults.LinearStrokeCap),
        gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
        drawStopIndicator: Function1<*, *> = { scope: DrawScope ->
            ProgressIndicatorDefaults.drawStopIndicator(
                drawScope = scope,
                stopSize = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize,
                color = color(color),
                strokeCap = strokeCap(strokeCap),
            )
        },
    ) = LinearProgressIndicator(
        progress = progress as () -> Float,
        modifier = modifier,
        color = color(color),
        trackColor = color(trackColor),
        strokeCap = strokeCap(strokeCap),
        gapSize = gapSize.dp,
        drawStopIndicator = drawStopIndicator as DrawScope.() -> Unit,
    )
}
