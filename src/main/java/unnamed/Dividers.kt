@file:JvmName("Dividers")

package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** material3's HorizontalDivider with its defaults, for the Java holders (ComposeMisc): Java calls it with (composer, changed). */
@Composable
fun horizontalDivider() = HorizontalDivider()
