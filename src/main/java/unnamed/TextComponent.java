package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

/** material3's Text of an AnnotatedString under the name the torrent row (TorrentUiUtils) calls it by. */
public final class TextComponent {
    private TextComponent() {
    }

    /**
     * Text(AnnotatedString, ...) as the shrinker left it: of its 19 parameters it removed
     * autoSize (3), fontStyle, fontWeight, fontFamily (5-7) and one of textDecoration and
     * textAlign (9, 10; taken to be textDecoration), all at their defaults at the call. They are
     * put back here; composer and the three masks pass through unchanged, since the caller
     * computed them for the full parameter list (AnnotatedTextMirror has it).
     */
    @SuppressWarnings("rawtypes")
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            kotlin.jvm.functions.Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        AnnotatedTextMirrorKt.AnnotatedTextMirror(text, modifier, color, null, fontSize, null, null, null, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
