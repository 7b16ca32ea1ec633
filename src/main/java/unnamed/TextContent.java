package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Text lambdas R8 merged into one class (the values of a torrent's details cells), picked by mode:
 * 0 the text with no modifier, any other mode at full width. The (text, mode, byte) constructor is
 * the form R8 gave the calls; the byte tells it apart.
 */
public final class TextContent implements ScopedComposable {
    public final int mode;
    public final String text;

    public TextContent(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    public TextContent(String text, int mode, byte unused) {
        this(text, mode);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        // Mode 0 renders the text with no modifier. Every other mode renders it with full width.
        switch (mode) {
            case 0:
                {
                    RowScope scope = (RowScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // When shouldExecute returns false, skipToGroupEnd() is called and nothing is rendered.
                    if (composer2.shouldExecute((intValue & 17) != 16 ? true : z, intValue & 1)) {
                        TextComponent.render(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    RowScope scope2 = (RowScope) obj;
                    Composer composer3 = (Composer) obj2;
                    int intValue2 = (Integer) obj3;
                    scope2.getClass();
                    if (composer3.shouldExecute((intValue2 & 17) != 16 ? true : z, intValue2 & 1)) {
                        Modifier modifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
                        TextComponent.render(this.text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 262140);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
