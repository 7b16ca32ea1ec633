package com.welvano.flud;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** foundation-layout's RowScope.weight under the name MainActivity calls it by (in its own package). */
public final class RowWeights {
    private RowWeights() {
    }

    /** Modifier.weight(weight, fill = true) in a Row. */
    public static Modifier weight(float weight) {
        return new LayoutWeightElement(weight, true);
    }
}
