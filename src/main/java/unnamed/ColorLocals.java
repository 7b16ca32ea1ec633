package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app theme's ColorPalette local (DynamicColorTheme.local) under the name the details' add-peers field (ComposeLambda2 3) reads it by. */
@SuppressWarnings("rawtypes")
public final class ColorLocals {
    private ColorLocals() {
    }

    public static final ProvidableCompositionLocal localPalette = DynamicColorTheme.local;
}
