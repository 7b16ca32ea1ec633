package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** RowScope.weight(weight, fill = true) under its obfuscated name (the modifier element it makes). */
public final class yl2 {
    private yl2() {
    }

    public static Modifier a(float weight) {
        return new LayoutWeightElement(weight, true);
    }
}
