package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

/** material3's Text under the name the torrent row (TorrentUiUtils, an AnnotatedString) and the first-run storage page (a String) call it by. */
public final class TextComponent {
    private TextComponent() {
    }

    /** material3's LocalTextStyle, under both names the details' add-peers pieces read it by. */
    @SuppressWarnings("rawtypes")
    public static final androidx.compose.runtime.ProvidableCompositionLocal localTextStyle = TextKt.getLocalTextStyle();
    @SuppressWarnings("rawtypes")
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTextStyle = TextKt.getLocalTextStyle();

    /** text(...) under the capitalised name the details' add-peers and add-trackers texts (ScreenBodyLambda) call. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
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

    /**
     * Text(String, ...) under this name (the first-run setup's storage page calls it so): the
     * same shrunk parameter list as w83.b.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        w83.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** A TextAlign from what it holds (the decompiled code constructs it from its int). */
    public static TextAlign textAlign(int value) {
        return (TextAlign) RawValues.textAlign(value);
    }

    /** Text(String, ...) under the name the details' text lambdas (TextContent) and the torrent details page's texts call it by. */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        w83.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
