@file:JvmName("Dividers")

package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** material3's HorizontalDivider with its defaults, for the Java holders (ComposeMisc): Java calls it with (composer, changed). */
@Composable
fun horizontalDivider() = HorizontalDivider()

/** HorizontalDivider(thickness) in dp as the float it holds (a peer row's divider, PeerAndFileRowContent). */
@Composable
fun horizontalDivider(thickness: Float) = HorizontalDivider(thickness = thickness.dp)
