/*
 * Renders a single text field from the constructor's values each time g is called with a composer
 * and a changed mask. g builds the modifier in steps: header semantics plus the ec0.R step when
 * headerContent is present, then baseModifier in front of that, then error semantics carrying the
 * default error message when isError is true, then rw2.a with 280 and 56. It then picks the cursor
 * color and wraps the remaining slots and colors in an f52 decoration block before handing
 * everything to xq.b. When composer.R returns false, nothing is built and composer.U is called
 * instead.
 */
package unnamed;

import com.welvano.flud.paid.R;

/**
 * Text field content: adds header semantics and padding, error semantics and a minimum size, then renders the
 * field with its decoration.
 */
public final class RetryErrorContent implements d21 {
    public final uu1 baseModifier;
    public final d21 headerContent;
    public final boolean isError;
    public final v63 colors;
    public final String text;
    public final z11 onTextChange;
    public final boolean enabled;
    public final t93 textStyle;
    public final me1 keyboardOptions;
    public final ke1 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final an3 visualTransformation;
    public final ow1 interactionSource;
    public final d21 firstExtraContent;
    public final d21 secondExtraContent;
    public final d21 thirdExtraContent;
    public final au2 decorationStyle;

    public RetryErrorContent(uu1 baseModifier, d21 headerContent, boolean isError, v63 colors, String text,
            z11 onTextChange, boolean enabled, t93 textStyle, me1 keyboardOptions, ke1 keyboardActions,
            boolean singleLine, int maxLines, int minLines, an3 visualTransformation, ow1 interactionSource,
            d21 firstExtraContent, d21 secondExtraContent, d21 thirdExtraContent, au2 decorationStyle) {
        this.baseModifier = baseModifier;
        this.headerContent = headerContent;
        this.isError = isError;
        this.colors = colors;
        this.text = text;
        this.onTextChange = onTextChange;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.firstExtraContent = firstExtraContent;
        this.secondExtraContent = secondExtraContent;
        this.thirdExtraContent = thirdExtraContent;
        this.decorationStyle = decorationStyle;
    }

    @Override
    public final Object g(Object first, Object second) {
        w21 composer = (w21) first;
        int changed = ((Number) second).intValue();
        // composer.R gets bit 0 of changed and whether the low two bits differ from 2. For
        // example, changed 2 passes 0 and false, and changed 3 passes 1 and true.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            d21 headerContent = this.headerContent;
            uu1 headerModifier = ru1.a;
            if (headerContent != null) {
                // Each branch calls a0 with its own key and closes with q(false), so both paths
                // make the same pair of calls.
                composer.a0(-903490605);
                Object semanticsBlock = composer.M();
                // A new iu0(4) is made and stored through j0 only when M returns f40.a. Any other
                // value is the block stored on an earlier run and is reused.
                if (semanticsBlock == f40.a) {
                    semanticsBlock = new iu0(4);
                    composer.j0(semanticsBlock);
                }
                headerModifier = ec0.R(es2.a(headerModifier, true, (z11) semanticsBlock), 0.0F, g71.B(composer), 0.0F,
                        0.0F, 13);
                composer.q(false);
            } else {
                composer.a0(-903106918);
                composer.q(false);
            }
            // baseModifier.d receives the header modifier, which is still ru1.a unchanged when
            // headerContent is null.
            uu1 combinedModifier = baseModifier.d(headerModifier);
            String errorMessage = e71.p(R.string.default_error_message, composer);
            boolean isError = this.isError;
            // When isError is false, the combined modifier goes to rw2.a with no error semantics
            // added.
            uu1 sizedModifier = rw2.a(isError ? es2.a(combinedModifier, false, new kc0(errorMessage, 3)) : combinedModifier,
                    280.0F, 56.0F);
            v63 colors = this.colors;
            // The cursor brush uses colors.j in the error state and colors.i otherwise.
            long cursorColor = isError ? colors.j : colors.i;
            my2 cursorBrush = new my2(cursorColor);
            d21 thirdExtraContent = this.thirdExtraContent;
            au2 decorationStyle = this.decorationStyle;
            String text = this.text;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            an3 visualTransformation = this.visualTransformation;
            ow1 interactionSource = this.interactionSource;
            boolean errorState = this.isError;
            d21 headerSlot = this.headerContent;
            d21 firstExtraContent = this.firstExtraContent;
            d21 secondExtraContent = this.secondExtraContent;
            // errorState and headerSlot hold the same values as isError and headerContent. The f52
            // block takes them together with the text, the flags, the other slots, colors and
            // decorationStyle.
            s20 decorationBox = ec0.Y(-1189274459, new f52(text, enabled, singleLine, visualTransformation,
                    interactionSource, errorState, headerSlot, firstExtraContent, secondExtraContent, thirdExtraContent,
                    colors, decorationStyle), composer);
            xq.b(text, onTextChange, sizedModifier, enabled, textStyle, keyboardOptions, this.keyboardActions, singleLine,
                    maxLines, minLines, visualTransformation, null, interactionSource, cursorBrush, decorationBox,
                    composer, 0);
        } else {
            composer.U();
        }
        return oi3.a;
    }
}
