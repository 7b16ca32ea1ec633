@file:JvmName("PreferenceRow")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row's label (material3's Text, the caller's modifier) under the name the details page's options call it by. */
@Composable
fun label(text: String, modifier: Modifier = Modifier) = Text(text, modifier)
