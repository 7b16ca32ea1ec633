@file:JvmName("CoroutineChecks")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

// Members the decompiled code calls under this name (a grab-bag of R8-merged statics).

/** The "navigate back" arrow of the top bars (material-icons' AutoMirrored ArrowBack). */
fun navigationBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/** Char.isWhitespace, as the clipboard check trims a link (TorrentCoroutine 3). */
fun isWhitespace(c: Char): Boolean = c.isWhitespace()
