package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * material3's Text(AnnotatedString, ...) with its full parameter list (19) and defaults, for
 * TextComponent.annotatedText, in the way of TextMirror: value classes as what they hold and the
 * value-class references as Any?, so that the caller's $changed, $changed1 and $default bits mean
 * the same here as in Text.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AnnotatedTextMirror(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Long = raw(Color.Unspecified),
    autoSize: Any? = null,
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = null,
    onTextLayout: Function1<*, *>? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text = text,
    modifier = modifier,
    color = color(color),
    autoSize = autoSize as TextAutoSize?,
    fontSize = textUnit(fontSize),
    fontStyle = fontStyle as FontStyle?,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = textUnit(letterSpacing),
    textDecoration = textDecoration,
    textAlign = textAlign as TextAlign?,
    lineHeight = textUnit(lineHeight),
    overflow = textOverflow(overflow),
    softWrap = softWrap,
    maxLines = maxLines,
    minLines = minLines,
    inlineContent = inlineContent ?: mapOf(),
    onTextLayout = (onTextLayout ?: { _: TextLayoutResult -> }) as (TextLayoutResult) -> Unit,
    style = style,
)
