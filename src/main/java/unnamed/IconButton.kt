@file:JvmName("IconButton")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** material3's Icon(imageVector, contentDescription, modifier, tint) under the name the folder chooser's volume button calls it by. */
@Composable
fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = raw(LocalContentColor.current)) =
    Icon(imageVector, contentDescription, modifier, color(tint))
