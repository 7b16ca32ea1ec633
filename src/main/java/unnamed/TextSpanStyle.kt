package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * compose-ui-text's SpanStyle under the name the torrent row (TorrentUiUtils) builds it by; its
 * constructors take value classes and cannot be called from Java.
 */
object TextSpanStyle {
    /** SpanStyle(fontWeight = fontWeight), every other attribute unspecified. */
    @JvmStatic
    fun of(fontWeight: FontWeight?): SpanStyle = SpanStyle(fontWeight = fontWeight)
}
