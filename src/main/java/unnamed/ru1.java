package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion under its obfuscated name (a: the empty Modifier every chain starts from). */
public final class ru1 {
    public static final Modifier.Companion a = Modifier.Companion;

    private ru1() {
    }
}
