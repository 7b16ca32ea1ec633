package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier's companion) under the name the decompiled settings screens use. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
