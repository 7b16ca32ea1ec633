@file:JvmName("ProgressIndicator")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// material3's LinearProgressIndicator under the names the add screen's body and the status page
// (ComposableSlot) call it by. Top-level functions: an object's receiver would take the first
// $changed slot.

/**
 * The indeterminate bar as the shrinker left it: modifier and four values with no $default mask,
 * which the call leaves at the library's defaults.
 */
@Composable
fun linearIndeterminate(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) =
    LinearProgressIndicator(modifier)

/** The determinate bar with the library's parameter list (vf2.b), so that the caller's $changed and $default bits mean the same here. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun linearProgress(
    progress: Function0<*>,
    modifier: Modifier = Modifier,
    color: Long = raw(ProgressIndicatorDefaults.linearColor),
    trackColor: Long = raw(ProgressIndicatorDefaults.linearTrackColor),
    strokeCap: Int = raw(ProgressIndicatorDefaults.LinearStrokeCap),
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    drawStopIndicator: Function1<*, *>? = null,
) = if (drawStopIndicator == null) vf2.b(progress, modifier, color, trackColor, strokeCap, gapSize)
    else vf2.b(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)

/** The same determinate bar, under the name the status page calls it by. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun linear(
    progress: Function0<*>,
    modifier: Modifier = Modifier,
    color: Long = raw(ProgressIndicatorDefaults.linearColor),
    trackColor: Long = raw(ProgressIndicatorDefaults.linearTrackColor),
    strokeCap: Int = raw(ProgressIndicatorDefaults.LinearStrokeCap),
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    drawStopIndicator: Function1<*, *>? = null,
) = linearProgress(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
