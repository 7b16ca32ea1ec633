package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** LocalSoftwareKeyboardController under its obfuscated name (the add screen's file search shows the keyboard). */
public final class lm1 {
    public static final ProvidableCompositionLocal a = CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private lm1() {
    }
}
