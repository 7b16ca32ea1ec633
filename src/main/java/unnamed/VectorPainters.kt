@file:JvmName("VectorPainters")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** rememberVectorPainter(icon), for the Java holders (IconPainters): Java calls it with (composer, changed). */
@Composable
fun vectorPainter(icon: ImageVector): Painter = rememberVectorPainter(icon)
