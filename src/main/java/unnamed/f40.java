package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion under its obfuscated name (a: Composer.Empty, the "nothing remembered" marker). */
public final class f40 {
    public static final Object a = Composer.Companion.getEmpty();

    private f40() {
    }
}
