@file:JvmName("ModifierValues")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Modifier functions whose JVM names Java cannot call (value-class parameters mangle them), for
// the Java holders (EffectUtils, RateAppHelper): colours as packed longs, sizes in dp as floats.

/** Modifier.background(color, shape) */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

/** Modifier.shadow(elevation, shape, clip) with the default ambient and spot colours */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier =
    modifier.shadow(elevation.dp, shape, clip)

/** Modifier.padding(paddingValues) */
fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
