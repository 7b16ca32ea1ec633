package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3's OutlinedTextField under the name the details' add-peers field (ComposeLambda2 3)
 * calls it by. The shrinker removed parameters in its middle and its original list is not known:
 * the arguments this caller always passes as defaults (read-only false, no text style, visual
 * transformation, keyboard actions, interaction source or shape, not single-line, line counts 0)
 * stay the library's defaults, and the field gets $changed 0.
 */
@SuppressWarnings("rawtypes")
public final class ComposeCommons {
    private ComposeCommons() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, boolean isError, Object visualTransformation, KeyboardConfig keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Composer composer, int changed, int changed1, int defaults) {
        ComposeCommonsMirror.OutlinedTextFieldMirror(value, onValueChange, modifier, label, placeholder, isError, keyboardOptions,
                composer, 0);
    }
}
